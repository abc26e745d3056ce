/*
 * Drives long-press drag reordering for a RecyclerView backed by MaterialImageAdapter, with
 * swiping disabled. getMovementFlags stops the item whose MIME type is "image_add" from being
 * dragged, and onMove refuses it as a target when it sits last. Accepted moves go to the adapter
 * when it implements ItemMoveCallback. onSelectedChanged enlarges and fades the picked item, and
 * clearView animates it back.
 */
package com.lorranex.other;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.listener.ItemMoveCallback;
import com.lorranex.ui.user.material.add.MaterialImageAdapter;

public class MediaDragCallback extends ItemTouchHelper.Callback {

    /**
     * 当手指松开的时候，拖拽完成。恢复选中时改变的透明度和缩放
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //拖拽完成之后恢复item的透明度和缩放
        ViewCompat.animate(viewHolder.itemView).setDuration(200L).alpha(1f).scaleX(1.0f).scaleY(1.0f).start();
        // The 200 ms restore matches the 200 ms lift in onSelectedChanged.
        super.clearView(recyclerView, viewHolder);

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning true lets ItemTouchHelper start a drag on any long press that getMovementFlags
        // permits.
        return true;
    }

    /**
     * 在该方法中决定item是否可以向左滑或向右滑，和是否可以拖拽
     */
    @Override
    public int getMovementFlags(RecyclerView manager, RecyclerView.ViewHolder viewHolder) {
        // Any other adapter, or one holding at most one item, reaches return 0, which disables
        // both drag and swipe.
        final int dragFlags;
        if (manager.getAdapter() instanceof MaterialImageAdapter) {
            if (manager.getAdapter().getItemCount() > 1) {
                LocalMedia localMedia = ((MaterialImageAdapter) manager.getAdapter()).getData().get(viewHolder.getLayoutPosition());
                if ("image_add".equals(localMedia.getMimeType())) {
                    //最后一个图片为添加图标，不能拖动和交换
                    return makeMovementFlags(0, 0);
                }
                // Grid layouts allow dragging in all four directions, linear ones only vertically;
                // the swipe flags stay 0.
                if (manager.getLayoutManager() instanceof GridLayoutManager || manager.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    //grid拖动
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
                } else {
                    //linear拖动
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }
        }
        return 0;
    }


    /**
     * 当Item被拖拽的时候被回调
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (recyclerView.getAdapter() instanceof MaterialImageAdapter) {
            // Stops parent views such as a scroll container from intercepting the touch stream
            // mid-drag.
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            //得到ViewHolder所处的位置
            int fromPosition = viewHolder.getLayoutPosition();
            int toPosition = target.getLayoutPosition();
            // Only the last position is checked for the add tile; returning false refuses the swap
            // so the tile keeps its place.
            if (toPosition == recyclerView.getAdapter().getItemCount() - 1) {
                LocalMedia lastMedia = ((MaterialImageAdapter) recyclerView.getAdapter()).getData().get(toPosition);
                if ("image_add".equals(lastMedia.getMimeType())) {
                    //最后一个图片，不能拖动交换
                    return false;
                }
            }
            //moved方法做出的参数回调
            if (recyclerView.getAdapter() instanceof ItemMoveCallback) {
                ((ItemMoveCallback) recyclerView.getAdapter()).onItemMove(fromPosition, toPosition);
            }
            return true;
        }
        return false;
    }

    /**
     * 当用户左划或右划的时候会被调用
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 当选中Item时候会调用，拖动选中时将item变为半透明并放大
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state means the drag ended; that case is left to clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder != null) {
                ViewCompat.animate(viewHolder.itemView).setDuration(200).alpha(0.8f).scaleX(1.1f).scaleY(1.1f).start();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
