/*
 * Gives a home fragment typed access to its views: a menu ConstraintLayout, image buttons, a radio
 * group with three sort options, bottom and menu containers, a horizontal banner list, a sliding
 * tab strip and a ViewPager. A subclass supplies the views to the constructor. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each view
 * in a final field. Nothing here links the tab strip to the pager or reacts to the radio group, so
 * that wiring lives with the code that uses the fields.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorranex.weight.CustomerSlidingTabLayout;
import com.lorranex.weight.HorizontalRecycleView;

/**
 * Views and variables of the layout bound by HomeFragmentBindingImpl.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout clHomeMenu;
    public final ImageView ivAddProduct;
    public final ImageView ivHome;
    public final ImageView ivMenuBg;
    public final ImageView ivSearch;
    public final ImageView ivShrink;
    public final ImageView ivShrinkUp;
    public final LinearLayout linearLayout;
    public final ProgressBar progressbar;
    public final RadioButton rbCompre;
    public final RadioButton rbNewest;
    public final RadioButton rbPrice;
    /**
     * Parent group of rbCompre, rbNewest and rbPrice; a check-change listener set on this group
     * sees all three choices.
     */
    public final RadioGroup rgMenu;
    public final RelativeLayout rlBottom;
    public final RelativeLayout rlBottomView;
    public final RelativeLayout rlProductMenu;
    public final RelativeLayout rlShrinkUp;
    /**
     * HorizontalRecycleView and CustomerSlidingTabLayout are the app's own widgets from
     * com.lorranex.weight rather than platform classes.
     */
    public final HorizontalRecycleView rvBannerMenu;
    public final CustomerSlidingTabLayout tablayout;
    public final TextView tvEmpty;
    /**
     * Typed as a plain View because only its visibility, size or background is needed, not any
     * widget behaviour.
     */
    public final View viewBg;
    public final ViewPager viewpager;

    /**
     * With twenty-two views bound by position and several ImageView and RelativeLayout runs of the
     * same type, a misordered call compiles fine and only shows up as wrong views at run time.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHomeMenu, ImageView ivAddProduct, ImageView ivHome, ImageView ivMenuBg, ImageView ivSearch, ImageView ivShrink, ImageView ivShrinkUp, LinearLayout linearLayout, ProgressBar progressbar, RadioButton rbCompre, RadioButton rbNewest, RadioButton rbPrice, RadioGroup rgMenu, RelativeLayout rlBottom, RelativeLayout rlBottomView, RelativeLayout rlProductMenu, RelativeLayout rlShrinkUp, HorizontalRecycleView rvBannerMenu, CustomerSlidingTabLayout tablayout, TextView tvEmpty, View viewBg, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHomeMenu = clHomeMenu;
        this.ivAddProduct = ivAddProduct;
        this.ivHome = ivHome;
        this.ivMenuBg = ivMenuBg;
        this.ivSearch = ivSearch;
        this.ivShrink = ivShrink;
        this.ivShrinkUp = ivShrinkUp;
        this.linearLayout = linearLayout;
        this.progressbar = progressbar;
        this.rbCompre = rbCompre;
        this.rbNewest = rbNewest;
        this.rbPrice = rbPrice;
        this.rgMenu = rgMenu;
        this.rlBottom = rlBottom;
        this.rlBottomView = rlBottomView;
        this.rlProductMenu = rlProductMenu;
        this.rlShrinkUp = rlShrinkUp;
        this.rvBannerMenu = rvBannerMenu;
        this.tablayout = tablayout;
        this.tvEmpty = tvEmpty;
        this.viewBg = viewBg;
        this.viewpager = viewpager;
    }
}
