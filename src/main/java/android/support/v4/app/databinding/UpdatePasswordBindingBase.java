/*
 * Holds the form's views and the included title binding as public final fields, plus the view
 * model shared with its subclass. It passes the component, root and observed-field count to
 * ViewDataBinding and leaves setUpdateViewModel to the subclass.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class UpdatePasswordBindingBase extends ViewDataBinding {

    public final AppCompatCheckBox cbNewEye;
    public final AppCompatCheckBox cbNewEyeConfirm;
    public final EditText etNewPwd;
    public final EditText etNewPwdConfirm;
    public final TextPairBaseBinding viewActivityTitle;
    public final TextView tvTitleNewPwd;
    public final TextView tvTitleNewPwdConfirm;

    /**
     * Read by the subclass's executeBindings, text watchers and click handler. It is null until
     * setUpdateViewModel is called, and while it is null the fields show null text and clicks do
     * nothing.
     */
    protected com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel;

    protected UpdatePasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox cbNewEye
            , AppCompatCheckBox cbNewEyeConfirm
            , EditText etNewPwd
            , EditText etNewPwdConfirm
            , TextPairBaseBinding viewActivityTitle
            , TextView tvTitleNewPwd
            , TextView tvTitleNewPwdConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNewEye = cbNewEye;
        this.cbNewEyeConfirm = cbNewEyeConfirm;
        this.etNewPwd = etNewPwd;
        this.etNewPwdConfirm = etNewPwdConfirm;
        this.viewActivityTitle = viewActivityTitle;
        // Links the included binding to this one as its container, right after the field is
        // assigned.
        setContainedBinding(this.viewActivityTitle);
        this.tvTitleNewPwd = tvTitleNewPwd;
        this.tvTitleNewPwdConfirm = tvTitleNewPwdConfirm;
    }

    public abstract void setUpdateViewModel(com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel);

}
