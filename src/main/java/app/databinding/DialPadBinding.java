/*
 * Abstract base for the dial pad binding, which two concrete layouts fill in different ways. It
 * exposes the backspace, dial, echo and pause buttons, the effect view, the preview text, the root
 * layout and sixteen key layouts as public final fields. Callers therefore use the same names
 * whichever layout was inflated. The constructor takes every view in a fixed positional order that
 * both subclasses must follow.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.uchicrew.dialer.ui.widget.ActionButton;
import jp.uchicrew.dialer.ui.widget.GlowingEffectView;

import me.grantland.widget.AutofitTextView;

public abstract class DialPadBinding extends ViewDataBinding {

    public final ImageButton backspaceButton;
    public final ActionButton dialButton;
    public final GlowingEffectView dialEffectView;
    public final RelativeLayout dtmf0Key;
    public final RelativeLayout dtmf1Key;
    public final RelativeLayout dtmf2Key;
    public final RelativeLayout dtmf3Key;
    public final RelativeLayout dtmf4Key;
    public final RelativeLayout dtmf5Key;
    public final RelativeLayout dtmf6Key;
    public final RelativeLayout dtmf7Key;
    public final RelativeLayout dtmf8Key;
    public final RelativeLayout dtmf9Key;
    public final RelativeLayout dtmfAKey;
    public final RelativeLayout dtmfBKey;
    public final RelativeLayout dtmfCKey;
    public final RelativeLayout dtmfDKey;
    public final RelativeLayout dtmfPKey;
    public final RelativeLayout dtmfSKey;
    public final ActionButton echoButton;
    public final ActionButton pauseButton;
    public final AutofitTextView previewText;
    public final LinearLayout rootLayout;

    /**
     * Parameters are positional and many share a type, so the compiler cannot catch a swap: dtmf0
     * through dtmfS are all RelativeLayout, and the forty text views are all TextView. The text
     * view parameters are in string order (textView, textView10, textView11, ..., textView2,
     * textView20, ...), not numeric order, and both subclasses pass their arguments in that same
     * order. A subclass whose layout has no view for a given text view slot passes null there.
     */
    public DialPadBinding(Object bindingComponent, View view, int localFieldCount, ImageButton backspace, ActionButton dial, GlowingEffectView dialEffect, LinearLayout dialPad, RelativeLayout dtmf0, RelativeLayout dtmf1, RelativeLayout dtmf2, RelativeLayout dtmf3, RelativeLayout dtmf4, RelativeLayout dtmf5, RelativeLayout dtmf6, RelativeLayout dtmf7, RelativeLayout dtmf8, RelativeLayout dtmf9, RelativeLayout dtmfA, RelativeLayout dtmfB, RelativeLayout dtmfC, RelativeLayout dtmfD, RelativeLayout dtmfP, RelativeLayout dtmfS, ActionButton echo, ActionButton pause, AutofitTextView preview, LinearLayout previewFrame, LinearLayout rootLayout,
            TextView textView, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18,
            TextView textView19, TextView textView2, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27,
            TextView textView28, TextView textView29, TextView textView3, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36,
            TextView textView37, TextView textView38, TextView textView39, TextView textView4, TextView textView40, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(bindingComponent, view, localFieldCount);
        // Each field is final and set only here, so a view that arrives as null stays null in its
        // field for the life of the binding.
        this.backspaceButton = backspace;
        this.dialButton = dial;
        this.dialEffectView = dialEffect;
        this.dtmf0Key = dtmf0;
        this.dtmf1Key = dtmf1;
        this.dtmf2Key = dtmf2;
        this.dtmf3Key = dtmf3;
        this.dtmf4Key = dtmf4;
        this.dtmf5Key = dtmf5;
        this.dtmf6Key = dtmf6;
        this.dtmf7Key = dtmf7;
        this.dtmf8Key = dtmf8;
        this.dtmf9Key = dtmf9;
        this.dtmfAKey = dtmfA;
        this.dtmfBKey = dtmfB;
        this.dtmfCKey = dtmfC;
        this.dtmfDKey = dtmfD;
        this.dtmfPKey = dtmfP;
        this.dtmfSKey = dtmfS;
        this.echoButton = echo;
        this.pauseButton = pause;
        this.previewText = preview;
        this.rootLayout = rootLayout;
    }
}
