/*
 * Gives a product specification editor typed access to its views. The views are a stock check box,
 * a scrolling container, edit fields for count, three keys, model and three sale values, a main
 * image with add and update icons, three key rows with their labels and divider views, an image
 * list and several text labels. A subclass supplies all thirty-three arguments after the first
 * three. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a final field. An included title binding is kept as
 * activityTitle. No variable setter is declared, so the editor reads and writes these fields
 * directly.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views and variables of the layout bound by ProductSpecEditBinding.
 */
public abstract class ProductSpecBaseBinding extends ViewDataBinding {
    public final MaterialCheckBox cbStock;
    /**
     * Despite the name it is a NestedScrollView, so code that expects a ConstraintLayout here will
     * not compile.
     */
    public final NestedScrollView clList;
    public final AppCompatEditText etCount;
    /**
     * The three key groups run in parallel: etKey1, rlKey1, tvKey1 and viewKey1 belong together,
     * and the same holds for 2 and 3. Keep the numbering aligned when adding a fourth.
     */
    public final AppCompatEditText etKey1;
    public final AppCompatEditText etKey2;
    public final AppCompatEditText etKey3;
    public final AppCompatEditText etModel;
    public final AppCompatEditText etSalePPrice;
    public final AppCompatEditText etSalePrice;
    public final AppCompatEditText etSaleRatio;
    public final FrameLayout flMain;
    public final ShapeableImageView ivMain;
    public final ImageView ivMainAdd;
    public final ImageView ivUpdate;
    public final RelativeLayout rlKey1;
    public final RelativeLayout rlKey2;
    public final RelativeLayout rlKey3;
    /**
     * Nested binding of an included title layout, passed in ready-built and kept as is.
     */
    public final TextPairBaseBinding activityTitle;
    public final RecyclerView rvImage;
    public final TextView tvCount;
    public final TextView tvDName;
    public final TextView tvKey1;
    public final TextView tvKey2;
    public final TextView tvKey3;
    public final TextView tvName;
    public final TextView tvNullTip;
    public final TextView tvSale;
    public final TextView tvSaleP;
    public final TextView tvSaleRatio;
    public final TextView tvTip;
    /**
     * Plain View fields, used for their visibility or background only; each sits with the key row
     * of the same number.
     */
    public final View viewKey1;
    public final View viewKey2;
    public final View viewKey3;

    /**
     * Eight AppCompatEditText and eleven TextView arguments are bound strictly by position, so a
     * reordered call compiles yet attaches the wrong field to each view.
     */
    protected ProductSpecBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox cbStock, NestedScrollView clList, AppCompatEditText etCount, AppCompatEditText etKey1, AppCompatEditText etKey2, AppCompatEditText etKey3, AppCompatEditText etModel, AppCompatEditText etSalePPrice, AppCompatEditText etSalePrice, AppCompatEditText etSaleRatio, FrameLayout flMain, ShapeableImageView ivMain, ImageView ivMainAdd, ImageView ivUpdate, RelativeLayout rlKey1, RelativeLayout rlKey2, RelativeLayout rlKey3, TextPairBaseBinding activityTitle, RecyclerView rvImage, TextView tvCount, TextView tvDName, TextView tvKey1, TextView tvKey2, TextView tvKey3, TextView tvName, TextView tvNullTip, TextView tvSale, TextView tvSaleP, TextView tvSaleRatio, TextView tvTip, View viewKey1, View viewKey2, View viewKey3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbStock = cbStock;
        this.clList = clList;
        this.etCount = etCount;
        this.etKey1 = etKey1;
        this.etKey2 = etKey2;
        this.etKey3 = etKey3;
        this.etModel = etModel;
        this.etSalePPrice = etSalePPrice;
        this.etSalePrice = etSalePrice;
        this.etSaleRatio = etSaleRatio;
        this.flMain = flMain;
        this.ivMain = ivMain;
        this.ivMainAdd = ivMainAdd;
        this.ivUpdate = ivUpdate;
        this.rlKey1 = rlKey1;
        this.rlKey2 = rlKey2;
        this.rlKey3 = rlKey3;
        this.activityTitle = activityTitle;
        this.rvImage = rvImage;
        this.tvCount = tvCount;
        this.tvDName = tvDName;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvName = tvName;
        this.tvNullTip = tvNullTip;
        this.tvSale = tvSale;
        this.tvSaleP = tvSaleP;
        this.tvSaleRatio = tvSaleRatio;
        this.tvTip = tvTip;
        this.viewKey1 = viewKey1;
        this.viewKey2 = viewKey2;
        this.viewKey3 = viewKey3;
    }
}
