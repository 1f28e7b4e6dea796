/*
 * Shows a title and message with OK and cancel buttons. The tag, title and message travel in the
 * fragment's arguments, so they come back when the fragment is recreated. onCreateDialog reads the
 * title and message, and onClick reads the tag and posts it with the pressed button on the default
 * bus.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import bus.EventBusHolder;

/**
 * Asks OK or cancel and posts the answer as DialogEvents.ResultEvent under its tag.
 */
public class ConfirmDialog extends DialogFragment implements DialogInterface.OnClickListener {
   public static ConfirmDialog newInstance(String tag, String message, String title) {
      Bundle args = new Bundle();
      args.putString("tag", tag);
      args.putString("message", message);
      args.putString("title", title);
      ConfirmDialog dialog = new ConfirmDialog();
      dialog.setArguments(args);
      return dialog;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Both buttons use this fragment as their listener, and onClick tells them apart by which:
      // BUTTON_POSITIVE or BUTTON_NEGATIVE.
      return new AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setMessage(requireArguments().getString("message"))
            .setPositiveButton(android.R.string.ok, this)
            .setNegativeButton(android.R.string.cancel, this)
            .create();
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Only a button press reaches here, so dismissing the dialog another way posts nothing.
      EventBusHolder.getDefault().post(new DialogEvents.ResultEvent(requireArguments().getString("tag"), which));
   }
}
