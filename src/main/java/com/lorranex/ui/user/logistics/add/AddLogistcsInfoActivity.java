/*
 * Screen for entering a consignee and a logistics company. Its form fields feed updateInfo, which
 * hands them to the view model to validate and save, and the activity closes with RESULT_OK once
 * the view model reports success.
 */
package com.lorranex.ui.user.logistics.add;

import android.os.Bundle;
import android.support.v4.app.databinding.FormBinding2;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

public class AddLogistcsInfoActivity extends BaseActivity<FormBinding2, AddLogisticsInfoViewModel> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.item.tvTitle.setText("物流信息");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // saveSuccess starts as false, so the first value this observer receives does nothing, and
        // only a true from a successful save closes the screen.
        viewModel.saveSuccess.observe(this, this::handleSubmitResult);
    }

    @Override
    protected Class<AddLogisticsInfoViewModel> getViewModelClass() {
        return AddLogisticsInfoViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_logistcs_info;
    }

    /**
     * The arguments follow saveLogisticsInfo's order: second is the company, third its phone,
     * fourth the consignee name, fifth the contact phone and first the address.
     */
    public void updateInfo(View v) {
        viewModel.saveLogisticsInfo(
                binding.second.getText().toString(),
                binding.third.getText().toString(),
                binding.fourth.getText().toString(),
                binding.fifth.getText().toString(),
                binding.first.getText().toString(),
                binding.cb.isChecked()
        );
    }

    private void handleSubmitResult(Boolean s) {
        if (s) {
            setResult(RESULT_OK);
            finish();
        }

    }

}
