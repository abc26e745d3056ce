/*
 * Holds the customer screen's views plus two variables, a CustomerViewModel presenter and a
 * Customer, which a subclass receives through the abstract setters. The constructor only stores
 * the resolved views. The variables live in protected fields so the subclass's binding pass can
 * read them when it fills the text views and the search field.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorranex.common.model.Customer;
import com.lorranex.ui.customer.CustomerViewModel;
import com.lorranex.weight.MySwipeRefreshLayout;

public abstract class FragmentCustomerBinding extends ViewDataBinding {

  public final MaterialButton btnAdd;

  public final MaterialButton btnSure;

  public final EditText etSearch;

  public final ImageView ivUserList;

  public final LinearLayout llInfo;

  public final RelativeLayout rlRelative;

  public final RelativeLayout rlRight;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvUser;

  public final MySwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvCancel;

  public final TextView tvEdit;

  /**
   * Read by the subclass when it rebinds the search field; it stays null until setPresenter
   * supplies one.
   */
  protected CustomerViewModel mPresenter;

  /**
   * Source of the name, phone, address, date and remarks text; when it is null, those views get
   * null text on the next pass.
   */
  protected Customer mCustomer;

  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, MaterialButton btnSure, EditText etSearch, ImageView ivUserList,
      LinearLayout llInfo, RelativeLayout rlRelative, RelativeLayout rlRight,
      RelativeLayout rlTitle, RecyclerView rvUser, MySwipeRefreshLayout swipeRefreshLayout,
      TextView tvCancel, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSure = btnSure;
    this.etSearch = etSearch;
    this.ivUserList = ivUserList;
    this.llInfo = llInfo;
    this.rlRelative = rlRelative;
    this.rlRight = rlRight;
    this.rlTitle = rlTitle;
    this.rvUser = rvUser;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
  }

  public abstract void setPresenter(CustomerViewModel presenter);

  public abstract void setCustomer(Customer customer);

}
