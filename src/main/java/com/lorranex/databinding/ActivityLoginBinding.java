/*
 * Abstract binding base for the login layout: it stores nineteen views in final fields and
 * declares two variables, an image URL and a login view model, whose setters the subclass
 * implements. The constructor hands in the views once, and they are never reassigned.
 */
package com.lorranex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.ui.login.LoginViewModel;

/**
 * Views and variables of the layout bound by ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Both check boxes are AppCompatCheckBox, so their checked state is read through the usual
     * CompoundButton calls.
     */
    public final AppCompatCheckBox cbCheck;
    public final AppCompatCheckBox cbEyeLogin;
    public final EditText etAccount;
    public final EditText etPwd;
    public final FrameLayout flScan;
    public final FrameLayout framelayout;
    public final AppCompatImageView ivHome;
    public final ImageView ivScan;
    public final AppCompatImageView ivSrc;
    public final LinearLayout llLogin;
    public final ProgressBar progressBar;
    public final RelativeLayout relativelayout;
    public final RelativeLayout rlScanLogin;
    /**
     * A ConstraintLayout field named root; it is a separate member from the root view that
     * ViewDataBinding exposes through getRoot().
     */
    public final ConstraintLayout root;
    public final AppCompatTextView tvAgreement;
    public final TextView tvErr;
    public final Button tvPhoneLogin;
    public final TextView tvTip;
    public final TextView tvVerCode;
    /**
     * Protected storage for the two layout variables, held for the subclass that implements their
     * setters.
     */
    protected String mImageUrl;
    protected LoginViewModel mVm;

    /**
     * Passes the first three arguments to ViewDataBinding and assigns each view to its field. The
     * nineteen views must come in this exact parameter order, since several share a type and the
     * compiler would not catch a swap.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbCheck, AppCompatCheckBox cbEyeLogin, EditText etAccount, EditText etPwd, FrameLayout flScan, FrameLayout framelayout, AppCompatImageView ivHome, ImageView ivScan, AppCompatImageView ivSrc, LinearLayout llLogin, ProgressBar progressBar, RelativeLayout relativelayout, RelativeLayout rlScanLogin, ConstraintLayout root, AppCompatTextView tvAgreement, TextView tvErr, Button tvPhoneLogin, TextView tvTip, TextView tvVerCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.cbEyeLogin = cbEyeLogin;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.flScan = flScan;
        this.framelayout = framelayout;
        this.ivHome = ivHome;
        this.ivScan = ivScan;
        this.ivSrc = ivSrc;
        this.llLogin = llLogin;
        this.progressBar = progressBar;
        this.relativelayout = relativelayout;
        this.rlScanLogin = rlScanLogin;
        this.root = root;
        this.tvAgreement = tvAgreement;
        this.tvErr = tvErr;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvTip = tvTip;
        this.tvVerCode = tvVerCode;
    }

    /**
     * Both setters are abstract, so how each value reaches the views is up to the implementing
     * subclass.
     */
    public abstract void setImageUrl(String ImageUrl);

    public abstract void setVm(LoginViewModel Vm);
}
