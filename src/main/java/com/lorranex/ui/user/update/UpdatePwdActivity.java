/*
 * Hosts the change-password form. It binds the view model to the layout, wires two checkboxes that
 * switch password fields between masked and plain text, and moves on to login once the view model
 * reports updateSuccess as true. Validation and submission happen in UpdatePasswordViewModel; this
 * class only reacts to the result.
 */
package com.lorranex.ui.user.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.UpdatePasswordBindingBase;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

import java.util.Objects;

/**
 * 重设密码
 */
public class UpdatePwdActivity extends BaseActivity<UpdatePasswordBindingBase, UpdatePasswordViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Binding the view model lets the layout read and write its password LiveData fields
        // directly.
        binding.setUpdateViewModel(viewModel);
        binding.viewActivityTitle.tvTitle.setText(R.string.update_password);
        // With these wirings, cbNewEye drives etNewPwdConfirm and cbNewEyeConfirm drives etNewPwd,
        // through the two toggle methods below.
        binding.cbNewEye.setOnCheckedChangeListener((buttonView, isChecked) -> toggleConfirmPasswordVisibility(buttonView, isChecked));
        binding.cbNewEyeConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> toggleNewPasswordVisibility(buttonView, isChecked));

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        viewModel.updateSuccess.observe(this, isSuccess -> {
            // A false value is ignored; the view model only ever posts true.
            if (isSuccess) {
                goLogin();
            }
        });
    }


    @Override
    protected Class<UpdatePasswordViewModel> getViewModelClass() {
        return UpdatePasswordViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }


    /**
     * Checked shows the text plainly and unchecked masks it. The selection is then placed at the
     * end of the text, so typing continues after the last character.
     */
    private void toggleNewPasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.etNewPwd.setSelection(Objects.requireNonNull(binding.etNewPwd.getText()).length());
    }


    /**
     * Works the same as the method above, applied to the confirmation field.
     */
    private void toggleConfirmPasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.etNewPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etNewPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.etNewPwdConfirm.setSelection(Objects.requireNonNull(binding.etNewPwdConfirm.getText()).length());
    }
}
