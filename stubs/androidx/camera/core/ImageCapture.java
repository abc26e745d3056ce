// Stand-in for CameraX's ImageCapture: takePicture saves the stand-in camera's current picture (see
// StandIn) as a JPEG into the given MediaStore collection, then reports the saved Uri (or the failure)
// on the given executor.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    private final Size size;
    private final int captureMode;

    ImageCapture(Size size, int captureMode) {
        this.size = size;
        this.captureMode = captureMode;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!isAttached()) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED,
                    "Not bound to a valid Camera", null)));
            return;
        }
        new Thread(() -> {
            Uri uri = null;
            try {
                uri = options.resolver.insert(options.saveCollection, options.contentValues);
                if (uri == null) throw new IOException("The content resolver made no entry for the photo");
                Bitmap picture = StandIn.picture(size.getWidth(), size.getHeight());
                try (OutputStream out = options.resolver.openOutputStream(uri)) {
                    if (out == null) throw new IOException("Cannot write " + uri);
                    picture.compress(Bitmap.CompressFormat.JPEG, captureMode == CAPTURE_MODE_MAXIMIZE_QUALITY ? 95 : 80, out);
                }
                Uri saved = uri;
                executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
            } catch (IOException | RuntimeException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO,
                        "Failed to save the photo", e)));
            }
        }, "stand-in-image-capture").start();
    }

    public static final class OutputFileOptions {
        final ContentResolver resolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(ContentResolver resolver, Uri saveCollection, ContentValues contentValues) {
            this.resolver = resolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final ContentResolver resolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(ContentResolver resolver, Uri saveCollection, ContentValues contentValues) {
                this.resolver = resolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(resolver, saveCollection, contentValues);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int aspectRatio;
        private int rotation;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        /**
         * The rotation is stored but ignored, so the saved JPEG is never rotated or tagged with an
         * orientation, unlike CameraX, which applies the target rotation to its output.
         */
        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        /**
         * The aspect ratio picks a fixed 640 by 480 or 640 by 360 here, unlike CameraX, which
         * chooses from the sizes the camera supports.
         */
        public ImageCapture build() {
            return new ImageCapture(StandIn.frameSize(aspectRatio, null), captureMode);
        }
    }
}
