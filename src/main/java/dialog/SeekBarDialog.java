/*
 * Lets the user pick a wait length in seconds on a seek bar, with preset buttons besides. The
 * bar's progress counts from zero, and both the label and the posted value add one to it.
 * onCreateDialog inflates and binds the layout, wires the buttons and the bar, and fills the
 * label. onClick posts the OK or cancel press with the current value as a ResultEvent on the
 * default bus.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.TimerPickerBinding;
import app.history2.MainClickListener;
import bus.EventBusHolder;

import jp.uchicrew.dailer.R;

/**
 * The wait picker: seconds from 1 on, chosen on the seek bar or its 1/3/5/10 s buttons.
 */
public class SeekBarDialog extends DialogFragment implements DialogInterface.OnClickListener, SeekBar.OnSeekBarChangeListener {
   /**
    * Set in onCreateDialog; onClick and onProgressChanged read it, so neither may run before the
    * dialog is built.
    */
   public TimerPickerBinding binding;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      View root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_wait_picker, null);
      this.binding = DataBindingUtil.bind(root);
      for (View button : new View[]{binding.pick1sButton, binding.pick3sButton, binding.pick5sButton, binding.cancelButton}) {
         button.setOnClickListener(new MainClickListener(this));
      }
      binding.secondsSeekBar.setOnSeekBarChangeListener(this);
      // Setting the listener does not call it, so the label is filled here for the starting
      // progress; progress 0 shows 1.
      onProgressChanged(binding.secondsSeekBar, binding.secondsSeekBar.getProgress(), false);

      return new AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setView(root)
            .setPositiveButton(android.R.string.ok, this)
            .setNegativeButton(android.R.string.cancel, this)
            .create();
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Posted for both OK and cancel, and which tells them apart; value is progress plus one,
      // e.g. progress 2 gives 3 seconds.
      EventBusHolder.getDefault().post(new ResultEvent(which, binding.secondsSeekBar.getProgress() + 1));
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress 0 is one second.
      binding.secondsLabel.setText(String.valueOf(progress + 1));
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }

   public static class ResultEvent {
      public final int which;
      public final int value;

      public ResultEvent(int which, int value) {
         this.which = which;
         this.value = value;
      }
   }
}
