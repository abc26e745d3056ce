/*
 * Shows a screen with two vertical lists, a statistics list and an add list, and only one of their
 * panels is visible at a time. initView gives both RecyclerViews a layout manager and an adapter
 * and fills them with placeholder rows. It then wires the radio group to switchPanel and selects
 * the left button, so the statistics panel shows first.
 */
package com.lorranex.ui.user.statis.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.databinding.ActivityProductReserveBinding;
import com.lorranex.ui.user.statis.reserve.adapter.AddAdapter;
import com.lorranex.ui.user.statis.reserve.adapter.StatisAdapter;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class ProductReserveActivity extends BaseActivity<ActivityProductReserveBinding, ProductReserveViewModel> {

    /**
     * Starts this screen with an empty intent that carries no extras, so nothing here reads launch
     * data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProductReserveActivity.class);
        context.startActivity(intent);
    }


    /**
     * Shows exactly one panel: rb_left shows llStatis and rb_right shows llAdd. Any other id, such
     * as -1 when the group is cleared, leaves both panels as they were.
     */
    private void switchPanel(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            binding.llAdd.setVisibility(View.GONE);
            binding.llStatis.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_right) {
            binding.llStatis.setVisibility(View.GONE);
            binding.llAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These are kept as fields so initView can fill them after attaching them to their lists.
     */
    private StatisAdapter primaryAdapter;
    private AddAdapter secondaryAdapter;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.rvStatis.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvStatis.setAdapter(primaryAdapter = new StatisAdapter());
        binding.rvAdd.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvAdd.setAdapter(secondaryAdapter = new AddAdapter());
        // Builds 20 rows, "item0" to "item19", and passes the same list object to both adapters.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add("item" + i);
        }
        primaryAdapter.setList(data);
        secondaryAdapter.setList(data);
        // The listener is set before check(rb_left), so any selection change that check makes
        // reaches switchPanel.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> switchPanel(group, checkedId));
        binding.radioGroup.check(R.id.rb_left);
    }

    /**
     * Nothing is loaded here, because all list data is set in initView.
     */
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
