/*
 * Abstract binding for a timer picker layout that exposes four buttons, a seconds label and a seek
 * bar as public final fields, filled by position from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimerPickerBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button pick1sButton;
    public final Button pick3sButton;
    public final Button pick5sButton;
    public final TextView secondsLabel;
    public final SeekBar secondsSeekBar;

    /**
     * Four of the first parameters are Buttons (cancel, pick1s, pick3s, pick5s), so their order
     * is not checked by type.
     */
    public TimerPickerBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout frame, Button cancel, Button pick1s, Button pick3s, Button pick5s, TextView seconds, SeekBar secondsBar, TextView textView42) {
        super(bindingComponent, view, localFieldCount);
        // Each field takes whatever view the subclass passes in that position; nothing here checks
        // which layout id the view came from.
        this.cancelButton = cancel;
        this.pick1sButton = pick1s;
        this.pick3sButton = pick3s;
        this.pick5sButton = pick5s;
        this.secondsLabel = seconds;
        this.secondsSeekBar = secondsBar;
    }
}
