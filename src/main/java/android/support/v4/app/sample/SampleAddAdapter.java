/*
 * Adapter for String rows inflated from the item_sample_add layout; each convert call hands the
 * row holder and the string to bindItem.
 */
package android.support.v4.app.sample;

import android.support.v4.app.adapter.BaseMenuAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.xintui.R;

/**
 * 添加采样信息
 */
public class SampleAddAdapter extends BaseMenuAdapter<String> {


    public SampleAddAdapter() {
        super(R.layout.item_sample_add);
    }

    protected void bindItem(BaseViewHolder helper, String item) {


    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }
}
