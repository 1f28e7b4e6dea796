package jp.uchicrew.dialer;

import android.app.Application;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

import app.history.HistoryEntryAdapter;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The history database and its one table.
        DatabaseDefinition database = new DatabaseDefinition(this, "dialer.db");
        database.addModelAdapter(new HistoryEntryAdapter(database));
        FlowManager.init(database);
    }
}
