/*
 * Reads a menu's items and content documents from the local cache on worker threads and publishes
 * them through LiveData. loadData fetches the items and hands them to sortProductData.
 * sortProductData posts the sorted list to menuProductDataLiveData. If the sort yields a single
 * document item, it looks that document up and posts it to currentDocumentMutableLiveData instead.
 * formatProductData and searchContentDocument feed the detail and document screens.
 */
package com.lorranex.ui.product.list;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchListViewModel extends BaseViewModel {

    public MutableLiveData<List<ProductData>> productDatas = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> documentMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ContentDocumentDetail> currentDocumentMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ProductData>> menuProductDataLiveData = new MutableLiveData<>();

    /**
     * Index of the tapped item within the list last posted to productDatas; formatProductData
     * writes it on its worker thread before posting.
     */
    public int currentPosition;
    /**
     * Unsorted source items, kept so sortProductData can be rerun with another order.
     */
    private List<ProductData> productDataList;


    public ProductSearchListViewModel() {
    }

    public void loadData(String onlyId) {
        new Thread(() -> {
            // postValue is used because this body runs on a new thread.
            loading.postValue(true);
            // Stores the cached items and starts the default sort: type 1, not reversed.
            setProductDataList(AppCacheDataManager.getInstance().getMenu2DataByOnlyId(onlyId));
            loading.postValue(false);
        }).start();
    }

    public void setProductDataList(List<ProductData> productDataList) {
        this.productDataList = productDataList;
        sortProductData(1, false);

    }


    /**
     * Keeps only items of types 1 to 3 and records where cur lands among them, matching by
     * reference. Example: types [4, 1, 5, 3] with cur the type-3 item give two items and
     * currentPosition 1. Nothing is posted when no item qualifies.
     */
    public void formatProductData(List<ProductData> list, ProductData cur) {
        new Thread(() -> {
            if (list != null && list.size() > 0) {
                List<ProductData> datas = new ArrayList<>();
                int i = -1;
                currentPosition = 0;
                // only product types 1, 2 and 3 are passed on to the detail page
                for (ProductData productData : list) {
                    if (productData.type == 1 || productData.type == 2
                            || productData.type == 3) {
                        i++;
                        datas.add(productData);
                        if (productData == cur) {
                            currentPosition = i;
                        }


                    }
                }
                if (datas.size() > 0) {
                    productDatas.postValue(datas);
                }
            }

        }).start();



    }

    public void searchContentDocument(String objectOnlyId) {
        searchContentDocument(true, objectOnlyId);
    }

    /**
     * isFirst true publishes to documentMutableLiveData, false to currentDocumentMutableLiveData,
     * so a direct lookup and one triggered by sorting reach different observers.
     */
    public void searchContentDocument(boolean isFirst, String onlyId) {
        new Thread(() -> {
            loading.postValue(true);
            ContentDocumentDetail contentDocumentDetail = AppCacheDataManager.getInstance().getDocumentByOnlyId(onlyId);
            if (isFirst) {
                documentMutableLiveData.postValue(contentDocumentDetail);
            } else {
                currentDocumentMutableLiveData.postValue(contentDocumentDetail);
            }
            loading.postValue(false);
        }).start();
    }

    public void sortProductData(int type, boolean isReverse) {
        if (productDataList != null && productDataList.size() > 0) {
            new Thread(() -> {
                List<ProductData> data = YunJiaJuUtils.sortProductListData(productDataList, type, isReverse);
                // A sort result of exactly one document item is opened as that document rather
                // than shown as a list; the early return means menuProductDataLiveData is not
                // posted in that case.
                if (data != null && data.size() == 1) {
                    ProductData productData = data.get(0);
                    if (productData != null && productData.isDocument()) {
                        searchContentDocument(false, productData.objectOnlyId);
                        return;
                    }
                }
                menuProductDataLiveData.postValue(data);
            }).start();
        } else {
            // With no source items, null is posted at once without a thread, and observers treat
            // it as nothing to show.
            menuProductDataLiveData.postValue(null);
        }
    }


}
