/*
 * Lists companies and marks the one whose onlyId equals the session's company id. That row gets
 * white text, the primary rounded background and a visible check icon. Every other row gets black
 * text, a white background and a hidden icon. The id is read from SessionManager once, so rows are
 * compared against the company that was current when the adapter was built.
 */
package android.support.v4.app.company2;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.SwitchCompanyBinding;
import android.support.v4.app.helper.SessionManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.xintui.R;

/**
 * 切换公司
 */
public class SwitchCompanyAdapter extends BaseMenuAdapter {

    /**
     * Captured in the constructor and never updated, so a later session change needs a new adapter
     * to show up here.
     */
    private String currentCompanyId;

    public SwitchCompanyAdapter() {
        super(R.layout.item_switch_company);
        currentCompanyId = SessionManager.getInstance().getCompanyId();
    }


    protected void bindCompany(BaseViewHolder helper, CompanyInfo item) {
        SwitchCompanyBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            binding.setCompany(item);
            // Both branches set all three views, because recycled rows still carry the previous
            // row's styling.
            if(currentCompanyId.equals(item.onlyId)){
                binding.companyName.setTextColor(Color.WHITE);
                binding.container.setBackgroundResource(R.drawable.shape_rectangle_primary_10);
                binding.checkIcon.setVisibility(View.VISIBLE);
            }else{
                binding.companyName.setTextColor(ContextCompat.getColor(getContext(),R.color.black_1));
                binding.container.setBackgroundResource(R.drawable.shape_rectangle_white_10);
                binding.checkIcon.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindCompany(baseViewHolder, (CompanyInfo) o);
    }

}
