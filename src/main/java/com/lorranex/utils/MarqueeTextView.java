/*
 * A MaterialTextView whose constructors only forward to the parent and which always reports itself
 * as focused.
 */
package com.lorranex.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

public class MarqueeTextView extends MaterialTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true lets focus-dependent TextView behaviour, such as marquee scrolling, run
     * without real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
