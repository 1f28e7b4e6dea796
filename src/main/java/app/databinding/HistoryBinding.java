/*
 * Abstract binding for a history screen that exposes the ad view, the histories RecyclerView and
 * the root ConstraintLayout as public final fields, assigned by position from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class HistoryBinding extends ViewDataBinding {

    public final AdView adView;
    public final RecyclerView historyList;
    public final ConstraintLayout rootLayout;

    public HistoryBinding(Object bindingComponent, View view, int localFieldCount, AdView adView, RecyclerView histories, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.adView = adView;
        this.historyList = histories;
        this.rootLayout = rootLayout;
    }
}
