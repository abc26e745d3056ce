/*
 * Binds a course row: titleView shows appCourse.title and tvNumber shows the number string. The
 * root FrameLayout and tvNumber are passed to the superclass, and titleView is kept privately.
 * Each setter, or setVariable with id 7 or 8, stores its value, sets its own flag (0x1 or 0x2) and
 * requests a rebind. executeBindings then refreshes only the views whose input flag is set.
 * invalidateAll's 0x4 flag refreshes both views.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AppCourse;

public class ItemAppCourseBindingImpl extends ItemAppCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed, since none of the three mapped views is looked up by id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView titleView;

  public ItemAppCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root frame at 0, tvNumber at 1 and titleView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAppCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // frame is the root from slot 0, so this clears the root's tag.
    this.frame.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.tvNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the refresh-all flag; both masks in executeBindings include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 7 and 8 route to the two setters; any other id returns false, and the value is not
    // stored.
    if (7 == variableId) {
      setAppCourse((AppCourse) variable);
    }
    else if (8 == variableId) {
      setNumber((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppCourse(@Nullable AppCourse AppCourse) {
    // The value is stored before flag 0x1 is raised, so the rebind that follows reads the new
    // course.
    this.mAppCourse = AppCourse;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setNumber(@Nullable String Number) {
    // Sets only flag 0x2, so a number change leaves titleView alone.
    this.mNumber = Number;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorranex.common.model.AppCourse appCourse = mAppCourse;
    java.lang.String number = mNumber;
    java.lang.String appCourseTitle = null;

    // 0x5 combines the appCourse flag (0x1) with refresh-all (0x4). For example, after only
    // setNumber the flags are 0x2, and 0x2 & 0x5 = 0, so the title is neither read nor written.
    if ((dirtyFlags & 0x5L) != 0) {



        if (appCourse != null) {
          // read appCourse.title
          appCourseTitle = appCourse.title;
        }
    }
    // With a null appCourse, appCourseTitle stays null, and that null is written to titleView.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, appCourseTitle);
    }
    // 0x6 combines the number flag (0x2) with refresh-all (0x4). A null number is passed to
    // setText as is.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, number);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appCourse
      flag 1 (0x2L): number
      flag 2 (0x4L): null
  flag mapping end*/
}
