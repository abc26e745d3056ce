/*
 * Shows five text fields of a LogisticsInfo value in a LinearLayout: company, company phone, name,
 * contact phone and address. setLogistics stores the value in the inherited value field, sets bit
 * 1 and requests a rebind; invalidateAll sets bit 2. executeBindings copies and clears the flags
 * under the lock. If either bit is set, it reads all five getters and writes them to their views
 * in one pass.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.xintui.R;

public class LogisticsInfoBinding extends AbstractLogisticsBinding {

    private static final SparseIntArray sViewsWithIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final AppCompatTextView addressView;
    private final AppCompatTextView companyView;
    private final LinearLayout container;
    private final AppCompatTextView contactView;
    private long dirtyBits;
    private final AppCompatTextView nameView;
    private final AppCompatTextView phoneView;

    static {
        sViewsWithIds = new SparseIntArray();
        // The iv_check image is found by id into slot 6 and passed to the base class. Slots 0 to 5
        // are the root container and the five text views, found through binding tags.
        sViewsWithIds.put(R.id.iv_check, 6);
    }

    public LogisticsInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LogisticsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6]);
        // The value -1 is replaced at once by invalidateAll's value 2, which makes the first pass
        // run.
        this.dirtyBits = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.companyView = (AppCompatTextView) bindings[1];
        this.companyView.setTag(null);
        this.phoneView = (AppCompatTextView) bindings[2];
        this.phoneView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.contactView = (AppCompatTextView) bindings[4];
        this.contactView.setTag(null);
        this.addressView = (AppCompatTextView) bindings[5];
        this.addressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setLogistics(LogisticsInfo logistics) {
        // The field written here is declared by AbstractLogisticsBinding, and executeBindings
        // reads it back.
        this.value = logistics;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String logisticsCompanyJavaLangObjectNull = null;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        LogisticsInfo logistics = this.value;
        String logisticsPhone = null;
        String name = null;
        String address = null;
        String contactPhone = null;
        // With a null logistics value the getters are not called and every string stays null. All
        // five views then receive null rather than keeping their old text.
        if ((dirtyFlags & 3) != 0 && logistics != null) {
            logisticsCompanyJavaLangObjectNull = logistics.getLogisticsCompany();
            logisticsPhone = logistics.getLogisticsPhone();
            name = logistics.getName();
            address = logistics.getAddress();
            contactPhone = logistics.getContactPhone();
        }
        // For example, the flags set by setLogistics are 1, and 1 & 3 = 1, so all five views are
        // rewritten even if only one field of the value changed.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, logisticsCompanyJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, logisticsPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactView, contactPhone);
            // Each view is set on its own, so the order of these five calls has no effect.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, address);
        }
    }
}
