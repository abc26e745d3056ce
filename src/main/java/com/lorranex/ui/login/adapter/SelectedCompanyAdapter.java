/*
 * Shows a list of companies with brand name and logo, and highlights the row whose layout position
 * equals currentPosition with a primary-colour stroke, primary-colour title and a visible check
 * icon. selected() moves that highlight by refreshing only the old and new rows, and
 * getCompanyInfo() returns the company at the highlighted index. Passing a different list to
 * setNewInstance moves the highlight back to the first row.
 */
package com.lorranex.ui.login.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.CompanyInfo;
import android.support.v4.app.databinding.ProductImageBaseBinding;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SelectedCompanyAdapter extends BaseAdapter<CompanyInfo, BaseViewHolder> {
    /**
     * Index of the highlighted row; starting at 0 means the first company is highlighted by
     * default.
     */
    private int currentPosition = 0;
    private CompanyInfo companyInfo;

    public SelectedCompanyAdapter(@Nullable List<CompanyInfo> data) {
        super(R.layout.item_selected_company, data);
    }

    @Override
    public void setNewInstance(List<CompanyInfo> list) {
        // This is a reference check, not equals(): passing the same list object again does nothing
        // and keeps the current highlight.
        if (list != getData()) {
            currentPosition = 0;
            super.setNewInstance(list);
        }
    }

    @Override
    protected void convertView(BaseViewHolder helper, CompanyInfo item) {
        // The binding is null when the item view was not inflated through data binding, and then
        // the row is left as it was.
        ProductImageBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setText(item.brandName);
            binding.setImageUrl(item.logo);

            if (currentPosition == helper.getLayoutPosition()) {
                binding.productImage.setStrokeColorResource(R.color.colorPrimary);
                binding.titleText.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                binding.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                binding.productImage.setStrokeColorResource(android.R.color.transparent);
                binding.titleText.setTextColor(getContext().getResources().getColor(R.color.gray));
                binding.checkedIcon.setVisibility(View.GONE);
            }
            // Applies the new text and image at once, so a recycled row does not briefly show the
            // previous company.
            binding.executePendingBindings();

        }

    }

    public void selected(int position) {
        int oldPosition = this.currentPosition;
        // Selecting the row that is already highlighted does nothing, which avoids a needless
        // redraw.
        if(position == oldPosition) return;
        this.currentPosition = position;
        // Both rows are refreshed so the new row gains the highlight and the old row loses it.
        notifyItemChanged(currentPosition);
        notifyItemChanged(oldPosition);
    }

    public CompanyInfo getCompanyInfo(){
        // Returns null when the list is empty.
        if(currentPosition>=0&&getData().size()>0){
            return getData().get(currentPosition);
        }
        return null;
    }
}
