/*
 * Tag list adapter that keeps the chosen items in its own selectDatas list, in either multi-select
 * or single-select mode. click toggles the item at a position and refreshes only the affected
 * rows, and convertView then styles each row by whether selectDatas contains it. Membership uses
 * contains and remove, so it depends on the items' equals. The initial selection is copied in, so
 * later changes to the caller's list don't affect it.
 */
package com.lorranex.other;

import android.support.v4.app.databinding.SelectIconBaseBinding;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.BaseYunJiaJuInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SelectTagAdapter<T extends BaseYunJiaJuInfo> extends BaseAdapter<T, BaseViewHolder> {
    private boolean isSelectMore;
    /**
     * In single-select mode clicks keep this list to one item or none, but the constructor can
     * seed more than one.
     */
    private List<T> selectDatas = new ArrayList<>();

    public SelectTagAdapter(boolean isSelectMore, @Nullable List<T> data, List<T> selectData) {
        super(R.layout.item_select_tag, data);
        this.isSelectMore = isSelectMore;
        if (selectData != null && selectData.size() > 0) {
            selectDatas.addAll(selectData);
        }
    }

    /**
     * Returns the live list, not a copy; a caller that changes it must refresh the adapter itself.
     */
    public List<T> getSelectDatas() {
        return selectDatas;
    }


    public void click(int position) {
        T data = getItem(position);
        if (isSelectMore) {
            //标签是能多选
            if (selectDatas.contains(data)) {
                //选中的数据集合包含当前数据，移除
                selectDatas.remove(data);
            } else {
                //选中的数据集合不包含当前数据，添加
                selectDatas.add(data);
            }
            notifyItemChanged(position);
        } else {
            // Single select: tapping a new tag replaces the previous one and refreshes both rows,
            // and tapping the selected tag clears it, so no selection at all is allowed.
            if (!selectDatas.contains(data)) {
                //选中的数据集合不包含当前数据，代表手动选中
                //如果之前选中过数据，需要需要改变之前所选中改为未选中
                if (selectDatas.size() > 0) {
                    // Only the first entry is dropped; if the constructor seeded several, the rest
                    // stay selected.
                    T preData = selectDatas.get(0);
                    if (selectDatas.remove(preData)) {
                        //如果原先有选中数据，刷新之前选中的数据
                        notifyItemChanged(getData().indexOf(preData));
                    }
                }
                //选中的数据集合不包含当前数据，添加
                selectDatas.add(data);
                notifyItemChanged(position);
            } else {
                //选中的数据集合包含当前数据，标签不能多选情况下，此时选中的数据移除
                if (selectDatas.remove(data)) {
                    notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    protected void convertView(BaseViewHolder helper, T item) {
        // Rows without a data binding attached are left unstyled.
        SelectIconBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.tvText.setText(item.name);
            //是否选中当前标签
            if (selectDatas.contains(item)) {
                //选中的标签集合包含此标签
                binding.ivUnSelect.setVisibility(View.GONE);
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.tvText.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
            } else {
                //选中的标签集合不包含此标签
                binding.ivSelect.setVisibility(View.GONE);
                binding.ivUnSelect.setVisibility(View.VISIBLE);
                binding.tvText.setTextColor(ContextCompat.getColor(getContext(),R.color.gray));
            }
            // Applies the pending binding changes within this bind rather than on a later frame,
            // so the row shows its new state at once.
            binding.executePendingBindings();
        }
    }
}
