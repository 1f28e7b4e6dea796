/*
 * Opens the settings screen the way a user does, from the main activity's drawer. The tests check
 * that its preferences start at their defaults and that changed values reach the dial pad once the
 * main activity returns to the front. They also check that the reset menu restores the defaults
 * only after its dialog is confirmed. Both activity controllers live for the length of each test
 * and are torn down settings first.
 */
package app.history2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.DropDownPreference;
import androidx.preference.SeekBarPreference;

import java.time.Duration;

import app.text.StringHolder;
import bus.EventBusHolder;
import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.ui.MainActivity;
import jp.uchicrew.dialer.ui.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    ActivityController<MainActivity> main;
    ActivityController<SettingsActivity> settings;
    SettingsFragment fragment;
    CheckBoxPreference letteredKeys;
    SeekBarPreference duration;
    SeekBarPreference pause;
    DropDownPreference stream;

    @Before
    public void openFromTheDrawer() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.navigationView.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        // The settings activity is built from the intent the drawer click started, so the test
        // opens exactly what the app launched.
        settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        DialpadTest.idle();
        fragment = (SettingsFragment) settings.get().getSupportFragmentManager().findFragmentById(R.id.content);
        letteredKeys = fragment.findPreference("keypad.letteredKeys");
        duration = fragment.findPreference("dtmf.duration");
        pause = fragment.findPreference("dtmf.pause");
        stream = fragment.findPreference("dtmf.outputStream");
    }

    @After
    public void close() {
        settings.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    void assertDefaults() {
        assertTrue(letteredKeys.isChecked());
        assertEquals(120, duration.getValue());
        assertEquals(80, pause.getValue());
        assertEquals("3", stream.getValue());
    }

    @Test
    public void settingsReachTheDialPad() throws Exception {
        assertDefaults();
        letteredKeys.performClick();
        duration.setValue(300);
        // Stopping settings and cycling the main activity through stop, start and resume repeats a
        // return to the dial pad, after which the pad must reflect the changes.
        settings.pause().stop();
        main.pause().stop().start().resume();

        DialpadFragment pad = (DialpadFragment) main.get().getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(View.GONE, pad.binding.dtmfBKey.getVisibility());
        // Posting "5" on the event bus fills the pad's buffer. Resetting the tone log afterward
        // keeps only the tones from the dial tap.
        EventBusHolder.getDefault().post(new StringHolder("5"));
        ShadowToneGenerator.reset();
        pad.binding.dialButton.performClick();
        // Dialing empties the buffer, and its first tone must last the 300 ms set above rather
        // than the default 120 ms.
        DialpadTest.waitUntil(() -> pad.buffer.length() == 0);
        assertEquals(Duration.ofMillis(300), ShadowToneGenerator.getPlayedTones().get(0).duration());
        // Resuming settings again gives the teardown's pause, stop and destroy the resumed state
        // they start from.
        settings.start().resume();
    }

    void reset(int button) {
        shadowOf(settings.get()).clickMenuItem(R.id.menu_reset);
        DialpadTest.idle();
        for (Object dialog : settings.get().getSupportFragmentManager().getFragments()) {
            if (dialog instanceof DialogFragment) {
                ((AlertDialog) ((DialogFragment) dialog).getDialog()).getButton(button).performClick();
            }
        }
        DialpadTest.idle();
    }

    @Test
    public void resetRestoresDefaultsOnlyWhenConfirmed() {
        letteredKeys.setChecked(false);
        duration.setValue(200);
        pause.setValue(30);
        stream.setValue("8");
        // Cancelling leaves the changed values in place. A confirmed reset then brings back
        // checked, 120, 80 and "3".
        reset(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(letteredKeys.isChecked());
        assertEquals("8", stream.getValue());

        reset(DialogInterface.BUTTON_POSITIVE);
        assertDefaults();
    }
}
