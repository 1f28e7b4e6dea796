/*
 * Stand-in for DBFlow 4, which no registry here serves: a small working replacement over
 * android.database.sqlite with only the members the app calls.
 */
package com.raizlabs.android.dbflow.sql.language.property;

/** A column, or an expression, as it stands in a query. */
public interface IProperty {
    String getQuery();

    String getCursorKey();
}
