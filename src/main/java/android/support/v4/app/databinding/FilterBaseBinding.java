/*
 * Abstract data-binding holder for a filter panel with five sections (style, category,
 * classification, material, size), each a LinearLayout paired with a RecyclerView. The fields are
 * public and final, set once by the subclass constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterBaseBinding extends ViewDataBinding {

    public final LinearLayout llStyle;
    public final LinearLayout llCategory;
    public final LinearLayout llClassification;
    public final LinearLayout llMaterial;
    public final LinearLayout llSize;
    public final RecyclerView rvStyle;
    public final RecyclerView rvCategory;
    public final RecyclerView rvClassification;
    public final RecyclerView rvMaterial;
    public final RecyclerView rvSize;

    /**
     * Argument order is five LinearLayouts then five RecyclerViews, in the same section order; a
     * subclass must pass views from its binding array in exactly this order or fields get the
     * wrong views.
     */
    protected FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llStyle, LinearLayout llCategory, LinearLayout llClassification, LinearLayout llMaterial, LinearLayout llSize, RecyclerView rvStyle, RecyclerView rvCategory, RecyclerView rvClassification, RecyclerView rvMaterial, RecyclerView rvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStyle = llStyle;
        this.llCategory = llCategory;
        this.llClassification = llClassification;
        this.llMaterial = llMaterial;
        this.llSize = llSize;
        this.rvStyle = rvStyle;
        this.rvCategory = rvCategory;
        this.rvClassification = rvClassification;
        this.rvMaterial = rvMaterial;
        this.rvSize = rvSize;
    }

}
