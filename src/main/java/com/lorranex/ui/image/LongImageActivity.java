/*
 * Shows a vertical, scrolling list of long images whose addresses come as a string array extra.
 * initData builds the LongImageAdapter and attaches it with a linear layout manager, and a
 * configuration change tells the adapter to pick up the new screen width.
 */
package com.lorranex.ui.image;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.databinding.RecyclerBindingBase;
import android.support.v4.app.photo.LongImageAdapter;
import com.lorranex.base.viewmodel.BaseViewModel;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description LongImageActivity - 长图预览
 */
public class LongImageActivity extends BaseActivity<RecyclerBindingBase, BaseViewModel> {
    private LongImageAdapter adapter;

    public static void start(Context context, List<String> images) {
        // The list is cast to ArrayList, so passing any other List type throws a
        // ClassCastException here.
        context.startActivity(new Intent(context, LongImageActivity.class).putStringArrayListExtra("images", (ArrayList<String>) images));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives null, which is passed to the adapter unchanged.
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        binding.rvRecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LongImageAdapter(this, images);
        binding.rvRecycleview.setAdapter(adapter);
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_image;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the adapter made in initData, so this assumes initData has already run.
        adapter.refreshScreenWidth();
    }
}
