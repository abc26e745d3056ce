/*
 * Shows a Customer's name, phone, address and in-date string in four text views that this class
 * keeps privately. The state image is the only view the base class exposes. setCustomer and
 * setVariable feed the customer in and set dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads the customer once per pass and writes all four texts whenever either bit
 * is set.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Customer;
import com.lorranex.xintui.R;

public class CustomerStateBindingImpl extends CustomerStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the state image is found by id, at slot 5; slots 0 to 4 are the tagged root and the
        // four text views.
        sViewsWithIds.put(R.id.iv_state, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textAddress;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textInDate;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textPhone;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set at start, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long dirtyFlags = -1;
    public CustomerStateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomerStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
        );
        // The text views are cast from slots 1 to 4 in the order name, phone, address and in-date,
        // and each tag is cleared after lookup.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textName.setTag(null);
        this.textPhone = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textPhone.setTag(null);
        this.textAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textAddress.setTag(null);
        this.textInDate = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.textInDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCustomer(@Nullable Customer customer) {
        this.customer = customer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 29 returns false without touching the customer; a non-Customer value
        // under 29 throws ClassCastException.
        if (29 == variableId) {
            setCustomer((Customer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The mask is read and zeroed in one locked step; a setCustomer arriving mid-bind sets
            // 0x1 again and is picked up by the next pass.
            this.dirtyFlags = 0;
        }
        // Reading the field into a local gives the whole pass one customer even if setCustomer
        // replaces it meanwhile.
        com.lorranex.common.model.Customer customer = this.customer;
        java.lang.String customerInDateFormat = null;
        java.lang.String customerName = null;
        java.lang.String customerPhone = null;
        java.lang.String customerAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no customer, every string stays null and all four views are cleared.
                if (customer != null) {
                    // read customer.inDateFormat
                    customerInDateFormat = customer.inDateFormat;
                    // read customer.name
                    customerName = customer.name;
                    // read customer.phone
                    customerPhone = customer.phone;
                    // read customer.address
                    customerAddress = customer.address;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, customerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, customerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInDate, customerInDateFormat);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
