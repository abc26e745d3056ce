/*
 * Binds string tags and marks the rows whose position, written as a decimal string, is in
 * selectedTags. If no selection list is given, the list starts as ["0"], so the first row is
 * selected. toggleTag takes such a position string, flips it in the list and rebinds that row.
 */
package android.support.v4.app.search;

import android.graphics.Color;
import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.AbstractTextViewBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTagAdapter extends BaseAdapter<String, BaseViewHolder> {

    /**
     * Holds row positions, not tag values; a given list is kept by reference and changed in place.
     */
    private List<String> selectedTags;

    public SearchTagAdapter(List<String> data,List<String> selected) {
        super(R.layout.item_search_tag, data);
        if (selected != null) {
            selectedTags=selected;
        }else {
            selectedTags=new ArrayList<>();
            selectedTags.add("0");
        }
    }

    protected void bindTag(BaseViewHolder helper, String item) {
        AbstractTextViewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            binding.setValue(item);
            if (selectedTags.contains(String.valueOf(helper.getLayoutPosition()))) {
                binding.label.setBackgroundResource(R.drawable.shape_oval_rectangle_primary);
            }else{
                binding.label.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, String o) {
        bindTag(baseViewHolder, o);
    }

    public void toggleTag(String value) {
        if (selectedTags.contains(value)) {
            selectedTags.remove(value);
        } else {
            selectedTags.add(value);
        }
        // The value must parse as an int: "2" refreshes row 2, while non-numeric text throws
        // NumberFormatException.
        notifyItemChanged(Integer.parseInt(value));
    }


    public List<String> getSelectedTags() {
        return selectedTags;
    }
}
