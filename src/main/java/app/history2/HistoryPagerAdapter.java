/*
 * Supplies the two pages of the main ViewPager2: page 0 is a DialpadFragment and page 1 a
 * HistoryFragment, each created fresh when requested.
 */
package app.history2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import jp.uchicrew.dialer.ui.MainActivity;

public class HistoryPagerAdapter extends FragmentStateAdapter {

    public final MainActivity activity;

    public HistoryPagerAdapter(MainActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return switch (position) {
            case 0 -> new DialpadFragment();
            case 1 -> new HistoryFragment();
            // Positions beyond the two pages reported by getItemCount throw, so this switch and
            // that count must change together.
            default -> throw new IllegalArgumentException("Wrong position: " + position);
        };
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
