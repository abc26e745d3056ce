/*
 * Callbacks for a Surface becoming available, resizing, being destroyed and updated.
 */
package android.support.v4.app.listener;

import android.view.Surface;

public interface SurfaceStateListener {
    void onSurfaceAvailable(Surface surface);
    void onSurfaceSizeChanged(Surface surface, int width, int height);
    boolean onSurfaceDestroyed(Surface surface);
    void onSurfaceUpdated(Surface surface);
}
