/*
 * Lets the user pick one consignee address from the server's list, or add a new one, and returns
 * the choice to the caller. Addresses load in initData and load again whenever the add screen
 * finishes with RESULT_OK, so a newly saved address appears without leaving this screen. Confirm
 * returns isSelected true with the highlighted address's onlyId, and cancel returns isSelected
 * false. Both finish with RESULT_OK, so callers must read isSelected rather than the result code.
 */
package com.lorranex.ui.user.logistics.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivityAddressBinding;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.ui.user.logistics.add.AddLogistcsInfoActivity;
import com.lorranex.xintui.R;

import java.util.List;

public class SelectLogisticsAddressActivity extends BaseActivity<ActivityAddressBinding, SelectLogisticsAddressViewModel> {
    private SelectLogisticsAddressAdapter addressAdapter;
    /**
     * Registered in a field initializer, so it exists before the activity starts, as the activity
     * result API requires. Both add buttons launch through it, and onAddResult receives the add
     * screen's result.
     */
    private androidx.activity.result.ActivityResultLauncher<Intent> addResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddResult);

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.includedTitle.tvTitle.setText("物流地址");
        // tvAdd is shown only while addresses exist, and tvCreate opens the same add screen.
        binding.tvAdd.setOnClickListener(this::onAddAddressButtonClick);
        binding.tvCreate.setOnClickListener(this::onAddAddressClick);
        binding.rvAddress.setAdapter(addressAdapter = new SelectLogisticsAddressAdapter());
        addressAdapter.setOnItemClickListener((holder, view, position) -> {
            onAddressClick(holder, view, position);
        });
        binding.btnCancel.setOnClickListener(this::onNoSelectClick);
        binding.btnSure.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.addresses.observe(this, this::showAddresses);
        viewModel.loadAddresses();
    }

    @Override
    protected Class<SelectLogisticsAddressViewModel> getViewModelClass() {
        return SelectLogisticsAddressViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_logistics_address;
    }

    // flag 1 returns the selected address, any other value reports that none was chosen
    private void finishWithResult(int flag) {
        // The result extras are written onto the launching intent itself, which is then sent back
        // as the result data.
        Intent intent = getIntent();
        if (flag == 1) {
            intent.putExtra("isSelected", true);
            // The selection defaults to row 0, so confirming without a click returns the first
            // address.
            LogisticsInfo logisticsInfo = addressAdapter.getItem(addressAdapter.getSelectedPosition());
            intent.putExtra("onlyId", logisticsInfo.getOnlyId());
        } else {
            intent.putExtra("isSelected", false);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onAddressClick(BaseQuickAdapter holder, View view, int position) {
        // This only moves the highlight, and nothing is returned until confirm.
        addressAdapter.setSelectedPosition(position);
    }

    private void onConfirmClick(View v) {
        finishWithResult(1);
    }

    private void onAddResult(ActivityResult result) {
        // Any other result, such as backing out of the add screen, skips the reload.
        if (result.getResultCode() == RESULT_OK) {
            viewModel.loadAddresses();
        }
    }

    private void showAddresses(List<LogisticsInfo> addresses) {
        // A non-empty list shows the list, its header, the top add button and the content frame,
        // and hides the empty view. An empty or null list does the reverse.
        if (addresses != null && addresses.size() > 0) {
            binding.llEmpty.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.llTitle.setVisibility(View.VISIBLE);
            binding.rvAddress.setVisibility(View.VISIBLE);
            binding.flContent.setVisibility(View.VISIBLE);

            // The adapter's selected index survives this reload, so after an address is added the
            // highlight stays on the same row number.
            addressAdapter.setList(addresses);
        } else {
            binding.tvAdd.setVisibility(View.GONE);
            binding.llTitle.setVisibility(View.GONE);
            binding.rvAddress.setVisibility(View.GONE);
            binding.flContent.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void onNoSelectClick(View v) {
        finishWithResult(0);
    }

    private void onAddAddressClick(View v) {
        addResultLauncher.launch(new Intent(this, AddLogistcsInfoActivity.class));
    }

    private void onAddAddressButtonClick(View v) {
        addResultLauncher.launch(new Intent(this, AddLogistcsInfoActivity.class));
    }
}
