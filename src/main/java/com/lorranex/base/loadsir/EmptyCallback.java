/*
 * LoadSir callback whose view for this state is the empty-data layout.
 */
package com.lorranex.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorranex.R;

/**
 * 描述: 空数据加载
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }
}
