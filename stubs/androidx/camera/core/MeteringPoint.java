// Stand-in for CameraX's MeteringPoint: a point of the camera picture, as fractions (0..1) of its size.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
