/*
 * Binds the search-list layout two ways to state.searchKeyword: c() pushes the keyword's current
 * value into searchEdit, and searchListener, installed as a text watcher, writes edits back. Three
 * dirty bits drive each pass: 0x1 when the observed keyword changes, 0x2 when setState replaces
 * the view model, and 0x4, set by d(), for a full rebind. Any of the three refreshes the text, but
 * only 0x4 installs the watcher, so it is attached on a full rebind and not on ordinary updates.
 */
package android.support.v4.app.databinding;

import android.support.v4.app.binding.BindingAdapters;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranex.ui.user.state.ProductStateViewModel;
import com.lorranex.xintui.R;

public class ProductListBindingImpl extends ProductListBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 are found by these IDs; slot 1, searchEdit, has no entry, and the array
        // size of 8 comes from the highest slot, 7, plus the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rb_left, 4);
        sViewsWithIds.put(R.id.rb_right, 5);
        sViewsWithIds.put(R.id.rv_product, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ProductListBindingImpl(@Nullable androidx.databinding.f bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductListBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, the one c() passes to a(0, stateText) and
        // the switch in a(int, Object, int) handles.
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1],
            (android.widget.RadioGroup) bindings[3],
            (androidx.appcompat.widget.AppCompatRadioButton) bindings[4],
            (androidx.appcompat.widget.AppCompatRadioButton) bindings[5],
            (android.widget.RelativeLayout) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[6],
            (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, searchEdit has its tag cleared after it is taken from slot 1.
        this.searchEdit.setTag(null);
        a(root);
        d();
    }

    @Override
    public void d() {
        synchronized (this) {
            // Only the full-rebind bit 0x4 is set, so the next c() both refreshes the text and
            // reinstalls the listener.
            mDirtyFlags = 0x4L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Only local field 0, state.searchKeyword, is handled; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeStateText((androidx.lifecycle.r<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeStateText(androidx.lifecycle.r<String> StateText, int fieldId) {
        // Only field id 0 counts as a change; 0x1 is ORed in so bits already pending are kept.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable ProductStateViewModel Variable) {
        // The view model is stored before 0x2 is raised, so a later c() pass reads the new one; if
        // it is null, c() passes null text to BindingAdapters.setText.
        this.state = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a(26);
        super.g();
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.r<String> stateText = null;
        java.lang.String viewText = null;
        ProductStateViewModel state = this.state;

        // Example: after construction the flags are 0x4 and setState adds 0x2, giving 0x6, so 0x6
        // & 0x7 is nonzero and the keyword is read, and 0x6 & 0x4 is nonzero so the watcher is
        // installed too. A later keyword change sets only 0x1, which passes this test but not the
        // 0x4 one.
        if ((dirtyFlags & 0x7) != 0) {


            if (state != null) {
                // read state.searchKeyword
                stateText = state.searchKeyword;
            }
            a(0, stateText);


            if (stateText != null) {
                // read the current value of state.searchKeyword
                viewText = stateText.a();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7) != 0) {

            // viewText stays null when state or its keyword is null, and that null is still passed
            // to setText.
            BindingAdapters.setText(this.searchEdit, viewText);
        }
        if ((dirtyFlags & 0x4) != 0) {

            // Only the last listener slot is filled, with searchListener; the before-change, focus
            // and after-change slots get null.
            BindingAdapters.setTextWatcher(this.searchEdit, (BindingAdapters.BeforeTextChangedListener) null,
                (BindingAdapters.FocusChangeListener) null,
                (BindingAdapters.AfterTextChangedListener) null,
                searchListener);
        }
    }
    // writes the edited search text back into state.searchKeyword
    private androidx.databinding.h searchListener = new androidx.databinding.h() {
        // Reads searchEdit's text through BindingAdapters.getTextString and passes it to
        // searchKeyword.b only when both state and its searchKeyword are non-null; otherwise the
        // edit is dropped.
        @Override
        public void a() {
            String text = BindingAdapters.getTextString(searchEdit);
            ProductStateViewModel stateViewModel = state;
            boolean vmNotNull = stateViewModel != null;
            boolean vmNonNull = vmNotNull;
            if (vmNonNull) {
                androidx.lifecycle.r<String> searchKeyword = stateViewModel.searchKeyword;
                boolean dataNotNull = searchKeyword != null;
                boolean dataNonNull = dataNotNull;
                if (dataNonNull) {
                    searchKeyword.b(text);
                }
            }
        }

    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): state.searchKeyword
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
