/*
 * Binds a chat layout whose ConstraintLayout root holds eleven views found by id, and hands them
 * to ChatBaseBinding. No data is bound: setVariable stores nothing, onFieldChange never asks for a
 * rebind, and executeBindings only clears the flag that invalidateAll sets.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class ChatBinding extends ChatBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids mapped below at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ChatBaseBinding's parameter order, so the slot numbers jump around. For
        // example, slot 8 (btn_send) becomes sendButton and slot 1 (cv_title) becomes titleCard. A
        // slot changed here without the matching id below hands the wrong view to the base, or
        // throws a ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[8], (CardView) bindings[1], (EditText) bindings[7], (ImageView) bindings[2], (ImageView) bindings[9], (LinearLayout) bindings[11], (ProgressBar) bindings[4], (RecyclerView) bindings[3], (RelativeLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then links root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.cv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.rl_option, 5);
        sViewsWithIds.put(R.id.rl_msg_view, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
        sViewsWithIds.put(R.id.iv_option, 9);
        sViewsWithIds.put(R.id.tv_complete_msg, 10);
        sViewsWithIds.put(R.id.ll_option, 11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and keeps nothing. The result is true in every case.
        return true;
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
            // With no expressions there is a single flag. Setting it makes hasPendingBindings
            // report true until the scheduled pass clears it.
            this.dirtyFlags = 1;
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
