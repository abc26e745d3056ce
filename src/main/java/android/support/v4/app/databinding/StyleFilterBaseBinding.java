/*
 * Holds a filter panel's views as six pairs, each made of a LinearLayout section and a
 * RecyclerView list: category, classification, series, style, tag and type. The constructor hands
 * the binding component, root and local field count to ViewDataBinding and then stores all twelve
 * views. Adapters and visibility for each pair are left to the code that uses the fields.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of the layout bound by StyleFilterBinding.
 */
public abstract class StyleFilterBaseBinding extends ViewDataBinding {
    /**
     * Each section here is paired with the list of the same suffix below, for example llCategory
     * with rvCategory.
     */
    public final LinearLayout llCategory;
    public final LinearLayout llClassification;
    public final LinearLayout llSeries;
    public final LinearLayout llStyle;
    public final LinearLayout llTag;
    public final LinearLayout llType;
    public final RecyclerView rvCategory;
    public final RecyclerView rvClassification;
    public final RecyclerView rvSeries;
    public final RecyclerView rvStyle;
    public final RecyclerView rvTag;
    public final RecyclerView rvType;

    /**
     * The six sections come first and the six lists after, each group in the same suffix order;
     * keeping the two orders aligned keeps each pair correct.
     */
    protected StyleFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCategory, LinearLayout llClassification, LinearLayout llSeries, LinearLayout llStyle, LinearLayout llTag, LinearLayout llType, RecyclerView rvCategory, RecyclerView rvClassification, RecyclerView rvSeries, RecyclerView rvStyle, RecyclerView rvTag, RecyclerView rvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCategory = llCategory;
        this.llClassification = llClassification;
        this.llSeries = llSeries;
        this.llStyle = llStyle;
        this.llTag = llTag;
        this.llType = llType;
        this.rvCategory = rvCategory;
        this.rvClassification = rvClassification;
        this.rvSeries = rvSeries;
        this.rvStyle = rvStyle;
        this.rvTag = rvTag;
        this.rvType = rvType;
    }
}
