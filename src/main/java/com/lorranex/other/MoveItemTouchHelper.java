/*
 * Drag-to-reorder callback for an ItemTouchHelper that only acts on RecyclerViews backed by
 * ImageAdapter. An item whose LocalMedia mime type is "image_add" can't be picked up, and a drop
 * onto such an item in the last position is refused. Accepted moves go to the adapter's onItemMove
 * when the adapter implements ItemMoveCallback; this class reorders no data itself. A dragged item
 * is scaled up and faded while selected and restored in clearView, and swiping is disabled.
 */
package com.lorranex.other;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.listener.ItemMoveCallback;
import com.lorranex.ui.user.material.add.ImageAdapter;

import org.jetbrains.annotations.NotNull;

public class MoveItemTouchHelper extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull @NotNull RecyclerView recyclerView, @NonNull @NotNull RecyclerView.ViewHolder holder) {
        // With one item or fewer nothing is draggable, and other adapter types get no movement at
        // all.
        if (recyclerView.getAdapter() instanceof ImageAdapter && recyclerView.getAdapter().getItemCount() > 1) {
            //如果是添加按钮返回无效 不执行拖动事件
            if ("image_add".equals(((LocalMedia) ((ImageAdapter) recyclerView.getAdapter()).getData().get(holder.getLayoutPosition())).getMimeType())) {
                return 0;
            }
            // Grids allow movement in all four directions because neighbours also sit sideways,
            // while a linear list moves only up and down; the swipe flags are 0.
            return ItemTouchHelper.Callback.makeMovementFlags((recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) ?
                            ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.START | ItemTouchHelper.END :
                            ItemTouchHelper.DOWN | ItemTouchHelper.UP
                    , 0);
        }
        return 0;
    }

    @Override
    public boolean onMove(@NonNull @NotNull RecyclerView recyclerView, @NonNull @NotNull RecyclerView.ViewHolder viewHolder, @NonNull @NotNull RecyclerView.ViewHolder target) {
        if (recyclerView.getAdapter() instanceof ImageAdapter) {
            //禁止父级拦截事件
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            // Layout positions are used, the same kind of position used to index the adapter data
            // above.
            int from = viewHolder.getLayoutPosition();
            int to = target.getLayoutPosition();
            //如果拖动到的是添加按钮，返回无效
            if (to == recyclerView.getAdapter().getItemCount() - 1 && "image_add".equals(((LocalMedia) ((ImageAdapter) recyclerView.getAdapter()).getData().get(to)).getMimeType())) {
                return false;
            }
            if (recyclerView.getAdapter() instanceof ItemMoveCallback) {
                ((ItemMoveCallback) recyclerView.getAdapter()).onItemMove(from, to);
            }
            // Returns true even when the adapter is not an ItemMoveCallback, so ItemTouchHelper
            // treats the move as done although no data changed.
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts the drag without any explicit startDrag call.
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable @org.jetbrains.annotations.Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        //不在闲置状态  
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The selected item goes to 80% opacity and 110% scale over 200 ms.
            if (viewHolder != null) ViewCompat.animate(viewHolder.itemView).setDuration(200).alpha(0.8f).scaleX(1.1f).scaleY(1.1f).start();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull @NotNull RecyclerView recyclerView, @NonNull @NotNull RecyclerView.ViewHolder viewHolder) {
        // Reverses the selection animation when the drag ends or is cancelled.
        ViewCompat.animate(viewHolder.itemView).setDuration(200).alpha(1f).scaleX(1f).scaleY(1f).start();
        super.clearView(recyclerView, viewHolder);
    }
}
