/*
 * Loads and prepares data for the main screen and publishes each result through a public
 * MutableLiveData field. Network requests go through apiServerFactory, and their callbacks use
 * setValue. Cache lookups, filtering, sorting and searching run on a new Thread each time and use
 * postValue. products is written both by the network menu request and by sortProductData, so
 * whichever finishes last wins. dataMutableLiveData is shared by the menu, page and document
 * lookups, so its observer receives whichever object was looked up most recently and must check
 * its type.
 */
package com.lorranex.ui.main;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.App;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.Constant;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UpdateInfo;
import com.lorranex.common.model.UserSimpleInfo;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel2 extends BaseViewModel {
    public MutableLiveData<UpdateInfo> updateInfo = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> productDatas = new MutableLiveData<>();
    /**
     * Index within the filtered productDatas list of the product that was clicked. It is written
     * on a worker thread just before productDatas is posted.
     */
    public int currentPosition;
    public MutableLiveData<List<Menu>> searchMenus = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> products = new MutableLiveData<>();
    public MutableLiveData<Object> dataMutableLiveData = new MutableLiveData<>();

    /**
     * Requests update information using a fixed version string, the general-version flag and the
     * app package name. Only a non-null, successful response is published to updateInfo; a failure
     * leaves it unchanged.
     */
    public void getUpdate() {
        apiServerFactory.getUpdate("3.0.9.1", Constant.isGeneralVersion, App.getContext().getPackageName(), new IHttpResponseListener<ResponseData<UpdateInfo>>() {
            @Override
            public void onSuccess(ResponseData<UpdateInfo> responseData) {
                if (responseData != null && responseData.isSuccess()) {
                    updateInfo.setValue(responseData.getData());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
        // The user-info request is made only for a logged-in user.
        if (UserInfoManager.getInstance().isLogin()) {
            apiServerFactory.getUserInfo(new IHttpResponseListener<ResponseData<UserSimpleInfo>>() {
                @Override
                public void onSuccess(ResponseData<UserSimpleInfo> data) {

                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }


    public void getOnlySiteMenusData(String onlySiteId, int parentLayerId) {
        // The request also sends the company id from manager and the current login state.
        apiServerFactory.getOnlySiteMenusData(onlySiteId, parentLayerId, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), false, new IHttpResponseListener<ResponseData<Menu>>() {
            @Override
            public void onSuccess(ResponseData<Menu> responseData) {
                // An unsuccessful response or missing data publishes null, so observers can clear
                // what they show.
                if (responseData != null && responseData.isSuccess() && responseData.getData() != null) {
                    products.setValue(responseData.getData().datalist);
                } else {
                    products.setValue(null);
                }
            }

            @Override
            public void onFailure(String message) {
                // The toast is shown for every failure, but products is cleared only when the
                // message is non-empty.
                ToastUtils.showToast(message);
                if (!TextUtils.isEmpty(message)) {
                    products.setValue(null);
                }
            }
        });
    }


    /**
     * Keeps only items of type 1, 2 or 3 and records where the clicked item lands among them. For
     * example, [A(type 1), B(type 4), C(type 2)] with C clicked gives [A, C] and currentPosition
     * 1. The match uses identity (==). If the clicked item is filtered out, currentPosition stays
     * 0. If nothing survives the filter, nothing is posted.
     */
    public void formatProductData(List<ProductData> lists, ProductData clickedProduct) {
        new Thread(() -> {
            if (lists != null && lists.size() > 0) {
                List<ProductData> outList = new ArrayList<>();
                currentPosition = 0;
                int position = -1;
                for (ProductData item : lists) {
                    if (item.type == 1 || item.type == 2 || item.type == 3) {
                        position++;
                        outList.add(item);
                        if (item == clickedProduct) currentPosition = position;
                    }
                }
                if (outList.size() > 0) productDatas.postValue(outList);
            }
        }).start();
    }

    public void sortProductData(String onlyId, int sortBy, boolean sortType) {
        new Thread(() -> {
            List<ProductData> data = AppCacheDataManager.getInstance().getMenu2DataByOnlyId(onlyId);
            // Sorts the cached second-level data for onlyId by the sortBy key, in the direction
            // given by sortType, then replaces products.
            List<ProductData> productList = YunJiaJuUtils.sortProductListData(data, sortBy, sortType);
            products.postValue(productList);
        }).start();
    }

    public void searchMenuKeyWord(String keyword) {
        // An empty keyword clears the results at once on the calling thread. Otherwise the search
        // runs on a worker thread against the menus held in LiveDataManager.
        if (!TextUtils.isEmpty(keyword)) {
            new Thread(() -> {
                List<Menu> menus = LiveDataManager.getInstance().getMenus();
                if (menus != null && menus.size() > 0) {
                    searchMenus.postValue(searchChildMenu("", keyword, menus));
                } else {
                    searchMenus.postValue(null);
                }
            }).start();
        } else {
            searchMenus.setValue(null);
        }
    }

    /**
     * Walks the menu tree depth-first. Each menu whose name contains the keyword (case-sensitive)
     * is copied, and the copy's name is prefixed with its immediate parent's name. For example,
     * "Sofa" > "Leather Sofa" searched for "Leather" gives "Sofa>>Leather Sofa". Children are
     * searched whether or not their parent matched, and their matches follow the parent in the
     * output. The copies share the original children lists. A null or empty list returns null.
     */
    private List<Menu> searchChildMenu(String parentName, String keyword, List<Menu> mListMenus) {
        if (mListMenus == null || mListMenus.size() == 0) return null;
        List<Menu> outList = new ArrayList<>();
        for (Menu menu : mListMenus) {
            String name = menu.name;
            if (name.contains(keyword)) {
                Menu outMenu = new Menu();
                outMenu.onlyId = menu.onlyId;
                outMenu.isData = menu.isData;
                outMenu.layoutType = menu.layoutType;
                outMenu.companyOnlyId = menu.companyOnlyId;
                outMenu.children = menu.children;
                if (!TextUtils.isEmpty(parentName)) {
                    outMenu.name = parentName + ">>" + name;
                } else {
                    outMenu.name = menu.name;
                }
                outList.add(outMenu);
            }
            // Passes the raw name, not the prefixed one, so a prefix only ever shows one level of
            // parent.
            List<Menu> subMenus = searchChildMenu(name, keyword, menu.children);
            if (subMenus != null && subMenus.size() > 0) {
                outList.addAll(subMenus);
            }
        }
        return outList;
    }

    public void checkMeun(String onlyId) {
        new Thread(() -> {
            // Looks up the menu on a worker thread and posts it, which may be null, to the shared
            // dataMutableLiveData.
            Menu menu = LiveDataManager.getInstance().getMenuByOnlyId(onlyId);
            dataMutableLiveData.postValue(menu);
        }).start();
    }

    /**
     * Unlike the other two lookups, this runs on the calling thread with setValue, so it must be
     * called on the main thread.
     */
    public void checkPageData(String url) {
        Object pageData = LiveDataManager.getInstance().getPageByOnlyId(url);
        dataMutableLiveData.setValue(pageData);
    }

    public void checkDocumentData(String onlyId) {
        new Thread(() -> {
            // Looks up the document in AppCacheDataManager rather than LiveDataManager and posts
            // it to the shared dataMutableLiveData.
            Object document = AppCacheDataManager.getInstance().getDocumentByOnlyId(onlyId);
            dataMutableLiveData.postValue(document);
        }).start();
    }
}
