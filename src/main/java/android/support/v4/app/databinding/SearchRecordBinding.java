/*
 * Holds the views of a record search screen: a date picker container with start and end date
 * labels, a title card with back and dropdown icons, a search field and button, an account
 * selector, a TabLayout and a ScrollNotViewPager. A subclass supplies the views, and the
 * constructor forwards the binding basics to ViewDataBinding and keeps each view in a final field.
 * Nothing here connects the tabs to the pager or formats the date labels; callers do that through
 * these fields.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorranex.weight.ScrollNotViewPager;

/**
 * Views and variables of the layout bound by SearchRecordBindingImpl.
 */
public abstract class SearchRecordBinding extends ViewDataBinding {
    public final ConstraintLayout pickerContainer;
    public final CardView cvTitle;
    public final EditText searchInput;
    public final ImageView ivBack;
    public final ImageView ivDown;
    public final RelativeLayout rlTitle;
    public final RelativeLayout accountSelector;
    public final TabLayout tabLayout;
    /**
     * The start and end date labels are AppCompatTextView while searchButton is a plain TextView,
     * so the three are not interchangeable in the constructor.
     */
    public final AppCompatTextView endDateText;
    public final TextView searchButton;
    public final AppCompatTextView startDateText;
    /**
     * ScrollNotViewPager is the app's own pager class from com.lorranex.weight, not the platform
     * ViewPager type used elsewhere.
     */
    public final ScrollNotViewPager viewPager;

    /**
     * The argument order differs from the field order (for example, pickerContainer comes before
     * cvTitle), so match calls to this signature rather than to the field list.
     */
    protected SearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout pickerContainer, CardView cvTitle, EditText searchInput, ImageView ivBack, ImageView ivDown, RelativeLayout rlTitle, RelativeLayout accountSelector, TabLayout tabLayout, AppCompatTextView endDateText, TextView searchButton, AppCompatTextView startDateText, ScrollNotViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerContainer = pickerContainer;
        this.cvTitle = cvTitle;
        this.searchInput = searchInput;
        this.ivBack = ivBack;
        this.ivDown = ivDown;
        this.rlTitle = rlTitle;
        this.accountSelector = accountSelector;
        this.tabLayout = tabLayout;
        this.endDateText = endDateText;
        this.searchButton = searchButton;
        this.startDateText = startDateText;
        this.viewPager = viewPager;
    }
}
