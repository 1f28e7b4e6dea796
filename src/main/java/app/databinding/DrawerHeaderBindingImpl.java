/*
 * Builds a DrawerHeaderBinding from an inflated header. mapBindings places the root at slot 0 and
 * the logo, title and subtitle at slots 1 to 3 of a four-slot array. The private constructor then
 * casts those slots into the superclass parameters. A lock-guarded long tracks pending bindings;
 * the constructor sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.uchicrew.dailer.R;

public class DrawerHeaderBindingImpl extends DrawerHeaderBinding {

    // view id -> index in the bindings array (index 0 is the root)
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_logo, 1);
        sViewsWithIds.put(R.id.drawer_title, 2);
        sViewsWithIds.put(R.id.drawer_sub_title, 3);
    }

    public long mDirtyFlags = -1L;


    public DrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private DrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the subtitle before the title, so slot 3 (drawer_sub_title) is
        // passed ahead of slot 2 (drawer_title).
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets one dirty bit under the lock, so hasPendingBindings() reports true until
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

    /**
     * Any non-zero flag counts as pending, including the 1 set at construction.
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
