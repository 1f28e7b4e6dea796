/*
 * Long-pressing backspace clears the whole buffer and redraws the display, but only when the
 * fragment is ready and the buffer is not empty. It always returns true, so the long press is
 * consumed.
 */
package app.history2;

import android.view.View;

public final class KeypadLongClickListener implements View.OnLongClickListener {
   public final DialpadFragment fragment;

   public KeypadLongClickListener(DialpadFragment f) {
      this.fragment = f;
   }

   @Override
   public final boolean onLongClick(View instance) {
      DialpadFragment f = this.fragment;
      if (f.isReady() && f.buffer.length() != 0) {
         StringBuffer digits = f.buffer.content;
         digits.delete(0, digits.length());
         f.updateDisplay(false);
      }

      return true;
   }
}
