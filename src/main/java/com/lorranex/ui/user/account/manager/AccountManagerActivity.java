/*
 * Screen that lists a user's sub-accounts in two tabs and drives the AccountManager view model.
 * Type 1 accounts go to rvSecond through accountAdapter, and type 2 accounts go to rvFirst through
 * enabledAccountAdapter. accountType decides which adapter a loaded list or a removal goes to.
 * initView reads the start extras, wires both lists and the tab group, and loads once; initData
 * subscribes to the view model's LiveData so results flow back into the lists, the machine dialog
 * and the removal step. Row buttons edit an account, open its machines or flip its status, and
 * tapping a row opens this same screen for that account.
 */
package com.lorranex.ui.user.account.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.account2.DisableAccountAdapter;
import android.support.v4.app.account2.EnableAccountAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v4.app.databinding.AccountManagerBinding;
import com.lorranex.common.Constant;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.common.manager.UserInfoManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.MachineInfo;
import com.lorranex.common.model.UserInfo;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.user.account.update.AccountInfoUpdateActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.MachineSettingDialog;
import com.lorranex.xintui.R;

import java.util.List;

public class AccountManagerActivity extends BaseActivity<AccountManagerBinding, AccountManager> {
    // 1 = enabled accounts, 2 = disabled accounts
    private int accountType = 1;
    /**
     * Read from the start intent, -1 when absent; passed to accountAdapter and forwarded unchanged
     * when a row opens a nested screen.
     */
    private int warningTime;
    private DisableAccountAdapter enabledAccountAdapter;
    private EnableAccountAdapter accountAdapter;
    private String userOnlyId;
    /**
     * Request code for the edit screen; onActivityResult reloads only when this code returns with
     * RESULT_OK.
     */
    private static int updateRequestCode = 1001;
    /**
     * Set by each row-button click before any request starts; onRemoveResult removes whatever this
     * holds when the status result arrives, so it must still be the clicked row at that point.
     */
    private AccountInfo selectedAccount;
    /**
     * Kept so updateDialogMessage can reach the dialog most recently created by showMachineDialog.
     */
    private MachineSettingDialog machineDialog;

    /**
     * Hides the empty-state text and shows the progress bar; onAccountsLoaded hides the progress
     * bar again when the list arrives.
     */
    private void onRefresh() {
        binding.tvFirst.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadAccounts(accountType, userOnlyId);
    }

    /**
     * Started without userOnlyId, so initView falls back to the logged-in user.
     */
    public static void start(Context context, int warningTime) {
        context.startActivity(new Intent(context, AccountManagerActivity.class).putExtra("warningTime", warningTime));
    }

    /**
     * Passing type keeps the nested screen on the same tab as the screen that opened it.
     */
    public static void startForUser(Context context, String onlyId, int type, int warningTime) {
        context.startActivity(new Intent(context, AccountManagerActivity.class).putExtra("userOnlyId", onlyId).putExtra("type", type).putExtra("warningTime", warningTime));
    }

    private OnItemChildClickListener accountChildClickListener = (holder, view, position) -> onAccountItemChildClick(holder, view, position);
    private OnItemClickListener accountItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> viewHolder, View view, int position) {
            switchAccount(accountAdapter.getItem(position));
        }
    };

    private void onEnableItemChildClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
        // Rows of this adapter are type 2; iv_enable sends status 1, the opposite of iv_disable in
        // onAccountItemChildClick.
        selectedAccount = enabledAccountAdapter.getItem(position);
        if (view.getId() == R.id.iv_modify) {
            AccountInfoUpdateActivity.start(this, selectedAccount, updateRequestCode);
        } else if (view.getId() == R.id.iv_enable) {
            viewModel.updateAccountStatus(selectedAccount.onlyId, 1);
        }
    }

    private OnItemChildClickListener enableChildClickListener = (holder, view, position) -> onEnableItemChildClick(holder, view, position);


    private OnItemClickListener enableItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> viewHolder, View view, int position) {
            switchAccount(enabledAccountAdapter.getItem(position));
        }
    };

    private void openVipPage(View view) {
        H5Activity.startWithShare(this, Constant.HTTP_PAY_RENEW_CHILD, false);
    }

    /**
     * rb_left selects type 1 and shows llThird, and rb_right selects type 2 and shows llFirst; any
     * other id keeps accountType but still reloads.
     */
    private void onAccountTypeChanged(RadioGroup group, int checkId) {
        CommonUtils.hideSoftInput(this);
        if (checkId == R.id.rb_left) {
            binding.llFirst.setVisibility(View.GONE);
            binding.llThird.setVisibility(View.VISIBLE);
            accountType = 1;
        } else if (checkId == R.id.rb_right) {
            binding.llThird.setVisibility(View.GONE);
            binding.llFirst.setVisibility(View.VISIBLE);
            accountType = 2;
        }
        onRefresh();
    }

    private void switchAccount(AccountInfo accountInfo) {
        // Null rows and rows with userType 2 or more are ignored; for example, userType 0 or 1
        // opens a nested screen, while userType 2 does nothing.
        if (accountInfo != null && accountInfo.userType < 2) {
            startForUser(this, accountInfo.onlyId, accountType, warningTime);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setAccountManager(viewModel);
        Intent startIntent = getIntent();
        warningTime = startIntent.getIntExtra("warningTime", -1);
        userOnlyId = startIntent.getStringExtra("userOnlyId");
        accountType = startIntent.getIntExtra("type", 1);
        // Only the top-level screen, started without a user id, uses the logged-in user and may
        // show the VIP renewal link.
        if (TextUtils.isEmpty(userOnlyId)) {
            UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
            if (userInfo != null) {
                userOnlyId = userInfo.getUserOnlyId();
                if (userInfo.isVip()) {
                    binding.tvSecond.setVisibility(View.VISIBLE);
                    binding.tvSecond.setOnClickListener(view -> openVipPage(view));
                }
            }
        }
        binding.rvSecond.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvSecond.setAdapter(accountAdapter = new EnableAccountAdapter(warningTime));
        accountAdapter.addChildClickViewIds(new int[]{R.id.iv_modify, R.id.iv_terminal, R.id.iv_disable});
        accountAdapter.setOnItemChildClickListener(accountChildClickListener);
        accountAdapter.setOnItemClickListener(accountItemClickListener);
        binding.rvFirst.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvFirst.setAdapter(enabledAccountAdapter = new DisableAccountAdapter());
        enabledAccountAdapter.addChildClickViewIds(new int[]{R.id.iv_modify, R.id.iv_enable});
        enabledAccountAdapter.setOnItemChildClickListener(enableChildClickListener);
        enabledAccountAdapter.setOnItemClickListener(enableItemClickListener);
        binding.editContent.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // The listener is attached only after this check, so the initial check triggers no
        // onAccountTypeChanged and the single load comes from onRefresh below.
        if (accountType == 2) {
            binding.radioGroup.check(R.id.rb_right);
        }
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onAccountTypeChanged(group, checkedId));
        onRefresh();
    }

    /**
     * result is the server's success flag; on true the selected row is removed from whichever list
     * matches the current tab, and on false both lists are left as they are.
     */
    private void onRemoveResult(Boolean result) {
        if (result) {
            if (accountType == 1) {
                accountAdapter.remove(selectedAccount);
            } else if (accountType == 2) {
                enabledAccountAdapter.remove(selectedAccount);
            }
        }
    }

    private void updateDialogMessage(String id) {
        // Only a dialog that is still showing is updated; a dismissed or never-created dialog
        // ignores the id.
        if (machineDialog != null && machineDialog.isShowing()) {
            machineDialog.updateStatus(id);
        }
    }

    private void showMachineDialog(List<MachineInfo> machineInfos) {
        // A null or empty list shows a toast instead of a dialog; otherwise a new dialog replaces
        // the stored reference and is given the shared view model.
        if (machineInfos != null && machineInfos.size() > 0) {
            machineDialog = new MachineSettingDialog(this, machineInfos, viewModel);
            machineDialog.show();
        } else {
            ToastUtils.showToast("暂无终端设备");
        }
    }

    private void onAccountsLoaded(List<AccountInfo> accountInfos) {
        binding.progressBar.setVisibility(View.GONE);
        // The empty-state text is shown for null or empty results, but the list is still handed to
        // the adapter so the old rows are replaced.
        if (accountInfos == null || accountInfos.size() == 0) {
            binding.tvFirst.setVisibility(View.VISIBLE);
        }
        if (accountType == 1) {
            accountAdapter.setList(accountInfos);
        } else if (accountType == 2) {
            enabledAccountAdapter.setList(accountInfos);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads; loadAccounts takes the keyword from
        // viewModel.searchKeyword, not from v. Returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onRefresh();
        }
        return false;
    }

    private void onAccountItemChildClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
        selectedAccount = accountAdapter.getItem(position);
        if (view.getId() == R.id.iv_modify) {
            AccountInfoUpdateActivity.start(this, selectedAccount, updateRequestCode);
        } else if (view.getId() == R.id.iv_terminal) {
            // Machines are requested by sysUserOnlyId, while status changes use onlyId.
            viewModel.loadMachines(selectedAccount.sysUserOnlyId);
        } else if (view.getId() == R.id.iv_disable) {
            viewModel.updateAccountStatus(selectedAccount.onlyId, 2);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each observer is bound to this activity's lifecycle, so a value posted while it is
        // stopped is delivered once it becomes active again.
        viewModel.accountsLiveData.observe(this, accountInfos -> onAccountsLoaded(accountInfos));
        viewModel.operationResult.observe(this, aBoolean -> onRemoveResult(aBoolean));
        viewModel.machinesLiveData.observe(this, machineInfos -> showMachineDialog(machineInfos));
        viewModel.updatedOnlyId.observe(this, id -> updateDialogMessage(id));
    }

    @Override
    protected Class<AccountManager> getViewModelClass() {
        return AccountManager.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == updateRequestCode && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it reloads the current tab.
     */
    public void reLoadData(View view) {
        onRefresh();
    }
}
