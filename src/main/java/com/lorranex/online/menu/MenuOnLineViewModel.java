/*
 * Loads a site's menu list for a parent id through the inherited apiServerFactory, passing the
 * user's login state and a refresh flag. The result goes to menus, and the inherited loading flag
 * is true while the request is pending.
 */
package com.lorranex.online.menu;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class MenuOnLineViewModel extends BaseViewModel {

    public MutableLiveData<List<Menu>> menus = new MutableLiveData<>();

    public void loadMenu(String parentId, String menuOnlyId, boolean refresh) {
        loading.setValue(true);
        apiServerFactory.getOnlySiteMenus(menuOnlyId, UserInfoManager.getInstance().isLogin(), parentId, null, refresh, new IHttpResponseListener<ResponseData<List<Menu>>>() {
            @Override
            public void onSuccess(ResponseData<List<Menu>> data) {
                loading.setValue(false);
                // Every failed or unsuccessful outcome emits null rather than keeping the previous
                // list, so observers must treat null as no menus. Only the network-failure path
                // shows a toast.
                if (data != null && data.isSuccess()) {
                    menus.setValue(data.getData());
                } else {
                    menus.setValue(null);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
                loading.setValue(false);
                menus.setValue(null);
            }
        });
    }

}
