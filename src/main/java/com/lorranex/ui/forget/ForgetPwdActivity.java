package com.lorranex.ui.forget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.am;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

import java.util.Objects;

/**
 * Password reset screen: request an SMS code, then submit the new password.
 */
public class ForgetPwdActivity extends BaseActivity<am, ForgetPwdViewModel> {

    /**
     * Despite its name, this only opens this screen.
     */
    public static void resetFontScale(Context context) {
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
        binding.a(viewModel);
        // The checkbox toggles showing the password. Resetting the transformation moves the
        // cursor, so it is put back at the end.
        binding.c.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                binding.d.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            else
                binding.d.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.d.setSelection(Objects.requireNonNull(binding.d.getText()).length());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.resultCode.a(this, this::onResultState);
    }

    private void onResultState(Integer resultState) {
        // Codes come from ForgetPwdViewModel.resultCode: 1 means a code was sent, 2 means reset
        // succeeded. Other values are ignored.
        switch (resultState) {
            // code sent: start the countdown
            case 1:
                binding.i.a();
                break;
            // password reset done
            case 2:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown view so it does not keep ticking after the screen closes.
        binding.i.b();
        super.onDestroy();
    }

}
