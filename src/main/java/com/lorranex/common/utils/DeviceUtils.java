package com.lorranex.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts sent with logins and used for layout: model, maker, Android ID and whether the
 * screen is tablet-sized.
 */
public class DeviceUtils {

    /**
     * True on a large or extra-large screen (a tablet).
     */
    public static boolean isPad(Context context) {
        // Masks out the size bits. LARGE and XLARGE pass, while SMALL, NORMAL and UNDEFINED do
        // not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // On Android 8 and later this value differs for each app signing key and each user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
