/*
 * Binds the first of two dial pad layouts to DialPadBinding. mapBindings walks the inflated tree
 * and puts each view whose id is in sViewsWithIds into a 57-slot array, with the root at slot 0.
 * The private constructor then casts the slots into the superclass's positional parameters. This
 * layout has the text views textView and textView2 to textView32, so the slots for textView33 to
 * textView40 get null. Pending state is one long guarded by the instance lock: the constructor
 * sets it to 1 and executeBindings() clears it.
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

public class DialPadBindingImpl extends DialPadBinding {

    // view id -> index in the bindings array (index 0 is the root)
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices run from 1 to 56 in the order they are added. The key layouts sit at 5, 8, 11,
        // 14, 17, 20, 23, 26, 29, 32, 35, 38, 41, 44, 47 and 50, each followed by its two text
        // views, and the pause, echo, effect and dial views take 53 to 56. Every index must stay
        // unique and below the array length.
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
        sViewsWithIds.put(R.id.textView25, 15);
        sViewsWithIds.put(R.id.textView26, 16);
        sViewsWithIds.put(R.id.dtmf4, 17);
        sViewsWithIds.put(R.id.textView7, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.dtmf5, 20);
        sViewsWithIds.put(R.id.textView9, 21);
        sViewsWithIds.put(R.id.textView10, 22);
        sViewsWithIds.put(R.id.dtmf6, 23);
        sViewsWithIds.put(R.id.textView11, 24);
        sViewsWithIds.put(R.id.textView12, 25);
        sViewsWithIds.put(R.id.dtmfB, 26);
        sViewsWithIds.put(R.id.textView27, 27);
        sViewsWithIds.put(R.id.textView28, 28);
        sViewsWithIds.put(R.id.dtmf7, 29);
        sViewsWithIds.put(R.id.textView13, 30);
        sViewsWithIds.put(R.id.textView14, 31);
        sViewsWithIds.put(R.id.dtmf8, 32);
        sViewsWithIds.put(R.id.textView15, 33);
        sViewsWithIds.put(R.id.textView16, 34);
        sViewsWithIds.put(R.id.dtmf9, 35);
        sViewsWithIds.put(R.id.textView17, 36);
        sViewsWithIds.put(R.id.textView18, 37);
        sViewsWithIds.put(R.id.dtmfC, 38);
        sViewsWithIds.put(R.id.textView29, 39);
        sViewsWithIds.put(R.id.textView30, 40);
        sViewsWithIds.put(R.id.dtmfS, 41);
        sViewsWithIds.put(R.id.textView19, 42);
        sViewsWithIds.put(R.id.textView20, 43);
        sViewsWithIds.put(R.id.dtmf0, 44);
        sViewsWithIds.put(R.id.textView21, 45);
        sViewsWithIds.put(R.id.textView22, 46);
        sViewsWithIds.put(R.id.dtmfP, 47);
        sViewsWithIds.put(R.id.textView23, 48);
        sViewsWithIds.put(R.id.textView24, 49);
        sViewsWithIds.put(R.id.dtmfD, 50);
        sViewsWithIds.put(R.id.textView31, 51);
        sViewsWithIds.put(R.id.textView32, 52);
        sViewsWithIds.put(R.id.pause, 53);
        sViewsWithIds.put(R.id.echo, 54);
        sViewsWithIds.put(R.id.dial_effect, 55);
        sViewsWithIds.put(R.id.dial, 56);
    }

    /**
     * Any non-zero value makes hasPendingBindings() return true. The constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;


    public DialPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 57 covers slot 0 for the root plus indices 1 to 56 from the table; the highest index,
        // dial at 56, must stay below this length.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sViewsWithIds));
    }

    private DialPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example, dtmf0
        // comes first among the keys and takes bindings[44], while dtmf1 takes bindings[5]. The
        // text views follow the superclass's string-sorted names, so textView10 (slot 22) is
        // passed right after textView (slot 6). The seven nulls after textView32 fill textView33
        // to textView39, and the single null after textView4 fills textView40.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[3],
                (ActionButton) bindings[56],
                (GlowingEffectView) bindings[55],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[44],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[29],
                (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[35],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[38],
                (RelativeLayout) bindings[50],
                (RelativeLayout) bindings[47],
                (RelativeLayout) bindings[41],
                (ActionButton) bindings[54],
                (ActionButton) bindings[53],
                (AutofitTextView) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[22],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[42],
                (TextView) bindings[7],
                (TextView) bindings[43],
                (TextView) bindings[45],
                (TextView) bindings[46],
                (TextView) bindings[48],
                (TextView) bindings[49],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[39],
                (TextView) bindings[9],
                (TextView) bindings[40],
                (TextView) bindings[51],
                (TextView) bindings[52],
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (TextView) bindings[10],
                null,
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[21]);
        // rootLayout is bindings[0], the root view itself. This clears its plain view tag, which
        // is a separate slot from the keyed tag set on the next line.
        this.rootLayout.setTag(null);
        // Storing the binding under the R.id.dataBinding key on the root lets the library find
        // this binding again from that view.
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
     * True for any non-zero flag, so it reports pending from construction until executeBindings()
     * zeroes the flag. The read takes the same lock as both writers.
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
