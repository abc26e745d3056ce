/*
 * Gives each item the same pixel gap on both sides along the list's axis, so neighbouring items
 * end up twice the space apart and the first and last items also get space at the ends.
 * Orientation takes LinearLayoutManager's constants, 0 for horizontal and 1 for vertical; the
 * other sides stay 0.
 */
package com.lorranex.other;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：Recycleview Item间距的设置
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int orientation;
    private int space;

    public SpacesItemDecoration(@IntRange(from = 0,to = 1)int orientation, int spacePx) {
        this.orientation = orientation;
        this.space = spacePx;
    }


    @Override
    public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
        // e.g. vertical with space 8 gives 8 above and 8 below each item, which is 16 between
        // rows. Any other orientation value leaves all offsets at zero.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = space;
            outRect.bottom = space;
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = space;
            outRect.right = space;
        }
    }
}
