/*
 * Holds typed references to the views of an account-adding screen, plus one included title-bar
 * binding, so callers reach each widget through a final field instead of looking it up by id. A
 * concrete subclass passes the views to the protected constructor and implements setViewModel. The
 * protected viewModel field is where that subclass can keep the model it binds to.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.user.account.add.AccountViewModel;

public abstract class AccountAddBinding extends ViewDataBinding {
  public final Button submitButton;

  public final RelativeLayout headerLayout;

  public final EditText phoneEdit;

  public final EditText codeEdit;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final ProgressBar progressBar;

  public final RecyclerView itemList;

  public final RelativeLayout titleLayout;

  /**
   * A nested binding for an included layout rather than a plain view; the constructor registers it
   * as a child of this binding.
   */
  public final TextPairBaseBinding titleBarInclude;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass sets it, normally through
   * setViewModel.
   */
  protected AccountViewModel viewModel;

  protected AccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, RelativeLayout headerLayout, EditText phoneEdit, EditText codeEdit,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      LinearLayout fourthRow, ProgressBar progressBar, RecyclerView itemList,
      RelativeLayout titleLayout, TextPairBaseBinding titleBarInclude, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven, View divider1, View divider2, View divider3) {
    // Must run before any field is stored, because the superclass records the binding component,
    // the root view and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.headerLayout = headerLayout;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.titleLayout = titleLayout;
    this.titleBarInclude = titleBarInclude;
    // Makes this binding the parent of the included one, so rebind requests from the child go
    // through this binding. It is called after the field is assigned, so the child it registers is
    // the one just stored.
    setContainedBinding(this.titleBarInclude);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  /**
   * Each implementation decides how the model is stored and whether setting it schedules a rebind.
   */
  public abstract void setViewModel(AccountViewModel viewModel);
}
