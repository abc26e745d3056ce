/*
 * Binds disabled-account rows: each AccountInfo is handed to the row's data binding. The end-time
 * label shows firstLogionTime in dark gray. When that field is null or empty, the label instead
 * shows "未登录" in red.
 */
package android.support.v4.app.account2;

import android.graphics.Color;
import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.AccountInfoBinding2;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.xintui.R;

/**
 * 禁用账户
 */
public class DisableAccountAdapter extends BaseAdapter<AccountInfo, BaseViewHolder> {

    public DisableAccountAdapter() {
        super(R.layout.item_disable_account_manager);
    }

    protected void bindAccount(BaseViewHolder helper, AccountInfo item) {
        // getBinding returns null for a view inflated without data binding, so such a row is left
        // as it is rather than failing.
        AccountInfoBinding2 binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            binding.setAccountInfo(item);
            if(TextUtils.isEmpty(item.firstLogionTime)){
                binding.textEndTime.setText("未登录");
                binding.textEndTime.setTextColor(Color.RED);
            }else{
                binding.textEndTime.setText(item.firstLogionTime);
                binding.textEndTime.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
            }

            // Forces the binding to apply now, so a recycled row does not show the previous item's
            // values for a frame.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, AccountInfo o) {
        bindAccount(baseViewHolder, o);
    }
}
