/*
 * Binds a code-entry form: a ConstraintLayout root with an included title layout, title and
 * content fields, a card, a size text and a confirm button, passed in slot order to
 * FormBaseBinding. mapBindings fills ten slots, and slot 1 holds the binding of the included
 * view_activity_title layout rather than a view. That included binding is watched as local field
 * 0, so its changes mark this binding dirty through onFieldChange. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass through to item as well.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;
import com.zyp.cardview.YcCardView;

public class CodeInputBinding extends FormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIndexMap;

    static {
        // Sized to the ten binding slots. setIncludes records that the view in slot 0 holds an
        // include of view_activity_title, and that the include's binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"view_activity_title"}, new int[]{1}, new int[]{R.layout.view_activity_title});
        viewIndexMap = new SparseIntArray();
        // Slots 2 to 9 are plain views found by id. With slot 0 for the root and slot 1 for the
        // include, the highest index 9 fits the count 10.
        viewIndexMap.put(R.id.ll_title, 2);
        viewIndexMap.put(R.id.et_title, 3);
        viewIndexMap.put(R.id.ll_content, 4);
        viewIndexMap.put(R.id.tv_content_title, 5);
        viewIndexMap.put(R.id.cardView, 6);
        viewIndexMap.put(R.id.et_content, 7);
        viewIndexMap.put(R.id.tv_code_size, 8);
        viewIndexMap.put(R.id.btn_sure, 9);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public CodeInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }

    private CodeInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 reserves one observed local field, which onFieldChange routes to
        // onTitleBarChanged.
        super(bindingComponent, root, 1, (Button) bindings[9], (YcCardView) bindings[6], (EditText) bindings[7], (EditText) bindings[3], (RelativeLayout) bindings[4], (LinearLayout) bindings[2], (TextPairBaseBinding) bindings[1], (TextView) bindings[8], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 and returns true only for field id 0. Any other id leaves the flags alone and
     * returns false, so no rebind is requested.
     */
    private boolean onTitleBarChanged(TextPairBaseBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the item binding uses the same lifecycle owner as this one.
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTitleBarChanged((TextPairBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the item binding's pending work inside this pass, so both layouts update together.
        executeBindingsOn(item);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's own invalidation bit, separate from bit 1 set by
            // onTitleBarChanged; either bit makes hasPendingBindings report true.
            this.dirtyFlags = 2;
        }
        // The item binding is invalidated too, so one invalidateAll call refreshes both layouts.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the item binding counts as pending here even when this binding's own
        // flags are clear.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
