/*
 * Abstract holder for an app bar layout's views: the subclass passes every view in, and the
 * coordinator layout and toolbar become public final fields that callers reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    /**
     * Arguments are matched by position, so the subclass must pass views in exactly this parameter
     * order.
     */
    public AppBarBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appbar, LinearLayout content, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
