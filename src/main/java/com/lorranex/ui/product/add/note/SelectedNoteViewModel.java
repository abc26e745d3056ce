/*
 * Keeps the two search keywords and the label and note lists that SelectedNoteActivity observes,
 * and runs the two server requests that fill those lists. Each load first passes its own previous
 * call to apiServerFactory.closeCall and then stores the new call in its place. A successful
 * response posts its data. An unsuccessful response or a failure posts null and shows a toast with
 * the message.
 */
package com.lorranex.ui.product.add.note;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedNoteViewModel extends BaseViewModel {

    /**
     * Both keywords are read with getValue when a request is built, so a keyword that was never
     * set is passed as null.
     */
    public MutableLiveData<String> labelKeyword = new MutableLiveData<>();
    public MutableLiveData<String> noteKeyword = new MutableLiveData<>();
    public MutableLiveData<List<MaterialItem>> labelList = new MutableLiveData<>();
    public MutableLiveData<List<MaterialItem>> noteList = new MutableLiveData<>();

    // 请求句柄
    private retrofit2.Call noteRequest;
    /**
     * Each handle holds the last call started of its kind, so the next load of that kind can
     * cancel it first.
     */
    private retrofit2.Call labelRequest;

    // 根据已选标签查询备注
    public void loadNotesByLabels(List<MaterialItem> tags) {
        // Only the ids are sent; null or empty tags give an empty list, not null, and the request
        // is still made.
        List<String> onlyIds = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            for (MaterialItem tag : tags) {
                onlyIds.add(tag.getOnlyId());
            }
        }
        // 取消上一次请求
        apiServerFactory.closeCall(noteRequest);
        noteRequest = apiServerFactory.getSellPointList(onlyIds, noteKeyword.getValue(), new IHttpResponseListener<ResponseData<List<MaterialItem>>>() {
            @Override
            public void onSuccess(ResponseData<List<MaterialItem>> data) {
                if (data.isSuccess()) {
                    noteList.setValue(data.getData());
                } else {
                    // Observers get null, not an empty list, when the response is unsuccessful;
                    // showMaterials then keeps the notes it already shows.
                    noteList.setValue(null);
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
                noteList.setValue(null);
            }
        });
    }

    public void loadLabels() {
        // 取消标签加载请求
        apiServerFactory.closeCall(labelRequest);

        // 标签加载请求
        labelRequest = apiServerFactory.getSellPointTagList(labelKeyword.getValue(), new IHttpResponseListener<ResponseData<List<MaterialItem>>>() {
            @Override
            public void onSuccess(ResponseData<List<MaterialItem>> data) {
                if (data.isSuccess()) {
                    labelList.setValue(data.getData());
                } else {
                    // On an unsuccessful response labelList gets null, and the activity's observer
                    // still goes on to query notes.
                    labelList.setValue(null);
                    ToastUtils.showToast(data.getMsg());
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
                labelList.setValue(null);
            }
        });
    }
}
