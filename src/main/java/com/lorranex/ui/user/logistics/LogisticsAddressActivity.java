/*
 * Shows the user's logistics addresses as a list next to a detail form. When the list loads, it is
 * shown, the first item is selected and its values are copied into the form. Tapping an item
 * selects it, and a long press asks whether to delete it. Saving writes the form back into the
 * selected item through the view model, and an operationState of 1 or 2 reloads the list. New
 * addresses are added on a separate screen opened through addressLauncher, and a RESULT_OK from
 * that screen reloads the list.
 */
package com.lorranex.ui.user.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.databinding.ActivityLogisticsAddressBinding;
import com.lorranex.ui.user.logistics.add.AddLogistcsInfoActivity;
import com.lorranex.utils.DialogUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class LogisticsAddressActivity extends BaseActivity<ActivityLogisticsAddressBinding, LogisticsAddressViewModel> {

    private LogisticsAddressAdapter adapter;
    /**
     * Registered as a field initializer, before the activity is created, as the Activity Result
     * API requires. Any result other than RESULT_OK, such as backing out, leaves the list
     * unchanged.
     */
    private final ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    viewModel.loadAddresses();
                }
            });
    /**
     * The item shown in the form, which updateInfo sends for saving. It is set by selectAddress.
     */
    private LogisticsInfo selectedInfo;
    /**
     * The item last long-pressed. deleteSelected sends its id, and handleSaveResult removes it
     * from the adapter once the delete succeeds.
     */
    private LogisticsInfo pendingDelete;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rlTitle.tvTitle.setText("物流地址");
        binding.tvAdd.setOnClickListener(this::openAddAddressFromEmpty);
        binding.tvCreate.setOnClickListener(this::openAddAddress);
        binding.rvName.setAdapter(adapter = new LogisticsAddressAdapter());
        adapter.setOnItemClickListener((holder, view, position) -> onItemClick(holder, view, position));
        adapter.setOnItemLongClickListener((holder, view, position) -> onItemLongClick(holder, view, position));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.addressList.observe(this, this::showAddressList);
        viewModel.operationState.observe(this, this::handleSaveResult);
        viewModel.loadAddresses();
    }

    @Override
    protected Class<LogisticsAddressViewModel> getViewModelClass() {
        return LogisticsAddressViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_address;
    }

    /**
     * State 1 means the save worked, so the list is reloaded from the server. State 2 means the
     * delete worked, so that item is removed locally and the list is reloaded.
     */
    private void handleSaveResult(Integer state) {
        // State 0 (a failed save or delete) leads to no action.
        if (state == 1) {
            viewModel.loadAddresses();
        } else if (state == 2) {
            // pendingDelete is the item set by the long press that opened the delete dialog.
            adapter.remove(pendingDelete);
            viewModel.loadAddresses();
        }
    }

    private void showAddressList(List<LogisticsInfo> logisticsInfoList) {
        // A null or empty list hides tvAdd, the list and the detail panel and shows llEmpty
        // instead.
        if (logisticsInfoList != null && logisticsInfoList.size() > 0) {
            binding.llEmpty.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.rvName.setVisibility(View.VISIBLE);
            binding.clDetail.setVisibility(View.VISIBLE);
            adapter.setList(logisticsInfoList);
            // Every reload resets the selection to the first item, so after a save or delete the
            // form shows the first entry.
            selectAddress(0);
        } else {
            binding.tvAdd.setVisibility(View.GONE);
            binding.rvName.setVisibility(View.GONE);
            binding.clDetail.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private boolean onItemLongClick(BaseQuickAdapter holder, View view, int position) {
        // The long-pressed item becomes pendingDelete; the delete acts on it.
        pendingDelete = adapter.getItem(position);
        DialogUtils.showDialog(this, "删除物流地址提示", "是否删除该物流地址？", "取消", "删除",
                this::deleteSelected);
        // Returning true marks the long press as handled.
        return true;
    }

    private void onItemClick(BaseQuickAdapter holder, View view, int position) {
        selectAddress(position);
    }

    private void selectAddress(int position) {
        // The adapter redraws only when the position changes, but selectedInfo and the form are
        // refreshed every time.
        adapter.setSelectedPosition(position);
        selectedInfo = adapter.getItem(position);
        showAddress(selectedInfo);
    }

    private void deleteSelected() {
        viewModel.deleteAddress(pendingDelete.getOnlyId());
    }

    /**
     * tvAdd and tvCreate both open the same add screen through the launcher, so either way the
     * list reloads on RESULT_OK.
     */
    private void openAddAddressFromEmpty(View v) {
        Intent intent = new Intent(LogisticsAddressActivity.this, AddLogistcsInfoActivity.class);
        addressLauncher.launch(intent);
    }

    private void openAddAddress(View v) {
        Intent intent = new Intent(LogisticsAddressActivity.this, AddLogistcsInfoActivity.class);
        addressLauncher.launch(intent);
    }

    private void showAddress(LogisticsInfo item) {
        binding.etLogisticsName.setText(item.getLogisticsCompany());
        binding.etLogisticsPhone.setText(item.getLogisticsPhone());
        binding.etName.setText(item.getName());
        binding.etPhone.setText(item.getContactPhone());
        binding.etAddressDetail.setText(item.getAddress());
        // Only an isDefault of 1 checks the button; any other value leaves it unchecked.
        binding.radioBtn.setChecked(item.getIsDefault() == 1);
    }

    public void updateInfo(View v) {
        // The fields are sent untrimmed. The view model checks that the company and receiver name
        // are present.
        viewModel.saveAddress(binding.etLogisticsName.getText().toString(),
                binding.etLogisticsPhone.getText().toString(),
                binding.etName.getText().toString(),
                binding.etPhone.getText().toString(),
                binding.etAddressDetail.getText().toString(), binding.radioBtn.isChecked(), selectedInfo);
    }

}
