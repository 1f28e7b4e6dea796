/*
 * Writes debug lines to the Android log under one fixed tag.
 */
package r3;

public final class Log {
   public static final String TAG = "Dialer";

   public static void d(String message) {
      android.util.Log.d(TAG, message);
   }
}
