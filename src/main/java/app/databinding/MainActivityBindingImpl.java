package app.databinding;

import android.util.SparseIntArray;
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

import jp.uchicrew.dailer.R;

/**
 * Builds the bindings array from the layout root and passes each slot to the superclass by
 * position.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    // view id -> index in the bindings array (index 0 is the root)
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each index must be unique and below 8, the array size used by the public constructor.
        // The DrawerLayout root takes slot 0, so it needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.main_fab, 5);
        sViewsWithIds.put(R.id.navigation_view, 6);
        sViewsWithIds.put(R.id.admob_ad, 7);
    }

    /**
     * Any non-zero value makes hasPendingBindings() return true. The constructor replaces this with
     * 1 before the instance is handed out.
     */
    public long mDirtyFlags = -1L;


    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs an index from sViewsWithIds with a superclass parameter. Changing the
        // order on either side passes the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0,
                (AdView) bindings[7],
                (AppBarLayout) bindings[2],
                (CoordinatorLayout) bindings[1],
                (DrawerLayout) bindings[0],
                (FloatingActionButton) bindings[5],
                (NavigationView) bindings[6],
                (ViewPager2) bindings[4],
                (Toolbar) bindings[3]);
        this.drawerLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // The flag is written under the same lock as in executeBindings() and hasPendingBindings(),
        // so those methods see it from any thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    /**
     * Clears every dirty bit under the lock. hasPendingBindings() then returns false until a flag
     * is set again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true while any bit is set. The 1 set by the constructor counts, and the 0 written by
     * executeBindings() does not.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
