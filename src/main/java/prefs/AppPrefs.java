package prefs;

import android.content.SharedPreferences;

import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.App;

public final class AppPrefs {
   /**
    * The app's default SharedPreferences, set up by App.
    */
   public static SharedPreferences preferences;

   /**
    * The AudioManager stream the tones play on, from settings.
    */
   public static int getStreamType() {
      return Integer.parseInt(preferences.getString("dtmf.outputStream", App.instance.getString(R.string.default_outputStream)));
   }
}
