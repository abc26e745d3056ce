/*
 * Pages through a list of image strings in a ViewPager2 with an "n/total" counter. The list is
 * placed in DataHolder under a fixed key by start and read back in initData, while only the start
 * position goes through the Intent. An empty or missing list closes the activity, and the counter
 * is hidden for a single image.
 */
package com.lorranex.ui.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivityImagePreviewBinding;
import com.lorranex.base.viewmodel.BaseViewModel;
import android.support.v4.app.photo.ImageStringAdapter;
import com.lorranex.common.holder.DataHolder;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

import java.util.Collections;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity<ActivityImagePreviewBinding, BaseViewModel> {
    private ImageStringAdapter adapter;
    private int position;
    /**
     * When true, onDestroy removes the shared DataHolder entry. onSaveInstanceState sets it
     * false so a recreated activity can still read the list.
     */
    private boolean keepData = true;

    public static void start(Context context, String photo) {
        // The list goes through DataHolder under a fixed key, so starting a new preview replaces
        // the data of any preview already open.
        DataHolder.getInstance().setData("imagePreviewActivity_data", Collections.singletonList(photo));
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    /**
     * The given list is stored as is, and position is expected to index into it.
     */
    public static void start(Context context, List<String> photos, int position) {
        DataHolder.getInstance().setData("imagePreviewActivity_data", photos);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reset so that this instance removes the shared entry on destroy unless state is saved
        // again.
        keepData = true;
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                // Reads the count from the adapter, which initData sets before any page can be
                // selected; at index 1 of 4 the counter reads "2/4".
                String size = (i + 1) + "/" + adapter.getData().size();
                binding.tvPageSize.setText(size);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // The stored value is cast to a list of strings without checking.
        List<String> photos = (List<String>) DataHolder.getInstance().getData("imagePreviewActivity_data");
        if (photos != null && photos.size() > 0) {
            adapter = new ImageStringAdapter(photos);
            binding.viewPager.setAdapter(adapter);
            // A later start position is reached without animation; the counter is then set by the
            // page callback.
            if (position > 0)
                binding.viewPager.setCurrentItem(position, false);
            else {
                // For the first image there is no jump, so the counter is filled here directly,
                // e.g. "1/5" for five images.
                String size = (position + 1) + "/" + adapter.getData().size();
                binding.tvPageSize.setText(size);
            }
            if (photos.size() <= 1) {
                binding.tvPageSize.setVisibility(View.GONE);
            }
        } else finish();
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onDestroy() {
        if (keepData) DataHolder.getInstance().removeData("imagePreviewActivity_data");
        super.onDestroy();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        keepData = false;
    }
}
