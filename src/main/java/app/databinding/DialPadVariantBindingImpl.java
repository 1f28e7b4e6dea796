/*
 * Binds a second dial pad layout to the same DialPadBinding base, so callers see the same fields
 * as with the other dial pad binding. Here the pause and echo buttons sit among the key rows, at
 * slots 17 and 30. This layout has textView, textView2 to textView24 and textView33 to textView40,
 * so the slots for textView25 to textView32 get null. mapBindings fills a 57-slot array with the
 * root at slot 0, and the private constructor casts each slot into the superclass parameters. A
 * lock-guarded long records whether bindings are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.ui.widget.ActionButton;
import jp.uchicrew.dialer.ui.widget.GlowingEffectView;

import me.grantland.widget.AutofitTextView;

public class DialPadVariantBindingImpl extends DialPadBinding {

    // view id -> index in the bindings array (index 0 is the root)
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices run from 1 to 56 in insertion order. After dtmfA (14) and its text views comes
        // pause at 17, and after dtmfB (27) and its text views comes echo at 30. This shifts every
        // later key by one or two compared with the other dial pad table; for example, dtmf0 is 46
        // here and 44 there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_frame, 1);
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.backspace, 3);
        sViewsWithIds.put(R.id.dial_pad, 4);
        sViewsWithIds.put(R.id.dtmf1, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.dtmf2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.dtmf3, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.dtmfA, 14);
        sViewsWithIds.put(R.id.textView33, 15);
        sViewsWithIds.put(R.id.textView34, 16);
        sViewsWithIds.put(R.id.pause, 17);
        sViewsWithIds.put(R.id.dtmf4, 18);
        sViewsWithIds.put(R.id.textView7, 19);
        sViewsWithIds.put(R.id.textView8, 20);
        sViewsWithIds.put(R.id.dtmf5, 21);
        sViewsWithIds.put(R.id.textView9, 22);
        sViewsWithIds.put(R.id.textView10, 23);
        sViewsWithIds.put(R.id.dtmf6, 24);
        sViewsWithIds.put(R.id.textView11, 25);
        sViewsWithIds.put(R.id.textView12, 26);
        sViewsWithIds.put(R.id.dtmfB, 27);
        sViewsWithIds.put(R.id.textView35, 28);
        sViewsWithIds.put(R.id.textView36, 29);
        sViewsWithIds.put(R.id.echo, 30);
        sViewsWithIds.put(R.id.dtmf7, 31);
        sViewsWithIds.put(R.id.textView13, 32);
        sViewsWithIds.put(R.id.textView14, 33);
        sViewsWithIds.put(R.id.dtmf8, 34);
        sViewsWithIds.put(R.id.textView15, 35);
        sViewsWithIds.put(R.id.textView16, 36);
        sViewsWithIds.put(R.id.dtmf9, 37);
        sViewsWithIds.put(R.id.textView17, 38);
        sViewsWithIds.put(R.id.textView18, 39);
        sViewsWithIds.put(R.id.dtmfC, 40);
        sViewsWithIds.put(R.id.textView39, 41);
        sViewsWithIds.put(R.id.textView40, 42);
        sViewsWithIds.put(R.id.dtmfS, 43);
        sViewsWithIds.put(R.id.textView19, 44);
        sViewsWithIds.put(R.id.textView20, 45);
        sViewsWithIds.put(R.id.dtmf0, 46);
        sViewsWithIds.put(R.id.textView21, 47);
        sViewsWithIds.put(R.id.textView22, 48);
        sViewsWithIds.put(R.id.dtmfP, 49);
        sViewsWithIds.put(R.id.textView23, 50);
        sViewsWithIds.put(R.id.textView24, 51);
        sViewsWithIds.put(R.id.dtmfD, 52);
        sViewsWithIds.put(R.id.textView37, 53);
        sViewsWithIds.put(R.id.textView38, 54);
        sViewsWithIds.put(R.id.dial_effect, 55);
        sViewsWithIds.put(R.id.dial, 56);
    }

    /**
     * Any non-zero value makes hasPendingBindings() return true. The constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;


    public DialPadVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 57 covers slot 0 for the root plus indices 1 to 56; the highest index, dial at 56, must
        // stay below this length.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sViewsWithIds));
    }

    private DialPadVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: echo takes bindings[30] and pause takes
        // bindings[17]. Among the text views, the five nulls after textView24 fill textView25 to
        // textView29, and textView3 then takes bindings[9]. Three more nulls fill textView30 to
        // textView32. textView33 to textView39 then take slots 15, 16, 28, 29, 53, 54 and 41, and
        // textView40 takes slot 42.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[3],
                (ActionButton) bindings[56],
                (GlowingEffectView) bindings[55],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[46],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[34],
                (RelativeLayout) bindings[37],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[27],
                (RelativeLayout) bindings[40],
                (RelativeLayout) bindings[52],
                (RelativeLayout) bindings[49],
                (RelativeLayout) bindings[43],
                (ActionButton) bindings[30],
                (ActionButton) bindings[17],
                (AutofitTextView) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[23],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[38],
                (TextView) bindings[39],
                (TextView) bindings[44],
                (TextView) bindings[7],
                (TextView) bindings[45],
                (TextView) bindings[47],
                (TextView) bindings[48],
                (TextView) bindings[50],
                (TextView) bindings[51],
                null,
                null,
                null,
                null,
                null,
                (TextView) bindings[9],
                null,
                null,
                null,
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[53],
                (TextView) bindings[54],
                (TextView) bindings[41],
                (TextView) bindings[10],
                (TextView) bindings[42],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[22]);
        // bindings[0] is the root itself, so rootLayout and root are the same view. This clears
        // its plain tag, which is kept apart from the keyed tag set next.
        this.rootLayout.setTag(null);
        // The keyed tag lets the library map the root view back to this binding.
        root.setTag(R.id.dataBinding, this);
        // The flag is set under the same lock that executeBindings() and hasPendingBindings() use,
        // so the initial dirty state is visible to them.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    /**
     * Clears every dirty bit under the lock. hasPendingBindings() then returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * True whenever the flag is non-zero, which holds from construction until executeBindings()
     * zeroes it. The read takes the same lock as the writes.
     */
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
