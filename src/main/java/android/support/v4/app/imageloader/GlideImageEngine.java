/*
 * Glide-based ImageEngine for com.luck.picture.lib, kept as one lazily built instance. Each method
 * first checks the context with ActivityCompatHelper.assertValidRequest and returns silently if it
 * fails. Otherwise it builds a Glide request for the URL, or pauses or resumes that context's
 * requests.
 */
package android.support.v4.app.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.lorranex.xintui.R;

public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    /**
     * Holder idiom: the instance is created when the JVM first initializes this nested class on
     * the first getInstance call, with no explicit locking.
     */
    private static final class InstanceHolder {
        static final GlideImageEngine instance = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadAlbumCover(Context context, String url, final ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers decode as a bitmap at 180 by 180, scaled by 0.5 to a 90 by 90 load, then
        // center-cropped with corners rounded at 8 pixels.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at 200 by 200 with center crop and the same placeholder, without the
        // rounding or size multiplier used for covers.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Caps the load at the caller's maximum width and height, with no crop or placeholder.
        Glide.with(context).load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
