package com.lorranex.ui.product.add.note;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.dl;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * Screen for composing a note: picks labels, lists the notes matching them, and appends tapped
 * notes to the text box; the text goes back to the caller on confirm.
 */
public class SelectedNoteActivity extends BaseActivity<dl, SelectedNoteViewModel> implements d, TextView.OnEditorActionListener {

    private android.support.v4.app.ke.a selectedNoteAdapter;
    private android.support.v4.app.ke.b materialAdapter;

    /**
     * The "note" extra is set only when non-empty, so initView prefills the box only when there is
     * text to show.
     */
    public static void start(Activity context, ActivityResultLauncher<Intent> launcher,String note) {
        Intent intent = new Intent(context, SelectedNoteActivity.class);
        if (!TextUtils.isEmpty(note)) {
            intent.putExtra("note", note);
        }
        launcher.launch(intent);
    }

    private void onConfirm(View view) {
        // The result always carries "note", trimmed, and it may be an empty string.
        String content = binding.d.getText().toString().trim();
        Intent intent=new Intent();
        intent.putExtra("note",content);
        setResult(RESULT_OK,intent);
        finish();
    }

    //已选标签查询结果
    private void showMaterials(List<MaterialItem> tags) {
        binding.i.setVisibility(View.GONE);
        binding.l.setVisibility(View.VISIBLE);
        if (tags != null) {
            materialAdapter.a(tags);
        }
    }

    /**
     * Receives the label list, then queries notes again so the note list follows the current label
     * selection.
     */
    private void showSelectedItems(List<MaterialItem> tags) {
        binding.h.setVisibility(View.GONE);
        binding.k.setVisibility(View.VISIBLE);
        if (tags != null) {
            selectedNoteAdapter.a(tags);
        }
        submitSelection();
    }

    /**
     * Shows the loading state (i) and hides the note list (l) until showMaterials swaps them back.
     */
    private void submitSelection() {
        binding.l.setVisibility(View.GONE);
        binding.i.setVisibility(View.VISIBLE);
        List<MaterialItem> selectedItems = selectedNoteAdapter.w();
        viewModel.loadNotesByLabels(selectedItems);
    }

    /**
     * Clears the current selection before reloading labels, so stale selections never outlive a
     * new label search.
     */
    private void onRefresh() {
        binding.k.setVisibility(View.GONE);
        binding.h.setVisibility(View.VISIBLE);
        selectedNoteAdapter.v();
        viewModel.loadLabels();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.a(viewModel);
        binding.j.d.setText("卖点编辑");
        binding.j.c.setText("确定");
        binding.j.c.setVisibility(View.VISIBLE);
        binding.k.setAdapter(selectedNoteAdapter = new android.support.v4.app.ke.a());
        binding.l.setAdapter(materialAdapter = new android.support.v4.app.ke.b());
        selectedNoteAdapter.a(this);
        materialAdapter.a(this);
        binding.c.setOnEditorActionListener(this);
        binding.e.setOnEditorActionListener(this);
        binding.j.c.setOnClickListener(this::onConfirm);
        String content=getIntent().getStringExtra("note");
        if(!TextUtils.isEmpty(content)){
            binding.d.setText(content);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.labelList.a(this, this::showSelectedItems);
        viewModel.noteList.a(this, this::showMaterials);
        // onRefresh and submitSelection both start requests; the view model cancels the earlier
        // note request, so only the last one delivers.
        onRefresh();
        submitSelection();
    }


    @Override
    protected Class<SelectedNoteViewModel> getViewModelClass() {
        return SelectedNoteViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_note;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 检测是否是完成操作
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus();
            // The label field (c) reloads labels; the note field (e) only requeries notes with the
            // current selection.
            if (v == binding.c) {
                onRefresh();
            } else if (v == binding.e) {
                submitSelection();
            }
            // Returns false even when handled, so the keyboard still runs its default handling for
            // the done action.
            return false;
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(android.support.v4.app.dq.b<?, ?> adapter, View view, int position) {
        if (adapter instanceof android.support.v4.app.ke.a) {
            selectedNoteAdapter.b(position);
            submitSelection();
        } else if (adapter instanceof android.support.v4.app.ke.b) {
            MaterialItem item = (MaterialItem) materialAdapter.d(position);
            //将所选内容追加到输入框中
            String content = binding.d.getText().toString().trim();
            // A newline is added only when text already exists, so the first appended note has no
            // blank line before it.
            if (!TextUtils.isEmpty(content)) {
                content += "\n";
            }
            content += item.getNote();
            binding.d.setText(content);
            // Caps the caret at 1000, presumably the box's limit, so setSelection stays in range
            // once text is cut; with 1200 characters it lands at 1000.
            int maxLength = Math.min(content.length(), 1000);
            binding.d.setSelection(maxLength);
        }

    }
}
