package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.dq.b;
import android.support.v4.app.databinding.er;
import android.support.v4.app.lb.a;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.model.Category;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * Vertical list of categories with one selected item reported on confirm.
 */
public class SelectedCategoryDialog extends BaseDialog<er> {
    private List<Category> categories;
    private a adapter;
    private CategoryClickListener listener;

    public interface CategoryClickListener {
        void onClick(Category category);
    }

    public SelectedCategoryDialog(Context context, List<Category> c, CategoryClickListener l) {
        super(context, R.layout.dialog_selected_category);
        this.categories = c;
        this.listener = l;
    }

    private void onItemClick(b holder, View view, int pos) {
        adapter.b(pos);
    }

    /**
     * No null check on listener or on the selected position; confirming assumes both exist.
     */
    private void onConfirmClick(View v) {
        listener.onClick((Category) adapter.d(adapter.v()));
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected void initView() {
        binding.e.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is created here, so onItemClick and onConfirmClick depend on initView having
        // run.
        binding.e.setAdapter(adapter= new a(categories));
        adapter.a(this::onItemClick);
        binding.d.setOnClickListener(this::onCancelClick);
        binding.c.setOnClickListener(this::onConfirmClick);
    }
}
