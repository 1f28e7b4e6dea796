/*
 * Builds an AppBarBinding from an inflated root view. The static id table tells mapBindings where
 * to put each view it finds in a four-slot array, and the private constructor casts those slots
 * into the superclass parameters. One long, guarded by the instance lock, records whether bindings
 * are pending: the constructor sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.uchicrew.dailer.R;

public class AppBarBindingImpl extends AppBarBinding {

    // view id -> index in the bindings array (index 0 is the root)
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 3 must stay below the array length of 4 passed to mapBindings; a new id
        // needs both an entry here and a larger length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    public long mDirtyFlags = -1L;


    public AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 4-slot array with the root at index 0, so bindings[0] in the next
        // constructor is the CoordinatorLayout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (LinearLayout) bindings[3],
                (CoordinatorLayout) bindings[0],
                (Toolbar) bindings[2]);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with one dirty bit set, so hasPendingBindings() reports true until
        // executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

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
