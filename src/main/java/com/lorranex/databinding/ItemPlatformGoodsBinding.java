/*
 * Abstract binding base for one platform-goods row. It keeps the row's image and three text views,
 * and the goods variable whose setter a subclass implements.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.PlatformGoods;

/**
 * Binding for R.layout.item_platform_goods, bound to one PlatformGoods; the price is set by the adapter.
 */
public abstract class ItemPlatformGoodsBinding extends ViewDataBinding {
    public final ShapeableImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvType;
    /**
     * Protected so the implementing subclass can store the goods and read it when binding.
     */
    protected PlatformGoods mGoods;

    protected ItemPlatformGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivImage, TextView tvName, TextView tvPrice, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
    }

    /**
     * Left to the subclass, which decides how the goods reach the views.
     */
    public abstract void setGoods(PlatformGoods goods);
}
