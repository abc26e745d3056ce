/*
 * Abstract view-binding base for one completed-order list row. It keeps final references to the
 * row's image and six text views, plus two bindable variables. A subclass implements the setters
 * that store those variables and push their values into the views.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.Order;

/**
 * Binding for R.layout.item_order_complete, bound to one Order and its image url; the adapter sets the prices, spec and number.
 */
public abstract class ItemOrderCompleteBinding extends ViewDataBinding {
    public final ShapeableImageView ivImg;
    public final TextView tvCostPrice;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvOldPrice;
    public final TextView tvPrice;
    public final TextView tvSpec;
    /**
     * Protected so the subclass that implements setOrder and setUrl can keep and read both values.
     */
    protected Order mOrder;
    protected String mUrl;

    /**
     * The views arrive already found, and the constructor only stores them.
     */
    protected ItemOrderCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivImg, TextView tvCostPrice, TextView tvName, TextView tvNumber, TextView tvOldPrice, TextView tvPrice, TextView tvSpec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvCostPrice = tvCostPrice;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
    }

    public abstract void setOrder(Order order);

    public abstract void setUrl(String url);
}
