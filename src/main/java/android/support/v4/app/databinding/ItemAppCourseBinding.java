/*
 * Declares the abstract binding base for a course row. It exposes the root FrameLayout and a title
 * TextView as public final fields, and it keeps two nullable inputs, an AppCourse and a plain
 * title string. The subclass's setters store those inputs and its binding pass reads them.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AppCourse;

/**
 * Base binding holding a course and a separate title string. It exposes the frame and the title
 * view.
 */
public abstract class ItemAppCourseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final TextView mTitleView;

  protected ItemAppCourseBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout frame, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.mFrame = frame;
    // Both views are stored before the subclass body runs, so the subclass can use mFrame and
    // mTitleView right after its super call.
    this.mTitleView = title;
  }

  /**
   * Each setter owns its own dirty bit in the subclass, so the two values refresh independently.
   */
  public abstract void setCourse(@Nullable AppCourse course);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  protected AppCourse mCourse;
  /**
   * Held apart from mCourse, so it can differ from the course's own title.
   */
  @Nullable
  protected String mTitle;
}
