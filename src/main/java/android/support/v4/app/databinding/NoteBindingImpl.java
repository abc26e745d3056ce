/*
 * Binding for a layout with no variables. It locates the root and the note text view, and its
 * rebind pass only clears the dirty flag, so nothing here updates a view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class NoteBindingImpl extends NoteBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// tv_note fills slot 1 of the two-slot array; slot 0 is the root.
		sViewsWithIds.put(R.id.tv_note, 1);
	}

	private final ConstraintLayout root;
	// 1: all bindings
	private long mDirtyFlags = -1L;

	public NoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private NoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1]);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flag is the pass's only effect, and it is what lets hasPendingBindings
		// report false afterwards.
		synchronized (this) {
			long dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The single bit 1 marks the pass that the constructor queues.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
}
