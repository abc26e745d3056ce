/*
 * Abstract binding base for the customer picking layout: twelve views in final fields plus two
 * variables, a customer view model and a Customer, whose setters the subclass implements.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorranex.common.model.Customer;
import com.lorranex.ui.customer.CustomerViewModel;
import com.lorranex.weight.MySwipeRefreshLayout;

/**
 * Views and variables of the layout bound by ActivitySelectedCustomerBindingImpl.
 */
public abstract class ActivitySelectedCustomerBinding extends ViewDataBinding {
    public final MaterialButton btnAdd;
    public final MaterialButton btnSure;
    public final EditText etContent;
    public final ImageView ivUserList;
    public final LinearLayout llInfo;
    public final RelativeLayout relativelayout;
    public final RelativeLayout rlRight;
    public final RelativeLayout rlTitle;
    public final RecyclerView rvUser;
    /**
     * Typed as the app's MySwipeRefreshLayout, not the library class, so the field exposes that
     * class's members.
     */
    public final MySwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvCancel;
    public final TextView tvEdit;
    /**
     * Protected holders for the two variables, left for the implementing subclass to use.
     */
    protected CustomerViewModel mVm;
    protected Customer mCustomer;

    /**
     * Forwards the first three arguments to ViewDataBinding and assigns each view. The three
     * RelativeLayouts share a type, as do the two MaterialButtons, so their order in a call must
     * match this parameter list exactly.
     */
    protected ActivitySelectedCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAdd, MaterialButton btnSure, EditText etContent, ImageView ivUserList, LinearLayout llInfo, RelativeLayout relativelayout, RelativeLayout rlRight, RelativeLayout rlTitle, RecyclerView rvUser, MySwipeRefreshLayout swipeRefreshLayout, TextView tvCancel, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSure = btnSure;
        this.etContent = etContent;
        this.ivUserList = ivUserList;
        this.llInfo = llInfo;
        this.relativelayout = relativelayout;
        this.rlRight = rlRight;
        this.rlTitle = rlTitle;
        this.rvUser = rvUser;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
    }

    /**
     * Abstract setters for the two layout variables; nothing in this class reads them.
     */
    public abstract void setVm(CustomerViewModel Vm);

    public abstract void setCustomer(Customer customer);
}
