/*
 * Keeps two text views in step with firstText and secondText. Each setter stores its string, ORs
 * in its own dirty bit, notifies its property id and requests a rebind, while invalidateAll sets
 * bit 4. executeBindings takes and clears the bits under the lock and passes each text to
 * bf.b.setText only when its mask, 6 or 5, is hit.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

/**
 * Binding whose only data-driven views are firstTextView and secondTextView; the icons and middle
 * views come from sViewsWithIds.
 */
public class ItemPriceSeriesBindingImpl extends ItemPriceSeriesBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0, held only so that its tag can be cleared.
     */
    private final RelativeLayout rootLayout;
    /**
     * Holds -1 during construction, 4 after invalidateAll, and 0 once a pass has run with no new
     * setter call.
     */
    private long dirtyFlags;

    public ItemPriceSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots, 0 to 6; slots 1 and 2 (the texts) are found by layout tag, not by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    private ItemPriceSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot-to-parameter mapping must agree with sViewsWithIds: 6 reset, 5 update, 3
        // layout, 4 jhj text.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]);
        // All bits stay set until invalidateAll below narrows them to 4, so hasPendingBindings is
        // true throughout construction.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two bound texts had binding tags; the id-mapped views are left
        // untouched.
        this.secondTextView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_multiple, 3);
        sViewsWithIds.put(R.id.tv_jhj, 4);
        sViewsWithIds.put(R.id.iv_update, 5);
        sViewsWithIds.put(R.id.iv_reset, 6);
    }

    @Override
    public void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            // Bit 2 belongs to firstText and bit 1 to secondText; they are kept apart so a pass
            // updates only the changed view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            // Bit 1 falls only in mask 5, so only secondTextView is rewritten.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces both texts to rebind, since it is included in both masks 6 and 5.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Zeroing under the lock means that a setter running during the pass leaves its bit
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String secondText = this.secondText;
        String firstText = this.firstText;
        // 6 = firstText bit 2 | invalidate bit 4; e.g. flags 1 gives 0 here, so firstTextView is
        // left untouched.
        long firstTextFlags = flags & 6;
        // 5 = secondText bit 1 | invalidate bit 4.
        long secondTextFlags = flags & 5;
        // Example: setFirstText and setSecondText before one pass give flags 3; 3 & 5 = 1 and 3 &
        // 6 = 2, so both views update in a single pass.
        if (secondTextFlags != 0) {
            android.support.v4.app.bf.b.setText(this.secondTextView, secondText);
        }
        if (firstTextFlags != 0) {
            android.support.v4.app.bf.b.setText(this.firstTextView, firstText);
        }
    }
}
