/*
 * Sets up the process-wide state that other code reads statically: the App instance, the default
 * SharedPreferences in AppPrefs, and the history database with its table adapter.
 */
package jp.uchicrew.dialer;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

import app.history.HistoryEntryAdapter;
import prefs.AppPrefs;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Application.onCreate runs before any activity starts, so these statics are set before
        // screens read them.
        AppPrefs.preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The history database and its one table.
        DatabaseDefinition database = new DatabaseDefinition(this, "dialer.db");
        database.addModelAdapter(new HistoryEntryAdapter(database));
        FlowManager.init(database);
    }
}
