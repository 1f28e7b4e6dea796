/*
 * Deletes every History row whose sticky flag is false, inside one write transaction on its own
 * thread. It then posts a position event on the default bus, passing along the position it was
 * built with.
 */
package app.history;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import bus.EventBusHolder;

public class ClearUnstickyThread extends Thread {
    public final int position;

    public ClearUnstickyThread(int position) {
        this.position = position;
    }

    @Override
    public void run() {
        DatabaseWrapper db = FlowManager.getDatabaseForTable(HistoryEntry.class).getWritableDatabase();

        db.beginTransaction();
        try {
            SQLite.delete()
                    .from(HistoryEntry.class)
                    .where(HistoryColumns.STICKY_COLUMN.is(false))
                    .execute();

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // This line is reached only if the delete did not throw; an exception leaves run after the
        // finally block, so no event is posted.
        EventBusHolder.getDefault().post(new HistoryRepository.PositionEvent(position));
    }
}
