/*
 * Shows a three-column grid of photos taken from a static list set by start, and opens the tapped
 * photo in ImageDetailActivity. The display flags arrive as Intent extras and are passed along
 * with the tapped position. As in the detail carousel, keepPhotos is set when state is saved, so
 * onDestroy clears the static list only when the activity is not going to be recreated.
 */
package com.lorranex.ui.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivityImageListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorranex.base.viewmodel.BaseViewModel;
import android.support.v4.app.photo.PhotoListAdapter;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.Photo;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * @Description ImageListActivity - 图片列表
 */
public class ImageListActivity extends BaseActivity<ActivityImageListBinding, BaseViewModel> {
    /**
     * Filled by start before the Intent is sent; cleared in onDestroy unless state was saved.
     */
    private static List<Photo> photoList;
    private PhotoListAdapter adapter;
    private boolean keepPhotos = false;
    /**
     * Kept as a field so openPreview can pass it on; the other flags are captured by the click
     * lambda instead.
     */
    private boolean isWater;

    public static void start(Context context, boolean showName, boolean isShare, List<Photo> photos, int showType, boolean isWater) {
        photoList = photos;
        context.startActivity(new Intent(context, ImageListActivity.class)
                .putExtra("showName", showName)
                .putExtra("isShare", isShare)
                .putExtra("showType", showType)
                .putExtra("isWater", isWater));
    }

    private void openPreview(boolean showName, boolean isShare, int showType, BaseQuickAdapter holder, View view, int position) {
        // Hands the same list reference to the detail activity's own static field, starting at the
        // tapped position.
        ImageDetailActivity.start(this, photoList, position, showName, isShare, showType, isWater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // An empty or cleared list closes the activity before any view is set up.
        if (photoList == null || photoList.size() == 0) {
            finish();
            return;
        }
        // Reset so this instance clears the list on destroy unless state is saved again.
        keepPhotos = false;
        Intent intent = getIntent();
        boolean showName = intent.getBooleanExtra("showName", false);
        boolean isShare = intent.getBooleanExtra("isShare", false);
        // Defaults to 1 when the caller passed no type.
        int showType = intent.getIntExtra("showType", 1);
        isWater = intent.getBooleanExtra("isWater", false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Fixed size is declared because the item count never changes while the screen is open.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PhotoListAdapter(photoList, showName);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((holder, view, position) -> openPreview(showName, isShare, showType, holder, view, position)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_list;
    }

    @Override
    protected void onDestroy() {
        // Keeps the list only after onSaveInstanceState, so a recreated activity can read it in
        // initView.
        if (!keepPhotos) photoList = null;
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        keepPhotos = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // Only marks the list to be kept; nothing is written to the Bundle.
        keepPhotos = true;
    }
}
