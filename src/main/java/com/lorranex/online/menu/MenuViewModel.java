/*
 * Loads a company's menu list and publishes it through the menus LiveData. loadMenus calls
 * a_5.b(true) before the request and a_5.b(false) in both callbacks. A null or unsuccessful
 * response sets menus to null without a message, while the error callback shows its message as a
 * toast and also sets null.
 */
package com.lorranex.online.menu;

import android.support.v4.app.manager.f;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class MenuViewModel extends android.support.v4.app.iw.a {

    public MutableLiveData<List<Menu>> menus;

    public MenuViewModel() {
        menus = new MutableLiveData<>();
    }

    public void loadMenus(String menuId, String companyId, boolean platform) {
        a_5.b(true);
        d_3.a(companyId, f.a().h(), menuId, null, platform, new android.support.v4.app.jd.a<ResponseData<List<Menu>>>() {
            @Override
            public void a(ResponseData<List<Menu>> result) {
                a_5.b(false);
                if (result != null && result.isSuccess()) {
                    menus.setValue(result.getData());
                } else {
                    // Null rather than an empty list is posted here; either way, an observer such
                    // as renderMenus in MenuOnLineActivity shows its empty state.
                    menus.setValue((List<Menu>) null);
                }
            }

            @Override
            public void a(String msg) {
                ToastUtils.showToast(msg);
                a_5.b(false);
                menus.setValue((List<Menu>) null);
            }
        });
    }
}
