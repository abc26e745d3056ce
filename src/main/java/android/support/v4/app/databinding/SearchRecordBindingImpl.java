/*
 * Builds the search-record screen's binding by mapping eleven view ids to array slots. mapBindings
 * fills a 12-entry array from the root, and the cast views are passed to SearchRecordBinding.
 * Nothing is bound to data, so the dirty flag only records that the constructor's invalidateAll is
 * waiting for its empty executeBindings pass.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorranex.weight.ScrollNotViewPager;
import com.lorranex.xintui.R;

public class SearchRecordBindingImpl extends SearchRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, which is found by its tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_title, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.iv_down, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
    }
    /**
     * All bits are set at first so the first hasPendingBindings() reports pending work.
     */
    private long mDirtyFlags = -1L;

    public SearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 slots: the root at 0 and ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as its first view rather than being kept here.
        // Slot 7 (spinner) is cast to RelativeLayout, so the layout must use that type under that
        // id.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[1]
            , (EditText) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TabLayout) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (ScrollNotViewPager) bindings[11]
            );
        // pickerContainer is not assigned in this class, so it must be a superclass field, filled from
        // bindings[0] above.
        this.pickerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
