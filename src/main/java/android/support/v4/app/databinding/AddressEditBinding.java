/*
 * Holds typed references to the views of an address-edit form: a root RelativeLayout, inputs for
 * name, phone and address detail, an address label, and an included title layout with its own
 * binding. AddressEditBindingImpl locates these views and passes them to the constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 地址编辑
 */
public abstract class AddressEditBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final EditText etAddressDetail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextPairBaseBinding viewActivityTitle;
    @NonNull
    public final TextView tvAddress;

    /**
     * The included title layout is passed in as its own binding and is registered as a child
     * through setContainedBinding().
     */
    protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.RelativeLayout rlRoot, android.widget.EditText etAddressDetail, android.widget.EditText etName, android.widget.EditText etPhone, TextPairBaseBinding viewActivityTitle,
                                 android.widget.TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
        this.etAddressDetail = etAddressDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.viewActivityTitle = viewActivityTitle;
        // Done after the field is assigned, because the call reads this.viewActivityTitle; the
        // remaining assignments could come in any order.
        setContainedBinding(this.viewActivityTitle);
        this.tvAddress = tvAddress;
    }
}
