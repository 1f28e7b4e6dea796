/*
 * Applies the fab_margin dimension as equal margins on all four sides of the activity's floating
 * action button, once, after a global layout pass.
 */
package app.history2;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.ui.MainActivity;

public class FabMarginListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainActivity activity;

    public FabMarginListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removes itself first, so the margins are set only on the first layout pass and not again
        // after every later one.
        activity.binding.fab.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        var params = (CoordinatorLayout.LayoutParams) activity.binding.fab.getLayoutParams();
        int dp = activity.getResources()
                         .getDimensionPixelSize(R.dimen.fab_margin);

        params.setMargins(dp, dp, dp, dp);
        activity.binding.fab.setLayoutParams(params);
    }
}
