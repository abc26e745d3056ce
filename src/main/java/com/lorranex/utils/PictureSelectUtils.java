/*
 * Opens the PictureSelector gallery or camera, but only after a one-time notice. Each entry point
 * checks its own MMKV flag; while that flag is unset it shows a dialog through DialogUtils, whose
 * callback sets the flag, and then returns without opening anything. Gallery selection is set up
 * by media type and count, uses GlideImageEngine as its image engine, and delivers results to the
 * caller's OnResultCallbackListener.
 */
package com.lorranex.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectUtils {
    /**
     * 打开相册选择图片或视频，首次使用时先弹出权限使用提示
     *
     * @param activity                 当前页面
     * @param type                     1图片，2视频，其他为图片+视频
     * @param selectionMode            最大选择数量，为1时单选
     * @param onResultCallbackListener 选择结果回调
     */
    public static void openPictureSelector(AppCompatActivity activity, int type, int selectionMode,
                                           OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // true once the notice has been accepted
        boolean isFirst = MmkvUtils.getBoolean("is_first_pic", false);
        // The listener gets onCancel immediately, before the user answers the dialog, so after
        // accepting, the caller has to invoke this method again to pick media.
        if (!isFirst) {
            DialogUtils.showDialog(activity, "权限使用提示", "选择图片或者视频素材时，可能需要用到存储权限或者相机权限，是否需要继续？", "取消", "确定", () -> {
                markPicPromptSeen();
            });
            onResultCallbackListener.onCancel();// 未打开选择器，按取消回调
            return;
        }
        PictureSelectionModel model;
        if (type == 1) {

            model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
        } else if (type == 2) {
            model = PictureSelector.create(activity).openGallery(SelectMimeType.ofVideo());

            model.setMaxVideoSelectNum(selectionMode);// 最大视频选择数量
            model.setRecordVideoMinSecond(1);// 最短录制秒数
            model.setRecordVideoMaxSecond(60);// 最长录制秒数
        } else {
            model = PictureSelector.create(activity).openGallery(SelectMimeType.ofAll());
        }
        // selectionMode is the overall maximum for every type. Only the value 1 switches to
        // single-select mode; any other value, including 0 or a negative one, is passed to the
        // library as it is.
        model.setMaxSelectNum(selectionMode);// 最大选择数量
        if (selectionMode == 1) {
            model.setSelectionMode(SelectModeConfig.SINGLE);
        }

        model.setSelectMaxFileSize(102400);
        model.setImageEngine(android.support.v4.app.imageloader.GlideImageEngine.getInstance());
        model.forResult(onResultCallbackListener);
    }

    public static void openCamera2(AppCompatActivity activity,
                                   OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Same check as the gallery prompt, using its own key.
        boolean isFirst = MmkvUtils.getBoolean("is_first_camera", false);
        // Unlike openPictureSelector, the listener gets no callback while the prompt is shown.
        if (!isFirst) {
            DialogUtils.showDialog(activity, "相机权限申请提示", "访问相机时需要用到相机权限，是否需要继续？", "取消", "确定", () -> {
                markCameraPromptSeen();
            });
            return;
        }
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(onResultCallbackListener);
    }

    private static void markCameraPromptSeen() {
        MmkvUtils.putAny("is_first_camera", true);
    }

    private static void markPicPromptSeen() {
        MmkvUtils.putAny("is_first_pic", true);
    }
}
