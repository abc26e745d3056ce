package com.lorranex.ui.platform;

import android.os.Bundle;
import android.support.v4.app.bs.m;
import android.support.v4.app.bs.o;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.mj;
import android.support.v4.app.databinding.w;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.g;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.BrandGoods;
import com.lorranex.common.model.BrandSearchList;
import com.lorranex.common.model.PlatformKeyword;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Brand goods list with a header of filter rows (style, category, sub-category, series, tag,
 * type), a collapsible search box and paged loading.
 */
public class BrandCompanyActivity extends BaseActivity<w, BrandViewModel> {

    /**
     * Updated on every scroll; when scrolling stops, a value above 0 shows the back-to-top bar and
     * 0 hides it.
     */
    private int firstVisibleItem;//滚动时的第一个位置，用于控制图标切换

    private boolean expanded;

    private TranslateAnimation slideInAnimation, slideOutAnimation;

    private mj headerBinding;

    private android.support.v4.app.kd.b styleAdapter, categoryAdapter, subCategoryAdapter, seriesAdapter, tagAdapter, typeAdapter;

    /**
     * 1-based page number; every filter or search change resets it to 1, and onGoodsLoaded
     * replaces the list only on page 1, appending otherwise.
     */
    private int pageIndex = 1;

    private android.support.v4.app.kd.a goodsAdapter;

    /**
     * Saved on click so the detail screen can start at the same item once the prepared data
     * arrives.
     */
    private int selectedGoodsPosition;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The animations must exist before any scroll event calls showFilterBar or hideFilterBar.
        onRefresh();
        initHeader();
        goodsAdapter = new android.support.v4.app.kd.a();
        binding.i.setAdapter(goodsAdapter);
        // Asks for the next page when 5 items remain before the end of the list.
        goodsAdapter.d().a(5);
        goodsAdapter.d().a(this::loadNextPage);
        goodsAdapter.a((d) this::onGoodsClick);
        //列表滚动时收起搜索框，并按位置显示或隐藏回顶按钮
        binding.i.addOnScrollListener(new RecyclerView.n() {

            @Override
            public void a(RecyclerView recyclerView, int newState) {
                super.a(recyclerView, newState);
                // Any scroll state change closes an open search box.
                collapseSearch();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItem > 0) {
                        if (binding.f.getVisibility() == View.GONE)
                            showFilterBar();
                    } else {
                        if (binding.f.getVisibility() == View.VISIBLE)
                            hideFilterBar();
                    }
                }
            }

            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                super.a(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) binding.i.getLayoutManager();
                if (layoutManager != null)
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            }
        });

        //滚动回顶
        binding.f.setOnClickListener(this::onScrollToTop);
        //展开搜索框
        binding.d.setOnClickListener(this::onExpandClick);
        binding.e.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.searchResult.a(this, this::bindSearchResult);
        viewModel.goodsResult.a(this, this::onGoodsLoaded);
        viewModel.productDataResult.a(this, this::openProductDetail);
        viewModel.loadBrandSearchList();
    }

    @Override
    protected Class<BrandViewModel> getViewModelClass() {
        return BrandViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_company;
    }

    /**
     * Slide in moves the bar from one own-height above (-1.0) down to place; slide out is the
     * reverse. The bar is set GONE only after slide-out ends, so the animation stays visible.
     */
    private void onRefresh() {
        //适配滑动动画效果
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(300);
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        slideOutAnimation.setDuration(300);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.f.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initHeader() {
        headerBinding = g.a(getLayoutInflater(), R.layout.view_header_brand, binding.i, false);
    }

    private void bindSearchResult(BrandSearchList brandSearchList) {
        // Empty or null keyword lists leave that filter row and its adapter unset, so
        // requestSearch sends null for it. The type list is always bound, even when null.
        if (brandSearchList != null) {
            if (brandSearchList.dbStyleList != null && brandSearchList.dbStyleList.size() > 0)
                setupStyleFilter(brandSearchList.dbStyleList);
            if (brandSearchList.dbCategoryList != null && brandSearchList.dbCategoryList.size() > 0)
                setupCategoryFilter(brandSearchList.dbCategoryList);
            if (brandSearchList.dbSeriesList != null && brandSearchList.dbSeriesList.size() > 0)
                setupSeriesFilter(brandSearchList.dbSeriesList);
            if (brandSearchList.dbTagList != null && brandSearchList.dbTagList.size() > 0)
                setupTagFilter(brandSearchList.dbTagList);
            setupTypeFilter(brandSearchList.typeList);
            // Add the header only once, even if search lists arrive again.
            if (goodsAdapter.l() == 0) goodsAdapter.b(headerBinding.f());
        }
        // The first goods search runs even when the search list is null.
        requestSearch();
    }

    private void setupStyleFilter(List<PlatformKeyword> dbStyleList) {
        // Position 0 is the "不限" (unrestricted) entry added here; it mutates the caller's list.
        dbStyleList.add(0, new PlatformKeyword("不限"));
        styleAdapter = new android.support.v4.app.kd.b(dbStyleList);
        headerBinding.l.setAdapter(styleAdapter);
        styleAdapter.a((d) this::onStyleSelected);
        headerBinding.f.setVisibility(View.VISIBLE);
    }

    private void onScrollToTop(View view) {
        binding.i.scrollToPosition(0);
        hideFilterBar();
    }

    /**
     * Grows the box to 300x36 dp with a 40 dp top margin over a 150 ms transition; the text field
     * is shown only when the transition ends so it does not appear mid-resize.
     */
    private void expandSearch() {
        if (expanded) return;
        expanded = true;
        FrameLayout.LayoutParams gpLp
                = (FrameLayout.LayoutParams) binding.c.getLayoutParams();
        gpLp.width = CommonUtils.dp2px(this, 300);
        gpLp.height = CommonUtils.dp2px(this, 36);
        gpLp.topMargin = CommonUtils.dp2px(this, 40);
        binding.c.setLayoutParams(gpLp);
        android.support.v4.app.bs.b transitionSet = new android.support.v4.app.bs.b();
        transitionSet.c(150);
        m.c listener = new m.c() {

            @Override
            public void a(m transition) {
            }

            @Override
            public void b(m transition) {
                binding.e.setVisibility(View.VISIBLE);
            }

            @Override
            public void c(m transition) {
            }

            @Override
            public void d(m transition) {
            }

            @Override
            public void e(m transition) {
            }
        };
        transitionSet.c(listener);
        o.a(binding.c, transitionSet);
    }

    /**
     * Hides the text field first, then shrinks the box to 0x0 and lifts it 10 dp.
     */
    private void collapseSearch() {
        if (!expanded) return;
        expanded = false;
        binding.e.setVisibility(View.GONE);
        FrameLayout.LayoutParams gpLp
                = (FrameLayout.LayoutParams) binding.c.getLayoutParams();
        gpLp.width = 0;
        gpLp.height = 0;
        gpLp.topMargin = -CommonUtils.dp2px(this, 10);
        binding.c.setLayoutParams(gpLp);
        android.support.v4.app.bs.b transitionSet = new android.support.v4.app.bs.b();
        transitionSet.c(150);
        o.a(binding.c, transitionSet);
    }

    private void onExpandClick(View view) {
        expandSearch();
    }

    private void requestSearch() {
        binding.j.setVisibility(View.GONE);
        // A sub-category at a non-zero position overrides the category; at position 0 ("不限") the
        // category id is sent instead.
        viewModel.searchGoods(styleAdapter != null ? styleAdapter.w().onlyId : null,
                subCategoryAdapter != null && subCategoryAdapter.v() != 0
                        ? subCategoryAdapter.w().onlyId : categoryAdapter == null ? null
                        : categoryAdapter.w().onlyId, seriesAdapter != null
                        ? seriesAdapter.w().onlyId : null, tagAdapter != null
                        ? tagAdapter.w().onlyId : null, typeAdapter != null
                        ? typeAdapter.w().onlyId : null,
                Objects.requireNonNull(binding.e.getText()).toString().trim(), pageIndex);
    }

    private void setupCategoryFilter(List<PlatformKeyword> dbCategoryList) {
        dbCategoryList.add(0, new PlatformKeyword("不限"));
        categoryAdapter = new android.support.v4.app.kd.b(dbCategoryList);
        headerBinding.i.setAdapter(categoryAdapter);
        categoryAdapter.a((d) this::onCategorySelected);
        headerBinding.c.setVisibility(View.VISIBLE);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            collapseSearch();
            CommonUtils.hideKeyboard(this, binding.e);
            pageIndex = 1;
            requestSearch();
        }
        // Returns false, so the IME action is not reported as consumed.
        return false;
    }

    private void setupTagFilter(List<PlatformKeyword> dbTagList) {
        dbTagList.add(0, new PlatformKeyword("不限"));
        tagAdapter = new android.support.v4.app.kd.b(dbTagList);
        headerBinding.m.setAdapter(tagAdapter);
        tagAdapter.a((d) this::onTagSelected);
        headerBinding.g.setVisibility(View.VISIBLE);
    }

    private void setupTypeFilter(List<PlatformKeyword> typeList) {
        // No "不限" entry here, unlike the other filters; the list is used as given.
        typeAdapter = new android.support.v4.app.kd.b(typeList);
        headerBinding.n.setAdapter(typeAdapter);
        typeAdapter.a((d) this::onTypeSelected);
        headerBinding.h.setVisibility(View.VISIBLE);
    }

    private void onStyleSelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapseSearch();
        // Re-tapping the selected entry does nothing except collapse the search box.
        if (position != styleAdapter.v()) {
            styleAdapter.b(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void setupSeriesFilter(List<PlatformKeyword> dbSeriesList) {
        dbSeriesList.add(0, new PlatformKeyword("不限"));
        seriesAdapter = new android.support.v4.app.kd.b(dbSeriesList);
        headerBinding.k.setAdapter(seriesAdapter);
        seriesAdapter.a((d) this::onSeriesSelected);
        headerBinding.e.setVisibility(View.VISIBLE);
    }

    private void onCategorySelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapseSearch();
        if (position != categoryAdapter.v()) {
            categoryAdapter.b(position);
            PlatformKeyword category = categoryAdapter.d(position);
            // A category with children rebuilds the sub-category row; otherwise the old
            // sub-category adapter resets to position 0 so it no longer overrides the category,
            // and the row is hidden.
            if (category != null && category.children != null && category.children.size() > 0) {
                setupSubCategoryFilter(category.children);
            } else {
                if (subCategoryAdapter != null)
                    subCategoryAdapter.b(0);
                headerBinding.d.setVisibility(View.GONE);
            }
            pageIndex = 1;
            requestSearch();
        }
    }

    private void setupSubCategoryFilter(List<PlatformKeyword> children) {
        // Copied into a new list so "不限" is not inserted into the category's own children.
        List<PlatformKeyword> allSubCategories = new ArrayList<>();
        allSubCategories.add(new PlatformKeyword("不限"));
        allSubCategories.addAll(children);
        subCategoryAdapter = new android.support.v4.app.kd.b(allSubCategories);
        headerBinding.j.setAdapter(subCategoryAdapter);
        subCategoryAdapter.a((d) this::onSubCategorySelected);
        headerBinding.d.setVisibility(View.VISIBLE);
    }

    private void onSeriesSelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapseSearch();
        if (position != seriesAdapter.v()) {
            seriesAdapter.b(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void onSubCategorySelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapseSearch();
        if (position != subCategoryAdapter.v()) {
            subCategoryAdapter.b(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void onTagSelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapseSearch();
        if (position != tagAdapter.v()) {
            tagAdapter.b(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void onTypeSelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapseSearch();
        if (position != typeAdapter.v()) {
            typeAdapter.b(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void onGoodsClick(android.support.v4.app.dq.b holder, View view, int position) {
        selectedGoodsPosition = position;
        // While the box is expanded a tap only collapses it; only types 1, 2 and 3 open details,
        // with the whole loaded list.
        if (expanded) collapseSearch();
        else {
            BrandGoods product = goodsAdapter.d(position);
            int productType = product.getType();
            if (productType == 1
                    || productType == 2
                    || productType == 3)
                viewModel.prepareProductData(goodsAdapter.a());
        }
    }

    private void openProductDetail(List productDetailDataList) {
        ProductDetailOnLineActivity.launch(this, selectedGoodsPosition, true,
                productDetailDataList, null, null);
    }

    private void onGoodsLoaded(List<BrandGoods> brandGoodsList) {
        // On page 1, null or empty shows the empty view; on later pages null marks the load as
        // failed.
        if (pageIndex==1) {
            goodsAdapter.a(brandGoodsList);
            binding.j.setVisibility(brandGoodsList == null || brandGoodsList.size() <= 0 ? View.VISIBLE : View.GONE);
        } else {
            if (brandGoodsList != null) {
                goodsAdapter.a((Collection<BrandGoods>) brandGoodsList);
                goodsAdapter.d().i();
            } else goodsAdapter.d().j();
        }
        // Once the loaded count reaches viewModel.total, loading more is ended.
        if (goodsAdapter.a().size() >= viewModel.total)
            goodsAdapter.d().h();
    }

    private void showFilterBar() {
        binding.f.setVisibility(View.VISIBLE);
        binding.f.startAnimation(slideInAnimation);
    }

    private void hideFilterBar() {
        // The bar becomes GONE only from the slide-out end listener.
        binding.f.startAnimation(slideOutAnimation);
    }

    private void loadNextPage() {
        pageIndex++;
        requestSearch();
    }
}
