/*
 * Shows a searchable, filterable, paged grid of platform goods. initData observes
 * PlatformViewModel and loads the filter lists. bindSearchList then builds one keyword row for
 * each non-empty list in a header above the grid and runs the first search. Each search reads the
 * selected keyword of each row plus the search text and sends them with page; bindGoods replaces
 * the grid on page 1 and appends on later pages, while load-more advances page. Tapping a goods
 * item either opens the product detail with every product-type item or loads a content document,
 * and a collapsible search card and the ivTop button react to taps and scrolling.
 */
package com.lorranex.ui.platform;

import androidx.transition.TransitionManager;
import androidx.transition.Transition;
import androidx.transition.AutoTransition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v4.app.goodsadapter.PlatformKeywordAdapter;
import com.lorranex.observer.ProgressBarObserver;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.lorranex.databinding.ActivityPlatformBinding;
import android.support.v4.app.databinding.FilterSizeBinding;
import android.support.v4.app.goodsadapter.PlatformGoodsAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.PlatformGoods;
import com.lorranex.common.model.PlatformKeyword;
import com.lorranex.common.model.PlatformSearchList;
import com.lorranex.common.model.ProductData;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class PlatformActivity extends BaseActivity<ActivityPlatformBinding, PlatformViewModel> {

    /**
     * Each adapter stays null until its row's list arrives non-empty; search sends null for a null
     * adapter.
     */
    private PlatformKeywordAdapter styleAdapter, categoryAdapter, subCategoryAdapter, materialAdapter, sizeAdapter;
    private PlatformGoodsAdapter goodsAdapter;
    private FilterSizeBinding headerBinding;

    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;
    /**
     * True while cvSearch is enlarged. It guards expandPanel and collapsePanel so each runs once
     * per state change, and it makes the next goods tap only collapse the card.
     */
    private boolean panelExpanded;

    /**
     * Adapter position of the first visible row, counting the header when there is one; onScrolled
     * updates it and the idle check reads it.
     */
    private int firstVisiblePosition;
    /**
     * Page to request. 1 is the first page, which bindGoods treats as a replace rather than an
     * append.
     */
    private int page = 1;

    private void initSlideAnimations() {
        // Slides ivTop from one of its own heights above its place down into place;
        // slideOutAnimation does the reverse.
        slideInAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(300);
        slideOutAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        slideOutAnimation.setDuration(300);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation moves only the drawing, so without GONE the button would
                // show again at its place after sliding out; GONE is also what the scroll listener
                // checks before sliding it in.
                binding.ivTop.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PlatformActivity.class));
    }

    private void bindStyles(List<PlatformKeyword> data) {
        // Adds the extra entry at index 0 of the passed list itself, so the list held by the
        // search result changes too.
        data.add(0, new PlatformKeyword("不限"));
        styleAdapter = new PlatformKeywordAdapter(data);
        headerBinding.rvStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this::onStyleSelected);
        headerBinding.llStyle.setVisibility(View.VISIBLE);
    }

    private void onStyleSelected(BaseQuickAdapter holder, View view, int position) {
        collapsePanel();
        // collapsePanel runs first so any tap closes the search card; tapping the entry already
        // selected then stops without a new search.
        if (position == styleAdapter.getSelectedPosition()) {
            return;
        }
        styleAdapter.setSelectedPosition(position);
        // Resetting to 1 makes bindGoods replace the grid instead of appending to results from the
        // old filter.
        page = 1;
        search();
    }

    private void bindCategories(List<PlatformKeyword> data) {
        data.add(0, new PlatformKeyword("不限"));
        categoryAdapter = new PlatformKeywordAdapter(data);
        headerBinding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategorySelected);
        headerBinding.llCategory.setVisibility(View.VISIBLE);
    }

    private void bindSubCategories(List<PlatformKeyword> data) {
        // Copies into a new list rather than prepending to category.children, so selecting the
        // same category again builds the row from the unchanged children with just one leading
        // entry. A new adapter is made on each call.
        List<PlatformKeyword> subs = new ArrayList<>();
        subs.add(new PlatformKeyword("不限"));
        subs.addAll(data);
        subCategoryAdapter = new PlatformKeywordAdapter(subs);
        headerBinding.rvClassification.setAdapter(subCategoryAdapter);
        subCategoryAdapter.setOnItemClickListener(this::onSubCategorySelected);
        headerBinding.llClassification.setVisibility(View.VISIBLE);
    }

    private void onCategorySelected(BaseQuickAdapter holder, View view, int position) {
        collapsePanel();
        if (position == categoryAdapter.getSelectedPosition()) {
            return;
        }
        categoryAdapter.setSelectedPosition(position);
        PlatformKeyword category = categoryAdapter.getItem(position);
        // A category with children shows a fresh sub-category row. One without children resets any
        // old sub-category row to index 0 and hides it, because search would otherwise keep
        // sending the hidden sub-category instead of this category.
        if (category != null && category.children != null && category.children.size() > 0) {
            bindSubCategories(category.children);
        } else {
            if (subCategoryAdapter != null) {
                subCategoryAdapter.setSelectedPosition(0);
            }
            headerBinding.llClassification.setVisibility(View.GONE);
        }
        page = 1;
        search();
    }

    private void onSubCategorySelected(BaseQuickAdapter holder, View view, int position) {
        collapsePanel();
        if (position == subCategoryAdapter.getSelectedPosition()) {
            return;
        }
        subCategoryAdapter.setSelectedPosition(position);
        page = 1;
        search();
    }

    private void bindMaterials(List<PlatformKeyword> data) {
        data.add(0, new PlatformKeyword("不限"));
        materialAdapter = new PlatformKeywordAdapter(data);
        headerBinding.rvMaterial.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener(this::onMaterialSelected);
        headerBinding.llMaterial.setVisibility(View.VISIBLE);
    }

    private void onMaterialSelected(BaseQuickAdapter holder, View view, int position) {
        collapsePanel();
        if (position == materialAdapter.getSelectedPosition()) {
            return;
        }
        materialAdapter.setSelectedPosition(position);
        page = 1;
        search();
    }

    private void bindSizes(List<PlatformKeyword> data) {
        data.add(0, new PlatformKeyword("不限"));
        sizeAdapter = new PlatformKeywordAdapter(data);
        headerBinding.rvSize.setAdapter(sizeAdapter);
        sizeAdapter.setOnItemClickListener(this::onSizeSelected);
        headerBinding.llSize.setVisibility(View.VISIBLE);
    }

    private void onSizeSelected(BaseQuickAdapter holder, View view, int position) {
        collapsePanel();
        if (position == sizeAdapter.getSelectedPosition()) {
            return;
        }
        sizeAdapter.setSelectedPosition(position);
        page = 1;
        search();
    }

    private void bindGoods(List<PlatformGoods> data) {
        // On page 1 the grid is replaced, with a null list too, and the empty label shows for null
        // or empty data. On later pages null marks a failed load, so page steps back and the next
        // load-more asks for the same page again.
        if (page == 1) {
            goodsAdapter.setList(data);
            binding.tvEmpty.setVisibility(data == null || data.size() <= 0 ? View.VISIBLE : View.GONE);
        } else {
            if (data != null) {
                goodsAdapter.addData((Collection<? extends PlatformGoods>) data);
                goodsAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                page--;
                goodsAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
        // Ends paging once the adapter holds total items. For example, with total 45 and 20 per
        // page, page 3 adds 5 items to reach 45, and no further load is offered.
        if (goodsAdapter.getData().size() >= viewModel.total) {
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void bindSearchList(PlatformSearchList result) {
        boolean needHeader = false;
        // A null result or all-empty lists leave every adapter null and add no header, and search
        // still runs with no filters.
        if (result != null) {
            if (result.productStyleList != null && result.productStyleList.size() > 0) {
                bindStyles(result.productStyleList);
                needHeader = true;
            }
            if (result.productCategoryList != null && result.productCategoryList.size() > 0) {
                bindCategories(result.productCategoryList);
                needHeader = true;
            }
            if (result.productMaterialList != null && result.productMaterialList.size() > 0) {
                bindMaterials(result.productMaterialList);
                needHeader = true;
            }
            if (result.productSizeList != null && result.productSizeList.size() > 0) {
                bindSizes(result.productSizeList);
                needHeader = true;
            }
        }
        // The header count check keeps the same header view from being added twice if the search
        // list is delivered again.
        if (needHeader && goodsAdapter.getHeaderLayoutCount() == 0) {
            goodsAdapter.addHeaderView(headerBinding.getRoot());
        }
        search();
    }

    private void showDocument(ContentDocumentDetail detail) {
        if (detail != null) {
            AppHelper.openDocumentContent(this, detail, true);
        } else {
            // A null detail, which the view model posts after a failed or empty load, shows a
            // toast instead of opening anything.
            ToastUtils.showToast("数据为空");
        }
    }

    private void openGoodsDetail(List<ProductData> datas) {
        // The view model sets currentIndex before it posts this list, so it points at the tapped
        // item within the posted list.
        ProductDetailOnLineActivity.launch(this, viewModel.currentIndex, true, datas, null, null);
    }

    private void initHeader() {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_platform, binding.rvGoods, false);
    }

    private void loadNextPage() {
        // Incremented before the request; bindGoods rolls it back when the page fails.
        page++;
        search();
    }

    private void search() {
        // Hides the empty label while the request is pending; bindGoods decides again when the
        // result arrives.
        binding.tvEmpty.setVisibility(View.GONE);
        // A null adapter means that row was never shown, and null is sent for it. The search text
        // is trimmed, and requireNonNull throws if the field's text is null.
        viewModel.searchGoods(
                styleAdapter != null ? styleAdapter.getSelectedKeyword().onlyId : null,
                // a selected sub-category takes precedence over its parent category
                subCategoryAdapter != null && subCategoryAdapter.getSelectedPosition() != 0
                        ? subCategoryAdapter.getSelectedKeyword().onlyId
                        : categoryAdapter == null
                        ? null
                        : categoryAdapter.getSelectedKeyword().onlyId,
                materialAdapter != null ? materialAdapter.getSelectedKeyword().onlyId : null,
                sizeAdapter != null ? sizeAdapter.getSelectedKeyword().onlyId : null,
                Objects.requireNonNull(binding.etSearch.getText()).toString().trim(),
                page);
    }

    private void onExpandClick(View view) {
        expandPanel();
    }

    private void expandPanel() {
        if (panelExpanded) {
            return;
        }
        panelExpanded = true;
        // Grows cvSearch to 300 by 36 dp, 40 dp from the top, and animates the change over 150 ms;
        // etSearch becomes visible only when the transition ends, after the card has grown.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cvSearch.getLayoutParams();
        params.width = CommonUtils.dpToPx(this, 300.0F);
        params.height = CommonUtils.dpToPx(this, 36.0F);
        params.topMargin = CommonUtils.dpToPx(this, 40.0F);
        binding.cvSearch.setLayoutParams(params);

        AutoTransition transition = new AutoTransition();
        transition.setDuration(150);
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                binding.etSearch.setVisibility(View.VISIBLE);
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
        });
        TransitionManager.beginDelayedTransition(binding.cvSearch, transition);
    }

    private void collapsePanel() {
        if (!panelExpanded) {
            return;
        }
        panelExpanded = false;
        // etSearch hides at once, before the card shrinks to zero size with a 10 dp negative top
        // margin.
        binding.etSearch.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cvSearch.getLayoutParams();
        params.width = 0;
        params.height = 0;
        params.topMargin = -CommonUtils.dpToPx(this, 10.0F);
        binding.cvSearch.setLayoutParams(params);

        AutoTransition transition = new AutoTransition();
        transition.setDuration(150);
        TransitionManager.beginDelayedTransition(binding.cvSearch, transition);
    }

    private void onBackToTopClick(View view) {
        binding.rvGoods.scrollToPosition(0);
        // Slides ivTop out right away instead of waiting for the scroll listener's idle check.
        hidePanel();
    }

    private void onGoodsClick(BaseQuickAdapter holder, View view, int position) {
        // While the search card is open, a tap only closes it.
        if (panelExpanded) {
            collapsePanel();
        } else {
            PlatformGoods goods = goodsAdapter.getItem(position);
            // Types 1, 2 and 3 open the product detail with the whole adapter list, which the view
            // model filters to these same types; any other type loads a content document by its
            // id.
            if (goods.shareType == 1 || goods.shareType == 2 || goods.shareType == 3) {
                viewModel.prepareProductData(goods, goodsAdapter.getData());
            } else {
                viewModel.loadContentDocument(goods.objectOnlyId);
            }
        }
    }

    private void showPanel() {
        binding.ivTop.setVisibility(View.VISIBLE);
        binding.ivTop.startAnimation(slideInAnimation);
    }

    private void hidePanel() {
        binding.ivTop.startAnimation(slideOutAnimation);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initSlideAnimations();
        initHeader();
        binding.rvGoods.setAdapter(goodsAdapter = new PlatformGoodsAdapter());
        // Load-more starts while 5 items are still left to scroll and calls loadNextPage.
        goodsAdapter.getLoadMoreModule().setPreLoadNumber(5);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        goodsAdapter.setOnItemClickListener(this::onGoodsClick);
        binding.rvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state closes the search card.
                collapsePanel();
                // Once scrolling stops, ivTop slides in when the first visible position is past 0
                // and slides out when it is back at 0; the visibility checks stop an animation
                // from repeating.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisiblePosition > 0) {
                        if (binding.ivTop.getVisibility() == View.GONE) {
                            showPanel();
                        }
                    } else if (binding.ivTop.getVisibility() == View.VISIBLE) {
                        hidePanel();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the grid to use a GridLayoutManager; any other manager type
                // throws ClassCastException here.
                GridLayoutManager layoutManager = (GridLayoutManager) binding.rvGoods.getLayoutManager();
                if (layoutManager != null) {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                }
            }
        });
        binding.ivTop.setOnClickListener(this::onBackToTopClick);
        binding.cvSearch1.setOnClickListener(this::onExpandClick);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key runs a search, starting from page 1. Returning false leaves
                // the event unconsumed so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    collapsePanel();
                    CommonUtils.hideSoftInput(PlatformActivity.this, binding.etSearch);
                    page = 1;
                    search();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observers are registered before the first load. The search-list result then leads
        // through bindSearchList to the first goods search.
        viewModel.searchListResult.observe(this, this::bindSearchList);
        viewModel.goodsResult.observe(this, this::bindGoods);
        viewModel.productDataResult.observe(this, this::openGoodsDetail);
        viewModel.contentDetailResult.observe(this, this::showDocument);
        viewModel.loadPlatformSearchList();
    }

    @Override
    protected Class<PlatformViewModel> getViewModelClass() {
        return PlatformViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform;
    }

    @Override
    public Observer getViewModelFactory() {
        return new ProgressBarObserver(binding.llProgressbar);
    }

}
