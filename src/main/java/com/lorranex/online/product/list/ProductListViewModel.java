package com.lorranex.online.product.list;

import android.support.v4.app.manager.f;
import android.support.v4.app.nb.b;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends android.support.v4.app.iw.a {

    public r<List<ProductData>> productList = new r<>();
    public r<Menu> menu = new r<>();
    public r<ContentDocumentDetail> contentDetail = new r<>();
    public r<ContentDocumentDetail> expandedContentDetail = new r<>();

    private b menuRequest;
    public int selectedPosition;


    /**
     * Keeps only entries of type 1, 2 or 3 and records where the selected item landed among them.
     * A null or empty list, or one with no such entries, leaves productList unchanged, but
     * selectedPosition is still reset to 0 when the list is non-empty.
     */
    private void filterListItems(List<ProductData> list, ProductData selectData) {
        if (list != null && list.size() > 0) {
            List<ProductData> products = new ArrayList<>();
            selectedPosition = 0;
            int position = -1;
            for (ProductData productData : list) {
                if (productData.type == 1 || productData.type == 2 || productData.type == 3) {
                    position++;
                    products.add(productData);
                    // Matched by reference, not equals, so selectData must be the same object
                    // taken from list; otherwise selectedPosition stays 0.
                    if (productData == selectData) {
                        selectedPosition = position;
                    }
                }
            }
            if (products.size() > 0) {
                productList.a(products);
            }
        }
    }

    public void loadMenu(String configOnlyId, String rowOnlyId, boolean listForSort, int position) {
        // Passes the previous request handle before starting a new one, so repeated calls do not
        // leave an older menu response racing the newer one.
        d_3.b(menuRequest);
        a_5.b(Boolean.TRUE);
        menuRequest = d_3.a(configOnlyId, position, rowOnlyId, f.a().h(), listForSort, new android.support.v4.app.jd.a<ResponseData<Menu>>() {
            @Override
            public void a(ResponseData<Menu> menuResponseData) {
                a_5.b(Boolean.FALSE);
                if (menuResponseData!=null&&menuResponseData.isSuccess()) {
                    menu.b(menuResponseData.getData());
                }else {
                    menu.b(null);
                }
            }

            @Override
            public void a(String errMsg) {
                a_5.b(Boolean.FALSE);
                ToastUtils.showToast(errMsg);
                // An empty error message shows a toast but leaves the current menu value in place.
                if (!TextUtils.isEmpty(errMsg)) {
                    menu.b(null);
                }
            }
        });
    }

    /**
     * filterListItems runs off the main thread, so it publishes through productList.a rather than
     * b; selectedPosition is written on that thread with no synchronization.
     */
    public void filterInBackground(List<ProductData> list, ProductData selectData) {
        new Thread(() -> filterListItems(list, selectData)).start();
    }

    /**
     * Only the non-expanded load raises the loading flag, yet both paths clear it when the
     * response or error arrives.
     */
    public void loadContentDetail(boolean expanded, String rowOnlyId) {
        if (!expanded) {
            a_5.b(Boolean.TRUE);
        }

        d_3.b(rowOnlyId, b_4.f(), f.a().h(), new android.support.v4.app.jd.a<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void a(ResponseData<ContentDocumentDetail> data) {
                a_5.b(Boolean.FALSE);
                if (data != null) {
                    if (data.isSuccess()) {
                        (expanded ? expandedContentDetail : contentDetail).b(data.getData());
                        return;
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
                (expanded ? expandedContentDetail : contentDetail).b(null);
            }

            @Override
            public void a(String errMsg) {
                ToastUtils.showToast(errMsg);
                a_5.b(Boolean.FALSE);
                (expanded ? expandedContentDetail : contentDetail).b(null);
            }
        });
    }

    public void loadExpandedDetail(String rowOnlyId) {
        loadContentDetail(true, rowOnlyId);
    }
}
