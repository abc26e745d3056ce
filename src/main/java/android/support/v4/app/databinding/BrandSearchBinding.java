/*
 * Two-way binds the search EditText to the searchStr LiveData of a BrandViewModel. setBrand stores
 * the model and sets flag 2, a LiveData change sets flag 1 through onFieldChange, and
 * invalidateAll sets flag 4; each one schedules a rebind. executeBindings then re-registers the
 * current LiveData in observer slot 0 and pushes its value into the EditText. On a full rebind it
 * also installs the listener that copies typed text back into searchStr.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.brand.BrandViewModel;
import com.lorranex.xintui.R;


public class BrandSearchBinding extends BrandSearchBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Bits 1, 2 and 4 are OR-ed in by the methods below. Any nonzero value means a pass is still
     * pending.
     */
    private long dirtyFlags = -1;

    public BrandSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the EditText at 1, and the five views mapped by id at 2 to
        // 6. Slot 1 has no entry in sViewsWithIds, so it is not found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private BrandSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1], (ImageView) bindings[3], (ProgressBar) bindings[6], (RelativeLayout) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        // Slot 1 was located through its tag rather than an id, so that tag is cleared here like
        // the root's.
        this.searchEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 4, so the first pass binds the text and attaches the text watcher.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_clean, 3);
        sViewsWithIds.put(R.id.rv_category, 4);
        sViewsWithIds.put(R.id.rv_company, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
    }

    /**
     * Only fieldId 0 marks flag 1 and returns true, which asks for a rebind. Any other id is
     * ignored and returns false.
     */
    private boolean onChangeBrandName(MutableLiveData<String> brandName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is handled, and it is routed to setBrand. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (26 == variableId) {
            setBrand((BrandViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBrand(BrandViewModel brand) {
        this.brand = brand;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells listeners on this binding that variable 26 changed, then schedules the pass that
        // reads the new model's searchStr.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds brand.searchStr, which updateLiveDataRegistration registers in
                // executeBindings.
                return onChangeBrandName((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // flag 1: keyword changed, flag 2: brand set, flag 4: full rebind
        String brandNameData = null;
        BrandViewModel brand = this.brand;
        // Any of the three flags reselects the LiveData, because after setBrand the old model's
        // searchStr must be swapped out of slot 0. For example, dirtyFlags 2 gives 2 & 7 = 2,
        // which is nonzero, so the new model is read.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<String> brandName;
            if (brand != null) {
                brandName = brand.searchStr;
            } else {
                brandName = null;
            }
            // Replaces whatever was registered in slot 0. When brand or searchStr is null, null is
            // passed and the old observer is removed, so a replaced model's changes stop reaching
            // this binding.
            updateLiveDataRegistration(0, brandName);
            if (brandName != null) {
                brandNameData = brandName.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // A null value, from a missing model or an unset LiveData, leaves the field empty.
            // setText skips text equal to what is already shown, so text echoed back from the
            // listener does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, brandNameData);
        }
        // Runs only on a full rebind (flag 4). The watcher is attached at construction and after
        // each invalidateAll, not on every keyword or model change.
        if ((dirtyFlags & 4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null,
                    null, null, this.textListener);
        }
    }

    /**
     * Called by the text watcher after an edit. It reads the EditText's text and writes it into
     * brand.searchStr. The resulting LiveData change returns through onFieldChange as flag 1, and
     * the next pass finds the text unchanged, which ends the round trip.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textBrand = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BrandSearchBinding.this.searchEdit);
            BrandViewModel brand = BrandSearchBinding.this.brand;
            // If the model or its searchStr is null, the edit goes nowhere.
            boolean brandJavaLangObjectNull = brand != null;
            if (brandJavaLangObjectNull) {
                MutableLiveData<String> brandName = brand.searchStr;
                boolean brandNameJavaLangObjectNull = brandName != null;
                if (brandNameJavaLangObjectNull) {
                    brandName.setValue(textBrand);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because flag 4 already takes every branch that flags 1 and
            // 2 would.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
