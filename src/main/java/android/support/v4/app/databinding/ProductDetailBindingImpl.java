/*
 * Connects a product detail layout to its binding object. Static tables let mapBindings collect
 * the root, a container, two included child bindings and 18 id'd views into a 22-slot array, which
 * the private constructor casts into superclass fields. The layout holds no expressions. The
 * binding's job is to keep the detail and fan-menu children aligned with the parent. Each method
 * guards the shared mDirtyFlags with a lock on this before forwarding to the children.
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

public class ProductDetailBindingImpl extends ProductDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes the fan menu into slot 3. The view in slot 1 includes the
        // detail layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"view_product_fan_menu"}, new int[] {3}, new int[] {R.layout.view_product_fan_menu});
        sIncludes.setIncludes(1, new String[] {"view_product_detail"}, new int[] {2}, new int[] {R.layout.view_product_detail});
        // Gives the remaining views fixed slots 4 through 21; the highest slot plus one is the 22
        // passed to mapBindings.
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

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields, 0 for the detail child and 1 for the fan menu.
        // Changing this order would misroute onFieldChange.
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
        // These views carried tags only so they could be found during mapping; the tags are
        // cleared now.
        this.mRootView.setTag(null);
        this.detailContainer.setTag(null);

        setRootTag(root);
        // Must come after the children are assigned because it invalidates them as well. The flags
        // go from -1 to 0x4.
        invalidateAll();
    }

    private boolean onChangeProductDetail(DetailBaseBinding ProductDetail, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind; anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFanMenu(FanMenuBaseBinding FanMenu, int fieldId) {
        // Same rule with bit 0x2. Both children changing from clear flags gives 0x3.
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
        // Shares the parent's lifecycle owner with both included layouts.
        this.productDetail.setLifecycleOwner(lifecycleOwner);
        this.fanMenu.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Indexes 0 and 1 match the local fields registered in the super call; others are ignored.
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
        // Resetting inside the lock keeps a concurrent invalidation from being lost; it stays for
        // the next pass.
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
                // Overwrites the flags with the separate bit 0x4 rather than adding to the child
                // bits.
                this.mDirtyFlags = 0x4L;
        }
        this.productDetail.invalidateAll();
        this.fanMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if the parent flags or either child has work; false only when all three report
            // none.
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
