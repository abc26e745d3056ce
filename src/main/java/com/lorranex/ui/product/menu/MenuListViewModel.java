/*
 * Asks for the menus under a menu id for a company and publishes the result in menusLiveData: the
 * list on a successful response, and null on a failed or null response or on an error, which is
 * also shown as a toast.
 */
package com.lorranex.ui.product.menu;

import android.support.v4.app.manager.f;

import androidx.lifecycle.r;

import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class MenuListViewModel extends android.support.v4.app.iw.a {
    //需要监听的东东
    public r<List<Menu>> menusLiveData = new r<>();
    public r<Boolean> loadingLiveData = new r<>();

    public void loadMenus(String menuId,String companyOnlyId,boolean isPlatform) {
        // This a_5.b(true) is matched by a_5.b(false) in both callbacks, so every outcome resets
        // it.
        a_5.b(true);
        d_3.a(companyOnlyId,f.a().h(),menuId,null, isPlatform,new android.support.v4.app.jd.a<ResponseData<List<Menu>>>(){
            @Override
            public void a(ResponseData<List<Menu>> model) {
                a_5.b(false);
                if(model != null && model.isSuccess()){
                    menusLiveData.b(model.getData());
                }else {
                    menusLiveData.b(null);
                }
            }
            @Override
            public void a(String msg) {
                ToastUtils.showToast(msg);
                a_5.b(false);
                menusLiveData.b(null);
            }
        });
    }

}
