/*
 * Two-way binds three edit texts on a material-entry screen to AddMaterialViewModel live data, and
 * runs an included title binding. setViewModel(), live-data changes routed through onFieldChange()
 * and invalidateAll() each set a bit in mDirtyFlags and request a rebind. executeBindings() takes
 * and zeroes the flags under the object's lock and re-reads only the live data whose bits are set.
 * It writes those strings into the edit texts, then runs the title binding. Going the other way,
 * text watchers attached on a full bind call the InverseBindingListeners, which copy typed text
 * back into the matching live data.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorranex.ui.user.material.add.AddMaterialViewModel;
import com.lorranex.xintui.R;

public class MaterialAddBinding extends MaterialAddBaseBinding {

    // Init
    //--------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 17 slots. The include declared on slot 0, the root, is the
        // view_activity_title layout, and its binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                0, new String[]{"view_activity_title"}, new int[]{4},
                new int[]{R.layout.view_activity_title}
        );
        // Views found by id fill slots 5 to 16. The three edit texts in slots 1 to 3 are not
        // listed here and are mapped from their inflation tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.rb_img, 7);
        sViewsWithIds.put(R.id.rb_video, 8);
        sViewsWithIds.put(R.id.rb_link, 9);
        sViewsWithIds.put(R.id.ll_remark, 10);
        sViewsWithIds.put(R.id.ll_link, 11);
        sViewsWithIds.put(R.id.ll_image, 12);
        sViewsWithIds.put(R.id.tv_material, 13);
        sViewsWithIds.put(R.id.rv_image, 14);
        sViewsWithIds.put(R.id.tv_null_tip, 15);
        sViewsWithIds.put(R.id.tv_tip, 16);
    }

    /**
     * All bits start set until invalidateAll() narrows them.
     */
    private long mDirtyFlags = -1L;
    /**
     * The text watcher on linkEdit runs this after each edit. It copies the text into
     * viewModel.materialDescription, the same live data that executeBindings() shows in linkEdit.
     * It does nothing while the view model or that live data is null. MutableLiveData.setValue()
     * must run on the main thread, which is where text watchers are called.
     */
    private androidx.databinding.InverseBindingListener linkAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String linkEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(linkEdit);
            // viewModel != null
            AddMaterialViewModel vm = MaterialAddBinding.this.viewModel;
            if ((vm != null) ? true : false) {
                // viewModel.materialDescription != null
                androidx.lifecycle.MutableLiveData<String> vmMaterialDescriptionAndroidLifecycleLiveDataT = vm.materialDescription;
                if ((vmMaterialDescriptionAndroidLifecycleLiveDataT == null ? 0 : 1)
                        != 0) {
                            vmMaterialDescriptionAndroidLifecycleLiveDataT.setValue(linkEditText);
                }
            }
        }
    };
    /**
     * remarkEdit's text goes to viewModel.materialLink, the live data registered as local field 0
     * and shown in remarkEdit.
     */
    private androidx.databinding.InverseBindingListener remarkAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String remarkEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
            // viewModel != null
            AddMaterialViewModel vm = MaterialAddBinding.this.viewModel;
            if ((vm != null) ? true : false) {
                // viewModel.materialLink != null
                androidx.lifecycle.MutableLiveData<String> vmMaterialLinkAndroidLifecycleLiveDataT = vm.materialLink;
                if ((vmMaterialLinkAndroidLifecycleLiveDataT == null ? 0 : 1)
                        != 0) {
                            vmMaterialLinkAndroidLifecycleLiveDataT.setValue(remarkEditText);
                }
            }
        }
    };
    /**
     * nameEdit's text goes to viewModel.materialName (local field 3). Because of the null checks,
     * text typed before setViewModel() is not stored in any live data.
     */
    private androidx.databinding.InverseBindingListener nameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String nameEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel != null
            AddMaterialViewModel vm = MaterialAddBinding.this.viewModel;
            if ((vm != null) ? true : false) {
                // viewModel.materialName != null
                androidx.lifecycle.MutableLiveData<String> vmMaterialNameAndroidLifecycleLiveDataT = vm.materialName;
                if ((vmMaterialNameAndroidLifecycleLiveDataT == null ? 0 : 1)
                        != 0) {
                            vmMaterialNameAndroidLifecycleLiveDataT.setValue(nameEditText);
                }
            }
        }
    };
    private final ConstraintLayout rootLayout;
    private final AppCompatEditText nameEdit;
    private final AppCompatEditText linkEdit;
    private final AppCompatEditText remarkEdit;

    public MaterialAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MaterialAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. It is the range of localFieldId values, 0 to
        // 3, handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 4,
                /* imageLl */ (LinearLayout) bindings[12],
                /* linkLl */ (LinearLayout) bindings[11],
                /* nameLl */ (LinearLayout) bindings[5],
                /* remarkLl */ (LinearLayout) bindings[10],
                /* radioGroup */ (RadioGroup) bindings[6],
                /* rbImg */ (MaterialRadioButton) bindings[7],
                /* rbLink */ (MaterialRadioButton) bindings[9],
                /* rbVideo */ (MaterialRadioButton) bindings[8],
                /* includedTitle */ (TextPairBaseBinding) bindings[4],
                /* rvImage */ (RecyclerView) bindings[14],
                /* tvMaterial */(TextView) bindings[13],
                /* tvNullTip */(TextView) bindings[15],
                /* tvTip */(TextView) bindings[16]
        );
        // Clearing the inflation tags marks each mapped view as handled. setRootTag() then
        // attaches this binding to the root so it can be looked up from the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (AppCompatEditText) bindings[1];
        this.nameEdit.setTag(null);
        this.linkEdit = (AppCompatEditText) bindings[2];
        this.linkEdit.setTag(null);
        this.remarkEdit = (AppCompatEditText) bindings[3];
        this.remarkEdit.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, because invalidateAll() touches
        // titleBinding and requests the first bind.
        invalidateAll();
    }

    /**
     * The title binding gets the same owner, so LiveData in both bindings is observed against one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The field is written before the dirty bit is set, so the pass requested here reads the new
     * model. notifyPropertyChanged(26) then informs property listeners.
     */
    @Override
    public void setViewModel(AddMaterialViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 triggers a re-read of all three live-data fields in executeBindings().
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // State Changers
    //--------------------------------------------------------------------------
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id must match the id passed to updateLiveDataRegistration(id, liveData) in executeBindings(). The included title is field
        // 2.
        switch (localFieldId) {
            // Local field 0 is materialLink, shown in remarkEdit; a change sets bit 0x1.
            case 0: {
                return onChangeRemarkLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            // Local field 1 is materialDescription, shown in linkEdit; a change sets bit 0x2.
            case 1: {
                return onChangeLinkLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            // The title's change sets bit 0x4, which only the hasPendingBindings() check sees.
            case 2: {
                return onChangeIncludedTitle((TextPairBaseBinding) object, fieldId);
            }
            // Local field 3 is materialName, shown in nameEdit; a change sets bit 0x8.
            case 3: {
                return onChangeNameLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedTitle(TextPairBaseBinding ViewActivityTitleBinding, int fieldId) {
        // fieldId 0 means the observed object as a whole changed. Any other id is not tracked and
        // returns false, so no rebind is scheduled. The three methods below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLinkLiveData(androidx.lifecycle.MutableLiveData<String> liveDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData<String> liveDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemarkLiveData(androidx.lifecycle.MutableLiveData<String> liveDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Binding Calls
    //--------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        // Bit meanings: 0x1 materialLink changed, 0x2 materialDescription changed, 0x4 title
        // changed, 0x8 materialName changed, 0x10 new view model, 0x20 full bind. Taking and
        // zeroing the flags inside the lock means a change that arrives during this pass sets
        // fresh bits for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading the model once into a local means all three look-ups below use the same
        // instance.
        AddMaterialViewModel viewModel = this.viewModel;
        String nameLiveDataT = null;
        String linkLiveDataT = null;
        String remarkLiveDataT = null;

        // 0x3b is 0x31 | 0x32 | 0x38, the union of the three masks below, so this block is skipped
        // when only the title bit 0x4 is set.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 covers a full bind, a new model or a remark change. Example: flags 0x1 match
            // here but not 0x32 or 0x38, so only materialLink is re-read and only remarkEdit is
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<String> remarkLiveData;
                if (viewModel != null) remarkLiveData = viewModel.materialLink;
                else remarkLiveData = null;
                // Registering null for field 0 drops the earlier observer. After the model is
                // replaced or cleared, the old live data no longer marks remarkEdit dirty.
                updateLiveDataRegistration(0, remarkLiveData);

                // With no live data, remarkLiveDataT stays null, and null is what gets written to
                // remarkEdit below.
                if (remarkLiveData != null) remarkLiveDataT = remarkLiveData.getValue();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<String> linkLiveData;
                if (viewModel != null) linkLiveData = viewModel.materialDescription;
                else linkLiveData = null;
                updateLiveDataRegistration(1, linkLiveData);

                if (linkLiveData != null) linkLiveDataT = linkLiveData.getValue();
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.MutableLiveData<String> nameLiveData;
                if (viewModel != null) nameLiveData = viewModel.materialName;
                else nameLiveData = null;
                updateLiveDataRegistration(3, nameLiveData);

                if (nameLiveData != null) nameLiveDataT = nameLiveData.getValue();
            }
        }

        // This uses the same mask as the read above, so nameLiveDataT is written only after it has
        // been fetched, never as the untouched default.
        if ((dirtyFlags & 0x38L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, nameLiveDataT);
        // Watchers are attached only on a full bind (0x20), not on a model change. Each listener
        // reads viewModel when it fires rather than capturing it.
        if ((dirtyFlags & 0x20L) != 0){
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null,
                    null,
                    null, nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.linkEdit, null,
                    null,
                    null, linkAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null,
                    null,
                    null, remarkAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkEdit, linkLiveDataT);
        if ((dirtyFlags & 0x31L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, remarkLiveDataT);
        // Runs the title binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the first-bind bit only. The included title binding's invalidateAll() is
            // then called so it also starts a full bind.
            this.mDirtyFlags = 0x20L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * This is also true while only the title bit 0x4 is set, or while the title binding has work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        if (this.titleBinding.hasPendingBindings()) return true;
        return false;
    }
}
