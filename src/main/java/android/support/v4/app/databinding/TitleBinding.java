/*
 * Binds one string to a title text view inside a ConstraintLayout root, with a RelativeLayout
 * found by id. The text and textView fields come from TitleTextBaseBinding. setText stores the
 * string, sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings clears both
 * bits under the lock and writes the text when either was set.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class TitleBinding extends TitleTextBaseBinding {

    private static final SparseIntArray sViewsWithIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long dirtyBits;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The rl_bg view goes to slot 2 and is passed to the base class together with the text
        // view from slot 1. The root in slot 0 stays private to this class.
        sViewsWithIds.put(R.id.rl_bg, 2);
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[1]);
        this.dirtyBits = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        // Property id 12 is the same one FrameImageBinding uses for its text setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        String text = this.text;
        // For example, after setText followed by a full refresh before the pass, the flags are 1 |
        // 2 = 3, and one pass writes the text once.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
