/*
 * Drives the history page of the main activity under Robolectric. Three numbers are saved to
 * HistoryRepository before each test and the pager is moved to page 1. The tests then tap row
 * containers and the clear menu, and check the shown order, recall into the dial pad, pinning and
 * clearing. idle() drains the main looper after each tap, so posted updates reach the list before
 * rows() or row() reads it.
 */
package app.history2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryRepository;
import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    HistoryFragment history;

    @Before
    public void start() throws Exception {
        // The short sleeps give each saved number its own time, so the newest-first order the
        // tests expect, 666 555 03-1234, is fixed.
        HistoryRepository.saveNumber("03-1234");
        Thread.sleep(2);
        HistoryRepository.saveNumber("555");
        Thread.sleep(2);
        HistoryRepository.saveNumber("666");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idling after the page change lets the queued pager work run before page 1's fragment is
        // looked up under tag f1.
        activity.binding.viewPager.setCurrentItem(1, false);
        idle();
        history = (HistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecentAdapter.RecentViewHolder row(int position) {
        return (RecentAdapter.RecentViewHolder) history.binding.historyList.findViewHolderForAdapterPosition(position);
    }

    String rows() {
        StringBuilder shown = new StringBuilder();
        RecyclerView list = history.binding.historyList;
        // Only the children laid out now are read. Each label gets a trailing * when its pin icon
        // is activated, e.g. "03-1234* 666 555".
        for (int i = 0; i < list.getChildCount(); i++) {
            RecentAdapter.RecentViewHolder holder = (RecentAdapter.RecentViewHolder) list.getChildViewHolder(list.getChildAt(i));
            shown.append(holder.label.getText()).append(holder.stickyIcon.isActivated() ? "*" : "").append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void listsRecallsAndPins() {
        assertEquals("666 555 03-1234", rows());
        assertFalse(((TextView) row(0).timestamp).getText().toString().isEmpty());

        // Tapping the right side of the oldest row sends its number to the dial pad, which shows
        // it without the dash, as 031234.
        row(2).rightContainer.performClick();
        idle();
        DialpadFragment pad = (DialpadFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("031234", pad.binding.previewText.getText().toString());

        // Pinning moves the row to the top and makes entry 0 sticky. Unpinning puts it back at
        // index 2, its place by time.
        row(2).leftContainer.performClick();
        idle();
        assertEquals("03-1234* 666 555", rows());
        assertTrue(HistoryRepository.getEntryAt(0).sticky);
        row(0).leftContainer.performClick();
        idle();
        assertEquals("666 555 03-1234", rows());
        assertFalse(HistoryRepository.getEntryAt(2).sticky);
    }

    void clear(int button) {
        // Idling lets the confirmation dialog show; the given button is then clicked on each
        // dialog fragment present.
        shadowOf(activity).clickMenuItem(R.id.menu_clear);
        idle();
        for (Object dialog : activity.getSupportFragmentManager().getFragments()) {
            if (dialog instanceof DialogFragment) {
                ((AlertDialog) ((DialogFragment) dialog).getDialog()).getButton(button).performClick();
            }
        }
        idle();
    }

    @Test
    public void clearKeepsPinnedRowsOnlyWhenConfirmed() throws Exception {
        assertTrue(history.clearMenuItem.isEnabled());
        row(1).leftContainer.performClick();
        idle();

        clear(DialogInterface.BUTTON_NEGATIVE);
        // The pause gives any background clearing time to land, so the count of 3 shows that the
        // cancelled dialog removed nothing.
        Thread.sleep(100);
        idle();
        assertEquals(3, history.adapter.getItemCount());

        clear(DialogInterface.BUTTON_POSITIVE);
        // Only the pinned 555 survives, and the menu stays enabled because a row remains.
        DialpadTest.waitUntil(() -> rows().equals("555*"));
        assertTrue(history.clearMenuItem.isEnabled());

        // With the last row unpinned, a confirmed clear empties the list, which disables the clear
        // menu item.
        row(0).leftContainer.performClick();
        clear(DialogInterface.BUTTON_POSITIVE);
        DialpadTest.waitUntil(() -> history.adapter.getItemCount() == 0);
        assertFalse(history.clearMenuItem.isEnabled());
    }
}
