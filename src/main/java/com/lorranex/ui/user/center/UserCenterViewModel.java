/*
 * Fetches and saves the user center's server data and exposes it as LiveData that
 * UserCenterActivity observes. Each method issues one request through apiServerFactory, and its
 * callback updates a LiveData field, shows a toast, or toggles the shared loading flag.
 * loadNavigations, loadCompanyPoints and checkOpenOrder close their previous Call before starting
 * a new one, so only the latest request of each kind stays live. companyPoints is also read
 * directly by the activity once it has loaded.
 */
package com.lorranex.ui.user.center;

import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import retrofit2.Call;
import com.lorranex.base.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.App;
import com.lorranex.common.model.AppNavigation;
import com.lorranex.common.model.CommentInfo;
import com.lorranex.common.model.CompanyIsOpenOrder;
import com.lorranex.common.model.CompanyPoints;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserSimpleInfo;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UserCenterViewModel extends BaseViewModel {
    public MutableLiveData<List<AppNavigation>> navigations=new MutableLiveData<>();
    public MutableLiveData<CompanyIsOpenOrder> openOrder=new MutableLiveData<>();
    public MutableLiveData<String> vipEndTime=new MutableLiveData<>();
    public MutableLiveData<Boolean> accountCancelled=new MutableLiveData<>();
    public MutableLiveData<CommentInfo> commentInfo=new MutableLiveData<>();
    public MutableLiveData<String> userNickName=new MutableLiveData<>();
    /**
     * Kept so the next request of the same kind can close the previous one through
     * apiServerFactory.closeCall.
     */
    private Call navigationRequest;
    private Call companyPointsRequest;
    private Call openOrderRequest;
    /**
     * Stays null until loadCompanyPoints succeeds. The activity checks for null before reading it.
     */
    public CompanyPoints companyPoints;
    /**
     * Posts null on failure or on an unsuccessful reply, so the activity shows its error view.
     * Restricted-mode filtering builds a new list rather than changing data.getData(). Example:
     * types [1, 5, 16, 17] become [5, 17].
     */
    private void loadNavigations(){
        apiServerFactory.closeCall(navigationRequest);
        navigationRequest=apiServerFactory.getAppNavigationList(manager.getCompanyId(), new IHttpResponseListener<ResponseData<List<AppNavigation>>>() {
            @Override
            public void onSuccess(ResponseData<List<AppNavigation>> data)  {
                List<AppNavigation> navigations1=null;
                if(data!=null&&data.isSuccess()){
                    navigations1=data.getData();
                    if(CommonUtils.isRestrictedMode(App.getInstance())){
                        navigations1=new ArrayList<>();
                        //受限模式下不显示下载数据和扫码
                        for (AppNavigation navigation:data.getData()){
                            if(navigation.type!=1&&navigation.type!=16){
                                navigations1.add(navigation);
                            }
                        }
                    }
                }
                navigations.setValue(navigations1);
            }

            @Override
            public void onFailure(String message) {
                navigations.setValue(null);
                ToastUtils.showToast(message);
            }
        });
    }
    /**
     * vipEndTime is posted only on success. A failed or unsuccessful reply leaves companyPoints
     * and the banner as they were, with no message.
     */
    private void loadCompanyPoints(){
        apiServerFactory.closeCall(companyPointsRequest);
        companyPointsRequest=apiServerFactory.getAppNavigationInfo(manager.getCompanyId(), new IHttpResponseListener<ResponseData<CompanyPoints>>() {
            @Override
            public void onSuccess(ResponseData<CompanyPoints> data) {
                if(data!=null&&data.isSuccess()){
                    companyPoints=data.getData();
                    vipEndTime.setValue(companyPoints.vipUserEndTimeFormat);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
    /**
     * loading is cleared in both callbacks. The tile's local coefficient changes only when the
     * server reports success, and the server message is toasted either way.
     */
    public void changeAgentCoefficient(final AppNavigation navigation, final float multiple){
        loading.setValue(true);
        apiServerFactory.saveUserSaleCoefficient(UserInfoManager.getInstance().getUserOnlyId()
                , multiple, new IHttpResponseListener<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.setValue(false);
                        ToastUtils.showToast(data.getMsg());
                        if(data.isSuccess()){
                            navigation.data.agentSaleCoefficient=multiple;
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        loading.setValue(false);
                        ToastUtils.showToast(message);
                    }
                });
    }
    /**
     * Saves the platform multiple by its only-id. No local state changes, and the server's message
     * is toasted.
     */
    public void updatePreMultiple(final String onlyId,final float multiple){
        loading.setValue(true);
        apiServerFactory.savePlatformMultiple(onlyId
                , multiple, new IHttpResponseListener<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.setValue(false);
                        ToastUtils.showToast(data.getMsg());
                    }

                    @Override
                    public void onFailure(String message) {
                        loading.setValue(false);
                        ToastUtils.showToast(message);
                    }
                });
    }
    /**
     * Starts two independent requests. Their replies can arrive in either order.
     */
    public void refreshAll(){
        loadNavigations();
        loadCompanyPoints();
    }
    /**
     * An unsuccessful reply toasts its message and posts nothing to openOrder. A null reply just
     * clears loading.
     */
    public void checkOpenOrder(){
        apiServerFactory.closeCall(openOrderRequest);
        loading.setValue(true);
        openOrderRequest=apiServerFactory.getCompanyIsOpenOrder(
                manager.getCompanyId(), new IHttpResponseListener<ResponseData<CompanyIsOpenOrder>>() {
            @Override
            public void onSuccess(ResponseData<CompanyIsOpenOrder> data) {
                loading.setValue(false);
                if(data!=null){
                    if(data.isSuccess()){
                        openOrder.setValue(data.getData());
                    }else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }
    /**
     * Company and user ids are captured before the request, so the nickname is cached under the
     * ids current at call time. The name is posted and cached only when it differs from
     * currentName, and a null currentName always counts as different.
     */
    public void syncAccountNickName(String currentName){
        String groupId=manager.getCompanyId();
        String viewId= UserInfoManager.getInstance().getUserId();
        apiServerFactory.getUserInfo(new IHttpResponseListener<ResponseData<UserSimpleInfo>>() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(ResponseData<UserSimpleInfo> data) {
                if(data!=null&&data.isSuccess()){
                    UserSimpleInfo userSimpleInfo=data.getData();
                    if(userSimpleInfo!=null){
                        String name=userSimpleInfo.name;
                        if(currentName==null||!currentName.equals(name)){
                            userNickName.setValue(name);
                            MmkvUtils.putAnyInGroup(groupId,viewId,"account_nick_name", name);
                        }
                    }

                }
            }
        });
    }
    /**
     * On success, posts isSuccess() so the activity logs out only for a true result. A failure
     * posts false and shows the message.
     */
    public void cancelAccount(){
        loading.setValue(true);
        apiServerFactory.accountCancellation(new IHttpResponseListener<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.setValue(false);
                        if(data!=null){
                            accountCancelled.setValue(data.isSuccess());
                            if(!data.isSuccess()){
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        loading.setValue(false);
                        accountCancelled.setValue(false);
                        ToastUtils.showToast(message);
                    }
                });
    }
    /**
     * The CommentInfo posted on success may be null, which the activity ignores. Unsuccessful
     * replies only show their message.
     */
    public void loadComment(){
        loading.setValue(true);
        apiServerFactory.getPlatformMultiple(new IHttpResponseListener<ResponseData<CommentInfo>>() {
            @Override
            public void onSuccess(ResponseData<CommentInfo> data) {
                loading.setValue(false);
                if(data.isSuccess()){
                    commentInfo.setValue(data.getData());
                }else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
