/*
 * Shows numbered rows, each holding a nested vertical list of Menu entries drawn by a
 * MenuChildAdapter. positions records, for each row's layout position, which child is highlighted.
 * A child click records the choice for its row, resets every later row to -1, and reports the row
 * and menu to the listener; long clicks are forwarded to the listener too. reset() clears every
 * row's choice and redraws.
 */
package com.lorranex.ui.main.adapter;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemFastMenuBinding;

import java.util.List;

public class FastMenuAdapter extends BaseAdapter<List<Menu>, BaseViewHolder> {
    // selected child index per row, -1 when none
    private SparseIntArray positions;
    private OnItemClildClickListener listener;

    public FastMenuAdapter(OnItemClildClickListener listener) {
        super(R.layout.item_fast_menu);
        this.listener = listener;
        this.positions = new SparseIntArray();
    }

    /**
     * Existing keys are kept and set to -1 rather than removed, because a missing key would read
     * back as 0.
     */
    public void reset() {
        if(positions.size()>0){
            for (int i = 0; i < positions.size(); i++) {
                positions.put(positions.keyAt(i),-1);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convertView(BaseViewHolder helper, List<Menu> item) {
        ItemFastMenuBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            int position = helper.getLayoutPosition();
            // SparseIntArray.get returns 0 for a missing key, which would highlight the first
            // child, so each newly seen row gets -1 first. The size check relies on the keys being
            // 0 to size-1.
            if (position > positions.size() - 1) {
                positions.put(position, -1);
            }
            MenuChildAdapter adapter = (MenuChildAdapter) binding.rvChildMenu.getAdapter();
            // The child adapter and its listeners are created once per item view and reused when
            // the view is recycled. The listeners read helper.getLayoutPosition() at click time,
            // so they report the row the view currently shows.
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.rvChildMenu.setLayoutManager(layoutManager);
                adapter = new MenuChildAdapter();
                binding.rvChildMenu.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position1) -> {
                    int parentPosition = helper.getLayoutPosition();
                    positions.put(parentPosition,position1);
                    // For example, with four rows tracked, a click in row 1 resets rows 2 and 3 to
                    // -1.
                    int lastPosition = positions.size() - 1;
                    if(parentPosition<lastPosition){
                        for (int i = lastPosition; i > parentPosition; i--) {
                            positions.put(i,-1);
                        }
                    }
                    if(listener!=null)listener.onItemChildClick(parentPosition,(Menu) adapter1.getItem(position1));
                });
                adapter.setOnItemLongClickListener(((adapter1, view, position1) -> {
                    if(listener!=null){
                        return listener.onItemLongChildClick(helper.getLayoutPosition(), (Menu) adapter1.getItem(position1));
                    }
                    return false;
                }));
            }

            // Row labels are 1-based.
            binding.setNumber(String.valueOf(position + 1));
            adapter.setNewInstance(item);
            int childPosition = positions.get(position);
            adapter.setPosition(childPosition);
            // With no selection (-1) the child list scrolls back to the top.
            binding.rvChildMenu.scrollToPosition(childPosition < 0 ? 0 : childPosition);
            binding.executePendingBindings();
        }
    }

    /**
     * Receives the row position and the clicked menu; the long-click result tells whether the
     * event was consumed.
     */
    public interface OnItemClildClickListener {
        void onItemChildClick(int parentPosition, Menu menu);

        boolean onItemLongChildClick(int parentPosition,Menu menu);
    }


}
