/*
 * Binds one customer's details and a two-way search field. setPresenter and setCustomer store
 * their value, set a dirty bit and call a and g. The pass c snapshots the bits, copies customer
 * fields into seven detail text views and pushes presenter.keyword into etSearch. A text-change
 * handler writes typed text back into presenter.keyword. Dirty bits are only touched under the
 * instance lock.
 */
package android.support.v4.app.databinding;

import android.support.v4.app.adapters.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import com.lorranex.common.model.Customer;
import com.lorranex.ui.customer.CustomerViewModel;
import com.lorranex.xintui.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding {

  private static final androidx.databinding.ViewDataBinding.b sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // etSearch and the seven detail text views take slots 1 to 8 by tag, so ID-mapped views start
    // at 9; the 20 slots cover index 19.
    sViewsWithIds.put(R.id.rl_title, 9);
    sViewsWithIds.put(R.id.relativelayout, 10);
    sViewsWithIds.put(R.id.iv_user_list, 11);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 12);
    sViewsWithIds.put(R.id.rv_user, 13);
    sViewsWithIds.put(R.id.btn_add, 14);
    sViewsWithIds.put(R.id.rl_right, 15);
    sViewsWithIds.put(R.id.ll_info, 16);
    sViewsWithIds.put(R.id.tv_edit, 17);
    sViewsWithIds.put(R.id.tv_cancel, 18);
    sViewsWithIds.put(R.id.btn_sure, 19);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  private final TextView tvName;

  private final TextView tvPhone;

  private final TextView tvAddress;

  private final TextView tvDate;

  private final TextView tvSuanceDate;

  private final TextView tvStallDate;

  private final TextView tvRemarks;

  // Inverse Binding Event Handlers
  // writes text typed into etSearch back to presenter.keyword
  private androidx.databinding.h etSearchandroidTextAttrChanged = new androidx.databinding.h() {
    @Override
    public void a() {
      // Nothing is written when there is no presenter or its keyword is null, so typed text is
      // dropped until a presenter with a keyword is set.
      java.lang.String etSearchText = BindingAdapters.getText(etSearch);
      com.lorranex.ui.customer.CustomerViewModel presenter = mPresenter;
      if (presenter != null) {
        androidx.lifecycle.r<java.lang.String> presenterKeyword = presenter.keyword;
        if (presenterKeyword != null) {
          presenterKeyword.b(etSearchText);
        }
      }
    }
  };

  public FragmentCustomerBindingImpl(androidx.databinding.f bindingComponent,
      View root) {
    this(bindingComponent, root,
        a(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentCustomerBindingImpl(androidx.databinding.f bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means only presenter.keyword, at local ID 0, is observed.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.lorranex.weight.MySwipeRefreshLayout) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        );
    this.etSearch.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvPhone = (android.widget.TextView) bindings[3];
    this.tvPhone.setTag(null);
    this.tvAddress = (android.widget.TextView) bindings[4];
    this.tvAddress.setTag(null);
    this.tvDate = (android.widget.TextView) bindings[5];
    this.tvDate.setTag(null);
    this.tvSuanceDate = (android.widget.TextView) bindings[6];
    this.tvSuanceDate.setTag(null);
    this.tvStallDate = (android.widget.TextView) bindings[7];
    this.tvStallDate.setTag(null);
    this.tvRemarks = (android.widget.TextView) bindings[8];
    this.tvRemarks.setTag(null);
    a(root);
    d();
  }

  /**
   * Sets only bit 0x8, which every mask in c contains (0xc, 0xb and 0x8), so the next pass rebinds
   * every view and reattaches the text watcher.
   */
  @Override
  public void d() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
    }
    g();
  }

  @Override
  public boolean e() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Local field 0 is presenter.keyword; any other ID returns false and requests nothing.
   */
  @Override
  protected boolean a(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeKeyword((androidx.lifecycle.r<java.lang.String>) variable, fieldId);
    }
    return false;
  }
  /**
   * Only field ID 0 sets bit 0x1, which falls under mask 0xb, so only the search text is rebound.
   */
  private boolean onChangeKeyword(androidx.lifecycle.r<java.lang.String> Keyword, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void c() {
    // Snapshot and clear under the lock, so bits set during the pass survive to the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorranex.ui.customer.CustomerViewModel presenter = mPresenter;
    java.lang.String tvPhoneCustomerPhone = null;
    java.lang.String presenterKeywordGetValue = null;
    androidx.lifecycle.r<java.lang.String> presenterKeyword = null;
    java.lang.String tvRemarksCustomerRemarks = null;
    com.lorranex.common.model.Customer customer = mCustomer;
    java.lang.String tvNameCustomerName = null;
    java.lang.String tvAddressCustomerAddress = null;
    java.lang.String tvStallDateCustomerInStallDateStr = null;
    java.lang.String tvSuanceDateCustomerIsSuanceDateStr = null;
    java.lang.String tvDateCustomerInDateFormat = null;

    // 0xc is customer (0x4) or full invalidation (0x8). Example: after only setCustomer,
    // dirtyFlags is 0x4; 0x4 & 0xc is 4, so the detail views refresh, while 0x4 & 0xb is 0, so the
    // search field is left alone.
    if ((dirtyFlags & 0xcL) != 0) {



                // With a null customer all seven strings stay null, and the views receive null
                // text.
                if (customer != null) {
                    // read customer.phone
                    tvPhoneCustomerPhone = customer.phone;
                    // read customer.address
                    tvAddressCustomerAddress = customer.address;
                    // read customer.isSuanceDateStr
                    tvSuanceDateCustomerIsSuanceDateStr = customer.isSuanceDateStr;
                    // read customer.inStallDateStr
                    tvStallDateCustomerInStallDateStr = customer.inStallDateStr;
                    // read customer.inDateFormat
                    tvDateCustomerInDateFormat = customer.inDateFormat;
                    // read customer.name
                    tvNameCustomerName = customer.name;
                    // read customer.remarks
                    tvRemarksCustomerRemarks = customer.remarks;
                }
    }
    // 0xb covers keyword (0x1), presenter (0x2) and full invalidation (0x8); a new presenter means
    // a different keyword object to read, not just a new value.
    if ((dirtyFlags & 0xbL) != 0) {



        if (presenter != null) {
            // read presenter.keyword
            presenterKeyword = presenter.keyword;
        }
        a(0, presenterKeyword);


        if (presenterKeyword != null) {
            // read presenter.keyword.getValue()
            presenterKeywordGetValue = presenterKeyword.a();
        }
    }
    // presenterKeywordGetValue stays null when there is no presenter or keyword, so etSearch then
    // receives null text.
    if ((dirtyFlags & 0xbL) != 0) {

        BindingAdapters.setText(this.etSearch, presenterKeywordGetValue);
    }
    // The text-change handler is attached only on full invalidation, which the constructor causes
    // through d; later presenter or customer changes do not reattach it.
    if ((dirtyFlags & 0x8L) != 0) {

        BindingAdapters.setTextWatcher(this.etSearch, (BindingAdapters.BeforeTextChangedListener)null, (BindingAdapters.FocusChangeListener)null, (BindingAdapters.AfterTextChangedListener)null, etSearchandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        BindingAdapters.setText(this.tvName, tvNameCustomerName);
        BindingAdapters.setText(this.tvPhone, tvPhoneCustomerPhone);
        BindingAdapters.setText(this.tvAddress, tvAddressCustomerAddress);
        BindingAdapters.setText(this.tvDate, tvDateCustomerInDateFormat);
        BindingAdapters.setText(this.tvSuanceDate, tvSuanceDateCustomerIsSuanceDateStr);
        BindingAdapters.setText(this.tvStallDate, tvStallDateCustomerInStallDateStr);
        BindingAdapters.setText(this.tvRemarks, tvRemarksCustomerRemarks);
    }
  }
  /**
   * Bit 0x2 falls only under mask 0xb, so the next pass refreshes the search field and leaves the
   * detail views unchanged.
   */
  @Override
  public void setPresenter(CustomerViewModel Presenter) {
    this.mPresenter = Presenter;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    a(26);
    super.g();
  }
  /**
   * Bit 0x4 falls only under mask 0xc, so the next pass refreshes the seven detail views and
   * leaves the search field unchanged.
   */
  @Override
  public void setCustomer(Customer Customer) {
    this.mCustomer = Customer;
    synchronized (this) {
        mDirtyFlags |= 0x4L;
    }
    a(29);
    super.g();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L)presenter.keyword
      flag 1 (0x2L)presenter
      flag 2 (0x4L)customer
      flag 3 (0x8L)invalidate all
    flag mapping end*/
}
