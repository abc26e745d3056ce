/*
 * Holds the note editing screen's views, a nested title binding and a presenter slot for a
 * SelectedNoteViewModel. A subclass resolves the views and must implement setPresenter. The
 * constructor stores each view in a public final field and hands the nested title binding to b
 * once that field is set.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.product.add.note.SelectedNoteViewModel;

public abstract class ActivityNoteAddBinding extends ViewDataBinding {

  public final EditText etTitle;

  public final AppCompatEditText etContent;

  public final EditText etRemark;

  public final LinearLayout llTags;

  public final LinearLayout llImages;

  public final ProgressBar pbLoading;

  public final ProgressBar pbUpload;

  public final TextPairBaseBinding includedTitle;

  public final RecyclerView rvImages;

  public final RecyclerView rvTags;

  public final RelativeLayout rlFirst;

  public final RelativeLayout rlSecond;

  public final LinearLayout llBottom;

  /**
   * Starts null; the abstract setPresenter is the declared entry point for supplying it.
   */
  protected SelectedNoteViewModel mPresenter;

  protected ActivityNoteAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle, AppCompatEditText etContent, EditText etRemark, LinearLayout llTags,
      LinearLayout llImages, ProgressBar pbLoading, ProgressBar pbUpload,
      TextPairBaseBinding includedTitle, RecyclerView rvImages, RecyclerView rvTags,
      RelativeLayout rlFirst, RelativeLayout rlSecond, LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.etContent = etContent;
    this.etRemark = etRemark;
    this.llTags = llTags;
    this.llImages = llImages;
    this.pbLoading = pbLoading;
    this.pbUpload = pbUpload;
    this.includedTitle = includedTitle;
    // Runs after the field assignment, so it receives the stored nested binding.
    b(this.includedTitle);
    this.rvImages = rvImages;
    this.rvTags = rvTags;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.llBottom = llBottom;
  }

  public abstract void setPresenter(SelectedNoteViewModel presenter);

}
