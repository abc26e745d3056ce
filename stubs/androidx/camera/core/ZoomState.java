// Stand-in for CameraX's ZoomState: current zoom ratio, its bounds and the linear zoom (0..1).
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
