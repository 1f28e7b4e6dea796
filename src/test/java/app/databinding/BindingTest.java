/*
 * Inflates each layout under the app theme, binds its root through DataBindingUtil and checks that
 * the binding exposes non-null views, that the expected implementation class comes back, and that
 * binding the same root twice returns one object. The landscape test repeats the dial pad checks
 * under the land qualifier, where the layout-land copy must yield the variant binding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import jp.uchicrew.dailer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    static ViewDataBinding bind(int layout) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(layout, null);
        ViewDataBinding binding = DataBindingUtil.bind(root);
        // A second bind of the same root must return the existing binding and not build a new one.
        assertSame(binding, DataBindingUtil.bind(root));
        return binding;
    }

    /**
     * Shared by the portrait and landscape tests, so both dial pad bindings must expose the same
     * views.
     */
    static void assertDialPad(DialPadBinding pad) {
        for (View view : new View[]{pad.dtmf0Key, pad.dtmf1Key, pad.dtmf2Key, pad.dtmf3Key, pad.dtmf4Key,
                pad.dtmf5Key, pad.dtmf6Key, pad.dtmf7Key, pad.dtmf8Key, pad.dtmf9Key, pad.dtmfAKey, pad.dtmfBKey,
                pad.dtmfCKey, pad.dtmfDKey, pad.dtmfPKey, pad.dtmfSKey, pad.dialButton, pad.echoButton,
                pad.pauseButton, pad.backspaceButton, pad.previewText, pad.dialEffectView, pad.rootLayout}) {
            assertNotNull(view);
        }
        // Spot-checks that fields point at the views with the matching IDs.
        assertEquals(R.id.dtmf0, pad.dtmf0Key.getId());
        assertEquals(R.id.dtmfP, pad.dtmfPKey.getId());
        assertEquals(R.id.echo, pad.echoButton.getId());
    }

    @Test
    public void eachLayoutBindsItsImpl() {
        MainActivityBinding main = (MainActivityBinding) bind(R.layout.activity_main);
        assertTrue(main instanceof MainActivityBindingImpl);
        for (Object view : new Object[]{main.adView, main.coordinatorLayout, main.drawerLayout, main.fab,
                main.navigationView, main.viewPager, main.toolbar}) {
            assertNotNull(view);
        }
        AppBarBinding appBar = (AppBarBinding) bind(R.layout.app_bar);
        assertNotNull(appBar.coordinatorLayout);
        assertNotNull(appBar.toolbar);
        assertNotNull(((DrawerHeaderBinding) bind(R.layout.drawer_header)).rootLayout);
        HistoryBinding history = (HistoryBinding) bind(R.layout.fragment_history);
        assertNotNull(history.adView);
        assertNotNull(history.historyList);
        TimerPickerBinding picker = (TimerPickerBinding) bind(R.layout.dialog_wait_picker);
        for (View view : new View[]{picker.pick1sButton, picker.pick3sButton, picker.pick5sButton,
                picker.cancelButton, picker.secondsLabel, picker.secondsSeekBar}) {
            assertNotNull(view);
        }
        DialPadBinding pad = (DialPadBinding) bind(R.layout.fragment_dial);
        // Portrait resources yield the plain implementation.
        assertTrue(pad instanceof DialPadBindingImpl);
        assertDialPad(pad);
        // A view not inflated from a binding layout has no binding tag, so binding it throws.
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(new FrameLayout(RuntimeEnvironment.getApplication())));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeDialPadBindsTheVariant() {
        DialPadBinding pad = (DialPadBinding) bind(R.layout.fragment_dial);
        assertTrue(pad instanceof DialPadVariantBindingImpl);
        assertDialPad(pad);
    }
}
