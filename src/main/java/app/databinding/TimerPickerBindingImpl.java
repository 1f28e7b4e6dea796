/*
 * Builds a TimerPickerBinding from an inflated layout. mapBindings fills a nine-slot array with
 * the ConstraintLayout root at slot 0 and eight ids at slots 1 to 8. The private constructor casts
 * those slots into the superclass parameters. Pending state is a lock-guarded long, set to 1 by
 * the constructor and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.uchicrew.dailer.R;

public class TimerPickerBindingImpl extends TimerPickerBinding {

    // view id -> index in the bindings array (index 0 is the root)
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.pick1s, 2);
        sViewsWithIds.put(R.id.pick3s, 3);
        sViewsWithIds.put(R.id.pick5s, 4);
        sViewsWithIds.put(R.id.pick10s, 5);
        sViewsWithIds.put(R.id.seconds, 6);
        sViewsWithIds.put(R.id.preview, 7);
        sViewsWithIds.put(R.id.textView42, 8);
    }

    public long mDirtyFlags = -1L;


    public TimerPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private TimerPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not paired with parameters by name: cancel takes slot 5, which is the view
        // with id pick10s. The seconds label takes slot 7 (id preview), and the seek bar takes
        // slot 6 (id seconds).
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (Button) bindings[5],
                (Button) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4],
                (TextView) bindings[7],
                (SeekBar) bindings[6],
                (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The superclass has no root field, so the line above clears the root's plain tag through
        // a cast of slot 0. The keyed tag set here lets the library find this binding from the
        // root.
        root.setTag(R.id.dataBinding, this);
        // Sets one dirty bit under the lock, so hasPendingBindings() reports true until
        // executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
