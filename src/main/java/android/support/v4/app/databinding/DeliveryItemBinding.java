/*
 * Shows a Delivery's id and formatted date in a row. setDelivery stores the model and sets bit
 * 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings copies getId and
 * getInDateFormat into two private text views. The two text views handed to the base class come
 * from the id map, and nothing here binds them.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Delivery;

public class DeliveryItemBinding extends DeliveryBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_1 and tv_2 fill slots 3 and 4, which become firstText and secondText; slots 0 to 2
        // are the tagged root and the two bound text views.
        sViewsWithIds.put(com.lorranex.xintui.R.id.tv_1, 3);
        sViewsWithIds.put(com.lorranex.xintui.R.id.tv_2, 4);
    }
    
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout root;
    
    private final TextView idText;
    
    private final TextView inDateFormatText;
    
    public DeliveryItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    
    private DeliveryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings [3], (TextView) bindings [4]);
        this.root = (ConstraintLayout) bindings [0];
        this.root.setTag(null);
        this.idText = (TextView) bindings [1];
        this.idText.setTag(null);
        this.inDateFormatText = (TextView) bindings [2];
        this.inDateFormatText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void setDelivery(Delivery Delivery) {
        this.delivery = Delivery;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Reports property id 17, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Delivery delivery = this.delivery;
        long deliveryDirty = dirtyFlags & 0x3L;
        String id = null;
        String inDateFormat;
        // A dirty pass with a null delivery leaves both strings null, so the views are cleared
        // instead of keeping old text.
        if (deliveryDirty != 0L && delivery != null) {
            id = delivery.getId();
            inDateFormat = delivery.getInDateFormat();
        }
        else {
            inDateFormat = null;
        }
        // deliveryDirty is already masked from dirtyFlags, so this holds exactly when
        // deliveryDirty is nonzero; for example, flags 0x1 give 0x1 & 0x3 = 1, and both views
        // update.
        if ((dirtyFlags & deliveryDirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inDateFormatText, inDateFormat);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
