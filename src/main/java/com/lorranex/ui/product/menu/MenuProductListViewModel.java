/*
 * Fetches a site's menu list over HTTP and publishes it in menus, with loading set around the
 * request. An unsuccessful response publishes null. A failure shows its message as a toast and
 * also publishes null.
 */
package com.lorranex.ui.product.menu;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class MenuProductListViewModel extends BaseViewModel {


    public MutableLiveData<List<Menu>> menus = new MutableLiveData<>();

    public MutableLiveData<Boolean> existData = new MutableLiveData<>();

    /**
     * Uses setValue, so it must be called on the main thread. The login state is read when the
     * call is made and sent with the request.
     */
    public void loadMenu(String menuOnlyId, String cId, boolean isPlatform) {
        loading.setValue(true);
        apiServerFactory.getOnlySiteMenus(cId, UserInfoManager.getInstance().isLogin(), menuOnlyId, null,isPlatform, new IHttpResponseListener<ResponseData<List<Menu>>>() {
            @Override
            public void onSuccess(ResponseData<List<Menu>> response) {
                loading.setValue(false);
                if (response != null && response.isSuccess()) {
                    menus.setValue(response.getData());
                } else {
                    menus.setValue(null);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtils.showToast(errMsg);
                loading.setValue(false);
                menus.setValue(null);
            }
        });
    }




}
