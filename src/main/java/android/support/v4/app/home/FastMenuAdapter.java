/*
 * Shows menus in columns, where each item is a List<Menu> and is shown in its own vertical child
 * RecyclerView backed by MenuChildAdapter. bindMenus creates that child adapter once per item
 * view, gives it the column's menus and restores the column's remembered choice from
 * selectedChildPositions. A click in a column records the choice, clears the choices of every
 * later column and tells the FastMenuListener; resetSelections clears all choices and rebinds.
 */
package android.support.v4.app.home;

import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.MenuBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.xintui.R;

import java.util.List;

public class FastMenuAdapter extends BaseAdapter {

    private FastMenuListener listener;
    /**
     * Maps a column's layout position to the chosen index inside it, with -1 for no choice.
     */
    private SparseIntArray selectedChildPositions;

    public FastMenuAdapter(FastMenuListener listener) {
        super(R.layout.item_fast_menu);

        this.listener = listener;
        selectedChildPositions = new SparseIntArray();
    }

    protected void bindMenus(BaseViewHolder viewHolder, List<Menu> menus){
        MenuBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if(binding != null){
            int parentPos = viewHolder.getLayoutPosition();
            // With keys 0 and 1 stored, size is 2, so a column at position 2 gets an entry of -1
            // before it is read.
            if(parentPos > selectedChildPositions.size() - 1){
                selectedChildPositions.put(parentPos, -1); // 目前数量不够，补道够为止
            }
            MenuChildAdapter adapter = (MenuChildAdapter) binding.rvChildMenu.getAdapter();
            // A recycled item view keeps its child adapter and click listeners, so they are built
            // only the first time the view is bound.
            if(adapter == null){
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.rvChildMenu.setLayoutManager(manager);
                adapter = new MenuChildAdapter();
                binding.rvChildMenu.setAdapter(adapter);

                // The outer holder is captured, but its layout position is read at click time, so
                // the column reported stays right after the view is reused for another column.
                adapter.setOnItemClickListener((holder, v, pos) -> {
                    handleMenuClick(viewHolder, holder, v, pos);
                });
                adapter.setOnItemLongClickListener((holder, v, pos) -> {
                    return handleMenuLongClick(viewHolder, holder, v, pos);
                });
            }

            // The column's title is its 1-based position, e.g. position 0 shows "1".
            binding.setName(String.valueOf(parentPos + 1));

            adapter.setNewInstance(menus);

            // SparseIntArray.get gives 0 for a key that was never stored.
            int temp = selectedChildPositions.get(parentPos);

            adapter.setSelectedPosition(temp);
            // A column with no choice (-1) scrolls to its top; otherwise it scrolls so the chosen
            // menu is in view.
            binding.rvChildMenu.scrollToPosition(temp >= 0 ? temp : 0);

            binding.executePendingBindings();
        }
    }

    private void handleMenuClick(BaseViewHolder viewHolder, BaseQuickAdapter<?, ?> holder, View v, int pos) {
        int parentPos = viewHolder.getLayoutPosition();
        selectedChildPositions.put(parentPos, pos);

        // 重置在此父节点以下的子节点的选中记录
        int diff = selectedChildPositions.size() - 1;
        // Keys are treated as the column positions 0 to size-1: with entries for columns 0, 1 and
        // 2, a click at index 4 in column 0 stores 4 for column 0 and sets columns 2 and 1 back to
        // -1.
        if(parentPos < diff) {
            for (int i = diff; i > parentPos; --i) {
                selectedChildPositions.put(i, -1);
            }
        }
        if(listener != null){
            listener.onMenuClick(parentPos, (Menu) holder.getItem(pos));
        }
    }

    private boolean handleMenuLongClick(BaseViewHolder viewHolder, BaseQuickAdapter<?, ?> holder, View v, int pos) {
        if(listener != null){
            // Without a listener the long press is not consumed.
            return listener.onMenuLongClick(viewHolder.getLayoutPosition(), (Menu) holder.getItem(pos));
        }

        return false;
    }

    @Override
    protected void convertView(BaseViewHolder holder, Object object) {
        // Each item of this adapter is a whole column, so the object is cast to a list of menus.
        bindMenus(holder, (List<Menu>) object);
    }

    public interface FastMenuListener{
        void onMenuClick(int parentPos, Menu menu);
        boolean onMenuLongClick(int parentPos, Menu menu);
    }

    public void resetSelections(){
        if(selectedChildPositions.size() > 0){
            for (int i = 0; i < selectedChildPositions.size(); i++) {
                // Keys stay in place and only their values become -1, so every column keeps its
                // entry and shows no choice after the rebind below.
                selectedChildPositions.put(selectedChildPositions.keyAt(i), -1);
            }
        }

        notifyDataSetChanged();
    }
}
