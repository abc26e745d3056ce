/*
 * Backs the material list and detail screens with LiveData. List and detail loads publish
 * materialList, materialDetail and total from asynchronous callbacks. Link add, update and delete
 * requests toggle loading, toast the server message and post a numeric code to operationResult
 * when the server reports success. Media uploads turn picked LocalMedia into file paths and set
 * loading on the calling thread. A new thread then runs a blocking chain: fetch an OSS role token,
 * upload the files to OSS, and register the returned FileModels with the server, publishing
 * materialUrls and a text message.
 */
package com.lorranex.ui.user.material;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.App;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.OSSClientManager;
import com.lorranex.common.model.FileModel;
import com.lorranex.common.model.MaterialDetail;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.common.model.MaterialUrl;
import com.lorranex.common.model.OSSInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MaterialViewModel extends BaseViewModel {
    /**
     * Read at request time and sent as the first argument of every getMaterialList call.
     */
    public MutableLiveData<String> tipMessage = new MutableLiveData<>();
    public MutableLiveData<List<MaterialItem>> materialList = new MutableLiveData<>();
    public MutableLiveData<MaterialDetail> materialDetail = new MutableLiveData<>();
    public MutableLiveData<List<MaterialUrl>> materialUrls = new MutableLiveData<>();
    /**
     * Written only from a list response whose body reports success; a failed load sets
     * materialList to null but keeps the previous count.
     */
    public int total;

    /**
     * Success codes posted by the one-shot requests: 1 after addLinkMaterial, 2 after
     * updateMaterial, 3 after deleteMaterial.
     */
    public MutableLiveData<Integer> operationResult = new MutableLiveData<>();

    /**
     * Only the background upload helpers write this, with postValue, carrying either a success
     * text or the server's msg or a fixed error text.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Runs on a worker thread, so every LiveData write here uses postValue. The loading flag
     * is cleared at the end on every path, including when OSS info comes back with null data,
     * which posts no message at all.
     */
    private void uploadAndAdd(List<String> files,String menuName){
        // Blocking call. A non-2xx status, a missing body and a body flagged unsuccessful all fall
        // to the else branch, which prefers the server's msg whenever a body exists.
        Response<ResponseData<OSSInfo>> resOss=apiServerFactory.getAliyunOssRoleToken();
        if (resOss.isSuccessful()&&resOss.body()!=null&&resOss.body().isSuccess()){
            OSSInfo ossInfo=resOss.body().getData();
            if (ossInfo!=null){
                List<FileModel> fileModels = OSSClientManager.getInstance().putFiles2OSS(
                        App.getInstance(), ossInfo,
                        files);
                // A null or empty upload result skips the server call, so nothing is registered
                // and materialUrls keeps its old value.
                if (fileModels != null&&fileModels.size()>0) {
                    // The statisticalCode given to addMaterialMedia arrives here as menuName and
                    // is sent as the first argument of addMaterialUrl.
                    Response<ResponseData<List<MaterialUrl>>> resAdd=apiServerFactory.addMaterialUrl(menuName,fileModels);
                    if (resAdd.isSuccessful()&&resAdd.body()!=null&&resAdd.body().isSuccess()){
                        materialUrls.postValue(resAdd.body().getData());
                        message.postValue("添加成功");
                    }else {
                        message.postValue(resAdd.body()!=null?resAdd.body().getMsg():"更新数据失败");
                    }
                } else {
                    message.postValue("上传OSS失败");
                }
            }
        }else {
            message.postValue(resOss.body()!=null?resOss.body().getMsg():"OSS信息获取失败");
        }
        loading.postValue(false);
    }

    /**
     * Runs on a worker thread. A non-empty statisticalCode first triggers delMaterialUrl for it; a
     * null or empty code skips straight to the upload. The rest follows uploadAndAdd, but keyed by
     * materialId.
     */
    private void uploadAndUpdate(String statisticalCode, String materialId, List<String> files){
        boolean canContinue=true;
        //先删除指定code下的材料
        if (!TextUtils.isEmpty(statisticalCode)){
            Response<ResponseData> resOss=apiServerFactory.delMaterialUrl(materialId,statisticalCode);
            // Only the HTTP status is checked here, so a 2xx delete response lets the upload go
            // ahead whatever its body says.
            if (!resOss.isSuccessful()){
                message.postValue(resOss.body()!=null?resOss.body().getMsg():"删除素材失败");
                canContinue=false;
            }
        }
        if (canContinue){
            //再从oss读取指定目录下的oss信息并执行上传
            Response<ResponseData<OSSInfo>> resOss=apiServerFactory.getAliyunOssRoleToken();
            if (resOss.isSuccessful()&&resOss.body()!=null&&resOss.body().isSuccess()){
                OSSInfo ossInfo=resOss.body().getData();
                if (ossInfo!=null){
                    List<FileModel> fileModels = OSSClientManager.getInstance().putFiles2OSS(App.getInstance(), ossInfo, files);
                    if (fileModels != null&&fileModels.size()>0) {
                        Response<ResponseData<List<MaterialUrl>>> resUpdate=apiServerFactory.addMaterialUrl(materialId,fileModels);
                        if (resUpdate.isSuccessful()&&resUpdate.body()!=null&&resUpdate.body().isSuccess()){
                            materialUrls.postValue(resUpdate.body().getData());
                            message.postValue("更新成功");
                        }else {
                            message.postValue(resUpdate.body()!=null?resUpdate.body().getMsg():"更新数据失败");
                        }
                    } else {
                        message.postValue("上传OSS失败");
                    }
                }
            }else {
                message.postValue(resOss.body()!=null?resOss.body().getMsg():"OSS信息获取失败");
            }
        }
        // Reached after a failed delete, a failed token fetch, a failed upload or a completed
        // update, so the spinner started by uploadMaterialMedia stops in each of those cases.
        loading.postValue(false);
    }

    /**
     * Requests a fixed page size of 20. The callback uses setValue, so it has to be delivered on
     * the main thread. Every failure publishes null, so observers cannot tell a failed load from a
     * missing list.
     */
    public void loadMaterialList(int page){
        IHttpResponseListener<ResponseData<List<MaterialItem>>> callback=new IHttpResponseListener<ResponseData<List<MaterialItem>>>() {
            @Override
            public void onSuccess(ResponseData<List<MaterialItem>> data) {
                if (data.isSuccess()){
                    total=data.getTotal();
                    materialList.setValue(data.getData());
                }else {
                    materialList.setValue(null);
                }
            }

            @Override
            public void onFailure(String msg) {
                materialList.setValue(null);
            }
        };
        apiServerFactory.getMaterialList(tipMessage.getValue(),page,20,callback);
    }

    public void loadMaterialDetail(MaterialItem item){
        IHttpResponseListener<ResponseData<MaterialDetail>> callback=new IHttpResponseListener<ResponseData<MaterialDetail>>() {
            @Override
            public void onSuccess(ResponseData<MaterialDetail> data) {
                // An unsuccessful body and a transport failure both yield null, giving observers a
                // single "no detail" signal.
                materialDetail.setValue(data.isSuccess()?data.getData():null);
            }

            @Override
            public void onFailure(String msg) {
                materialDetail.setValue(null);
            }
        };
        // The item must be non-null; only its getOnlyId value is sent.
        apiServerFactory.getMaterialDetail(item.getOnlyId(), callback);
    }

    /**
     * Sends delMaterialUrl with (materialId, name) through the asynchronous callback variant. On
     * success it posts 2. The server's msg is toasted whether or not the body reports success.
     */
    public void updateMaterial(String materialId,String name){
        loading.setValue(true);
        IHttpResponseListener<ResponseData> callback=new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data.isSuccess()){
                    operationResult.setValue(2);
                }
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        };
        apiServerFactory.delMaterialUrl(materialId,name, callback);
    }

    /**
     * tipMsg, name, remark and link go to saveMaterial in that order; success posts 1.
     */
    public void addLinkMaterial(String tipMsg,String name,String remark,String link){
        loading.setValue(true);
        IHttpResponseListener<ResponseData> callback=new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data.isSuccess()){
                    operationResult.setValue(1);
                }
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        };
        apiServerFactory.saveMaterial(tipMsg,name,remark,link, callback);
    }

    /**
     * Null or empty media does nothing and leaves loading untouched. Otherwise loading is set
     * here, before the worker starts, so the spinner shows at once. The worker's final
     * postValue(false) clears it.
     */
    public void uploadMaterialMedia(String materialId,String statisticalCode,List<LocalMedia> media){
        if (media!=null&&media.size()>0){
            List<String> files=new ArrayList<>();
            for (LocalMedia m:media) {
                files.add(m.getRealPath());
            }
            if (files.size()>0){
                loading.setValue(true);
                new Thread(()->{
                    uploadAndUpdate(statisticalCode,materialId,files);
                }).start();
            }
        }
    }

    /**
     * Same flow as uploadMaterialMedia, but there is no delete step and the uploads are attached
     * under statisticalCode.
     */
    public void addMaterialMedia(String statisticalCode,List<LocalMedia> media){
        if (media!=null&&media.size()>0){
            List<String> files=new ArrayList<>();
            for (LocalMedia m:media) {
                files.add(m.getRealPath());
            }
            if (files.size()>0){
                loading.setValue(true);
                new Thread(()->{
                    uploadAndAdd(files,statisticalCode);
                }).start();
            }
        }
    }

    /**
     * delMaterial takes a list of ids, so the single id is wrapped. Success posts 3.
     */
    public void deleteMaterial(String id){
        loading.setValue(true);
        List<String> ids=new ArrayList<>();
        ids.add(id);
        IHttpResponseListener<ResponseData> callback=new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data.isSuccess()){
                    operationResult.setValue(3);
                }
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        };
        apiServerFactory.delMaterial(ids, callback);
    }
}
