/*
 * Declares the typed DBFlow properties for the History table's four columns and maps a column name
 * back to its property; HistoryEntryAdapter.getProperty relies on this lookup.
 */
package app.history;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class HistoryColumns {
    public static final LongProperty ID_COLUMN = new LongProperty(HistoryEntry.class, "_id");
    public static final Property<String> NUMBERS_COLUMN = new Property<>(HistoryEntry.class, "numbers");
    public static final Property<Boolean> STICKY_COLUMN = new Property<>(HistoryEntry.class, "sticky");
    public static final LongProperty TIMESTAMP_COLUMN = new LongProperty(HistoryEntry.class, "timestamp");

    public static BaseProperty getPropertyByName(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "sticky" and "`sticky`" reach the same
        // case; any other name, including one with different letter case, throws
        // IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`_id`":
                return ID_COLUMN;
            case "`numbers`":
                return NUMBERS_COLUMN;
            case "`sticky`":
                return STICKY_COLUMN;
            case "`timestamp`":
                return TIMESTAMP_COLUMN;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
