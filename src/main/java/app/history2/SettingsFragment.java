/*
 * Shows the general preference screen and can reset four settings to their resource defaults. The
 * Reset menu item opens a ConfirmDialog tagged with this class's name, and the answer comes back
 * as a DialogEvents.ResultEvent. The reset runs only when the tag matches and the positive button
 * was pressed. The fragment is on the bus only between onStart and onStop, so a result posted
 * outside that window is not received.
 */
package app.history2;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;

import bus.EventBusHolder;
import dialog.ConfirmDialog;
import dialog.DialogEvents;
import textutil.StringJoin;

import jp.uchicrew.dailer.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends PreferenceFragmentCompat {
   @Override
   public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      // The manager is set by super.onCreate, so this throws when called earlier.
      PreferenceManager manager = getPreferenceManager();
      if (manager == null) {
         throw new RuntimeException("This should be called after super.onCreate.");
      }

      // Inflates the whole hierarchy, and a non-null rootKey then picks a nested screen as the
      // shown root.
      PreferenceScreen screen = manager.inflateFromResource(getContext(), R.xml.general_preference, null);

      Preference preference = screen;
      if (rootKey != null) {
         preference = screen.findPreference(rootKey);
         if (!(preference instanceof PreferenceScreen)) {
            // Also reached when no preference has that key, because a null result fails the
            // instanceof check.
            throw new IllegalArgumentException(
                    StringJoin.concat(
                            "Preference object with key ",
                            rootKey,
                            " is not a PreferenceScreen"));
         }
      }

      PreferenceScreen root = (PreferenceScreen) preference;
      // Passing the same screen again changes nothing. A different one replaces the previous
      // screen, which is unbound, and the new one is bound to the list.
      setPreferenceScreen(root);
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(DialogEvents.ResultEvent event) {
      // The reset dialog is tagged with the same class name, so results from other dialogs that
      // share this event type are ignored.
      boolean thisDialog = event.tag.equals(getClass().getName());
      if (!thisDialog) {
         return;
      }

      boolean positive = event.which == DialogInterface.BUTTON_POSITIVE;
      if (!positive) {
         return;
      }

      Resources values = getResources();

      // Setting the value through each preference object updates the shown widget and also stores
      // the default. Each key must exist in the XML with this widget type, or the cast throws.
      Preference lettered = findPreference("keypad.letteredKeys");
      ((CheckBoxPreference) lettered).setChecked(values.getBoolean(R.bool.default_letteredKeys));

      Preference dtmfPause = findPreference("dtmf.pause");
      ((SeekBarPreference) dtmfPause).setValue(values.getInteger(R.integer.default_pause));

      Preference dtmfDuration = findPreference("dtmf.duration");
      ((SeekBarPreference) dtmfDuration).setValue(values.getInteger(R.integer.default_duration));

      Preference streamType = findPreference("dtmf.outputStream");
      ((DropDownPreference) streamType).setValue(values.getString(R.string.default_outputStream));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this, onCreateOptionsMenu is never called and the Reset item never appears.
      setHasOptionsMenu(true);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.general_preference, menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case R.id.menu_reset: {
            DialogFragment dialog = ConfirmDialog.newInstance(getClass().getName(),
                    getString(R.string.msg_reset_confirm),
                    null);
            // When no activity is attached, nothing is shown, but the item is still reported as
            // handled.
            if (getActivity() != null) {
               dialog.show(getActivity().getSupportFragmentManager(), null);
            }
            return true;
         }
         default: {
            return super.onOptionsItemSelected(item);
         }
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      EventBusHolder.getDefault().register(this);
   }

   @Override
   public void onStop() {
      EventBusHolder.getDefault().unregister(this);
      super.onStop();
   }
}
