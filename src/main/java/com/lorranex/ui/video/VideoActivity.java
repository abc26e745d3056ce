/*
 * Plays one video with the GSY player, taking its source from one of three intent extras: a
 * parcelled document detail, a document id whose detail VideoViewModel fetches, or a raw path.
 * initData picks the source and hands it to initPlayerWithDetail or initPlayerWithPath. Those
 * methods configure the global player settings, wire the back, fullscreen and share buttons, and
 * start playback. The detail route also prefers a locally cached file and offers sharing, which
 * first checks storage access. The lifecycle overrides pause, resume and release the global player
 * state.
 */
package com.lorranex.ui.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.app.databinding.VideoPlayerBinding;
import com.lorranex.common.task.ShareVideoAsyncTack;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.Logger;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.ShareViewDialog;
import com.lorranex.xintui.R;

/**
 * 视频播放
 */
public class VideoActivity extends BaseActivity<VideoPlayerBinding, VideoViewModel> {
    /**
     * Created only when a player is set up; it stays null if initData never gets that far, hence
     * the null check in onDestroy.
     */
    private OrientationUtils orientationUtils;
    private ContentDocumentDetail detail;
    /**
     * Absolute remote address of the video. It is kept for sharing and link copying even when
     * playback uses a cached local file.
     */
    private String videoUrl;
    private static final String[] STORAGE_PERMISSIONS = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * Request code for the all-files-access settings screen; runtime permission requests use 1
     * instead.
     */
    private final static int RC_REQUEST_STORAGE_CODE = 100;

    /**
     * type 1 passes path as a document id and type 2 as a directly playable path. Any other type
     * adds no extra, so initData ends up calling initPlayerWithPath with null. For example,
     * startByType(ctx, 1, "42") makes initData load document 42.
     */
    public static void startByType(Context context, int type, String path) {
        Intent intent = new Intent(context, VideoActivity.class);
        if (type == 1) {
            intent.putExtra("documentOnlyId", path);
        } else if (type == 2) {
            intent.putExtra("path", path);
        }
        context.startActivity(intent);
    }

    public static void startWithDetail(Context context, ContentDocumentDetail detail) {
        Intent intent = new Intent(context, VideoActivity.class);
        // The cast requires ContentDocumentDetail to implement Parcelable; otherwise it throws
        // ClassCastException at runtime.
        intent.putExtra("documentDetail", (Parcelable) detail);
        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Extras are tried in priority order: detail, then id, then path.
        detail = getIntent().getParcelableExtra("documentDetail");
        if (detail != null) {
            initPlayerWithDetail();
        } else {
            String id = getIntent().getStringExtra("documentOnlyId");
            if (!TextUtils.isEmpty(id)) {
                // The observer is attached before the load starts so the fetched detail reaches
                // it; a null result leaves the screen without a player.
                viewModel.detailLiveData.observe(this, detail -> {
                    if (detail != null) {
                        this.detail = detail;
                        initPlayerWithDetail();
                    }
                });
                viewModel.loadDocumentDetail(id);
            } else {
                String path = getIntent().getStringExtra("path");
                initPlayerWithPath(path);
            }
        }
    }

    private void initPlayerWithPath(String path) {
        // These player settings are global, so each setup resets them to the system player and
        // default scaling.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        binding.videoPlayer.setUp(path, true, "");
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClickDirect(v));
        //设置触摸显示控制ui的消失
        binding.videoPlayer.setIsTouchWiget(true);
        binding.videoPlayer.getBackButton().setOnClickListener(v -> onBackButtonClick(v));
        // A plain path has no document detail to share, so the share button is hidden.
        binding.videoPlayer.getShareView().setVisibility(View.GONE);
        binding.videoPlayer.startPlayLogic();
    }

    private void initPlayerWithDetail() {
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        if (!TextUtils.isEmpty(detail.content)) {
            videoUrl = AppHelper.toAbsoluteUrl(detail.content);
            Logger.log("视频地址：" + videoUrl);
            String url;
            // 已缓存到本地时播放本地文件
            if (CommonUtils.isCached(this, userSession.getCompanyId(), detail.content)) {
                url = AppHelper.getCachedFile(this, userSession.getCompanyId(), detail.content).getAbsolutePath();
            } else {
                url = videoUrl;
            }
            binding.videoPlayer.setUp(url, true, detail.title);
            // A cover image is added only when mainPhoto is set; it is cropped to fill the player.
            if (!TextUtils.isEmpty(detail.mainPhoto)) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.videoPlayer.setThumbImageView(imageView);
                ImageLoaderUtils.loadImage(this, imageView, AppHelper.toAbsoluteUrl(detail.mainPhoto));
            }
            //增加title
            binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
            //设置返回键
            binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
            //设置旋转
            orientationUtils = new OrientationUtils(this, binding.videoPlayer);
            //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
            binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));
            //设置触摸显示控制ui的消失
            binding.videoPlayer.setIsTouchWiget(true);
            binding.videoPlayer.getBackButton().setOnClickListener(v -> onBackClick(v));
            binding.videoPlayer.startPlayLogic();
            // Only documents flagged isShare keep the share button, so only they can reach
            // showShareDialog.
            if (detail.isShare) {
                binding.videoPlayer.getShareView().setOnClickListener(v -> showShareDialog(v));
            } else {
                binding.videoPlayer.getShareView().setVisibility(View.GONE);
            }
        } else {
            // A detail without content cannot be played, so the screen reports this and closes.
            ToastUtils.showLongToast("未获取到视频地址");
            finish();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onBackButtonClick(View v) {
        finish();
    }

    private void showShareDialog(View v) {
        new ShareViewDialog(this, v1 -> onShareClick(v1)).show();
    }

    private void onShareClick(View v) {
        // ll_weixin maps to platform 1 and ll_qq to 2; ll_link copies videoUrl under detail.name
        // without needing storage access.
        switch (v.getId()) {
            case R.id.ll_weixin:
                shareToPlatform(1);
                break;
            case R.id.ll_qq:
                shareToPlatform(2);
                break;
            case R.id.ll_link:
                CommonUtils.copyLink(this, detail.name, videoUrl);
                break;
        }
    }

    private void shareToPlatform(int platform) {
        // On Android 11 or later with a target of 11 or later, all-files access is checked, and if
        // it is missing the settings screen opens and sharing stops. From Android 6, the runtime
        // storage permissions are requested instead. In both cases the share is not retried after
        // the grant, so the user must tap again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager(CommonUtils.getExternalStorageDir())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, RC_REQUEST_STORAGE_CODE);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CommonUtils.hasPermissions(this, STORAGE_PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 1);
            return;
        }
        // This is reached only once storage access is in place, or below Android 6; the task
        // receives the remote videoUrl.
        new ShareVideoAsyncTack(this, platform, videoUrl).execute();
    }

    private void onFullscreenClick(View v) {
        orientationUtils.resolveByClick();
    }

    private void onFullscreenClickDirect(View v) {
        orientationUtils.resolveByClick();
    }

    @Override
    protected Class<VideoViewModel> getViewModelClass() {
        return VideoViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a refusal is reported here; a grant needs no action.
        if (requestCode == RC_REQUEST_STORAGE_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            ToastUtils.showToast("存储权限获取失败");
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the callbacks first stops player events from reaching this activity while it
        // finishes.
        binding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Player state lives in a global manager, so it is released explicitly when the screen
        // goes away.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 is the request code passed to requestPermissions in shareToPlatform.
        if (requestCode == 1) {
            if (!CommonUtils.hasPermissions(this, STORAGE_PERMISSIONS)) {
                ToastUtils.showToast("请在设置中开启存储权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }
}
