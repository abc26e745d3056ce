/*
 * Shows MessageDialog prompts: every public helper funnels into showCancelableDialog, which
 * constructs the dialog, shows it and then sets whether it can be cancelled. The camera-permission
 * prompt sends its confirm action to this app's system settings page and its cancel action to a
 * toast.
 */
package com.lorranex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorranex.weight.dialogs.MessageDialog;

/**
 * 弹窗相关的工具方法
 */
public class DialogUtils {

    /**
     * 弹窗提示用户去设置中开启相机权限
     */
    public static void showCameraPermissionDialog(Activity activity) {
        // The anonymous OnCancelListener is accepted where an OnSureListener is expected, so one
        // object carries both the cancel reminder and the jump to settings.
        DialogUtils.showDialog(activity, "相机权限申请", "请在设置中打开相机权限，是否去设置中开启相机权限？", "取消", "去开启", new MessageDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showLongToast("请手动在设置中打开相机权限");
            }

            @Override
            public void sure() {
                Intent intent = new Intent();
                // This action opens the per-app details screen, and the package: URI selects this
                // app.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and the recents list once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 显示弹窗
     *
     * @param sureCallback 确定按钮的回调
     */
    public static void showSimpleDialog(Context activity, String title, String content, MessageDialog.OnSureListener sureCallback) {
        // Passes null for both button labels and keeps the dialog cancelable.
        showCancelableDialog(activity, title, content, null, null, true, sureCallback);
    }

    /**
     * 显示弹窗，可指定左右按钮的文字
     *
     * @param sureCallback 确定按钮的回调
     */
    public static void showDialog(Context activity, String title, String content, String leftButton, String rightButton, MessageDialog.OnSureListener sureCallback) {
        showCancelableDialog(activity, title, content, leftButton, rightButton, true, sureCallback);
    }

    /**
     * 显示弹窗，可设置是否可以取消
     */
    public static void showCancelableDialog(Context activity, String title, String content, String leftButton, String rightButton, boolean cancelAble, MessageDialog.OnSureListener sureCallback) {
        MessageDialog messageDialog = new MessageDialog(activity, title, content, leftButton, rightButton, sureCallback);
        messageDialog.show();
        // Cancelability is applied only after show(), and both wrapper methods pass true.
        messageDialog.setCancelable(cancelAble);
    }
}
