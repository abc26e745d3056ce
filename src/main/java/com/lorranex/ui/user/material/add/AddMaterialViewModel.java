/*
 * Holds the add-material form values and runs submission in order. submitMaterial validates on the
 * main thread and requests OSS credentials asynchronously. When the token response reports
 * success, it starts a thread that uploads the files and sends the create request. loading is set
 * before the token request and cleared on each path that ends: with setValue in the callbacks and
 * postValue on the worker.
 */
package com.lorranex.ui.user.material.add;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.App;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.OSSClientManager;
import com.lorranex.common.model.FileModel;
import com.lorranex.common.model.OSSInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

import retrofit2.Response;

/**
 * Validates the form, fetches OSS credentials, then uploads on a background thread. uploadResult
 * receives true only when the final create request succeeds and the server reports success in its body.
 */
public class AddMaterialViewModel extends BaseViewModel {
    public MutableLiveData<String> materialName = new MutableLiveData<>();
    public MutableLiveData<String> materialDescription = new MutableLiveData<>();
    public MutableLiveData<String> materialLink = new MutableLiveData<>();
    public MutableLiveData<Boolean> uploadResult = new MutableLiveData<>();

    private void uploadInBackground(int materialType, String materialName, String materialDescription, String materialLink, List<String> media, String vmsId, OSSInfo ossInfo) {
        new Thread(() -> {
            doUpload(ossInfo, media, materialType, materialName, materialDescription, materialLink, vmsId);
        }).start();
    }

    /**
     * Uses the uninterrupted OSS upload variant. A link (type 3) reaches addMaterial whatever the
     * upload returned. For media types, an empty upload list ends with uploadResult false and no
     * create request.
     */
    private void doUpload(OSSInfo ossInfo, List<String> media, int materialType, String materialName, String materialDescription, String materialLink, String vmsId) {
        List<FileModel> files = OSSClientManager.getInstance().putFiles2OSSUnInterrupt(
                App.getInstance(), ossInfo,
                media);

        if (materialType == 3 || files == null || files.size() != 0) {
            Response<ResponseData<String>> response = apiServerFactory.addMaterial(materialType, materialName, materialDescription, materialLink, files, vmsId);
            loading.postValue(false);
            uploadResult.postValue(response.isSuccessful() && response.body() != null && response.body().isSuccess());
        } else {
            loading.postValue(false);
            uploadResult.postValue(false);
        }
    }

    /**
     * vmsId is passed through untouched to addMaterial.
     */
    public void submitMaterial(int materialType, List<String> media, String vmsId) {
        String name = materialName.getValue();
        String link = materialLink.getValue();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入素材名称");
            return;
        }

        // Types 1 and 2 need at least one file and type 3 needs a link. Any other type passes with
        // only a name.
        if (materialType == 1 || materialType == 2) {
            if (media.size() <= 0) {
                ToastUtils.showToast("请选择需要上传的素材");
                return;
            }
        } else if (materialType == 3) {
            if (TextUtils.isEmpty(link)) {
                ToastUtils.showToast("请输入链接地址");
                return;
            }
        }

        // The description is optional and may be null when sent.
        String description = materialDescription.getValue();
        loading.setValue(true);

        apiServerFactory.getAliyunOssRoleToken(new IHttpResponseListener<ResponseData<OSSInfo>>() {
            @Override
            public void onSuccess(ResponseData<OSSInfo> data) {
                if (data.isSuccess()) {
                    // The OSS info is passed on as returned, without a null check.
                    uploadInBackground(materialType, name, description, link, media, vmsId, data.getData());
                } else {
                    loading.setValue(false);
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }
}
