/*
 * Lists MaterialItem notes: convert casts each data object to MaterialItem, and convertNote writes
 * its getNote text into the row's noteText view when the row has a binding.
 */
package android.support.v4.app.labeladapter;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.NoteBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.xintui.R;

public class MaterialNoteAdapter extends BaseMenuAdapter {

    public MaterialNoteAdapter() {
        super(R.layout.item_note);
    }

    protected void convertNote(BaseViewHolder holder, MaterialItem item) {
        NoteBinding binding = (NoteBinding) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            binding.noteText.setText(item.getNote());
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        // The cast throws ClassCastException if any item in the adapter is not a MaterialItem.
        convertNote(baseViewHolder, (MaterialItem) data);
    }
}
