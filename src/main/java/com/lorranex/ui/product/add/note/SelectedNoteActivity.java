/*
 * Lets the user write a note text by picking from server lists of labels and notes that
 * SelectedNoteViewModel loads. Tapping a note appends its text to etNote. Tapping a label, or
 * pressing done in the note search field, requeries the notes with the labels currently selected.
 * Pressing done in the label search field clears the selection and reloads the labels, and each
 * label load is followed by a note load. The screen is opened through start with the caller's
 * ActivityResultLauncher, fills etNote from the "note" extra, and hands the trimmed etNote text
 * back as the "note" extra with RESULT_OK when the right title button is tapped.
 */
package com.lorranex.ui.product.add.note;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.databinding.ActivitySelectedNoteBinding;
import com.lorranex.ui.product.add.note.adapter.LabelAdapter;
import com.lorranex.ui.product.add.note.adapter.NoteAdapter;
import com.lorranex.xintui.R;

import java.util.List;

public class SelectedNoteActivity extends BaseActivity<ActivitySelectedNoteBinding, SelectedNoteViewModel> implements OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * Adapter of rvLabels; its selected items are what submitSelection sends to the view model as
     * the label filter.
     */
    private LabelAdapter selectedNoteAdapter;
    /**
     * Adapter of rvNotes, filled from noteList; the note of a tapped item is appended to etNote.
     */
    private NoteAdapter materialAdapter;

    /**
     * The note extra is put only when non-empty, so initView then reads null and leaves etNote
     * blank; the result comes back through the caller's launcher.
     */
    public static void start(Activity context, ActivityResultLauncher<Intent> launcher,String note) {
        Intent intent = new Intent(context, SelectedNoteActivity.class);
        if (!TextUtils.isEmpty(note)) {
            intent.putExtra("note", note);
        }
        launcher.launch(intent);
    }

    private void onConfirm(View view) {
        // Trimmed, so a field holding only spaces returns an empty string; the extra is set even
        // when the text is empty.
        String content = binding.etNote.getText().toString().trim();
        Intent intent=new Intent();
        intent.putExtra("note",content);
        setResult(RESULT_OK,intent);
        finish();
    }

    //已选标签查询结果
    private void showMaterials(List<MaterialItem> tags) {
        // Hides progress2 and shows rvNotes even when tags is null (a failed load), in which case
        // the list shown before stays in place.
        binding.progress2.setVisibility(View.GONE);
        binding.rvNotes.setVisibility(View.VISIBLE);
        if (tags != null) {
            materialAdapter.setList(tags);
        }
    }

    /**
     * Observer of labelList; after each label load, including a failed one with null, it starts a
     * note query with whatever selection the adapter then holds.
     */
    private void showSelectedItems(List<MaterialItem> tags) {
        binding.progress1.setVisibility(View.GONE);
        binding.rvLabels.setVisibility(View.VISIBLE);
        if (tags != null) {
            selectedNoteAdapter.setList(tags);
        }
        submitSelection();
    }

    /**
     * Shows the loading state (progress2) and hides the note list (rvNotes) until showMaterials swaps them back.
     */
    private void submitSelection() {
        binding.rvNotes.setVisibility(View.GONE);
        binding.progress2.setVisibility(View.VISIBLE);
        // An empty selection is passed on as is; the view model turns it into an empty id list
        // rather than skipping the request.
        List<MaterialItem> selectedItems = selectedNoteAdapter.getSelectedItems();
        viewModel.loadNotesByLabels(selectedItems);
    }

    private void onRefresh() {
        binding.rvLabels.setVisibility(View.GONE);
        binding.progress1.setVisibility(View.VISIBLE);
        // The selection is cleared before the reload, so the note query that follows in
        // showSelectedItems carries no stale labels.
        selectedNoteAdapter.removeAllSelectedItems();
        viewModel.loadLabels();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVm(viewModel);
        binding.rlTitle.tvTitle.setText("卖点编辑");
        binding.rlTitle.tvRight.setText("确定");
        binding.rlTitle.tvRight.setVisibility(View.VISIBLE);
        binding.rvLabels.setAdapter(selectedNoteAdapter = new LabelAdapter());
        binding.rvNotes.setAdapter(materialAdapter = new NoteAdapter());
        // Both adapters report to this activity, and onItemClick tells them apart by adapter type.
        selectedNoteAdapter.setOnItemClickListener(this);
        materialAdapter.setOnItemClickListener(this);
        binding.etLabelS.setOnEditorActionListener(this);
        binding.etNoteS.setOnEditorActionListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this::onConfirm);
        String content=getIntent().getStringExtra("note");
        if(!TextUtils.isEmpty(content)){
            binding.etNote.setText(content);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.labelList.observe(this, this::showSelectedItems);
        viewModel.noteList.observe(this, this::showMaterials);
        // onRefresh starts the label load and submitSelection starts a note load at once; when the
        // labels arrive, showSelectedItems queries again, and loadNotesByLabels cancels any note
        // call still pending.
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
            // The label field (etLabelS) reloads labels; the note field (etNoteS) only requeries notes with the
            // current selection.
            if (v == binding.etLabelS) {
                onRefresh();
            } else if (v == binding.etNoteS) {
                submitSelection();
            }
            // Returning false in both branches leaves the event unconsumed, so the editor's
            // default handling of the done action still runs.
            return false;
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof LabelAdapter) {
            // The adapter updates its selection at position first, so the note query below uses
            // the new selection.
            selectedNoteAdapter.clickLabel(position);
            submitSelection();
        } else if (adapter instanceof NoteAdapter) {
            MaterialItem item = materialAdapter.getItem(position);
            //将所选内容追加到输入框中
            String content = binding.etNote.getText().toString().trim();
            // A newline separates the appended note from existing text, and an empty field gets
            // the note with no leading newline; for example, "A" plus the note "B" gives "A\nB".
            if (!TextUtils.isEmpty(content)) {
                content += "\n";
            }
            content += item.getNote();
            binding.etNote.setText(content);
            // Puts the cursor at the end of the text, but never past index 1000: a 40-character
            // text puts it at 40, a 1200-character text at 1000.
            int maxLength = Math.min(content.length(), 1000);
            binding.etNote.setSelection(maxLength);
        }

    }
}
