/*
 * Abstract binding base for the intention layout: it keeps twenty-five views in final fields and
 * declares no layout variables, so it has no setters and serves as typed view access for code
 * built on it.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of the layout bound by fq.
 */
public abstract class FragmentIntentionNewBinding extends ViewDataBinding {
    public final CardView cdDel;
    public final EditText etContent;
    /**
     * Typed as TextView, so only TextView members are reachable through it.
     */
    public final TextView etPref;
    public final ImageView ivSearch;
    public final ImageView ivShare;
    public final ImageView ivUserList;
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final RelativeLayout relativelayout;
    /**
     * Typed as CardView, like cdDel.
     */
    public final CardView rlBottom;
    public final RelativeLayout rlRight;
    /**
     * Two lists, rvGoods and rvUser, each a RecyclerView that needs its own adapter and layout
     * manager.
     */
    public final RecyclerView rvGoods;
    public final RecyclerView rvUser;
    public final TextView tvCount;
    public final TextView tvDealPrice;
    public final TextView tvDel;
    public final TextView tvLeftEmpty;
    public final TextView tvOrderEmpty;
    public final TextView tvPPrice;
    public final TextView tvPPriceTitle;
    public final TextView tvPrefPrice;
    public final TextView tvRightEmpty;
    public final TextView tvSave;
    public final TextView tvTotalDiscountPrice;
    public final TextView tvTotalPrice;

    /**
     * Passes the first three arguments to ViewDataBinding and assigns each view. Thirteen of the
     * views are TextViews, so a call that swaps two of them still compiles but binds the wrong
     * view.
     */
    protected FragmentIntentionNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cdDel, EditText etContent, TextView etPref, ImageView ivSearch, ImageView ivShare, ImageView ivUserList, LinearLayout ll1, LinearLayout ll2, RelativeLayout relativelayout, CardView rlBottom, RelativeLayout rlRight, RecyclerView rvGoods, RecyclerView rvUser, TextView tvCount, TextView tvDealPrice, TextView tvDel, TextView tvLeftEmpty, TextView tvOrderEmpty, TextView tvPPrice, TextView tvPPriceTitle, TextView tvPrefPrice, TextView tvRightEmpty, TextView tvSave, TextView tvTotalDiscountPrice, TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdDel = cdDel;
        this.etContent = etContent;
        this.etPref = etPref;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.ivUserList = ivUserList;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.relativelayout = relativelayout;
        this.rlBottom = rlBottom;
        this.rlRight = rlRight;
        this.rvGoods = rvGoods;
        this.rvUser = rvUser;
        this.tvCount = tvCount;
        this.tvDealPrice = tvDealPrice;
        this.tvDel = tvDel;
        this.tvLeftEmpty = tvLeftEmpty;
        this.tvOrderEmpty = tvOrderEmpty;
        this.tvPPrice = tvPPrice;
        this.tvPPriceTitle = tvPPriceTitle;
        this.tvPrefPrice = tvPrefPrice;
        this.tvRightEmpty = tvRightEmpty;
        this.tvSave = tvSave;
        this.tvTotalDiscountPrice = tvTotalDiscountPrice;
        this.tvTotalPrice = tvTotalPrice;
    }
}
