// Part of the stand-in for CameraX (no class of this name exists in CameraX): what the stand-in camera
// "sees", shared by Preview, ImageAnalysis and ImageCapture, and the already-completed futures its calls
// return. There is no camera device here. The scene is a grey card with a cross; when the system property
// lorranex.scan is set, it is a QR code holding that text, so a code scanner reading the camera's frames
// finds it through its ordinary decoding path.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class StandIn {
    private static final int MAX_SIDE = 1280;

    private StandIn() {
    }

    /** Frame size for an aspect ratio (0 = 4:3, 1 = 16:9) or an asked resolution (wins when not null). */
    static Size frameSize(int aspectRatio, Size resolution) {
        if (resolution != null && resolution.getWidth() > 0 && resolution.getHeight() > 0) {
            // Unlike CameraX, which picks a size the camera supports, an asked resolution is only
            // scaled down to fit 1280 on its long side: 1920x1080 gives 1280x720.
            float scale = Math.min(1f, MAX_SIDE / (float) Math.max(resolution.getWidth(), resolution.getHeight()));
            return new Size(Math.round(resolution.getWidth() * scale), Math.round(resolution.getHeight() * scale));
        }
        return aspectRatio == 1 ? new Size(640, 360) : new Size(640, 480);
    }

    /** The scene's luminance, one byte per pixel, row by row (the Y plane of a YUV_420_888 frame). */
    public static byte[] luminance(int width, int height) {
        byte[] y = new byte[width * height];
        String text = System.getProperty("lorranex.scan");
        if (text != null && !text.isEmpty()) {
            java.util.Arrays.fill(y, (byte) 0xFF);
            int side = Math.min(width, height) * 3 / 5;
            BitMatrix matrix = qr(text, side);
            int left = (width - matrix.getWidth()) / 2, top = (height - matrix.getHeight()) / 2;
            for (int r = 0; r < matrix.getHeight(); r++) {
                for (int c = 0; c < matrix.getWidth(); c++) {
                    if (matrix.get(c, r)) y[(top + r) * width + left + c] = 0;
                }
            }
        } else {
            for (int r = 0; r < height; r++) {
                for (int c = 0; c < width; c++) {
                    boolean cross = Math.abs(c - width / 2) < 2 || Math.abs(r - height / 2) < 2;
                    y[r * width + c] = (byte) (cross ? 0xE0 : 0x60 + 0x20 * r / Math.max(1, height));
                }
            }
        }
        return y;
    }

    /** The scene as a picture, for a preview or a captured photo. */
    public static Bitmap picture(int width, int height) {
        byte[] y = luminance(width, height);
        int[] pixels = new int[y.length];
        for (int i = 0; i < y.length; i++) {
            int v = y[i] & 0xFF;
            pixels[i] = 0xFF000000 | (v << 16) | (v << 8) | v;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static <V> ListenableFuture<V> done(V value) {
        return new ListenableFuture<V>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public V get() throws InterruptedException, ExecutionException {
                return value;
            }

            @Override
            public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
                return value;
            }
        };
    }

    private static BitMatrix qr(String text, int side) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("lorranex.scan cannot be put in a QR code", e);
        }
    }
}
