package com.lorranex.ui.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.bs;
import android.support.v4.app.databinding.ml;
import android.support.v4.app.goodsadapter.c;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.s;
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

/**
 * Product search screen: filter lists from the view model fill a header of keyword rows, and goods
 * load page by page into a grid.
 */
public class PlatformActivity extends BaseActivity<bs, PlatformViewModel> {

    private android.support.v4.app.kd.b styleAdapter, categoryAdapter, subCategoryAdapter, materialAdapter, sizeAdapter;
    private c goodsAdapter;
    private ml headerBinding;

    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;
    private boolean panelExpanded;

    private int firstVisiblePosition;
    private int page = 1;

    private void onRefresh() {
        // Both slides move the floating button one full own height vertically (-1.0 to 0 in, 0 to
        // -1.0 out), over 300 ms each.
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
                binding.f.setVisibility(View.GONE);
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
        // Index 0 is always the "no limit" entry, so every selection handler treats position 0 as
        // an unfiltered choice. This inserts into the caller's list.
        data.add(0, new PlatformKeyword("不限"));
        styleAdapter = new android.support.v4.app.kd.b(data);
        headerBinding.l.setAdapter(styleAdapter);
        styleAdapter.a((d) this::onStyleSelected);
        headerBinding.g.setVisibility(View.VISIBLE);
    }

    private void onStyleSelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapsePanel();
        // Tapping the already-selected entry does nothing beyond collapsing the search panel, so
        // no duplicate search is sent.
        if (position == styleAdapter.v()) {
            return;
        }
        styleAdapter.b(position);
        // Any filter change restarts paging from the first page.
        page = 1;
        search();
    }

    private void bindCategories(List<PlatformKeyword> data) {
        data.add(0, new PlatformKeyword("不限"));
        categoryAdapter = new android.support.v4.app.kd.b(data);
        headerBinding.h.setAdapter(categoryAdapter);
        categoryAdapter.a((d) this::onCategorySelected);
        headerBinding.c.setVisibility(View.VISIBLE);
    }

    private void bindSubCategories(List<PlatformKeyword> data) {
        // Copied into a new list so the category's own children list is not changed each time the
        // same category is picked again.
        List<PlatformKeyword> subs = new ArrayList<>();
        subs.add(new PlatformKeyword("不限"));
        subs.addAll(data);
        subCategoryAdapter = new android.support.v4.app.kd.b(subs);
        headerBinding.i.setAdapter(subCategoryAdapter);
        subCategoryAdapter.a((d) this::onSubCategorySelected);
        headerBinding.d.setVisibility(View.VISIBLE);
    }

    private void onCategorySelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapsePanel();
        if (position == categoryAdapter.v()) {
            return;
        }
        categoryAdapter.b(position);
        // Rebinding sub-categories replaces their adapter, so any earlier sub-category choice is
        // dropped.
        PlatformKeyword category = (PlatformKeyword) categoryAdapter.d(position);
        if (category != null && category.children != null && category.children.size() > 0) {
            bindSubCategories(category.children);
        } else {
            if (subCategoryAdapter != null) {
                // With no children, the sub-category selection goes back to "no limit" so search()
                // takes the parent category's id.
                subCategoryAdapter.b(0);
            }
            headerBinding.d.setVisibility(View.GONE);
        }
        page = 1;
        search();
    }

    private void onSubCategorySelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapsePanel();
        if (position == subCategoryAdapter.v()) {
            return;
        }
        subCategoryAdapter.b(position);
        page = 1;
        search();
    }

    private void bindMaterials(List<PlatformKeyword> data) {
        data.add(0, new PlatformKeyword("不限"));
        materialAdapter = new android.support.v4.app.kd.b(data);
        headerBinding.j.setAdapter(materialAdapter);
        materialAdapter.a((d) this::onMaterialSelected);
        headerBinding.e.setVisibility(View.VISIBLE);
    }

    private void onMaterialSelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapsePanel();
        if (position == materialAdapter.v()) {
            return;
        }
        materialAdapter.b(position);
        page = 1;
        search();
    }

    private void bindSizes(List<PlatformKeyword> data) {
        data.add(0, new PlatformKeyword("不限"));
        sizeAdapter = new android.support.v4.app.kd.b(data);
        headerBinding.k.setAdapter(sizeAdapter);
        sizeAdapter.a((d) this::onSizeSelected);
        headerBinding.f.setVisibility(View.VISIBLE);
    }

    private void onSizeSelected(android.support.v4.app.dq.b holder, View view, int position) {
        collapsePanel();
        if (position == sizeAdapter.v()) {
            return;
        }
        sizeAdapter.b(position);
        page = 1;
        search();
    }

    private void bindGoods(List<PlatformGoods> data) {
        // On the first page the list is replaced and the empty view is shown for a null or empty
        // result; later pages append, and a null page is passed to the load-more helper as a
        // failure.
        if (page == 1) {
            goodsAdapter.a(data);
            binding.j.setVisibility(data == null || data.size() <= 0 ? View.VISIBLE : View.GONE);
        } else {
            if (data != null) {
                goodsAdapter.a((Collection<? extends PlatformGoods>) data);
                goodsAdapter.d().i();
            } else {
                goodsAdapter.d().j();
            }
        }
        // Loading stops once the loaded count reaches the server total; with total 0, for example
        // after a failed first page, this fires at once.
        if (goodsAdapter.a().size() >= viewModel.total) {
            goodsAdapter.d().h();
        }
    }

    private void bindSearchList(PlatformSearchList result) {
        boolean needHeader = false;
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
        // The header is added only when at least one filter row has data, and only if no header is
        // present yet.
        if (needHeader && goodsAdapter.l() == 0) {
            goodsAdapter.b(headerBinding.f());
        }
        // The first goods search runs only after the filter lists arrive, even when the lists are
        // null.
        search();
    }

    private void showDocument(ContentDocumentDetail detail) {
        if (detail != null) {
            AppHelper.openDocumentContent(this, detail, true);
        } else {
            ToastUtils.showToast("数据为空");
        }
    }

    private void openGoodsDetail(List<ProductData> datas) {
        ProductDetailOnLineActivity.launch(this, viewModel.currentIndex, true, datas, null, null);
    }

    private void initHeader() {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_platform, binding.i, false);
    }

    private void loadNextPage() {
        // Incremented before the request; a failed page is not rolled back.
        page++;
        search();
    }

    private void search() {
        // The empty view is hidden before every request and shown again only by bindGoods on page
        // 1.
        binding.j.setVisibility(View.GONE);
        viewModel.searchGoods(
                styleAdapter != null ? styleAdapter.w().onlyId : null,
                // a selected sub-category takes precedence over its parent category
                subCategoryAdapter != null && subCategoryAdapter.v() != 0
                        ? subCategoryAdapter.w().onlyId
                        : categoryAdapter == null
                        ? null
                        : categoryAdapter.w().onlyId,
                materialAdapter != null ? materialAdapter.w().onlyId : null,
                sizeAdapter != null ? sizeAdapter.w().onlyId : null,
                Objects.requireNonNull(binding.e.getText()).toString().trim(),
                page);
    }

    /**
     * Widens the search box from zero size to 300x36 dp with a 150 ms transition; the text field
     * appears only when the transition ends.
     */
    private void onExpandClick(View view) {
        expandPanel();
    }

    private void expandPanel() {
        // Repeated calls while the panel is open do nothing, so the layout is not animated twice.
        if (panelExpanded) {
            return;
        }
        panelExpanded = true;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.c.getLayoutParams();
        params.width = CommonUtils.dpToPx(this, 300.0F);
        params.height = CommonUtils.dpToPx(this, 36.0F);
        params.topMargin = CommonUtils.dpToPx(this, 40.0F);
        binding.c.setLayoutParams(params);

        android.support.v4.app.bs.b transition = new android.support.v4.app.bs.b();
        transition.c(150L);
        transition.c(new android.support.v4.app.bs.m.c() {
            @Override
            public void a(android.support.v4.app.bs.m transition) {
            }

            @Override
            public void b(android.support.v4.app.bs.m transition) {
                binding.e.setVisibility(View.VISIBLE);
            }

            @Override
            public void c(android.support.v4.app.bs.m transition) {
            }

            @Override
            public void d(android.support.v4.app.bs.m transition) {
            }

            @Override
            public void e(android.support.v4.app.bs.m transition) {
            }
        });
        android.support.v4.app.bs.o.a(binding.c, transition);
    }

    private void collapsePanel() {
        // The text field is hidden at once, before the shrink animation, unlike the expand path
        // where it appears afterwards.
        if (!panelExpanded) {
            return;
        }
        panelExpanded = false;
        binding.e.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.c.getLayoutParams();
        params.width = 0;
        params.height = 0;
        params.topMargin = -CommonUtils.dpToPx(this, 10.0F);
        binding.c.setLayoutParams(params);

        android.support.v4.app.bs.b transition = new android.support.v4.app.bs.b();
        transition.c(150L);
        android.support.v4.app.bs.o.a(binding.c, transition);
    }

    private void onBackToTopClick(View view) {
        binding.i.scrollToPosition(0);
        hidePanel();
    }

    private void onGoodsClick(android.support.v4.app.dq.b holder, View view, int position) {
        // While the search panel is open, the first tap on a product only closes it.
        if (panelExpanded) {
            collapsePanel();
        } else {
            PlatformGoods goods = (PlatformGoods) goodsAdapter.d(position);
            // Share types 1 to 3 open the product detail pager; every other type is fetched as a
            // content document by its object id.
            if (goods.shareType == 1 || goods.shareType == 2 || goods.shareType == 3) {
                viewModel.prepareProductData(goods, goodsAdapter.a());
            } else {
                viewModel.d(goods.objectOnlyId);
            }
        }
    }

    private void showPanel() {
        binding.f.setVisibility(View.VISIBLE);
        binding.f.startAnimation(slideInAnimation);
    }

    private void hidePanel() {
        binding.f.startAnimation(slideOutAnimation);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onRefresh();
        initHeader();
        binding.i.setAdapter(goodsAdapter = new c());
        // Load-more fires when 5 items remain.
        goodsAdapter.d().a(5);
        goodsAdapter.d().a(this::loadNextPage);
        goodsAdapter.a((d) this::onGoodsClick);
        binding.i.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change collapses the search panel.
                collapsePanel();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, the back-to-top button shows if the first item is off
                    // screen and hides at the top. The position comes from onScrolled, so it lags
                    // one scroll event.
                    if (firstVisiblePosition > 0) {
                        if (binding.f.getVisibility() == View.GONE) {
                            showPanel();
                        }
                    } else if (binding.f.getVisibility() == View.VISIBLE) {
                        hidePanel();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) binding.i.getLayoutManager();
                if (layoutManager != null) {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                }
            }
        });
        binding.f.setOnClickListener(this::onBackToTopClick);
        binding.d.setOnClickListener(this::onExpandClick);
        binding.e.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    collapsePanel();
                    CommonUtils.hideSoftInput(PlatformActivity.this, binding.e);
                    page = 1;
                    search();
                }
                // Returns false for every action, so the default editor handling still runs after
                // a search.
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.searchListResult.a(this, this::bindSearchList);
        viewModel.goodsResult.a(this, this::bindGoods);
        viewModel.productDataResult.a(this, this::openGoodsDetail);
        viewModel.contentDetailResult.a(this, this::showDocument);
        // Starts the filter-list request; results go to bindSearchList, which then triggers the
        // first goods search.
        viewModel.b();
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
    public s getViewModelFactory() {
        return new android.support.v4.app.jo.b(binding.g);
    }

}
