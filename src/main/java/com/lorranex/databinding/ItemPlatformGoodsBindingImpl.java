/*
 * Binds one platform goods row from a single PlatformGoods: its default image, object name and
 * share type string. setGoods, or setVariable with id 4, stores the goods and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings redraws all three views when either bit is set, since
 * all three come from the same object. The price view is only found by id and passed to the base
 * class.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

/**
 * Binding for R.layout.item_platform_goods: the goods image, name and type from the bound PlatformGoods.
 */
public class ItemPlatformGoodsBindingImpl extends ItemPlatformGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the price view is found by id, in slot 4. The image, name and type are found by tag
        // in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    public ItemPlatformGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPlatformGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor (image, name, price, type), so slot 4 is passed
        // before slot 3.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]);
        this.ivImage.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind, one bit above the single variable's bit, as the rule on
            // the field below describes.
            mDirtyFlags = 0x2L;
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
        // Any id other than 4 returns false. A value that is not a PlatformGoods fails the cast.
        if (4 == variableId) {
            setGoods((com.lorranex.common.model.PlatformGoods) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setGoods(com.lorranex.common.model.PlatformGoods goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorranex.common.model.PlatformGoods goods = mGoods;
        java.lang.String imageUrl = null;
        java.lang.String objectName = null;
        java.lang.String shareTypeStr = null;
        // Mask 0x3 covers both bits. A setGoods call gives flags 0x1 and the first bind gives 0x2,
        // and either one redraws all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no goods, all three values stay null: the image gets a null URL and both texts
            // are cleared.
            if (goods != null) {
                imageUrl = com.lorranex.utils.YunJiaJuUtils.getImageUrl(goods.defaultImage);
                objectName = goods.objectName;
                shareTypeStr = goods.shareTypeStr;
            }
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.ivImage, null, imageUrl, getDrawableFromResource(this.ivImage, R.drawable.pic_loading), getDrawableFromResource(this.ivImage, R.drawable.assets_images_product_list_fail));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, objectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, shareTypeStr);
        }
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
