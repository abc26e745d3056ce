/*
 * Lets the user pick one or more accounts and a role, then assigns that role to all picked
 * accounts in one request. initView wires the two lists, the select-all box and the search field,
 * and initData observes the three LiveData of RoleViewModel and starts both loads. Account clicks
 * edit the adapter's selected-accounts list, which role clicks and sure() both read. sure() sends
 * the picked ids with the role adapter's role id, and a successful update comes back through
 * selectedRoleIdLiveData, which writes the new role id onto each picked account.
 */
package com.lorranex.ui.user.rolem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.RoleBaseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.ui.user.rolem.adapter.AccountAdapter;
import com.lorranex.ui.user.rolem.adapter.RoleAdapter;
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

public class RoleManagerActivity extends BaseActivity<RoleBaseBinding, RoleViewModel> {

    private AccountAdapter accountAdapter;
    private RoleAdapter roleAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RoleManagerActivity.class));
    }

    /**
     * Checking the box hands the whole loaded list to the adapter as the selection, and unchecking
     * passes null; the role id preset by account clicks is not touched here.
     */
    private void selectAll(CompoundButton buttonView, boolean isChecked) {
        accountAdapter.setAccounts(isChecked ? accountAdapter.getData() : null);

    }

    /**
     * The empty text is only shown here, never hidden; loadDataRole hides it before each load, so
     * a later non-empty result does not leave it visible.
     */
    private void showRoles(List<Role> roles) {
        binding.rightProgress.setVisibility(View.GONE);
        if (roles == null || roles.size() == 0) {
            binding.rightEmptyText.setVisibility(View.VISIBLE);
        }
        roleAdapter.setList(roles);
    }

    /**
     * Only the IME search action reloads accounts, using the trimmed field text; returning false
     * leaves the event unconsumed, so the editor's default handling still runs.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadUser(null);
        }
        return false;
    }

    private void showAccounts(List<AccountInfo> accounts) {
        binding.leftProgress.setVisibility(View.GONE);
        if (accounts == null || accounts.size() == 0) {
            binding.leftEmptyText.setVisibility(View.VISIBLE);
        }
        //清空已选账号
        accountAdapter.getAccounts().clear();
        // The selection cleared above held items of the previous list; without clearing it, sure()
        // could send ids of accounts that are no longer shown.
        accountAdapter.setList(accounts);
    }

    /**
     * Toggles the clicked account in the selection and presets the role id from it: when exactly
     * one account ends up selected, its sysRoleOnlyId becomes the role id, and adding a second or
     * later account sets the id to an empty string. Example: pick A (role r1) gives r1, pick B
     * gives an empty id, and unpicking B leaves only A, so r1 returns. Removing the last account
     * leaves the id unchanged.
     */
    private OnItemClickListener accountClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> baseItemHolder, View itemView, int position) {
            AccountInfo clickedInfo = accountAdapter.getItem(position);
            if (accountAdapter.getAccounts().contains(clickedInfo)) {
                //取消选中
                accountAdapter.getAccounts().remove(clickedInfo);
                if (accountAdapter.getAccounts().size() == 1) {
                    roleAdapter.setRoleId(accountAdapter.getAccounts().get(0).sysRoleOnlyId);
                }

            } else {
                //添加已选
                accountAdapter.getAccounts().add(clickedInfo);
                if (accountAdapter.getAccounts().size() == 1) {
                    //第一个默认选中
                    roleAdapter.setRoleId(clickedInfo.sysRoleOnlyId);
                } else {
                    //取消选择
                    roleAdapter.setRoleId("");
                }
            }
            // All rows are redrawn because a selection change is not tracked per position.
            accountAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.includedTitle.tvTitle.setText(R.string.app_role_manager);
        //初始化账户列表
        LinearLayoutManager rmLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rightRecycler.setLayoutManager(rmLM);
        binding.rightRecycler.setAdapter(accountAdapter = new AccountAdapter());
        accountAdapter.setOnItemClickListener(accountClickListener);
        //初始化权限列表
        LinearLayoutManager lmLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.leftRecycler.setLayoutManager(lmLM);
        binding.leftRecycler.setAdapter(roleAdapter = new RoleAdapter());
        roleAdapter.setOnItemClickListener(roleClickListener);
        //处理全选按钮
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> selectAll(buttonView, isChecked));
        binding.contentEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.accountsLiveData.observe(this, accounts -> showAccounts(accounts));
        viewModel.rolesLiveData.observe(this, roles -> showRoles(roles));
        // After a successful update, the new role id is copied onto each picked account. Later
        // clicks that preset the role from sysRoleOnlyId then see the new value without a reload.
        // A null or empty id is ignored.
        viewModel.selectedRoleIdLiveData.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                List<AccountInfo> chosenAccounts = accountAdapter.getAccounts();
                if (chosenAccounts.size() > 0) {
                    for (AccountInfo info: chosenAccounts) {
                        info.sysRoleOnlyId = s;
                    }
                }
            }
        });
        // Both lists load on start, with accounts filtered by whatever the search field currently
        // holds.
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

    /**
     * Takes a View so it has the shape of a click handler, and initData calls it with null. It
     * hides the empty text and shows progress until showRoles runs.
     */
    public void loadDataRole(View view) {
        binding.rightEmptyText.setVisibility(View.GONE);
        binding.rightProgress.setVisibility(View.VISIBLE);
        viewModel.loadRoles();
    }

    public void loadUser(View view) {
        binding.leftEmptyText.setVisibility(View.GONE);
        binding.leftProgress.setVisibility(View.VISIBLE);
        String content = binding.contentEdit.getText().toString().trim();
        viewModel.loadAccounts(content);
    }

    /**
     * A role can only be chosen while at least one account is selected; the clicked role's onlyId
     * becomes the role id that sure() sends.
     */
    private OnItemClickListener roleClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> baseItemHolder, View itemView, int position) {
            if (accountAdapter.getAccounts().size() > 0) {
                Role currentRole = roleAdapter.getItem(position);
                roleAdapter.setRoleId(currentRole.onlyId);
            } else {
                ToastUtils.showToast("请选择账号");
            }
        }
    };

    /**
     * Collects the onlyId of every selected account in selection order and submits them with the
     * role adapter's current role id as one request; an empty selection only shows a toast.
     */
    public void sure(View view) {
        List<AccountInfo> chosenAccounts = accountAdapter.getAccounts();
        if (chosenAccounts.size() > 0) {
            List<String> usrOnlyIds = new ArrayList<>();
            for (AccountInfo info: chosenAccounts) {
                usrOnlyIds.add(info.onlyId);
            }
            //更新账号
            viewModel.updateAccountRole(usrOnlyIds, roleAdapter.getRoleId());
        } else {
            ToastUtils.showToast("请选择要修改的账号");
        }
    }
}
