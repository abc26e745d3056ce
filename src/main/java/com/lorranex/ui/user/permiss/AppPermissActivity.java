/*
 * Lets the user pick one or more accounts from a searchable list and assign a set of permissions
 * to them. Accounts appear in binding.permissList through AccountAdapter, and permissions appear
 * in binding.userList through PermissAdapter; both are fetched through PermissViewModel at start.
 * The IME search action reruns the account search. The adapter's selected-account list is the
 * shared state: with exactly one account selected, that account's current permissions are loaded
 * and checked, and with several selected the checks are cleared. sure sends the selected account
 * ids together with the chosen permission ids.
 */
package com.lorranex.ui.user.permiss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.SelectPermissionBaseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.ui.user.permiss.adapter.AccountAdapter;
import com.lorranex.ui.user.permiss.adapter.PermissAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.Permiss;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class AppPermissActivity extends BaseActivity<SelectPermissionBaseBinding, PermissViewModel> {
    /**
     * Starts AppPermissActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppPermissActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBinding.tvTitle.setText(R.string.app_permiss);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.permissList.setLayoutManager(manager);
        accountAdapter = new AccountAdapter();
        binding.permissList.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(accountClickListener);

        LinearLayoutManager msgManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.userList.setLayoutManager(msgManager);
        permissAdapter = new PermissAdapter();
        binding.userList.setAdapter(permissAdapter);
        permissAdapter.setOnItemClickListener(permissClickListener);

        // The check box selects or deselects every loaded account at once.
        binding.checkBox.setOnCheckedChangeListener(this::setAllAccountsChecked);
        binding.contentEdit.setOnEditorActionListener(this::onSearchAction);
    }

    private AccountAdapter accountAdapter;
    private PermissAdapter permissAdapter;

    /**
     * Toggles an account in the selection. Trace: selecting A gives size 1 and loads A's
     * permissions; adding B gives size 2 and clears the checks; removing A leaves only B, so B's
     * permissions are loaded. Removing the last remaining account leaves the permission checks as
     * they were.
     */
    private OnItemClickListener accountClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
            AccountInfo info = accountAdapter.getItem(position);
            if (accountAdapter.getAccounts().contains(info)) {
                accountAdapter.getAccounts().remove(info);
                if (accountAdapter.getAccounts().size() == 1) {
                    loadAccountDetail(accountAdapter.getAccounts().get(0).onlyId);
                }
            } else {
                accountAdapter.getAccounts().add(info);
                if (accountAdapter.getAccounts().size() == 1) {
                    loadAccountDetail(info.onlyId);
                } else {
                    permissAdapter.setPermiss(null);
                }
            }
            // The whole list is redrawn so every row's selected state matches the selection.
            accountAdapter.notifyDataSetChanged();
        }
    };

    private OnItemClickListener permissClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
            // Permission rows are only passed to addPermiss once at least one account is selected;
            // otherwise a toast is shown.
            if (accountAdapter.getAccounts().size() > 0) {
                permissAdapter.addPermiss(permissAdapter.getItem(position).onlyId);
            } else {
                ToastUtils.showToast("请选择账号");
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observers are registered before the two loads so their results reach the handlers;
        // accounts and permissions are requested independently of each other.
        viewModel.accountList.observe(this, this::showAccountList);
        viewModel.permissList.observe(this, this::showPermissList);
        viewModel.accountDetail.observe(this, this::showDetailPermiss);
        // Both load methods ignore their View argument, so null is passed.
        loadUser(null);

        loadDataPermiss(null);
    }

    @Override
    protected Class<PermissViewModel> getViewModelClass() {
        return PermissViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_permiss;
    }

    private void showAccountList(List<AccountInfo> list) {
        binding.leftProgressBar.setVisibility(View.GONE);
        if (list == null || list.size() == 0) binding.leftEmptyText.setVisibility(View.VISIBLE);
        // The selection is cleared before the rows are replaced, so it never holds accounts from
        // an earlier search.
        accountAdapter.getAccounts().clear();
        accountAdapter.setList(list);
    }

    private void showPermissList(List<Permiss> list) {
        binding.rightProgressBar.setVisibility(View.GONE);
        // A null or empty list shows the right-hand empty text, but the list is still handed to
        // the adapter.
        if (list == null || list.size() == 0) binding.rightEmptyText.setVisibility(View.VISIBLE);
        permissAdapter.setList(list);
    }

    private void loadAccountDetail(String accountId) {
        viewModel.loadAccountDetail(accountId);
    }

    private void showDetailPermiss(AccountDetail detail) {
        if (detail != null) {
            // The detail is applied only once the permission list has rows; a detail that arrives
            // before loadPermissions has filled the list is dropped.
            if (permissAdapter.getData().size()>0){
                permissAdapter.setPermiss(detail.items);
            }
        }
    }

    public void loadUser(View view) {
        binding.leftEmptyText.setVisibility(View.GONE);
        binding.leftProgressBar.setVisibility(View.VISIBLE);
        // The search box text, trimmed, is sent as the keyword.
        viewModel.loadAccounts(binding.contentEdit.getText().toString().trim());
    }

    public void loadDataPermiss(View view) {
        binding.rightEmptyText.setVisibility(View.GONE);
        binding.rightProgressBar.setVisibility(View.VISIBLE);
        viewModel.loadPermissions();
    }

    public void sure(View view) {
        List<AccountInfo> accounts = accountAdapter.getAccounts();
        if (accounts.size() > 0) {
            // Ids are collected in the order the accounts were selected.
            List<String> accountIds = new ArrayList<>();
            for (AccountInfo info : accounts) {
                accountIds.add(info.onlyId);
            }

            // The ids are sent together with the permission ids that PermissAdapter currently
            // holds.
            viewModel.saveUserPermissions(accountIds, permissAdapter.getPermiss());
        } else ToastUtils.showToast("请选择要修改的账号");
    }

    private void setAllAccountsChecked(CompoundButton compoundButton, boolean checked) {
        // When checked, every loaded row is passed as the selection; when unchecked, null is
        // passed to setAccounts.
        accountAdapter.setAccounts(checked ? accountAdapter.getData() : null);
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadUser(null);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
