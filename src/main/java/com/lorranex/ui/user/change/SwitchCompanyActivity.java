package com.lorranex.ui.user.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.task2.f;
import android.support.v4.app.databinding.dr;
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

/**
 * Screen for picking which brand the signed-in user works under; a confirmed switch restarts the
 * app on the main screen.
 */
public class SwitchCompanyActivity extends BaseActivity<dr, SwitchCompanyViewModel> {

    private android.support.v4.app.kq.a adapter;
    private CompanyInfo selectedCompany;

    /**
     * Despite its name, this only opens this screen.
     */
    public static void resetFontScale(Context context) {
        Intent intent = new Intent(context, SwitchCompanyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.a(viewModel);
        binding.h.setText(R.string.switch_company);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.e.setHasFixedSize(true);
        binding.e.setLayoutManager(layoutManager);
        adapter = new android.support.v4.app.kq.a();
        binding.e.setAdapter(adapter);
        // A tap on any item other than the current brand asks for confirmation before switching.
        adapter.a((d) (holder, view, position) -> onCompanyItemClick(holder, view, position));
        // Returning false after clearing focus lets the keyboard's own Done handling still run.
        binding.c.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // An update is ignored if the search box changes while a filter is already running.
        viewModel.companyList.a(this, list -> showCompanies(list));
        viewModel.switchResult.a(this, flag -> onSwitchResult(flag));
        viewModel.keyword.a(this, keyword -> onSearchChanged(keyword));
        viewModel.loginError.a(this, error -> showAccountDisabled(error));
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

    private void onCompanyItemClick(android.support.v4.app.dq.b hoder, View view, int position) {
        CompanyInfo item = (CompanyInfo) adapter.d(position);
        confirmSwitch(item);
    }

    private void confirmSwitch(CompanyInfo companyInfo) {
        // Tapping the brand already in use does nothing, so no request is sent for it.
        if (companyInfo != null && !companyInfo.onlyId.equals(userSession.f())) {
            DialogUtils.showSimpleDialog(this, "品牌切换", "确定切换到【" + companyInfo.brandName + "】?",
                    () -> selectCompany(companyInfo));
        }
    }

    private void showAccountDisabled(LoginError error) {
        AccountDisableDialog dialog = new AccountDisableDialog(this, error);
        dialog.show();
    }

    private void onSwitchResult(Boolean flag) {
        // On success the chosen brand is stored, every open screen is closed and the main screen
        // starts fresh under the new brand.
        if (flag) {
            ToastUtils.showToast("切换成功");
            // 存储
            MmkvUtils.putAny("loginCompany", (Object) android.support.v4.app.jj.b.a(selectedCompany));
            ActivityNavigator.getInstance().finishAllActivities();
            Main2Activity.resetFontScale(this);
        } else {
            // On failure the brand saved before the request is put back, so the session does not
            // keep the one that was refused.
            android.support.v4.app.jf.a.a().a(viewModel.previousCompany);
            f.a().b();
        }
    }

    private void onSearchChanged(String keyword) {
        // Lower-casing here matches the lower-cased brand names in the filter.
        viewModel.searchCompanies(keyword.toLowerCase());
    }

    private void showCompanies(List<CompanyInfo> list) {
        // A null list means loading failed, so the retry view is shown; an empty list only leaves
        // the grid empty.
        binding.d.setVisibility(View.GONE);
        adapter.a(list);
        if (list == null) {
            binding.g.setVisibility(View.VISIBLE);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.c.clearFocus();
        }
        return false;
    }

    private void selectCompany(CompanyInfo companyInfo) {
        // Kept so the success handler knows which brand to store.
        selectedCompany = companyInfo;
        viewModel.switchCompany(companyInfo);
    }

    public void reLoadData(View view) {
        binding.g.setVisibility(View.GONE);
        viewModel.loadCompanies();
    }
}
