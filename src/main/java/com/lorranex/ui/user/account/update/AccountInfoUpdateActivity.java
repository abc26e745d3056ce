/*
 * Lets a user edit account contact details and region, and change the login password, then reports
 * back to the launching screen. start() passes an AccountInfo under "info"; initData copies its
 * fields into the view model and starts the address load. When the load signals completion,
 * showAddressText maps the stored province, city and area codes to positions in the region tree
 * and shows their joined names. The three index fields are the shared state: that lookup sets
 * them, the picker overwrites them, and updateInfo sends them. Closing the screen returns
 * RESULT_OK only after a successful update.
 */
package com.lorranex.ui.user.account.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.AccountUpdateBinding;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.City;
import com.lorranex.xintui.R;

import java.util.List;
import java.util.Objects;

public class AccountInfoUpdateActivity extends BaseActivity<AccountUpdateBinding, PasswordViewModel> {
    private AccountInfo accountInfo;
    /**
     * Positions in viewModel.cities, then in the chosen province's childrens, then in the chosen
     * city's childrens; -1 means no code matched and nothing was picked yet.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int areaIndex = -1;

    /**
     * The caller receives the outcome in its activity-result callback under updateRequestCode;
     * initData reads the AccountInfo back with the same "info" key.
     */
    public static void start(Activity activity, AccountInfo accountInfo, int updateRequestCode) {
        activity.startActivityForResult(new Intent(activity, AccountInfoUpdateActivity.class).putExtra("info", accountInfo), updateRequestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout binds its fields and click handlers to the view model, so field edits reach
        // the view model without explicit copying here.
        binding.setUser(viewModel);
        binding.viewActivityTitle.tvTitle.setText(R.string.update_info);
        // cbAgree reveals or masks etSecond, and cbDefault does the same for etThird.
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleLoginPasswordVisibility(buttonView, isChecked);
        });
        binding.cbDefault.setOnCheckedChangeListener((buttonView, isChecked) -> toggleNewPasswordVisibility(buttonView, isChecked));
    }

    private void toggleNewPasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        binding.etThird.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Moves the caret to the end of the text after the transformation method is swapped, so
        // the user keeps typing where they left off.
        binding.etThird.setSelection(Objects.requireNonNull(binding.etThird.getText()).length());
    }

    private void toggleLoginPasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        binding.etSecond.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        binding.etSecond.setSelection(Objects.requireNonNull(binding.etSecond.getText()).length());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is registered before the load starts, so the completion signal reaches
        // showAddressText.
        viewModel.addressLoaded.observe(this, aBoolean -> showAddressText(aBoolean));
        viewModel.startLoadingAddress();
        accountInfo = getIntent().getParcelableExtra("info");
        if (accountInfo != null) {
            viewModel.contactPhone.setValue(accountInfo.contactPhone);
            viewModel.name.setValue(accountInfo.name);
            viewModel.address.setValue(accountInfo.address);
            // Pre-fills the old-password field with loginPassWordShow from the passed account.
            viewModel.oldPassword.setValue(accountInfo.loginPassWordShow);
        }
    }

    /**
     * Each level is searched only if the level above matched, and the names are appended with no
     * separator. For example, with cities [A(value "11"), B(value "12")] and provinceCode "12",
     * provinceIndex becomes 1 and B.text is appended; B.childrens is then searched for cityCode.
     * If cityCode matches nothing, the shown text is just B.text and cityIndex and areaIndex stay
     * as they were. A false signal leaves the text unchanged.
     */
    private void showAddressText(Boolean aBoolean) {
        if (aBoolean) {
            StringBuilder addressBuilder = new StringBuilder();
            List<City> cities = viewModel.cities.getValue();
            if (cities != null && cities.size() > 0) {
                if (!TextUtils.isEmpty(accountInfo.provinceCode)) {
                    for (int i = 0; i < cities.size(); i++) {
                        City city = cities.get(i);
                        if (accountInfo.provinceCode.equals(city.value)) {
                            provinceIndex = i;
                            addressBuilder.append(city.text);
                            break;
                        }
                    }
                }
                if (provinceIndex > -1) {
                    List<City> childrens = cities.get(provinceIndex).childrens;
                    if (childrens != null && childrens.size() > 0) {
                        if (!TextUtils.isEmpty(accountInfo.cityCode)) {
                            for (int i = 0; i < childrens.size(); i++) {
                                City city = childrens.get(i);
                                if (accountInfo.cityCode.equals(city.value)) {
                                    cityIndex = i;
                                    addressBuilder.append(city.text);
                                    break;
                                }
                            }
                        }
                        if (cityIndex > -1) {
                            List<City> districts = childrens.get(cityIndex).childrens;
                            if (districts != null && districts.size() > 0) {
                                if (!TextUtils.isEmpty(accountInfo.areaCode)) {
                                    for (int i = 0; i < districts.size(); i++) {
                                        City city = districts.get(i);
                                        if (accountInfo.areaCode.equals(city.value)) {
                                            areaIndex = i;
                                            addressBuilder.append(city.text);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            binding.tvFirst.setText(addressBuilder.toString());
        }
    }

    @Override
    public void back(View v) {
        finishWithResult();
    }

    @Override
    protected Class<PasswordViewModel> getViewModelClass() {
        return PasswordViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info_update;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Both the title-bar back action and the system back key end here, so the caller gets
     * RESULT_OK after a successful update whichever way the user leaves.
     */
    private void finishWithResult() {
        if (viewModel.updateSuccess.getValue()) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Does nothing until all three option lists are loaded and non-empty, so the picker never
     * opens with an empty level.
     */
    public void selectedAddress(View view) {
        if (viewModel.cities.getValue() == null || viewModel.cities.getValue().size() <= 0) {
            return;
        }
        if (viewModel.cityNames.getValue() == null || viewModel.cityNames.getValue().size() <= 0) {
            return;
        }
        if (viewModel.areaNames.getValue() == null || viewModel.areaNames.getValue().size() <= 0) {
            return;
        }
        // An index of -1 (no match) is clamped to 0, so the picker opens on the first entry of
        // each level; for example, provinceIndex -1 opens at province 0.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> onAddressPicked(options1, options2, options3, v))
                .setTitleText("选择地区")
                .setSelectOptions(provinceIndex <= 0 ? 0 : provinceIndex,
                        cityIndex <= 0 ? 0 : cityIndex,
                        areaIndex > 0 ? areaIndex : 0).build();
        pickerView.setPicker(viewModel.cities.getValue(), viewModel.cityNames.getValue(), viewModel.areaNames.getValue());
        pickerView.show();
    }


    /**
     * Stores the picked positions and rebuilds the text in the same way showAddressText does,
     * skipping a level when the chosen entry has no children.
     */
    private void onAddressPicked(int options1, int options2, int options3, View v) {
        provinceIndex = options1;
        cityIndex = options2;
        areaIndex = options3;
        StringBuilder addressBuilder = new StringBuilder();
        List<City> cities = viewModel.cities.getValue();
        if (cities != null && cities.size() > 0) {
            City city = cities.get(options1);
            addressBuilder.append(city.text);
            List<City> childrens = city.childrens;
            if (childrens != null && childrens.size() > 0) {
                City childCity = childrens.get(options2);
                addressBuilder.append(childCity.text);
                List<City> list = childCity.childrens;
                if (list != null && list.size() > 0) {
                    City area = list.get(options3);
                    addressBuilder.append(area.text);
                }
            }
        }
        binding.tvFirst.setText(addressBuilder.toString());
    }

    public void updateInfo(View view) {
        // Sends the current positions, not the codes, together with onlyId; a position is still -1
        // when no code matched and the user never picked a region.
        viewModel.saveAccountInfo(accountInfo.onlyId, provinceIndex, cityIndex, areaIndex);
    }

    public void updatePwd(View view) {
        // The password fields reach the view model through the binding, so only the account id is
        // passed here.
        viewModel.changePassword(accountInfo.onlyId);
    }
}
