/*
 * Callback that delivers a loaded Bitmap through onResult.
 */
package com.lorranex.listener;

import android.graphics.Bitmap;

public interface ILoadImageBitmapListener {
    void onResult(Bitmap path);
}
