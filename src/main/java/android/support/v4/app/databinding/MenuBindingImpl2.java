/*
 * Binds a Menu's name to a text view inside a relative layout. setMenu stores the menu and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * instance lock, then writes the name through TextViewBindingAdapter when either bit is set. Two
 * more views are located by id and handed to the parent without a bound value. mDirtyFlags is the
 * only state shared between the setter, the binding pass and hasPendingBindings.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Menu;
import com.lorranex.xintui.R;

/**
 * Binding for a layout whose text view shows a menu's name. Dirty bit 1 means the menu changed and
 * bit 2 means a full rebind.
 */
public class MenuBindingImpl2 extends MenuBinding2 {

    /**
     * No included layouts exist, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no bound expressions are stored at fixed slots in the bindings array.
        // Those slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.rl_left, 2);
        sViewsWithIds.put(R.id.iv_point, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public MenuBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 4 tagged views: root 0, text 1, and the two id-only views 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, with slot 3 before slot 2, not the slot
     * numbering.
     */
    private MenuBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clearing the tag that data binding placed on the view stops it being mistaken for an
        // unbound binding tag later.
        this.nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setMenu(@Nullable Menu Menu) {
        // The field is written before the dirty bit is set, so a rebind that picks up the bit also
        // sees the new menu.
        this.menu = Menu;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // This is the property id that listeners observe for the menu. It must stay in step with
        // the generated BR ids.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter racing with this method
            // is not lost. Its bit lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuName = null;
        com.lorranex.common.model.Menu menu = this.menu;

        // A mask of 3 covers both the menu bit (1) and the full-rebind bit (2). A null menu leaves
        // the name null.
        if (((dirtyFlags & 3) != 0)) {
            if (menu != null) {
                // read menu.name
                menuName = menu.name;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The name is passed even when it is null, so a null menu clears the text rather than
            // keeping the old one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, menuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 forces every expression to refresh on the next executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after executeBindings clears the flags, this returns false until setMenu or
            // invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
