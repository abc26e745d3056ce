/*
 * Shows CompanyInfo cards with exactly one marked as chosen. bindContent casts each item and
 * passes it to bindCompanyInfo, which styles the card by comparing its layout position with
 * selectedPosition. The a(List) override resets the choice to the first card when a different list
 * comes in, setSelectedPosition rebinds only the two cards that change, and getSelectedCompany
 * reads the chosen item back.
 */
package android.support.v4.app.company;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.SelectedCompanyBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.xintui.R;

import java.util.List;

public class CompanyAdapter extends BaseMenuAdapter {
    /**
     * Starts at 0, so the first card is marked chosen until the caller picks another.
     */
    private int selectedPosition = 0;
    public CompanyAdapter(List<CompanyInfo> data) {
        super(R.layout.item_selected_company, data);
    }

    protected void bindCompanyInfo(BaseViewHolder viewHolder, CompanyInfo companyInfo){
        SelectedCompanyBinding binding = DataBindingUtil.b(viewHolder.itemView);
        if(binding != null){
            binding.setBrandName(companyInfo.brandName);
            binding.setLogo(companyInfo.logo);
            // Both branches set stroke, text color and check icon, so a recycled card never keeps
            // the styling of the card it showed before.
            if(selectedPosition == viewHolder.getLayoutPosition()){
                binding.cardView.setStrokeColorResource(com.mobile.auth.R.color.colorPrimary);
                binding.nameText.setTextColor(e().getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                binding.cardView.setStrokeColorResource(android.R.color.transparent);
                binding.nameText.setTextColor(e().getResources().getColor(R.color.gray));
                binding.checkIcon.setVisibility(View.GONE);
            }

            binding.b();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object object) {
        bindCompanyInfo(holder, (CompanyInfo) object);
    }

    @Override
    public void a(List data) {
        // Passing the same list reference keeps the current choice; any other list starts again at
        // the first card.
        if(data == a()){
            return;
        }

        selectedPosition = 0;
        super.a(data);
    }

    public void setSelectedPosition(int selectedPosition) {
        if(selectedPosition == this.selectedPosition){
            return;
        }

        int temp = this.selectedPosition;

        this.selectedPosition = selectedPosition;

        // Only the new and old rows are rebound; for example moving from 0 to 3 refreshes card 3
        // and then card 0.
        notifyItemChanged(this.selectedPosition);
        notifyItemChanged(temp);
    }

    public CompanyInfo getSelectedCompany() {
        // Returns null when the choice is negative or the list from a() is empty; otherwise the
        // item at selectedPosition is cast to CompanyInfo.
        if(selectedPosition < 0 || a().size() <= 0){
            return null;
        }

        return (CompanyInfo) a().get(selectedPosition);
    }
}
