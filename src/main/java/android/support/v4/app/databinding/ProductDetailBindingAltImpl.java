/*
 * Connects a product detail layout to its binding and keeps two included child bindings, a detail
 * section and a fan menu, in step with the parent. The static tables tell mapBindings where each
 * view and each included layout sits in a 22-slot array, and the private constructor casts those
 * slots into the superclass fields. The layout has no expressions of its own. Invalidation,
 * lifecycle, change handling, execution and pending checks each touch the shared mDirtyFlags under
 * a lock on this, then act on both children.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.lorranex.weight.MyViewPager;
import com.lorranex.xintui.R;

public class ProductDetailBindingAltImpl extends ProductDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The first call says the root includes the fan menu layout, which
        // fills slot 3. The second says the view in slot 1 includes the detail layout, which fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"view_product_fan_menu"}, new int[] {3}, new int[] {R.layout.view_product_fan_menu});
        sIncludes.setIncludes(1, new String[] {"view_product_detail"}, new int[] {2}, new int[] {R.layout.view_product_detail});
        // Ids map to slots 4 through 21; together with slots 0 to 3 that makes the 22 entries.
        // Adding a view needs a new slot and a larger count here and in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager1, 4);
        sViewsWithIds.put(R.id.rv_fast_image, 5);
        sViewsWithIds.put(R.id.ll_price_w, 6);
        sViewsWithIds.put(R.id.iv_prefix, 7);
        sViewsWithIds.put(R.id.tv_price_2_prefix, 8);
        sViewsWithIds.put(R.id.tv_price_2, 9);
        sViewsWithIds.put(R.id.tv_page, 10);
        sViewsWithIds.put(R.id.rv_specs, 11);
        sViewsWithIds.put(R.id.rv_tag, 12);
        sViewsWithIds.put(R.id.ll_shop2, 13);
        sViewsWithIds.put(R.id.tv_shop_number2, 14);
        sViewsWithIds.put(R.id.ll_shopping, 15);
        sViewsWithIds.put(R.id.iv_prefix_2, 16);
        sViewsWithIds.put(R.id.tv_price_2_prefix_2, 17);
        sViewsWithIds.put(R.id.ll_price, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_old_price, 20);
        sViewsWithIds.put(R.id.tv_unit, 21);
    }
    // all bindings start out dirty
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRootView;

    public ProductDetailBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the detail child and field 1
        // the fan menu, as in onFieldChange. The casts follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 2
            , (FanMenuBaseBinding) bindings[3]
            , (DetailBaseBinding) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (ShadowLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[21]
            , (MyViewPager) bindings[4]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the tag markers that were used to find these views during mapping.
        this.mRootView.setTag(null);
        this.detailContainer.setTag(null);

        setRootTag(root);
        // Runs after both children are in place, because it invalidates them too. It replaces the
        // initial -1 with 0x4.
        invalidateAll();
    }

    private boolean onChangeProductDetail(DetailBaseBinding ProductDetail, int fieldId) {
        // Only id 0 counts as a change. For example, with flags 0, an id-0 notice from the detail
        // child leaves 0x1; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFanMenu(FanMenuBaseBinding FanMenu, int fieldId) {
        // Uses bit 0x2 so the fan menu's changes stay separate from the detail child's 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layouts observe with the same lifecycle as the
        // parent.
        this.productDetail.setLifecycleOwner(lifecycleOwner);
        this.fanMenu.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductDetail((DetailBaseBinding) variable, variableId);
            case 1 :
                return onChangeFanMenu((FanMenuBaseBinding) variable, variableId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock, so an invalidation that arrives later leaves a
        // nonzero value for the next pass.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.productDetail);
        executeBindingsOn(this.fanMenu);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from both child bits and overwrites any bits already set.
                this.mDirtyFlags = 0x4L;
        }
        this.productDetail.invalidateAll();
        this.fanMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the parent flags first, then each child; the result is false only when all
            // three are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productDetail.hasPendingBindings()) {
            return true;
        }
        if (fanMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
