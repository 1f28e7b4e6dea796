/*
 * Lists the numbers from the items argument; tapping one passes that string to the hosting
 * MainActivity, which turns it into dial pad text.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import jp.uchicrew.dialer.ui.MainActivity;

/**
 * Lists a contact's numbers and hands the chosen one to MainActivity.
 */
public class PhonePickerDialog extends DialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Bundle args = requireArguments();
      ArrayList<String> items = args.getStringArrayList("items");
      // The host must be a MainActivity or the cast in the item handler throws, and items must be
      // set or toArray throws.
      return new AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setItems(items.toArray(new String[0]),
                  (dialog, which) -> ((MainActivity) requireActivity()).onPhoneNumberSelected(items.get(which)))
            .create();
   }
}
