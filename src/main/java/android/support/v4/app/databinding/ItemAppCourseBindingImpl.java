/*
 * Implements the course row binding with three dirty bits under the instance lock: setCourse ORs
 * 0x1, setTitle ORs 0x2, and invalidateAll sets 0x4. executeBindings copies and clears the flags.
 * Mask 0x5 then decides whether course.title goes to bf.b.a with mCourseTitleView, and mask 0x6
 * decides whether mTitle goes with mTitleView. The root frame and the title view live in the
 * superclass, so only the course-title view is held here.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AppCourse;

/**
 * Binds a course's title and a free-standing title string into two different text views.
 */
public class ItemAppCourseBindingImpl extends ItemAppCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null, because every view is found through binding tags rather than by id.
    sViewsWithIds = null;
  }

  /**
   * -1 matches both masks, so the first pass writes both views even if no setter was called.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final TextView mCourseTitleView;

  public ItemAppCourseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the frame at 0, the title view at 1, the course-title view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAppCourseBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    super(
        bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[1]
    );
    // mFrame and mTitleView were set by the superclass constructor, so their tags can be cleared
    // right after the super call.
    this.mFrame.setTag(null);
    mCourseTitleView = (TextView) bindings[2];
    mCourseTitleView.setTag(null);
    mTitleView.setTag(null);
    setRootTag(root);
    // Comes after all three tags are cleared and mCourseTitleView is assigned, because the pass it
    // schedules writes to that view.
    invalidateAll();
  }

  @Override
  public void setCourse(AppCourse course) {
    this.mCourse = course;
    synchronized (this) {
      // Bit 0 (0x1) marks the course.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      // Bit 1 (0x2) marks the title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    // The rebind is requested after the lock is released, so the pass finds bit 0x2 already set.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both values are read into locals once so that a single pass stays consistent.
    final AppCourse mCourse = this.mCourse;
    final String mTitle = this.mTitle;

    String bindCourseTitle = null;
    // bit 0: course changed, bit 1: title changed, bit 2: full rebind
    if ((dirtyFlags & 0x5L) != 0) {

      if (mCourse != null) {
        // A null course leaves bindCourseTitle null, and mCourseTitleView is still passed null
        // whenever the mask matches.
        bindCourseTitle = mCourse.title;
      }
    }
    // 0x5 matches the course bit or the full-rebind bit 0x4. A title change alone (0x2) leaves the
    // course view alone.
    if ((dirtyFlags & 0x5L) != 0) {
      // For example, after setTitle alone the flags are 0x2, and 0x2 & 0x5 = 0, so this call is
      // skipped.
      android.support.v4.app.bf.b.a(this.mCourseTitleView, bindCourseTitle);
    }
    // 0x6 matches the title bit or the full-rebind bit. For example, after setCourse only (flags
    // 0x1), the title view is not rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
      android.support.v4.app.bf.b.a(this.mTitleView, mTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full-rebind bit. It is covered by both masks above, so every view refreshes.
      mDirtyFlags = 0x4L;
    }
    // requestRebind follows the flag write, so the scheduled pass sees 0x4 and both masks match.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True for any leftover bit, including the initial -1 before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
