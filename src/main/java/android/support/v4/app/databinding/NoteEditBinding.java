/*
 * Binds a note editing screen two ways: etTitle with presenter.noteTitle and etRemark with
 * presenter.noteContent of a SelectedNoteViewModel, and it carries an included view_activity_title
 * binding as includedTitle. Dirty bits in mDirtyFlags record what changed: 0x1 content, 0x2 title,
 * 0x4 the included binding, 0x8 presenter and 0x10 full rebind. setPresenter and the field-change
 * handlers set them, and c() takes and clears them, pushes the affected values into the two fields
 * and, on a full rebind, attaches titleWatcher and contentWatcher, which copy typed text back.
 * Lifecycle owner, pending checks and invalidation are passed on to includedTitle.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class NoteEditBinding extends ActivityNoteAddBinding {

    private static final ViewDataBinding.b sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.b(14);
        sIncludes.a(0, new String[]{"view_activity_title"}, new int[]{3}, new int[]{R.layout.view_activity_title});
        // Views found by id fill slots 4 to 13; slot 0 is the root and slot 3 the included title
        // binding, matching the casts in the constructor and the 14-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.ll_1, 5);
        sViewsWithIds.put(R.id.progress_1, 6);
        sViewsWithIds.put(R.id.rv_labels, 7);
        sViewsWithIds.put(R.id.view_2, 8);
        sViewsWithIds.put(R.id.ll_2, 9);
        sViewsWithIds.put(R.id.rv_notes, 10);
        sViewsWithIds.put(R.id.progress_2, 11);
        sViewsWithIds.put(R.id.view_3, 12);
        sViewsWithIds.put(R.id.et_note, 13);
    }

    private final ConstraintLayout rootLayout;

    // inverse binding
    private androidx.databinding.h titleWatcher = new androidx.databinding.h() {

        // Reads etTitle's text through BindingAdapters.getText and hands it to
        // presenter.noteTitle.b, skipping it when the presenter or noteTitle is null; mPresenter
        // is read at the time of the edit.
        @Override
        public void a() {
            // Inverse of presenter.noteTitle.getValue()
            String noteTitleGetValue = android.support.v4.app.adapters.BindingAdapters.getText(etTitle);
            // presenter
            com.lorranex.ui.product.add.note.SelectedNoteViewModel presenter = mPresenter;
            // presenter.noteTitle != null
            boolean presenterNoteTitleJavaLangObjectNull = false;
            // presenter.noteTitle
            androidx.lifecycle.r<String> presenterNoteTitle = null;

            presenterNoteTitleJavaLangObjectNull = (presenter) != (null);
            if (presenterNoteTitleJavaLangObjectNull) {
                presenterNoteTitle = presenter.noteTitle;

                presenterNoteTitleJavaLangObjectNull = (presenterNoteTitle) != (null);
                if (presenterNoteTitleJavaLangObjectNull) {

                    presenterNoteTitle.b(((String) (noteTitleGetValue)));
                }
            }
        }
    };
    private androidx.databinding.h contentWatcher = new androidx.databinding.h() {

        // Does the same for etRemark and presenter.noteContent, with the same null skips.
        @Override
        public void a() {
            // Inverse of presenter.noteContent.getValue()
            String noteContentGetValue = android.support.v4.app.adapters.BindingAdapters.getText(etRemark);
            // presenter
            com.lorranex.ui.product.add.note.SelectedNoteViewModel presenter = mPresenter;
            // presenter.noteContent != null
            boolean presenterNoteContentJavaLangObjectNull = false;
            // presenter.noteContent
            androidx.lifecycle.r<String> presenterNoteContent = null;

            presenterNoteContentJavaLangObjectNull = (presenter) != (null);
            if (presenterNoteContentJavaLangObjectNull) {
                presenterNoteContent = presenter.noteContent;

                presenterNoteContentJavaLangObjectNull = (presenterNoteContent) != (null);
                if (presenterNoteContentJavaLangObjectNull) {

                    presenterNoteContent.b(((String) (noteContentGetValue)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's call to d() replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public NoteEditBinding(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NoteEditBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three slots handled in a(int, Object, int). bindings[3] is the
        // included title binding, and the order of the casts must match the parameter list of the
        // base constructor.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (AppCompatEditText) bindings[13]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (ProgressBar) bindings[6]
                , (ProgressBar) bindings[11]
                , (TextPairBaseBinding) bindings[3]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[10]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[12]
        );
        this.etTitle.setTag(null);
        this.etRemark.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        // d() runs last, so the first c() sees the full-rebind bit and attaches both watchers.
        d();
    }

    @Override
    public void a(androidx.lifecycle.l lifecycleOwner) {
        // Gives includedTitle the same lifecycle owner as this binding.
        super.a(lifecycleOwner);
        this.includedTitle.a(lifecycleOwner);
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedTitle.e()) {
            return true;
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            // Assigned rather than OR-ed, because the full-rebind bit alone already selects every
            // block in c().
            mDirtyFlags = 0x10L;
        }
        // includedTitle is reset in the same call, so both bindings are fully refreshed together.
        this.includedTitle.d();

        g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the noteContent and noteTitle fields passed to a(0, …) and a(1, …) in
        // c(); slot 2 is the included binding. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoteContent(((androidx.lifecycle.r<String>) object), fieldId);
            case 1:
                return onChangeNoteTitle(((androidx.lifecycle.r<String>) object), fieldId);
            case 2:
                return onChangeViewActivityTitle(((TextPairBaseBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeNoteContent(androidx.lifecycle.r<String> noteContent, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteTitle(androidx.lifecycle.r<String> noteTitle, int fieldId) {
        // Same rule as for noteContent: only fieldId 0 sets the title bit, and any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewActivityTitle(TextPairBaseBinding viewActivityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is in neither mask in c(), so a change here refreshes neither EditText.
                // includedTitle is still handed to a() at the end of every pass.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void c() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorranex.ui.product.add.note.SelectedNoteViewModel presenter = mPresenter;
        // presenter.noteContent != null
        boolean presenterNoteContentJavaLangObjectNull = false;
        // presenter.noteContent
        androidx.lifecycle.r<String> presenterNoteContent = null;
        // presenter.noteTitle
        androidx.lifecycle.r<String> presenterNoteTitle = null;
        // presenter.noteTitle != null
        boolean presenterNoteTitleJavaLangObjectNull = false;
        // presenter.noteContent.getValue()
        String presenterNoteContentGetValue = null;
        // presenter.noteTitle.getValue()
        String presenterNoteTitleGetValue = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Both presenter fields are read on every pass whatever the bits, but they are used only
        // inside the masked blocks below.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenterNoteContent = presenter.noteContent;
            presenterNoteTitle = presenter.noteTitle;
        }
        // 0x19 is 0x1 | 0x8 | 0x10: a content change, a new presenter or a full rebind.
        if ((dirtyFlags & 0x19) != 0) {
            // With no presenter this passes null, so slot 0 stops following the previous
            // presenter's noteContent.
            a(0, presenterNoteContent);

            presenterNoteContentJavaLangObjectNull = (presenterNoteContent) != (null);
            if (presenterNoteContentJavaLangObjectNull) {
                // read presenter.noteContent.getValue()
                presenterNoteContentGetValue = presenterNoteContent.a();
            }
        }
        // 0x1a is 0x2 | 0x8 | 0x10. For example, a change to noteTitle alone gives 0x2; 0x2 & 0x1a
        // = 0x2, so etTitle is refreshed, while 0x2 & 0x19 = 0, so etRemark keeps its text.
        if ((dirtyFlags & 0x1a) != 0) {
            a(1, presenterNoteTitle);

            presenterNoteTitleJavaLangObjectNull = (presenterNoteTitle) != (null);
            if (presenterNoteTitleJavaLangObjectNull) {
                // read presenter.noteTitle.getValue()
                presenterNoteTitleGetValue = presenterNoteTitle.a();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a) != 0) {

            // etTitle gets null text when there is no presenter or no noteTitle.
            android.support.v4.app.adapters.BindingAdapters.setText(this.etTitle, presenterNoteTitleGetValue);
        }
        // Only a full rebind attaches the watchers. setPresenter's 0x8 does not reattach them,
        // which works because they read mPresenter at each edit.
        if ((dirtyFlags & 0x10) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.etTitle, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener) null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener) null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener) null, titleWatcher);
            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.etRemark, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener) null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener) null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener) null, contentWatcher);
        }
        if ((dirtyFlags & 0x19) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.etRemark, presenterNoteContentGetValue);
        }
        // includedTitle is passed to a() after every pass, even when no bit for it was set.
        a(
                this.includedTitle);
    }

    @Override
    public void setPresenter(com.lorranex.ui.product.add.note.SelectedNoteViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x8 is in both masks, so the next c() re-registers and re-reads noteTitle and
            // noteContent from the new presenter.
            mDirtyFlags |= 0x8;
        }
        // notify that the presenter variable changed
        a(26);
        super.g();
    }

    /* flag mapping
        flag 0 (0x1L): presenter.noteContent
        flag 1 (0x2L): presenter.noteTitle
        flag 2 (0x4L): includedTitle
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
