/*
 * Shows product tags as labels whose background marks selection. The selection starts as a copy of
 * the tags passed in. toggleTag adds or removes a tag, then rebinds only the row at the given
 * index, so that index must be the tag's position in the list. getSelectedTags returns the live
 * list, not a copy.
 */
package android.support.v4.app.search;

import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.AbstractAppTextBinding;
import android.util.TypedValue;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.ProductTag;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品标签
 */
public class ProductTagAdapter extends BaseAdapter<ProductTag, BaseViewHolder> {
    /**
     * contains and remove decide membership by ProductTag equality.
     */
    private List<ProductTag> selectedTags = new ArrayList<>();

    /**
     * 适配器
     *
     * @param data 所有标签列表
     */
    public ProductTagAdapter(List<ProductTag> data) {
        this(data, null);
    }

    /**
     * 适配器
     *
     * @param data     所有标签列表
     * @param selected 之前选过的tag列表
     */
    public ProductTagAdapter(List<ProductTag> data, List<ProductTag> selected) {
        super(R.layout.item_search_tag_view, data);
        // Elements are copied into a new list, so later changes to the caller's list do not affect
        // the selection.
        if (selected != null && selected.size() > 0) {
            selectedTags.addAll(selected);
        }
    }

    /**
     * 反选产品标签
     *
     * @param index 要刷新的位置
     * @param tag   标签
     */
    public void toggleTag(int index, ProductTag tag) {
        if (selectedTags.contains(tag)) {
            selectedTags.remove(tag);
        } else {
            selectedTags.add(tag);
        }
        notifyItemChanged(index);
    }

    protected void bindTag(BaseViewHolder helper, ProductTag item) {
        AbstractAppTextBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            binding.label.setText(item.name);
            binding.label.setBackgroundResource(selectedTags.contains(item) ?
                    R.drawable.shape_rectangle_primary_5 :
                    R.drawable.shape_rectangle_gray_80_5);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.label, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            // Uniform auto-size lets the label shrink from 14 sp down to 12 sp in 1 sp steps to
            // fit its bounds.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.label, 12, 14, 1, TypedValue.COMPLEX_UNIT_SP);

            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, ProductTag o) {
        bindTag(baseViewHolder, o);
    }


    public List<ProductTag> getSelectedTags() {
        return selectedTags;
    }
}
