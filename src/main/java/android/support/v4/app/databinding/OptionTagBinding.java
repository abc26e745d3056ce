package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorranex.xintui.R;

/**
 * Binding for a layout whose root is a RelativeLayout and whose only bound value is the title
 * shown in tvTag. Flag bit 0x1 marks a new title and bit 0x2 marks the first full bind.
 */
public class OptionTagBinding extends com.lorranex.databinding.ItemProductTagBinding {

    // Init
    //--------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is the root and slot 1 is
     * tvTag. Those two are set up in the constructor, so they are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag_detail, 2);
        sViewsWithIds.put(R.id.rl_option, 3);
        sViewsWithIds.put(R.id.iv_starting, 4);
        sViewsWithIds.put(R.id.iv_start, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.rl_tag, 7);
        sViewsWithIds.put(R.id.relativelayout, 8);
        sViewsWithIds.put(R.id.iv_tag, 9);
    }

    /**
     * Starts with every bit set, so anything that checks hasPendingBindings() before invalidateAll() runs still sees pending
     * work.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;
    public OptionTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array: slot 0, slot 1 and slots 2 to 9 from the id
        // map. It must grow whenever a slot is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OptionTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in sViewsWithIds. A mismatch throws
        // ClassCastException when the layout is inflated.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[4],
                (ImageView) bindings[9], (LottieAnimationView) bindings[2], (ContentLoadingProgressBar) bindings[6]
                , (RelativeLayout) bindings[8], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[7], (AppCompatTextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Only the root and tvTag have their tags cleared here. The views found by id keep
        // their tags.
        this.mRoot.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Setting only bit 0x1 leaves any pending first-bind bit 0x2 in place.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // State Changers
    //--------------------------------------------------------------------------
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding has no observable fields to react to.
        return false;
    }

    // Binding Calls
    //--------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the bind
            // marks the flags again instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;

        // The title is pushed on the first bind (0x2) and after each setTitle call (0x1).
        if ((dirtyFlags & 0x3L) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, title);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. Only the first-bind bit stays set
            // afterwards.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is done under the same lock the setters use when they write the flags.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
