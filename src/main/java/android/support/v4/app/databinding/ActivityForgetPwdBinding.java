/*
 * Declares the base binding for a password-reset screen: seven views fixed at construction, plus a
 * ForgetPwdViewModel that the abstract setViewModel stores. The constructor forwards component,
 * root and field count to ViewDataBinding before assigning the views. Subclasses therefore receive
 * every view reference before any binding work starts.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.lorranex.ui.forget.ForgetPwdViewModel;
import com.lorranex.weight.textview.CountDownTextView;

/**
 * Holds the views of a screen bound to ForgetPwdViewModel. Subclasses read mViewModel when binding
 * and when handling clicks.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    public final AppCompatCheckBox cbEye;
    public final EditText etCode;
    public final ImageView ivBack;
    public final RelativeLayout rlTitle;
    public final CountDownTextView tvCountDown;
    public final TextView tvTitle;
    public final TextView tvTitlePwd;
    /**
     * Protected and mutable. It is null until setViewModel is called, so subclass code that reads
     * it must allow for null.
     */
    protected ForgetPwdViewModel mViewModel;

    /**
     * Implementations decide how a new view model is stored and whether the views are refreshed.
     */
    public abstract void setViewModel(ForgetPwdViewModel forgetPwdViewModel);

    /**
     * Parameter order differs from field order because tvCountDown comes last. Subclasses must
     * pass slots in this parameter order.
     */
    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbEye2, EditText etCode2, ImageView ivBack2, RelativeLayout rlTitle2, TextView tvTitle2, TextView tvTitlePwd2, CountDownTextView tvCountDown2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbEye = cbEye2;
        this.etCode = etCode2;
        this.ivBack = ivBack2;
        this.rlTitle = rlTitle2;
        this.tvTitle = tvTitle2;
        this.tvTitlePwd = tvTitlePwd2;
        this.tvCountDown = tvCountDown2;
    }
}
