package com.lorranex.ui.user.statis.sample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.StatisAddBinding;
import android.support.v4.app.sample.SampleAddAdapter;
import android.support.v4.app.sample.SampleStatisAdapter;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class ProductSampleActivity extends BaseActivity<StatisAddBinding, ProductSampleViewModel> {

    public static void resetFontScale(Context context) {
        Intent intent = new Intent(context, ProductSampleActivity.class);
        context.startActivity(intent);
    }


    private void switchPanel(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            binding.statisLayout.setVisibility(View.GONE);
            binding.addLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_right) {
            binding.addLayout.setVisibility(View.GONE);
            binding.statisLayout.setVisibility(View.VISIBLE);
        }
    }

    private SampleStatisAdapter primaryAdapter;
    private SampleAddAdapter secondaryAdapter;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.addRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.addRecycler.setAdapter(primaryAdapter = new SampleStatisAdapter());
        binding.statisRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.statisRecycler.setAdapter(secondaryAdapter = new SampleAddAdapter());
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add("item" + i);
        }
        primaryAdapter.setData(data);
        secondaryAdapter.setData(data);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> switchPanel(group, checkedId));
        binding.radioGroup.check(R.id.rb_left);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected Class<ProductSampleViewModel> getViewModelClass() {
        return ProductSampleViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_sample;
    }
}
