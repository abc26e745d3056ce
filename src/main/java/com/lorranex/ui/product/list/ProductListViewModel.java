package com.lorranex.ui.product.list;

import androidx.lifecycle.r;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends android.support.v4.app.iw.a {
    private List<ProductData> products;
    public int selectedIndex;
    public r<List<ProductData>> selectableProductsData = new r();
    public r<ContentDocumentDetail> mainDetailData = new r();
    //只有一个文档节点时加载的文档详情
    public r<ContentDocumentDetail> secondaryDetailData = new r();
    public r<List<ProductData>> pageProductsData = new r();

    /**
     * Runs on a new thread; the result arrives through pageProductsData, or through
     * secondaryDetailData when there is a single document.
     */
    public void loadDetailAsync(String menuId) {
        new Thread(() -> ProductListViewModel.this.tryLoadProducts(menuId)).start();
    }

    public void loadDocumentByCode(String code) {
        this.loadDocumentAsync(true, code);
    }

    public void loadDocumentAsync(boolean replaceMain, String code) {
        new Thread(() -> ProductListViewModel.this.tryLoadDetail(code, replaceMain)).start();
    }

    public void selectProduct(List<ProductData> menus, ProductData productData) {
        new Thread(() -> {
            this.filterSelectable(menus, productData);
        }).start();
    }

    /**
     * With no loaded products, null is posted so the activity shows its empty state instead of
     * waiting.
     */
    public void loadPage(int sortType, boolean ascending) {
        if (products != null && products.size() > 0) {
            new Thread(() -> ProductListViewModel.this.tryLoadPage(sortType, ascending)).start();
        } else {
            this.pageProductsData.a(null);
        }
    }

    private void tryLoadDetail(String codeId, boolean mainDetail) {
        // a_5 is set true before the fetch and false after it, around the blocking lookup.
        a_5.a(true);
        ContentDocumentDetail detail = android.support.v4.app.ix.a.b().d(codeId);
        (mainDetail ? mainDetailData : secondaryDetailData).a(detail);
        a_5.a(false);
    }

    private void tryLoadPage(int sortType, boolean ascending) {
        List<ProductData> result = AppHelper.sortProductsForLayout(products, sortType, ascending);
        // A page that holds exactly one document is expanded into that document, and
        // pageProductsData is not posted.
        if (result != null && result.size() == 1) {
            ProductData productData = result.get(0);
            // 只有一个文档节点，直接展开该文档
            if (productData != null && productData.isDocument()) {
                loadDocumentAsync(false, productData.objectOnlyId);
                return;
            }
        }
        this.pageProductsData.a(result);
    }


    private void filterSelectable(List<ProductData> menuList, ProductData target) {
        if (menuList != null && menuList.size() > 0) {
            int index = -1;
            List<ProductData> result = new ArrayList<>();
            // Position counts only type 1-3 items, so it matches the index in the filtered list.
            // It stays 0 if the target is not found by reference.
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
            if (result.size() > 0) {
                selectableProductsData.a(result);
            }
        }
    }

    public void setProducts(List<ProductData> products) {
        this.products = products;
        // The first load is comprehensive sort with ascending false; direction only matters for
        // price sorting.
        loadPage(1, false);
    }


    private void tryLoadProducts(String menuOnlyId) {
        a_5.a(true);
        setProducts(android.support.v4.app.ix.a.b().e(menuOnlyId));
        a_5.a(false);
    }
}
