/*
 * One click listener class serves every DialpadFragment button and picks its behaviour from the
 * action code it is given when built. Code 0 enters a keypad character, 1 starts sending the
 * buffer, 2 toggles echo, 3 deletes the last entry, and any other value opens the wait picker.
 * Every branch works on the fragment's public fields, and each one except the echo toggle does
 * nothing unless isReady.
 */
package app.history2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.text.CharHolder;
import bus.EventBusHolder;
import dialog.SeekBarDialog;
import dtmf.TonePlayer;
import dtmf.ToneSendTask;

import jp.uchicrew.dailer.R;

public final class KeypadClickListener implements View.OnClickListener {
   public final int action;
   public final DialpadFragment fragment;

   public KeypadClickListener(DialpadFragment f, int action) {
      this.action = action;
      this.fragment = f;
   }

   @Override
   public final void onClick(View instance) {
      switch (this.action) {
         case 0: {
            DialpadFragment f = this.fragment;
            // Null for a view id that is not in KEY_CHARS, and then nothing is entered.
            Character dtmfChar = DialpadFragment.KEY_CHARS.get(instance.getId());
            if (f.isReady()) {
               if (dtmfChar != null) {
                  // With echo on, the tone plays before the character is appended and the display
                  // redrawn.
                  if (f.echoEnabled && f.tonePlayer != null) {
                     f.tonePlayer.playTone(dtmfChar);
                  }
                  f.buffer.content.append(dtmfChar.charValue());
                  f.updateDisplay(false);
               }
            }
            return;
         }
         case 1: {
            DialpadFragment f = this.fragment;
            if (f.isReady()) {
               TonePlayer tonePlayer = f.tonePlayer;
               StringBuffer digits = f.buffer.content;
               String text = digits.toString();
               // busy is set before the thread starts, so a second tap is refused by isReady.
               // ToneSendTask gets both a snapshot of the text and the live buffer, and the
               // CharHolder post turns the glow on.
               if (!TextUtils.isEmpty(text) && !tonePlayer.busy) {
                  tonePlayer.busy = true;
                  EventBusHolder.getDefault().post(new CharHolder(' '));
                  new Thread(new ToneSendTask(tonePlayer, text, digits)).start();
               }
            }
            return;
         }
         case 2: {
            DialpadFragment f = this.fragment;
            f.echoEnabled = !f.echoEnabled;
            f.binding.echoButton.setActivated(f.echoEnabled);
            return;
         }
         case 3: {
            DialpadFragment f = this.fragment;
            if (f.isReady() && f.buffer.length() != 0) {
               StringBuffer digits = f.buffer.content;
               if (digits.length() != 0) {
                  // a trailing "[n]" wait entry is removed as a whole
                  if (digits.charAt(digits.length() - 1) == ']') {
                     int start = digits.lastIndexOf("[");
                     if (start >= 0) {
                        digits.delete(start, digits.length());
                     } else {
                        digits.deleteCharAt(digits.length() - 1);
                     }
                  } else {
                     digits.deleteCharAt(digits.length() - 1);
                  }
               }
               f.updateDisplay(false);
            }
            return;
         }
         // The dialog is tagged with the fragment's class name. The chosen wait comes back as
         // SeekBarDialog.ResultEvent, which DialpadFragment handles.
         default: {
            DialpadFragment f = this.fragment;
            if (f.isReady()) {
               String tag = f.getClass().getName();
               String title = f.getString(R.string.dlg_wait_picker_title);
               SeekBarDialog dialog = new SeekBarDialog();
               Bundle args = new Bundle();
               args.putString("tag", tag);
               args.putString("title", title);
               dialog.setArguments(args);
               dialog.show(f.getChildFragmentManager(), null);
            }
            return;
         }
      }
   }
}
