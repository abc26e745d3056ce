/*
 * Fills the item_order_product views from three values, using a set of dirty-flag bits so that
 * each pass recomputes only what changed. Each setter stores its value, sets its bit under the
 * instance lock, reports the property change and requests a rebind. executeBindings then snapshots
 * and clears the bits and recomputes only the views whose inputs changed. The url drives the
 * product image, the Order drives name, model, status visibility and error text, and the prefix
 * text fills one text view that has no public field. The constructor calls invalidateAll, so the
 * first pass touches every bound view.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.utils.YunJiaJuUtils;

public class ItemOrderProductBindingImpl extends ItemOrderProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 20 are located through these ids. The other slots, 0 to 9, are exactly the
        // views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 10);
        sViewsWithIds.put(R.id.rl_content, 11);
        sViewsWithIds.put(R.id.rl_1, 12);
        sViewsWithIds.put(R.id.tv_note, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.iv_edit, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_goods_number, 17);
        sViewsWithIds.put(R.id.iv_reduce, 18);
        sViewsWithIds.put(R.id.tv_number, 19);
        sViewsWithIds.put(R.id.iv_add, 20);
    }
    /**
     * Slot 6 has no public field; it is the text view that receives prefixText.
     */
    @NonNull
    private final TextView mboundView6;

    public ItemOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, matching slots 0 through 20 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (ImageView) bindings[20]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[16]
            );
        this.ivImg.setTag(null);
        this.linearLayout.setTag(null);
        this.llOpt.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlPrice.setTag(null);
        this.tvModel.setTag(null);
        this.tvName.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvSpec.setTag(null);
        this.tvStateErr.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before any value is set, so the views are reset from null
        // inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8. Each mask in
                // executeBindings (0xa, 0xc, 0x9) includes 0x8, so this forces every block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 1, 24 and 14 are the ones the setters pass to notifyPropertyChanged. An unknown
        // id changes nothing and returns false, and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setPrefixText((String) variable);
        }
        else if (24 == variableId) {
            setUrl((String) variable);
        }
        else if (14 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrefixText(@Nullable String PrefixText) {
        this.mPrefixText = PrefixText;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings uses to read and clear,
            // so a change made during a pass survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs mid-pass leaves a fresh
        // bit rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works from one consistent set
        // of values.
        java.lang.String prefixText = mPrefixText;
        java.lang.String url = mUrl;
        Order order = mOrder;
        java.lang.String imageUrl = null;
        java.lang.String orderProductStatusStr = null;
        java.lang.String stateErrText = null;
        java.lang.String productName = null;
        boolean typeEq2 = false;
        boolean orderProductStatusEq0 = false;
        boolean orderProductStatusNotEq0 = false;
        int type = 0;
        int orderProductStatus = 0;
        ProductDetail product = null;
        java.lang.String skuModel = null;
        java.lang.String solutionItem = null;
        java.lang.String model = null;

        // Runs when the url changed (0x2) or a full refresh is pending (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            imageUrl = YunJiaJuUtils.getImageUrl(url);
        }
        // Runs when the order changed or on a full refresh. With a null order the defaults stay at
        // status 0 and type 0, so the normal layout is shown with an empty name.
        if ((dirtyFlags & 0xcL) != 0) {
            if (order != null) {
                orderProductStatusStr = order.orderProductStatusStr;
                type = order.type;
                orderProductStatus = order.orderProductStatus;
                productName = order.productName;
            }
            // "商品" (product) followed by the status text
            stateErrText = "\u5546\u54c1" + orderProductStatusStr;
            typeEq2 = type == 2;
            orderProductStatusEq0 = orderProductStatus == 0;
            orderProductStatusNotEq0 = orderProductStatus != 0;
            // type 2 shows the solution item, other types the product's SKU model
            if (typeEq2) {
                // Bits 0x10 and 0x20 are only ever set in this local copy, never in mDirtyFlags.
                // Exactly one of them is set, and it picks which of the next two blocks reads its
                // source.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (order != null) {
                solutionItem = order.solutionItem;
            }
        }
        // Both order and product are null-checked, so a missing product leaves model null instead
        // of throwing.
        if ((dirtyFlags & 0x10L) != 0) {
            if (order != null) {
                product = order.product;
            }
            if (product != null) {
                model = product.skuModel;
            }
        }
        // For type 2 the SKU block was skipped and model is still null, so this assignment is the
        // only value it gets. Example: type 2 with solutionItem "A" shows "A"; type 1 shows
        // product.skuModel.
        if ((dirtyFlags & 0xcL) != 0) {
            if (typeEq2) {
                model = solutionItem;
            }
        }

        // The image reloads only on a url change or a full refresh, not when only the order
        // changes.
        if ((dirtyFlags & 0xaL) != 0) {
            CommonBindingAdapters.loadImage(this.ivImg, null, imageUrl, getDrawableFromResource(ivImg, R.drawable.pic_loading), getDrawableFromResource(ivImg, R.drawable.assets_images_product_list_fail));
        }
        // Status 0 shows the option row, price row, model, old price and spec, and hides the error
        // text. Any other status, for example 3, inverts all of these and shows the status text.
        if ((dirtyFlags & 0xcL) != 0) {
            CommonBindingAdapters.setVisibility(this.llOpt, orderProductStatusEq0);
            CommonBindingAdapters.setVisibility(this.rlPrice, orderProductStatusEq0);
            CommonBindingAdapters.setVisibility(this.tvModel, orderProductStatusEq0);
            TextViewBindingAdapter.setText(this.tvModel, model);
            TextViewBindingAdapter.setText(this.tvName, productName);
            CommonBindingAdapters.setVisibility(this.tvOldPrice, orderProductStatusEq0);
            CommonBindingAdapters.setVisibility(this.tvSpec, orderProductStatusEq0);
            CommonBindingAdapters.setVisibility(this.tvStateErr, orderProductStatusNotEq0);
            TextViewBindingAdapter.setText(this.tvStateErr, stateErrText);
        }
        // Runs when the prefix text changed (0x1) or a full refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, prefixText);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefixText
        flag 1 (0x2L): url
        flag 2 (0x4L): order
        flag 3 (0x8L): null
        flag 4 (0x10L): order.type == 2 is false
        flag 5 (0x20L): order.type == 2 is true
    flag mapping end*/
}
