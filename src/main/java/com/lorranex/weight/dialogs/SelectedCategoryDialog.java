/*
 * Picks one category from a vertical list. The adapter is created in initView from the caller's
 * list and remembers the last clicked position. Confirm looks up the item at that position, hands
 * it to the listener and dismisses. Close dismisses without any callback.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.AbstractRecyclerDialogBinding;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.model.Category;
import com.lorranex.weight.dialogs.adapter.CategoryAdapter;
import com.lorranex.xintui.R;

import java.util.List;

public class SelectedCategoryDialog extends BaseDialog<AbstractRecyclerDialogBinding> {
    private List<Category> categories;
    private CategoryAdapter adapter;
    private CategoryClickListener listener;

    public interface CategoryClickListener {
        void onClick(Category category);
    }

    public SelectedCategoryDialog(Context context, List<Category> c, CategoryClickListener l) {
        super(context, R.layout.dialog_selected_category);
        this.categories = c;
        this.listener = l;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int pos) {
        // Only records the position; nothing reaches the listener until confirm.
        adapter.setPosition(pos);
    }

    private void onConfirmClick(View v) {
        // The listener is called directly here, so the constructor must be given a non-null
        // listener.
        listener.onClick(adapter.getItem(adapter.getPosition()));
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The field is assigned inside the call, so it is already set when the click listener is
        // attached on the next line.
        binding.recyclerView.setAdapter(adapter= new CategoryAdapter(categories));
        adapter.setOnItemClickListener(this::onItemClick);
        binding.ivClose.setOnClickListener(this::onCancelClick);
        binding.btnSure.setOnClickListener(this::onConfirmClick);
    }
}
