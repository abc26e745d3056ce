/*
 * Connects a product detail layout to a binding object that drives two nested layouts. The
 * fan-menu include sits under the root, and the detail include sits inside the RelativeLayout in
 * slot 1. mDirtyFlags uses 0x1 for detail changes, 0x2 for fan-menu changes and 0x4 for a full
 * invalidation. Each lifecycle call, whether invalidating, checking for pending work or setting
 * the owner, is forwarded to both includes. executeBindings clears the mask under the lock and
 * then runs the fan menu's pending bindings before the detail's.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ProductDetailBinding2 extends ProductDetailAltBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts INCLUDES;
@Nullable
private static final SparseIntArray VIEW_IDS;

static   {
        // The table is sized 22 to match the slot count passed to mapBindings, so that includes
        // nested below slot 1 can be registered.
        INCLUDES =  new ViewDataBinding.IncludedLayouts(22);
        // The fan menu is included directly under the root (entry 0), and its binding is stored in
        // slot 3.
        INCLUDES.setIncludes(0, new String[] {"view_product_fan_menu"}, new int[] {3}, new int[] {R.layout.view_product_fan_menu});
        // Entry 1 nests the detail include inside the view in slot 1, and its binding is stored in
        // slot 2.
        INCLUDES.setIncludes(1, new String[] {"view_product_detail"}, new int[] {2}, new int[] {R.layout.view_product_detail});
        VIEW_IDS =  new SparseIntArray();
// Plain views start at slot 4 because slots 0 to 3 are taken by the root, the RelativeLayout and
// the two includes.
VIEW_IDS.put(R.id.viewpager1, 4);
VIEW_IDS.put(R.id.rv_fast_image, 5);
VIEW_IDS.put(R.id.ll_price_w, 6);
VIEW_IDS.put(R.id.iv_prefix, 7);
VIEW_IDS.put(R.id.tv_price_2_prefix, 8);
VIEW_IDS.put(R.id.tv_price_2, 9);
VIEW_IDS.put(R.id.tv_page, 10);
VIEW_IDS.put(R.id.rv_specs, 11);
VIEW_IDS.put(R.id.rv_tag, 12);
VIEW_IDS.put(R.id.ll_shop2, 13);
VIEW_IDS.put(R.id.tv_shop_number2, 14);
VIEW_IDS.put(R.id.ll_shopping, 15);
VIEW_IDS.put(R.id.iv_prefix_2, 16);
VIEW_IDS.put(R.id.tv_price_2_prefix_2, 17);
VIEW_IDS.put(R.id.ll_price, 18);
VIEW_IDS.put(R.id.tv_price, 19);
VIEW_IDS.put(R.id.tv_old_price, 20);
VIEW_IDS.put(R.id.tv_unit, 21);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The count 22 covers slots 0 to 21; the highest slot in VIEW_IDS is 21.
     */
    public ProductDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
        }
    private ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives local field id 0 to the detail include and id 1 to the fan menu,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        , (FanMenuBaseBinding) bindings[3]
        , (DetailBaseBinding) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[6]
        , (com.lihang.ShadowLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (com.lorranex.weight.MyViewPager) bindings[4]
        );
        // Clears the root's tag because the tag was only needed while mapBindings matched the
        // layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RelativeLayout in slot 1 also carried a tag, as the parent of a nested include, and
        // it is cleared for the same reason.
        this.relativeRoot.setTag(null);
        // Stores this binding on the root view so the binding can be found again from the view.
        setRootTag(root);


        // Marks the whole tree dirty so the first scheduled pass binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 is the bit just above the two per-include bits, so it signals a
                // full rebind without colliding with 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        // Each include tracks its own dirty state and is invalidated separately.
        fanMenuBinding.invalidateAll();
        detailBinding.invalidateAll();

        // Scheduled only after the mask is set, so the pass sees the pending work.
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask or either include has pending work, checking in the
     * order own mask, fan menu, then detail.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because each include guards its own state.
        if (fanMenuBinding.hasPendingBindings()) {
            return true;
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to both includes so they observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fanMenuBinding.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true makes the base class schedule a rebind; any id other than 0 or 1 is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 belongs to the detail include and id 1 to the fan menu, which is the
            // reverse of their order in INCLUDES.
            case 0 :
                return onChangeDetailInfo((DetailBaseBinding) object, fieldId);
            case 1 :
                return onChangeFanMenu((FanMenuBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the include as a whole, sets a flag; a change to any other single
     * property returns false.
     */
    private boolean onChangeDetailInfo(DetailBaseBinding detailInfo, int fieldId) {
        // field id 0 stands for every property of the include
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way as the detail handler but uses its own bit, so both kinds of change can
     * be pending at once.
     */
    private boolean onChangeFanMenu(FanMenuBaseBinding fanMenu, int fieldId) {
        // field id 0 stands for every property of the include
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit in, so with detail already pending the mask goes from 0x1 to
                    // 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock, so a change during the pass
     * schedules a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(fanMenuBinding);
        // Runs after the fan menu's bindings, so the detail's bindings always run second within a
        // pass.
        executeBindingsOn(detailBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
