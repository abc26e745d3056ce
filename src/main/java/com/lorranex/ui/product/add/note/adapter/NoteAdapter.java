/*
 * Binds each MaterialItem's note text into the item_note layout through its data-binding object.
 */
package com.lorranex.ui.product.add.note.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.MaterialItem;
import android.support.v4.app.databinding.NoteBinding;

public class NoteAdapter extends BaseAdapter<MaterialItem, BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, MaterialItem item) {
        // getBinding yields null when the row view has no binding attached, and then the row is
        // left untouched; executePendingBindings applies the text at once.
        NoteBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.noteText.setText(item.getNote());
            binding.executePendingBindings();
        }
    }
}
