/*
 * Reads and writes History entries. getEntryAt returns the row shown at a list position, and
 * saveNumber records a number, refreshes its timestamp and removes older non-sticky rows.
 */
package app.history;

import com.raizlabs.android.dbflow.sql.language.SQLite;

public class HistoryRepository {
    public static HistoryEntry getEntryAt(int position) {
        // Rows sort sticky first, then newest first: position 0 is the newest sticky entry, or the
        // newest entry if none is sticky; a position past the end yields null.
        return SQLite.select()
                .from(HistoryEntry.class)
                .orderBy(HistoryColumns.STICKY_COLUMN, false)
                .orderBy(HistoryColumns.TIMESTAMP_COLUMN, false)
                .limit(1)
                .offset(position)
                .querySingle();
    }

    public static HistoryEntry saveNumber(String number) {
        // A number that is already stored is reused, so saving it again only refreshes its
        // timestamp and keeps its sticky flag and row id.
        HistoryEntry entry = SQLite.select().from(HistoryEntry.class)
                .where(HistoryColumns.NUMBERS_COLUMN.eq(number))
                .querySingle();

        if (entry == null) {
            entry = new HistoryEntry();
            entry.numbers = number;
        }

        entry.timestamp = System.currentTimeMillis();

        entry.save();

        // Keep only the 20 most recent non-sticky entries
        for (HistoryEntry entryToClear : SQLite.select().from(HistoryEntry.class)
                .where(HistoryColumns.STICKY_COLUMN.is(false))
                .orderBy(HistoryColumns.TIMESTAMP_COLUMN, false)
                .limit(20)
                .offset(20)
                .queryList()) {
            // With offset 20 and limit 20, each call deletes the non-sticky rows ranked 21 to 40
            // newest first; with 25 such rows, ranks 21 to 25 are deleted.
            entryToClear.delete();
        }

        return entry;
    }

    public static class PositionEvent {
        public PositionEvent(int position) {

        }
    }
}
