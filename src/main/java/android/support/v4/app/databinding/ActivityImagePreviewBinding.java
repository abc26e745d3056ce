/*
 * Abstract binding that exposes a TextView and a ViewPager2 as public final fields, assigned once
 * by the protected constructor. Callers must pass the TextView before the pager.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds tvPageSize and viewPager. ActivityImagePreviewBindingImpl passes them from slots 2 and 1, label first.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
    public final TextView tvPageSize;
    public final ViewPager2 viewPager;

    /**
     * The local field count goes to ViewDataBinding unchanged.
     */
    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPageSize2, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPageSize = tvPageSize2;
        this.viewPager = viewPager2;
    }
}
