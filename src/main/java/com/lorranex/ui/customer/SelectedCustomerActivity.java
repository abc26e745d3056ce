/*
 * Lets the user pick a customer and then a category, and returns both to the activity that called
 * start. The list comes from CustomerViewModel.loadCustomers, triggered by a swipe, the search key
 * or reloadCustomers. showCustomers selects the first row and shows it in the info panel, or hides
 * the panel and sets position -1 when the list is empty. The confirm button only requests
 * categories; the categories observer opens a dialog, and choosing a category finishes with the
 * customer and category extras. The add and edit buttons open the detail screen with request code
 * 100, and a successful return reloads the list.
 */
package com.lorranex.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.Category;
import com.lorranex.common.model.Customer;
import com.lorranex.databinding.ActivitySelectedCustomerBinding;
import com.lorranex.ui.customer.adapter.CustomerAdapter;
import com.lorranex.ui.customer.detail.CustomerDetailActivity;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.SelectedCategoryDialog;
import com.lorranex.xintui.R;

import java.util.List;

public class SelectedCustomerActivity extends BaseActivity<ActivitySelectedCustomerBinding, CustomerViewModel>
        implements SwipeRefreshLayout.OnRefreshListener {

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectedCustomerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Its position is the selected row, -1 after an empty result; the confirm and edit buttons and
     * onCategorySelected all read it.
     */
    private CustomerAdapter adapter;

    private void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
        adapter.setPosition(position);
        // Redraws all rows after the selected position changes, then binds the tapped customer to
        // the info panel.
        adapter.notifyDataSetChanged();
        Customer customer = adapter.getItem(position);
        binding.setCustomer(customer);
    }

    private void onCategorySelected(Category category) {
        // Uses the row remembered by the adapter, which the confirm button checked is not -1
        // before categories were requested.
        Customer customer = adapter.getItem(adapter.getPosition());
        if (customer != null && category != null) {
            userSession.setCustomerSysNo(customer.onlyId);
            Intent intent = new Intent();
            intent.putExtra("customer", customer);
            // The cast selects the Parcelable overload of putExtra for the category.
            intent.putExtra("category", (Parcelable) category);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * A null or empty list shows a toast and opens no dialog, so the screen stays open with
     * nothing returned.
     */
    private void showCategories(List categories) {
        if (categories != null && categories.size() > 0) {
            new SelectedCategoryDialog(this, categories, category -> onCategorySelected(category)).show();
        } else {
            ToastUtils.showToast("厂商分类为空");
        }
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A programmatic refresh does not show the spinner by itself, so it is turned on here;
            // unlike reloadCustomers, the current rows stay until the new list replaces them.
            binding.swipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }
        return false;
    }


    private void showCustomers(List<Customer> customers) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (customers != null && customers.size() > 0) {
            binding.llInfo.setVisibility(View.VISIBLE);
            // Example: three customers give position 0 and bind the first one to the panel; an
            // empty or null list gives -1, which the confirm button rejects.
            adapter.setPosition(0);
            binding.setCustomer(customers.get(0));
        } else {
            binding.llInfo.setVisibility(View.GONE);
            adapter.setPosition(-1);
        }
        adapter.setList(customers);
    }


    private View createEmptyFooter() {
        // Inflated against rvUser for its layout params but not attached, because addFooterView
        // adds it to the adapter.
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_footer, binding.rvUser, false).getRoot();
    }

    /**
     * Clearing and notifying first empties the visible list while the request runs; a swipe skips
     * this and calls onRefresh directly.
     */
    private void reloadCustomers() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.loadCustomers();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.setVm(viewModel);

        binding.etContent.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvUser.setAdapter(adapter = new CustomerAdapter());

        adapter.setOnItemClickListener((holder, view, position) -> onItemClick(holder, view, position));

        adapter.addFooterView(createEmptyFooter());
        adapter.setEmptyView(R.layout.view_empty);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both observers are registered before the first load so neither the customer list nor a
        // later category result is missed.
        viewModel.customers.observe(this, customers -> showCustomers(customers));
        viewModel.categories.observe(this, categories -> showCategories(categories));
        reloadCustomers();
    }

    @Override
    protected Class<CustomerViewModel> getViewModelClass() {
        return CustomerViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_customer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            reloadCustomers();
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.btn_add:
                CustomerDetailActivity.start(this, null, 100);
                break;
            case R.id.tv_edit:
                // Opens the detail screen on the selected row; with code 100, a saved edit reloads
                // the list through onActivityResult.
                Customer customer = adapter.getItem(adapter.getPosition());
                CustomerDetailActivity.start(this, customer, 100);
                break;
            case R.id.btn_sure:
                // Needs a non-empty list and a selected row, since showCustomers sets -1 for an
                // empty result.
                if (adapter.getData().size() > 0 && adapter.getPosition() != -1) {
                    viewModel.loadCategories();
                } else {
                    ToastUtils.showToast("未选中客户");
                }
                break;
        }
    }
}
