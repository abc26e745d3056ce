/*
 * Declares typed fields for every view of the online product-detail layout, plus the static
 * methods that inflate or bind that layout. A subclass supplies each view to the protected
 * constructor, which stores them and registers the two included bindings as contained ones. Use
 * inflate when creating the views and bind when the layout already exists.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public abstract class ActivityProductDetailOnLineBinding extends ViewDataBinding {

    /**
     * Views arrive in a fixed order that subclasses must follow. _localFieldCount tells
     * ViewDataBinding how many local fields it observes.
     */
    protected ActivityProductDetailOnLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.app.databinding.FanMenuBaseBinding clProductAction
        , android.support.v4.app.databinding.DetailBaseBinding detail
        , android.widget.ImageView ivPrefix
        , android.widget.ImageView ivPrefix2
        , android.widget.LinearLayout llPrice
        , android.widget.LinearLayout llPriceW
        , com.lihang.ShadowLayout llShop2
        , android.widget.LinearLayout llShopping
        , androidx.recyclerview.widget.RecyclerView rvFastImage
        , android.widget.RelativeLayout rvInfo
        , androidx.recyclerview.widget.RecyclerView rvSpecs
        , androidx.recyclerview.widget.RecyclerView rvTag
        , android.widget.TextView tvOldPrice
        , android.widget.TextView tvPage
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPrice2
        , android.widget.TextView tvPrice2Prefix
        , android.widget.TextView tvPrice2Prefix2
        , androidx.appcompat.widget.AppCompatTextView tvShopNumber2
        , android.widget.TextView tvUnit
        , com.lorranex.weight.MyViewPager viewpager1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clProductAction = clProductAction;
        // Marks the fan-menu binding as contained in this one, so its rebind requests go through
        // this binding; detail is registered the same way next.
        setContainedBinding(this.clProductAction);
        this.detail = detail;
        setContainedBinding(this.detail);
        this.ivPrefix = ivPrefix;
        this.ivPrefix2 = ivPrefix2;
        this.llPrice = llPrice;
        this.llPriceW = llPriceW;
        this.llShop2 = llShop2;
        this.llShopping = llShopping;
        this.rvFastImage = rvFastImage;
        this.rvInfo = rvInfo;
        this.rvSpecs = rvSpecs;
        this.rvTag = rvTag;
        this.tvOldPrice = tvOldPrice;
        this.tvPage = tvPage;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvPrice2Prefix = tvPrice2Prefix;
        this.tvPrice2Prefix2 = tvPrice2Prefix2;
        this.tvShopNumber2 = tvShopNumber2;
        this.tvUnit = tvUnit;
        this.viewpager1 = viewpager1;
    }

    // views
    @NonNull
    public final android.support.v4.app.databinding.FanMenuBaseBinding clProductAction;
    /**
     * Binding of the included detail layout; that layout's views are reached through it rather
     * than through fields here.
     */
    @NonNull
    public final android.support.v4.app.databinding.DetailBaseBinding detail;
    @NonNull
    public final android.widget.ImageView ivPrefix;
    @NonNull
    public final android.widget.ImageView ivPrefix2;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.LinearLayout llPriceW;
    @NonNull
    public final com.lihang.ShadowLayout llShop2;
    @NonNull
    public final android.widget.LinearLayout llShopping;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFastImage;
    @NonNull
    public final android.widget.RelativeLayout rvInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSpecs;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTag;
    @NonNull
    public final android.widget.TextView tvOldPrice;
    @NonNull
    public final android.widget.TextView tvPage;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPrice2;
    @NonNull
    public final android.widget.TextView tvPrice2Prefix;
    @NonNull
    public final android.widget.TextView tvPrice2Prefix2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShopNumber2;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final com.lorranex.weight.MyViewPager viewpager1;

    /**
     * Inflates with no parent and the default binding component, so the root gets no layout params
     * from a container.
     */
    @NonNull
    public static ActivityProductDetailOnLineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailOnLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToParent false; component may be null.
        return (ActivityProductDetailOnLineBinding)androidx.databinding.ViewDataBinding.<ActivityProductDetailOnLineBinding>inflateInternal(inflater, R.layout.activity_product_detail_on_line, null, false, component);
    }
    /**
     * When attachToParent is true, the inflated views are added to parent. Either way, parent
     * supplies the layout params.
     */
    @NonNull
    public static ActivityProductDetailOnLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailOnLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // All inflate overloads end here with the activity_product_detail_on_line layout id.
        return (ActivityProductDetailOnLineBinding)androidx.databinding.ViewDataBinding.<ActivityProductDetailOnLineBinding>inflateInternal(inflater, R.layout.activity_product_detail_on_line, parent, attachToParent, component);
    }
    /**
     * For views already inflated from this layout; uses the default component.
     */
    public static ActivityProductDetailOnLineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductDetailOnLineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view against activity_product_detail_on_line and casts it to
        // this type.
        return (ActivityProductDetailOnLineBinding)bind(component, view, R.layout.activity_product_detail_on_line);
    }
}
