package com.lorranex.ui.user.rolem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.cx;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.Role;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for assigning one role to one or more selected accounts. The account list and the role
 * list each show a loading view and an empty view; the load methods show loading and the show
 * methods hide it.
 */
public class RoleManagerActivity extends BaseActivity<cx, RoleViewModel> {

    private android.support.v4.app.kx.a accountAdapter;
    private android.support.v4.app.kx.b roleAdapter;

    public static void resetFontScale(Context context) {
        context.startActivity(new Intent(context, RoleManagerActivity.class));
    }

    private void selectAll(CompoundButton buttonView, boolean isChecked) {
        // Checking passes the adapter's full list as the selection and unchecking passes null.
        // This does not go through the click listener, so the role preselection rules there are
        // not applied.
        accountAdapter.b(isChecked ? accountAdapter.a() : null);

    }

    private void showRoles(List<Role> accounts) {
        binding.h.setVisibility(View.GONE);
        if (accounts == null || accounts.size() == 0) {
            binding.q.setVisibility(View.VISIBLE);
        }
        roleAdapter.a(accounts);
    }

    /**
     * Returns false, so the editor's default handling of the action still runs after the search.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadUser(null);
        }
        return false;
    }

    private void showAccounts(List<AccountInfo> accounts) {
        binding.g.setVisibility(View.GONE);
        if (accounts == null || accounts.size() == 0) {
            binding.p.setVisibility(View.VISIBLE);
        }
        //清空已选账号
        accountAdapter.v().clear();
        accountAdapter.a(accounts);
    }

    private d accountClickListener = new d() {
        @Override
        public void onItemClick(android.support.v4.app.dq.b<?, ?> baseItemHolder, View itemView, int position) {
            AccountInfo clickedInfo = accountAdapter.d(position);
            if (accountAdapter.v().contains(clickedInfo)) {
                //取消选中
                accountAdapter.v().remove(clickedInfo);
                // After a deselect that leaves exactly one account, the role list follows that
                // account's own role. With zero or several left, the role selection is left as it
                // was.
                if (accountAdapter.v().size() == 1) {
                    roleAdapter.b(accountAdapter.v().get(0).sysRoleOnlyId);
                }

            } else {
                //添加已选
                accountAdapter.v().add(clickedInfo);
                // One selected account preselects its current role. Two or more clear the role
                // selection, so a shared role has to be picked explicitly.
                if (accountAdapter.v().size() == 1) {
                    //第一个默认选中
                    roleAdapter.b(clickedInfo.sysRoleOnlyId);
                } else {
                    //取消选择
                    roleAdapter.b("");
                }
            }
            accountAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.m.d.setText(R.string.app_role_manager);
        //初始化账户列表
        LinearLayoutManager rmLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.o.setLayoutManager(rmLM);
        binding.o.setAdapter(accountAdapter = new android.support.v4.app.kx.a());
        accountAdapter.a(accountClickListener);
        //初始化权限列表
        LinearLayoutManager lmLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.n.setLayoutManager(lmLM);
        binding.n.setAdapter(roleAdapter = new android.support.v4.app.kx.b());
        roleAdapter.a(roleClickListener);
        //处理全选按钮
        binding.d.setOnCheckedChangeListener((buttonView, isChecked) -> selectAll(buttonView, isChecked));
        binding.e.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.accountsLiveData.a(this, accounts -> showAccounts(accounts));
        viewModel.rolesLiveData.a(this, roles -> showRoles(roles));
        // Runs only after a successful role update, which posts the submitted role id. It copies
        // the id into the selected accounts held in memory, so no reload is needed. An empty id is
        // ignored.
        viewModel.selectedRoleIdLiveData.a(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                List<AccountInfo> chosenAccounts = accountAdapter.v();
                if (chosenAccounts.size() > 0) {
                    for (AccountInfo info: chosenAccounts) {
                        info.sysRoleOnlyId = s;
                    }
                }
            }
        });
        // Both lists load when the screen starts. The account load uses the current search text.
        loadUser(null);
        loadDataRole(null);
    }

    @Override
    protected Class<RoleViewModel> getViewModelClass() {
        return RoleViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_manager;
    }

    public void loadDataRole(View view) {
        binding.q.setVisibility(View.GONE);
        binding.h.setVisibility(View.VISIBLE);
        viewModel.loadRoles();
    }

    public void loadUser(View view) {
        binding.p.setVisibility(View.GONE);
        binding.g.setVisibility(View.VISIBLE);
        // Trims the search text before sending it. Blank input sends an empty string, not null.
        String content = binding.e.getText().toString().trim();
        viewModel.loadAccounts(content);
    }

    private d roleClickListener = new d() {
        @Override
        public void onItemClick(android.support.v4.app.dq.b<?, ?> baseItemHolder, View itemView, int position) {
            // A role can be picked only while at least one account is selected. Otherwise a toast
            // is shown and nothing changes.
            if (accountAdapter.v().size() > 0) {
                Role currentRole = roleAdapter.d(position);
                roleAdapter.b(currentRole.onlyId);
            } else {
                ToastUtils.showToast("请选择账号");
            }
        }
    };

    /**
     * Sends the onlyId of every selected account together with the role the role adapter currently
     * holds. That role may be empty when several accounts were selected and none was picked.
     */
    public void sure(View view) {
        List<AccountInfo> chosenAccounts = accountAdapter.v();
        if (chosenAccounts.size() > 0) {
            List<String> usrOnlyIds = new ArrayList<>();
            for (AccountInfo info: chosenAccounts) {
                usrOnlyIds.add(info.onlyId);
            }
            //更新账号
            viewModel.updateAccountRole(usrOnlyIds, roleAdapter.v());
        } else {
            ToastUtils.showToast("请选择要修改的账号");
        }
    }
}
