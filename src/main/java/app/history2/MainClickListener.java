/*
 * Click handler whose action depends on kind. Kinds 0 and 1 both ask the MainActivity to check the
 * contacts permission. The SeekBarDialog constructor sets kind 2, which moves that dialog's seek
 * bar to the position given by the clicked view's tag.
 */
package app.history2;

import android.view.View;

import jp.uchicrew.dialer.ui.MainActivity;
import dialog.SeekBarDialog;

public final class MainClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public MainClickListener(MainActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MainClickListener(SeekBarDialog target) {
        kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> ((MainActivity) target).checkContactsPermission();
            case 1 -> ((MainActivity) target).checkContactsPermission();
            default -> {
                var dialog = (SeekBarDialog) target;
                try {
                    // The view's tag holds a 1-based value.
                    int i = Integer.parseInt(v.getTag().toString());
                    // Progress is zero-based, so a tag of 5 sets progress 4.
                    dialog.binding.secondsSeekBar.setProgress(i - 1);
                } catch (NumberFormatException e) {
                    // A tag that is not a number leaves the seek bar unchanged.
                    e.printStackTrace();
                }
            }
        }
    }
}
