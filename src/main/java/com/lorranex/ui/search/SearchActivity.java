/*
 * Runs a search screen on top of QuickSearchViewModel. The user picks one or more of four search
 * types, can pick tags, and types a keyword or taps a history entry; the screen then asks the view
 * model to search and either opens a result list or shows a toast. initView sets up the type
 * adapter and the tag and editor listeners. initData subscribes to the view model's three LiveData
 * fields and then calls loadTags. The search button, the keyboard search action and a history tap
 * all go through startSearch, which checks the type selection, saves it under "search_item",
 * records the keyword and starts the search.
 */
package com.lorranex.ui.search;

import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.df;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductTag;
import com.lorranex.ui.product.list.ProductSearchListActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseActivity<df, QuickSearchViewModel> {
    private TagAdapter tagAdapter;
    private android.support.v4.app.km.b typeAdapter;
    /**
     * Position i in this array is the one onItemClick passes as the string i, for example "2" for
     * the third name.
     */
    private static String[] searchTypeNames = new String[]{"商品组", "型号", "方案", "内容文档"};

    // 初始化视图配置
    @Override
    protected void initView(Bundle bundle) {
        // 设置搜索类型列表适配器
        binding.k.setAdapter(
            typeAdapter = new android.support.v4.app.km.b(Arrays.asList(searchTypeNames),
                (List) android.support.v4.app.jj.b.a(MmkvUtils.getString("search_item"),
                    new android.support.v4.app.gv.a<List<String>>() {
                    }.getType())));
        // 设置搜索类型点击监听
        typeAdapter.a((d) (holder, view, position) -> onItemClick(holder,
            view, position));

        // 设置流式标签点击监听
        binding.d.setOnTagClickListener(
            (view, position, parent) -> onTagClick(view, position, parent));
        // 设置输入框回车事件监听
        binding.c.setOnEditorActionListener(
            (v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    // 初始化数据观察
    @Override
    protected void initData(Bundle bundle) {
        // 观察搜索历史记录变化
        viewModel.searchHistory.observe(this,  // 这里的 this 是页面 Activity
                list -> showHistoryTags(list));

        // 观察标签数据变化
        viewModel.searchTags.observe(this, list -> showTags(list));

        // 观察搜索结果变化
        viewModel.searchResults.observe(this, list -> openResults(list));


        // Runs after the three observers are registered. It sets the cached tags at once and
        // starts the history load, whose posted value then reaches showHistoryTags.
        viewModel.loadTags();

    }

    // 返回ViewModel类型
    @Override
    protected Class<QuickSearchViewModel> getViewModelClass() {
        return QuickSearchViewModel.class;
    }

    // 获取布局ID
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    // 搜索按钮点击事件处理
    public void search(View view) {
        // The keyword is trimmed, so leading and trailing spaces never reach history or the
        // search.
        startSearch(binding.c.getText().toString().trim());
    }


    // 切换搜索类型的选中状态
    private void onItemClick(android.support.v4.app.dq.b holder, View view, int position) {
        // The clicked position is passed as a decimal string, the same form as the "0" to "3"
        // codes that QuickSearchViewModel.doSearch tests.
        typeAdapter.b(position + "");
    }

    // ---------------- 搜索方法 ----------------
    /** 校验搜索类型后保存历史记录并开始搜索；keyword 为待搜索文本。 */
    private void startSearch(String keyword) {
        // When typeAdapter.v() is empty, a toast is shown and nothing is saved or searched.
        if (typeAdapter.v().size() == 0) {  // 未选择搜索类型
            ToastUtils.showToast("请选择搜索类型");
            return;
        }
        // The selection is stored as JSON under "search_item", the key initView reads when
        // building the type adapter, so the next visit starts with the same types.
        MmkvUtils.putAny("search_item", (Object) android.support.v4.app.jj.b.a(typeAdapter.v()));
        // Saving history and the search each run on their own thread in the view model, so neither
        // waits for the other.
        viewModel.saveHistoryAsync(keyword);
        CommonUtils.hideKeyboard(this);
        List<ProductTag> flowProductTags = null;
        // Selected positions in the tag view filled by showTags are mapped back to ProductTag
        // objects by index into searchTags' current value, which is the list that view's adapter
        // was built from. Example: {0, 2} over tags [A, B, C] gives A and C. With no selection,
        // null is passed and no tag filter applies.
        Set<Integer> selectedSet = binding.e.getSelectedList();
        if (selectedSet != null && selectedSet.size() > 0) {
            List<ProductTag> productTags = viewModel.searchTags.getValue();
            if (productTags != null && productTags.size() > 0) {
                flowProductTags = new ArrayList<>();
                for (Integer position : selectedSet) {
                    flowProductTags.add(productTags.get(position));
                }
            }
        }
        viewModel.search(keyword, flowProductTags,typeAdapter.v());
    }
    // 打开快速搜索结果页面
    private void openResults(List<ProductData> results) {
        // A null or empty result shows a toast instead of opening the list screen.
        if (results != null && results.size() > 0) {
            ProductSearchListActivity.startWithProducts(this, results);
        } else {
            ToastUtils.showToast("搜索内容不存在");
        }
    }

    // ---------------- 界面构建方法 ----------------

    /** 处理输入法回车操作。 */  // 输入框的回车事件，v为输入框，actionId为事件类型，event为事件详情
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Editor actions other than search are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {  // 是否为搜索事件
            String keyword = binding.c.getText().toString().trim();  // 获取搜索内容
            startSearch(keyword);  // 执行搜索
        }
        // Returning false leaves the action unconsumed, so the default handling for it still runs.
        return false;
    }

    /** 监听历史标签点击并执行搜索。 */  // 流式标签的点击事件，view为标签，position为点击的位置，parent为父容器
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        // tagAdapter is the history adapter last built by showHistoryTags, so the tapped position
        // indexes the latest history list.
        String keyword = (String) tagAdapter.getItem(position);  // 获取点击项的搜索关键词
        startSearch(keyword);  // 执行搜索
        return true;  // 返回true以通知该点击事件已处理
    }

    /** 显示可选的搜索标签列表。 */  // 显示搜索标签，webTags为标签列表
    private void showTags(List<ProductTag> webTags) {

        // This hide runs on every call. When the list is null or empty nothing else changes, so an
        // earlier adapter stays in place.
        binding.i.setVisibility(View.GONE);
        if (webTags != null && webTags.size() > 0) {  // 是否有标签数据
            binding.h.setVisibility(View.VISIBLE);  // 显示标签布局
            binding.e.setAdapter(new TagAdapter<ProductTag>(webTags) {
                @Override
                public View getView(FlowLayout parent, int position, ProductTag tagName) {
                    // The parent is passed as root without attaching, so its layout parameters
                    // apply while adding the view is left to the caller.
                    TextView label = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_tag_textview,
                            binding.e, false);
                    label.setText(tagName.name);
                    return label;
                }
            });
        }
    }

    /** 展示搜索历史标签。 */  // 显示搜索历史记录的标签，history为历史记录列表
    private void showHistoryTags(List<String> history) {
        if (history != null && history.size() > 0) {  // 是否有历史记录
            binding.g.setVisibility(View.VISIBLE);  // 显示历史记录布局
            // A new adapter is built on each history post and kept in tagAdapter for onTagClick.
            // An empty history keeps the old adapter.
            binding.d.setAdapter(
                tagAdapter = new TagAdapter<String>(history) {
                    @Override
                    public View getView(FlowLayout parent, int position, String tagName) {
                        TextView label = (TextView) LayoutInflater.from(SearchActivity.this)
                            .inflate(R.layout.item_textview, binding.d, false);
                        label.setText(tagName);
                        return label;
                    }
                });
        }
    }
}
