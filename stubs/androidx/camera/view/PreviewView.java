// Stand-in for CameraX's PreviewView: shows the pictures a bound Preview hands to its SurfaceProvider
// (the stand-in camera's scene) scaled to fill the view, dark until the first one arrives.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Preview.SurfaceProvider surfaceProvider = this::onFrame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setBackgroundColor(Color.BLACK);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory(getWidth(), getHeight());
    }

    /**
     * The provider here receives Bitmap pictures and shows them in an ImageView, while CameraX's
     * PreviewView answers a SurfaceRequest with a Surface from a SurfaceView or TextureView.
     */
    private void onFrame(Bitmap frame) {
        if (Looper.myLooper() == Looper.getMainLooper()) frameView.setImageBitmap(frame);
        else mainHandler.post(() -> frameView.setImageBitmap(frame));
    }
}
