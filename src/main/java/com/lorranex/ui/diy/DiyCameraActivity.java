/*
 * Shows a back-camera preview with an overlaid image on top. The user can take a photo or pick one
 * from the gallery as the background, then save the whole composed view as a JPEG in MediaStore.
 * initCamera binds preview and capture to the activity lifecycle. A captured or picked Uri goes to
 * showPickedImage, which stops the camera and sets resultMode to true. UI switching flows through
 * the resultMode and pageIndicator LiveData observed in initData. Overlay paths come from the
 * "images" intent extra, and currentIndex chooses which one MatrixImageView shows.
 */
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
import android.support.v4.app.task.SafeTask;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.databinding.ActivityDiyCameraBinding;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.imageview.MatrixImageView;
import com.lorranex.xintui.R;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DiyCameraActivity extends BaseActivity<ActivityDiyCameraBinding, BaseViewModel> implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Set only once the provider future completes in initCamera; showPickedImage uses it to stop
     * the preview before showing a photo.
     */
    private ProcessCameraProvider cameraProvider;
    /**
     * Rebuilt on every bindCamera call, so capturePhoto uses the use case bound most recently.
     */
    private ImageCapture imageCapture;
    private MediaActionSound shutterSound;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private MatrixImageView matrixImageView;
    /**
     * Read from the "images" extra in loadImages; it is null when the extra is absent, and then no
     * overlay is loaded.
     */
    private List<String> imagePaths;
    /**
     * Zero-based index into imagePaths of the overlay shown; the arrow handlers keep it within
     * 0..size-1, and loadImages does not reset it.
     */
    private int currentIndex = 0;
    /**
     * false shows the live camera with capture and pick buttons; true shows the captured or picked
     * photo with confirm and cancel buttons. It starts as false, so its observer also runs the
     * false branch once when the activity first becomes active.
     */
    private MutableLiveData<Boolean> resultMode = new MutableLiveData<>(false);
    /**
     * Text such as "2/5" for tvPage, set by refreshPageIndicator.
     */
    private MutableLiveData<String> pageIndicator = new MutableLiveData<>();

    /**
     * Registering in the constructor creates the launcher before the activity is started, as
     * registerForActivityResult requires; results go to onPickResult.
     */
    public DiyCameraActivity() {
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult
        );
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setupWindow(this);
        binding.ivCamera.setOnClickListener(this);
        binding.ivPic.setOnClickListener(this);
        binding.ivSure.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivFlip.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        // Camera binding completes asynchronously; the overlay waits for the first layout pass
        // below.
        initCamera();
        binding.framelayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the refresh runs once, after binding.framelayout has a real size to size
                // the loaded image against.
                binding.framelayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                loadImages();
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both observers are tied to this activity's lifecycle, so updates reach the views only
        // while it is active.
        resultMode.observe(this, this::applyResultMode);
        pageIndicator.observe(this, this::showPageIndicator);
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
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

    /**
     * Saves a full-quality JPEG straight into the shared image collection, named by the current
     * time in milliseconds. The saved Uri goes to showPickedImage on the main thread; on error
     * only the shutter button is re-enabled, so the user can try again.
     */
    private void capturePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(
                getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        ).build();
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onError(@NonNull ImageCaptureException exc) {
                binding.ivCamera.setEnabled(true);
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                showPickedImage(results.getSavedUri());
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivCamera) {
            shutterSound.play(MediaActionSound.SHUTTER_CLICK);
            // Disabling the shutter until capture ends blocks a second capture while one is in
            // flight; applyResultMode(false) re-enables it.
            binding.ivCamera.setEnabled(false);
            capturePhoto();
        } else if (view == binding.ivPic) {
//        选择图片
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickImageLauncher.launch(intent);
        } else if (view == binding.ivSure) {
//            保存图片
            saveViewAsImage();
        } else if (view == binding.ivCancel) {
            resultMode.setValue(false);
        } else if (view == binding.ivFlip) {
            // Debounced: the flip button is disabled and re-enabled by enableResetButton 500 ms
            // later.
            matrixImageView.flip();
            binding.ivFlip.setEnabled(false);
            binding.ivFlip.postDelayed(this::enableResetButton, 500);
        } else if (view == binding.ivLeft) {
            // Disabled for 500 ms on every tap, even at the first image; for example, at index 0
            // the tap changes nothing but still starts the delay.
            binding.ivLeft.setEnabled(false);
            if (currentIndex > 0) {
                currentIndex--;
                matrixImageView.loadFromUrl(binding.framelayout, imagePaths.get(currentIndex));
                refreshPageIndicator();
            }
            binding.ivLeft.postDelayed(this::enablePrevButton, 500);
        } else if (view == binding.ivRight) {
            // Same debounce as the left arrow; with 3 paths at index 2, the tap changes nothing
            // because 2 is not below size - 1 = 2.
            binding.ivRight.setEnabled(false);
            if (currentIndex < imagePaths.size() - 1) {
                currentIndex++;
                matrixImageView.loadFromUrl(binding.framelayout, imagePaths.get(currentIndex));
                refreshPageIndicator();
            }
            binding.ivRight.postDelayed(this::enableNextButton, 500);
        }
    }

    private ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * Only an OK result carrying data is shown; a cancelled pick leaves the camera running.
     */
    private void onPickResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            showPickedImage(result.getData().getData());
        }
    }

    /**
     * unbindAll comes first so that each repeated call, made through initCamera whenever camera
     * mode returns, replaces the earlier use cases instead of adding to them.
     */
    private void bindCamera(@NonNull ProcessCameraProvider processCameraProvider) {
        processCameraProvider.unbindAll();
        // Example: a 1080x1920 preview gives 0.5625, not above 1.5, so 4:3 is chosen; 1920x1080
        // gives 1.78, so 16:9 is chosen. If both sides are still 0, the float result is NaN, the
        // comparison is false, and 4:3 is used.
        float ratio = binding.previewView.getWidth() * 1.0f / binding.previewView.getHeight();
        // 1: back lens
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        // aspect ratio 1: 16:9, 0: 4:3
        Preview preview = new Preview.Builder()
                .setTargetRotation(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation())
                .setTargetAspectRatio(ratio > 1.5 ? 1 : 0)
                .build();
        // Frames from this use case are drawn into previewView.
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetRotation(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation())
                .setTargetAspectRatio(ratio > 1.5 ? 1 : 0)
                .build();
        // Preview and capture are bound together, so the camera opens and closes with this
        // activity's lifecycle.
        processCameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    /**
     * The false branch rebinds the camera through initCamera because showPickedImage unbound it,
     * and clears imageView so the previous photo does not stay behind the preview.
     */
    private void applyResultMode(Boolean resultMode) {
        if (resultMode) {
            binding.ivCamera.setVisibility(View.GONE);
            binding.ivPic.setVisibility(View.GONE);
            binding.ivSure.setVisibility(View.VISIBLE);
            binding.ivCancel.setVisibility(View.VISIBLE);
        } else {
            initCamera();
            binding.imageView.setVisibility(View.GONE);
            binding.imageView.setImageDrawable(null);
            binding.ivCamera.setVisibility(View.VISIBLE);
            binding.ivPic.setVisibility(View.VISIBLE);
            binding.ivCamera.setEnabled(true);
            binding.ivSure.setVisibility(View.GONE);
            binding.ivCancel.setVisibility(View.GONE);
        }
    }

    /**
     * A null Uri changes nothing. Otherwise the preview is stopped before the photo is loaded into
     * imageView, and result mode is switched on.
     */
    private void showPickedImage(Uri uri) {
        if (uri != null) {
            cameraProvider.unbindAll();
            ImageLoaderUtils.loadImage(this, binding.imageView, uri);
            binding.imageView.setVisibility(View.VISIBLE);
            resultMode.setValue(true);
        }
    }

    /**
     * Each call creates a new shutter sound and asks for the process camera provider, then binds
     * on the main thread once it is ready. If getting the provider fails, the error message is
     * toasted and the activity closes.
     */
    private void initCamera() {
        shutterSound = new MediaActionSound();
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindCamera(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                ToastUtils.showToast(e.getMessage());
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void saveViewAsImage() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            // The permission check only runs below API 29. Without the grant it asks with
            // request code 100 and returns; the user must tap save again.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }
        }
        // This renders binding.framelayout, with the photo and overlaid image as currently drawn,
        // into a bitmap. It runs on the main thread, before the async block.
        Bitmap bitmap = Bitmap.createBitmap(
                binding.framelayout.getWidth(),
                binding.framelayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.framelayout.draw(canvas);
        // Inserting the MediaStore row and writing the file run on the io scheduler; the resulting
        // Uri arrives on the main thread at showSaveSuccess.
        Observable.create(new SafeTask<Uri>() {
            @Override
            public Uri fetch() throws Throwable {
                ContentValues values = new ContentValues();
                values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis());
                values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH exists only from API 29 and puts the file under Pictures; on older
                // versions MediaStore chooses the location.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    values.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES);
                }
                ContentResolver resolver = getContentResolver();
                Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // Quality 100 is the highest JPEG quality. Any failure while opening or writing
                // returns null, so no success toast appears.
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return uri;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Uri>) uri -> showSaveSuccess(uri));
    }

    /**
     * Runs after the first layout pass. An existing MatrixImageView is removed from framelayout
     * before it reloads; otherwise a new one is created. The path shown is the one at
     * currentIndex. The page bar becomes visible only for two or more paths; for example, three
     * paths show "1/3".
     */
    @SuppressLint("SetTextI18n")
    private void loadImages() {
        if (matrixImageView != null) {
            binding.framelayout.removeView(matrixImageView);
        } else {
            matrixImageView = new MatrixImageView(this);
        }
        imagePaths = getIntent().getStringArrayListExtra("images");
        if (imagePaths != null && imagePaths.size() > 0) {
            matrixImageView.loadFromUrl(binding.framelayout, imagePaths.get(currentIndex));
            if (imagePaths.size() > 1) {
                refreshPageIndicator();
                binding.rlPage.setVisibility(View.VISIBLE);
            }
        }

    }

    private void refreshPageIndicator() {
        // currentIndex is zero-based, so index 1 of 4 paths gives "2/4"; the text reaches tvPage
        // through the pageIndicator observer.
        pageIndicator.setValue((currentIndex + 1) + "/" + imagePaths.size());
    }

    /**
     * Posted 500 ms after a tap to end the debounce started in onClick; enablePrevButton and
     * enableResetButton do the same for their buttons.
     */
    private void enableNextButton() {
        binding.ivRight.setEnabled(true);
    }

    private void enablePrevButton() {
        binding.ivLeft.setEnabled(true);
    }

    private void enableResetButton() {
        binding.ivFlip.setEnabled(true);
    }

    private void showPageIndicator(String indicator) {
        binding.tvPage.setText(indicator);
    }

    /**
     * Toasts only when the save produced a Uri; a null from fetch shows nothing.
     */
    private static void showSaveSuccess(Uri uri) throws Throwable {
        if (uri != null) {
            ToastUtils.showToast("保存成功");
        }
    }

}
