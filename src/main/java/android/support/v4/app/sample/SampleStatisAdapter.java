/*
 * Adapter for String rows inflated from the item_sample_statis layout; each convert call hands the
 * row holder and the string to bindItem.
 */
package android.support.v4.app.sample;

import android.support.v4.app.adapter.BaseMenuAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.xintui.R;

/**
 * 采样统计
 */
public class SampleStatisAdapter extends BaseMenuAdapter<String> {

    public SampleStatisAdapter() {
        super(R.layout.item_sample_statis);
    }

    protected void bindItem(BaseViewHolder helper, String item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }
}
