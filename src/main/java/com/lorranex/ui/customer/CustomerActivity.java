package com.lorranex.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.ae;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.Customer;
import com.lorranex.ui.customer.detail.CustomerDetailActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class CustomerActivity extends BaseActivity<ae, CustomerViewModel> {

    private android.support.v4.app.jt.b adapter;

    /**
     * Clears the list and resets the selection to the first row before reloading, so a stale
     * selection never points into the old data.
     */
    private void onRefresh() {
        adapter.a().clear();
        adapter.b(0);
        // Shows the loading indicator; showCustomers hides it again when the customer list is
        // delivered.
        binding.f.setVisibility(View.VISIBLE);
        viewModel.loadCustomers();
    }

    private void onItemClick(android.support.v4.app.dq.b holder, View view, int position) {
        adapter.b(position);
    }

    private void showCustomers(List customers) {
        binding.f.setVisibility(View.GONE);
        adapter.a(customers);
    }

    /**
     * Returns false even after handling search, so the event is not reported as consumed.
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

        binding.a(viewModel);

        binding.d.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));

        binding.g.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.g.setAdapter(adapter = new android.support.v4.app.jt.b());

        adapter.a((d) (holder, view, position) -> onItemClick(holder, view, position));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.customers.a(this, customers -> showCustomers(customers));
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
        // Request code 100 matches the one passed to CustomerDetailActivity.start, so only a saved
        // customer triggers a reload.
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
                // An empty list means no selection is possible, so control falls through to the
                // "no customer selected" toast.
                if (adapter.a().size() > 0) {
                    Customer customer = (Customer) adapter.d(adapter.v());
                    if (customer != null) {
                        // The chosen customer's onlyId is stored in the user session before
                        // returning it to the caller.
                        userSession.b(customer.onlyId);
                        Intent intent = new Intent();
                        intent.putExtra("customer", customer);
                        setResult(RESULT_OK, intent);
                        finish();
                        // Returns here so the toast below only runs when nothing usable was
                        // selected.
                        return;
                    }
                }
                ToastUtils.showToast("未选中客户");
                break;
        }
    }
}
