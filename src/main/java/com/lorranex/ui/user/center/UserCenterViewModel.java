package com.lorranex.ui.user.center;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.network.RequestHandle;
import android.support.v4.app.viewmodel.PayViewModel;

import androidx.lifecycle.r;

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

/**
 * Loads and holds the personal center data. Each repeatable request disposes its earlier handle
 * first, so only the latest response posts.
 */
public class UserCenterViewModel extends PayViewModel {
    public r<List<AppNavigation>> navigations=new r<>();
    public r<CompanyIsOpenOrder> openOrder=new r<>();
    public r<String> vipEndTime=new r<>();
    public r<Boolean> accountCancelled=new r<>();
    public r<CommentInfo> commentInfo=new r<>();
    public r<String> userNickName=new r<>();
    private RequestHandle navigationRequest;
    private RequestHandle companyPointsRequest;
    private RequestHandle openOrderRequest;
    public CompanyPoints companyPoints;
    private void loadNavigations(){
        orderRepository.dispose(navigationRequest);
        navigationRequest=orderRepository.getNavigations(appConfig.getGroupId(), new RequestCallback<ResponseData<List<AppNavigation>>>() {
            @Override
            public void onSuccess(ResponseData<List<AppNavigation>> data)  {
                // Stays null on a failed response, which the activity shows as the error layout.
                List<AppNavigation> navigations1=null;
                if(data!=null&&data.isSuccess()){
                    navigations1=data.getData();
                    if(CommonUtils.isRestrictedMode(App.getInstance())){
                        // In restricted mode the download data (1) and scan (16) entries are
                        // filtered out.
                        navigations1=new ArrayList<>();
                        //受限模式下不显示下载数据和扫码
                        for (AppNavigation navigation:data.getData()){
                            if(navigation.type!=1&&navigation.type!=16){
                                navigations1.add(navigation);
                            }
                        }
                    }
                }
                navigations.b(navigations1);
            }

            @Override
            public void onError(String message) {
                navigations.b(null);
                ToastUtils.showToast(message);
            }
        });
    }
    private void loadCompanyPoints(){
        orderRepository.dispose(companyPointsRequest);
        companyPointsRequest=orderRepository.getCompanyPoints(appConfig.getGroupId(), new RequestCallback<ResponseData<CompanyPoints>>() {
            @Override
            public void onSuccess(ResponseData<CompanyPoints> data) {
                // Company points and expiry are posted only on success; errors are ignored
                // silently and companyPoints keeps its old value.
                if(data!=null&&data.isSuccess()){
                    companyPoints=data.getData();
                    vipEndTime.b(companyPoints.vipUserEndTimeFormat);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }
    public void changeAgentCoefficient(final AppNavigation navigation, final float multiple){
        loading.b(true);
        orderRepository.updateAgentSaleCoefficient(UserSession.getInstance().getUserOnlyId()
                , multiple, new RequestCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.b(false);
                        ToastUtils.showToast(data.getMsg());
                        if(data.isSuccess()){
                            // Updates the entry in place so the next dialog prefills the new
                            // coefficient.
                            navigation.data.agentSaleCoefficient=multiple;
                        }
                    }

                    @Override
                    public void onError(String message) {
                        loading.b(false);
                        ToastUtils.showToast(message);
                    }
                });
    }
    public void updatePreMultiple(final String onlyId,final float multiple){
        loading.b(true);
        orderRepository.updatePlatformMultiple(onlyId
                , multiple, new RequestCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.b(false);
                        ToastUtils.showToast(data.getMsg());
                    }

                    @Override
                    public void onError(String message) {
                        loading.b(false);
                        ToastUtils.showToast(message);
                    }
                });
    }
    public void refreshAll(){
        loadNavigations();
        loadCompanyPoints();
    }
    /**
     * Disposes the previous check so a fast double click can't produce two order screens.
     */
    public void checkOpenOrder(){
        orderRepository.dispose(openOrderRequest);
        loading.b(true);
        openOrderRequest=orderRepository.getCompanyIsOpenOrder(
                appConfig.getGroupId(), new RequestCallback<ResponseData<CompanyIsOpenOrder>>() {
            @Override
            public void onSuccess(ResponseData<CompanyIsOpenOrder> data) {
                loading.b(false);
                if(data!=null){
                    if(data.isSuccess()){
                        openOrder.b(data.getData());
                    }else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onError(String message) {
                loading.b(false);
                ToastUtils.showToast(message);
            }
        });
    }
    public void syncAccountNickName(String currentName){
        String groupId=appConfig.getGroupId();
        String viewId= UserSession.getInstance().getSysUserOnlyId();
        orderRepository.getUserSimpleInfo(new RequestCallback<ResponseData<UserSimpleInfo>>() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void onSuccess(ResponseData<UserSimpleInfo> data) {
                if(data!=null&&data.isSuccess()){
                    UserSimpleInfo userSimpleInfo=data.getData();
                    if(userSimpleInfo!=null){
                        String name=userSimpleInfo.name;
                        // Posts and stores the name only when it is new, avoiding a redundant
                        // label refresh and write.
                        if(currentName==null||!currentName.equals(name)){
                            userNickName.b(name);
                            MmkvUtils.putAnyInGroup(groupId,viewId,"account_nick_name",(Object) name);
                        }
                    }

                }
            }
        });
    }
    public void cancelAccount(){
        loading.b(true);
        orderRepository.cancelAccount(new RequestCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.b(false);
                        if(data!=null){
                            // Posts false on failure as well; the activity only acts on true.
                            accountCancelled.b(data.isSuccess());
                            if(!data.isSuccess()){
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        loading.b(false);
                        accountCancelled.b(false);
                        ToastUtils.showToast(message);
                    }
                });
    }
    public void loadComment(){
        loading.b(true);
        orderRepository.getCommentInfo(new RequestCallback<ResponseData<CommentInfo>>() {
            @Override
            public void onSuccess(ResponseData<CommentInfo> data) {
                loading.b(false);
                if(data.isSuccess()){
                    commentInfo.b(data.getData());
                }else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                loading.b(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
