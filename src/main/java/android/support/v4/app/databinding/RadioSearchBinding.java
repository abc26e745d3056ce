/*
 * Gives callers typed, final references to the views of a search screen that filters with a radio
 * group and shows results in several lists. A subclass passes the views to the protected
 * constructor, which stores each one as given once the superclass has recorded the root and the
 * local field count. The class declares no variables or setters.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioSearchBinding extends ViewDataBinding {
  public final EditText searchEdit;

  public final ProgressBar progressBar;

  public final RadioGroup radioGroup;

  public final AppCompatRadioButton leftRadioButton;

  public final AppCompatRadioButton centerRadioButton;

  public final RelativeLayout titleLayout;

  public final RecyclerView seriesList;

  public final RecyclerView productList;

  public final RecyclerView spaceList;

  public final TextView emptyText;

  protected RadioSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ProgressBar progressBar, RadioGroup radioGroup,
      AppCompatRadioButton leftRadioButton, AppCompatRadioButton centerRadioButton,
      RelativeLayout titleLayout, RecyclerView seriesList, RecyclerView productList,
      RecyclerView spaceList, TextView emptyText) {
    // Runs first so the base class is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.leftRadioButton = leftRadioButton;
    this.centerRadioButton = centerRadioButton;
    this.titleLayout = titleLayout;
    this.seriesList = seriesList;
    this.productList = productList;
    this.spaceList = spaceList;
    this.emptyText = emptyText;
  }
}
