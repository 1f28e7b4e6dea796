package dtmf;

import android.media.ToneGenerator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.App;
import prefs.AppPrefs;

/**
 * Plays the dial pad's keys as DTMF tones; busy while a send runs.
 */
public class TonePlayer {
   /**
    * A key's index here is its ToneGenerator.TONE_DTMF_* value.
    */
   public static final String TONES = "0123456789*#ABCD";
   /**
    * What the dial pad can hold: a playable key or a "[n]" wait.
    */
   public static final Pattern DIAL_TEXT = Pattern.compile("\\[\\d+\\]|[0-9*#A-D]");

   public volatile boolean busy;
   public volatile ToneGenerator toneGenerator;

   public TonePlayer(int streamType) {
      this.toneGenerator = new ToneGenerator(streamType, ToneGenerator.MAX_VOLUME);
   }

   /**
    * Dial pad text from a stored or contact number: the keys and waits it holds, in order.
    */
   public static String format(String number) {
      StringBuilder text = new StringBuilder();
      Matcher matcher = DIAL_TEXT.matcher(number);
      while (matcher.find()) {
         text.append(matcher.group());
      }
      return text.toString();
   }

   /**
    * The tone length set in settings, in milliseconds.
    */
   public int duration() {
      return AppPrefs.preferences.getInt("dtmf.duration", App.instance.getResources().getInteger(R.integer.default_duration));
   }

   /**
    * Synchronized with the release in DialpadFragment.onStop, so no tone starts on a released
    * generator.
    */
   public synchronized void playTone(char key) {
      int tone = TONES.indexOf(key);
      ToneGenerator generator = this.toneGenerator;
      if (tone >= 0 && generator != null) {
         generator.startTone(tone, duration());
      }
   }
}
