/*
 * Runs the screen for opening a new sub-account under the company whose CompanyPoints arrive in
 * the "data" extra. initView reads that extra and finishes if it is missing, hides several rows
 * for VIP or child users, and builds a two-column role grid. initData then observes the role,
 * price-list and submit-result LiveData of AccountViewModel and starts loadData. Each picker
 * callback stores the chosen index in the view model and copies the chosen name into a label.
 * submit sends the expiry text from labelOne and the typed recharge amount to submitAccount, and
 * the posted result either closes the screen or offers a recharge page.
 */
package com.lorranex.ui.user.account.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.role.RoleAdapter;
import android.support.v4.app.databinding.AccountAddBinding;
import com.lorranex.common.Constant;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.common.manager.UserInfoManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.City;
import com.lorranex.common.model.CompanyPoints;
import com.lorranex.common.model.PriceList;
import com.lorranex.common.model.Role;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 开通账号界面
 */
public class AccountActivity extends BaseActivity<AccountAddBinding, AccountViewModel> {
    /**
     * Built in initView around viewModel.subAccountRoleIds, the same list submitAccount checks for
     * emptiness and sends as JSON, so grid selections reach the request through that shared list.
     */
    private RoleAdapter adapter;

    //相关数据
    private CompanyPoints companyPoints;

    /**
     * Kept as a field so the grid's item clicks go to onRoleItemClick, which works on the adapter
     * rather than on the picker index.
     */
    private OnItemClickListener itemClickListener = (holder, view, position) -> onRoleItemClick(holder, view, position);

    /**
     * 设置默认的子账号数量和账号时效
     */
    private void initDefaults() {
        // The default expiry is 364 days from now, formatted by CommonUtils.formatDate; this label
        // text is later sent unchanged as the expiry argument of submitAccount.
        viewModel.subAccountCount.setValue("0");
        binding.labelOne.setText(CommonUtils.formatDate(CommonUtils.getDateAfterDays(364)));
    }

    /**
     * 角色点击事件
     *
     * @param position
     * @param value
     * @param index
     */
    private void onRoleSelected(int position, int value, int index, View view) {
        // The position indexes viewModel.roles because selectedRole fills the picker from that
        // same list; submitAccount later reads roles.get(roleIndex).onlyId.
        viewModel.roleIndex.setValue(position);
        binding.labelSeven.setText(viewModel.roles.getValue().get(position).name);
    }

    /**
     * 启动当前页面
     *
     * @param activity
     * @param data
     */
    public static void start(Context activity, CompanyPoints data) {
        // The extra key "data" must match the getSerializableExtra call in initView, so
        // CompanyPoints has to be Serializable.
        activity.startActivity(new Intent(activity, AccountActivity.class).putExtra("data", data));
    }

    /**
     * 选择子账号角色点击事件
     *
     * @param holder
     * @param view
     * @param position
     */
    private void onRoleItemClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
        // Selection is tracked by the role's onlyId, not by grid position, so the chosen ids stay
        // valid whatever order the list has.
        Role data = adapter.getItem(position);
        adapter.toggleId(data.onlyId);
    }

    /**
     * 开通账号结果回调
     *
     * @param result
     */
    private void onSubmitResult(Integer result) {
        // The view model posts 1 for success, -1 when the server reports insufficient points, and
        // 0 for any other failure; status 0 only gets the toast already shown by the view model.
        if (result != null) {
            if (result == 1) {
                finish();
            } else if (result == -1) {
                //积分不足
                if (viewModel.defaultAmount > 0 && !TextUtils.isEmpty(viewModel.resultMessage)) {
                    DialogUtils.showDialog(this, "积分不足", viewModel.resultMessage + "，是否充值？", "取消", "充值", () -> {
                        openRecharge();
                    });
                }
            }
        }
    }

    /**
     * 选择到期时间回调
     *
     * @param date
     */
    private void onDateSelected(Date date, View view) {
        String value = CommonUtils.formatDate(date);
        //拿到当前时间
        String current = CommonUtils.formatDate(Calendar.getInstance().getTime());
        if (!TextUtils.isEmpty(value)) {
            if (value.compareTo(current) < 0) {
                ToastUtils.showToast("账号时效不能小于当天");
                return;
            }
            binding.labelOne.setText(value);
        }
    }

    /**
     * 价目列表加载成功回调
     *
     * @param data
     */
    private void onPriceListLoaded(List<PriceList> data) {
        // Preselects the first price list; if the list is empty or null, priceListIndex stays -1
        // and submitAccount rejects users who are not VIP or child.
        if (data != null && data.size() > 0) {
            viewModel.priceListIndex.setValue(0);
            binding.labelSix.setText(data.get(0).name);
        }
    }

    /**
     * 选择价目列表回调
     *
     * @param position
     */
    private void onPriceListSelected(int position, int value, int index, View view) {
        viewModel.priceListIndex.setValue(position);
        binding.labelSix.setText(viewModel.priceLists.getValue().get(position).name);
    }

    /**
     * 角色列表加载成功
     *
     * @param data
     */
    private void onRoleListLoaded(List<Role> data) {
        // The progress bar is hidden in every case; loadRoleList sets null after a failure, so
        // failures also reach the else branch and show the reload label.
        binding.progressBar.setVisibility(View.GONE);
        if (data != null && data.size() > 0) {
            viewModel.roleIndex.setValue(0);
            binding.labelSeven.setText(data.get(0).name);
            adapter.setList(data);
            // The first role becomes both the selected account role and a selected entry in the
            // sub-account role grid.
            adapter.toggleId(data.get(0).onlyId);
        } else {
            binding.labelFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 地址选择回调
     *
     * @param opt1
     * @param opt2
     * @param opt3
     */
    private void onAddressSelected(int opt1, int opt2, int opt3, View view) {
        // Only the indices are stored; submitAccount resolves them to each level's value field,
        // while the label shows the text field of every level that exists.
        viewModel.provinceIndex.setValue(opt1);
        viewModel.cityIndex.setValue(opt2);
        viewModel.districtIndex.setValue(opt3);
        StringBuilder builder = new StringBuilder();
        List<City> data = viewModel.provinces.getValue();
        if (data != null && data.size() > 0) {
            City info = data.get(opt1);
            builder.append(info.text);
            List<City> items = info.childrens;
            // Each deeper level is appended only when the parent has children, so a province with
            // no cities yields a label with the province name alone.
            if (items != null && items.size() > 0) {
                info = items.get(opt2);
                builder.append(info.text);
                items = info.childrens;
                if (items != null && items.size() > 0) {
                    info = items.get(opt3);
                    builder.append(info.text);
                }
            }
        }
        binding.labelFour.setText(builder.toString());
    }

    /**
     * 跳转充值界面
     */
    private void openRecharge() {
        // The recharge page gets the server-supplied defaultAmount as a query parameter, so the
        // suggested top-up matches the shortfall message.
        H5Activity.startWithShare(this, Constant.HTTP_PAY_POINTS + "?defaultAmount=" + viewModel.defaultAmount
                , false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置标题
        binding.titleBarInclude.tvTitle.setText(R.string.open_account);
        //设置数据绑定对象
        binding.setViewModel(viewModel);
        //初始化界面
        Intent intent = getIntent();
        if (intent != null) {
            companyPoints = (CompanyPoints) intent.getSerializableExtra("data");
        }
        // Without the data nothing on the screen can be submitted, so the activity closes before
        // any views are wired.
        if (companyPoints == null) {
            finish();
            return;
        }
        // These rows are hidden for VIP or child users, matching submitAccount, which skips the
        // sub-account count, price-list and sub-account-role checks for them.
        if (UserInfoManager.getInstance().isVipOrChild()) {
            binding.firstRow.setVisibility(View.GONE);
            binding.divider1.setVisibility(View.GONE);
            binding.secondRow.setVisibility(View.GONE);
            binding.divider3.setVisibility(View.GONE);
            binding.fourthRow.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.GONE);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.itemList.setHasFixedSize(true);
        binding.itemList.setLayoutManager(manager);
        //设置适配器
        binding.itemList.setAdapter(adapter = new RoleAdapter(viewModel.subAccountRoleIds));
        adapter.setOnItemClickListener(itemClickListener);
        // The asterisks mark the address as required under the same condition that makes
        // submitAccount demand a province and a detail address.
        if (AppHelper.isBlankValue(userSession.getCompanyId()) || companyPoints.isAddMustFill()) {
            binding.labelTwo.setText("*");
            binding.labelThree.setText("*");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置数据观察对象
        viewModel.roles.observe(this, value -> onRoleListLoaded(value));
        viewModel.priceLists.observe(this, value -> onPriceListLoaded(value));
        viewModel.submitResult.observe(this, value -> onSubmitResult(value));
        // Sets the default count and expiry before the network loads start, so the form has values
        // even if loading fails.
        initDefaults();
        //加载数据
        viewModel.loadData();
    }

    @Override
    protected Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    /**
     * 重新加载数据
     *
     * @param view
     */
    public void reLoadData(View view) {
        // Only the role list is reloaded; the reload label is hidden and the progress bar shown
        // until onRoleListLoaded runs again.
        binding.labelFive.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadRoleList();
    }

    /**
     * 选择账号时间
     *
     * @param view
     */
    public void selectedAccountTime(View view) {
        //vip且已包年时不能选择时间
        if (companyPoints != null && UserInfoManager.getInstance().isVip() && companyPoints.isPackYearCost) {
            return;
        }
        Calendar current = Calendar.getInstance();
        // The picker starts at tomorrow (now plus 86,400,000 ms) unless the label already holds a
        // date in three parts split on "-" or "."; the month is reduced by one because Calendar
        // months start at 0.
        current.setTime(new Date(current.getTime().getTime() + 1000 * 60 * 60 * 24));
        String value = binding.labelOne.getText().toString().trim();
        if (!TextUtils.isEmpty(value) && !value.startsWith("0")) {
            String[] items = null;
            if (value.contains("-")) {
                items = value.split("-");
            } else if (value.contains(".")) {
                items = value.split("\\.");
            }

            if (items != null && items.length == 3) {
                current.set(Integer.valueOf(items[0]), Integer.valueOf(items[1]) - 1, Integer.valueOf(items[2]));
            }
        }
        // Anchoring to headerLayout places the picker inside this screen's view tree rather than
        // the window root.
        new TimePickerBuilder(this, (date, view1) -> onDateSelected(date, view1)).setDate(current).setDecorView(binding.headerLayout).build().show();
    }

    /**
     * 选择省市区
     *
     * @param view
     */
    public void selectedAddress(View view) {
        // The address picker opens only when all three linked lists are non-empty; stored indices
        // of -1 meaning "none" are shown as the first entry.
        if (viewModel.provinces.getValue() != null && viewModel.provinces.getValue().size() > 0 && viewModel.cities.getValue() != null && viewModel.cities.getValue().size() > 0 && viewModel.districts.getValue() != null && viewModel.districts.getValue().size() > 0) {
            OptionsPickerView picker = new OptionsPickerBuilder(this, (opt1, opt2, opt3, view1) ->
                    onAddressSelected(opt1, opt2, opt3, view1))
                    .setTitleText("选择地区")
                    .setSelectOptions(viewModel.provinceIndex.getValue() > 0 ? viewModel.provinceIndex.getValue() : 0, viewModel.cityIndex.getValue() > 0 ? viewModel.cityIndex.getValue() : 0,
                            viewModel.districtIndex.getValue() > 0 ? viewModel.districtIndex.getValue() : 0).setDecorView(binding.headerLayout).build();
            picker.setPicker(viewModel.provinces.getValue(), viewModel.cities.getValue(), viewModel.districts.getValue());
            picker.show();
        }
    }

    /**
     * 选择价目列表
     *
     * @param view
     */
    public void selectedPriceList(View view) {
        // With no price lists loaded the tap does nothing, and onPriceListLoaded has left the
        // index at -1.
        if (viewModel.priceLists.getValue() != null && viewModel.priceLists.getValue().size() > 0) {
            OptionsPickerView picker = new OptionsPickerBuilder(this, (position, value, index, view1) ->
                    onPriceListSelected(position, value, index, view1))
                    .setTitleText("选择价目列表")
                    .setDecorView(binding.headerLayout).build();
            picker.setPicker(viewModel.priceLists.getValue());
            picker.show();
        }
    }

    /**
     * 选择角色
     *
     * @param view
     */
    public void selectedRole(View view) {
        // The picker uses viewModel.roles directly, so the position passed back to onRoleSelected
        // indexes that list.
        if (viewModel.roles.getValue() != null && viewModel.roles.getValue().size() > 0) {
            OptionsPickerView picker = new OptionsPickerBuilder(this, (position, value, index, view1) ->
                    onRoleSelected(position, value, index, view1))
                    .setTitleText("角色选择")
                    .setDecorView(binding.headerLayout).build();
            picker.setPicker(viewModel.roles.getValue());
            picker.show();
        }
    }

    /**
     * 提交
     *
     * @param view
     */
    public void submit(View view) {
        // The cast to int drops any fraction, so a parsed value of 12.7 is sent as 12.
        int integer = (int) CommonUtils.parseNumber(binding.codeEdit.getText().toString().trim());
        //开通账号
        viewModel.submitAccount(companyPoints.isAddMustFill(), binding.labelOne.getText().toString(), integer);
    }
}
