/*
 * Shows one menu's items in a RecyclerView through ProductAdapter and takes its data from
 * ProductListViewModel. initView links the activity-scoped MenuListViewModel and sets up the
 * adapter. initData subscribes to productList, filteredProducts and detailLiveData, then starts
 * the first load with the page number and order from the host MenuProductListActivity. The online
 * flag picks the network or local path for both list loads and detail lookups. Taps on types 1 to
 * 3 reach a detail activity through selectProduct and filteredProducts, taps on several other
 * types open a document through detailLiveData, and refresh reloads only when page or order
 * changes.
 */
package android.support.v4.app.productlist;

import android.support.v4.app.databinding.RecyclerEmptyBinding;
import android.support.v4.app.fragment.BaseFragment;
import android.support.v4.app.listener.OnItemClickListener;
import android.support.v4.app.observer.VisibilityObserver;
import android.support.v4.app.product.ProductAdapter;
import android.support.v4.app.quickadapter.BaseItemHolder;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.product.menu.MenuListViewModel;
import com.lorranex.ui.product.menu.MenuProductListActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.LoadingDialog;
import com.lorranex.xintui.R;

import java.util.List;

public class ProductListFragment extends BaseFragment<RecyclerEmptyBinding, ProductListViewModel> {

    /**
     * Null until initView runs; refresh checks for that.
     */
    private ProductAdapter adapter;
    private String menuId;
    private String title;
    private int menuType;
    private boolean online;
    /**
     * pageNum and ascending hold the values used for the last load, and refresh compares against
     * them. initData overwrites both from the host activity, so the defaults here only matter
     * before that.
     */
    private int pageNum = 1;
    private boolean ascending = true;
    /**
     * Created on the first showLoading and reused for later taps.
     */
    private LoadingDialog loadingDialog;
    /**
     * Passed only to the network list request and the online detail screen; the local path does
     * not take it.
     */
    private boolean showFilter;

    public ProductListFragment() {
    }

    /**
     * 创建 Fragment 实例
     *
     * @param menuId  目录 ID
     * @param menuType 目录类型
     * @param title    标题
     * @param online   是否在线（联网获取）
     * @return ProductListFragment 实例
     */
    public static ProductListFragment newInstance(String menuId, int menuType, String title, boolean online, boolean filter) {
        return new ProductListFragment(menuId, menuType, title, online, filter);
    }

    private ProductListFragment(String menuId, int menuType, String title, boolean online, boolean filter) {
        this.menuId = menuId;
        this.menuType = menuType;
        this.title = title;
        this.online = online;
        this.showFilter = filter;
    }

    /**
     * 显示产品列表
     *
     */
    private void showProducts(List<ProductData> products) {
        // A null or empty result only reveals the empty icon and leaves the adapter's current rows
        // in place; refresh clears those rows before each reload.
        if (products != null && products.size() > 0) {
            binding.icon.setVisibility(View.GONE);
            adapter.setList(products);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建列表空 Footer 视图
     *
     * @return Footer 根视图
     */
    private View createEmptyFooter() {
        // Inflated against recyclerView for its layout params but not attached, because the
        // adapter takes it as a footer. initView adds it once, whether or not the list is empty.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_footer, binding.recyclerView, false);
        return viewDataBinding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected Class<ProductListViewModel> getViewModelClass() {
        return ProductListViewModel.class;
    }

    @Override
    protected Observer<? super Boolean> createLoadingObserver() {
        return new VisibilityObserver(binding.progressBar);
    }

    @Override
    protected void initView() {
        // 使用 ViewModelProvider 获取目录 ViewModel 并设置给产品列表 ViewModel
        MenuListViewModel menu = new ViewModelProvider(requireActivity()).get(MenuListViewModel.class);
        // Created through requireActivity(), so this fragment shares one MenuListViewModel with
        // its activity and any other fragment in it.
        viewModel.setMenu(menu);
        // 初始化 RecyclerView
        binding.recyclerView.setAdapter(adapter = new ProductAdapter());
        // 设置空 Footer
        adapter.addFooterView(createEmptyFooter());

        // 设置列表项点击事件
        adapter.setOnItemClickListener((OnItemClickListener) (item, view, position) -> onItemClick(item, view, position));
        // 设置列表项长按事件
        adapter.setOnItemLongClickListener((item, view, position) -> onItemLongClick(item, view, position));
    }

    /**
     * 列表项长按事件处理
     *
     * @param item     适配器
     * @param view     被点击的视图
     * @param position 被点击的位置
     * @return true 表示事件被消费，不需要再触发点击事件
     */
    private boolean onItemLongClick(BaseItemHolder item, View view, int position) {
        // 获取被点击的产品数据
        ProductData productData = (ProductData) adapter.getItem(position);
        // Long press shares the item whatever its type, and returns true.
        AppHelper.shareProduct(requireActivity(),productData);
        return true;
    }

    /**
     * 列表项点击事件处理
     *
     * @param holder   适配器
     * @param view     被点击的视图
     * @param position 被点击的位置
     */
    private void onItemClick(BaseItemHolder holder, View view, int position) {
        // 获取被点击的产品数据
        ProductData productData = (ProductData) adapter.getItem(position);
        // 根据产品类型进行不同处理
        switch (productData.type) {
            // Types 1 to 3 pass the adapter's whole list to selectProduct; the detail activity
            // opens later, in openDetail, once filteredProducts changes.
            case 1:
            case 2:
            case 3:
                viewModel.selectProduct(adapter.getData(), productData);
                break;
            // These types open as a document: the dialog goes up now, and showDetail dismisses it
            // when detailLiveData changes, including when the value is null. Type 9 is not listed,
            // so tapping it does nothing, as with any other unlisted type.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
                // 在线时从网络获取详情，否则从本地获取
                showLoading();
                if (online) {
                    viewModel.requestDetail(productData.objectOnlyId);
                } else {
                    viewModel.fetchDetail(productData.objectOnlyId);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {
        // 监听产品数据变化，更新列表
        viewModel.productList.observe(this, (List<ProductData> datas) -> showProducts(datas));
        // 监听选中的产品数据，打开详情页
        viewModel.filteredProducts.observe(this, (List<ProductData> datas) -> openDetail(datas));
        // 监听产品详情数据变化，展示详情
        viewModel.detailLiveData.observe(this, contentDocumentDetail -> showDetail(contentDocumentDetail));
        // 获取页码和排序方式
        pageNum = ((MenuProductListActivity) requireActivity()).onRefresh();
        ascending = ((MenuProductListActivity) requireActivity()).isAscending();
        // 根据是否在线加载产品数据
        if (online) {
            // This branch matches the one in refresh: the network path adds showFilter and the
            // local path omits it.
            viewModel.requestProducts(menuId, pageNum, ascending, showFilter);
        } else {
            viewModel.fetchProducts(menuId, pageNum, ascending);
        }
    }

    /**
     * 展示产品详情
     *
     * @param data 产品详情数据
     */
    private void showDetail(ContentDocumentDetail data) {
        // Runs for every detailLiveData value, so the dialog from onItemClick is dismissed whether
        // or not data arrived.
        hideLoading();
        if (data != null) {
            AppHelper.openDocument(requireActivity(), data);
        } else {
            ToastUtils.showToast("数据为空");
        }
    }

    /**
     * 打开产品详情页
     *
     * @param datas 产品列表数据
     */
    private void openDetail(List<ProductData> datas) {
        if (online) {
            // selectedIndex points into datas, the list filtered to types 1 to 3, not into the
            // adapter. For example, adapter rows [type 4, type 1, type 2] with the type 2 row
            // tapped give datas [type 1, type 2] and selectedIndex 1, although the tapped position
            // was 2.
            ProductDetailOnLineActivity.launch(requireActivity(), viewModel.selectedIndex, showFilter, datas, menuId, null);
        } else {
            ProductDetailActivity.startFromMenu(requireActivity(), viewModel.selectedIndex, datas, menuId, null);
        }
    }

    /**
     * 返回目录 ID
     *
     * @return 目录 ID
     */
    public String getMenuId() {
        return menuId;
    }


    /**
     * 返回标题
     *
     * @return 标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 返回目录类型
     *
     * @return 目录类型
     */
    public int getMenuType() {
        return menuType;
    }

    /**
     * 刷新产品列表
     *
     * @param pageNum   页码
     * @param ascending 排序方式
     */
    public void refresh(int pageNum, boolean ascending) {
        // Ignored until initView has created the adapter, and the new values are not stored then,
        // so the host's values read in initData apply instead.
        if (adapter != null) {
            // Passing the current page and order again is a no-op, and no reload happens.
            if (this.pageNum != pageNum || this.ascending != ascending) {
                this.pageNum = pageNum;
                this.ascending = ascending;
                List<ProductData> datas = adapter.getData();
                // The old rows are removed and the adapter notified before the load starts, so the
                // list is empty while loading instead of showing stale items.
                datas.clear();
                adapter.notifyDataSetChanged();
                // 根据是否在线加载产品数据
                if (online) {
                    viewModel.requestProducts(menuId, pageNum, ascending, showFilter);
                } else {
                    viewModel.fetchProducts(menuId, pageNum, ascending);
                }
            }
        }
    }


    /**
     * 显示加载提示
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载提示
     */
    private void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
