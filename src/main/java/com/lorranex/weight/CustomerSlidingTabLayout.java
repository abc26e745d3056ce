/*
 * A TabLayout subclass that only forwards the two standard constructors, so it behaves like
 * TabLayout and can be named in layout XML.
 */
package com.lorranex.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 与 ViewPager 联动的标签栏
 */
public class CustomerSlidingTabLayout extends TabLayout {

    public CustomerSlidingTabLayout(Context context) {
        super(context);
    }

    public CustomerSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
