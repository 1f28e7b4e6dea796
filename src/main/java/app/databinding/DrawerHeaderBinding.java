/*
 * Abstract binding for a drawer header layout: the constructor receives the logo, subtitle and
 * title views by position and assigns only the root RelativeLayout to a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DrawerHeaderBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public DrawerHeaderBinding(Object bindingComponent, View view, int localFieldCount, ImageView logo, TextView subTitle, TextView title, RelativeLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
