/*
 * Hosts an order screen with tabbed pages, a date range, a search box and an account drop-down.
 * The tabs drive the pager, and each newly selected tab refreshes the page now shown. The search
 * button and the keyboard's done action send the box text to the view model. search,
 * onActivityResult and tab refreshes go to whichever page is current. Accounts arrive through
 * viewModel.accountsLiveData and open the popup; picking one stores it and shows its name as the
 * search hint. Public getters expose the filter state: date texts, the chosen account id and
 * whether an order password was given.
 */
package com.lorranex.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.databinding.SearchRecordBinding;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.UserInfo;
import com.lorranex.ui.order.adapter.SectionsPagerAdapter;
import com.lorranex.ui.order.adapter.ShoppingGuideAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderManagerActivity extends BaseActivity<SearchRecordBinding, OrderManagerViewModel> {
    private ShoppingGuideAdapter popupAdapter;
    private PopupWindow popupWindow;
    /**
     * Null until an account is picked in the popup; while null, getShoppingGuideSysNo falls back
     * to the user's id or "-1".
     */
    private AccountDetail selectedAccount;
    /**
     * Order password from the launching Intent; only whether it is empty is used, by
     * isCheckOrderPwd.
     */
    private String password;
    private SectionsPagerAdapter pagerAdapter;

    /**
     * The password travels as the orderPassword extra, which initView reads back.
     */
    public static void start(Context context, String password) {
        context.startActivity(new Intent(context, OrderManagerActivity.class)
                .putExtra("orderPassword", password));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected Class<OrderManagerViewModel> getViewModelClass() {
        return OrderManagerViewModel.class;
    }

    public String getStartTime() {
        // Returns the displayed text as is, not a parsed date.
        return binding.startDateText.getText().toString();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Stays null or empty when the extra is missing; isCheckOrderPwd reports this.
        password = getIntent().getStringExtra("orderPassword");
        pagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // autoRefresh is false, so the tabs are not rebuilt when the pager adapter's data changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // smoothScroll false jumps straight to the page. refreshData then runs on the page
                // that is now current, on each new selection; reselecting a tab does nothing.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
                pagerAdapter.getItem(binding.viewPager.getCurrentItem()).refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initPopup();
        binding.searchButton.setOnClickListener(v -> onSearchClick(v));
        binding.searchInput.setOnEditorActionListener((v, actionId, event) ->
                onEditorAction(v, actionId, event));
    }

    private void onAccountSelected(BaseQuickAdapter<?, ?> holder, View view, int position) {
        // Marks the row by the account's onlyId, stores the account and closes the popup if it is
        // showing.
        AccountDetail account = popupAdapter.getItem(position);
        popupAdapter.setPosition(account.onlyId);
        setSelectedAccount(popupAdapter.getItem(position));
        if(popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    private void onSearchClick(View view) {
        // Sends the raw box text to the view model, while search(View) instead asks the current
        // page to search.
        viewModel.searchData(binding.searchInput.getText().toString());
    }

    private void setSelectedAccount(AccountDetail account) {
        selectedAccount = account;
        binding.searchInput.setHint(selectedAccount.name);
    }

    private void onEndDateSelected(Date date, View view) {
        binding.endDateText.setText(CommonUtils.formatDate(date));
    }

    private void onAccountsLoaded(List<AccountDetail> list) {
        // A null or empty list leaves the popup closed and its old rows in place.
        if(list != null && list.size() > 0) {
            popupAdapter.setList(list);
            showAccountPopup();
        }
    }

    private void onStartDateSelected(Date date, View view) {
        binding.startDateText.setText(CommonUtils.formatDate(date));
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.searchData(view.getText().toString());
        }
        // Returning false does not consume the action, so the framework's default handling still
        // runs.
        return false;
    }

    private void showAccountPopup() {
        if(popupWindow != null) {
            // The popup drops down anchored below accountSelector.
            popupWindow.showAsDropDown(binding.accountSelector);
        }
    }

    private void initPopup() {
        // Built once in initView. The 150 dp width is converted to pixels and the height wraps the
        // list. Being focusable and outside-touchable lets a tap outside dismiss it.
        View popupView = LayoutInflater.from(this)
                .inflate(R.layout.view_order_popu, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        popupAdapter = new ShoppingGuideAdapter();
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setOnItemClickListener((holder, view, position) -> {
            onAccountSelected(holder, view, position);
        });
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(CommonUtils.dpToPx(this, 150.0F));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(popupView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is registered before the account request below, so the list is caught when
        // it arrives.
        viewModel.accountsLiveData.observe(this, list -> onAccountsLoaded(list));
        Calendar instance = Calendar.getInstance();
        // The default range runs from one calendar month back to today.
        instance.add(Calendar.MONTH, -1);
        binding.startDateText.setText(CommonUtils.formatDate(instance.getTime()));
        binding.endDateText.setText(CommonUtils.formatDate(new Date(System.currentTimeMillis())));
        // Guests get no account selector and no account request; others load accounts with a null
        // parent id.
        if(UserInfoManager.getInstance().isGuest()) {
            binding.accountSelector.setVisibility(View.GONE);
        } else {
            binding.accountSelector.setVisibility(View.VISIBLE);
            viewModel.getUserByParentSysUserOnlyId(null);
        }
    }

    public String getShoppingGuideSysNo() {
        // Picks, in order: the chosen account's sysUserOnlyId, then the logged-in user's own id if
        // that user is a guest, else "-1".
        if(selectedAccount != null) return selectedAccount.sysUserOnlyId;
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if(userInfo != null && userInfo.isGuest()) return userInfo.getSysUserOnlyId();
        return "-1";
    }

    public String getEndTime() {
        return binding.endDateText.getText().toString();
    }

    public boolean isCheckOrderPwd() {
        return !TextUtils.isEmpty(password);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the page shown now, which may not be the page that started the
        // request.
        pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    public void search(View view) {
        // Takes a View so it can act as a click handler; the current page does the search.
        pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onSearch();
    }

    public void selectEndTime(View v) {
        Calendar nowDate = Calendar.getInstance();
        // The picker starts at the shown date when the text splits on "-" into three parts, read
        // as year, month and day. Month is made zero-based for Calendar, so a middle part of 5
        // becomes index 4. Any other text leaves it at now.
        String text = binding.endDateText.getText().toString();
        if(!TextUtils.isEmpty(text)) {
            String[] texts = text.split("-");
            if(texts.length == 3) {
                nowDate.set(Integer.valueOf(texts[0]), Integer.valueOf(texts[1]) - 1, Integer.valueOf(texts[2]));
            }
        }
        Calendar minDate = Calendar.getInstance();
        // Dates can be picked from 1 January 2020 up to now.
        minDate.set(2020, Calendar.JANUARY, 1);
        new TimePickerBuilder(this,
                (date, view) -> onEndDateSelected(date, view))
                .setDate(nowDate)
                .setRangeDate(minDate, Calendar.getInstance())
                .setDecorView(binding.pickerContainer)
                .build()
                .show();
    }

    public void selectStartTime(View v) {
        Calendar nowDate = Calendar.getInstance();
        // Mirrors selectEndTime, but reads and writes the start date text.
        String text = binding.startDateText.getText().toString();
        if(!TextUtils.isEmpty(text)) {
            String[] texts = text.split("-");
            if(texts.length == 3) {
                nowDate.set(Integer.valueOf(texts[0]), Integer.valueOf(texts[1]) - 1, Integer.valueOf(texts[2]));
            }
        }
        Calendar minDate = Calendar.getInstance();
        minDate.set(2020, Calendar.JANUARY, 1);
        new TimePickerBuilder(this,
                (date, view) -> onStartDateSelected(date, view))
                .setDate(nowDate)
                .setRangeDate(minDate, Calendar.getInstance())
                .setDecorView(binding.pickerContainer)
                .build()
                .show();
    }
}
