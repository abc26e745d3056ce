/*
 * Abstract binding base for a price-managed product row. It holds the edit icon, product image,
 * price container, left panel and seven text views, plus one PriceManagerData variable whose
 * setter a subclass supplies.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.PriceManagerData;

/**
 * Views and variables of the layout bound by kc.
 */
public abstract class ItemPriceProductBinding extends ViewDataBinding {
    public final ImageView ivEdit;
    public final ShapeableImageView productImage;
    public final LinearLayout llPirce;
    public final RelativeLayout rlLeft;
    public final TextView tvCostPrice;
    public final TextView tvModel;
    public final TextView tvName;
    public final TextView tvProerty;
    public final TextView tvRetailPrice;
    public final TextView tvSalePrice;
    public final TextView tvSeries;
    /**
     * Unlike the other bindings here, this field has no m prefix; the subclass stores and reads
     * the row's data through it.
     */
    protected PriceManagerData priceManagerData;

    /**
     * The eleven views are stored in this fixed order. Seven TextView parameters sit next to each
     * other, so callers must keep the order, since a swap would still compile.
     */
    protected ItemPriceProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit, ShapeableImageView productImage, LinearLayout llPirce, RelativeLayout rlLeft, TextView tvCostPrice, TextView tvModel, TextView tvName, TextView tvProerty, TextView tvRetailPrice, TextView tvSalePrice, TextView tvSeries) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.productImage = productImage;
        this.llPirce = llPirce;
        this.rlLeft = rlLeft;
        this.tvCostPrice = tvCostPrice;
        this.tvModel = tvModel;
        this.tvName = tvName;
        this.tvProerty = tvProerty;
        this.tvRetailPrice = tvRetailPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvSeries = tvSeries;
    }

    public abstract void setPriceManagerData(PriceManagerData priceManagerData);
}
