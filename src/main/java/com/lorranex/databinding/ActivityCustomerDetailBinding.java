/*
 * Abstract binding base that holds the customer detail layout's views in final fields plus one
 * view-model variable, whose setter the subclass implements.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorranex.ui.customer.detail.CustomerDetailViewModel;

/**
 * Views and variables of the layout bound by ActivityCustomerDetailBindingImpl.
 */
public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
    public final Button btnSave;
    public final EditText etAddress;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etRemarks;
    public final FrameLayout flContent;
    public final ImageView ivClose;
    public final TextView tvInstallTime;
    public final TextView tvSendTime;
    public final TextView tvTitle;
    /**
     * Current view-model variable, kept protected for the subclass that implements setVm.
     */
    protected CustomerDetailViewModel mVm;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then stores
     * each view in the same-named field; callers must pass the views in this parameter order.
     */
    protected ActivityCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etAddress, EditText etName, EditText etPhone, EditText etRemarks, FrameLayout flContent, ImageView ivClose, TextView tvInstallTime, TextView tvSendTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etRemarks = etRemarks;
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.tvInstallTime = tvInstallTime;
        this.tvSendTime = tvSendTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the subclass decides how the view model reaches the views.
     */
    public abstract void setVm(CustomerDetailViewModel Vm);
}
