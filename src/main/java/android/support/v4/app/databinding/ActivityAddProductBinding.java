/*
 * Connects the add-product screen's inflated view tree to a binding object and keeps one included
 * title layout bound with it. The public constructor has mapBindings fill a 40-slot array from the
 * INCLUDES and VIEW_IDS tables. The private constructor hands those slots to the base class and
 * then requests the first bind. Afterwards the long bit mask mDirtyFlags records pending work: bit
 * 0x1 is set by title changes and bit 0x2 by invalidateAll. executeBindings clears the mask under
 * the instance lock and then runs the title binding's pending work.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddProductBinding extends ProductAddBaseBinding {

/**
 * Describes the nested layouts, sized for all 40 binding slots so every slot index can be
 * addressed.
 */
@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
/**
 * Maps each view id to its fixed slot in the bindings array, so the slot numbers here must match
 * the casts in the private constructor.
 */
@Nullable
private static final android.util.SparseIntArray VIEW_IDS;

static   {
        // Slot 0 is the root view and slot 1 is the include, so plain views start at slot 2 and
        // the last one lands at 39.
        INCLUDES =  new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Entry 0 means the include sits directly under the root; its binding goes into slot 1,
        // which the private constructor casts to TextPairBaseBinding.
        INCLUDES.setIncludes(0, new String[] {"view_activity_title"}, new int[] {1}, new int[] {com.lorranex.xintui.R.layout.view_activity_title});
        VIEW_IDS =  new android.util.SparseIntArray();
VIEW_IDS.put(com.lorranex.xintui.R.id.cl_list, 2);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_name, 3);
VIEW_IDS.put(com.lorranex.xintui.R.id.et_name, 4);
VIEW_IDS.put(com.lorranex.xintui.R.id.iv_share, 5);
VIEW_IDS.put(com.lorranex.xintui.R.id.rl_series, 6);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_series, 7);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_series_value, 8);
VIEW_IDS.put(com.lorranex.xintui.R.id.rl_style, 9);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_style, 10);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_style_value, 11);
VIEW_IDS.put(com.lorranex.xintui.R.id.rl_label, 12);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_label, 13);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_label_value, 14);
VIEW_IDS.put(com.lorranex.xintui.R.id.rl_classify, 15);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_classify, 16);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_classify_value, 17);
VIEW_IDS.put(com.lorranex.xintui.R.id.view_line_classify, 18);
VIEW_IDS.put(com.lorranex.xintui.R.id.rl_group, 19);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_group, 20);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_group_value, 21);
VIEW_IDS.put(com.lorranex.xintui.R.id.view_line_group, 22);
VIEW_IDS.put(com.lorranex.xintui.R.id.et_material, 23);
VIEW_IDS.put(com.lorranex.xintui.R.id.iv_selected, 24);
VIEW_IDS.put(com.lorranex.xintui.R.id.et_sell, 25);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_edit_tag, 26);
VIEW_IDS.put(com.lorranex.xintui.R.id.cb_key_1, 27);
VIEW_IDS.put(com.lorranex.xintui.R.id.cb_key_2, 28);
VIEW_IDS.put(com.lorranex.xintui.R.id.cb_key_3, 29);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_add_product, 30);
VIEW_IDS.put(com.lorranex.xintui.R.id.rv_product, 31);
VIEW_IDS.put(com.lorranex.xintui.R.id.fl_main, 32);
VIEW_IDS.put(com.lorranex.xintui.R.id.iv_main_add, 33);
VIEW_IDS.put(com.lorranex.xintui.R.id.iv_main, 34);
VIEW_IDS.put(com.lorranex.xintui.R.id.iv_update, 35);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_d_name, 36);
VIEW_IDS.put(com.lorranex.xintui.R.id.rv_image, 37);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_null_tip, 38);
VIEW_IDS.put(com.lorranex.xintui.R.id.tv_tip, 39);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The count 40 must equal the size of INCLUDES and exceed the highest slot index used in
     * VIEW_IDS.
     */
    public ActivityAddProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, INCLUDES, VIEW_IDS));
        }
    /**
     * The bindings array arrives already filled, so each cast picks a view by its slot number; for
     * example, slot 4 holds the et_name view.
     */
    private ActivityAddProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one local field id, 0, for observing the title include, which
        // onFieldChange routes by that id.
        super(bindingComponent, root, 1
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[27]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[28]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[29]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
        , (android.widget.FrameLayout) bindings[32]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (TextPairBaseBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[39]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[22]
        );
        // Slot 0 holds the layout's root view; its tag is cleared because mapBindings relied on it
        // only while matching the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);


        // Marks everything dirty so the first scheduled pass binds the whole tree, including the
        // title include.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask, so any earlier flags collapse into the single full-rebind
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately or its views
        // would stay stale.
        activityTitle.invalidateAll();

        // Runs after the flag is set, so the scheduled pass finds pending work and does not skip
        // it.
        requestRebind();
    }

    /**
     * Returns true if either this binding's mask or the included title binding has pending work;
     * only when both are clean is the result false.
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
     * Forwards the owner to the include so its observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class that a rebind is needed; unknown ids return false and
     * are ignored.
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
     * Only a change reported with field id 0, meaning the include as a whole, sets a flag; a
     * change to any other single property returns false here.
     */
    private boolean onChangeActivityTitle(TextPairBaseBinding activityTitle, int fieldId) {
        // field id 0 stands for every property of the include
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the flag so a pending full rebind is kept; for example, a mask of 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the mask in one locked step, so a change that arrives during the pass sets
     * fresh flags and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(activityTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
