package com.lorranex.ui.user.permiss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.s;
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

/**
 * Lets the user pick one or more accounts and a set of permissions, then saves those permissions
 * for all picked accounts at once.
 */
public class AppPermissActivity extends BaseActivity<s, PermissViewModel> {
    /**
     * Only starts AppPermissActivity; the name does not describe what it does.
     */
    public static void resetFontScale(Context context) {
        Intent intent = new Intent(context, AppPermissActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.m.d.setText(R.string.app_permiss);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.o.setLayoutManager(manager);
        accountAdapter = new android.support.v4.app.kv.a();
        binding.o.setAdapter(accountAdapter);
        accountAdapter.a(accountClickListener);

        LinearLayoutManager msgManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.n.setLayoutManager(msgManager);
        permissAdapter = new android.support.v4.app.kv.b();
        binding.n.setAdapter(permissAdapter);
        permissAdapter.a(permissClickListener);

        binding.d.setOnCheckedChangeListener(this::setAllAccountsChecked);
        binding.e.setOnEditorActionListener(this::onSearchAction);
    }

    private android.support.v4.app.kv.a accountAdapter;
    private android.support.v4.app.kv.b permissAdapter;

    /**
     * Toggles an account in the selection. The permission list mirrors an account's stored
     * permissions only while exactly one account is selected; with two or more, the checked
     * permissions are cleared.
     */
    private d accountClickListener = new d() {
        @Override
        public void onItemClick(android.support.v4.app.dq.b<?, ?> holder, View view, int position) {
            AccountInfo info = accountAdapter.d(position);
            if (accountAdapter.v().contains(info)) {
                accountAdapter.v().remove(info);
                // Removing down to one account reloads that remaining account's permissions.
                if (accountAdapter.v().size() == 1) {
                    loadAccountDetail(accountAdapter.v().get(0).onlyId);
                }
            } else {
                accountAdapter.v().add(info);
                if (accountAdapter.v().size() == 1) {
                    loadAccountDetail(info.onlyId);
                } else {
                    permissAdapter.b((List<String>) null);
                }
            }
            accountAdapter.notifyDataSetChanged();
        }
    };

    private d permissClickListener = new d() {
        @Override
        public void onItemClick(android.support.v4.app.dq.b<?, ?> holder, View view, int position) {
            // Permissions can only be toggled after at least one account is selected, since they
            // are saved per account.
            if (accountAdapter.v().size() > 0) {
                permissAdapter.b(permissAdapter.d(position).onlyId);
            } else {
                ToastUtils.showToast("请选择账号");
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.accountList.a(this, this::showAccountList);
        viewModel.permissList.a(this, this::showPermissList);
        viewModel.accountDetail.a(this, this::showDetailPermiss);
        // Both lists load with no view argument, the same path the retry buttons use.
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
        binding.g.setVisibility(View.GONE);
        if (list == null || list.size() == 0) binding.p.setVisibility(View.VISIBLE);
        // The selection is cleared before new data so no account missing from a new search stays
        // selected.
        accountAdapter.v().clear();
        accountAdapter.a(list);
    }

    private void showPermissList(List<Permiss> list) {
        binding.h.setVisibility(View.GONE);
        if (list == null || list.size() == 0) binding.q.setVisibility(View.VISIBLE);
        permissAdapter.a(list);
    }

    private void loadAccountDetail(String accountId) {
        viewModel.loadAccountDetail(accountId);
    }

    private void showDetailPermiss(AccountDetail detail) {
        if (detail != null) {
            // Detail permissions are applied only once the permission list has loaded; otherwise
            // the detail is dropped.
            if (permissAdapter.a().size()>0){
                permissAdapter.b(detail.items);
            }
        }
    }

    public void loadUser(View view) {
        binding.p.setVisibility(View.GONE);
        binding.g.setVisibility(View.VISIBLE);
        // The search text is trimmed, so a blank field searches with an empty keyword.
        viewModel.loadAccounts(binding.e.getText().toString().trim());
    }

    public void loadDataPermiss(View view) {
        binding.q.setVisibility(View.GONE);
        binding.h.setVisibility(View.VISIBLE);
        viewModel.loadPermissions();
    }

    /**
     * Saves the checked permissions for every selected account; with no account selected only a
     * toast is shown.
     */
    public void sure(View view) {
        List<AccountInfo> accounts = accountAdapter.v();
        if (accounts.size() > 0) {
            List<String> accountIds = new ArrayList<>();
            for (AccountInfo info : accounts) {
                accountIds.add(info.onlyId);
            }

            viewModel.saveUserPermissions(accountIds, permissAdapter.v());
        } else ToastUtils.showToast("请选择要修改的账号");
    }

    private void setAllAccountsChecked(CompoundButton compoundButton, boolean checked) {
        // Checked selects every loaded account; unchecked passes null to clear the selection.
        accountAdapter.b(checked ? accountAdapter.a() : null);
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadUser(null);
        }
        // Returning false lets the keyboard handle the action as usual after the search starts.
        return false;
    }
}
