package com.lorranex.ui.diy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.databinding.ai;
import android.support.v4.app.ll.c;
import android.support.v4.app.lo.d;
import android.support.v4.app.t.aa;
import android.support.v4.app.t.am;
import android.support.v4.app.t.m;
import android.support.v4.app.t.z;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.imageview.MatrixImageView;
import com.lorranex.xintui.R;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Camera screen that previews, captures or picks a photo, then shows it over images from the
 * "images" extra and can save the combined view.
 */
public class DiyCameraActivity extends BaseActivity<ai, android.support.v4.app.iw.a> implements SurfaceHolder.Callback, View.OnClickListener {

    private ProcessCameraProvider cameraProvider;
    private z imageCapture;
    private MediaActionSound shutterSound;
    private android.support.v4.app.gn.a<ProcessCameraProvider> cameraProviderFuture;
    private MatrixImageView matrixImageView;
    private List<String> imagePaths;
    private int currentIndex = 0;
    private MutableLiveData<Boolean> resultMode = new MutableLiveData<>(false);
    private MutableLiveData<String> pageIndicator = new MutableLiveData<>();

    public DiyCameraActivity() {
        // The launcher is registered in the constructor because activity-result launchers must
        // exist before the activity starts.
        pickImageLauncher = registerForActivityResult(
                new android.support.v4.app.c.b.b_2(),
                this::onPickResult
        );
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setupWindow(this);
        binding.e.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.k.setOnClickListener(this);
        binding.f.setOnClickListener(this);
        binding.g.setOnClickListener(this);
        binding.h.setOnClickListener(this);
        binding.j.setOnClickListener(this);
        initCamera();
        binding.c.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the refresh runs once, after binding.c has a real size to size
                // the loaded image against.
                binding.c.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onRefresh();
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        resultMode.a(this, this::applyResultMode);
        pageIndicator.a(this, this::showPageIndicator);
    }

    @Override
    protected Class<android.support.v4.app.iw.a> getViewModelClass() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diy_camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void capturePhoto() {
        ContentValues values = new ContentValues();
        // The display name is the capture time in milliseconds, so names differ between shots
        // taken at different moments.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        z.j options = new z.j.a(
                getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        ).a();
        // The shutter button stays disabled until capture ends. Only the error path re-enables it;
        // on success the view switches to result mode, which enables it again when leaving.
        imageCapture.a(options, androidx.core.content.a.b(this), new z.i() {
            @Override
            public void a(@NonNull aa exc) {
                binding.e.setEnabled(true);
            }

            @Override
            public void a(@NonNull z.k results) {
                showPickedImage(results.a());
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.e) {
            shutterSound.play(MediaActionSound.SHUTTER_CLICK);
            binding.e.setEnabled(false);
            capturePhoto();
        } else if (view == binding.i) {
//        选择图片
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // Results arrive in onPickResult; a cancel or a null intent is ignored.
            pickImageLauncher.a(intent);
        } else if (view == binding.k) {
//            保存图片
            saveViewAsImage();
        } else if (view == binding.f) {
            resultMode.b(false);
        } else if (view == binding.g) {
            matrixImageView.flip();
            // Flip, previous and next are each locked for 500 ms, so rapid taps cannot stack loads
            // or flips.
            binding.g.setEnabled(false);
            binding.g.postDelayed(this::enableResetButton, 500);
        } else if (view == binding.h) {
            binding.h.setEnabled(false);
            // At the first image the tap does nothing but the button is still re-enabled after the
            // delay.
            if (currentIndex > 0) {
                currentIndex--;
                matrixImageView.loadFromUrl(binding.c, imagePaths.get(currentIndex));
                refreshPageIndicator();
            }
            binding.h.postDelayed(this::enablePrevButton, 500);
        } else if (view == binding.j) {
            binding.j.setEnabled(false);
            // At the last image the index stays put, so imagePaths.get never goes out of range.
            if (currentIndex < imagePaths.size() - 1) {
                currentIndex++;
                matrixImageView.loadFromUrl(binding.c, imagePaths.get(currentIndex));
                refreshPageIndicator();
            }
            binding.j.postDelayed(this::enableNextButton, 500);
        }
    }

    private ActivityResultLauncher<Intent> pickImageLauncher;

    private void onPickResult(ActivityResult result) {
        if (result.a() == Activity.RESULT_OK && result.b() != null) {
            showPickedImage(result.b().getData());
        }
    }

    private void bindCamera(@NonNull ProcessCameraProvider processCameraProvider) {
        // Unbinds everything first, because binding the same use cases twice to one lifecycle
        // fails.
        processCameraProvider.a();
        // This is the preview's width divided by its height. A 1080x1920 view gives 0.5625, so it
        // picks 4:3; only ratios above 1.5 pick 16:9. It assumes the preview already has a nonzero
        // height.
        float ratio = binding.l.getWidth() * 1.0f / binding.l.getHeight();
        // 1: back lens
        m cameraSelector = new m.a()
                .a(1)
                .a();

        // aspect ratio 1: 16:9, 0: 4:3
        am preview = new am.a()
                .b(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation())
                .a(ratio > 1.5 ? 1 : 0)
                .c();
        preview.a(binding.l.getSurfaceProvider());

        // Preview and capture use the same rotation and ratio, so the saved photo matches what was
        // framed.
        imageCapture = new z.a()
                .a(0)
                .c(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation())
                .b(ratio > 1.5 ? 1 : 0)
                .c();
        // Bound to this activity's lifecycle, so the camera stops and starts with it.
        processCameraProvider.a(this, cameraSelector, preview, imageCapture);
    }

    private void applyResultMode(Boolean resultMode) {
        if (resultMode) {
            binding.e.setVisibility(View.GONE);
            binding.i.setVisibility(View.GONE);
            binding.k.setVisibility(View.VISIBLE);
            binding.f.setVisibility(View.VISIBLE);
        } else {
            // Going back to capture rebinds a fresh camera provider, because showPickedImage
            // unbound it.
            initCamera();
            binding.d.setVisibility(View.GONE);
            binding.d.setImageDrawable(null);
            binding.e.setVisibility(View.VISIBLE);
            binding.i.setVisibility(View.VISIBLE);
            binding.e.setEnabled(true);
            binding.k.setVisibility(View.GONE);
            binding.f.setVisibility(View.GONE);
        }
    }

    private void showPickedImage(Uri uri) {
        if (uri != null) {
            // The camera is released while a still image is shown. This needs cameraProvider set,
            // so it fails if an image arrives before the provider future completes.
            cameraProvider.a();
            ImageLoadUtils.loadUri(this, binding.d, uri);
            binding.d.setVisibility(View.VISIBLE);
            resultMode.b(true);
        }
    }

    private void initCamera() {
        shutterSound = new MediaActionSound();
        cameraProviderFuture = ProcessCameraProvider.a(this);
        cameraProviderFuture.a(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindCamera(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                ToastUtils.showToast(e.getMessage());
                finish();
            }
        }, androidx.core.content.a.b(this));
    }

    private void saveViewAsImage() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // The permission check only runs on API 29 and above. Without the grant it asks with
            // request code 100 and returns; the user must tap save again.
            if (androidx.core.app.a.b(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.a.a(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }
        }
        c.a(new android.support.v4.app.jr.a() {
            @Override
            public Object b() throws Throwable {
                // This renders binding.c, with the photo and overlaid image as currently drawn,
                // into a bitmap. It runs inside the async block, off the thread chosen by b(...).
                Bitmap bitmap = Bitmap.createBitmap(
                        binding.c.getWidth(),
                        binding.c.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                binding.c.draw(canvas);
                ContentValues values = new ContentValues();
                values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis());
                values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH is a MediaStore column added in API 29.
                values.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = getContentResolver();
                Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    // Quality is 100, the largest JPEG size. On a write failure it returns null,
                    // and showSaveSuccess then shows nothing.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return uri;
            }
        }).b(android.support.v4.app.ly.a.a()).a(android.support.v4.app.lk.a.a()).a((d<Uri>) uri -> showSaveSuccess(uri));
    }

    @SuppressLint("SetTextI18n")
    private void onRefresh() {
        // On a later refresh the old view is detached and reused instead of creating a second one.
        if (matrixImageView != null) {
            binding.c.removeView(matrixImageView);
        } else {
            matrixImageView = new MatrixImageView(this);
        }
        // currentIndex is not reset here, so a refresh keeps the current page.
        imagePaths = getIntent().getStringArrayListExtra("images");
        if (imagePaths != null && imagePaths.size() > 0) {
            matrixImageView.loadFromUrl(binding.c, imagePaths.get(currentIndex));
            // The page indicator is only shown when there is more than one image.
            if (imagePaths.size() > 1) {
                refreshPageIndicator();
                binding.m.setVisibility(View.VISIBLE);
            }
        }

    }

    private void refreshPageIndicator() {
        // The index is 0-based, so it shows 1-based: index 2 of 5 shows "3/5".
        pageIndicator.b((currentIndex + 1) + "/" + imagePaths.size());
    }

    private void enableNextButton() {
        binding.j.setEnabled(true);
    }

    private void enablePrevButton() {
        binding.h.setEnabled(true);
    }

    private void enableResetButton() {
        binding.g.setEnabled(true);
    }

    private void showPageIndicator(String indicator) {
        binding.n.setText(indicator);
    }

    private static void showSaveSuccess(Uri uri) throws Throwable {
        if (uri != null) {
            ToastUtils.showToast("保存成功");
        }
    }

}
