/*
 * Maps HistoryEntry objects to and from the History table for DBFlow: it supplies the table's SQL,
 * reads rows from a cursor, and binds fields into statements and ContentValues. The insert binders
 * write numbers, sticky and timestamp after a given start position; the full-row binders put the
 * row id first and then reuse them. The column order in the SQL strings and the bind order must
 * therefore stay in step. A rowId of 0 marks an entry that has not yet been inserted.
 */
package app.history;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class HistoryEntryAdapter extends ModelAdapter<HistoryEntry> {
    /**
     * Creates the adapter for the {@code History} table.
     */
    public HistoryEntryAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<HistoryEntry> getModelClass() {
        return HistoryEntry.class;
    }

    @Override
    public final String getTableName() {
        return "`History`";
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return HistoryColumns.getPropertyByName(columnName);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return new IProperty[]{
                HistoryColumns.ID_COLUMN,
                HistoryColumns.NUMBERS_COLUMN,
                HistoryColumns.STICKY_COLUMN,
                HistoryColumns.TIMESTAMP_COLUMN};
    }

    @Override
    public void loadFromCursor(Cursor cursor, HistoryEntry model) {
        // Each column is looked up by name; a missing column (index -1) or an SQL NULL sets the
        // field to 0, null or false instead of throwing.
        int columnIndex1 = cursor.getColumnIndex("_id");
        if (columnIndex1 != -1 && !cursor.isNull(columnIndex1)) {
            model.rowId = cursor.getLong(columnIndex1);
        } else {
            model.rowId = 0L;
        }

        int columnIndex2 = cursor.getColumnIndex("numbers");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            model.numbers = cursor.getString(columnIndex2);
        } else {
            model.numbers = null;
        }

        int columnIndex3 = cursor.getColumnIndex("sticky");
        if (columnIndex3 != -1 && !cursor.isNull(columnIndex3)) {
            // sticky is stored as an INTEGER and only the value 1 reads as true, so a stored 2
            // would load as false.
            model.sticky = cursor.getInt(columnIndex3) == 1;
        } else {
            model.sticky = false;
        }

        int columnIndex4 = cursor.getColumnIndex("timestamp");
        if (columnIndex4 != -1 && !cursor.isNull(columnIndex4)) {
            model.timestamp = cursor.getLong(columnIndex4);
        } else {
            model.timestamp = 0L;
        }
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, HistoryEntry model, int start) {
        // Statement positions are 1-based and shifted by start: with start 0, numbers binds to 1
        // in the three-parameter insert; with start 1, it binds to 2 after the id.
        if (model.numbers != null) {
            statement.bindString(start + 1, model.numbers);
        } else {
            statement.bindNull(start + 1);
        }

        // The boolean is written as 1 or 0 to match the INTEGER column and the == 1 test in
        // loadFromCursor.
        statement.bindLong(start + 2, model.sticky ? 1 : 0);
        statement.bindLong(start + 3, model.timestamp);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, HistoryEntry model) {
        contentValues.put(HistoryColumns.ID_COLUMN.getCursorKey(), model.rowId);
        // The id is put first and the insert values reused, so the ContentValues form carries all
        // four columns like bindToStatement.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, HistoryEntry model) {
        if (model.numbers != null) {
            contentValues.put(HistoryColumns.NUMBERS_COLUMN.getCursorKey(), model.numbers);
        } else {
            contentValues.putNull(HistoryColumns.NUMBERS_COLUMN.getCursorKey());
        }

        contentValues.put(HistoryColumns.STICKY_COLUMN.getCursorKey(), model.sticky ? 1 : 0);
        contentValues.put(HistoryColumns.TIMESTAMP_COLUMN.getCursorKey(), model.timestamp);
    }

    @Override
    public void bindToStatement(DatabaseStatement statement, HistoryEntry model) {
        // Parameter 1 is _id in the four-column compiled query, so passing start 1 moves numbers,
        // sticky and timestamp to positions 2 to 4.
        statement.bindLong(1, model.rowId);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public void updateAutoIncrement(HistoryEntry model, Number id) {
        // Receives the generated key after an insert, so the same model can later be matched by
        // exists and the primary clause.
        model.rowId = id.longValue();
    }

    @Override
    public Number getAutoIncrementingId(HistoryEntry model) {
        return model.rowId;
    }

    @Override
    public final String getCreationQuery() {
        // numbers is NOT NULL here, so an entry whose numbers is null, bound as NULL by the
        // binders, is rejected by the database on insert.
        return "CREATE TABLE IF NOT EXISTS `History`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`numbers` TEXT NOT NULL,`sticky` INTEGER NOT NULL,`timestamp` INTEGER NOT NULL);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `History`(`_id`,`numbers`,`sticky`,`timestamp`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `History`(`numbers`,`sticky`,`timestamp`) VALUES (?,?,?)";
    }

    @Override
    public boolean exists(HistoryEntry model, DatabaseWrapper databaseWrapper) {
        // A rowId of 0 or below returns false without running the count query; an unsaved entry is
        // told apart from a stored one this way.
        return model.rowId > 0 &&
                new Select(Method.count()).from(HistoryEntry.class).where(getPrimaryConditionClause(model)).count(databaseWrapper) > 0;
    }

    @Override
    public ConditionGroup getPrimaryConditionClause(HistoryEntry model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The primary clause matches on _id alone.
        clause.and(HistoryColumns.ID_COLUMN.eq(model.rowId));
        return clause;
    }

    @Override
    public HistoryEntry newInstance() {
        return new HistoryEntry();
    }
}
