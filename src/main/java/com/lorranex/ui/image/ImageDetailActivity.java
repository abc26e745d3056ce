/*
 * Full-screen carousel over a list of photos handed over in a static field, because the list is
 * not put in the Intent. A ViewPager2 pages through the list, keeping currentPosition, the
 * "n/total" counter and the optional name in step. A popup started from a view offers auto-play
 * and sharing. Auto-play runs a Timer whose ticks are posted to a main-thread Handler that
 * advances the pager, and it stops when the controls come back through a tap, the popup or
 * onPause. keepPhotos decides whether onDestroy clears the static list: it is set when state is
 * saved, so a recreated activity can still find the photos.
 */
package com.lorranex.ui.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.databinding.ActivityImageDetailBinding;
import com.lorranex.common.PermissManager;
import com.lorranex.base.viewmodel.BaseViewModel;
import android.support.v4.app.task2.FileShareTask;
import com.lorranex.common.manager.UserInfoManager;
import android.support.v4.app.photo.PhotoAdapter;
import android.support.v4.app.popup.CommonPopup;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.lzf.easyfloat.EasyFloat;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.Photo;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description ImageDetailActivity - 轮播大图
 */
public class ImageDetailActivity extends BaseActivity<ActivityImageDetailBinding, BaseViewModel> {
    /**
     * Shared by every instance and set by start before the Intent is sent; onDestroy clears it
     * unless state was saved.
     */
    private static List<Photo> photoList;
    private PhotoAdapter adapter;
    private CommonPopup popupWindow;
    private int currentPosition;
    private boolean showName;
    private boolean isShare;
    private int showType;
    private boolean keepPhotos = false;
    private Timer autoPlayTimer;
    /**
     * Runs on the main thread because the Timer thread cannot touch the pager. It wraps after the
     * last photo: with 5 photos at position 4, (4 + 1) % 5 is 0, and the jump back to the first
     * photo is made without animation.
     */
    private Handler autoPlayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int index = (currentPosition + 1) % photoList.size();
            if (index == 0) {
                binding.viewPager.setCurrentItem(index, false);
            } else {
                binding.viewPager.setCurrentItem(index);
            }
        }
    };

    /**
     * The list is stored statically rather than in the Intent, so it must be set before the
     * activity's initView runs.
     */
    public static void start(Context context, List<Photo> photos, int position, boolean showName, boolean isShare, int showType, boolean isWater) {
        photoList = photos;
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("showName", showName);
        intent.putExtra("isShare", isShare);
        intent.putExtra("showType", showType);
        intent.putExtra("isWater", isWater);
        context.startActivity(intent);
    }

    public static void start(Context context, List<Photo> photoList, boolean showName, boolean isShare, int showType, boolean isWater) {
        start(context, photoList, 0, showName, isShare, showType, isWater);
    }

    private void onShareClick(View v) {
        popupWindow.dismiss();
        // Both the caller's isShare flag and the user's share-picture permission are required;
        // otherwise a toast reports no permission.
        if (isShare && PermissManager.getInstance().isShareProductPicture()) {
            Photo photo = adapter.getItem(currentPosition);
            if (photo != null) {
                // A locally cached copy for the company is shared directly; otherwise a
                // FileShareTask is run with the absolute form of the logo URL.
                if (CommonUtils.isFileCached(this, userSession.getCompanyId(), photo.logoPhotoUrl)) {
                    CommonUtils.shareImageFile(this, AppHelper.getCachedFilePath(this,
                            userSession.getCompanyId(), photo.logoPhotoUrl));
                } else {
                    new FileShareTask(this, AppHelper.toAbsoluteUrl(photo.logoPhotoUrl)).execute();
                }
            }
        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }

    private void setImageName(String name) {
        if (showName) {
            binding.tvName.setText(name);
        }
    }

    private void onCarouselClick(View v) {
        popupWindow.dismiss();
        // The popup is dismissed first, then the controls are hidden and the timer starts.
        startAutoPlay();
    }

    private void showPopup() {
        popupWindow = CommonPopup.create().setContentView(ImageDetailActivity.this, R.layout.view_image_popu, CommonUtils.dp2px(ImageDetailActivity.this, 80.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        // Each popup action dismisses the popup before acting, so one tap both closes the menu and
        // runs the action.
        popupWindow.findViewById(R.id.tv_carousel).setOnClickListener(v -> onCarouselClick(v));
        popupWindow.findViewById(R.id.tv_share).setOnClickListener(v -> onShareClick(v));
    }

    private void startAutoPlay() {
        // Called while the controls are visible, so this hides them and the float before the first
        // tick.
        toggleControls();
        autoPlayTimer = new Timer();
        // The first move happens 4.5 s after starting and then every 4.5 s; each tick only posts a
        // message.
        autoPlayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                autoPlayHandler.sendEmptyMessage(0);
            }
        }, 4500, 4500);
    }

    /**
     * Visible controls are hidden; hidden controls mean auto-play may be running, so it is stopped
     * before the controls reappear.
     */
    private void toggleControls() {
        if (binding.rlBottom.getVisibility() == View.VISIBLE) {
            EasyFloat.hide();
            binding.tvPageSize.setVisibility(View.GONE);
            binding.rlBottom.setVisibility(View.GONE);
        } else {
            stopAutoPlay();
            showControls();
        }
    }

    private void showControls() {
        EasyFloat.show();
        // The page counter is shown only when there is more than one photo.
        if (photoList != null && photoList.size() > 1) {
            binding.tvPageSize.setVisibility(View.VISIBLE);
        }
        binding.rlBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Returns whether a timer was running, so callers can restore the controls only in that case.
     */
    private boolean stopAutoPlay() {
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
            autoPlayTimer = null;
            return true;
        }
        return false;
    }

    private void onImageTapped() {
        toggleControls();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no static list, for example after it was cleared, the activity closes at once.
        if (photoList == null || photoList.size() == 0) {
            finish();
            return;
        }
        // Reset so that, unless state is saved again, this instance clears the static list when
        // destroyed.
        keepPhotos = false;
        showPopup();

        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (photoList != null && photoList.size() > 0) {
                    // For position 2 of 7 photos the counter reads "3/7".
                    String size = (currentPosition + 1) + "/" + photoList.size();
                    binding.tvPageSize.setText(size);
                    setImageName(photoList.get(position).name);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("position", 0);
        showName = intent.getBooleanExtra("showName", false);
        isShare = intent.getBooleanExtra("isShare", false);
        // Defaults to 1 when the caller passed no type.
        showType = intent.getIntExtra("showType", 1);
        boolean isWater = intent.getBooleanExtra("isWater", false);
        // The tap callback lets a tap on a photo toggle the controls, which also stops auto-play.
        adapter = new PhotoAdapter(photoList, showType, isWater, () -> onImageTapped());
        binding.viewPager.setAdapter(adapter);
        // The jump is made without animation.
        if (currentPosition > 0)
            binding.viewPager.setCurrentItem(currentPosition, false);
        // With no jump for the first photo, the counter and name are filled here directly; for 4
        // photos it shows "1/4".
        if (currentPosition == 0 && photoList != null && photoList.size() > 0) {
            String size = (currentPosition + 1) + "/" + photoList.size();
            binding.tvPageSize.setText(size);
            setImageName(photoList.get(currentPosition).name);
        }
        if (photoList == null || photoList.size() <= 1) {
            binding.tvPageSize.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        // A null class here means no view model, although BaseViewModel is the declared type.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void onDestroy() {
        // Clears the static list only when no state was saved, so a recreated activity can still
        // read it.
        if (!keepPhotos) photoList = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing during auto-play stops the timer and shows the controls again.
        if (stopAutoPlay()) showControls();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        keepPhotos = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        int iconId;
        // Checked on every resume so that returning from login updates the user label and icon.
        if (UserInfoManager.getInstance().isLogin()) {
            binding.tvUser.setText("");
            iconId = R.mipmap.ic_menu_user;
        } else {
            binding.tvUser.setText("未登录");
            iconId = R.mipmap.ic_menu_user_no;
        }
        Drawable drawable = getDrawable(iconId);
        binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // Only marks the list to be kept; nothing is written to the Bundle.
        keepPhotos = true;
    }

    public void openFunc(View view) {
        if (popupWindow != null) {
            popupWindow.showAtAnchorView(view, 1, 0);
        }
    }

    public void openUserInfo(View view) {
        // Logged-in users open their user center; others are sent to login.
        if (UserInfoManager.getInstance().isLogin()) {
            UserCenterActivity.start(this);
        } else {
            goLogin();
        }
    }
}
