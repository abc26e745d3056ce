/*
 * LoadSir callback whose view for this state is the loading layout.
 */
package com.lorranex.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorranex.R;

/**
 * 描述: 加载中布局
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }
}
