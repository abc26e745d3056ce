/*
 * Edits an existing customer or creates a new one, and reports success to its caller with
 * RESULT_OK. The two start methods open it for a result from an activity or a fragment, adding the
 * customer only when one is given. initData copies that customer into the view model fields and
 * keeps its set dates. The ship and install pickers open on the saved date or on today, and their
 * callbacks check the chosen date against today and against each other before accepting it. Saving
 * is delegated to CustomerDetailViewModel, and saveResult turning true finishes the screen.
 */
package com.lorranex.ui.customer.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.Customer;
import com.lorranex.databinding.ActivityCustomerDetailBinding;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.Calendar;
import java.util.Date;

public class CustomerDetailActivity extends BaseActivity<ActivityCustomerDetailBinding, CustomerDetailViewModel> {

    /**
     * Leaving out the extra for a null customer makes initData find no customer, so the form
     * starts empty and save sends a null id.
     */
    public static void start(Activity activity, Customer customer, int requestCode) {
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        if (customer != null) {
            intent.putExtra("customer", customer);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, Customer customer, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CustomerDetailActivity.class);
        if (customer != null) {
            intent.putExtra("customer", customer);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Null when opened without a customer extra; save then passes a null id.
     */
    private Customer customer;
    /**
     * Set each time a picker opens, so the date callbacks compare against the day the picker was
     * shown.
     */
    private String today;
    /**
     * Hold the accepted dates as formatted strings; the two callbacks keep the ship date no later
     * than the install date.
     */
    private String shipDate;
    private String installDate;

    /**
     * saveResult starts as false, so the value delivered on observing does nothing; only a
     * successful save sets the result and closes the screen.
     */
    private void onSaveResult(Boolean result) {
        if (result) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void onInstallDateSet(Date date, View view) {
        String installDate = CommonUtils.formatDate(date);
        // Dates are compared as strings, which relies on formatDate producing fixed-width,
        // year-first text; a date before today is dropped and nothing changes.
        if (installDate.compareTo(today) < 0) {
            ToastUtils.showToast("安装日期不能小于当前日期");
        } else if (!TextUtils.isEmpty(this.shipDate) && installDate.compareTo(this.shipDate) < 0) {
            ToastUtils.showToast("安装日期不能小于发货日期");
            binding.tvInstallTime.setText(this.shipDate);
            this.installDate = this.shipDate;
        } else {
            this.installDate = installDate;
            binding.tvInstallTime.setText(this.installDate);
        }
    }

    private void onShipDateSet(Date date, View view) {
        String shipDate = CommonUtils.formatDate(date);
        // Mirrors onInstallDateSet: a ship date before today is dropped, and one after the install
        // date is clamped to the install date.
        if (shipDate.compareTo(today) < 0) {
            ToastUtils.showToast("发货日期不能小于当前日期");
        } else if (!TextUtils.isEmpty(this.installDate) && shipDate.compareTo(this.installDate) > 0) {
            ToastUtils.showToast("发货日期不能大于安装日期");
            binding.tvSendTime.setText(this.installDate);
            this.shipDate = this.installDate;
        } else {
            this.shipDate = shipDate;
            binding.tvSendTime.setText(this.shipDate);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVm(viewModel);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        customer = getIntent().getParcelableExtra("customer");
        if (customer != null) {
            viewModel.name.setValue(customer.name);
            viewModel.phone.setValue(customer.phone);
            viewModel.address.setValue(customer.address);
            viewModel.remarks.setValue(customer.remarks);
            viewModel.shipDate.setValue(customer.isSuanceDateStr);
            viewModel.installDate.setValue(customer.inStallDateStr);
            // Saved dates starting with "0" are treated as unset, as in the pickers.
            if (customer.isSuanceDateStr != null && !customer.isSuanceDateStr.startsWith("0")) {
                shipDate = customer.isSuanceDateStr;
            }
            if (customer.inStallDateStr != null && !customer.inStallDateStr.startsWith("0")) {
                installDate = customer.inStallDateStr;
            }
        }
        viewModel.saveResult.observe(this, result -> onSaveResult(result));
    }

    @Override
    protected Class<CustomerDetailViewModel> getViewModelClass() {
        return CustomerDetailViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    public void installTime(View view) {
        // Starts from now, and moves to the saved install date when one can be parsed, so the
        // picker opens on that date.
        Calendar now = Calendar.getInstance();
        today = CommonUtils.formatDate(now.getTime());
        String installDate = viewModel.installDate.getValue();
        // The starting date is read from the view model value, not from the installDate field the
        // callback updates.
        if (installDate != null && !TextUtils.isEmpty(installDate) && !installDate.startsWith("0")) {
            String[] array = null;
            if (installDate.contains("-")) {
                array = installDate.split("-");
            } else if (installDate.contains(".")) {
                array = installDate.split("\\.");
            }
            // Only a value with exactly three parts is used; a middle part of 3 becomes Calendar
            // month index 2, because Calendar months start at 0.
            if (array != null && array.length == 3) {
                int y = Integer.valueOf(array[0]);
                int month = Integer.valueOf(array[1]) - 1;
                int d = Integer.valueOf(array[2]);
                now.set(y, month, d);
            }
        }
        // The picker is shown inside flContent and reports the chosen date to onInstallDateSet.
        new TimePickerBuilder(this, (date, source) -> onInstallDateSet(date, source))
                .setDate(now)
                .setDecorView(binding.flContent)
                .build()
                .show();
    }

    public void save(View view) {
        viewModel.save(customer != null ? customer.onlyId : null);
    }

    public void sendTime(View view) {
        Calendar now = Calendar.getInstance();
        today = CommonUtils.formatDate(now.getTime());
        // Same parsing as installTime, but the starting date comes from the view model's ship
        // date.
        String sendTime = viewModel.shipDate.getValue();
        if (sendTime != null && !TextUtils.isEmpty(sendTime) && !sendTime.startsWith("0")) {
            String[] array = null;
            if (sendTime.contains("-")) {
                array = sendTime.split("-");
            } else if (sendTime.contains(".")) {
                array = sendTime.split("\\.");
            }
            if (array != null && array.length == 3) {
                int y = Integer.valueOf(array[0]);
                int month = Integer.valueOf(array[1]) - 1;
                int d = Integer.valueOf(array[2]);
                now.set(y, month, d);
            }
        }
        new TimePickerBuilder(this, (date, source) -> onShipDateSet(date, source))
                .setDate(now)
                .setDecorView(binding.flContent)
                .build()
                .show();
    }
}
