/*
 * Data binding adapters that load images with Glide into image views and view backgrounds, plus
 * one that maps a boolean to visibility. loadImage prefers a drawable, then a file cached on disk
 * for the current company, then the URL. The rounded and circle adapters load a URL with a fixed
 * transform, and the background adapter tracks the drawable it set so that clearing removes only
 * its own.
 */
package com.lorranex.base.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorranex.App;
import com.lorranex.common.AppCacheManager;
import com.lorranex.utils.YunJiaJuUtils;

import java.io.File;

/**
 * DataBinding通用绑定
 */
public class CommonBindingAdapters {
    /**
     * requireAll false lets a layout set any subset of these attributes; unset attributes arrive
     * as null.
     */
    @BindingAdapter(requireAll = false, value = {"imageId", "imageUrl", "placeholder", "errId"})
    public static void loadImage(ImageView imageView, Drawable imageId, String imageUrl, Drawable placeholder, Drawable errId) {
        // A drawable, when given, wins over any URL.
        if (imageId != null) {
            Glide.with(imageView)
                    .load(imageId)
                    .placeholder(placeholder)
                    .error(errId)
                    .into(imageView);
        } else {
            // The literal text "null" is handled like an empty URL.
            if (!TextUtils.isEmpty(imageUrl) && !"null".equals(imageUrl)) {
                // Looks for a copy under the company's image cache folder, named by formatFileName
                // from the URL. If that copy exists it is loaded instead of the URL, and a failed
                // load retries the URL itself before showing errId.
                final File cacheImageFile = YunJiaJuUtils.getCacheImageFile(App.getContext(), AppCacheManager.getInstance().getCompanyId());
                File file = new File(cacheImageFile, YunJiaJuUtils.formatFileName(imageUrl));
                Glide.with(imageView)
                        .load(file.exists() ? file : imageUrl)
                        .skipMemoryCache(true)
                        .placeholder(placeholder)
                        .error(Glide.with(imageView).load(imageUrl).error(errId))
                        .into(imageView);
            } else {
                // An empty or "null" URL is passed to Glide unchanged, with the same placeholder
                // and error drawables.
                Glide.with(imageView)
                        .load(imageUrl)
                        .skipMemoryCache(true)
                        .placeholder(placeholder)
                        .error(errId)
                        .into(imageView);
            }
        }
    }

    //在线版加载图片
    public static void loadOnlineImage(ImageView imageView, String url, String urlA) {
        // Loads urlA as a thumbnail shown until url finishes, skipping the memory cache for the
        // main request.
        Glide.with(imageView)
                .load(url)
                .thumbnail(Glide.with(imageView).load(urlA))
                .skipMemoryCache(true)
                .into(imageView);
    }

    //加载圆角图片
    @BindingAdapter("imageRoundeUrl")
    public static void loadImageRounde(ImageView imageView, String url) {
        // An empty URL leaves whatever the view already shows; otherwise the corners are rounded
        // with a 40 px radius.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                    .into(imageView);
        }
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, boolean show) {
        // false maps to GONE, so the view also gives up its space in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("imageBgUrl")
    public static void loadBgImage(ViewGroup viewGroup, String url) {
        // An empty URL cancels any pending load and removes a background set by an earlier load.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(viewGroup.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new CustomViewTarget<ViewGroup, Bitmap>(viewGroup) {
                        // Drawable this target last set, remembered so that clearing removes it
                        // only while it is still the background.
                        private BitmapDrawable loaded;

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            final BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            loaded = bitmapDrawable;
                            viewGroup.setBackground(bitmapDrawable);
                        }

                        // A failed load leaves the current background unchanged.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            // Compares by identity, so a background set by other code after this
                            // load is kept.
                            if (loaded != null && viewGroup.getBackground() == loaded) {
                                viewGroup.setBackground(null);
                            }
                            loaded = null;
                        }
                    });
        } else {
            Glide.with(viewGroup.getContext()).clear(viewGroup);
        }
    }

    @BindingAdapter("imageCircleUrl")
    public static void loadCircleImage(ImageView imageView, String url) {
        // Crops the image to a circle; an empty URL does nothing, as in loadImageRounde.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }
}
