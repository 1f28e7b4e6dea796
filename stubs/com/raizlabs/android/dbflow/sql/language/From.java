/*
 * Stand-in for DBFlow 4, which no registry here serves: a small working replacement over
 * android.database.sqlite with only the members the app calls.
 */
package com.raizlabs.android.dbflow.sql.language;

/** A statement and its table; conditions, order and paging follow through Where. */
public class From<T> extends Where<T> {
    public From(Class<T> table, String statement) {
        super(table, statement);
    }
}
