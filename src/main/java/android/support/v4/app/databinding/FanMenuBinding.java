/*
 * Concrete binding for the fan menu layout, whose root view is itself the FanMenuLayout.
 * mapBindings fills nine slots: 0 for the root, then ll_home 1, ll_share 2, ll_shop 3,
 * tv_shop_number 4, ll_diy 5, ll_lopper 6, ll_edit 7 and btn_menu 8. The private constructor
 * reorders them into FanMenuBaseBinding's parameter list. No fields are observed, so the dirty
 * flag only tracks whether the scheduled pass has run.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.lorranex.weight.FanMenuLayout;
import com.lorranex.xintui.R;

public class FanMenuBinding extends FanMenuBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_home, 1);
        viewIndexMap.put(R.id.ll_share, 2);
        viewIndexMap.put(R.id.ll_shop, 3);
        viewIndexMap.put(R.id.tv_shop_number, 4);
        viewIndexMap.put(R.id.ll_diy, 5);
        viewIndexMap.put(R.id.ll_lopper, 6);
        viewIndexMap.put(R.id.ll_edit, 7);
        viewIndexMap.put(R.id.btn_menu, 8);
    }

    private long dirtyFlags = -1L;

    public FanMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }

    private FanMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 feeds fanMenuLayout, so the root is reached through the base field. The remaining
        // indices 8, 5, 7, 1, 6, 2, 3, 4 fill menuButton, diyButton, editButton, homeButton,
        // lopperButton, shareButton, shopButton and shopNumberText.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (FanMenuLayout) bindings[0], (ShadowLayout) bindings[5], (ShadowLayout) bindings[7], (ShadowLayout) bindings[1], (ShadowLayout) bindings[6], (ShadowLayout) bindings[2], (ShadowLayout) bindings[3], (AppCompatTextView) bindings[4]);
        // There is no private root field here, so the tag is cleared through the inherited field.
        this.fanMenuLayout.setTag(null);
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
