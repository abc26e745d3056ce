/*
 * Shows a Customer's name and phone in two text views. setCustomer sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock
 * and writes both strings when either bit is set. The other views are only located for the base
 * class, and the state text view gets no text here.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Customer;
import com.lorranex.xintui.R;

public class CustomerDetailBindingImpl2 extends CustomerDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_line, ll_content and tv_state are found by id at slots 3 to 5; slots 0 to 2 are the
        // tagged header, name and phone views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
    }

    private long dirtyFlags = -1;
    public CustomerDetailBindingImpl2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomerDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutHeader is slot 0, the root itself, so the header layout and the binding's root are
        // the same view.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (android.view.View) bindings[3]
        );
        // Only the tagged views have their tags cleared; views found by id keep theirs.
        this.layoutHeader.setTag(null);
        this.textName.setTag(null);
        this.textPhone.setTag(null);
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
            this.dirtyFlags = 0;
        }
        com.lorranex.common.model.Customer customer = this.customer;
        java.lang.String customerName = null;
        java.lang.String customerPhone = null;

        // Example: setCustomer after the first bind leaves 0x1, and 0x1 & 0x3 is non-zero, so both
        // fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Customer passes null text to both views, clearing them.
                if (customer != null) {
                    // read customer.name
                    customerName = customer.name;
                    // read customer.phone
                    customerPhone = customer.phone;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, customerPhone);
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
