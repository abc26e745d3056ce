/*
 * Declares the abstract binding that exposes an image view, a progress bar and a ViewPager2 as
 * public final fields. A concrete subclass finds the three views and hands them to the
 * constructor, and callers then read the fields directly.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract holder for three views. The fields are final and assigned once in the constructor.
 */
public abstract class FragmentProductDetailOnLineBinding extends ViewDataBinding  {

    public final AppCompatImageView icon;
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;

    /**
     * Subclasses pass the views in this order: image, progress bar, pager.
     */
    protected FragmentProductDetailOnLineBinding(Object component, View root, int idx
        , AppCompatImageView icon
        , ProgressBar progressBar
        , ViewPager2 viewPager
        ) {
        // ViewDataBinding must receive component, root and idx before the fields are assigned,
        // because Java requires the super call to come first.
        super(component, root, idx);
        this.icon = icon;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
}
