/*
 * Connects a product spec editing layout to its binding object; the layout has one included title
 * bar and fields for a model, three keys, prices, a ratio, a count, stock and images. The public
 * constructor has mapBindings fill 34 slots from INCLUDES and VIEW_IDS, and the private
 * constructor hands them to ProductSpecBaseBinding and then requests the first bind. mDirtyFlags
 * uses 0x1 for title changes and 0x2 for a full invalidation. Invalidation and the lifecycle owner
 * are passed on to the title, and executeBindings clears the mask before running the title's
 * pending bindings.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

public class ProductSpecEditBinding extends ProductSpecBaseBinding {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
@Nullable
private static final android.util.SparseIntArray VIEW_IDS;

static   {
        // The table is sized 34 to match the slot count passed to mapBindings.
        INCLUDES =  new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The title layout is included directly under the root (entry 0), and its binding is
        // stored in slot 1, which the constructor casts to TextPairBaseBinding.
        INCLUDES.setIncludes(0, new String[] {"view_activity_title"}, new int[] {1}, new int[] {R.layout.view_activity_title});
        VIEW_IDS =  new android.util.SparseIntArray();
// Plain views start at slot 2, after the root and the include, and run through slot 33.
VIEW_IDS.put(R.id.cl_list, 2);
VIEW_IDS.put(R.id.tv_name, 3);
VIEW_IDS.put(R.id.et_model, 4);
VIEW_IDS.put(R.id.rl_key_1, 5);
VIEW_IDS.put(R.id.tv_key_1, 6);
VIEW_IDS.put(R.id.et_key_1, 7);
VIEW_IDS.put(R.id.view_key_1, 8);
VIEW_IDS.put(R.id.rl_key_2, 9);
VIEW_IDS.put(R.id.tv_key_2, 10);
VIEW_IDS.put(R.id.et_key_2, 11);
VIEW_IDS.put(R.id.view_key_2, 12);
VIEW_IDS.put(R.id.rl_key_3, 13);
VIEW_IDS.put(R.id.tv_key_3, 14);
VIEW_IDS.put(R.id.et_key_3, 15);
VIEW_IDS.put(R.id.view_key_3, 16);
VIEW_IDS.put(R.id.tv_sale_p, 17);
VIEW_IDS.put(R.id.et_sale_p_price, 18);
VIEW_IDS.put(R.id.tv_sale_ratio, 19);
VIEW_IDS.put(R.id.et_sale_ratio, 20);
VIEW_IDS.put(R.id.tv_sale, 21);
VIEW_IDS.put(R.id.et_sale_price, 22);
VIEW_IDS.put(R.id.tv_count, 23);
VIEW_IDS.put(R.id.et_count, 24);
VIEW_IDS.put(R.id.cb_stock, 25);
VIEW_IDS.put(R.id.fl_main, 26);
VIEW_IDS.put(R.id.iv_main_add, 27);
VIEW_IDS.put(R.id.iv_main, 28);
VIEW_IDS.put(R.id.iv_update, 29);
VIEW_IDS.put(R.id.tv_d_name, 30);
VIEW_IDS.put(R.id.rv_image, 31);
VIEW_IDS.put(R.id.tv_null_tip, 32);
VIEW_IDS.put(R.id.tv_tip, 33);
}
// views
@NonNull
private final ConstraintLayout rootLayout;

    public ProductSpecEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 covers slots 0 to 33, the highest slot in VIEW_IDS being 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_IDS));
        }
    private ProductSpecEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field id 0 for the title include, and the casts must follow
        // the base constructor's parameter order; for example, slot 25 is the stock checkbox.
        super(bindingComponent, root, 1
        , (MaterialCheckBox) bindings[25]
        , (NestedScrollView) bindings[2]
        , (AppCompatEditText) bindings[24]
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[11]
        , (AppCompatEditText) bindings[15]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[18]
        , (AppCompatEditText) bindings[22]
        , (AppCompatEditText) bindings[20]
        , (FrameLayout) bindings[26]
        , (ShapeableImageView) bindings[28]
        , (ImageView) bindings[27]
        , (ImageView) bindings[29]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[13]
        , (TextPairBaseBinding) bindings[1]
        , (RecyclerView) bindings[31]
        , (TextView) bindings[23]
        , (TextView) bindings[30]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[3]
        , (TextView) bindings[32]
        , (TextView) bindings[21]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[33]
        , (View) bindings[8]
        , (View) bindings[12]
        , (View) bindings[16]
        );
        // Clears the root's tag because the tag was only needed while mapBindings matched the
        // layout, and then the root is tagged with this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);


        // Marks everything dirty so the first scheduled pass also binds the title.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit, dropping any narrower flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 sits above the title's bit 0x1, so the two never collide.
                mDirtyFlags = 0x2L;
        }
        // The title keeps its own dirty state, so it must be invalidated separately.
        activityTitle.invalidateAll();

        requestRebind();
    }

    /**
     * Returns true if this binding's mask or the title's state has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the include guards its own mask.
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so the title observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0, the title, is routed; any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((TextPairBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the include as a whole, marks this binding dirty; a change to any
     * other single property is declined.
     */
    private boolean onChangeActivityTitle(TextPairBaseBinding activityTitle, int fieldId) {
        // field id 0 stands for every property of the include
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the bit, so a pending full rebind of 0x2 becomes 0x3 rather than
                    // being lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * After clearing its own mask, the pass runs the title's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a title change during the pass sets fresh flags and
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(activityTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
