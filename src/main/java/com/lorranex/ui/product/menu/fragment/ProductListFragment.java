/*
 * Shows one menu's items in a list and opens whatever the user taps. Items come from
 * ProductListViewModel, loaded online or from the cache depending on isOnline. The sort type and
 * order are read from the host MenuProductListActivity and later changed through refreshData.
 * Tapping a product asks the view model for the detail list, whose result launches a detail
 * activity. Tapping a content item shows a loading dialog and requests the document, whose result
 * dismisses the dialog and displays it. A long press shares the item.
 */
package com.lorranex.ui.product.menu.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorranex.R;
import com.lorranex.base.fragment.BaseFragment;
import com.lorranex.common.model.ProductData;
import com.lorranex.databinding.FragmentProductListBinding;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.product.list.adapter.ProductListAdapter;
import com.lorranex.ui.product.menu.MenuProductListActivity;
import com.lorranex.ui.product.menu.MenuProductListViewModel;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.YunJiaJuUtils;
import com.lorranex.weight.dialogs.LoadingDialog;

public class ProductListFragment extends BaseFragment<FragmentProductListBinding, ProductListViewModel> {

    private ProductListAdapter productListAdapter;

    /**
     * Current sort type and order; refreshData compares against these to skip reloads that would
     * change nothing.
     */
    private int type = 1;
    private boolean priceSort = true;
    private String menuOnlyId;
    private int menuType;
    private String companyId;
    private boolean isOnline;
    private LoadingDialog dialog;
    private boolean isPlatform;

    public ProductListFragment() {
    }


    /**
     * The only place these fields are set; the public no-argument constructor leaves them at their
     * defaults.
     */
    private ProductListFragment(String menuOnlyId, int menuType, String companyId, boolean isOnline, boolean isPlatform) {
        this.menuOnlyId = menuOnlyId;
        this.menuType = menuType;
        this.companyId = companyId;
        this.isOnline = isOnline;
        this.isPlatform = isPlatform;
    }


    public static ProductListFragment newInstance(String menuOnlyId, int menuType, String companyId, boolean online, boolean isPlatform) {
        return new ProductListFragment(menuOnlyId, menuType, companyId, online, isPlatform);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected Class<ProductListViewModel> getViewModel() {
        return ProductListViewModel.class;
    }

    @Override
    protected Observer<? super Boolean> getObServer() {
        return new ProgressBarObserver(dataBinding.progressbar);
    }


    @Override
    protected void initView() {
        // The activity-scoped menu view model is handed to this fragment's view model through
        // setViewModel.
        MenuProductListViewModel detailsActivityViewModel = new ViewModelProvider(requireActivity()).get(MenuProductListViewModel.class);
        viewModel.setViewModel(detailsActivityViewModel);
        dataBinding.recycleview.setAdapter(productListAdapter = new ProductListAdapter());
        // Adds an empty footer view below the last row.
        productListAdapter.addFooterView(getFooterView());
        productListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductData data = productListAdapter.getItem(position);
            // Types 1 to 3 open product details; types 4 to 8 and 10 open a content document; type
            // 9 and any other type do nothing on tap.
            switch (data.type) {
                case 1:
                case 2:
                case 3:
                    viewModel.formatProductData(productListAdapter.getData(), data);
                    break;

                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                    // The dialog stays up until documentMutableLiveData delivers a result, whose
                    // observer calls dismissDialog.
                    showDialog();
                    if (isOnline) {
                        viewModel.searchContentDocumentOnline(data.objectOnlyId);
                    } else {
                        viewModel.searchContentDocumentOff(data.objectOnlyId);
                    }
                    break;
                default:
                    break;
            }
        });
        productListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ProductData data = productListAdapter.getItem(position);
            YunJiaJuUtils.shareProduct(requireActivity(), data);
            // Returning true marks the long press as handled.
            return true;
        });

    }

    @Override
    protected void initData() {
        // A null or empty list shows the empty image; the adapter content is replaced only when
        // items arrive.
        viewModel.menuProductDataLiveData.observe(this, productData -> {
            if (productData != null && productData.size() > 0) {
                dataBinding.ivEmpty.setVisibility(View.GONE);
                productListAdapter.setNewInstance(productData);
            } else {
                dataBinding.ivEmpty.setVisibility(View.VISIBLE);
            }
        });

        // Fires once formatProductData has posted the filtered products; currentPosition is read
        // here, after the worker thread set it.
        viewModel.productDatas.observe(this, productDatas -> {
            if (isOnline) {
                ProductDetailOnLineActivity.launch(requireActivity(), viewModel.currentPosition,isPlatform, productDatas, menuOnlyId, null);
            } else {
                ProductDetailActivity.startFromMenu(requireActivity(), viewModel.currentPosition, productDatas, menuOnlyId, null);
            }
        });
        viewModel.documentMutableLiveData.observe(this, contentDocumentDetail -> {
            dismissDialog();
            if (contentDocumentDetail != null) {
                YunJiaJuUtils.dispDocument(requireActivity(), contentDocumentDetail);
            } else {
                ToastUtils.showToast("数据为空");
            }
        });

        // The host must be a MenuProductListActivity, or the cast throws ClassCastException.
        type = ((MenuProductListActivity) requireActivity()).getType();
        priceSort = ((MenuProductListActivity) requireActivity()).isPriceSort();
        if (isOnline) {
            viewModel.loadOnLineData(menuOnlyId, type, priceSort,isPlatform);
        } else {
            viewModel.loadOffData(menuOnlyId, type, priceSort);
        }


    }


    private View getFooterView() {
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_footer, dataBinding.recycleview, false).getRoot();
    }

    public String getMenuOnlyId() {
        return menuOnlyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getMenuType() {
        return menuType;
    }


    /**
     * Before initView runs, the adapter is null and the call does nothing. Otherwise the list
     * reloads only when the type or order differs, and the visible rows are cleared first so old
     * items don't show under the new order.
     */
    public void refreshData(int type, boolean priceSort) {
        if (productListAdapter != null) {
            if (this.type != type || this.priceSort != priceSort) {
                this.type = type;
                this.priceSort = priceSort;
                productListAdapter.getData().clear();
                productListAdapter.notifyDataSetChanged();
                if (isOnline) {
                    viewModel.loadOnLineData(menuOnlyId, type, priceSort,isPlatform);
                } else {
                    viewModel.loadOffData(menuOnlyId, type, priceSort);
                }
            }
        }
    }

    /**
     * The dialog is created on first use and reused afterwards.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(requireActivity());
        }
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
