/*
 * Renders roles with a checked or unchecked icon, depending on whether each role's onlyId is in
 * the list of selected ids. The constructor stores the caller's list itself, so toggling through
 * addSelectedPostion edits that same list and redraws every row.
 */
package com.lorranex.ui.user.account.add.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Role;
import com.lorranex.databinding.ItemSelectedRoleBinding;

import java.util.List;

public class SelectedRoleAdapter extends BaseAdapter<Role, BaseViewHolder> {

    private List<String> rolesIds;

    public SelectedRoleAdapter(List<String> rolesIds) {
        super(R.layout.item_selected_role);
        this.rolesIds = rolesIds;
    }

    @Override
    protected void convertView(BaseViewHolder helper, Role role) {
        ItemSelectedRoleBinding binding =
                DataBindingUtil.getBinding(helper.itemView);
        // A row whose view has no data binding is left as it was.
        if (binding != null) {
            binding.setName(role.name);
            if (rolesIds.contains(role.onlyId)) {
                binding.ivState.setImageResource(R.mipmap.ic_check_on);
            } else {
                binding.ivState.setImageResource(R.mipmap.ic_check_off);
            }
            binding.executePendingBindings();
        }
    }

    /**
     * Toggles the id: one already present is removed, anything else is appended, so this method
     * never adds the same id twice. The full refresh then re-checks every row's icon.
     */
    public void addSelectedPostion(String onlyId) {
        if(rolesIds.contains(onlyId)){
            rolesIds.remove(onlyId);
        }else{
            rolesIds.add(onlyId);
        }
        notifyDataSetChanged();
    }
}
