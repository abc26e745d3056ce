/*
 * Loads a menu's products and document details on background threads and publishes them through
 * LiveData for the product list screen. Loading a menu stores its products and requests a page
 * sorted with type 1, descending. When that sorted page holds a single document node, the page is
 * not posted; that document is fetched into secondaryDetailData instead. Tapping a product posts
 * the subset with types 1 to 3 and records the tapped item's position in selectedIndex, which the
 * activity reads when that list arrives.
 */
package com.lorranex.ui.product.list;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.base.viewmodel.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends BaseViewModel {
    /**
     * Source list for paging; replaced by setProducts and read by tryLoadPage on a worker thread.
     */
    private List<ProductData> products;
    /**
     * Position of the tapped product within the last posted selectable list, or 0 when it is not
     * in it; written before that list is posted.
     */
    public int selectedIndex;
    public MutableLiveData<List<ProductData>> selectableProductsData = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> mainDetailData = new MutableLiveData<>();
    //只有一个文档节点时加载的文档详情
    public MutableLiveData<ContentDocumentDetail> secondaryDetailData = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> pageProductsData = new MutableLiveData<>();

    /**
     * Each call starts a new raw thread; earlier loads are not cancelled, so results post in
     * whatever order the threads finish.
     */
    public void loadDetailAsync(String menuId) {
        new Thread(() -> ProductListViewModel.this.tryLoadProducts(menuId)).start();
    }

    public void loadDocumentByCode(String code) {
        this.loadDocumentAsync(true, code);
    }

    /**
     * replaceMain true posts to mainDetailData, which the activity opens in another screen; false
     * posts to secondaryDetailData, which it renders inline.
     */
    public void loadDocumentAsync(boolean replaceMain, String code) {
        new Thread(() -> ProductListViewModel.this.tryLoadDetail(code, replaceMain)).start();
    }

    public void selectProduct(List<ProductData> menus, ProductData productData) {
        new Thread(() -> {
            this.filterSelectable(menus, productData);
        }).start();
    }

    public void loadPage(int sortType, boolean ascending) {
        // Sorting runs off the main thread only when there is something to sort; a null or empty
        // source posts null at once so the observer can show its empty state.
        if (products != null && products.size() > 0) {
            new Thread(() -> ProductListViewModel.this.tryLoadPage(sortType, ascending)).start();
        } else {
            this.pageProductsData.postValue(null);
        }
    }

    private void tryLoadDetail(String codeId, boolean mainDetail) {
        // loading is set true before the fetch and false after it, around the blocking lookup.
        loading.postValue(true);
        ContentDocumentDetail detail = AppCacheDataManager.getInstance().getDocumentByOnlyId(codeId);
        (mainDetail ? mainDetailData : secondaryDetailData).postValue(detail);
        loading.postValue(false);
    }

    private void tryLoadPage(int sortType, boolean ascending) {
        List<ProductData> result = AppHelper.sortProductsForLayout(products, sortType, ascending);
        // Example: a menu whose only entry is a document returns a one-item list, and that
        // document is expanded in place instead of being shown as a one-cell grid.
        if (result != null && result.size() == 1) {
            ProductData productData = result.get(0);
            // 只有一个文档节点，直接展开该文档
            if (productData != null && productData.isDocument()) {
                // This starts another thread and returns, so pageProductsData is not posted for
                // this page.
                loadDocumentAsync(false, productData.objectOnlyId);
                return;
            }
        }
        this.pageProductsData.postValue(result);
    }


    private void filterSelectable(List<ProductData> menuList, ProductData target) {
        if (menuList != null && menuList.size() > 0) {
            // Starts at -1 so the first kept item gets index 0. Example: types [1, 4, 2] with the
            // third item tapped keep two items, and selectedIndex becomes 1.
            int index = -1;
            List<ProductData> result = new ArrayList<>();
            selectedIndex = 0;
            for (ProductData menu : menuList) {
                if (menu.type == 1 || menu.type == 2 || menu.type == 3) {
                    index++;
                    result.add(menu);
                    if (menu == target) {
                        selectedIndex = index;
                    }
                }
            }
            // Nothing is posted when no item has type 1, 2 or 3, so the observer opens nothing.
            if (result.size() > 0) {
                selectableProductsData.postValue(result);
            }
        }
    }

    public void setProducts(List<ProductData> products) {
        this.products = products;
        // Sort type 1, descending, is requested whatever sort the screen last chose.
        loadPage(1, false);
    }


    private void tryLoadProducts(String menuOnlyId) {
        loading.postValue(true);
        setProducts(AppCacheDataManager.getInstance().getMenu2DataByOnlyId(menuOnlyId));
        // This runs once the page request has been dispatched, which can be before the sorted page
        // is posted.
        loading.postValue(false);
    }
}
