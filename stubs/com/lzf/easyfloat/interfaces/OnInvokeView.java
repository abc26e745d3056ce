// Stand-in for the float-window library's OnInvokeView: called once with the float window's inflated view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
