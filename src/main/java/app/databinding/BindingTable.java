/*
 * Builds the data binding object for an inflated layout from the tag its root view carries: each
 * known tag makes a new *BindingImpl over that root with the given component. The dial pad has two
 * tags, one per orientation, so each orientation gets its own binding class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Layout tag to its *BindingImpl, one line per layout; an unknown tag gives null.
 */
public final class BindingTable {
    public static ViewDataBinding bind(DataBindingComponent component, View root, String tag) {
        switch (tag) {
            case "layout/activity_main_0": return new MainActivityBindingImpl(component, root);
            case "layout/app_bar_0": return new AppBarBindingImpl(component, root);
            case "layout/dialog_wait_picker_0": return new TimerPickerBindingImpl(component, root);
            case "layout/drawer_header_0": return new DrawerHeaderBindingImpl(component, root);
            case "layout/fragment_dial_0": return new DialPadBindingImpl(component, root);
            // The landscape copy of fragment_dial gets the variant binding, which BindingTest
            // checks under the land qualifier.
            case "layout-land/fragment_dial_0": return new DialPadVariantBindingImpl(component, root);
            case "layout/fragment_history_0": return new HistoryBindingImpl(component, root);
            default: return null;
        }
    }
}
