/*
 * Lists customers for a keyword search and returns the one the user picks to the caller. Each
 * refresh clears the adapter, shows the progress bar and asks CustomerViewModel to load. Its
 * customers LiveData then feeds showCustomers, which hides the bar and fills the list. A tap only
 * records the row position. The confirm button reads the customer at that position, stores its
 * onlyId in the user session and sends it back as the "customer" extra with RESULT_OK. Adding a
 * customer opens the detail screen with request code 100, and a successful return from it starts a
 * new refresh.
 */
package com.lorranex.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.CustomerListBinding;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.Customer;
import com.lorranex.ui.customer.adapter.CustomerListAdapter;
import com.lorranex.ui.customer.detail.CustomerDetailActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class CustomerActivity extends BaseActivity<CustomerListBinding, CustomerViewModel> {

    /**
     * Created in initView, before the first refresh in initData uses it.
     */
    private CustomerListAdapter adapter;

    /**
     * Resetting the position to 0 makes the first row the default choice once the new list
     * arrives, so confirming without tapping picks it.
     */
    private void onRefresh() {
        adapter.getData().clear();
        adapter.setPosition(0);
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadCustomers();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
        adapter.setPosition(position);
    }

    private void showCustomers(List customers) {
        binding.progressBar.setVisibility(View.GONE);
        adapter.setList(customers);
    }

    /**
     * Returning false leaves the action unconsumed, so the text view still runs its own default
     * handling after the search and keyboard hiding.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onRefresh();
            CommonUtils.hideKeyboard(this);
        }
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.setViewModel(viewModel);

        binding.inputEdit.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter = new CustomerListAdapter());

        adapter.setOnItemClickListener((holder, view, position) -> onItemClick(holder, view, position));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is registered before the first refresh, so the loaded list reaches
        // showCustomers.
        viewModel.customers.observe(this, customers -> showCustomers(customers));
        onRefresh();
    }

    @Override
    protected Class<CustomerViewModel> getViewModelClass() {
        return CustomerViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the request code passed to CustomerDetailActivity.start below; RESULT_OK
        // comes back only after a saved customer, so the list is reloaded to include it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_add:
                CustomerDetailActivity.start(this, null, 100);
                break;
            case R.id.btn_sure:
                // With an empty list, or when the item at the stored position is null, control
                // falls through to the no-customer-selected toast instead of returning.
                if (adapter.getData().size() > 0) {
                    Customer customer = adapter.getItem(adapter.getPosition());
                    if (customer != null) {
                        userSession.setCustomerSysNo(customer.onlyId);
                        Intent intent = new Intent();
                        intent.putExtra("customer", customer);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                }
                ToastUtils.showToast("未选中客户");
                break;
        }
    }
}
