// Stand-in for Android-PickerView's OnTimeSelectListener: called with the picked date and the view
// that confirmed it. Written from its callers (CustomerDetailActivity, OrderManagerActivity).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
