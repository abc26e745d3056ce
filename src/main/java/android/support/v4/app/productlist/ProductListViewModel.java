/*
 * Supplies ProductListFragment with three LiveData: productList for the list, filteredProducts for
 * opening the detail screen, and detailLiveData for document-type items. Each load has a local
 * form and a network form. The local form starts a new Thread that reads ProductDataCache and
 * calls a. The network form goes through the inherited orderRepository, and its callbacks call b.
 * updateSelection sets selectedIndex before handing over the filtered list, and the fragment reads
 * that index in openDetail. Only product-list requests keep a handle, and each new one cancels the
 * previous.
 */
package android.support.v4.app.productlist;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.helper.ProductDataCache;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.request.RequestHandle;
import android.support.v4.app.viewmodel.PayViewModel;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.ui.product.menu.MenuListViewModel;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品列表 ViewModel
 */
public class ProductListViewModel extends PayViewModel {
    /**
     * 已筛选的产品
     */
    public MutableLiveData<List<ProductData>> filteredProducts = new MutableLiveData<>();

    /**
     * Holds the list for the adapter, or null when a network load brings nothing usable; the
     * fragment shows its empty icon for null.
     */
    public MutableLiveData<List<ProductData>> productList = new MutableLiveData<>();
    /**
     * Holds the content detail or null; each value makes the fragment dismiss its loading dialog.
     */
    public MutableLiveData<ContentDocumentDetail> detailLiveData = new MutableLiveData<>();
    /**
     * 点击的下标
     */
    public int selectedIndex;
    /**
     * 请求句柄
     */
    private RequestHandle request;
    /**
     * 菜单 ViewModel
     */
    private MenuListViewModel menu;

    /**
     * 获取产品列表数据
     *
     * @param menuId    菜单 ID
     * @param pageNum   页码
     * @param ascending 排序方式
     */
    private void loadProducts(String menuId, int pageNum, boolean ascending) {
        // 从缓存中获取菜单数据
        List<ProductData> products = ProductDataCache.getInstance().getMenuDataList(menuId);
        // Runs on the Thread started by fetchProducts. The cached list for menuId is ordered by
        // AppHelper.sortProductsForLayout using pageNum and ascending.
        productList.a(AppHelper.sortProductsForLayout(products, pageNum, ascending));
    }

    /**
     * Keeps only types 1 to 3 in their original order. index counts kept items only, so
     * selectedIndex is the tapped item's position in that shorter list. The match is by reference,
     * and selectedIndex stays 0 when the item is not found. For example, [type 1, type 5, type 3]
     * with the type 3 item tapped gives two items and selectedIndex 1.
     */
    private void updateSelection(List<ProductData> products, ProductData productData) {
        if (products != null && products.size() > 0) {
            List<ProductData> datas = new ArrayList<>();
            int index = -1;
            selectedIndex = 0;
            for (ProductData data : products) {
                switch (data.type) {
                    case 1:
                    case 2:
                    case 3:
                        index += 1;
                        datas.add(data);
                        if (data == productData) {
                            selectedIndex = index;
                        }
                        break;
                }
            }

            // When no item qualifies, filteredProducts is left unchanged and no detail screen
            // opens.
            if (datas.size() > 0) {
                filteredProducts.a(datas);
            }
        }
    }

    /**
     * 获取产品详情数据
     *
     * @param objectOnlyId 产品唯一标识
     */
    private void loadDetail(String objectOnlyId) {
        // Runs on the Thread from fetchDetail; whatever the cache returns is passed on, and the
        // fragment shows a toast when it is null.
        ContentDocumentDetail detail = ProductDataCache.getInstance().getContentDocumentDetail(objectOnlyId);
        detailLiveData.a(detail);
    }

    /**
     * 设置菜单 ViewModel
     *
     * @param model 菜单 ViewModel
     */
    public void setMenu(MenuListViewModel model) {
        this.menu = model;
    }


    /**
     * 加载产品数据
     *
     * @param menuId    菜单 ID
     * @param pageNum   页码
     * @param ascending 排序方式
     */
    public void fetchProducts(String menuId, int pageNum, boolean ascending) {
        // Each call starts its own Thread so the cache read and sort happen off the caller's
        // thread.
        new Thread(() -> loadProducts(menuId, pageNum, ascending)).start();
    }

    /**
     * 请求产品数据
     *
     * @param menuId     菜单 ID
     * @param pageNum    页码
     * @param ascending  排序方式
     * @param showFilter 是否显示过滤
     */
    public void requestProducts(String menuId, int pageNum, boolean ascending, boolean showFilter) {
        // The previous list request is cancelled before a new one is issued, so an earlier page or
        // order cannot reach productList afterwards.
        orderRepository.cancel(request);
        loading.b(true);
        // pageNum 3 is sent as 4 when ascending and stays 3 otherwise, and other values pass
        // through unchanged. For example, (3, true) sends 4, (3, false) sends 3 and (2, true)
        // sends 2.
        if (pageNum == 3) {
            pageNum = ascending ? 4 : 3;
        }
        request = orderRepository.requestMenuProducts(menuId, pageNum, appConfig.getUserId(), UserSession.getInstance().isLoggedIn(), showFilter, new RequestCallback<ResponseData<Menu>>() {
            @Override
            public void onSuccess(ResponseData<Menu> data) {
                // 关闭加载状态
                loading.b(false);
                // 判断返回数据是否成功
                if (data != null && data.isSuccess()) {
                    // 获取菜单数据
                    Menu menu = data.getData();
                    // 判断菜单数据是否有效
                    if (menu != null && menu.datalist != null && menu.datalist.size() > 0) {
                        // 更新产品列表
                        productList.b(menu.datalist);
                        // Only a non-empty datalist ends here. A null response, a failed response
                        // or an empty list falls through to the null below.
                        return;
                    }
                }
                // 更新产品列表
                productList.b(null);
            }

            // When the error text is null or empty, productList is left untouched; only loading
            // and the toast are called.
            @Override
            public void onError(String error) {
                // 关闭加载状态
                loading.b(false);
                // 显示错误信息
                ToastUtils.showToast(error);
                // 判断错误信息是否有效
                if (!TextUtils.isEmpty(error)) {
                    // 更新产品列表
                    productList.b(null);
                }
            }
        });
    }

    /**
     * 选择要查看的产品
     *
     * @param products    产品列表
     * @param productData 选择的产品数据
     */
    public void selectProduct(List<ProductData> products, ProductData productData) {
        // Runs updateSelection on its own Thread; the fragment opens the detail screen when
        // filteredProducts changes.
        new Thread(() -> updateSelection(products, productData)).start();
    }


    /**
     * 根据对象唯一标识获取详情数据
     *
     * @param objectOnlyId 对象唯一标识
     */
    public void fetchDetail(String objectOnlyId) {
        new Thread(() -> loadDetail(objectOnlyId)).start();
    }


    /**
     * 请求详情数据
     *
     * @param objectOnlyId 对象唯一标识
     */
    public void requestDetail(String objectOnlyId) {
        // Keeps no request handle, so earlier detail requests are not cancelled; the fragment
        // shows its own dialog meanwhile.
        orderRepository.requestContentDetail(objectOnlyId, appConfig.getUserId(), UserSession.getInstance().isLoggedIn(), new RequestCallback<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void onSuccess(ResponseData<ContentDocumentDetail> data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // 设置详情数据（点击的产品）
                        detailLiveData.b(data.getData());
                        return;
                    } else {
                        // A failed response shows its message and then passes null on; a null
                        // response passes null without a toast.
                        ToastUtils.showToast(data.getMsg());
                    }
                }
                detailLiveData.b(null);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(error);
                loading.b(false);
                // Passing null on error still lets the fragment dismiss its dialog and report the
                // empty result.
                detailLiveData.b(null);
            }
        });
    }


}
