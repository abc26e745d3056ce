/*
 * Registration screen where the user picks a manufacturer from a dialog, requests an SMS code and
 * submits. The chosen MachineData is kept in companyInfo and passed to both getVerCode and regist.
 * The view model reports progress through optState codes and account problems through
 * loginErrLiveData.
 */
package com.lorranex.ui.regist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.Constant;
import com.lorranex.common.model.LoginError;
import com.lorranex.common.model.MachineData;
import com.lorranex.databinding.ActivityRegistBinding;
import com.lorranex.weight.dialogs.AccountDisableDialog;
import com.lorranex.weight.dialogs.RegistSelectedCompanyDialog;
import com.lorranex.xintui.R;

/**
 * 注册：通用版先选择厂商，再填姓名、手机号和短信验证码
 */
public class RegistActivity extends BaseActivity<ActivityRegistBinding, RegistViewModel> {

    /**
     * Null until the dialog returns a choice; both calls receive it as it is.
     */
    private MachineData companyInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected Class<RegistViewModel> getViewModelClass() {
        return RegistViewModel.class;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVm(viewModel);
        binding.ivBack.setOnClickListener(this::back);
        binding.tvCompanyName.setOnClickListener(this::selectCompany);
        binding.tvVerCode.setOnClickListener(v -> viewModel.getVerCode(companyInfo));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.optState.observe(this, this::onOptState);
        viewModel.loginErrLiveData.observe(this, this::showLoginError);
        // Only the general version loads the manufacturer list up front, with false; the tap path
        // in selectCompany passes true.
        if (Constant.isGeneralVersion) {
            viewModel.getAllManuFacturers(false);
        }
    }

    private void onOptState(Integer state) {
        switch (state) {
            // 验证码已发送：开始倒计时
            case 1:
                binding.tvVerCode.startCountdown();
                break;
            // 注册成功
            case 2:
                finish();
                break;
            // 厂商列表已加载
            case 3:
                showCompanyDialog();
                break;
        }
    }

    private void selectCompany(View view) {
        // A loaded list opens the dialog at once. Otherwise the list is fetched, and state 3 opens
        // the dialog when it arrives.
        if (viewModel.datas != null) {
            showCompanyDialog();
        } else {
            viewModel.getAllManuFacturers(true);
        }
    }

    private void showCompanyDialog() {
        // The callback closes the dialog, keeps the chosen entry and shows its name on the field.
        new RegistSelectedCompanyDialog(this, viewModel.datas, (dialog, machine) -> {
            dialog.dismiss();
            companyInfo = machine;
            binding.tvCompanyName.setText(machine.name);
        }).show();
    }

    private void showLoginError(LoginError loginError) {
        new AccountDisableDialog(this, loginError).show();
    }

    public void regist(View view) {
        // Submits with whatever companyInfo holds, which may still be null.
        viewModel.regist(companyInfo);
    }

    @Override
    protected void onDestroy() {
        // Stops the code countdown before the activity is torn down, so it no longer updates the
        // view.
        binding.tvVerCode.cancelCountdown();
        super.onDestroy();
    }
}
