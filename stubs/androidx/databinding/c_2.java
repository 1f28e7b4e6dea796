/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves: a small working
 * replacement under the names the app's binding classes call.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.BindingTable;

import jp.uchicrew.dailer.R;

/** Binds a layout's root to its *BindingImpl. */
public final class c_2 {
    private c_2() {
    }

    /**
     * The binding already on the root, else the one its layout tag names in the app's table.
     */
    public static ViewDataBinding a(View root) {
        Object existing = root.getTag(R.id.dataBinding);
        if (existing instanceof ViewDataBinding) {
            return (ViewDataBinding) existing;
        }
        Object tag = root.getTag();
        ViewDataBinding binding = tag instanceof String ? BindingTable.bind(null, root, (String) tag) : null;
        if (binding == null) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return binding;
    }
}
