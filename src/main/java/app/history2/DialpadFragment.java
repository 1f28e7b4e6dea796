/*
 * Runs the DTMF keypad screen: key presses append characters to a DigitBuffer, updateDisplay
 * redraws the preview, dial and backspace buttons from it, and a TonePlayer plays the tones. The
 * click listeners read and edit this fragment's public fields directly. Between onStart and onStop
 * the fragment is on the event bus, owns a TonePlayer and holds the echo flag loaded from
 * preferences. onStop saves that flag, releases the player and unregisters. Bus events can replace
 * the buffer, append a "[n]" wait chosen in a seek-bar dialog, or just redraw the display.
 * CharHolder is the event that turns the glow on. The buffer text survives recreation under the
 * saved-state key "buffer".
 */
package app.history2;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialPadBinding;
import app.text.CharHolder;
import app.text.StringHolder;
import app.text.TextHolder;
import buffer.DigitBuffer;
import bus.EventBusHolder;
import dialog.SeekBarDialog;
import dtmf.TonePlayer;
import prefs.AppPrefs;

import java.util.Locale;

import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.App;
import jp.uchicrew.dialer.ui.widget.GlowingEffectView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialpadFragment extends BaseFragment {
   /**
    * Maps each keypad view id to the character it enters. The digit action looks up the clicked
    * view's id here, and an id that is not in the map gives null and enters nothing.
    */
   public static final SparseArray<Character> KEY_CHARS;
   public DialPadBinding binding;
   /**
    * Each edit of its content is followed by updateDisplay.
    */
   public final DigitBuffer buffer = new DigitBuffer(4);
   /**
    * Null before the first onStart and again after each onStop. It is created in onStart with the
    * stream type from AppPrefs.
    */
   public TonePlayer tonePlayer;
   /**
    * When true, each key press also plays its tone. The echo button toggles it, and it is kept
    * under "app.echoState".
    */
   public boolean echoEnabled;

   static {
      KEY_CHARS = new SparseArray<>();
      DialpadFragment.KEY_CHARS.append(R.id.dtmf1, '1');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf2, '2');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf3, '3');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf4, '4');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf5, '5');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf6, '6');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf7, '7');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf8, '8');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf9, '9');
      DialpadFragment.KEY_CHARS.append(R.id.dtmfS, '*');
      DialpadFragment.KEY_CHARS.append(R.id.dtmf0, '0');
      DialpadFragment.KEY_CHARS.append(R.id.dtmfP, '#');
      DialpadFragment.KEY_CHARS.append(R.id.dtmfA, 'A');
      DialpadFragment.KEY_CHARS.append(R.id.dtmfB, 'B');
      DialpadFragment.KEY_CHARS.append(R.id.dtmfC, 'C');
      DialpadFragment.KEY_CHARS.append(R.id.dtmfD, 'D');
   }

   /**
    * True only while a player exists and is not sending. The keypad actions check this, so input
    * is ignored while stopped or while a send is running.
    */
   public final boolean isReady() {
      return (this.tonePlayer != null) && !(this.tonePlayer.busy);
   }

   /**
    * For example, an empty buffer disables dial and hides backspace. "12" with glowing false
    * enables dial and shows backspace, and the same text with glowing true keeps dial enabled but
    * hides backspace.
    */
   public final void updateDisplay(boolean glowing) {
      int length = this.buffer.length();
      this.binding.previewText.setText(this.buffer.content);
      this.binding.dialButton.setEnabled(length > 0);
      this.binding.backspaceButton.setVisibility((length == 0 || glowing) ? (View.INVISIBLE) : (View.VISIBLE));
      this.binding.dialEffectView.setGlowing(glowing);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.fragment_dial, container, false);
      this.binding = DataBindingUtil.bind(root);
      // All sixteen keys, including the lettered A to D, in keypad row order. Each gets the same
      // digit action, which resolves its character through KEY_CHARS by view id.
      View[] dtmfKeys = {
         this.binding.dtmf1Key, this.binding.dtmf2Key, this.binding.dtmf3Key, this.binding.dtmfAKey,
         this.binding.dtmf4Key, this.binding.dtmf5Key, this.binding.dtmf6Key, this.binding.dtmfBKey,
         this.binding.dtmf7Key, this.binding.dtmf8Key, this.binding.dtmf9Key, this.binding.dtmfCKey,
         this.binding.dtmfSKey, this.binding.dtmf0Key, this.binding.dtmfPKey, this.binding.dtmfDKey
      };
      for (View key : dtmfKeys) {
         // Action codes: 0 digit, 1 dial, 2 echo toggle, 3 backspace, 4 wait picker.
         key.setOnClickListener(new KeypadClickListener(this, 0));
      }

      this.binding.dialButton.setOnClickListener(new KeypadClickListener(this, 1));
      this.binding.echoButton.setOnClickListener(new KeypadClickListener(this, 2));

      this.binding.backspaceButton.setOnClickListener(new KeypadClickListener(this, 3));
      this.binding.backspaceButton.setOnLongClickListener(new KeypadLongClickListener(this));

      this.binding.pauseButton.setOnClickListener(new KeypadClickListener(this, 4));

      // Restores the text written by onSaveInstanceState. The screen is redrawn afterwards in
      // onResume.
      if (savedInstanceState != null) {
         String text = savedInstanceState.getString("buffer", "");
         StringBuffer digits = this.buffer.content;
         digits.delete(0, digits.length());
         digits.append(text);
      }

      return root;
   }

   /**
    * Replaces the whole buffer with the posted text, redraws with the glow off, and starts the
    * glow animator.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(StringHolder event) {
      String text = event.text;
      StringBuffer digits = this.buffer.content;
      digits.delete(0, digits.length());
      digits.append(text);
      updateDisplay(false);

      GlowingEffectView effect = binding.dialEffectView;
      // Starts the animator only if it is not already running, so repeated events don't restart
      // it.
      if (!effect.animator.isStarted()) {
         effect.animator.start();
      }
   }

   /**
    * Appends a wait entry only for the positive button. For example, value 3 appends "[3]", which
    * backspace later removes as one unit.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(SeekBarDialog.ResultEvent event) {
      boolean positive = event.which == DialogInterface.BUTTON_POSITIVE;
      if (positive) {
         int wait = event.value;
         buffer.content.append(String.format(Locale.US, "[%d]", wait));
         updateDisplay(false);
      }
   }

   /**
    * Only redraws with the glow off, while CharHolder, which is posted when a send starts, redraws
    * with the glow on.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(TextHolder event) {
      updateDisplay(false);
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(CharHolder event) {
      updateDisplay(true);
   }

   @Override
   public void onResume() {
      super.onResume();

      // Read in onResume, so a change made in settings takes effect when the user returns. GONE
      // removes the lettered keys from the layout instead of leaving blank space.
      boolean visible = AppPrefs.preferences
         .getBoolean("keypad.letteredKeys", App.instance.getResources().getBoolean(R.bool.default_letteredKeys));
      int visibility = visible ? View.VISIBLE : View.GONE;
      this.binding.dtmfAKey.setVisibility(visibility);
      this.binding.dtmfBKey.setVisibility(visibility);
      this.binding.dtmfCKey.setVisibility(visibility);
      this.binding.dtmfDKey.setVisibility(visibility);

      updateDisplay(false);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Registers before anything can post to this fragment, and onStop undoes it.
      EventBusHolder.getDefault().register(this);

      // onStop dropped the previous player, so a new one is built here with the current stream
      // type.
      if (this.tonePlayer == null) {
         this.tonePlayer = new TonePlayer(AppPrefs.getStreamType());
      }

      // Echo is on by default when the flag was never saved.
      this.echoEnabled = AppPrefs.preferences.getBoolean("app.echoState", true);
      this.binding.echoButton.setActivated(this.echoEnabled);
   }

   @Override
   public void onStop() {
      SharedPreferences prefs = AppPrefs.preferences;

      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("app.echoState", this.echoEnabled);
      editor.apply();

      // Releases the tone generator and drops tonePlayer, which keeps isReady false until the next
      // onStart. The lock is the player's, which a running send plays its tones under.
      if (this.tonePlayer != null) {
         // Releases the tone generator and drops tonePlayer, which keeps isReady false until the
         // next onStart. The lock is the player's, which a running send plays its tones under.
         synchronized (this.tonePlayer) {
            TonePlayer tonePlayer = this.tonePlayer;
            if (tonePlayer.toneGenerator != null) {
               tonePlayer.toneGenerator.release();
               tonePlayer.toneGenerator = null;
            }
            this.tonePlayer = null;
         }
      }

      // Unregisters only after the player is released, so onStop undoes onStart in the opposite
      // order.
      EventBusHolder.getDefault().unregister(this);
      super.onStop();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Written under the same key that onCreateView reads back.
      outState.putString("buffer", buffer.toString());
   }
}
