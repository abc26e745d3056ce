/*
 * Wraps Glide requests for the app's image cases: plain loads into an ImageView, loads that resize
 * the view to fit the decoded bitmap, and loads that prefer a file under AppHelper.getResCacheDir
 * over the network URL. Other methods hand a Bitmap or Drawable to a callback, a TextView or a
 * MaterialButton instead of an ImageView. Each method starts its own request from
 * Glide.with(context) and returns at once, so results arrive later in the anonymous target or
 * listener it installs. Several methods take a View vg and hide it once a cache file is found or
 * one of their handlers runs. The cache-aware methods build the file name with
 * AppHelper.buildCacheFileName from the same string they would otherwise load.
 */
package com.lorranex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.cu.q_2;
import android.support.v4.app.db.y;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import java.io.File;

/**
 * 图片加载工具类
 * <p>
 * 统一处理 Glide 图片加载，封装常用的加载场景
 */
public class ImageLoadUtils {

    /**
     * 从 drawable 资源异步获取 Bitmap
     */
    public static void loadBitmapById(Context context, @DrawableRes int resId, android.support.v4.app.jn.d callback) {
        // Decodes the resource as a Bitmap into an anonymous target whose a(Bitmap, ...) override
        // passes the bitmap to callback; callback may be null, and then the bitmap is simply
        // dropped.
        Glide.with(context)
                .asBitmap()
                .load(resId)
                .b(true)
                .i()
                .into(new android.support.v4.app.dk.c<Bitmap>() {
                    @Override
                    public void a(@NonNull Bitmap resource, @Nullable android.support.v4.app.dl.d<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onResult(resource);
                        }
                    }

                    @Override
                    public void a(@Nullable Drawable placeholder) {
                        // nothing
                    }
                });
    }

    /**
     * 通用的 Glide 加载
     *
     * @param context   context
     * @param imageView imageView
     * @param uri       图片地址
     */
    public static void loadUri(Context context, ImageView imageView, Uri uri) {
        // Glide takes the Uri as the model directly and decodes straight into imageView, with no
        // placeholder or resizing.
        Glide.with(context).load(uri)
                .b(true)
                .into(imageView);
    }

    /**
     * 通用的 Glide 加载
     *
     * @param context   context
     * @param imageView imageView
     * @param url       图片地址
     */
    public static void loadUrl(Context context, ImageView imageView, String url) {
        // Same chain as loadUri, but with a String model, so Glide resolves the URL text itself.
        Glide.with(context).load(url)
                .b(true)
                .into(imageView);
    }

    /**
     * 加载图片 带占位符
     *
     * @param context   context
     * @param imageView imageView
     * @param url       图片地址
     */
    public static void loadUrlWithPlaceholder(Context context, ImageView imageView, String url, @DrawableRes int placeholderRes) {
        // Same chain as loadUrl, with placeholderRes passed to an extra b(int) call.
        Glide.with(context).load(url)
                .b(true)
                .b(placeholderRes)
                .into(imageView);
    }

    /**
     * 圆角加载
     *
     * @param context           context
     * @param imageView         imageView
     * @param url               图片地址
     * @param placeholderRedId  占位图id
     * @param roundedCornerSize 圆角大小
     */
    public static void loadRoundedUrl(
            Context context,
            ImageView imageView,
            String url,
            int placeholderRedId,
            int roundedCornerSize
    ) {
        // Wraps y(roundedCornerSize) through dj.g.b for the first a call and gives
        // placeholderRedId to the second; unlike the other URL loaders this chain has no b(true)
        // step.
        Glide.with(context).load(url)
                .a(android.support.v4.app.dj.g.b(
                        new y(roundedCornerSize))).a(placeholderRedId).into(imageView);
    }

    /**
     * @param maxW 图片显示最大宽（px）
     * @param maxH 图片显示最大高（px）
     * @param minW 图片显示最小宽（px）
     * @param minH 图片显示最小高（px）
     */
    public static void loadUrlFitSize(
            Context context,
            ImageView imageView,
            String url,
            int placeId,
            View vg,
            int maxW,
            int maxH,
            int minW,
            int minH
    ) {
        // Decodes as a Bitmap so the handler can read the pixel size and resize imageView before
        // showing it. imageView must already have layout params, because both handlers write into
        // getLayoutParams() without a null check.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .b(true)
                .b(placeId)
                .into(new android.support.v4.app.dk.c<Bitmap>() {
                    // Calls the superclass first, then hides vg if given; when it receives a
                    // drawable it sizes imageView to that drawable's intrinsic width and height
                    // and shows it, and a null drawable leaves the view as it was.
                    @Override
                    public void b(@Nullable Drawable errorDrawable) {
                        super.b(errorDrawable);
                        if (vg != null) vg.setVisibility(View.GONE);
                        if (errorDrawable != null) {
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            params.width = errorDrawable.getIntrinsicWidth();
                            params.height = errorDrawable.getIntrinsicHeight();
                            imageView.setLayoutParams(params);
                            imageView.setImageDrawable(errorDrawable);
                        }
                    }

                    // Keeps the bitmap's aspect ratio inside the min/max box. For example,
                    // 1200x800 with maxW 600 gives 600x400, 100x50 with minW 200 gives 200x100,
                    // and 300x900 with maxH 450 gives 150x450; sizes already in range are kept
                    // unchanged.
                    @Override
                    public void a(@NonNull Bitmap resource, @Nullable android.support.v4.app.dl.d<? super Bitmap> transition) {
                        if (vg != null) vg.setVisibility(View.GONE);

                        int resW = resource.getWidth();
                        int resH = resource.getHeight();
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // 横图按宽度限制，竖图按高度限制
                        if (resW > resH) {
                            // Only the longer side is checked against its limits, and the shorter
                            // side is scaled, not clamped: 1000x900 with maxW 600 and maxH 450
                            // yields 600x540.
                            if (resW > maxW) {
                                params.width = maxW;
                                // params.width乘以（resH / resW）表示等比缩放
                                params.height = params.width * resH / resW;
                            } else if (resW < minW) {
                                params.width = minW;
                                // The product is taken before the integer division so the ratio
                                // isn't truncated first: 200*50/100 = 100, whereas 200*(50/100)
                                // would be 0.
                                params.height = params.width * resH / resW;
                            } else {
                                params.width = resW;
                                params.height = resH;
                            }
                        } else {
                            // Square images (resW == resH) also land here, so they are bounded by
                            // maxH and minH.
                            if (resH > maxH) {
                                params.height = maxH;
                                params.width = params.height * resW / resH;
                            } else if (resH < minH) {
                                params.height = minH;
                                params.width = params.height * resW / resH;
                            } else {
                                params.width = resW;
                                params.height = resH;
                            }
                        }

                        imageView.setLayoutParams(params);
                        imageView.setImageBitmap(resource);

                    }

                    @Override
                    public void a(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * 图片缓存后展示
     */
    public static void loadCachedOrUrl(
            Context context,
            ImageView imageView,
            String url,
            View vg
    ) {
        RequestBuilder<Drawable> req;
        // The cache file name is derived from url, so a cached copy is found by the same string
        // that would otherwise be fetched. vg must be non-null, since every path hides it without
        // a check.
        File file = new File(AppHelper.getResCacheDir(context, android.support.v4.app.ix.b.a().f()), AppHelper.buildCacheFileName(url));
        // 本地已缓存
        if (file.exists()) {
            // With a cached file, vg is hidden at once, because no listener is attached on this
            // path.
            vg.setVisibility(View.GONE);
            req = Glide.with(context).load(file).b(true);
        } else {
            req = Glide.with(context).load(url).b(true)
                    .a(new android.support.v4.app.dj.f<Drawable>() {
                        // Both listener overrides, the one taking q_2 and the one taking the
                        // resource, hide vg and return false, so vg is hidden whichever of them
                        // runs.
                        @Override
                        public boolean a(@Nullable q_2 e, Object model, android.support.v4.app.dk.j<Drawable> target,
                                         boolean isFirstResource) {
                            vg.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean a(Drawable resource, Object model, android.support.v4.app.dk.j<Drawable> target,
                                         com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
                            vg.setVisibility(View.GONE);
                            return false;
                        }
                    });
        }
        // Both branches share this single into call, so the cached and network requests target the
        // same view.
        req.into(imageView);
    }

    public static void loadWithFallback(
            Context context,
            ImageView imageView,
            String url,
            String fallbackUrl,
            ImageView ivFallback,
            View vg
    ) {
        RequestBuilder<Drawable> req;
        // Same cache lookup as loadCachedOrUrl; here the cached branch has no b(true) step and no
        // fallback request.
        File file = new File(AppHelper.getResCacheDir(context, android.support.v4.app.ix.b.a().f()), AppHelper.buildCacheFileName(url));
        // 本地已缓存
        if (file.exists()) {
            // On the cached path only vg is hidden; ivFallback keeps whatever visibility it
            // already had.
            vg.setVisibility(View.GONE);
            req = Glide.with(context).load(file);
        } else {
            // The network branch passes a second request for fallbackUrl, built from the same
            // context, into b(...).
            req = Glide.with(context)
                    .load(url)
                    .b(Glide.with(context).load(fallbackUrl))
                    .a(new android.support.v4.app.dj.f<Drawable>() {
                        // The q_2 override shows ivFallback while hiding vg; the resource override
                        // hides both, so ivFallback becomes visible only through the first
                        // override.
                        @Override
                        public boolean a(@Nullable q_2 e, Object model, android.support.v4.app.dk.j<Drawable> target,
                                         boolean isFirstResource) {
                            vg.setVisibility(View.GONE);
                            ivFallback.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean a(Drawable resource, Object model, android.support.v4.app.dk.j<Drawable> target,
                                         com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
                            ivFallback.setVisibility(View.GONE);
                            vg.setVisibility(View.GONE);
                            return false;
                        }
                    });
        }
        req.into(imageView);
    }

    /**
     * @param context context
     * @param tv      显示图标的 TextView
     * @param url     图片地址
     * @param sizePx  图片预设大小，单位 px
     * @param pos     0-left，1-top，2-right，3-bottom
     */
    public static void loadCompoundDrawable(Context context, TextView tv, String url, int sizePx, int pos) {
        // override(sizePx, sizePx) asks Glide to decode into a sizePx by sizePx box, and the
        // intrinsic bounds used below come from that decoded size.
        Glide.with(context)
                .asDrawable()
                .override(sizePx, sizePx)
                .load(url)
                .into(new android.support.v4.app.dk.c<Drawable>() {
                    @Override
                    public void a(@NonNull Drawable resource, @Nullable android.support.v4.app.dl.d<? super Drawable> transition) {
                        Drawable left = null, top = null, right = null, bottom = null;
                        // A valid pos also clears the other three sides. Any pos outside 0 to 3
                        // leaves all four null, which removes every compound drawable from tv.
                        switch (pos) {
                            case 0:
                                left = resource;
                                break;
                            case 1:
                                top = resource;
                                break;
                            case 2:
                                right = resource;
                                break;
                            case 3:
                                bottom = resource;
                        }
                        tv.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
                    }

                    @Override
                    public void a(@Nullable Drawable placeholder) {
                    }
                });
    }

    public static void setButtonIcon(Context context, MaterialButton button, String url) {
        // The bitmap is wrapped with context's Resources, so the BitmapDrawable uses the display
        // density before it becomes the button icon.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .b(true)
                .i()
                .into(new android.support.v4.app.dk.c<Bitmap>() {
                    @Override
                    public void a(@NonNull Bitmap resource, @Nullable android.support.v4.app.dl.d<? super Bitmap> transition) {
                        Drawable d = new BitmapDrawable(context.getResources(), resource);
                        button.setIcon(d);
                    }

                    @Override
                    public void a(@Nullable Drawable placeholder) {
                        // nothing
                    }

                });
    }

    /**
     * 从网络加载图片，失败时使用 drawable 资源
     */
    public static void loadBitmapOrFallback(Context context, String url, int fallbackRes, android.support.v4.app.jn.d callback) {
        // A null or empty url goes straight to the resource only when fallbackRes is non-zero; an
        // empty url with fallbackRes 0 still goes through the Glide request below.
        if (TextUtils.isEmpty(url) && fallbackRes != 0) {
            loadBitmapById(context, fallbackRes, callback);
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .b(true)
                .i()
                .into(new android.support.v4.app.dk.c<Bitmap>() {
                    @Override
                    public void a(@NonNull Bitmap resource, @Nullable android.support.v4.app.dl.d<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onResult(resource);
                        }
                    }

                    @Override
                    public void a(@Nullable Drawable placeholder) {
                        // nothing
                    }

                    // The b override hands over to loadBitmapById with the same callback, so
                    // callback can receive the fallback resource bitmap in place of the network
                    // one.
                    @Override
                    public void b(@Nullable Drawable errorDrawable) {
                        loadBitmapById(context, fallbackRes, callback);
                    }
                });
    }

    /**
     * 优先加载本地缓存文件，否则加载网络地址
     */
    public static void loadCachedFile(Context context, String companyId, ImageView imageView, String url,
                                      @DrawableRes int placeholder) {
        File cacheFile = null;
        // cacheFile stays null for a null or empty url; this forces useCache to false and sends
        // AppHelper.toAbsoluteUrl(url) to Glide instead.
        if (!TextUtils.isEmpty(url)) {
            cacheFile = new File(AppHelper.getResCacheDir(context, companyId), AppHelper.buildCacheFileName(url));
        }
        boolean useCache = cacheFile != null && cacheFile.exists();
        android.support.v4.app.dl.a options = new android.support.v4.app.dl.a.a_2().a(true).a();
        // The int given to the second a call is 0 when the cache file is used and placeholder
        // otherwise.
        Glide.with(context)
                .load(useCache ? cacheFile : AppHelper.toAbsoluteUrl(url))
                .a(android.support.v4.app.dd.d.b(options))
                .a(useCache ? 0 : placeholder)
                .b(true)
                .into(imageView);
    }

    /**
     * A null activity counts as finished.
     */
    private static boolean isActivityFinished(Activity activity) {
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Unwraps only one level. An Activity, or a ContextWrapper whose direct base is an Activity,
     * is checked for finishing or destroyed; every other context, including null, an Application
     * and deeper wrappers, is reported alive.
     */
    public static boolean isContextAlive(final Context context) {
        if (context instanceof Activity) {
            return !isActivityFinished((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper cw = (ContextWrapper) context;
            Context bc = cw.getBaseContext();
            if (bc instanceof Activity) {
                return !isActivityFinished((Activity) bc);
            }
        }
        return true;
    }

    /**
     * 加载位图（优先使用本地缓存）
     * @param context   context
     * @param companyId 缓存目录所属的公司id
     * @param imageView 容器
     * @param fileName  图片url或本地文件名
     * @param maxWidth  显示宽度，高度等比缩放
     */
    public static void loadCachedBitmap(Context context, String companyId, ImageView imageView, String fileName, int maxWidth) {
        // If the cache file derived from fileName exists, Glide loads that file; otherwise
        // fileName itself is the model, so in that case it must be something Glide can load.
        File file = new File(AppHelper.getResCacheDir(context, companyId), AppHelper.buildCacheFileName(fileName));
        Glide.with(context)
                .asBitmap()
                .load(file.exists() ? file : fileName)
                .b(true)
                .into(new android.support.v4.app.dk.c<Bitmap>() {
                    @Override
                    public void a(@NonNull Bitmap resource, @Nullable android.support.v4.app.dl.d<? super Bitmap> transition) {
                        applyBitmapWidth(imageView, resource, maxWidth);
                    }

                    @Override
                    public void a(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Forces the width to maxWidth and scales the height by the bitmap's ratio, so 800x600 at
     * maxWidth 400 gives 400x300. Smaller bitmaps are stretched up to maxWidth the same way, and
     * the integer division truncates the height.
     */
    private static void applyBitmapWidth(ImageView imageView, Bitmap resource, int maxWidth) {
        int resW = resource.getWidth();
        int resH = resource.getHeight();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = maxWidth;
        params.height = params.width * resH / resW;
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(resource);
    }
}
