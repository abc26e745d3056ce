/*
 * Callback handed a Surface once it is ready.
 */
package android.support.v4.app.listener;

import android.view.Surface;

public interface SurfaceReadyListener {
    void onSurfaceReady(Surface surface);
}
