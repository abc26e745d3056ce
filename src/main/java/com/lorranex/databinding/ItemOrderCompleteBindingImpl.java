/*
 * Binds one order row: the product image from a URL and the product name from an Order. setOrder
 * and setUrl each store their value, set bit 0x1 or 0x2, announce property 14 or 24 and request a
 * rebind. setVariable routes the same ids to these setters. executeBindings then redraws only what
 * the set bits reach, and bit 0x4 from invalidateAll reaches both. The spec, number and price
 * views are only found by id and passed to the base class, and nothing here writes to them.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

/**
 * Binding for R.layout.item_order_complete: the product image and name of a purchased order line.
 */
public class ItemOrderCompleteBindingImpl extends ItemOrderCompleteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are found by id. Slots 1 and 2, the image and the name, are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_spec, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_old_price, 6);
        sViewsWithIds.put(R.id.tv_cost_price, 7);
    }

    public ItemOrderCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemOrderCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, slot 7
        // (tv_cost_price) is the second view argument.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]);
        // Clears the binding tags that were used to find the two tagged views.
        this.ivImg.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id that matches neither variable returns false, telling the caller this layout has no
        // such variable. A value of the wrong type fails the cast with a ClassCastException.
        if (14 == variableId) {
            setOrder((com.lorranex.common.model.Order) variable);
        }
        else if (24 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrder(com.lorranex.common.model.Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setUrl(java.lang.String url) {
        this.mUrl = url;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are cleared, so a value set during the bind is seen
        // either now or on the next pass.
        com.lorranex.common.model.Order order = mOrder;
        java.lang.String url = mUrl;
        java.lang.String productName = null;
        // Mask 0x6 is the URL bit or the full-rebind bit. For example, after setOrder alone the
        // flags are 0x1, 0x1 & 0x6 is 0, and the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // The URL goes through getImageUrl before loading. pic_loading is passed as the
            // placeholder and assets_images_product_list_fail as the error drawable.
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.ivImg, null, com.lorranex.utils.YunJiaJuUtils.getImageUrl(url), getDrawableFromResource(this.ivImg, R.drawable.pic_loading), getDrawableFromResource(this.ivImg, R.drawable.assets_images_product_list_fail));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null order leaves the name null, so the view gets null text rather than keeping an
            // earlier name.
            if (order != null) {
                productName = order.productName;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
        }
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
