package app.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import color.ThemeColors;

import jp.uchicrew.dailer.R;

import overlay.ThemeOverlay;

import resources.ResourceColors;

import styleable.Styleables;

import theme.StyledAttributes;

import widget.ButtonTints;

/**
 * A check box that can tint its button with colors taken from the theme.
 */
public class TintedCheckBox extends AppCompatCheckBox {
    /**
     * Order matters: ColorStateList uses the first set that matches, and these four cover every
     * enabled/checked combination. Index i here pairs with colors[i] in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] STATE_SETS =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    /**
     * Built lazily on first use and then reused. Set it back to null to rebuild it from the
     * current theme.
     */
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public TintedCheckBox(Context context, AttributeSet attrs) {
        super(
                ThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attrs,
                R.attr.checkboxStyle);
        // Reads from the context the super constructor received, so attributes resolve against the
        // wrapped theme.
        context = getContext();

        TypedArray attributes =
                StyledAttributes.obtain(
                        context,
                        attrs,
                        Styleables.checkBox,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

        // Index 0 is read as a color state list for the button tint, and only when the XML or
        // style supplies one.
        if (attributes.hasValue(0)) {
            ButtonTints.setButtonTintList(this, ResourceColors.getColorStateList(context, attributes, 0));
        }
        useMaterialThemeColors = attributes.getBoolean(1, false);

        // The TypedArray must not be read after this call.
        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Applying theme colors here rather than in the constructor lets an explicit tint from
        // attribute 0 win, because that tint is already non-null.
        if (useMaterialThemeColors && ButtonTints.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Sets whether this button should use the theme's colors for its button tint.
     *
     * <p>If {@code android:buttonTint} is explicitly set, calling this method will override that
     * value.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint entirely, including any tint set earlier.
        ButtonTints.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (themeTintList == null) {
            int[][] stateSets = STATE_SETS;
            int[] colors = new int[stateSets.length];
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            // The factor is 1f for enabled and checked, 0.54f for enabled and unchecked, and 0.38f
            // for both disabled states. Each color is layered over colorSurface.
            colors[0] = ThemeColors.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = ThemeColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            themeTintList = new ColorStateList(stateSets, colors);
        }
        return themeTintList;
    }
}
