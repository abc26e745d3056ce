/*
 * Declares the nine views of a title bar layout and a title input, whose abstract setter a
 * subclass implements. The constructor only stores the views it is given.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for a title bar with left, center and right areas, an animation and a progress bar;
 * the title is the only bound value.
 */
public abstract class ItemProductTagBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final RelativeLayout centerLayout;
    public final RelativeLayout leftLayout;
    public final ImageView iconCenter;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final AppCompatTextView messageText;
    /**
     * The public view references are final and set once. Callers may use them directly, but no
     * value is bound to them here.
     */
    public final ContentLoadingProgressBar progressBar;
    public final RelativeLayout rightLayout;
    /**
     * Reaches messageText or any other view only through the subclass's setTitle.
     */
    protected String title;

    /**
     * Abstract here, so whatever the subclass does with the title decides which view shows it.
     */
    public abstract void setTitle(String title);

    /**
     * Subclasses must pass views in this order; a mismatch assigns views to the wrong fields even
     * when the types agree, since several are ImageView or RelativeLayout.
     */
    protected ItemProductTagBinding(Object obj, View view, int i, ImageView iconLeft, ImageView iconRight, ImageView iconCenter, LottieAnimationView animationView, ContentLoadingProgressBar progressBar, RelativeLayout leftLayout, RelativeLayout centerLayout, RelativeLayout rightLayout, AppCompatTextView messageText) {
        // The int is handed to ViewDataBinding as the number of observed local fields.
        super(obj, view, i);
        this.iconLeft       = iconLeft;
        this.iconRight      = iconRight;
        this.iconCenter     = iconCenter;
        this.animationView  = animationView;
        this.progressBar    = progressBar;
        this.leftLayout     = leftLayout;
        this.centerLayout   = centerLayout;
        this.rightLayout    = rightLayout;
        this.messageText    = messageText;
    }
}
