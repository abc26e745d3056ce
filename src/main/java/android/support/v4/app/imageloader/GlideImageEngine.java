package android.support.v4.app.imageloader;

import android.content.Context;
import android.support.v4.app.db.i;
import android.support.v4.app.db.y;
import android.widget.ImageView;

import com.bumptech.glide.c;
import com.bumptech.glide.l;
import com.bumptech.glide.load.n;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.lorranex.xintui.R;

/**
 * Singleton ImageEngine that loads picker thumbnails and previews through Glide; holds no state of
 * its own.
 */
public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    /**
     * Holder idiom: the instance is created lazily and thread-safely on first getInstance call.
     */
    private static final class InstanceHolder {
        static final GlideImageEngine instance = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadAlbumCover(Context context, String url, final ImageView imageView) {
        // Skips the request when the context is no longer usable, so no load starts against a
        // finishing or destroyed activity.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Loads as a bitmap at 180x180, scaled by 0.5, with two transformations applied in array
        // order before the placeholder is set.
        c.b(context).h().a(url)
                .a(180, 180)
                .a(0.5f)
                .a(new n[]{new i(), new y(8)})
                .a(R.drawable.ps_image_placeholder)
                .a(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells request 200x200 so every thumbnail is decoded at one size regardless of the
        // source.
        c.b(context).a(url)
                .a(200, 200)
                .f()
                .a(R.drawable.ps_image_placeholder)
                .a(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        c.b(context).a(url)
                .a(maxWidth, maxHeight)
                .a(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        c.b(context).a(url).a(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses requests for this context's request manager; resumeRequests undoes it.
        c.b(context).a();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        c.b(context).d();
    }
}
