/*
 * Fills a list of manufacturers, each row showing a logo and a name through data binding. It keeps
 * a single selected MachineData. Calling selected stores it and rebinds every row, so exactly the
 * matching row gets the primary-colour stroke, text and check icon while the others are reset.
 */
package com.lorranex.ui.regist.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.MachineData;
import android.support.v4.app.databinding.ProductImageBaseBinding;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SelectedCompanyAdapter extends BaseAdapter<MachineData, BaseViewHolder> {

    public SelectedCompanyAdapter() {
        super(R.layout.item_selected_company);
    }

    public SelectedCompanyAdapter(@Nullable List<MachineData> data) {
        super(R.layout.item_selected_company, data);
    }

    /**
     * The current selection, or null before any choice; the screen reads it back through
     * getCompanyInfo.
     */
    private MachineData companyInfo;

    @Override
    protected void convertView(BaseViewHolder helper, MachineData item) {
        ProductImageBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Rows whose view carries no binding are left unbound.
        if (binding != null) {
            binding.setImageUrl(item.logo);
            binding.setText(item.name);
            // The match is by reference, so an equal copy from a reloaded list is not shown as
            // selected until selected is called with it. The else branch resets recycled rows that
            // were previously highlighted.
            if (item==companyInfo){
                binding.productImage.setStrokeColorResource(R.color.colorPrimary);
                binding.titleText.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                binding.checkedIcon.setVisibility(View.VISIBLE);
            }else{
                binding.productImage.setStrokeColorResource(android.R.color.transparent);
                binding.titleText.setTextColor(getContext().getResources().getColor(R.color.gray));
                binding.checkedIcon.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }

    }

    /**
     * A null item clears the highlight on every row.
     */
    public void selected(MachineData item){
        this.companyInfo = item;
        notifyDataSetChanged();
    }

    public MachineData getCompanyInfo() {
        return companyInfo;
    }
}
