/*
 * Stand-in for DBFlow 4, which no registry here serves: a small working replacement over
 * android.database.sqlite with only the members the app calls.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** Finds the database and adapter of a model class; the app registers them through init. */
public final class FlowManager {
    private static DatabaseDefinition database;

    private FlowManager() {
    }

    public static void init(DatabaseDefinition definition) {
        database = definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        getModelAdapter(table);
        return database;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = database == null ? null : (ModelAdapter<T>) database.adapters.get(table);
        if (adapter == null) {
            throw new IllegalStateException("No table registered for " + table.getName());
        }
        return adapter;
    }
}
