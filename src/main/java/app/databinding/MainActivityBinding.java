/*
 * Abstract binding for the main activity layout. It exposes the ad view, the coordinator and
 * drawer layouts, the floating action button, the navigation view, the pager and the toolbar as
 * public final fields. The concrete subclass supplies the views by position, and the AppBarLayout
 * is accepted as the second argument without being assigned to a field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final AdView adView;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fab;
    public final NavigationView navigationView;
    public final ViewPager2 viewPager;
    public final Toolbar toolbar;

    /**
     * The subclass must pass the views in exactly this order, with the AppBarLayout second. Its
     * casts decide which view reaches each field.
     */
    public MainActivityBinding(Object bindingComponent, View view, int localFieldCount, AdView adView, AppBarLayout appbar, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, FloatingActionButton fab, NavigationView navigationView, ViewPager2 viewPager, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.adView = adView;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.navigationView = navigationView;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }
}
