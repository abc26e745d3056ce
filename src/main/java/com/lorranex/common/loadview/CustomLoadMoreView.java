/*
 * Supplies the load-more footer to the BaseRecyclerViewAdapterHelper adapter: it inflates
 * view_load_more and maps each of its loading, complete, end and fail states to one child of that
 * layout.
 */
package com.lorranex.common.loadview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义LoadMoreView
 */
public class CustomLoadMoreView extends BaseLoadMoreView {
    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup viewGroup) {
        // The view is inflated with attachToRoot false because the adapter adds it itself. The
        // parent is passed only so the layout params resolve.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_load_more, viewGroup, false);
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder baseViewHolder) {
        // Each state view is looked up by id in the inflated footer, so these ids must exist in
        // view_load_more.
        return baseViewHolder.getView(R.id.progressbar);
    }

    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.tv_complete);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.tv_end);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.tv_err);
    }
}
