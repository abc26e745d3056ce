/*
 * Shows machine entries as logo-and-name cards, with one optional selection held in the adapter.
 * setSelected stores the entry and rebinds every row. Binding highlights the row whose item is
 * that same object with a primary-colored stroke, primary text and a visible check mark. All other
 * rows get a transparent stroke, gray text and no check.
 */
package android.support.v4.app.machine;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.SelectedCompanyBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.MachineData;
import com.lorranex.xintui.R;

public class SelectedCompanyAdapter extends BaseMenuAdapter {

    /**
     * Null until setSelected is called, so no row is highlighted at first; getSelected returns it
     * unchanged.
     */
    private MachineData selected;

    public SelectedCompanyAdapter() {
        super(R.layout.item_selected_company);
    }

    protected void bindMachine(BaseViewHolder helper, MachineData item) {
        SelectedCompanyBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            binding.setLogo(item.logo);
            binding.setName(item.name);
            // Reference comparison: an equal but distinct MachineData instance is not highlighted.
            if (item == selected) {
                binding.logoCard.setStrokeColorResource(com.mobile.auth.R.color.colorPrimary);
                binding.nameView.setTextColor(getContext().getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                binding.check.setVisibility(View.VISIBLE);
            } else {
                binding.logoCard.setStrokeColorResource(android.R.color.transparent);
                binding.nameView.setTextColor(getContext().getResources().getColor(R.color.gray));
                binding.check.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }

    public void setSelected(MachineData selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindMachine(baseViewHolder, (MachineData) o);
    }

    public MachineData getSelected() {
        return selected;
    }
}
