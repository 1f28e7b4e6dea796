package work;

import android.util.Log;

/**
 * Hands log lines on to android.util.Log under the tags made by tagFor.
 */
public class Logger {
   public static final Logger INSTANCE = new Logger();

   public static String tagFor(String name) {
      return "WM-" + name;
   }

   public static Logger get() {
      return INSTANCE;
   }

   public void error(String tag, String message) {
      Log.e(tag, message);
   }

   public void error(String tag, String message, Throwable throwable) {
      Log.e(tag, message, throwable);
   }
}
