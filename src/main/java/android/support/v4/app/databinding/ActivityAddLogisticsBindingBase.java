/*
 * Holds the views of the add-logistics screen as public final fields, so screen code can reach
 * them without lookups; a subclass supplies each one in constructor order after mapping the
 * layout. The included title binding is registered as a contained child at construction, which
 * ties its rebinding to this binding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddLogisticsBindingBase extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final EditText etAddressDetail;

    public final EditText etLogisticsName;

    public final EditText etLogisticsPhone;

    public final EditText etName;

    public final EditText etPhone;

    public final FrameLayout flContainer;

    public final LinearLayout llEmpty;

    /**
     * Child binding for the included title layout; set once and linked through
     * setContainedBinding.
     */
    public final TextPairBaseBinding includedTitle;

    public final RecyclerView rvName;

    public final TextView tvAdd;

    public final TextView tvCreate;

    public final CheckBox radioBtn;


    /**
     * Takes localFieldCount from the subclass, meaning the number of observable slots it will
     * register, and passes it to ViewDataBinding unchanged.
     */
    protected ActivityAddLogisticsBindingBase(Object bindingComponent, View root, int localFieldCount,
                                              ConstraintLayout clRoot, EditText etAddressDetail, EditText etLogisticsName, EditText etLogisticsPhone, EditText etName, EditText etPhone, FrameLayout flContainer, LinearLayout llEmpty,
                                              CheckBox radioBtn, TextPairBaseBinding includedTitle, RecyclerView rvName, TextView tvAdd, TextView tvCreate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.etAddressDetail = etAddressDetail;
        this.etLogisticsName = etLogisticsName;
        this.etLogisticsPhone = etLogisticsPhone;
        this.etName = etName;
        this.etPhone = etPhone;
        this.flContainer = flContainer;
        this.llEmpty = llEmpty;
        this.radioBtn = radioBtn;
        this.includedTitle = includedTitle;
        // Registered right after assignment, so rebind requests from the title go through this
        // parent.
        setContainedBinding(this.includedTitle);
        this.rvName = rvName;
        this.tvAdd = tvAdd;
        this.tvCreate = tvCreate;
    }

}
