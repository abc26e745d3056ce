/*
 * Wraps Glide requests that fill ImageViews, TextView compound drawables, MaterialButton icons and
 * bitmap callbacks. Several loaders first look in a per-company cache directory for a file named
 * from the URL, using YunJiaJuUtils.getCacheImageFile and formatFileName, and load that file
 * instead of the network URL when it exists. Most requests skip Glide's memory cache. The
 * size-aware loaders decode to a bitmap, then rewrite the target view's LayoutParams from the
 * bitmap's dimensions before setting it. assertValidRequest tells whether a context's Activity can
 * still take a request.
 */
package com.lorranex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.lorranex.common.AppCacheManager;
import com.lorranex.listener.ILoadImageBitmapListener;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * 图片加载的工具类
 *
 */
public class ImageLoaderUtils {

    /**
     * 加载图片实体类
     *
     * @param context       上下文对象
     * @param textView      textView
     * @param url           地址
     * @param direction     left, top, right, bottom：0，1，2，3
     * @param placeholderId 图标的宽高
     */
    public static void loadImageDrawable(Context context, TextView textView, String url, int placeholderId, @IntRange(from = 0, to = 3) int direction) {
        // The int named placeholderId is passed as both override width and height, so the image is
        // decoded to fit a square of that many pixels; its intrinsic bounds then decide how large
        // it appears in the TextView.
        Glide.with(context).asDrawable()
                .override(placeholderId, placeholderId)
                .load(url)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                        // Only one of the four slots receives the image and the others stay null,
                        // so the call below also clears drawables on the other three sides. A
                        // direction outside 0 to 3 matches no case, leaving all four null and
                        // removing every compound drawable.
                        Drawable mDrawableLeft = null, mDrawableTop = null, mDrawableRight = null, mDrawableBottom = null;
                        switch (direction) {
                            case 0:
                                mDrawableLeft = resource;
                                break;
                            case 1:
                                mDrawableTop = resource;
                                break;
                            case 2:
                                mDrawableRight = resource;
                                break;
                            case 3:
                                mDrawableBottom = resource;
                                break;
                        }
                        // WithIntrinsicBounds sizes the drawable from its own width and height, so
                        // no separate setBounds call is needed.
                        textView.setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);
                    }

                    // Nothing is undone here, so the TextView keeps the last drawable after Glide
                    // clears the request or releases the target.
                    @Override
                    public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Shows url in imageView and hides progress once the image is shown or the load fails. The
     * file is looked up in the cache directory for the company id held by AppCacheManager, under
     * the name formatFileName(url).
     */
    public static void loadImageProgress(Context mContext, ImageView imageView, String url, View progress) {
        File file = YunJiaJuUtils.getCacheImageFile(mContext, AppCacheManager.getInstance().getCompanyId());
        File mFile = new File(file, YunJiaJuUtils.formatFileName(url));
        // On a cache hit the progress view is hidden at once, before Glide has read the file,
        // because this path attaches no listener.
        if (mFile.exists()) {
            progress.setVisibility(View.GONE);
            Glide.with(mContext).load(mFile).skipMemoryCache(true).into(imageView);
        } else {
            Glide.with(mContext).load(url).skipMemoryCache(true).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    progress.setVisibility(View.GONE);
                    // Returning false lets Glide continue its default handling, so the target
                    // still gets the drawable or the error state; returning true would tell Glide
                    // the listener handled it.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    progress.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);
        }
    }

    /**
     * Loads url into bigImageView while a thumbnail request for orgImgUrl is shown. loadIv is
     * hidden when loading ends, and loadErrorIv is made visible only when the main request fails.
     * On a cache hit only loadIv is hidden, and loadErrorIv keeps whatever visibility it already
     * had.
     */
    public static void loadImageProgress(Context context, ImageView bigImageView, String url, String orgImgUrl, ImageView loadErrorIv, View loadIv) {
        File file = YunJiaJuUtils.getCacheImageFile(context, AppCacheManager.getInstance().getCompanyId());
        File fileCache = new File(file, YunJiaJuUtils.formatFileName(url));
        if (fileCache.exists()) {
            loadIv.setVisibility(View.GONE);
            Glide.with(context).load(fileCache).into(bigImageView);
        } else {
            // thumbnail() runs the orgImgUrl request alongside the main one and displays its
            // result until url finishes. The listener is attached to the main request only.
            Glide.with(context).load(url).thumbnail(Glide.with(context).load(orgImgUrl)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loadIv.setVisibility(View.GONE);
                    loadErrorIv.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loadIv.setVisibility(View.GONE);
                    loadErrorIv.setVisibility(View.GONE);
                    return false;
                }
            }).into(bigImageView);
        }
    }

    /**
     * 加载普通图片
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadImage(Context mContext, ImageView imageView, String url) {
        // skipMemoryCache(true) bypasses Glide's in-memory cache, so each call decodes again,
        // while the disk cache keeps its default behaviour.
        Glide.with(mContext).load(url).skipMemoryCache(true).into(imageView);
    }

    /**
     * 将uri转换成 图片
     *
     * @param mContext
     * @param imageView
     * @param uri
     */
    public static void loadImage(Context mContext, ImageView imageView, Uri uri) {
        Glide.with(mContext).load(uri).skipMemoryCache(true).into(imageView);
    }

    /**
     * 加载失败和没有加载的时候显示失败图片
     *
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void loadImage(Context mContext, ImageView imageView, String url, int placeholderId) {
        // error(placeholderId) is drawn when the request fails. No placeholder is set, so nothing
        // is shown while loading.
        Glide.with(mContext).load(url).skipMemoryCache(true).error(placeholderId).into(imageView);
    }

    /**
     * 显示圆角的图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param placeholderId
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int placeholderId, int radius) {
        // bitmapTransform makes RoundedCorners, with a radius in pixels, the request's
        // transformation. placeholderId shows while loading, and because no error drawable is set,
        // Glide also shows it on failure.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).placeholder(placeholderId).into(imageView);
    }

    /**
     * 载入闪屏
     *
     * @param mContext
     * @param imageView
     * @param url
     * @param placeholderId
     */
    public static void loadSplashImage(Context mContext, String companyId, ImageView imageView, String url, int placeholderId) {
        // file stays null when url is empty, which forces the network branch below; that branch
        // still passes url to getImageUrl.
        File file = null;
        if (!TextUtils.isEmpty(url)) {
            File fileInfo = YunJiaJuUtils.getCacheImageFile(mContext, companyId);
            file = new File(fileInfo, YunJiaJuUtils.formatFileName(url));
        }
        // isValue chooses the model and the placeholder together. A cached file is loaded with
        // placeholder 0, which means no placeholder resource. Otherwise getImageUrl(url) is loaded
        // with placeholderId shown first.
        boolean isValue = file != null && file.exists();

        // With cross-fade enabled, the previous drawable fades out while the new one fades in,
        // instead of the new image only fading in over it.
        DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        Glide.with(mContext)
                .load(isValue ? file : YunJiaJuUtils.getImageUrl(url))
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .placeholder(isValue ? 0 : placeholderId)
                .skipMemoryCache(true)
                .into(imageView);

    }

    /**
     * 图片转成BitMap
     *
     * @param context     上下文
     * @param filePathUrl 文件路径
     * @param placeholder 位图
     * @param listener    位图回调
     */
    public static void loadImageBitmap(Context context, String filePathUrl, int placeholder, ILoadImageBitmapListener listener) {
        // An empty path with a non-zero placeholder goes straight to the resource id. An empty
        // path with placeholder 0 still goes to Glide as an empty string; when that fails,
        // onLoadFailed calls the int overload with id 0.
        if (TextUtils.isEmpty(filePathUrl) && placeholder != 0) {
            loadImageBitmap(context, placeholder, listener);
        } else {
            Glide.with(context).asBitmap().load(filePathUrl).skipMemoryCache(true).dontAnimate().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A null listener is allowed, and the bitmap is then dropped.
                    if (listener != null) {
                        listener.onResult(resource);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // On failure the placeholder resource is loaded instead. The int overload has
                    // no failure callback, so if that load fails too, the listener is never
                    // called.
                    loadImageBitmap(context, placeholder, listener);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * 图片转成BitMap
     *
     * @param context  上下文
     * @param id       本地资源
     * @param listener 位图回调
     */
    public static void loadImageBitmap(Context context, int id, ILoadImageBitmapListener listener) {
        // The listener is called only when the resource decodes; failure produces no callback.
        Glide.with(context).asBitmap().load(id).skipMemoryCache(true).dontAnimate().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onResult(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public static void loadImageDrawable(Context context, MaterialButton materialButton, String filenName) {
        // Loads filenName as a bitmap and sets it as the button icon.
        Glide.with(context).asBitmap().load(filenName).skipMemoryCache(true).dontAnimate().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Building BitmapDrawable with the context's Resources gives the drawable the
                // display density, so the icon's size follows that density rather than raw bitmap
                // pixels.
                materialButton.setIcon(new BitmapDrawable(context.getResources(), resource));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 优先加载缓存文件，按给定宽度等比缩放显示图片
     */
    public static void loadImage2Size(Context context, String companyId, ImageView imageView, String fileName, int screenWidth) {
        // The cache directory comes from the companyId argument, not from AppCacheManager.
        // fileName is both the source of the cache file name and the model loaded when no cached
        // file exists.
        File fileInfo = YunJiaJuUtils.getCacheImageFile(context, companyId);
        File file = new File(fileInfo, YunJiaJuUtils.formatFileName(fileName));

        // The image is decoded into a CustomTarget instead of directly into the view, so the view
        // can be resized from the bitmap's dimensions before it is shown.
        Glide.with(context).asBitmap()
                .load(file.exists() ? file : fileName)
                .skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        intoImageView(imageView, resource, screenWidth);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 动态的改变View的宽高来显示图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param placeholderId
     * @param loadView
     */
    public static void loadImage2Size(Context context, ImageView imageView, String url, int placeholderId, View loadView, int maxW, int maxH, int minW, int minH) {
        // Resizes the view to the bitmap, clamped on one side. Landscape bitmaps are bounded by
        // minW and maxW; portrait and square ones by minH and maxH. loadView, when given, is
        // hidden on both success and failure.
        Glide.with(context).asBitmap().load(url).skipMemoryCache(true).error(placeholderId).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Because error(placeholderId) is set, Glide passes that drawable here. It is null
                // when no error drawable resolves, and the view is then left unchanged.
                super.onLoadFailed(errorDrawable);
                if (loadView != null) {
                    loadView.setVisibility(View.GONE);
                }
                if (errorDrawable != null) {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // The view takes the error drawable's own intrinsic width and height.
                    layoutParams.width = errorDrawable.getIntrinsicWidth();
                    layoutParams.height = errorDrawable.getIntrinsicHeight();
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageDrawable(errorDrawable);
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (loadView != null) {
                    loadView.setVisibility(View.GONE);
                }
                int bitmapWidth = resource.getWidth();
                int bitmapHeight = resource.getHeight();

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Only a bitmap wider than it is tall takes the width branch; a square bitmap
                // falls into the height branch.
                if (bitmapWidth > bitmapHeight) {
                    // A 1200x600 bitmap with maxW 600 becomes 600x300 (600*600/1200). A 100x50
                    // bitmap with minW 200 becomes 200x100. Only the clamped side is bounded; the
                    // other side follows the ratio and may pass maxH or minH.
                    if (bitmapWidth > maxW) {
                        layoutParams.width = maxW;
                        layoutParams.height = maxW * bitmapHeight / bitmapWidth;
                    } else if (bitmapWidth < minW) {
                        layoutParams.width = minW;
                        layoutParams.height = minW * bitmapHeight / bitmapWidth;
                    } else {
                        layoutParams.width = bitmapWidth;
                        layoutParams.height = bitmapHeight;
                    }
                } else {
                    // A 300x900 bitmap with maxH 400 becomes height 400 and width 400*300/900 =
                    // 133, because integer division rounds down.
                    if (bitmapHeight > maxH) {
                        layoutParams.height = maxH;
                        layoutParams.width = maxH * bitmapWidth / bitmapHeight;
                    } else if (bitmapHeight < minH) {
                        layoutParams.height = minH;
                        layoutParams.width = minH * bitmapWidth / bitmapHeight;
                    } else {
                        // Inside the range, the bitmap's own pixel size is used unchanged.
                        layoutParams.width = bitmapWidth;
                        layoutParams.height = bitmapHeight;
                    }
                }
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 2. 动态的改变View的宽高来显示图片
     *
     * @param imageView ImageView对象
     * @param resource  位图资源
     * @param width     屏幕的大小
     */
    private static void intoImageView(ImageView imageView, Bitmap resource, int width) {
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        // Height follows the bitmap's ratio using integer division. For example, an 800x600 bitmap
        // at width 1080 gets height 1080*600/800 = 810.
        layoutParams.height = width * bitmapHeight / bitmapWidth;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(resource);
    }

    /**
     * 判断当前上下文对应的Activity是否还可以发起图片加载请求
     */
    public static boolean assertValidRequest(Context context) {
        // Activity is tested first because an Activity is itself a ContextWrapper. The wrapper
        // branch then unwraps only one level, through getBaseContext().
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // Any other context, such as one with no Activity found by those two checks, is reported
        // as valid.
        return true;
    }

    /**
     * Return whether the activity is destroyed.
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    private static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so assertValidRequest reports false for it.
        if (activity == null) {
            return true;
        }
        // isFinishing also covers an Activity that has called finish but is not yet destroyed.
        return activity.isFinishing() || activity.isDestroyed();
    }
}
