/*
 * Measures a RecyclerView so its width is its padding plus the measured widths of the children
 * attached at that moment, and its height is the size from the height spec.
 */
package com.lorranex.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宽度取全部子项测量宽度之和
 */
public class HorizontalRecycleView extends RecyclerView {

    public HorizontalRecycleView(Context context) {
        super(context);
    }

    public HorizontalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only children that are laid out count, not every adapter item; for example, padding of 8 + 8
     * with children 100 and 120 wide gives 236.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int childCount = getChildCount();
        // With no children the parent measurement is kept as is.
        if (childCount == 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        // The spec size is taken whatever the spec mode is, so the height never follows the
        // children.
        int height = MeasureSpec.getSize(heightSpec);
        int width = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // Each child is measured against this view's own incoming specs before its width is
            // added.
            measureChild(view, widthSpec, heightSpec);
            width += view.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

}
