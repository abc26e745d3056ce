/*
 * Loads images into a viewer that pairs a PhotoView for small pictures with a
 * SubsamplingScaleImageView for large or long ones. Each entry point stores the requested URL as
 * the long view's tag and returns at once if the tag already holds that URL, so binding the same
 * image again does nothing. The source is the file in the resource cache directory when it exists,
 * else the URL itself. Finished files go to decodeAndShow, which reads only the bounds and hands
 * them to showImage to pick the view and scale. loadScaledImage instead makes up to three attempts
 * and feeds only the long view.
 */
package com.lorranex.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.utils.MediaUtils;
import com.lorranex.common.model.ImageAttr;

import java.io.File;

/**
 * 图片加载器
 */
public class ImageLoader {
    /**
     * 加载图片
     */
    public static void loadImage(final Context context, String imageUrl, final int placeholder, PhotoView photoView, SubsamplingScaleImageView longImageView, ImageView imageView, View progressBar) {
        // The tag records the URL last requested for this view, and it must be a String or null
        // for this cast.
        String loadedPath = (String) longImageView.getTag();

        if (!TextUtils.isEmpty(loadedPath) && loadedPath.equals(imageUrl)) {
            // 同一资源已加载过，不再重复加载
            return;
        }
        // The tag is set before loading starts, so a second call for the same URL during the load
        // returns at the check above.
        longImageView.setTag(imageUrl);
        String companyId = android.support.v4.app.ix.b.a().f();
        File cacheDir = AppHelper.getResCacheDir(context, companyId);
        String fileName = AppHelper.buildCacheFileName(imageUrl);
        File file = new File(cacheDir, fileName);
        // A URL already saved as cacheDir/fileName loads from that file; otherwise the URL string
        // is handed to Glide.
        Object url = file.exists() ? file : imageUrl;
        Glide.with(context)
                .j()
                .a(url)
                .b(placeholder)
                .a(new android.support.v4.app.dk.c<File>() {
                    @Override
                    public void a(Drawable placeholder) {
                    }

                    @Override
                    public void c(Drawable placeholder) {
                        super.c(placeholder);
                        // While loading, the error image is hidden and the progress bar is shown.
                        imageView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void b(Drawable errorDrawable) {
                        super.b(errorDrawable);
                        // On failure, the error drawable replaces the progress bar.
                        progressBar.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void a(File resource, android.support.v4.app.dl.d<? super File> transition) {
                        // fitWindow is false here, so showImage displays the picture without
                        // fitting it to the screen.
                        decodeAndShow(false, resource, photoView, longImageView, progressBar);
                    }
                });
    }

    /**
     * Unlike loadImage, this skips dead contexts and compares with equals on the raw tag, so a
     * null or non-String tag simply counts as a different URL.
     */
    public static void loadScaledImage(Context context, String imageUrl, SubsamplingScaleImageView longImageView, ImageView imageView, View progressBar) {
        if (!ImageLoadUtils.isContextAlive(context)) {
            return;
        }
        Object loadingUrl = longImageView.getTag();
        if (imageUrl.equals(loadingUrl)) {
            return;
        }
        longImageView.setTag(imageUrl);
        // Attempts are numbered from 1, and loadLongImageWithRetry stops retrying at 3.
        loadLongImageWithRetry(context, imageUrl, longImageView, imageView, progressBar, 1);
    }


    /**
     * 设置图片的放大比例，若大于8则取固定最大值
     */
    private static void setPhotoScale(PhotoView photoView, float scale) {
        // Zoom is capped at 8: a requested 12.5 becomes 8, while 3.2 stays 3.2.
        float scale2 = (scale > 8 ? 8 : scale);
        photoView.setScale(scale2);
    }

    /**
     * 显示加载的图片。用以回调
     *
     * @param fitWindow true表示图片加载之后需要做适应窗口大小的缩放，false表示显示原图，不做任何的缩放处理。
     * @param path      图片文件
     */
    private static void showImage(PhotoView photoView, SubsamplingScaleImageView longImageView, boolean fitWindow, File path, View progressBar, BitmapFactory.Options options) throws Throwable {
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // Ratios are screen size over image size; a 540x960 image on a 1080x1920 screen gives 2.0
        // for both.
        float ratioWidth = 1.0f * CommonUtils.getScreenWidth() / imageWidth;
        float ratioHeight = 1.0f * CommonUtils.getScreenHeight() / imageHeight;

        // 图片宽度和高度没有超过屏幕，且不属于长图，使用photoView，方便进行放大的操作
        if (imageWidth < CommonUtils.getScreenWidth() && imageHeight < CommonUtils.getScreenHeight() && !MediaUtils.isLongImage(imageWidth, imageHeight)) {
            photoView.setVisibility(View.VISIBLE);
            longImageView.setVisibility(View.GONE);
            photoView.setImageURI(Uri.fromFile(path));
            if (fitWindow) {
                // The larger ratio is divided by the smaller, so the scale is at least 1: ratios
                // 2.0 and 1.5 give about 1.33, and equal ratios give 1. It is posted 100 ms after
                // the image URI is set.
                float scale = (ratioWidth > ratioHeight) ? (ratioWidth / ratioHeight) : (ratioHeight / ratioWidth);
                photoView.postDelayed(() -> setPhotoScale(photoView, scale), 100);
            }
        } else { // 图片大小超过屏幕或属于长图，使用longImageView
            photoView.setVisibility(View.GONE);
            longImageView.setVisibility(View.VISIBLE);
            if (fitWindow) {
                // The starting state zooms by the larger ratio and centres on the image middle:
                // 800x4000 on 1080x1920 gives ratios 1.35 and 0.48, so the scale is 1.35 at (400,
                // 2000) with no rotation.
                ImageViewState imageViewState = new ImageViewState(Math.max(ratioWidth, ratioHeight), new PointF(imageWidth / 2f, imageHeight / 2f), 0);
                longImageView.setImage(ImageSource.uri(Uri.fromFile(path)), imageViewState);
            } else {
                // Without fitting, rotation comes from the file's EXIF data and the view keeps its
                // default scale.
                longImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
                longImageView.setImage(ImageSource.uri(Uri.fromFile(path)));
            }
        }
        // The progress bar is hidden in both branches once a view has been given the image.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Uses the same tag guard and cache lookup as loadImage, but shows the file with fitWindow
     * true so it is scaled to the screen.
     */
    public static void loadThumbnail(Context context, String imageUrl, int placeholder, PhotoView photoView, SubsamplingScaleImageView longImageView, ImageView imageView, View progressBar) {
        String loadedPath = (String) longImageView.getTag();
        if (!TextUtils.isEmpty(loadedPath) && loadedPath.equals(imageUrl)) {
            return;
        }
        longImageView.setTag(imageUrl);
        String companyId = android.support.v4.app.ix.b.a().f();
        File cacheDir = AppHelper.getResCacheDir(context, companyId);
        String fileName = AppHelper.buildCacheFileName(imageUrl);
        File file = new File(cacheDir, fileName);
        Object url = file.exists() ? file : imageUrl;

        Glide.with(context)
                .j()
                .a(url)
                .b(placeholder)
                .a(new android.support.v4.app.dk.h<File>() {
                    @Override
                    public void c(Drawable placeholder) {
                        imageView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void b(Drawable errorDrawable) {
                        progressBar.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void a(File resource, android.support.v4.app.dl.d<? super File> transition) {
                        decodeAndShow(true, resource, photoView, longImageView, progressBar);
                    }
                });
    }

    /**
     * Each attempt rechecks that the context is alive and the tag still equals imageUrl, so a view
     * rebound to another URL drops any pending retries.
     */
    private static void loadLongImageWithRetry(Context context, String imageUrl, SubsamplingScaleImageView longImageView, ImageView imageView, View progressBar, int retryNum) {
        if (!ImageLoadUtils.isContextAlive(context)) {
            return;
        }
        Object loadingUrl = longImageView.getTag();
        if (!imageUrl.equals(loadingUrl)) {
            return;
        }
        String companyId = android.support.v4.app.ix.b.a().f();
        File cacheDir = AppHelper.getResCacheDir(context, companyId);
        String fileName = AppHelper.buildCacheFileName(imageUrl);
        File file = new File(cacheDir, fileName);
        Object url = file.exists() ? file : imageUrl;

        Glide.with(context)
                .j()
                .a(url)
                .a(new android.support.v4.app.dj.g().a(Integer.MAX_VALUE, Integer.MAX_VALUE))
                .a(new android.support.v4.app.dk.c<File>() {
                    @Override
                    public void a(Drawable placeholder) {
                    }

                    @Override
                    public void c(Drawable placeholder) {
                        super.c(placeholder);
                        // While an attempt is loading, the progress bar shows and the error image
                        // hides.
                        progressBar.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void b(Drawable errorDrawable) {
                        super.b(errorDrawable);
                        // Failures on attempts 1 and 2 start the next attempt. The third failure
                        // stops retrying and shows imageView without setting a drawable on it, so
                        // there are three tries in all.
                        if (retryNum >= 3) {
                            progressBar.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            loadLongImageWithRetry(context, imageUrl, longImageView, imageView, progressBar, retryNum + 1);
                        }
                    }

                    @Override
                    public void a(File resource, android.support.v4.app.dl.d<? super File> transition) {
                        // Logs the downloaded file size in bytes next to its URL.
                        Logger.log("file-size:" + resource.length() + "  " + imageUrl);
                        // The tag is compared again because the view may have been rebound during
                        // the download; on a mismatch only the progress bar is hidden.
                        if (imageUrl.equals(longImageView.getTag().toString())) {
                            android.support.v4.app.ll.c.a(new android.support.v4.app.jr.a() {

                                public ImageAttr readImageAttr() {
                                    final BitmapFactory.Options options = new BitmapFactory.Options();
                                    // A bounds-only decode fills outWidth and outHeight without
                                    // allocating pixels.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                                    int imageWidth = options.outWidth;
                                    int imageHeight = options.outHeight;
                                    String imagePath = resource.getAbsolutePath();
                                    ImageAttr imageAttr = new ImageAttr(imagePath, imageWidth, imageHeight);
                                    return imageAttr;
                                }

                                @Override
                                public Object b() throws Throwable {
                                    return readImageAttr();
                                }
                            }).b(android.support.v4.app.ly.a.a())
                                    .a(android.support.v4.app.lk.a.a())
                                    .a((android.support.v4.app.lo.d<ImageAttr>) it -> {
                                        // 设置图片允许显示的最大放大倍数
                                        float maxScale = Math.max(Math.max(CommonUtils.getScreenWidth() * 1.0f / it.getWidth(), CommonUtils.getScreenHeight() * 1.0f / it.getHeight()), 2);
                                        // The cap is the larger screen-to-image ratio, but never
                                        // below 2. For 800x4000 on 1080x1920 it is max(1.35, 0.48,
                                        // 2) = 2, and the same value is used as the double-tap
                                        // zoom.
                                        longImageView.setMaxScale(maxScale);
                                        longImageView.setDoubleTapZoomScale(maxScale);

                                        Uri uri = Uri.fromFile(new File(it.getPath()));
                                        // Only a positive rotation is applied, so a degree of 0
                                        // leaves the view's orientation setting unchanged.
                                        int degree = CommonUtils.getImageOrientation(uri);
                                        // 长图
                                        longImageView.setImage(ImageSource.uri(uri));
                                        // 按图片方向旋转显示
                                        if (degree > 0) {
                                            longImageView.setOrientation(degree);
                                        }
                                        progressBar.setVisibility(View.GONE);
                                    });
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Reads only the image bounds into a BitmapFactory.Options and passes them with the file to
     * showImage; fitWindow is forwarded unchanged.
     */
    private static void decodeAndShow(boolean fitWindow, File resource, PhotoView photoView, SubsamplingScaleImageView longImageView, View progressBar) {
        android.support.v4.app.ll.c.a(new android.support.v4.app.jr.a() {
            @Override
            public BitmapFactory.Options b() throws Throwable {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                return options;
            }
        }).b(android.support.v4.app.ly.a.a())
                .a(android.support.v4.app.lk.a.a())
                .a((android.support.v4.app.lo.d<BitmapFactory.Options>) options -> showImage(photoView, longImageView, fitWindow, resource, progressBar, options));
    }

}
