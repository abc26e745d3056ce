/*
 * Holds one partial wake lock, which keeps the CPU running while the screen may turn off, created
 * per helper and acquired or released on demand.
 */
package com.lorranex.common.manager;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHelper {
    private PowerManager.WakeLock wakeLock;

    public WakeLockHelper(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");
    }

    public void acquireWakeLock() {
        // 检查WakeLock是否已经被持有
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }


    public void releaseWakeLock() {
        // 检查WakeLock是否已经被持有
        if (wakeLock.isHeld()) {
            // 释放WakeLock
            wakeLock.release();
        }
    }
}
