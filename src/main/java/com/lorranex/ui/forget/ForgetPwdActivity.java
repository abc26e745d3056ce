/*
 * Screen for resetting a forgotten password. The layout is bound to ForgetPwdViewModel, which does
 * the checks and server calls. The activity only reacts to resultCode: 1 starts the
 * verification-code countdown, and 2 closes the screen.
 */
package com.lorranex.ui.forget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivityForgetPwdBinding;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

import java.util.Objects;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, ForgetPwdViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected Class<ForgetPwdViewModel> getViewModelClass() {
        return ForgetPwdViewModel.class;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives the layout access to the view model's fields and methods through data binding.
        binding.setViewModel(viewModel);
        // Checked shows the code field as plain text and unchecked masks it. The cursor is then
        // placed after the last character, and requireNonNull throws if the field has no text
        // object.
        binding.cbEye.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                binding.etCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            else
                binding.etCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.etCode.setSelection(Objects.requireNonNull(binding.etCode.getText()).length());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.resultCode.observe(this, this::onResultState);
    }

    /**
     * Values other than 1 and 2 are ignored.
     */
    private void onResultState(Integer resultState) {
        switch (resultState) {
            // code sent: start the countdown
            case 1:
                binding.tvCountDown.startCountdown();
                break;
            // password reset done
            case 2:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled before super.onDestroy so it stops together with the screen.
        binding.tvCountDown.cancelCountdown();
        super.onDestroy();
    }

}
