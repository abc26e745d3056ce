/*
 * Replaces the density in a Context's resource configuration with the default display's initial
 * density, which is read through reflection on the window manager service. applyDensity is the
 * entry point, and getDisplayDensity reports failure as -1, which leaves the configuration
 * untouched.
 */
package com.lorranex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Display;

import java.lang.reflect.Method;

/**
 * Android 7.0 及以上强制使用设备初始的屏幕密度
 */
public class DensityUtils {
    /**
     * Looks up the window manager service through WindowManagerGlobal and asks it for the initial
     * density of Display.DEFAULT_DISPLAY; any reflection or invocation failure is caught, printed
     * and turned into -1.
     */
    private static int getDisplayDensity() {
        try {
            final Class<?> serviceManagerClazz = Class.forName("android.view.WindowManagerGlobal");
            final Method getWindowManagerServiceMethod = serviceManagerClazz.getMethod("getWindowManagerService");
            getWindowManagerServiceMethod.setAccessible(true);
            final Object windowManagerService = getWindowManagerServiceMethod.invoke(serviceManagerClazz);
            final Method getInitialDisplayDensityMethod = windowManagerService.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensityMethod.setAccessible(true);

            return (int) getInitialDisplayDensityMethod.invoke(windowManagerService, Display.DEFAULT_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static void applyDensity(Context context) {
        // Runs only on API levels above M, which means Android 7.0 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Configuration newConfig = context.getResources().getConfiguration();
            int densityDpi = DensityUtils.getDisplayDensity();
            // 反射获取失败时返回-1，此时保留原有密度
            if (densityDpi > 0) {
                newConfig.densityDpi = densityDpi;
                context.getResources().updateConfiguration(newConfig, context.getResources().getDisplayMetrics());
            }
        }
    }
}
