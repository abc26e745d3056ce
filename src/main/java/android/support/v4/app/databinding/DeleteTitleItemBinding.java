/*
 * Binds a title string into the row's title text. setText, or setVariable with id 27, stores the
 * string, sets dirty bit 0x1 and schedules a rebind. executeBindings then takes the flags under
 * the object's lock, resets them and hands the string to BindingAdapters.setText. Bit 0x2 is the
 * invalidate-all bit the constructor sets, so the first pass binds even if setText was never
 * called.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeleteTitleItemBinding extends DeleteItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorranex.xintui.R.id.rl_title, 2);
        sViewsWithIds.put(com.lorranex.xintui.R.id.iv_del, 3);
        sViewsWithIds.put(com.lorranex.xintui.R.id.view_line, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    public DeleteTitleItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a five-slot array, which the private
        // constructor casts into the named views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DeleteTitleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read, now that the views are captured in
        // fields.
        this.root.setTag((Object) null);
        titleText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 27 is the only variable id this binding accepts; any other id returns false.
        if (27 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // Mask 0x3 covers both the setText bit and the invalidate bit. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the text binds, as null if setText was never
        // called.
        long textDirty = l & 0x3L;
        if (textDirty != 0L) {
            android.support.v4.app.adapters.BindingAdapters.setText(titleText, text);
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
