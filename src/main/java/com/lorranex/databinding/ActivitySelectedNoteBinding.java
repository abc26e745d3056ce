/*
 * Declares the view references and the variable slot for the activity_selected_note layout: two
 * search boxes, a note editor, two lists with their progress bars, three container views and an
 * included title binding. A subclass supplies setVm and the change tracking. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with the
 * activity_selected_note layout id, using the default binding component when none is given.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.product.add.note.SelectedNoteViewModel;

public abstract class ActivitySelectedNoteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etLabelS;

    @NonNull
    public final AppCompatEditText etNote;

    @NonNull
    public final EditText etNoteS;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final ProgressBar progress1;

    @NonNull
    public final ProgressBar progress2;

    /**
     * This is the binding of the included title layout rather than a plain view; the constructor
     * links it as a child.
     */
    @NonNull
    public final android.support.v4.app.databinding.TextPairBaseBinding rlTitle;

    @NonNull
    public final RecyclerView rvLabels;

    @NonNull
    public final RecyclerView rvNotes;

    @NonNull
    public final RelativeLayout view1;

    @NonNull
    public final RelativeLayout view2;

    @NonNull
    public final LinearLayout view3;

    @Bindable
    protected SelectedNoteViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track;
     * every view argument is kept as given.
     */
    protected ActivitySelectedNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etLabelS, AppCompatEditText etNote, EditText etNoteS, LinearLayout ll1, LinearLayout ll2
        , ProgressBar progress1, ProgressBar progress2, android.support.v4.app.databinding.TextPairBaseBinding rlTitle
        , RecyclerView rvLabels, RecyclerView rvNotes, RelativeLayout view1, RelativeLayout view2
        , LinearLayout view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLabelS = etLabelS;
        this.etNote = etNote;
        this.etNoteS = etNoteS;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.rlTitle = rlTitle;
        // Links rlTitle to this binding as its container, so the included layout's binding is
        // treated as part of this one.
        setContainedBinding(this.rlTitle);
        this.rvLabels = rvLabels;
        this.rvNotes = rvNotes;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
    /**
     * Implementations store the model and mark it dirty, so the next pass re-reads its keyword
     * LiveData.
     */
    public abstract void setVm(@Nullable com.lorranex.ui.product.add.note.SelectedNoteViewModel vm);
    @Nullable
    public com.lorranex.ui.product.add.note.SelectedNoteViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySelectedNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectedNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySelectedNoteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorranex.R.layout.activity_selected_note, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectedNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectedNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySelectedNoteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorranex.R.layout.activity_selected_note, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_selected_note instead of inflating a new one.
     */
    public static ActivitySelectedNoteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectedNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectedNoteBinding)bind(component, view, com.lorranex.R.layout.activity_selected_note);
    }
}
