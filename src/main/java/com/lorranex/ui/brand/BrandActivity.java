/*
 * Shows brand categories on the left and brands in a four-column grid on the right, both filled
 * from view model LiveData. The brand list is reloaded through getCompanyShareList with the
 * selected category id whenever the search text changes or a category is tapped. The shared state
 * is the category adapter's selected position and the view model's searchStr. Tapping a brand
 * opens its online menu.
 */
package com.lorranex.ui.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.brand.BrandAdapter;
import android.support.v4.app.brand.IdNameAdapter;
import android.support.v4.app.databinding.BrandSearchBaseBinding;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.BrandInfo;
import com.lorranex.common.model.IdName;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.online.menu.MenuOnLineActivity;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * 品牌列表：左侧为品牌分类，右侧为该分类下（按搜索框文字过滤）的品牌，点击品牌进入其在线目录
 */
public class BrandActivity extends BaseActivity<BrandSearchBaseBinding, BrandViewModel> {
    private IdNameAdapter categoryAdapter;
    private BrandAdapter brandAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BrandActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The search box is bound two-way to the view model's searchStr.
        binding.setBrand(viewModel);
        // Needed so that LiveData used in the layout, such as the two-way searchStr, updates the
        // views.
        binding.setLifecycleOwner(this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.categoryList.setAdapter(categoryAdapter = new IdNameAdapter());
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        binding.companyList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.companyList.setAdapter(brandAdapter = new BrandAdapter());
        brandAdapter.setOnItemClickListener(this::onBrandClick);
        // Clearing goes through searchStr, so onSearchChanged hides the icon and reloads the
        // brands.
        binding.clearIcon.setOnClickListener(v -> viewModel.searchStr.setValue(""));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.categoryLiveData.observe(this, this::showCategories);
        viewModel.brandInfoLiveData.observe(this, brands -> brandAdapter.setList(brands));
        viewModel.searchStr.observe(this, this::onSearchChanged);
        // Only categories are requested here; brands load on search changes and category taps.
        viewModel.getCompanyShareCategoryList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected Class<BrandViewModel> getViewModelClass() {
        return BrandViewModel.class;
    }

    @Override
    public Observer getViewModelFactory() {
        // Gives a ProgressBarObserver bound to binding.progressBar.
        return new ProgressBarObserver(binding.progressBar);
    }

    private void showCategories(List<IdName> categories) {
        categoryAdapter.setList(categories);
    }

    /**
     * No category is selected at first (position -1), so the brands of every category are shown.
     */
    private String selectedCategoryId() {
        int position = categoryAdapter.getSelectedPosition();
        // A stale index left after the category list shrinks also gives null rather than an
        // exception.
        return position >= 0 && position < categoryAdapter.getData().size()
                ? categoryAdapter.getItem(position).onlyId : null;
    }

    private void onSearchChanged(String keyword) {
        binding.clearIcon.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        // The keyword is not passed here; only the current category id is.
        viewModel.getCompanyShareList(selectedCategoryId());
    }

    private void onCategoryClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The selection must be stored first, because selectedCategoryId reads it back to find the
        // tapped row's id.
        categoryAdapter.setSelectedPosition(position);
        viewModel.getCompanyShareList(selectedCategoryId());
    }

    private void onBrandClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BrandInfo brandInfo = brandAdapter.getItem(position);
        // Opens the brand's online menu with its layout type and companyOnlyId.
        MenuOnLineActivity.start(this, brandInfo.getLayoutType(), "top", brandInfo.companyOnlyId, true);
    }
}
