/*
 * Shows an image file inside a given FrameLayout and lets the user drag it with one finger and
 * pinch it to resize. loadFromUrl resets the view and takes the image from a local cache file, or
 * downloads it through Glide. decodeBounds then reads only the image's pixel size on an I/O
 * thread, and layoutImage, back on the main thread, adds this view to the layout, fitted and
 * centred, before loadImage decodes the bitmap at that size. Drag and pinch both edit the view's
 * FrameLayout margins, width and height directly, and the end of a pinch reloads the image at the
 * new size. The flipped flag is shared by flip and loadImage, so each reload keeps the mirrored
 * state.
 */
package com.lorranex.weight.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorranex.common.AppCacheManager;
import com.lorranex.subscribe.SimpleSubscribe;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MatrixImageView extends AppCompatImageView {

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_DRAG = 1;
    private static final int TOUCH_ZOOM = 2;
    /**
     * Set to drag on the first finger down and to zoom once another finger goes down; it stays
     * zoom until the next first-finger down.
     */
    private int touchMode = TOUCH_NONE;
    /**
     * Upper bound on growth relative to the laid-out width, set in init to 3 when the heap limit
     * exceeds 256 MB and to 2 otherwise; being static, each new instance sets it for all
     * instances.
     */
    private static float maxScale;

    /**
     * Parent size taken on the first touch, used by GestureListener to bound dragging.
     */
    private int parentWidth;
    private int parentHeight;

    /**
     * Pinch width limits, fixed on the first touch at maxScale times and 0.5 times the laid-out
     * width.
     */
    private int maxWidth;
    private int minWidth;
    /**
     * Width over height of the first layout; every pinch step derives height from width with it,
     * so the shape does not change.
     */
    private float aspectRatio;// 宽高比

    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    /**
     * Live params that drag and pinch edit in place; null until the first touch after a load, and
     * reset to null by loadFromUrl so the limits are recomputed for the new image.
     */
    private FrameLayout.LayoutParams imageParams;

    /**
     * Kept so the earlier Glide request can be cleared before a new load or a new image.
     */
    private CustomTarget<Drawable> imageTarget;

    public MatrixImageView(Context context) {
        super(context);
        init();
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatrixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Decodes imageFile through Glide at exactly width by height pixels after clearing the earlier
     * request. A copy of the current drawable serves as placeholder, so the old picture stays
     * visible while the new size decodes, and dontAnimate avoids a fade between them. When ready,
     * the result is mirrored if flipped is set.
     */
    private void loadImage(int width, int height) {
        Glide.with(this).clear(imageTarget);
        Glide
                .with(this)
                .load(imageFile)
                .placeholder(copyDrawable(getDrawable()))
                .dontAnimate()
                .override(width, height)
                .into(imageTarget = new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (flipped) {
                            setImageBitmap(CommonUtils.bitmapFlip(CommonUtils.drawable2Bmp(resource)));
                        } else {
                            setImageDrawable(resource);
                        }
                    }
                });
    }

    /**
     * Fits the image's pixel size into the layout, keeps its aspect ratio and centres it. Example:
     * a 2000x1000 image (ratio 2) in a 1080x1920 layout (ratio 0.5625) is relatively wider, so
     * width is 1080 and height is 1080/2 = 540, with margins 0 and (1920-540)/2 = 690. Otherwise
     * height fills the layout and width follows from the ratio.
     */
    private void layoutImage(FrameLayout layout, BitmapFactory.Options options) {
        int width;
        int height;
        if ((options.outWidth * 1f / options.outHeight) >= (layout.getWidth() * 1f / layout.getHeight())) {
            width = layout.getWidth();
            height = (int) (width / (options.outWidth * 1f / options.outHeight));
        } else {
            height = layout.getHeight();
            width = (int) (height * (options.outWidth * 1f / options.outHeight));
        }
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(width, height);
        frameParams.leftMargin = (layout.getWidth() - width) / 2;
        frameParams.topMargin = (layout.getHeight() - height) / 2;
        // The view is attached only once its size is known; loadFromUrl removed it beforehand.
        layout.addView(this, frameParams);
        loadImage(width, height);
    }

    /**
     * inJustDecodeBounds fills outWidth and outHeight without allocating pixels, and this runs on
     * the I/O scheduler. The result is delivered on the main thread because layoutImage changes
     * the view hierarchy.
     */
    private void decodeBounds(FrameLayout layout, File file) {
        this.imageFile = file;
        Observable.create(new SimpleSubscribe<BitmapFactory.Options>() {
            @Override
            public BitmapFactory.Options execute() throws Throwable {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                return options;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(options -> layoutImage(layout, options));
    }

    /**
     * Called from every constructor to create the two detectors that onTouchEvent feeds.
     */
    private void init() {
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        maxScale = Runtime.getRuntime().maxMemory() > 256 * 1024 * 1024 ? 3f : 2f;
    }

    /**
     * Wraps the same bitmap or colour in a new Drawable object to use as Glide's placeholder; any
     * other type yields null, meaning no placeholder.
     */
    public Drawable copyDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return new BitmapDrawable(getResources(), bitmapDrawable.getBitmap());
        } else if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            return new ColorDrawable(colorDrawable.getColor());
        }
        return null;
    }

    private boolean flipped;

    /**
     * Mirrors what is shown now and toggles flipped, but only when a bitmap could be obtained from
     * the drawable; loadImage applies the same mirror from the flag on later reloads.
     */
    public void flip() {
        if (getDrawable() != null) {
            Bitmap bitmap = CommonUtils.drawable2Bmp(getDrawable());
            if (bitmap != null) {
                setImageBitmap(CommonUtils.bitmapFlip(bitmap));
                flipped = !flipped;
            }
        }
    }

    /**
     * Does nothing for a null layout or an empty url. Otherwise it first drops the previous
     * image's state: the flip, the cached params (so limits are recomputed on the next touch), the
     * pending Glide request, the picture and the view's place in the layout. When the cache file
     * is missing, Glide's downloadOnly fetches the image, and the file it returns, not the cache
     * path, is then measured.
     */
    public void loadFromUrl(FrameLayout frameLayout, String url) {
        if (frameLayout == null || TextUtils.isEmpty(url)) return;
        flipped = false;
        imageParams = null;
        Glide.with(this).clear(imageTarget);
        setImageDrawable(null);
        frameLayout.removeView(this);
        File cacheFile = new File(
                AppHelper.getResCacheDir(getContext(), AppCacheManager.getInstance().getCompanyId()),
                AppHelper.buildCacheFileName(url));
        if (!cacheFile.exists()) {
            Glide.with(getContext()).downloadOnly().load(AppHelper.toAbsoluteUrl(url)).into(new CustomTarget<File>() {
                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {
                }

                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    decodeBounds(frameLayout, resource);
                }
            });
        } else {
            decodeBounds(frameLayout, cacheFile);
        }
    }

    /**
     * 手势处理类（不包括缩放）
     * 处理滑动（拖拽）
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Drag bounds, recomputed on each down so they follow the current size after a pinch.
         */
        private int halfWidth;
        private int halfHeight;
        private int minLeft;
        private int maxLeft;
        private int minTop;
        private int maxTop;

        //限制拖动范围，使图片中心保持在父布局内
        @Override
        public boolean onDown(MotionEvent e) {
            // The bounds keep the image's centre inside the parent. Example: width 600 in a 1080
            // parent gives halfWidth 300, minLeft 300-600 = -300 and maxLeft 1080-300 = 780.
            halfWidth = imageParams.width / 2;
            halfHeight = imageParams.height / 2;
            minLeft = halfWidth - imageParams.width;
            maxLeft = parentWidth - halfWidth;
            minTop = halfHeight - imageParams.height;
            maxTop = parentHeight - halfHeight;
            return true;
        }

        //处理手指拖动事件
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //计算手指在屏幕上移动的距离，并限制最大值
            float xDistance = e2.getX() - e1.getX();
            float yDistance = e2.getY() - e1.getY();
            // Offsets are measured from the gesture's first down event e1, not taken from
            // distanceX and distanceY, and are added to the current margin; the compound
            // assignment truncates the float sum to int.
            imageParams.leftMargin += xDistance;
            imageParams.topMargin += yDistance;
            // Clamped before setLayoutParams, which requests the relayout that moves the view.
            if (imageParams.leftMargin < minLeft) {
                imageParams.leftMargin = minLeft;
            } else if (imageParams.leftMargin > maxLeft) {
                imageParams.leftMargin = maxLeft;
            }
            if (imageParams.topMargin < minTop) {
                imageParams.topMargin = minTop;
            } else if (imageParams.topMargin > maxTop) {
                imageParams.topMargin = maxTop;
            }
            setLayoutParams(imageParams);
            return true;
        }
    }

    /**
     * 缩放处理类
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private float centerX;
        private float centerY;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Records the current centre, so every step of this pinch resizes around the same
            // point.
            centerX = imageParams.leftMargin + (imageParams.width / 2f);
            centerY = imageParams.topMargin + (imageParams.height / 2f);
            return true;
        }

        // 处理双指缩放事件
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();
            // The factor is relative to the previous event, so width compounds step by step, is
            // clamped, and height follows from aspectRatio. Example: width 600 and factor 1.1 give
            // 660; with aspectRatio 2, height is 330 and leftMargin is centerX - 330. Only the
            // view bounds change here, so the pixels stretch until the pinch ends.
            imageParams.width = (int) (imageParams.width * scale);
            if (imageParams.width > maxWidth) imageParams.width = maxWidth;
            else if (imageParams.width < minWidth) imageParams.width = minWidth;
            imageParams.height = (int) (imageParams.width / aspectRatio);
            imageParams.topMargin = (int) (centerY - (imageParams.height / 2));
            imageParams.leftMargin = (int) (centerX - (imageParams.width / 2));
            setLayoutParams(imageParams);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Re-decodes at the final size so the picture is no longer a stretched copy.
            loadImage(imageParams.width, imageParams.height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // First touch after a load: caches the laid-out params and derives the limits and ratio
        // from them. The cast needs FrameLayout params, which layoutImage supplies.
        if (imageParams == null) {
            //常用数据初始化
            imageParams = (FrameLayout.LayoutParams) getLayoutParams();
            minWidth = (int) (imageParams.width * 0.5f);
            maxWidth = (int) (imageParams.width * maxScale);
            aspectRatio = imageParams.width * 1f / imageParams.height;
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                parentWidth = parent.getWidth();
                parentHeight = parent.getHeight();
            }
        }
        // Masking strips the pointer index bits, so ACTION_POINTER_DOWN matches for any extra
        // finger.
        int touchEvent = event.getAction() & MotionEvent.ACTION_MASK;
//        MotionEvent.ACTION_DOWN - 按下
//        MotionEvent.ACTION_MOVE - 移动
//        MotionEvent.ACTION_UP - 弹起
//        MotionEvent.ACTION_POINTER_DOWN  有非主要的手指按下（即按下之前已经有手指按在屏幕上）
//        MotionEvent.ACTION_POINTER_UP  有非主要的手指抬起（即抬起之后仍然有手指按在屏幕上）
        switch (touchEvent) {
            case MotionEvent.ACTION_DOWN:
                touchMode = TOUCH_DRAG; // 手指数为1时的拖动模式
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = TOUCH_ZOOM; // 手指数大于1时的缩放模式
                break;
        }
        // Each event goes to only one detector, so the fingers left after a pinch do not drag
        // until a new first down.
        switch (touchMode) {
            case TOUCH_DRAG:
                gestureDetector.onTouchEvent(event);
                break;
            case TOUCH_ZOOM:
                scaleDetector.onTouchEvent(event);
                break;
        }
        // Returning true claims the whole gesture, so later move and pointer events keep arriving.
        return true;
    }
}
