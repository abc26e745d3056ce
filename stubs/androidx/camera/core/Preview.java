// Stand-in for CameraX's Preview: while attached, hands the camera's picture to its SurfaceProvider
// (a PreviewView). Stand-in plumbing: SurfaceProvider takes a picture rather than a surface request.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public class Preview extends UseCase {

    public interface SurfaceProvider {
        void showFrame(Bitmap frame);
    }

    private final Size size;
    private SurfaceProvider surfaceProvider;

    Preview(Size size) {
        this.size = size;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (isAttached()) showFrame();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        showFrame();
    }

    /**
     * Only one still picture is handed over, at attach or when a provider is set, unlike CameraX,
     * which streams frames continuously.
     */
    private void showFrame() {
        if (surfaceProvider != null) surfaceProvider.showFrame(StandIn.picture(size.getWidth(), size.getHeight()));
    }

    public static final class Builder {
        private int aspectRatio;
        private int rotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(StandIn.frameSize(aspectRatio, null));
        }
    }
}
