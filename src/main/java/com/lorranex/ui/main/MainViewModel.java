/*
 * Holds the main screen's observable state in r fields and fills it from orderRepository,
 * MainDataManager and ProductDataCache. Most loaders do their work on a new plain Thread and hand
 * the result to a field's a method. Synchronous paths, such as an empty search or loadCachedItem,
 * call b instead. searchMenus flattens the menu tree into named matches. setProductList keeps only
 * product types 1 to 3 and records where the selected product falls in that reduced list.
 * cachedData is typed Object and is fed by three loaders: a menu, page data or a document detail.
 */
package com.lorranex.ui.main;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.helper.AppConstants;
import android.support.v4.app.helper.ProductDataCache;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.manager.MainDataManager;
import android.support.v4.app.viewmodel.PayViewModel;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.App;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UpdateInfo;
import com.lorranex.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends PayViewModel {
    public r<UpdateInfo> updateInfo = new r<>();
    public r<List<ProductData>> productList = new r<>();
    public r<List<Menu>> menuList = new r<>();
    public r<List<ProductData>> filteredProducts = new r<>();
    public r<Object> cachedData = new r<>();
    /**
     * Index of the selected product within the list given to productList, not within allList.
     * setProductList resets it to 0, so it stays 0 when the selected item is absent or filtered
     * out. It is written from a background thread.
     */
    public int selectedPosition;

    /**
     * 检测更新
     */
    public void checkUpdate() {
        // Only a non-null, successful response reaches updateInfo; errors are ignored.
        orderRepository.checkVersion("3.0.9.4",
                AppConstants.versionCheckType,
                App.getInstance().getPackageName(),
                new RequestCallback<ResponseData<UpdateInfo>>() {
                    @Override
                    public void onSuccess(ResponseData<UpdateInfo> entity) {
                        if(entity != null && entity.isSuccess()) {
                            updateInfo.b(entity.getData());
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
        // User data is requested only for a logged-in session; both callbacks are empty, so the
        // reply is not used here.
        if (UserSession.getInstance().isLoggedIn()) {
            orderRepository.loadUserData(new RequestCallback<ResponseData>() {
                @Override
                public void onSuccess(ResponseData data) {

                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }
    public void searchMenus(String text) {
        // An empty or null query clears menuList at once on the calling thread; otherwise the tree
        // search runs on a new thread.
        if (!TextUtils.isEmpty(text)) {
            new Thread(() -> {
                loadMenus(text);
            }).start();
        } else {
            menuList.b(null);
        }
    }

    private void loadMenus(String text) {
        List<Menu> list = MainDataManager.getInstance().getMenus();
        // An empty or missing menu tree gives null rather than an empty list, the same value a
        // cleared search gives.
        if (list != null && list.size() > 0) {
            this.menuList.a(filterMenus("", text, list));
        } else {
            this.menuList.a(null);
        }
    }

    // Recursively collects the menus whose name contains the query, prefixed with the parent's name
    private List<Menu> filterMenus(String parentName, String query, List<Menu> allMenus) {
        // Null or empty input returns null, which ends the recursion at leaf menus. Matching uses
        // case-sensitive contains, so an empty query would match every menu.
        if (allMenus == null || allMenus.size() == 0) return null;

        List<Menu> menuList = new ArrayList<>();
        for (Menu menu : allMenus) {
            String menuName = menu.name;
            if (menuName.contains(query)) {
                // A copy is added so that renaming does not change the menu held by
                // MainDataManager; children is the same list reference, not a copy.
                Menu copyMenu = new Menu();
                copyMenu.onlyId = menu.onlyId;
                copyMenu.isData = menu.isData;
                copyMenu.layoutType = menu.layoutType;
                copyMenu.companyOnlyId = menu.companyOnlyId;
                copyMenu.children = menu.children;
                // Only the direct parent's raw name is prefixed, not the full path. Example: a
                // match "Sofa" under "Living" under "Home" becomes "Living>>Sofa".
                copyMenu.name = !TextUtils.isEmpty(parentName) ?
                        parentName + ">>" + menuName : menu.name;
                menuList.add(copyMenu);
            }
            // Children are searched whether or not the parent matched, so a match under a
            // non-matching parent is still found. Results come depth-first, each parent before its
            // descendants.
            List<Menu> children = filterMenus(menuName, query, menu.children);
            if (children != null && children.size() > 0) {
                menuList.addAll(children);
            }
        }
        return menuList;
    }
    public void loadCachedInfoAsync(String onlyId) {
        new Thread(() -> {
            loadCachedInfo(onlyId);
        }).start();
    }

    private void loadCachedInfo(String onlyId) {
        // Looks up the menu by onlyId on the thread started by loadCachedInfoAsync.
        cachedData.a(MainDataManager.getInstance().findMenuById(onlyId));
    }
    public void loadCachedItem(String onlyId) {
        // Unlike the two async loaders, this reads page data on the calling thread and uses b.
        cachedData.b(MainDataManager.getInstance().getPageData(onlyId));
    }
    public void loadCachedItemAsync(String onlyId) {
        new Thread(() -> {
            loadCachedData(onlyId);
        }).start();
    }

    private void loadCachedData(String onlyId) {
        cachedData.a(ProductDataCache.getInstance().getContentDocumentDetail(onlyId));
    }
    public void filterProductsAsync(String name, int type, boolean sort) {
        new Thread(() -> {
            loadFilteredProducts(name, type, sort);
        }).start();
    }

    /**
     * Reads the products for the menu name, orders them with sortProductsForLayout by layout type
     * and sort flag, and passes that result on.
     */
    private void loadFilteredProducts(String name, int type, boolean sort) {
        List<ProductData> temp = ProductDataCache.getInstance().getMenuDataList(name);
        List<ProductData> filteredList =
                AppHelper.sortProductsForLayout(temp, type, sort);
        filteredProducts.a(filteredList);
    }

    public void selectProductAsync(List<ProductData> allList,ProductData selectedData){
        new Thread(() -> {
            setProductList(allList,selectedData);
        }).start();
    }

    private void setProductList(List<ProductData> allList,ProductData selectedData){
        // Does nothing for a null or empty list, and leaves productList untouched when no item has
        // type 1, 2 or 3.
        if (allList != null && allList.size() > 0) {
            List<ProductData> list = new ArrayList<>();
            selectedPosition = 0;
            // currentIndex counts only kept items, so selectedPosition indexes the filtered list.
            // Example: types [1, 5, 2] with the selected item third gives a two-item list and
            // selectedPosition 1.
            int currentIndex =-1;
            for (ProductData data : allList) {
                if (data.type == 1 ||
                        data.type == 2 ||
                        data.type == 3) {
                    currentIndex++;
                    list.add(data);
                    // Matched by reference with ==, so an equal but different object is not found.
                    if (data == selectedData) { //是当前产品,获取当前的位置
                        selectedPosition = currentIndex;
                    }
                }
            }
            if (list.size() > 0) {
                productList.a(list);
            }
        }
    }
}
