/*
 * Declares the base binding for an image detail screen: a bottom bar, three TextViews and a
 * ViewPager2, all public final and set once. Three parameters share the TextView type, so a
 * swapped argument in a subclass would still compile but bind the wrong label.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds rlBottom, three labels and viewPager. ActivityImageDetailBindingImpl passes slots 3, 4, 2, 5 and 1 to match this
 * parameter order.
 */
public abstract class ActivityImageDetailBinding extends ViewDataBinding {
    public final RelativeLayout rlBottom;
    public final TextView tvName;
    public final TextView tvPageSize;
    public final TextView tvUser;
    public final ViewPager2 viewPager;

    protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBottom2, TextView tvName2, TextView tvPageSize2, TextView tvUser2, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBottom = rlBottom2;
        this.tvName = tvName2;
        this.tvPageSize = tvPageSize2;
        this.tvUser = tvUser2;
        this.viewPager = viewPager2;
    }
}
