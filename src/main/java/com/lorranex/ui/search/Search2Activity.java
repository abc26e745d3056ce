/*
 * Search screen whose view model works asynchronously and answers through LiveData observed in
 * initData. A search combines the trimmed keyword with tag groups built from the selected
 * classification tags and an optional tapped quick tag. It saves the keyword to history, then
 * hands everything to viewModel.search. showResults hides the search panel, and onBackPressed
 * restores it first. A result of type 1, 2 or 3 is filtered against the whole result list before
 * opening product detail; any other type loads a document detail by objectOnlyId.
 */
package com.lorranex.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.databinding.FragmentSearchBinding;
import android.support.v4.app.product.ProductAdapter;
import android.support.v4.app.search.ProductTagAdapter;
import android.support.v4.app.search.TextAdapter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductTag;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索：在离线数据中按关键字、标签分类（多选）和快捷标签（一点即搜）查找商品、方案和内容文档，
 * 结果以商品列表展示，点开进入商品详情或文档
 */
public class Search2Activity extends BaseActivity<FragmentSearchBinding, SearchViewModel> {
    private TextAdapter historyAdapter;
    /**
     * Null until the first classification list arrives, so search checks it before reading the
     * selected tags.
     */
    private ProductTagAdapter classificationAdapter;
    private ProductAdapter resultAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHistory.setAdapter(historyAdapter = new TextAdapter());
        historyAdapter.setOnItemClickListener(this::onHistoryClick);
        binding.rvStyle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycleview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleview.setAdapter(resultAdapter = new ProductAdapter());
        resultAdapter.setOnItemClickListener(this::onResultClick);
        binding.tvSearch.setOnClickListener(v -> search(null));
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.searchHistory.observe(this, this::showHistory);
        viewModel.classificationTags.observe(this, this::showClassification);
        viewModel.tags.observe(this, this::showQuickTags);
        viewModel.searchResults.observe(this, this::showResults);
        // Filtered products open the detail screen at the view model's selectedIndex.
        viewModel.productResults.observe(this,
                list -> ProductDetailActivity.startFromMenu(this, viewModel.selectedIndex, list, null, null));
        viewModel.documentDetail.observe(this, this::openDocument);
        // History is loaded in the background and arrives through searchHistory.
        viewModel.loadHistoryAsync();
        // The tag classification loads first and then the quick tags.
        viewModel.loadTagClassification();
    }

    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search2;
    }

    /**
     * Results replace the search panel; back brings the panel back before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        // viewSearch is hidden only by showResults, so a hidden panel means results are on screen.
        if (binding.viewSearch.getVisibility() != View.VISIBLE) {
            showSearchPanel();
            return;
        }
        super.onBackPressed();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both the search and done keys start a search, and returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            search(null);
            return true;
        }
        return false;
    }

    /**
     * Searches with the keyword and the selected classification tags; a quick tag, when given,
     * is one more tag group the results must match.
     */
    private void search(ProductTag quickTag) {
        // A null Editable gives an empty keyword, which is still saved and searched.
        String keyword = binding.etSearch.getText() == null ? "" : binding.etSearch.getText().toString().trim();
        List<List<ProductTag>> tagGroups = new ArrayList<>();
        if (classificationAdapter != null) {
            // Copied, so toggling tags later does not change the list already passed. With tags A
            // and B selected and quick tag C, the groups are [[A, B], [C]]. An empty selection
            // still adds an empty group.
            tagGroups.add(new ArrayList<>(classificationAdapter.getSelectedTags()));
        }
        if (quickTag != null) {
            tagGroups.add(Collections.singletonList(quickTag));
        }
        viewModel.saveHistoryAsync(keyword);
        CommonUtils.hideKeyboard(this);
        viewModel.search(keyword, null, tagGroups);
    }

    private void onHistoryClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // search reads the keyword back from etSearch, so the text must be set first.
        binding.etSearch.setText(historyAdapter.getItem(position));
        search(null);
    }

    private void onClassificationClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the selection changes; a search runs on the next search action or quick-tag tap.
        classificationAdapter.toggleTag(position, classificationAdapter.getItem(position));
    }

    private void onResultClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ProductData data = resultAdapter.getItem(position);
        // Types 1, 2 and 3 are filtered against the full result list together with the tapped
        // item, and the answer arrives through productResults. Every other type asks for a
        // document detail, which arrives through documentDetail.
        if (data.type == 1 || data.type == 2 || data.type == 3) {
            viewModel.filterProductsAsync(resultAdapter.getData(), data);
        } else {
            viewModel.loadDocumentDetailAsync(data.objectOnlyId);
        }
    }

    private void showHistory(List<String> history) {
        // The history row is hidden for a null or empty list.
        binding.rlHistory.setVisibility(history != null && history.size() > 0 ? View.VISIBLE : View.GONE);
        historyAdapter.setList(history);
    }

    private void showClassification(List<ProductTag> tags) {
        if (tags != null && tags.size() > 0) {
            binding.llSearchTag.setVisibility(View.VISIBLE);
            // A new list keeps the tags already selected that are still offered.
            classificationAdapter = new ProductTagAdapter(tags,
                    classificationAdapter == null ? null : classificationAdapter.getSelectedTags());
            // Each new adapter needs the click listener and must be attached again.
            classificationAdapter.setOnItemClickListener(this::onClassificationClick);
            binding.rvStyle.setAdapter(classificationAdapter);
        } else {
            binding.llSearchTag.setVisibility(View.GONE);
        }
    }

    private void showQuickTags(List<ProductTag> tags) {
        // The first child of the row is its title; the tags follow it.
        while (binding.llTags.getChildCount() > 1) {
            // Removing at index 1 until only the title is left clears chips from an earlier list,
            // so a reload does not add duplicates.
            binding.llTags.removeViewAt(1);
        }
        if (tags == null || tags.size() == 0) {
            binding.llTags.setVisibility(View.GONE);
            return;
        }
        binding.llTags.setVisibility(View.VISIBLE);
        // Padding is converted from dp once for all chips.
        int padH = CommonUtils.dp2px(this, 12f);
        int padV = CommonUtils.dp2px(this, 4f);
        for (ProductTag tag : tags) {
            TextView chip = new TextView(this);
            chip.setText(tag.name);
            chip.setPadding(padH, padV, padH, padV);
            // An empty fontColor falls back to white, and an empty bgColor falls back to
            // colorPrimary.
            chip.setTextColor(!TextUtils.isEmpty(tag.fontColor) ? Color.parseColor(tag.fontColor) : Color.WHITE);
            chip.setBackgroundColor(!TextUtils.isEmpty(tag.bgColor) ? Color.parseColor(tag.bgColor)
                    : getResources().getColor(R.color.colorPrimary));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMarginStart(CommonUtils.dp2px(this, 8f));
            // Each chip searches at once, with its own tag as an extra group.
            chip.setOnClickListener(v -> search(tag));
            binding.llTags.addView(chip, lp);
        }
    }

    private void showResults(List<ProductData> results) {
        binding.viewSearch.setVisibility(View.GONE);
        binding.tvResult.setVisibility(View.VISIBLE);
        // A null list counts as zero, which shows the empty view and a result text of 0.
        int count = results == null ? 0 : results.size();
        binding.tvResult.setText("共找到" + count + "条结果");
        resultAdapter.setList(results);
        binding.recycleview.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    private void showSearchPanel() {
        // Undoes showResults: the panel comes back and the result views hide.
        binding.viewSearch.setVisibility(View.VISIBLE);
        binding.tvResult.setVisibility(View.GONE);
        binding.recycleview.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.GONE);
    }

    private void openDocument(ContentDocumentDetail detail) {
        if (detail != null) {
            AppHelper.openDocument(this, detail);
        } else {
            // A null detail only shows a toast.
            ToastUtils.showToast("数据为空");
        }
    }
}
