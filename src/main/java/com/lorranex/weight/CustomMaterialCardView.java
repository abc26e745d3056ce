/*
 * A MaterialCardView that claims every touch gesture for itself instead of passing it on to its
 * children.
 */
package com.lorranex.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.card.MaterialCardView;

public class CustomMaterialCardView extends MaterialCardView {
    public CustomMaterialCardView(Context context) {
        super(context);
    }

    public CustomMaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true for every event means child views never receive touches; the card's own touch
     * handling, such as its click listener, gets them instead.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
