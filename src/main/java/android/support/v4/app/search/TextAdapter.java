/*
 * Binds plain strings into a single text view, resetting its size to 14 sp on every bind.
 */
package android.support.v4.app.search;

import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.SingleTextBaseBinding;
import android.util.TypedValue;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.xintui.R;

/**
 * 文本列表
 */
public class TextAdapter extends BaseAdapter<String, BaseViewHolder> {

    public TextAdapter() {
        super(R.layout.item_textview);
    }

    protected void bindText(BaseViewHolder helper, String item) {
        SingleTextBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            // Setting the size on each bind keeps recycled rows at 14 sp, whatever the layout
            // declares.
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.textView.setText(item);
            // Applies the binding now so the new text shows at once.
            binding.executePendingBindings();
        }
    }


    @Override
    protected void convertView(BaseViewHolder baseViewHolder, String o) {
        bindText(baseViewHolder, o);
    }
}
