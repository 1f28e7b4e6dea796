/*
 * Tests the stored number history under Robolectric: saving a number again reuses its row and
 * moves it to the front, sticky rows sort first and are kept when older rows are pruned, and the
 * save and clear threads post PositionEvent from their own thread once their rows are written.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import bus.EventBusHolder;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryRepositoryTest {
    static void save(String number) throws InterruptedException {
        HistoryRepository.saveNumber(number);
        Thread.sleep(2); // the next save gets a later timestamp
    }

    static long rows() {
        return SQLite.selectCountOf().from(HistoryEntry.class).count();
    }

    /**
     * Marks whatever row sits at index 0 sticky, which is the new number only while no other
     * sticky row exists.
     */
    static HistoryEntry pinned(String number) throws InterruptedException {
        save(number);
        HistoryEntry entry = HistoryRepository.getEntryAt(0);
        entry.sticky = true;
        entry.save();
        return entry;
    }

    @Test
    public void savingAgainReusesTheRowAndMovesItFirst() throws Exception {
        save("123");
        save("456");
        save("123");
        // Three saves of two numbers leave two rows, newest first.
        assertEquals(2, rows());
        assertEquals("123", HistoryRepository.getEntryAt(0).numbers);
        assertEquals("456", HistoryRepository.getEntryAt(1).numbers);
        assertNull(HistoryRepository.getEntryAt(2));
    }

    @Test
    public void stickyRowsComeFirstAndSurvivePruning() throws Exception {
        pinned("999");
        for (int i = 0; i < 25; i++) {
            save("10" + i);
        }
        // One sticky row plus the 20 newest of the 25 saves: "1024" down to "105" stay, and "100"
        // to "104" are pruned.
        assertEquals(21, rows());
        assertEquals("999", HistoryRepository.getEntryAt(0).numbers);
        assertTrue(HistoryRepository.getEntryAt(0).sticky);
        assertEquals("1024", HistoryRepository.getEntryAt(1).numbers);
        assertEquals("105", HistoryRepository.getEntryAt(20).numbers);
    }

    public static class Listener {
        /**
         * Written on the posting thread and read after join, which orders the write before the
         * read.
         */
        Thread thread;

        @Subscribe
        public void onEvent(HistoryRepository.PositionEvent event) {
            thread = Thread.currentThread();
        }
    }

    @Test
    public void threadsCommitThenPostPositionEvent() throws Exception {
        Listener listener = new Listener();
        EventBusHolder.getDefault().register(listener);
        try {
            pinned("777");
            Thread save = new SaveNumberThread("555", 1);
            save.start();
            save.join();
            // The default bus delivers to this subscriber on the posting thread, so the event
            // arrived on the save thread itself.
            assertEquals(save, listener.thread);
            assertEquals(2, rows());

            listener.thread = null;
            Thread clear = new ClearUnstickyThread(2);
            clear.start();
            clear.join();
            assertEquals(clear, listener.thread);
            assertNotSame(Thread.currentThread(), clear);
            // Clearing removes the unpinned "555" and keeps the pinned "777".
            assertEquals(1, rows());
            assertEquals("777", HistoryRepository.getEntryAt(0).numbers);
        } finally {
            EventBusHolder.getDefault().unregister(listener);
        }
    }
}
