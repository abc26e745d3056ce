/*
 * Brand goods search screen: a grid of goods with a filter header, a collapsible search box and a
 * slide-in top button for jumping back to the start. initData loads the filter lists, and
 * bindSearchResult builds one keyword row in the header for each list that has items, then runs
 * the first goods search. Every filter tap, search action and load-more goes through
 * requestSearch, which reads the current selection of each row, the search text and the shared
 * pageIndex. onGoodsLoaded then replaces or appends goods depending on that page index. Tapping a
 * goods item first collapses an open search box; otherwise it asks the view model to prepare
 * detail data, which arrives later and opens the detail screen.
 */
package com.lorranex.ui.platform;

import androidx.transition.AutoTransition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v4.app.goodsadapter.BrandGoodsAdapter;
import android.support.v4.app.goodsadapter.PlatformKeywordAdapter;
import android.os.Bundle;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import android.support.v4.app.databinding.StyleFilterBaseBinding;
import android.support.v4.app.databinding.CardSearchBaseBinding;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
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

public class BrandCompanyActivity extends BaseActivity<CardSearchBaseBinding, BrandViewModel> {

    private int firstVisibleItem;//滚动时的第一个位置，用于控制图标切换

    /**
     * True while the search card is expanded; expandSearch and collapseSearch return early when it
     * already matches, so repeated calls do not restart the transition.
     */
    private boolean expanded;

    private TranslateAnimation slideInAnimation, slideOutAnimation;

    private StyleFilterBaseBinding headerBinding;

    /**
     * Each adapter stays null until its keyword list arrives, and requestSearch sends null for any
     * row that has no adapter.
     */
    private PlatformKeywordAdapter styleAdapter, categoryAdapter, subCategoryAdapter, seriesAdapter, tagAdapter, typeAdapter;

    /**
     * One-based page of the last goods request: any filter change or search action resets it to 1,
     * loadNextPage increments it, and a failed append moves it back.
     */
    private int pageIndex = 1;

    private BrandGoodsAdapter goodsAdapter;

    /**
     * Stored on tap because the detail data arrives later through productDataResult, and
     * openProductDetail needs the tapped position then.
     */
    private int selectedGoodsPosition;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initSlideAnimations();
        initHeader();
        goodsAdapter = new BrandGoodsAdapter();
        binding.goodsList.setAdapter(goodsAdapter);
        // With the quick-adapter load-more module, the next page is requested when the list
        // scrolls to within 5 items of its end.
        goodsAdapter.getLoadMoreModule().setPreLoadNumber(5);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        goodsAdapter.setOnItemClickListener(this::onGoodsClick);
        //列表滚动时收起搜索框，并按位置显示或隐藏回顶按钮
        binding.goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change, including the start of a drag, collapses an open search
                // box.
                collapseSearch();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops away from the first item the top button slides in; back
                    // at item 0 it slides out, and each check skips when the button is already in
                    // that state.
                    if (firstVisibleItem > 0) {
                        if (binding.topImage.getVisibility() == View.GONE)
                            showFilterBar();
                    } else {
                        if (binding.topImage.getVisibility() == View.VISIBLE)
                            hideFilterBar();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps firstVisibleItem current on every scroll step so the idle check above sees
                // the final position.
                GridLayoutManager layoutManager = (GridLayoutManager) binding.goodsList.getLayoutManager();
                if (layoutManager != null)
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            }
        });

        //滚动回顶
        binding.topImage.setOnClickListener(this::onScrollToTop);
        //展开搜索框
        binding.rightCard.setOnClickListener(this::onExpandClick);
        binding.searchEdit.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.searchResult.observe(this, this::bindSearchResult);
        viewModel.goodsResult.observe(this, this::onGoodsLoaded);
        viewModel.productDataResult.observe(this, this::openProductDetail);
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
     * Slide-in moves the view from one full own height above its place down to its place;
     * slide-out moves it the same distance up, each over 300 ms.
     */
    private void initSlideAnimations() {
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
                // The top button becomes GONE only when slide-out ends, so it stays visible during
                // the 300 ms animation.
                binding.topImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initHeader() {
        // Inflated with the list as parent but not attached; it is added as the adapter header
        // once the filter lists arrive.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_brand, binding.goodsList, false);
    }

    /**
     * Runs each time the filter lists are delivered; the goods search below runs even when the
     * result is null, then with whatever rows already exist.
     */
    private void bindSearchResult(BrandSearchList brandSearchList) {
        if (brandSearchList != null) {
            if (brandSearchList.dbStyleList != null && brandSearchList.dbStyleList.size() > 0)
                setupStyleFilter(brandSearchList.dbStyleList);
            if (brandSearchList.dbCategoryList != null && brandSearchList.dbCategoryList.size() > 0)
                setupCategoryFilter(brandSearchList.dbCategoryList);
            if (brandSearchList.dbSeriesList != null && brandSearchList.dbSeriesList.size() > 0)
                setupSeriesFilter(brandSearchList.dbSeriesList);
            if (brandSearchList.dbTagList != null && brandSearchList.dbTagList.size() > 0)
                setupTagFilter(brandSearchList.dbTagList);
            // Unlike the other rows, the type row is always built and gets no placeholder entry at
            // index 0.
            setupTypeFilter(brandSearchList.typeList);
            // The header count check keeps a repeated result from adding the same header twice.
            if (goodsAdapter.getHeaderLayoutCount() == 0) goodsAdapter.addHeaderView(headerBinding.getRoot());
        }
        requestSearch();
    }

    private void setupStyleFilter(List<PlatformKeyword> dbStyleList) {
        // The placeholder is inserted into the received list itself, making it position 0 in the
        // row; the same is done for category, series and tag.
        dbStyleList.add(0, new PlatformKeyword("不限"));
        styleAdapter = new PlatformKeywordAdapter(dbStyleList);
        headerBinding.rvStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this::onStyleSelected);
        headerBinding.llStyle.setVisibility(View.VISIBLE);
    }

    private void onScrollToTop(View view) {
        binding.goodsList.scrollToPosition(0);
        // hideFilterBar only starts the slide-out; the button is hidden when that animation ends.
        hideFilterBar();
    }

    private void expandSearch() {
        if (expanded) return;
        expanded = true;
        FrameLayout.LayoutParams gpLp
                = (FrameLayout.LayoutParams) binding.leftCard.getLayoutParams();
        // Expands the search card to 300 by 36 dp and moves it 40 dp down from the top.
        gpLp.width = CommonUtils.dp2px(this, 300);
        gpLp.height = CommonUtils.dp2px(this, 36);
        gpLp.topMargin = CommonUtils.dp2px(this, 40);
        binding.leftCard.setLayoutParams(gpLp);
        AutoTransition transitionSet = new AutoTransition();
        transitionSet.setDuration(150);
        Transition.TransitionListener listener = new Transition.TransitionListener() {

            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                binding.searchEdit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        };
        transitionSet.addListener(listener);
        // The new layout parameters are not laid out yet when the delayed transition starts, so
        // the card animates from its old bounds to the new ones over 150 ms; the search field
        // appears only when that transition ends.
        TransitionManager.beginDelayedTransition(binding.leftCard, transitionSet);
    }

    private void collapseSearch() {
        if (!expanded) return;
        expanded = false;
        // The field is hidden at once, before the card shrinks to zero size with a 10 dp negative
        // top margin.
        binding.searchEdit.setVisibility(View.GONE);
        FrameLayout.LayoutParams gpLp
                = (FrameLayout.LayoutParams) binding.leftCard.getLayoutParams();
        gpLp.width = 0;
        gpLp.height = 0;
        gpLp.topMargin = -CommonUtils.dp2px(this, 10);
        binding.leftCard.setLayoutParams(gpLp);
        AutoTransition transitionSet = new AutoTransition();
        transitionSet.setDuration(150);
        TransitionManager.beginDelayedTransition(binding.leftCard, transitionSet);
    }

    private void onExpandClick(View view) {
        expandSearch();
    }

    private void requestSearch() {
        // The empty-state text is hidden before every query; onGoodsLoaded shows it again only
        // when the first page comes back empty.
        binding.emptyText.setVisibility(View.GONE);
        // The category argument prefers a sub-category picked past its placeholder: sub-category
        // at position 2 sends that sub-category's id, at position 0 it falls back to the
        // category's id, and with no category adapter it sends null.
        viewModel.searchGoods(styleAdapter != null ? styleAdapter.getSelectedKeyword().onlyId : null,
                subCategoryAdapter != null && subCategoryAdapter.getSelectedPosition() != 0
                        ? subCategoryAdapter.getSelectedKeyword().onlyId : categoryAdapter == null ? null
                        : categoryAdapter.getSelectedKeyword().onlyId, seriesAdapter != null
                        ? seriesAdapter.getSelectedKeyword().onlyId : null, tagAdapter != null
                        ? tagAdapter.getSelectedKeyword().onlyId : null, typeAdapter != null
                        ? typeAdapter.getSelectedKeyword().onlyId : null,
                Objects.requireNonNull(binding.searchEdit.getText()).toString().trim(), pageIndex);
    }

    private void setupCategoryFilter(List<PlatformKeyword> dbCategoryList) {
        dbCategoryList.add(0, new PlatformKeyword("不限"));
        categoryAdapter = new PlatformKeywordAdapter(dbCategoryList);
        headerBinding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategorySelected);
        headerBinding.llCategory.setVisibility(View.VISIBLE);
    }

    /**
     * Only the IME search action triggers a search, restarting from page 1; returning false leaves
     * the action unconsumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            collapseSearch();
            CommonUtils.hideKeyboard(this, binding.searchEdit);
            pageIndex = 1;
            requestSearch();
        }
        return false;
    }

    private void setupTagFilter(List<PlatformKeyword> dbTagList) {
        dbTagList.add(0, new PlatformKeyword("不限"));
        tagAdapter = new PlatformKeywordAdapter(dbTagList);
        headerBinding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onTagSelected);
        headerBinding.llTag.setVisibility(View.VISIBLE);
    }

    private void setupTypeFilter(List<PlatformKeyword> typeList) {
        typeAdapter = new PlatformKeywordAdapter(typeList);
        headerBinding.rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this::onTypeSelected);
        headerBinding.llType.setVisibility(View.VISIBLE);
    }

    private void onStyleSelected(BaseQuickAdapter holder, View view, int position) {
        collapseSearch();
        // Tapping the already selected keyword does nothing; any other tap selects it and restarts
        // from page 1, as in the other row handlers.
        if (position != styleAdapter.getSelectedPosition()) {
            styleAdapter.setSelectedPosition(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void setupSeriesFilter(List<PlatformKeyword> dbSeriesList) {
        dbSeriesList.add(0, new PlatformKeyword("不限"));
        seriesAdapter = new PlatformKeywordAdapter(dbSeriesList);
        headerBinding.rvSeries.setAdapter(seriesAdapter);
        seriesAdapter.setOnItemClickListener(this::onSeriesSelected);
        headerBinding.llSeries.setVisibility(View.VISIBLE);
    }

    private void onCategorySelected(BaseQuickAdapter holder, View view, int position) {
        collapseSearch();
        if (position != categoryAdapter.getSelectedPosition()) {
            categoryAdapter.setSelectedPosition(position);
            PlatformKeyword category = categoryAdapter.getItem(position);
            // A category with children gets a freshly built sub-category row; otherwise the old
            // sub-category row is reset to position 0 and hidden.
            if (category != null && category.children != null && category.children.size() > 0) {
                setupSubCategoryFilter(category.children);
            } else {
                // Without this reset a hidden sub-category selection would still override the
                // category in requestSearch.
                if (subCategoryAdapter != null)
                    subCategoryAdapter.setSelectedPosition(0);
                headerBinding.llClassification.setVisibility(View.GONE);
            }
            pageIndex = 1;
            requestSearch();
        }
    }

    private void setupSubCategoryFilter(List<PlatformKeyword> children) {
        // Builds a new list instead of inserting into children, so selecting the same category
        // again does not stack placeholders in its data.
        List<PlatformKeyword> allSubCategories = new ArrayList<>();
        allSubCategories.add(new PlatformKeyword("不限"));
        allSubCategories.addAll(children);
        subCategoryAdapter = new PlatformKeywordAdapter(allSubCategories);
        headerBinding.rvClassification.setAdapter(subCategoryAdapter);
        subCategoryAdapter.setOnItemClickListener(this::onSubCategorySelected);
        headerBinding.llClassification.setVisibility(View.VISIBLE);
    }

    private void onSeriesSelected(BaseQuickAdapter holder, View view, int position) {
        collapseSearch();
        if (position != seriesAdapter.getSelectedPosition()) {
            seriesAdapter.setSelectedPosition(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void onSubCategorySelected(BaseQuickAdapter holder, View view, int position) {
        collapseSearch();
        if (position != subCategoryAdapter.getSelectedPosition()) {
            subCategoryAdapter.setSelectedPosition(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void onTagSelected(BaseQuickAdapter holder, View view, int position) {
        collapseSearch();
        if (position != tagAdapter.getSelectedPosition()) {
            tagAdapter.setSelectedPosition(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void onTypeSelected(BaseQuickAdapter holder, View view, int position) {
        collapseSearch();
        if (position != typeAdapter.getSelectedPosition()) {
            typeAdapter.setSelectedPosition(position);
            pageIndex = 1;
            requestSearch();
        }
    }

    private void onGoodsClick(BaseQuickAdapter holder, View view, int position) {
        selectedGoodsPosition = position;
        // While the search box is open, a tap on a goods item only collapses it.
        if (expanded) collapseSearch();
        else {
            BrandGoods product = goodsAdapter.getItem(position);
            int productType = product.getType();
            // Only items of type 1, 2 or 3 open a detail screen; the view model gets every loaded
            // item, not just the tapped one.
            if (productType == 1
                    || productType == 2
                    || productType == 3)
                viewModel.prepareProductData(goodsAdapter.getData());
        }
    }

    private void openProductDetail(List productDetailDataList) {
        // Opens detail at the position stored by onGoodsClick, with the whole prepared list.
        ProductDetailOnLineActivity.launch(this, selectedGoodsPosition, true,
                productDetailDataList, null, null);
    }

    private void onGoodsLoaded(List<BrandGoods> brandGoodsList) {
        // Page 1 replaces the list and toggles the empty text; later pages append and report
        // load-more success.
        if (pageIndex==1) {
            goodsAdapter.setList(brandGoodsList);
            binding.emptyText.setVisibility(brandGoodsList == null || brandGoodsList.size() <= 0 ? View.VISIBLE : View.GONE);
        } else {
            if (brandGoodsList != null) {
                goodsAdapter.addData((Collection<BrandGoods>) brandGoodsList);
                goodsAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                // A null later page counts as a failure: stepping the index back makes the next
                // load-more request the same page again, e.g. failed page 3 returns to 2, then
                // loadNextPage asks for 3 again.
                pageIndex--;
                goodsAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
        // Once the loaded count reaches the view model's total, for example 45 of 45, load-more is
        // marked finished and stops requesting pages.
        if (goodsAdapter.getData().size() >= viewModel.total)
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
    }

    private void showFilterBar() {
        binding.topImage.setVisibility(View.VISIBLE);
        // The button is made visible first so the slide-in animation is seen.
        binding.topImage.startAnimation(slideInAnimation);
    }

    private void hideFilterBar() {
        binding.topImage.startAnimation(slideOutAnimation);
    }

    private void loadNextPage() {
        // Advances the page before the request; onGoodsLoaded steps it back if that page comes
        // back null.
        pageIndex++;
        requestSearch();
    }
}
