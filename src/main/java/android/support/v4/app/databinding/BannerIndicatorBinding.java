/*
 * Binds a layout whose root is a ConstraintLayout holding a BannerViewPager and an IndicatorView,
 * and hands both views to BannerBaseBinding. The public constructor has mapBindings walk the
 * inflated tree into a three-slot array: slot 0 is the root, slot 1 the banner and slot 2 the
 * indicator. The private constructor then casts those slots and schedules a first pass. The layout
 * observes no fields, because onFieldChange always returns false, so the dirty flag only records
 * whether that scheduled pass has run.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public class BannerIndicatorBinding extends BannerBaseBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Slot numbers here must stay below the count 3 passed to mapBindings, since slot 0 is
        // reserved for the root.
        viewIndexMap.put(R.id.banner_view, 1);
        viewIndexMap.put(R.id.indicator_view, 2);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public BannerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    private BannerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding registers no observable fields.
        super(bindingComponent, root, 0, (BannerViewPager) bindings[1], (IndicatorView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
