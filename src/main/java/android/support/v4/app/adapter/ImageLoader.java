/*
 * Static helpers that show or hide views and load images into an ImageView with Glide. loadImage
 * picks one source in order: a given drawable, then a non-empty path other than the text "null",
 * and otherwise the path as is. For a real path it prefers a cached file from the current
 * company's resource cache when one exists, and chains a second request for the path itself that
 * carries errorFallback. loadImageWithFallback chains a second URL onto the first request.
 */
package android.support.v4.app.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.app.helper.SessionManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorranex.App;
import com.lorranex.utils.AppHelper;

import java.io.File;

public class ImageLoader {
    public static void setViewVisible(View view, boolean show) {
        // False gives GONE rather than INVISIBLE, so the view also stops taking layout space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    public static void loadImage(ImageView target, Drawable overrideDrawable, String overridePath, Drawable placeholder, Drawable errorFallback) {
        RequestBuilder<Drawable> requestBuilder;
        if (overrideDrawable != null) {
            requestBuilder = Glide.with(target).load(overrideDrawable);
            requestBuilder = requestBuilder.b(placeholder);
            requestBuilder = requestBuilder.c(errorFallback);
        } else if (!TextUtils.isEmpty(overridePath) && !"null".equals(overridePath)) {
            // The cache name comes from the path through AppHelper.buildCacheFileName, under a
            // directory keyed by the SessionManager company id.
            File cachedFile = new File(AppHelper.getResCacheDir(App.getContext(), SessionManager.getInstance().getCompanyId()), AppHelper.buildCacheFileName(overridePath));
            RequestBuilder<Drawable> primaryLoader;
            if (!cachedFile.exists()) {
                primaryLoader = Glide.with(target).load((Object) overridePath);
            } else {
                primaryLoader = Glide.with(target).load((Object) cachedFile);
            }
            primaryLoader = primaryLoader.b(true);
            primaryLoader = primaryLoader.b(placeholder);
            RequestBuilder<Drawable> fallbackLoader = Glide.with(target).load(overridePath);
            primaryLoader = primaryLoader.a(fallbackLoader.c(errorFallback));
            primaryLoader.into(target);

            // This branch has already started its own request, so it skips the shared into call
            // below.
            return;
        } else {
            // Reached when the path is null, empty or "null"; that value is still handed to Glide.
            requestBuilder = Glide.with(target).load(overridePath).b(true);
            requestBuilder = requestBuilder.b(placeholder);
            requestBuilder = requestBuilder.c(errorFallback);
        }
        requestBuilder.into(target);
    }


    public static void loadImageWithFallback(ImageView target, String primaryUrl, String fallbackUrl) {
        RequestBuilder<Drawable> builder = Glide.with(target).load(primaryUrl);
        builder = builder.b(Glide.with(target).load(fallbackUrl));
        builder = builder.b(true);
        builder.into(target);
    }
}
