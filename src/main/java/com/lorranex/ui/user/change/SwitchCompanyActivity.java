/*
 * Lists the user's companies in a two-column grid and switches the session to the one the user
 * confirms in a dialog. The view model does the loading, filtering and switching, and reports back
 * through LiveData fields that initData observes. A successful switch saves the chosen company as
 * JSON under "loginCompany", finishes every activity tracked by the navigator and opens
 * Main2Activity. A failed switch puts back the company that was current before and restarts the
 * scheduled background task, which the view model stopped before the request.
 */
package com.lorranex.ui.user.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.lorranex.common.task.ScheduledBackgroundTask;
import android.support.v4.app.databinding.ChangePasswordBindingBase;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.common.model.LoginError;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.AccountDisableDialog;
import com.lorranex.xintui.R;

import java.util.List;

public class SwitchCompanyActivity extends BaseActivity<ChangePasswordBindingBase, SwitchCompanyViewModel> {

    private com.lorranex.ui.user.change.adapter.SwitchCompanyAdapter adapter;
    /**
     * Set in selectCompany just before the switch request, so onSwitchResult can save the same
     * company once the server answers.
     */
    private CompanyInfo selectedCompany;

    /**
     * Opens this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SwitchCompanyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setChangeViewModel(viewModel);
        binding.tvTitle.setText(R.string.switch_company);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new com.lorranex.ui.user.change.adapter.SwitchCompanyAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Clicks and the keyboard action go through private methods so the flow stays in this
        // class.
        adapter.setOnItemClickListener((holder, view, position) -> onCompanyItemClick(holder, view, position));
        binding.editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every observer is registered before loadCompanies is called, so the first result is
        // delivered to this screen.
        viewModel.companyList.observe(this, list -> showCompanies(list));
        viewModel.switchResult.observe(this, flag -> onSwitchResult(flag));
        viewModel.keyword.observe(this, keyword -> onSearchChanged(keyword));
        viewModel.loginError.observe(this, error -> showAccountDisabled(error));
        viewModel.loadCompanies();
    }

    @Override
    protected Class<SwitchCompanyViewModel> getViewModelClass() {
        return SwitchCompanyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_company;
    }

    private void onCompanyItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> hoder, View view, int position) {
        CompanyInfo item = adapter.getItem(position);
        confirmSwitch(item);
    }

    private void confirmSwitch(CompanyInfo companyInfo) {
        // Does nothing for a null item or for the company the session already uses. onlyId is the
        // receiver of equals, so it must not be null.
        if (companyInfo != null && !companyInfo.onlyId.equals(userSession.getCompanyId())) {
            DialogUtils.showSimpleDialog(this, "品牌切换", "确定切换到【" + companyInfo.brandName + "】?",
                    () -> selectCompany(companyInfo));
        }
    }

    private void showAccountDisabled(LoginError error) {
        AccountDisableDialog dialog = new AccountDisableDialog(this, error);
        dialog.show();
    }

    private void onSwitchResult(Boolean flag) {
        if (flag) {
            ToastUtils.showToast("切换成功");
            // 存储
            MmkvUtils.putAny("loginCompany", com.lorranex.common.utils.JsonUtils.toJson(selectedCompany));
            // Clears every activity the navigator tracks and only then starts Main2Activity from
            // this context.
            ActivityNavigator.getInstance().finishAll();
            Main2Activity.start(this);
        } else {
            // Undoes the setCompanyInfo done in switchCompany, and restarts the background task
            // that switchCompany closed.
            com.lorranex.common.manager.CompanyInfoManager.getInstance().setCompanyInfo(viewModel.previousCompany);
            ScheduledBackgroundTask.getInstance().init();
        }
    }

    private void onSearchChanged(String keyword) {
        // Lowercased because filterCompanies compares the keyword with the lowercased brand name.
        viewModel.searchCompanies(keyword.toLowerCase());
    }

    private void showCompanies(List<CompanyInfo> list) {
        binding.progressBar.setVisibility(View.GONE);
        adapter.setList(list);
        // A null list means a load error and shows the empty text. An empty but non-null list
        // leaves that text hidden.
        if (list == null) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.editText.clearFocus();
        }
        // Returning false leaves the event unconsumed, so the keyboard's own handling of the
        // action still runs.
        return false;
    }

    private void selectCompany(CompanyInfo companyInfo) {
        selectedCompany = companyInfo;
        viewModel.switchCompany(companyInfo);
    }

    /**
     * Takes a View so it can act as a click handler. It hides the empty text and requests the list
     * again.
     */
    public void reLoadData(View view) {
        binding.tvEmpty.setVisibility(View.GONE);
        viewModel.loadCompanies();
    }
}
