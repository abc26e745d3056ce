package com.lorranex.ui.product.add.note;

import androidx.lifecycle.r;

import com.lorranex.common.model.MaterialItem;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedNoteViewModel extends android.support.v4.app.iw.a {

    public r<String> labelKeyword = new r<>();
    public r<String> noteKeyword = new r<>();
    public r<List<MaterialItem>> labelList = new r<>();
    public r<List<MaterialItem>> noteList = new r<>();

    // 请求句柄
    private android.support.v4.app.nb.b noteRequest;
    private android.support.v4.app.nb.b labelRequest;

    // 根据已选标签查询备注
    public void loadNotesByLabels(List<MaterialItem> tags) {
        List<String> onlyIds = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            for (MaterialItem tag : tags) {
                onlyIds.add(tag.getOnlyId());
            }
        }
        // 取消上一次请求
        d_3.b(noteRequest);
        noteRequest = d_3.a(onlyIds, noteKeyword.a(), new android.support.v4.app.jd.a<ResponseData<List<MaterialItem>>>() {
            @Override
            public void a(ResponseData<List<MaterialItem>> data) {
                if (data.isSuccess()) {
                    noteList.b(data.getData());
                } else {
                    // On failure noteList gets null; the activity then leaves the adapter
                    // unchanged but still hides the loading view.
                    noteList.b(null);
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String errorMsg) {
                ToastUtils.showToast(errorMsg);
                noteList.b(null);
            }
        });
    }

    public void loadLabels() {
        // 取消标签加载请求
        d_3.b(labelRequest);

        // 标签加载请求
        labelRequest = d_3.C(labelKeyword.a(), new android.support.v4.app.jd.a<ResponseData<List<MaterialItem>>>() {
            @Override
            public void a(ResponseData<List<MaterialItem>> data) {
                if (data.isSuccess()) {
                    labelList.b(data.getData());
                } else {
                    labelList.b(null);
                    ToastUtils.showToast(data.getMsg());
                }
            }
            @Override
            public void a(String errorMsg) {
                ToastUtils.showToast(errorMsg);
                labelList.b(null);
            }
        });
    }
}
