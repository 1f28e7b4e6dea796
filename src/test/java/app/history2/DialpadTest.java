/*
 * Drives the dial pad fragment inside a MainActivity under Robolectric: key clicks edit the text
 * shown, echo silences key tones until a stop and start, the wait picker appends "[n]" waits, and
 * dialing sends tones while the test waits. After a send the tests check the text shown, the tones
 * ShadowToneGenerator recorded and the first history entry.
 */
package app.history2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.ToneGenerator;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.history.HistoryRepository;
import app.text.StringHolder;
import bus.EventBusHolder;
import dialog.SeekBarDialog;
import jp.uchicrew.dialer.ui.MainActivity;
import prefs.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class DialpadTest {
    ActivityController<MainActivity> controller;
    DialpadFragment pad;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        pad = (DialpadFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 rounds, sleeping 10 ms of real time and advancing the main looper 20 ms per
     * round, so at most about 5 s of real time before asserting.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    String shown() {
        return pad.binding.previewText.getText().toString();
    }

    static String tones() {
        // Played tone types as a comma-separated list, e.g. "1,2" for keys 1 and 2.
        return ShadowToneGenerator.getPlayedTones().stream().map(t -> String.valueOf(t.type())).collect(Collectors.joining(","));
    }

    @Test
    public void keysEditTheDisplay() {
        for (View key : new View[]{pad.binding.dtmf1Key, pad.binding.dtmf2Key, pad.binding.dtmfAKey, pad.binding.dtmfPKey}) {
            key.performClick();
        }
        // Each click appends its key, and text that is not empty enables the dial button.
        assertEquals("12A#", shown());
        assertTrue(pad.binding.dialButton.isEnabled());

        // A wait is added straight into the buffer; one backspace then removes the whole "[3]" and
        // not only its "]".
        pad.buffer.content.append("[3]");
        pad.binding.backspaceButton.performClick();
        assertEquals("12A#", shown());
        // A long press clears the text, and the empty text disables dial and hides backspace.
        pad.binding.backspaceButton.performLongClick();
        assertEquals("", shown());
        assertFalse(pad.binding.dialButton.isEnabled());
        assertEquals(View.INVISIBLE, pad.binding.backspaceButton.getVisibility());
    }

    @Test
    public void echoPlaysKeysAndSurvivesStopAndStart() {
        ShadowToneGenerator.reset();
        pad.binding.dtmf5Key.performClick();
        assertEquals("5", tones());
        // With echo toggled, the next key is still shown but no tone plays.
        pad.binding.echoButton.performClick();
        pad.binding.dtmf6Key.performClick();
        assertEquals("5", tones());
        assertEquals("56", shown());

        controller.pause().stop().start().resume();
        assertFalse(pad.echoEnabled);
        assertFalse(pad.binding.echoButton.isActivated());
    }

    SeekBarDialog openWaitPicker() {
        pad.binding.pauseButton.performClick();
        idle();
        return (SeekBarDialog) pad.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void waitPickerAppendsTheChosenWait() {
        pad.binding.dtmf1Key.performClick();
        SeekBarDialog picker = openWaitPicker();
        // After the 3 s preset the label reads 3, which is progress 2.
        picker.binding.pick3sButton.performClick();
        assertEquals("3", picker.binding.secondsLabel.getText().toString());
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The OK press is handled once the looper idles, and "[3]" is appended.
        assertEquals("1[3]", shown());

        picker = openWaitPicker();
        picker.binding.cancelButton.performClick();
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("1[3]", shown());
        pad.binding.backspaceButton.performClick();
        assertEquals("1", shown());
    }

    @Test
    public void dialSendsTonesWithWaitsThenKeepsTheNumber() throws Exception {
        // A StringHolder posted on the bus puts its text on the dial pad, as a picked number does.
        EventBusHolder.getDefault().post(new StringHolder("1[1]2"));
        ShadowToneGenerator.reset();
        long started = System.currentTimeMillis();
        pad.binding.dialButton.performClick();
        // A key pressed while the send runs leaves the text unchanged.
        pad.binding.dtmf9Key.performClick();
        assertEquals("1[1]2", shown());

        waitUntil(() -> shown().isEmpty());
        // The [1] wait alone sleeps 1000 ms, so the send cannot finish sooner; the wait itself
        // plays no tone.
        assertTrue(System.currentTimeMillis() - started >= 1000);
        assertEquals(ToneGenerator.TONE_DTMF_1 + "," + ToneGenerator.TONE_DTMF_2, tones());
        assertEquals("1[1]2", HistoryRepository.getEntryAt(0).numbers);
        assertFalse(pad.binding.dialButton.isEnabled());
        assertTrue(pad.isReady());
    }

    @Test
    public void aNumberRecalledDuringASendStays() throws Exception {
        EventBusHolder.getDefault().post(new StringHolder("1[1]2"));
        pad.binding.dialButton.performClick();
        // Replaces the text while the send runs; the finished task leaves it because it no longer
        // equals the sent text, yet still saves the sent one.
        EventBusHolder.getDefault().post(new StringHolder("34"));

        waitUntil(() -> pad.isReady());
        assertEquals("34", shown());
        assertEquals("1[1]2", HistoryRepository.getEntryAt(0).numbers);
    }

    @Test
    public void stoppingDuringASendKeepsTheNumberAndWhatFollowsIt() throws Exception {
        EventBusHolder.getDefault().post(new StringHolder("1[1]2"));
        pad.binding.dialButton.performClick();
        // The stop releases the tone generator while the send runs, so the task returns early: the
        // text stays, the key pressed after restarting appends to it, and nothing reaches history.
        controller.pause().stop().start().resume();
        pad.binding.dtmf3Key.performClick();

        // Real time past the 1 s wait, so the send has ended before the checks.
        Thread.sleep(2000);
        idle();
        assertEquals("1[1]23", shown());
        assertNull(HistoryRepository.getEntryAt(0));
    }

    @Test
    public void letteredKeysFollowTheSetting() {
        // commit writes the setting synchronously, so it is in place before the pause and resume.
        AppPrefs.preferences.edit().putBoolean("keypad.letteredKeys", false).commit();
        controller.pause().resume();
        assertEquals(View.GONE, pad.binding.dtmfAKey.getVisibility());
        assertEquals(View.GONE, pad.binding.dtmfDKey.getVisibility());
    }
}
