/*
 * Opens the PictureSelector gallery or camera for an AppCompatActivity and delivers the chosen
 * LocalMedia to the caller's callback. Each entry point is gated by a notice dialog. While the
 * stored flag is false, a call only shows the dialog, whose callback stores true under
 * KEY_VISIT_PIC or KEY_VISIT_CAMERA through SPUtils. The selector opens only on a later call.
 */
package com.lorranex.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranex.engine.GlideEngine1;

public class PictureSelectorUtils {

    /**
     * @param mActivity
     * @param type      1：图片，2：视频
     * @param maxSize
     * @param call
     */
    public static void openSelectorPicture(AppCompatActivity mActivity, int type, int maxSize, OnResultCallbackListener<LocalMedia> call) {
        boolean isFirst = SPUtils.getDefault2Bool(SPUtils.KEY_VISIT_PIC, false);
        if (!isFirst) {
            //权限使用提示;
            DialogUtils.showMessageDialog(mActivity, "权限使用提示", "选择图片或者视频素材时，可能需要用到存储权限或者相机权限，是否需要继续？", "取消", "确定",
                    () -> {
                        SPUtils.putDefautKeyValue(SPUtils.KEY_VISIT_PIC, true);
                    });
        } else {
            PictureSelectionModel pictureSelectionModel = null;
            PictureSelector pictureSelector = PictureSelector.create(mActivity);
            // type 1 opens images only; 2 opens videos only, with recording limited to 1 to 60
            // seconds; any other value opens all media types.
            if (type == 1) {
                pictureSelectionModel = pictureSelector.openGallery(SelectMimeType.ofImage());
            } else if (type == 2) {
                pictureSelectionModel = pictureSelector.openGallery(SelectMimeType.ofVideo());
                // For videos, maxSize also caps the video count, in addition to the general limit
                // set below.
                pictureSelectionModel.setMaxVideoSelectNum(maxSize);
                pictureSelectionModel.setRecordVideoMinSecond(1);
                pictureSelectionModel.setRecordVideoMaxSecond(60);
            } else {
                pictureSelectionModel = pictureSelector.openGallery(SelectMimeType.ofAll());
            }
            //图片数量
            pictureSelectionModel.setMaxSelectNum(maxSize);
            //最多选一张的时候，单选模式
            if (maxSize == 1) {
                // A limit of exactly one switches to single-selection mode; other limits keep the
                // library's default mode.
                pictureSelectionModel.setSelectionMode(SelectModeConfig.SINGLE);
            }
            //文件大小
            pictureSelectionModel.setSelectMaxFileSize(100 * 1024);

            // Sets the image engine the selector uses to draw media.
            pictureSelectionModel.setImageEngine(GlideEngine1.createGlideEngine());

            // forResult starts the selector and reports the picked items to call.
            pictureSelectionModel.forResult(call);
        }
    }

    /**
     * @param mActivity
     * @param call
     */
    public static void openCamera(AppCompatActivity mActivity, OnResultCallbackListener<LocalMedia> call) {
        boolean isFirst = SPUtils.getDefault2Bool(SPUtils.KEY_VISIT_CAMERA, false);
        if (!isFirst) {
            //权限使用提示;
            DialogUtils.showMessageDialog(mActivity, "相机权限申请提示", "访问相机时需要用到相机权限，是否需要继续？", "取消", "确定", () -> {
                SPUtils.putDefautKeyValue(SPUtils.KEY_VISIT_CAMERA, true);
            });
        } else {
            PictureSelector pictureSelector = PictureSelector.create(mActivity);
            // The camera is opened for still images only, with no count or size limits.
            pictureSelector.openCamera(SelectMimeType.ofImage()).forResult(call);
        }
    }
}
