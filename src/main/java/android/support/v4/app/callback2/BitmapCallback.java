/*
 * Callback that receives a single Bitmap result through onResult.
 */
package android.support.v4.app.callback2;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onResult(Bitmap bitmap);
}
