/*
 * Holds the views of an add-material form together with its AddMaterialViewModel variable. The
 * form's views are name, link, remark and image sections, a radio group choosing image, link or
 * video, an image list and tip labels. The constructor passes the binding basics to
 * ViewDataBinding and stores each view, including a nested binding for the title bar. The view
 * model is reachable only through the abstract setter, which a subclass implements.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorranex.ui.user.material.add.AddMaterialViewModel;

/**
 * Views and variables of the layout bound by MaterialAddBinding.
 */
public abstract class MaterialAddBaseBinding extends ViewDataBinding {
    public final LinearLayout llImage;
    public final LinearLayout llLink;
    public final LinearLayout llName;
    public final LinearLayout llRemark;
    public final RadioGroup radioGroup;
    public final MaterialRadioButton rbImg;
    public final MaterialRadioButton rbLink;
    public final MaterialRadioButton rbVideo;
    /**
     * Binding of an included title layout; its own views are reached through this object, not
     * through fields of this class.
     */
    public final TextPairBaseBinding titleBinding;
    public final RecyclerView rvImage;
    public final TextView tvMaterial;
    public final TextView tvNullTip;
    public final TextView tvTip;
    /**
     * Holds the last view model passed to setViewModel by the subclass; it is null until then.
     */
    protected AddMaterialViewModel viewModel;

    /**
     * The nested titleBinding arrives already built and is stored like the plain views, so it must
     * exist before this constructor runs.
     */
    protected MaterialAddBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llImage, LinearLayout llLink, LinearLayout llName, LinearLayout llRemark, RadioGroup radioGroup, MaterialRadioButton rbImg, MaterialRadioButton rbLink, MaterialRadioButton rbVideo, TextPairBaseBinding titleBinding, RecyclerView rvImage, TextView tvMaterial, TextView tvNullTip, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llImage = llImage;
        this.llLink = llLink;
        this.llName = llName;
        this.llRemark = llRemark;
        this.radioGroup = radioGroup;
        this.rbImg = rbImg;
        this.rbLink = rbLink;
        this.rbVideo = rbVideo;
        this.titleBinding = titleBinding;
        this.rvImage = rvImage;
        this.tvMaterial = tvMaterial;
        this.tvNullTip = tvNullTip;
        this.tvTip = tvTip;
    }

    /**
     * Declared abstract so each concrete binding decides how a new view model is stored and pushed
     * into the layout.
     */
    public abstract void setViewModel(AddMaterialViewModel viewModel);
}
