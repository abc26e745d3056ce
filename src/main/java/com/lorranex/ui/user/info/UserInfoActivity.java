/*
 * Lets the user edit their name, contact phone, region and street address. On start it asks the
 * view model to build the region tables on a worker thread. When resultState reports 1, it loads
 * the profile and fills the form, turning the stored province, city and area codes into indexes in
 * the province tree. The three index fields are shared by the form filler, the region picker and
 * the save action, which passes them back to the view model to turn into codes. A save result of 2
 * or 3 closes the screen, and 3 also returns RESULT_OK to the caller.
 */
package com.lorranex.ui.user.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import android.support.v4.app.databinding.AddressEditBinding;
import com.bigkoo.pickerview.view.OptionsPickerView;
import android.text.TextUtils;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.City;
import com.lorranex.common.model.UserSimpleInfo;
import com.lorranex.xintui.R;

import java.util.List;

public class UserInfoActivity extends BaseActivity<AddressEditBinding, UserInfoViewModel> {

    /**
     * Indexes into the province list, that province's children and that city's children. -1 means
     * no match or nothing chosen, and updateInfo passes -1 through so that level's code is sent as
     * null.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int areaIndex = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewActivityTitle.tvTitle.setText(R.string.update_user_info);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The view model publishes null after a failed or unsuccessful profile load, so the screen
        // closes instead of showing an empty form.
        viewModel.userInfoData.observe(this, userSimpleInfo -> {
            if (userSimpleInfo != null) {
                fillInfo(userSimpleInfo);
            } else {
                finish();
            }
        });
        // 1: 地区数据已加载；2: 保存成功；3: 保存成功且名称已变更
        viewModel.resultState.observe(this, state -> {
            if (state == 1) {
                // The profile is loaded only once the region tables exist, because fillInfo needs
                // provinceOptions to map the stored codes to indexes.
                viewModel.loadUserInfo();
            } else if (state == 2 || state == 3) {
                if (state == 3) {
                    // State 3 means the saved name differs from the stored nickname, so the caller
                    // is told with RESULT_OK.
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        viewModel.loadAddressesAsync();
    }

    @Override
    protected Class<UserInfoViewModel> getViewModelClass() {
        return UserInfoViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Walks the region tree one level at a time: cities are searched only if the province matched,
     * and areas only if the city matched. At each level the stored code is compared with
     * City.value and City.text is appended, so the label is the names joined with no separator.
     * For example, a matched province and city with an empty area code gives just those two names.
     */
    private void fillInfo(UserSimpleInfo info) {
        binding.etPhone.setText(info.contactPhone);
        binding.etName.setText(info.name);
        binding.etAddressDetail.setText(info.address);
        StringBuilder address = new StringBuilder();

        List<City> provinceList = viewModel.provinceOptions.getValue();
        if (provinceList != null && provinceList.size() > 0) {
            City city;
            if (!TextUtils.isEmpty(info.provinceCode)) {
                for (int i = 0; i < provinceList.size(); i++) {
                    city = provinceList.get(i);
                    if (info.provinceCode.equals(city.value)) {
                        provinceIndex = i;
                        address.append(city.text);
                        break;
                    }
                }
            }
            // With no province match the index keeps its earlier value (-1 on the first fill), so
            // no deeper level is searched and the label may stay empty.
            if (provinceIndex > -1) {
                List<City> cityList = provinceList.get(provinceIndex).childrens;
                if (cityList != null && cityList.size() > 0) {
                    if (!TextUtils.isEmpty(info.cityCode)) {
                        for (int i = 0; i < cityList.size(); i++) {
                            city = cityList.get(i);
                            if (info.cityCode.equals(city.value)) {
                                cityIndex = i;
                                address.append(city.text);
                                break;
                            }
                        }
                    }
                    if (cityIndex > -1) {
                        List<City> areaList = cityList.get(cityIndex).childrens;
                        // Areas are searched only when the area list is non-empty and the area
                        // code is non-empty. Otherwise areaIndex keeps its earlier value.
                        if (areaList != null && areaList.size() > 0 && !TextUtils.isEmpty(info.areaCode)) {
                            for (int i = 0; i < areaList.size(); i++) {
                                City city2 = areaList.get(i);
                                if (info.areaCode.equals(city2.value)) {
                                    areaIndex = i;
                                    address.append(city2.text);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        }
        binding.tvAddress.setText(address.toString());
    }

    public void selectedAddress(View v) {
        // The picker opens only when all three option lists are loaded and non-empty. Otherwise
        // the tap does nothing.
        if (viewModel.provinceOptions.getValue() != null
                && viewModel.provinceOptions.getValue().size() > 0
                && viewModel.cityOptions.getValue() != null
                && viewModel.cityOptions.getValue().size() > 0
                && viewModel.areaOptions.getValue() != null
                && viewModel.areaOptions.getValue().size() > 0
        ) {
            // Indexes above 0 are used as the starting selection, while -1 and 0 both start at the
            // first entry. An unmatched region therefore opens on the first province, city and
            // area.
            OptionsPickerBuilder selectBuilder = new OptionsPickerBuilder(this, this::onAddressPicked)
                    .setTitleText("选择地区")
                    .setSelectOptions(provinceIndex > 0 ? provinceIndex : 0,
                            cityIndex > 0 ? cityIndex : 0,
                            areaIndex > 0 ? areaIndex : 0)
                    .setDecorView(binding.rlRoot);
            OptionsPickerView pvOptions = selectBuilder.build();
            pvOptions.setPicker(viewModel.provinceOptions.getValue(),
                    viewModel.cityOptions.getValue(),
                    viewModel.areaOptions.getValue());
            pvOptions.show();
        }

    }

    /**
     * Called by the picker with the chosen position at each level. It stores the positions for
     * updateInfo and rebuilds the label by walking provinceOptions' City tree, adding each level's
     * text only when that level's list is non-empty.
     */
    private void onAddressPicked(int option1, int option2, int option3, View v) {
        provinceIndex = option1;
        cityIndex = option2;
        areaIndex = option3;
        List<City> provinceList = viewModel.provinceOptions.getValue();
        StringBuilder address = new StringBuilder();
        if (provinceList != null && provinceList.size() > 0) {
            City city = provinceList.get(option1);
            address.append(city.text);
            List<City> cityList = city.childrens;
            if (cityList != null && cityList.size() > 0) {
                city = cityList.get(option2);
                address.append(city.text);
                List<City> areaList = city.childrens;
                if (areaList != null && areaList.size() > 0) {
                    city = areaList.get(option3);
                    address.append(city.text);
                }
            }
        }
        binding.tvAddress.setText(address.toString());
    }

    public void updateInfo(View v) {
        // The text fields are trimmed. The indexes are passed as they are and turned into codes by
        // the view model using the same provinceOptions tree.
        viewModel.updateUserInfo(binding.etName.getText().toString().trim(),
                binding.etAddressDetail.getText().toString().trim(),
                binding.etPhone.getText().toString().trim(),
                provinceIndex, cityIndex, areaIndex
        );
    }
}
