/*
 * Shared ViewModel base that exposes LiveData for loading, payment result, password check and
 * add-product permission, and wraps a few ApiServerFactory callback calls. Subclasses drive their
 * own loading flag, and attachLoading mirrors every change into the View's flag. The listeners
 * write results with setValue, which LiveData allows only on the main thread, so these callbacks
 * must be delivered there.
 */
package com.lorranex.base.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.PayState;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.ResponseData2;
import com.lorranex.utils.StoreDataUtils;
import com.lorranex.utils.ToastUtils;

import retrofit2.Call;

/**
 * 描述: ViewModel基类
 */
public class BaseViewModel extends ViewModel {
    /**
     * Private to the ViewModel; a View sees it only through attachLoading.
     */
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();//是否显示加载
    protected volatile DownLoadALLData downLoadALLData;//保存虚拟服务器上的数据
    public MutableLiveData<Integer> payState = new MutableLiveData<>();//支付的结果 -1: 失败 1：成功
    public MutableLiveData<Boolean> checkPwdSucc = new MutableLiveData<>(false);//验证登录密码成功

    public MutableLiveData<Boolean> isAllowAddProductPermiss = new MutableLiveData<>();//是否允许添加产品和方案
    public AppCacheManager manager = AppCacheManager.getInstance();
    protected AppCacheDataManager cacheDataManager = AppCacheDataManager.getInstance();
    protected ApiServerFactory apiServerFactory = ApiServerFactory.getInstance();
    private Call<?> checkAddProductPermissCall;
    protected int dataCount;

    protected static final int PAGE_SIZE = 20;//分页每一页条数

    public void attachLoading(MutableLiveData<Boolean> loading) {//设置ViewModel对应View的正常加载状态
        // observeForever needs no lifecycle owner, and postValue lets the View's flag be updated
        // from any thread; each call adds one more forwarding observer.
        this.loading.observeForever(loading::postValue);
    }

    public int getDataCount() {
        return dataCount;
    }

    protected void updateLocalProductPrice(String onlyId, float salePrice) {//修改绑定的所有虚拟服务器ID(目录和内容)的商品的销售价格
        StoreDataUtils.updateAllDataPriceByProductId(onlyId, salePrice, loading);
    }

    protected void updateLocalSolutionSetmealPrice(String solutionOnlyId, String setmealOnlyId, float salePrice) {//更新套餐的价格
        StoreDataUtils.updateAllDataPriceBySetmealId(solutionOnlyId, setmealOnlyId, salePrice, loading);
    }

    /**
     * Parses a query string such as out_trade_no=A1&sysUserOnlyId=U9 into outTradeNo A1 and userId
     * U9, then asks the server for the recharge state. A null or empty input does nothing; a
     * string missing either value shows a parameter-error toast and sends no request.
     */
    public void queryOrderState(String qmxqCodeResult) {//查询订单支付状态
        String outTradeNo = null;
        String userId = null;
        if (!TextUtils.isEmpty(qmxqCodeResult)) {
            String[] split = qmxqCodeResult.split("&");
            if (split.length > 0) {
                for (String part : split) {
                    // out_trade_no must begin its segment, while sysUserOnlyId may sit anywhere in
                    // one and its value runs from after its first occurrence to the segment end; a
                    // later repeat of either key overwrites the earlier value.
                    if (part.startsWith("out_trade_no=")) {
                        outTradeNo = part.substring("out_trade_no=".length());
                    } else if (part.contains("sysUserOnlyId=")) {
                        userId = part.substring(part.indexOf("sysUserOnlyId=") + "sysUserOnlyId=".length());
                    }
                }
            }
            if (!TextUtils.isEmpty(outTradeNo) && !TextUtils.isEmpty(userId)) {
                // Cleared again in both callbacks, so the loading flag is never left on after a
                // reply.
                loading.setValue(true);
                apiServerFactory.rechargeQuery(outTradeNo, userId, new IHttpResponseListener<ResponseData2<PayState>>() {
                    @Override
                    public void onSuccess(ResponseData2<PayState> data) {
                        loading.setValue(false);
                        if (data != null && data.isSuccess()) {
                            PayState payState = data.getData();
                            if (payState != null) {
                                // Trade state 30 gives payState 1; any other state gives -1, and
                                // the server's description is toasted only in this branch.
                                if (payState.getTradestate() == 30) {
                                    BaseViewModel.this.payState.setValue(1);
                                } else {
                                    BaseViewModel.this.payState.setValue(-1);
                                }
                                ToastUtils.showToast(payState.getTrade_state_desc());
                                return;
                            }
                        }
                        // Reached when the response is null, unsuccessful or carries no PayState,
                        // so the observer always receives a result.
                        BaseViewModel.this.payState.setValue(-1);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        loading.setValue(false);
                        ToastUtils.showToast(errorMsg);
                        payState.setValue(-1);
                    }
                });
            } else {
                ToastUtils.showToast("参数错误");
            }
        }
    }

    /**
     * Leaves loading untouched; result becomes true only on success, while a rejected password or
     * a network failure just toasts, so no false value is posted.
     */
    public void checkLoginPassWord(String passWord, MutableLiveData<Boolean> result) {//验证用户密码是否正确
        apiServerFactory.checkLoginPassWord(passWord, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                if (data.isSuccess()) {
                    result.setValue(true);
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    public void checkAddProductPremiss(String userLoginName) {//检测用户是否有添加产品和方案的权限
        // The previous call goes to closeCall before a new one starts, and the new Call is kept so
        // the next invocation can close it in turn.
        apiServerFactory.closeCall(checkAddProductPermissCall);
        checkAddProductPermissCall = apiServerFactory.checkUserMenuRelation(userLoginName, new IHttpResponseListener<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                if (data.isSuccess()) {
                    // The server's Boolean is stored as is, so a null data value reaches observers
                    // as null.
                    BaseViewModel.this.isAllowAddProductPermiss.setValue(data.getData());
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });

    }


}
