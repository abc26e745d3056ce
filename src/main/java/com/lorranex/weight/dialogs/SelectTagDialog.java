/*
 * Shows a list of tags under the heading "选择" followed by the given title, and reports which tags
 * were chosen. The adapter is only built in initView, from the multi-select flag, the full item
 * list and the preselected items, so item clicks rely on initView having run first. Confirm passes
 * the adapter's current selection to the listener and then dismisses. Close dismisses without any
 * callback.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.AbstractTagDialogBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.model.BaseYunJiaJuInfo;
import com.lorranex.listener.ISelectedTagListener;
import com.lorranex.other.SelectTagAdapter;
import com.lorranex.xintui.R;

import java.util.List;

public class SelectTagDialog extends BaseDialog<AbstractTagDialogBinding> {
    private String title;
    private List<? extends BaseYunJiaJuInfo> items;
    /**
     * Passed to the adapter together with the full list when the adapter is built.
     */
    private List<? extends BaseYunJiaJuInfo> selectedItems;
    private SelectTagAdapter adapter;
    private ISelectedTagListener listener;
    private boolean multiSelect;



    public SelectTagDialog(Context context, String title, boolean multiSelect, List<? extends BaseYunJiaJuInfo> items, List<? extends BaseYunJiaJuInfo> selected, ISelectedTagListener listener) {
        super(context, R.layout.dialog_select_tag);
        this.title = title;
        this.multiSelect = multiSelect;
        this.items = items;
        this.selectedItems = selected;
        this.listener = listener;


    }

    /**
     * Selection rules for single versus multi mode live in SelectTagAdapter.click.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int pos) {
        adapter.click(pos);
    }

    private void onConfirmClick(View v) {
        // A raw List is used because the items may be any BaseYunJiaJuInfo subtype. The listener
        // receives whatever the adapter reports, unchanged.
        List selected = adapter.getSelectDatas();
        if (listener != null) {
            listener.onSelected(selected);
        }
        // The dialog closes whether or not a listener was supplied.
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }
    @Override
    protected void initView() {
        binding.tvTitle.setText("选择" + title);
        binding.ivClose.setOnClickListener(this::onCancelClick);
        binding.btnSure.setOnClickListener(this::onConfirmClick);

        adapter = new SelectTagAdapter(multiSelect, items, selectedItems);
        binding.rvTag.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

}
