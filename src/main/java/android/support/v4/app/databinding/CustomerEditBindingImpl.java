/*
 * Fills name, phone and address text views from a Customer that is set either directly or through
 * the generic setVariable entry point. Both paths end in setCustomer, which sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the mask under
 * the lock and rewrites all three text views when either bit is set.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Customer;
import com.lorranex.xintui.R;

public class CustomerEditBindingImpl extends CustomerEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are found by id: the divider at 4, the content layout at 5
        // and the edit icon at 6; slots 0 to 3 are the tagged root and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
    }

    private long dirtyFlags = -1;
    public CustomerEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutTop is slot 0, the root; name, phone and address come from slots 1, 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.layoutTop.setTag(null);
        this.textAddress.setTag(null);
        this.textName.setTag(null);
        this.textPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setCustomer((Customer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            // Zeroing here means a setCustomer that runs during binding leaves 0x1 for the next
            // pass instead of being lost.
            this.dirtyFlags = 0;
        }
        com.lorranex.common.model.Customer customer = this.customer;
        java.lang.String customerName = null;
        java.lang.String customerPhone = null;
        java.lang.String customerAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Customer leaves all three strings null, so the views are cleared.
                if (customer != null) {
                    // read customer.name
                    customerName = customer.name;
                    // read customer.phone
                    customerPhone = customer.phone;
                    // read customer.address
                    customerAddress = customer.address;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, customerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, customerPhone);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed; 0x2 alone passes the 0x3 test in executeBindings, so a
            // dropped 0x1 costs nothing.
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
