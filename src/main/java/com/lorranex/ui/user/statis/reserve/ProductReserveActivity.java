package com.lorranex.ui.user.statis.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ProductFilterBaseBinding;
import android.support.v4.app.reserve.ReserveAddAdapter;
import android.support.v4.app.reserve.ReserveStatisAdapter;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class ProductReserveActivity extends BaseActivity<ProductFilterBaseBinding, ProductReserveViewModel> {

    public static void resetFontScale(Context context) {
        Intent intent = new Intent(context, ProductReserveActivity.class);
        context.startActivity(intent);
    }


    private void switchPanel(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            binding.topLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_right) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
    }

    private ReserveStatisAdapter primaryAdapter;
    private ReserveAddAdapter secondaryAdapter;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.secondRecyclerView.setAdapter(primaryAdapter = new ReserveStatisAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(secondaryAdapter = new ReserveAddAdapter());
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
    protected Class<ProductReserveViewModel> getViewModelClass() {
        return ProductReserveViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_reserve;
    }
}
