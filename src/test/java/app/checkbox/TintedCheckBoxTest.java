/*
 * Checks under Robolectric that TintedCheckBox takes its button tint from theme colors when
 * useMaterialThemeColors is set, drops the tint when the flag is turned off, and lets an explicit
 * buttonTint attribute win over the theme colors.
 */
package app.checkbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.widget.CompoundButtonCompat;

import jp.uchicrew.dailer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintedCheckBoxTest {
    /**
     * State sets passed to getColorForState: enabled and checked, and enabled alone.
     */
    static final int[] CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    static final int[] UNCHECKED = {android.R.attr.state_enabled};

    static TintedCheckBox attached(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TintedCheckBox box = new TintedCheckBox(activity, attrs);
        // The box goes into a set-up activity's content before any tint is read.
        activity.setContentView(box);
        return box;
    }

    @Test
    public void themeColorsTintTheButtonUnlessATintIsGiven() {
        TintedCheckBox box = attached(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        // colorControlActivated (colorSecondary) over white; colorOnSurface (black) at 0.54 over white
        assertEquals(0xFF03DAC6, tint.getColorForState(CHECKED, 0));
        // Black at alpha 0.54 over white leaves 255 × 0.46 ≈ 117, or 0x75, in each channel.
        assertEquals(0xFF757575, tint.getColorForState(UNCHECKED, 0));
        box.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(box));

        TintedCheckBox red = attached(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true")
                .addAttribute(R.attr.buttonTint, "#FF0000").build());
        // With buttonTint given, the checked state shows that red and not colorSecondary.
        assertEquals(0xFFFF0000, CompoundButtonCompat.getButtonTintList(red).getColorForState(CHECKED, 0));
    }
}
