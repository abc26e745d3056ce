// Stand-in for Android-PickerView's OnOptionsSelectListener: called with the picked index of each wheel
// and the view that confirmed it. Written from its callers (AccountActivity, AccountInfoUpdateActivity,
// UserInfoActivity).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
