/*
 * Builds a HistoryBinding from an inflated root. mapBindings fills a three-slot array with the
 * root at 0, the ad view at 1 and the histories list at 2, and the private constructor casts these
 * into the superclass fields. Pending state is one lock-guarded long, set to 1 on construction and
 * cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import jp.uchicrew.dailer.R;

public class HistoryBindingImpl extends HistoryBinding {

    // view id -> index in the bindings array (index 0 is the root)
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admob_ad, 1);
        sViewsWithIds.put(R.id.histories, 2);
    }

    public long mDirtyFlags = -1L;


    public HistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 3 is slot 0 for the root plus the two table indices; a new id needs both a table
        // entry and a larger length.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private HistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AdView) bindings[1],
                (RecyclerView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // rootLayout is the root view from slot 0. Clearing its plain tag leaves the keyed tag set
        // on the next line untouched.
        this.rootLayout.setTag(null);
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
