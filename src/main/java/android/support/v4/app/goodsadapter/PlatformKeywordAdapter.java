/*
 * Renders PlatformKeyword names as labels and tracks one selected index, which starts at 0.
 * convertKeyword sets the name and styles the label: primary text on a hollow rounded background
 * when the row's layout position equals the selected index, and white text on transparent
 * otherwise. setSelectedPosition stores a new index and redraws the whole list, and
 * getSelectedKeyword reads the data item at that index.
 */
package android.support.v4.app.goodsadapter;

import android.graphics.Color;
import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.AbstractTextViewBinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.PlatformKeyword;
import com.lorranex.xintui.R;

import java.util.List;

public class PlatformKeywordAdapter extends BaseAdapter<PlatformKeyword, BaseViewHolder> {
    /**
     * Index into getData(); it is never range-checked, so getSelectedKeyword throws when the list
     * is shorter than this value, for example empty data with the default 0.
     */
    private int selectedPosition = 0;

    public PlatformKeywordAdapter(List<PlatformKeyword> data) {
        super(R.layout.item_platform, data);
    }

    protected void convertKeyword(BaseViewHolder holder, PlatformKeyword item) {
        AbstractTextViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setValue(item.name);
            if (selectedPosition == holder.getLayoutPosition()) {
                binding.label.setTextColor(ContextCompat.getColor(getContext(), com.mobile.auth.R.color.colorPrimary));
                binding.label.setBackgroundResource(R.drawable.shape_oval_rectangle_primary_hollow_20);
            } else {
                binding.label.setTextColor(Color.WHITE);
                binding.label.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.executePendingBindings();
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh redraws both the old and the new selected rows, since the old index is
        // not kept.
        notifyDataSetChanged();
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, PlatformKeyword data) {
        convertKeyword(baseViewHolder, data);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public PlatformKeyword getSelectedKeyword() {
        return getData().get(this.selectedPosition);
    }
}
