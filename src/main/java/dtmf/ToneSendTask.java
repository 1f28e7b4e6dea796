package dtmf;

import app.history.SaveNumberThread;
import app.text.TextHolder;
import bus.EventBusHolder;

import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.App;
import prefs.AppPrefs;

/**
 * Sends the text as tones, waiting n seconds at each "[n]", then keeps it in history and clears
 * the dial pad.
 */
public final class ToneSendTask implements Runnable {
   public final TonePlayer player;
   public final String text;
   public final StringBuffer digits;

   public ToneSendTask(TonePlayer player, String text, StringBuffer digits) {
      this.player = player;
      this.text = text;
      this.digits = digits;
   }

   @Override
   public void run() {
      int duration = player.duration();
      int pause = AppPrefs.preferences.getInt("dtmf.pause", App.instance.getResources().getInteger(R.integer.default_pause));
      try {
         for (int i = 0; i < text.length(); i++) {
            char key = text.charAt(i);
            if (key == '[') {
               int end = text.indexOf(']', i);
               Thread.sleep(Integer.parseInt(text.substring(i + 1, end)) * 1000L);
               i = end;
            } else {
               player.playTone(key);
               Thread.sleep(duration + pause);
            }
         }
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }

      // Stopping the screen released the generator, so the rest went unsent: the number stays on
      // the dial pad and out of history.
      if (player.toneGenerator == null) {
         return;
      }
      new SaveNumberThread(text, 0).run();
      // A number recalled during the send replaced the text on the dial pad, and it stays there.
      if (text.contentEquals(digits)) {
         digits.setLength(0);
      }
      player.busy = false;
      EventBusHolder.getDefault().post(new TextHolder(text));
   }
}
