/*
 * Abstract binding base for the platform layout: it stores nine views in final fields and declares
 * no layout variables, so it has no setters and only gives typed access to the views.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of the layout bound by ActivityPlatformBindingImpl.
 */
public abstract class ActivityPlatformBinding extends ViewDataBinding {
    public final MaterialCardView cvSearch;
    public final MaterialCardView cvSearch1;
    public final AppCompatEditText etSearch;
    public final ImageView ivTop;
    public final LinearLayout llProgressbar;
    public final ProgressBar progressBar1;
    public final RecyclerView rvGoods;
    public final TextView tvEmpty;
    public final TextView tvTip;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding and stores each
     * view. The two MaterialCardViews share a type, as do the two TextViews, so swapping them in a
     * call would compile but bind the wrong views.
     */
    protected ActivityPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvSearch, MaterialCardView cvSearch1, AppCompatEditText etSearch, ImageView ivTop, LinearLayout llProgressbar, ProgressBar progressBar1, RecyclerView rvGoods, TextView tvEmpty, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSearch = cvSearch;
        this.cvSearch1 = cvSearch1;
        this.etSearch = etSearch;
        this.ivTop = ivTop;
        this.llProgressbar = llProgressbar;
        this.progressBar1 = progressBar1;
        this.rvGoods = rvGoods;
        this.tvEmpty = tvEmpty;
        this.tvTip = tvTip;
    }
}
