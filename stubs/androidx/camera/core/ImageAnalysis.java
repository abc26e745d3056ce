// Stand-in for CameraX's ImageAnalysis: while attached, hands its analyzer one frame at a time (the next
// only after the previous was closed, every 200 ms) on the analyzer's executor. Frames are YUV_420_888
// with the stand-in camera's scene (see StandIn) in the Y plane.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImageAnalysis extends UseCase {
    /**
     * Frames come at this fixed pace whatever the camera's frame rate, unlike CameraX, which
     * delivers them as the camera produces them.
     */
    private static final long FRAME_INTERVAL_MS = 200;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final Size size;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean frameOut = new AtomicBoolean();
    private Executor executor;
    private Analyzer analyzer;
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!isAttached()) return;
            if (analyzer != null && executor != null && frameOut.compareAndSet(false, true)) {
                Analyzer a = analyzer;
                executor.execute(() -> a.analyze(new Frame(size.getWidth(), size.getHeight(), frameOut)));
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    ImageAnalysis(Size size) {
        this.size = size;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        handler.removeCallbacks(nextFrame);
        handler.post(nextFrame);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        handler.removeCallbacks(nextFrame);
    }

    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final AtomicBoolean out;
        private final PlaneProxy[] planes;

        Frame(int width, int height, AtomicBoolean out) {
            this.width = width;
            this.height = height;
            this.out = out;
            ByteBuffer y = ByteBuffer.wrap(StandIn.luminance(width, height));
            byte[] chroma = new byte[width * height / 4];
            java.util.Arrays.fill(chroma, (byte) 0x80);
            ByteBuffer u = ByteBuffer.wrap(chroma.clone()), v = ByteBuffer.wrap(chroma);
            planes = new PlaneProxy[]{() -> y, () -> u, () -> v};
        }

        @Override
        public void close() {
            out.set(false);
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }
    }

    public static final class Builder {
        private int aspectRatio;
        private Size resolution;
        private int backpressureStrategy;

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(StandIn.frameSize(aspectRatio, resolution));
        }
    }
}
