/*
 * LoadSir callback whose view for this state is the error layout.
 */
package com.lorranex.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorranex.R;

/**
 * 描述: 错误加载
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
