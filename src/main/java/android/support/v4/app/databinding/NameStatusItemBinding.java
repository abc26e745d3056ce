/*
 * Binding for a row with a name text, a state image and a divider. The constructor maps the views
 * once, and executeBindings only clears the dirty flag because no variables are declared. Content
 * is set directly on the public views of the base class.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NameStatusItemBinding extends StatusItemBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All three child views come from ids: tv_name in slot 1, iv_state in slot 2 and view_line
        // in slot 3; slot 0 is the tagged LinearLayout root.
        sViewsWithIds.put(com.lorranex.xintui.R.id.tv_name, 1);
        sViewsWithIds.put(com.lorranex.xintui.R.id.iv_state, 2);
        sViewsWithIds.put(com.lorranex.xintui.R.id.view_line, 3);
    }
    
    private long mDirtyFlags = -1L;
    
    private final LinearLayout root;
    
    public NameStatusItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    
    private NameStatusItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the image first, so the slots are passed in the order 2, 1, 3 rather than
        // by index.
        super(bindingComponent, view, 0, (ImageView) bindings [2], (TextView) bindings [1], (View) bindings [3]);
        this.root = (LinearLayout) bindings [0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view; with no variables, that is all a pass needs
        // to do.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
