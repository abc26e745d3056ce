/*
 * Shows one text for a LogisticsInfo in tvCompany: its logistics company, or its name when the
 * company is null or empty. setLogistics sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings adds two local bits, 0x4 for a non-empty company and 0x8 for an empty one, so
 * getName is read only when its value will be shown. tvDefault is mapped by ID but never written.
 */
package android.support.v4.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.xintui.R;

public class LogisticsBindingImpl extends LogisticsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_default, 2);
    }

    // views
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LogisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0 and tvCompany at 1 from binding tags, and tvDefault
        // at 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCompany was found by its binding tag, so its tag is cleared too; tvDefault was found
        // by ID and is left as is.
        this.tvCompany.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogisticsInfo logistics = this.logistics;
        String tvCompanyLogisticsCompany = null;
        boolean logisticsGetLogisticsCompanyIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (logistics != null) {
                    // read logistics.getLogisticsCompany()
                    tvCompanyLogisticsCompany = logistics.getLogisticsCompany();
                }
            // read TextUtils.isEmpty(logistics.getLogisticsCompany())
            logisticsGetLogisticsCompanyIsEmpty = TextUtils.isEmpty(tvCompanyLogisticsCompany);
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty counts both null and "" as empty, so a null logistics also
                // takes the 0x8 branch.
                if(logisticsGetLogisticsCompanyIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

            // read logistics.getName()
            String logisticsGetName = ((dirtyFlags & 0x8L) != 0)&&(logistics != null) ? logistics.getName() : null;
        // Example: a company of "" with the name "Depot" gives isEmpty true, so bit 0x8 is set,
        // getName is read and tvCompany shows Depot. A company of "SF" leaves 0x8 clear, so
        // getName is skipped and tvCompany shows SF.
        String tvCompanyLogisticsGetName = null;
        if ((dirtyFlags & 0x3L) != 0) {

            if (logisticsGetLogisticsCompanyIsEmpty) {
                tvCompanyLogisticsGetName = logisticsGetName;
            } else {
                tvCompanyLogisticsGetName = tvCompanyLogisticsCompany;
            }
        }
        // When logistics is null, both the company and the name stay null, so tvCompany gets null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, tvCompanyLogisticsGetName);
        }
    }

    @Override
    public void setLogistics(LogisticsInfo Logistics) {
        this.logistics = Logistics;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the property id that listeners receive for the logistics variable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
