/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves: a small working
 * replacement with only the members the app's binding classes call.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.BindingTable;

import jp.uchicrew.dailer.R;

/** Binds a layout's root to its *BindingImpl. */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /**
     * The binding already on the root, else the one its layout tag names in the app's table.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object existing = root.getTag(R.id.dataBinding);
        if (existing instanceof ViewDataBinding) {
            return (T) existing;
        }
        Object tag = root.getTag();
        ViewDataBinding binding = tag instanceof String ? BindingTable.bind(null, root, (String) tag) : null;
        if (binding == null) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) binding;
    }
}
