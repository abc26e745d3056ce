/*
 * Binds in-use account rows from AccountInfo and colors the state label by lastLogionTime. When
 * that field is null or empty, the label reads "未登录" in red. Otherwise it shows the time itself,
 * red when CommonUtils.isWithinDays(time, dayOffset) is true and dark gray when it is false.
 */
package android.support.v4.app.account2;

import android.graphics.Color;
import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.AccountBinding;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

/**
 * 在用账户
 */
public class EnableAccountAdapter extends BaseAdapter<AccountInfo, BaseViewHolder> {

    /**
     * Day count passed to isWithinDays for every row; it is fixed at construction and has no
     * setter.
     */
    private int dayOffset;

    public EnableAccountAdapter(int offset) {
        super(R.layout.item_enable_account_manager);
        dayOffset = offset;
    }

    protected void bindAccount(BaseViewHolder helper, AccountInfo item) {
        AccountBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            binding.setAccount(item);
            if(TextUtils.isEmpty(item.lastLogionTime)){
                binding.tvState.setText("未登录");
                binding.tvState.setTextColor(Color.RED);
            }else{
                binding.tvState.setText(item.lastLogionTime);
                // Note the negation: a false result from isWithinDays gives dark gray, a true one
                // gives red.
                binding.tvState.setTextColor(!CommonUtils.isWithinDays(item.lastLogionTime,dayOffset) ?
                        ContextCompat.getColor(getContext(), android.R.color.darker_gray) :
                        Color.RED);
            }

            // Applies pending bindings immediately, so a recycled row shows this item at once.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, AccountInfo o) {
        bindAccount(baseViewHolder, o);
    }
}
