/*
 * Abstract base of a video item exposing a frame layout, a shapeable image, a second image view
 * and a duration text. It declares no variables, so content goes directly onto these public views.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoItemBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ShapeableImageView imageView;
    public final ImageView deleteImage;
    public final TextView durationText;
    protected VideoItemBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ShapeableImageView imageView, ImageView deleteImage, TextView durationText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.deleteImage = deleteImage;
        this.durationText = durationText;
    }
}
