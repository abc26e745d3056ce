/*
 * Connects a product list layout that has no includes and no observed fields to the
 * BaseProductListBinding view references. mapBindings fills 15 slots from VIEW_IDS, the
 * constructor passes them to the base class, and a single dirty bit, 0x1, tracks whether a bind is
 * pending. Because nothing is observed, the only way to set that bit after construction is
 * invalidateAll.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class ProductListBinding2 extends BaseProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

static   {
        // There are no nested layouts, so mapBindings gets no include table.
        INCLUDES = null;
        // Slot 0 is the root, so the views take slots 1 to 14.
        VIEW_IDS =  new SparseIntArray();
VIEW_IDS.put(R.id.recycleview, 1);
VIEW_IDS.put(R.id.progressbar, 2);
VIEW_IDS.put(R.id.rl_bottom, 3);
VIEW_IDS.put(R.id.rl_bottom_view, 4);
VIEW_IDS.put(R.id.iv_shrink, 5);
VIEW_IDS.put(R.id.iv_navigation, 6);
VIEW_IDS.put(R.id.iv_home, 7);
VIEW_IDS.put(R.id.rg_menu, 8);
VIEW_IDS.put(R.id.rb_compre, 9);
VIEW_IDS.put(R.id.rb_newest, 10);
VIEW_IDS.put(R.id.rb_price, 11);
VIEW_IDS.put(R.id.iv_search, 12);
VIEW_IDS.put(R.id.rl_shrink_up, 13);
VIEW_IDS.put(R.id.iv_shrink_up, 14);
}
// views
@NonNull
private final ConstraintLayout rootLayout;

    public ProductListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers the root plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no objects are observed, so onFieldChange is never given a real field.
        super(bindingComponent, root, 0,

                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[12],
                (ImageView) bindings[5],
                (ImageView) bindings[14],
                (ProgressBar) bindings[2],
                (RadioButton) bindings[9],
                (RadioButton) bindings[10],
                (RadioButton) bindings[11],
                (RecyclerView) bindings[1],
                (RadioGroup) bindings[8],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[13]);
        // Clears the root's tag because the tag was only needed while mapBindings matched the
        // layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);


        // Sets the pending bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * The single bit 0x1 is the whole state, because no per-field bits exist.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the bit from invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no observed fields, so every change report is declined and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only resets the mask, because this layout has no bound expressions or includes to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and clear happen under the same lock that invalidateAll uses, so a flag set
        // concurrently is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
