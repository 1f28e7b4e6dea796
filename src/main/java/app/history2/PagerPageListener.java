package app.history2;

import androidx.viewpager2.widget.ViewPager2;

import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.ui.MainActivity;

public class PagerPageListener extends ViewPager2.OnPageChangeCallback {

    public final MainActivity activity;

    public PagerPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (position) {
            case 0 -> {
                // Moving from page 0 toward 1, the offset goes from 0 to 1 and the fab fades in
                // while rising. An offset of 0.25 gives alpha 0.25 and a shift of 0.75 × its
                // height. The first call comes before the fab is laid out, so its measured height
                // is used.
                activity.binding.fab.setAlpha(positionOffset);
                activity.binding.fab.setTranslationY((1.0f - positionOffset) * activity.binding.fab.getMeasuredHeight());
            }
            case 1 -> {
                activity.binding.fab.setAlpha(1.0f);
                activity.binding.fab.setTranslationY(0.0f);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            // Other positions keep the previous menu id, but lastPage is still updated.
            case 0 -> activity.currentMenuId = R.id.menu_dial;
            case 1 -> activity.currentMenuId = R.id.menu_history;
        }

        activity.lastPage = position;
        activity.binding.navigationView.getMenu()
                        .findItem(activity.currentMenuId)
                        .setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
