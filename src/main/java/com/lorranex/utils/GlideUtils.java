/*
 * Loads images through Glide into PhotoView and SubsamplingScaleImageView widgets, using a
 * per-company cache file for a path when it exists and the path otherwise. Most entry points use
 * downloadOnly to get a local File, read only its bounds with BitmapFactory on an io thread, then
 * on the main thread choose the view, scale and zoom limits from the screen size. A view's tag
 * holds the path it is loading: results are applied only while the tag still matches, and failures
 * clear it so the same path can be requested again.
 */
package com.lorranex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.utils.MediaUtils;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.model.ImageAttr;
import com.lorranex.subscribe.SimpleSubscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * Only static helpers; all per-request state lives in the tags and visibility of the views passed
 * in.
 */
public class GlideUtils {

    /**
     * Loads the bitmap at path into v and resizes v so the image covers the whole screen at its
     * own aspect ratio. The listener hides loadingView on both success and failure before the
     * target runs. v's layout params must be ConstraintLayout.LayoutParams, or the cast in the
     * target throws.
     */
    public static void loadImage(Context context, PhotoView v, String path, String thumbPath, int placeHolder, View loadingView) {
        // The cache file sits in the directory from YunJiaJuUtils.getCacheImageFile for the
        // current company id and is named by YunJiaJuUtils.formatFileName(path). Each loader in
        // this class builds it the same way, so they all look for the same file for a given path.
        File cacheFile = new File(
                YunJiaJuUtils.getCacheImageFile(context, AppCacheManager.getInstance().getCompanyId()),
                YunJiaJuUtils.formatFileName(path));
        
        // Returning false from both callbacks lets Glide go on to deliver the bitmap or error to
        // the target, so this listener only hides the loading view.
        RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                return false;
            }
        };

        // The view is resized rather than the bitmap: its layout width and height are set to the
        // scaled image size.
        CustomTarget<Bitmap> simpleTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();

                // Screen size, not the view's own size, is the reference, so the result does not
                // depend on the view having been laid out.
                float imageViewWidth = CommonUtils.getScreenWidth() * 1.0f;
                float imageViewHeight = CommonUtils.getScreenHeight() * 1.0f;

                ConstraintLayout.LayoutParams imageViewLayoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();

                // The larger of the two ratios makes the image fill both screen dimensions,
                // overflowing one of them. Example: a 1080x1920 screen and a 540x480 bitmap give
                // ratios 2.0 and 4.0, so standard is 4.0 and the view becomes 2160x1920.
                float standard = Math.max(imageViewWidth / (float) imageWidth, imageViewHeight / (float) imageHeight);

                imageViewLayoutParams.width = (int) (imageWidth * standard);
                imageViewLayoutParams.height = (int) (imageHeight * standard);

                v.setLayoutParams(imageViewLayoutParams);
                v.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                
            }
        };

        // The two branches differ only in the model: the local cache file when present, otherwise
        // the original path.
        if (cacheFile.exists()) {
            Glide.with(context)
                    .asBitmap()
                    .load(cacheFile)
                    .error(placeHolder)
                    .listener(listener)
                    .into(simpleTarget);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .error(placeHolder)
                    .listener(listener)
                    .into(simpleTarget);
        }
    }

    /**
     * load big image
     *
     * @param context      context
     * @param url          image url
     * @param defaultImg   defaultImage
     * @param zoomImage    zoomable image view
     * @param bigImage     big image
     * @param errImage     errImage
     * @param loadingImage loadingImage
     */
    public static void loadBigImage(Context context, String url, int defaultImg,
                                    PhotoView zoomImage, SubsamplingScaleImageView bigImage, ImageView errImage, View loadingImage) {
        // The tag must be a String or null for this cast. A matching non-empty tag means this view
        // already holds or is loading url, so the call does nothing; onLoadFailed clears the tag
        // so a failed url can be tried again.
        String oldTag = (String) bigImage.getTag();
        if (!TextUtils.isEmpty(oldTag) && oldTag.equals(url)) {
            return;
        }
        bigImage.setTag(url);

        File cacheFile = new File(
                YunJiaJuUtils.getCacheImageFile(context,
                        AppCacheManager.getInstance().getCompanyId()),
                YunJiaJuUtils.formatFileName(url));
        // downloadOnly delivers a File for the source data, which formatZoomImage measures to
        // choose between the PhotoView and the subsampling view.
        Glide.with(context)
                .downloadOnly()
                .load(cacheFile.exists() ? cacheFile : url)
                .error(defaultImg)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // Passing false selects the non-crop layout in formatZoomImage: large
                        // images use EXIF orientation and the view's own initial scale.
                        formatZoomImage(false, resource, zoomImage, bigImage, loadingImage);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Resetting both views here covers reuse of the same error and loading
                        // views for a new url after an earlier failure.
                        errImage.setVisibility(View.GONE);
                        loadingImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        loadingImage.setVisibility(View.GONE);
                        errImage.setVisibility(View.VISIBLE);
                        // The drawable received here is the one set by error(defaultImg), so the
                        // error view shows it.
                        errImage.setImageDrawable(placeholder);
                        // The tag is cleared only if it still holds this url, so the tag of a
                        // newer request on the same view is left alone.
                        if (url.equals(bigImage.getTag())) {
                            bigImage.setTag(null);
                        }
                    }
                });
    }

    /**
     * Downloads path to a File and shows it in bigImageView. The PhotoView imageView serves only
     * as the holder of the current path tag. A result that arrives after imageView was tagged with
     * another path only hides the progress bar. Unlike the other tag-based loaders, a repeated
     * path is not skipped.
     */
    public static void loadImage(@NonNull Context context, @NonNull String path,
                                 int placeHolder, @NonNull PhotoView imageView, SubsamplingScaleImageView bigImageView,
                                 ImageView errImg, View progressBar) {
        // When ImageLoaderUtils.assertValidRequest returns false for this context, nothing is
        // requested and no view is touched.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // The tag is set before the request, so onResourceReady can tell whether imageView has
        // since been given a different path.
        imageView.setTag(path);
        File cacheFile = new File(
                YunJiaJuUtils.getCacheImageFile(context, AppCacheManager.getInstance().getCompanyId()),
                YunJiaJuUtils.formatFileName(path));
        // error(placeHolder) supplies the drawable that onLoadFailed shows in errImg.
        Glide.with(context)
                .downloadOnly()
                .load(!cacheFile.exists() ? path : cacheFile)
                .error(placeHolder)
                .into(new CustomTarget<File>() {

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        progressBar.setVisibility(View.VISIBLE);
                        errImg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        progressBar.setVisibility(View.GONE);
                        errImg.setImageDrawable(placeholder);
                        errImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // The tag is compared as a string, so it must still be set when the file
                        // arrives.
                        if (path.equals(imageView.getTag().toString())) {
                            // Reading bounds opens the file, so it runs on the io scheduler. The
                            // views are updated only after observeOn switches back to the main
                            // thread.
                            Observable.create(new SimpleSubscribe<BitmapFactory.Options>() {

                                        @Override
                                        public BitmapFactory.Options execute() {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // inJustDecodeBounds fills outWidth and outHeight from
                                            // the image header without allocating pixels, so even
                                            // very large files are measured cheaply.
                                            options.inJustDecodeBounds = true;
                                            BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                                            return options;
                                        }
                                    }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(option -> {
                                        if (option.outWidth < CommonUtils.getScreenWidth() && option.outHeight < CommonUtils.getScreenHeight()) {
                                            MediaUtils.isLongImage(option.outWidth, option.outHeight);
                                        }
                                        // The subsampling view gets a file Uri and decodes it
                                        // itself, so no bitmap is created here.
                                        bigImageView.setVisibility(View.VISIBLE);
                                        bigImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                                        DisplayMetrics displayMetrics = bigImageView.getResources().getDisplayMetrics();
                                        // The density factor is the average of the x and y dpi
                                        // over the 160 dpi baseline; for example, 480 and 480 dpi
                                        // give 3.0. It is logged next to the view's max scale.
                                        float screenDensity = (displayMetrics.xdpi + displayMetrics.ydpi) / 2;
                                        float standardScreenDensity = 160.0f;
                                        float v = screenDensity / standardScreenDensity;
                                        float maxScale = bigImageView.getMaxScale();
                                        Logger.log(maxScale + "=========" + v);
                                        progressBar.setVisibility(View.GONE);
                                    });
                        } else {
                            // Stale result: the tag now names another path, so the file is not
                            // shown and only the progress bar is hidden.
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * load long/big image
     *
     * @param context      context
     * @param path         image path
     * @param longImage    longImage
     * @param errImage     errImage
     * @param loadingImage loadingImage
     */
    public static void loadImage(@NonNull Context context, @NonNull String path,
                                 SubsamplingScaleImageView longImage, ImageView errImage,
                                 View loadingImage) {
        // Entry point for long or big images. A repeated call for the path already tagged on
        // longImage is ignored. Otherwise the tag is set before reLoadImage starts attempt 1,
        // because each attempt checks that tag.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        if (path.equals(longImage.getTag())) {
            return;
        }
        longImage.setTag(path);
        reLoadImage(context, path, longImage, errImage, loadingImage, 1);
    }


    /**
     * load long image, trying again until the third attempt has failed
     *
     * @param context      context
     * @param path         image path
     * @param longImage    longImage
     * @param errImage     errImage
     * @param loadingImage loadingImage
     * @param count        load image times
     */
    private static void reLoadImage(@NonNull Context context, @NonNull String path,
                                    SubsamplingScaleImageView longImage, ImageView errImage,
                                    View loadingImage, int count) {
        // Each attempt, retries included, stops silently if the context is no longer valid or
        // longImage has been tagged with another path. This ends the retry chain for abandoned
        // requests. count is 1 on the first call from loadImage.
        if (!ImageLoaderUtils.assertValidRequest(context) || !path.equals(longImage.getTag())) {
            return;
        }
        File cacheFile = new File(
                YunJiaJuUtils.getCacheImageFile(context,
                        AppCacheManager.getInstance().getCompanyId()),
                YunJiaJuUtils.formatFileName(path));
        // No error() drawable is set on this request, so a failure leaves errImage with whatever
        // image it already holds.
        Glide.with(context)
                .downloadOnly()
                .load(!cacheFile.exists() ? path : cacheFile)
                .apply(new RequestOptions().override(Integer.MAX_VALUE, Integer.MAX_VALUE))
                .into(new CustomTarget<File>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        loadingImage.setVisibility(View.VISIBLE);
                        errImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        // When count is 1 or 2, another attempt starts with count + 1. When
                        // attempt 3 fails, the error view is shown and the tag is cleared if it
                        // still holds path, so a later call can try again. This allows at most
                        // three downloads per call.
                        if (count >= 3) {
                            loadingImage.setVisibility(View.GONE);
                            errImage.setVisibility(View.VISIBLE);
                            if (path.equals(longImage.getTag())) {
                                longImage.setTag(null);
                            }
                        } else {
                            // The retry rebuilds the cache file check, so a file that has appeared
                            // since the previous attempt is loaded instead of the path.
                            reLoadImage(context, path, longImage, errImage, loadingImage, count + 1);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        Logger.log("file-size:" + resource.length() + "  " + path);
                        // The result is applied only while longImage is still tagged with this
                        // path.
                        if (path.equals(longImage.getTag().toString())) {

                            // ImageAttr carries the file path and decoded width and height from
                            // the io thread to the main-thread subscriber.
                            Observable<ImageAttr> imgAttrObserver = Observable.create(new SimpleSubscribe<ImageAttr>() {
                                @Override
                                public ImageAttr execute() {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                                    int outWidth = options.outWidth;
                                    int outHeight = options.outHeight;
                                    String absolutePath = resource.getAbsolutePath();
                                    return new ImageAttr(absolutePath, outWidth, outHeight);
                                }
                            });

                            imgAttrObserver.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(imgAttr -> {
                                        // Max zoom and double-tap zoom use the scale that makes
                                        // the image cover the screen, but never less than 2.0.
                                        // Example on a 1080x2340 screen: a 1080x10800 image gives
                                        // ratios 1.0 and about 0.22, so 2.0 is used. A 270x300
                                        // image gives 4.0 and 7.8, so 7.8 is used.
                                        float standard = Math.max(Math.max(CommonUtils.getScreenWidth() * 1.0f / (float) imgAttr.getWidth(),
                                                CommonUtils.getScreenHeight() * 1.0f / (float) imgAttr.getHeight()), 2.0f);
                                        longImage.setMaxScale(standard);
                                        longImage.setDoubleTapZoomScale(standard);
                                        Uri uri = Uri.fromFile(new File(imgAttr.getPath()));
                                        // A positive angle from CommonUtils.getImageOrientation is
                                        // passed to setOrientation. Zero or a negative value
                                        // leaves the view's current orientation setting unchanged.
                                        int angle = CommonUtils.getImageOrientation(uri);
                                        longImage.setImage(ImageSource.uri(uri));
                                        if (angle > 0) {
                                            longImage.setOrientation(angle);
                                        }
                                        // The loading view is hidden only after the image has been
                                        // handed to the view.
                                        loadingImage.setVisibility(View.GONE);
                                    });
                        } else {
                            loadingImage.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * load long/big image
     *
     * @param context   context
     * @param path      image path
     * @param errImage  default_img
     * @param longImage longImage
     * @param errImg    errImage
     * @param loading   loading
     */
    public static void loadImage2(@NonNull Context context, @NonNull String path,
                                  int errImage,
                                  SubsamplingScaleImageView longImage, ImageView errImg,
                                  View loading) {
        // Follows the same flow as the long-image loadImage, but makes a single attempt with no
        // retries. On failure, errImg shows the errImage drawable and the tag is cleared so the
        // path can be requested again.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }

        if (path.equals(longImage.getTag())) {
            return;
        }

        // The tag is set before the request, because onResourceReady and onLoadFailed both compare
        // against it.
        longImage.setTag(path);
        File cacheFile = new File(
                YunJiaJuUtils.getCacheImageFile(context,
                        AppCacheManager.getInstance().getCompanyId()),
                YunJiaJuUtils.formatFileName(path));
        Glide.with(context)
                .downloadOnly()
                .load(!cacheFile.exists() ? path : cacheFile)
                .error(errImage)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        loading.setVisibility(View.VISIBLE);
                        errImg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        loading.setVisibility(View.GONE);
                        errImg.setImageDrawable(placeholder);
                        errImg.setVisibility(View.VISIBLE);
                        if (path.equals(longImage.getTag())) {
                            longImage.setTag(null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

                        // Uses the same tag check, bounds read and scale rule as reLoadImage: the
                        // cover ratio, at least 2.0, becomes both max and double-tap zoom.
                        if (path.equals(longImage.getTag().toString())) {

                            Observable<ImageAttr> imgAttrObserver = Observable.create(new SimpleSubscribe<ImageAttr>() {
                                @Override
                                public ImageAttr execute() {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                                    int outWidth = options.outWidth;
                                    int outHeight = options.outHeight;
                                    String absolutePath = resource.getAbsolutePath();
                                    return new ImageAttr(absolutePath, outWidth, outHeight);
                                }
                            });

                            imgAttrObserver.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(imgAttr -> {
                                        float standard = Math.max(Math.max(CommonUtils.getScreenWidth() * 1.0f / (float) imgAttr.getWidth(),
                                                CommonUtils.getScreenHeight() * 1.0f / (float) imgAttr.getHeight()), 2.0f);

                                        longImage.setMaxScale(standard);
                                        longImage.setDoubleTapZoomScale(standard);

                                        Uri uri = Uri.fromFile(new File(imgAttr.getPath()));
                                        int angle = CommonUtils.getImageOrientation(uri);

                                        longImage.setImage(ImageSource.uri(uri));
                                        if (angle > 0) {
                                            longImage.setOrientation(angle);
                                        }

                                        // Hiding the loading view happens in the subscriber, after
                                        // the image is set, not when the download finishes.
                                        loading.setVisibility(View.GONE);
                                    });
                        } else {
                            loading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }


    /**
     * load big img
     *
     * @param context               context
     * @param path                  image path
     * @param scaleSubsamplingImage scaleSubsamplingImageView
     */
    public static void loadBigImage2ScaleImageView(@NonNull Context context, @NonNull String path,
                                                   SubsamplingScaleImageView scaleSubsamplingImage) {
        // Shows path in the subsampling view with no loading or error views, and does nothing on
        // failure. The tag is set without checking for a repeat, so each call starts a download.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }

        // The tag records the latest path. With several calls in flight, only a result matching
        // the last call is shown.
        scaleSubsamplingImage.setTag(path);
        File cacheFile = new File(
                YunJiaJuUtils.getCacheImageFile(context,
                        AppCacheManager.getInstance().getCompanyId()),
                YunJiaJuUtils.formatFileName(path));
        Glide.with(context)
                .downloadOnly()
                .load(!cacheFile.exists() ? path : cacheFile)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

                        if (path.equals(scaleSubsamplingImage.getTag().toString())) {
                            Observable.create(new SimpleSubscribe<BitmapFactory.Options>() {
                                        @Override
                                        public BitmapFactory.Options execute() {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            options.inJustDecodeBounds = true;
                                            BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                                            return options;
                                        }
                                    }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(opt -> {
                                        // Example: a 1080x1920 screen and a 4000x3000 image give
                                        // ratios 0.27 and 0.64, so the 2.0 floor is used.
                                        float standard = Math.max(Math.max(CommonUtils.getScreenWidth() * 1.0f / (float) opt.outWidth,
                                                CommonUtils.getScreenHeight() * 1.0f / (float) opt.outHeight), 2.0f);

                                        scaleSubsamplingImage.setMaxScale(standard);
                                        scaleSubsamplingImage.setDoubleTapZoomScale(standard);

                                        // The absolute path string is passed as the source, where
                                        // the other loaders pass a file Uri.
                                        scaleSubsamplingImage.setImage(ImageSource.uri(resource.getAbsolutePath()));
                                    });

                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    /**
     * load big image,reset image size
     *
     * @param context      context
     * @param url          image url
     * @param errImage     defaultImage
     * @param zoomImage    zoomable image view
     * @param bigImage     big image
     * @param errImageView errImage
     * @param loadingImage loadingImage
     */
    public static void loadBigImageCrop(Context context, String url, int errImage,
                                        PhotoView zoomImage, SubsamplingScaleImageView bigImage,
                                        ImageView errImageView, View loadingImage) {
        // Follows the same flow as loadBigImage but calls formatZoomImage with crop set to true,
        // which opens the image zoomed to cover the screen. This target is a SimpleTarget, and its
        // callbacks do not call the superclass versions.
        String oldTag = (String) bigImage.getTag();
        if (!TextUtils.isEmpty(oldTag) && oldTag.equals(url)) {
            return;
        }

        bigImage.setTag(url);
        File cacheFile = new File(
                YunJiaJuUtils.getCacheImageFile(context,
                        AppCacheManager.getInstance().getCompanyId()),
                YunJiaJuUtils.formatFileName(url));
        Glide.with(context)
                .downloadOnly()
                .load(cacheFile.exists() ? cacheFile : url)
                .error(errImage)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        formatZoomImage(true, resource, zoomImage, bigImage, loadingImage);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Clears any earlier error and shows loading each time a download starts
                        // for this view.
                        errImageView.setVisibility(View.GONE);
                        loadingImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        loadingImage.setVisibility(View.GONE);
                        errImageView.setVisibility(View.VISIBLE);
                        errImageView.setImageDrawable(placeholder);
                        if (url.equals(bigImage.getTag())) {
                            bigImage.setTag(null);
                        }
                    }
                });
    }

    /**
     * Measures the file on an io thread, then on the main thread shows it in zoomImage or
     * bigImage. zoomImage is used when the image is smaller than the screen in both dimensions and
     * MediaUtils.isLongImage is false; bigImage is used otherwise. crop decides whether the image
     * opens zoomed to cover the screen. loadingImage is hidden in either case.
     */
    private static void formatZoomImage(boolean crop, File resource, PhotoView zoomImage,
                                        SubsamplingScaleImageView bigImage, View loadingImage) {
        Observable.create(new SimpleSubscribe<BitmapFactory.Options>() {
                    @Override
                    public BitmapFactory.Options execute() {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                        return options;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(opt -> {
                    int outWidth = opt.outWidth;
                    int outHeight = opt.outHeight;

                    float windowWidth = CommonUtils.getScreenWidth() * 1.0f;
                    // widthRatio and heightRatio are the per-axis screen-to-image ratios. A value
                    // above 1 means the image is smaller than the screen on that axis.
                    float widthRatio = windowWidth / (float) outWidth;

                    float windowHeight = CommonUtils.getScreenHeight() * 1.0f;
                    float heightRatio = windowHeight / (float) outHeight;

                    if (outWidth < CommonUtils.getScreenWidth()
                            && outHeight < CommonUtils.getScreenHeight()
                            && !MediaUtils.isLongImage(outWidth, outHeight)) {
                        // Small images go to PhotoView as a normal bitmap. Large or long ones go
                        // to the subsampling view, which decodes tiles.
                        zoomImage.setVisibility(View.VISIBLE);
                        bigImage.setVisibility(View.GONE);

                        zoomImage.setImageURI(Uri.fromFile(resource));

                        if (crop) {
                            // Dividing the larger ratio by the smaller gives the extra zoom needed
                            // on the tighter axis, capped at 8. Example: a 1080x1920 screen and a
                            // 540x480 image give 2.0 and 4.0, so the scale is 2.0. A 100x1000
                            // image gives 10.8 and 1.92, so the scale is 5.625.
                            float max = widthRatio > heightRatio ? widthRatio / heightRatio : heightRatio / widthRatio;
                            float value = max > 8.0f ? 8.0f : max;
                            // The scale is applied 100 ms later through the view's handler, after
                            // the image set above.
                            zoomImage.postDelayed(() -> zoomImage.setScale(value), 100);
                        }

                    } else {
                        zoomImage.setVisibility(View.GONE);
                        bigImage.setVisibility(View.VISIBLE);
                        if (crop) {
                            // For crop, the initial state uses the larger ratio as the scale and
                            // centres on the image midpoint with orientation 0. Example: a
                            // 2160x4000 image on a 1080x1920 screen gives 0.5 and 0.48, so it
                            // opens at 0.5 and fills the width.
                            bigImage.setImage(ImageSource.uri(Uri.fromFile(resource)),
                                    new ImageViewState(Math.max(widthRatio, heightRatio), new PointF(outWidth / 2f, outHeight / 2f), 0));
                        } else {
                            // Without crop, EXIF orientation is applied and the view chooses its
                            // own initial scale.
                            bigImage.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
                            bigImage.setImage(ImageSource.uri(Uri.fromFile(resource)));
                        }
                    }

                    // Runs after either branch, so the loading view disappears once the file has
                    // been handed to a view.
                    loadingImage.setVisibility(View.GONE);
                });
    }
}
