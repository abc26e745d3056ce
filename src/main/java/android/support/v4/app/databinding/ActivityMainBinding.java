/*
 * Binds the main screen's layout with no variables or observed fields. It maps fifteen views from
 * the inflated root, hands them to ActivityMainBindingBase, and keeps only a single full-refresh
 * dirty bit. Because executeBindings applies nothing, the binding gives the screen typed access to
 * its views and reports whether a rebind is still queued.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorranex.weight.FloatWindowLayout;
import com.lorranex.xintui.R;

public class ActivityMainBinding extends ActivityMainBindingBase {

    /**
     * Null: no included layouts are mapped, so there is no child binding to refresh.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 14 here are the indices the constructor casts from; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.iv_menu_bg, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.fl_foot_content, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.fl_top_content, 7);
        sViewsWithIds.put(R.id.rl_product_menu, 8);
        sViewsWithIds.put(R.id.rg_menu, 9);
        sViewsWithIds.put(R.id.rb_compre, 10);
        sViewsWithIds.put(R.id.rb_newest, 11);
        sViewsWithIds.put(R.id.rb_price, 12);
        sViewsWithIds.put(R.id.pb_small, 13);
        sViewsWithIds.put(R.id.floatView, 14);
    }


    private long mDirtyFlags = -1L;

    public ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange can return false
        // for every call.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[5],
                (FrameLayout) bindings[7], (FloatWindowLayout) bindings[14], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[6], (LottieAnimationView) bindings[13],
                (ProgressBar) bindings[1], (RadioButton) bindings[10], (RadioButton) bindings[11],
                (RadioButton) bindings[12], (RadioGroup) bindings[9], (RelativeLayout) bindings[8],
                (View) bindings[4]);
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the only value the flags take here after construction.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable neither changes a view
        // nor marks the binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is the whole pass, and it is what lets hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
