package android.support.v4.app.search;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.TextItemBinding;
import android.util.TypedValue;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.xintui.R;

/**
 * 文本列表
 */
public class TextAdapter extends BaseMenuAdapter {

    /**
     * Plain text list with a fixed 14sp size applied on every bind.
     */
    public TextAdapter() {
        super(R.layout.item_textview);
    }

    protected void bindText(BaseViewHolder helper, String item) {
        TextItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            // Set on each bind so a recycled view never keeps a size from elsewhere.
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.textView.setText(item);
            binding.executePendingBindings();
        }
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindText(baseViewHolder, (String) o);
    }
}
