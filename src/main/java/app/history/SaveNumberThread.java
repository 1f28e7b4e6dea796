/*
 * Runs HistoryRepository.saveNumber on its own thread inside one write transaction, so the lookup,
 * the save and the trimming commit together. It then posts a position event on the default bus.
 */
package app.history;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import bus.EventBusHolder;

public class SaveNumberThread extends Thread {
    public final String number;
    public final int position;

    public SaveNumberThread(String number, int position) {
        this.number = number;
        this.position = position;
    }

    @Override
    public void run() {
        DatabaseWrapper db = FlowManager.getDatabaseForTable(HistoryEntry.class).getWritableDatabase();

        db.beginTransaction();
        try {
            HistoryRepository.saveNumber(number);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // This is skipped if saveNumber throws, because the exception leaves run after the finally
        // block ends the transaction.
        EventBusHolder.getDefault().post(new HistoryRepository.PositionEvent(position));
    }
}
