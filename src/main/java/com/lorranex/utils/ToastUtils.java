/*
 * Shows short or long toasts from the application context. One shared Toast is kept, so each new
 * message cancels the one still on screen.
 */
package com.lorranex.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.lorranex.App;

public class ToastUtils {
    private static Toast toast;

    public static void showToastRes(int resId) {
        if (0 != resId) {
            try {
                if (toast != null) {
                    toast.cancel();
                }
                // The toast is created with empty text and then given resId, so the string
                // resource is looked up by the toast itself.
                toast = Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT);
                toast.setText(resId);
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void showToast(String notice) {
        // Null or empty notices are ignored. Any exception from creating or showing the toast,
        // such as calling from a thread without a Looper, is printed instead of thrown.
        try {
            if (!TextUtils.isEmpty(notice)) {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(App.getContext(), notice, Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showLongToast(String notice) {
        try {
            if (!TextUtils.isEmpty(notice)) {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(App.getContext(), notice, Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
