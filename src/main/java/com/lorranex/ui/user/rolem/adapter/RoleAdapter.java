/*
 * Renders role rows by name and checks the row whose onlyId equals the stored role id.
 */
package com.lorranex.ui.user.rolem.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Role;
import com.lorranex.databinding.ItemPermissBinding;

public class RoleAdapter extends BaseAdapter<Role, BaseViewHolder> {

    public RoleAdapter() {
        super(R.layout.item_permiss);
    }

    /**
     * Id of the checked role; while it is null, no row shows as checked.
     */
    private String roleId;


    @Override
    protected void convertView(BaseViewHolder baseViewHolder, Role role) {
        ItemPermissBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setName(role.name);
            // The comparison calls equals on role.onlyId, so each role needs a non-null onlyId.
            if (role.onlyId.equals(roleId)) {//当前角色
                binding.ivState.setImageResource(R.mipmap.ic_check_on);
            } else {
                binding.ivState.setImageResource(R.mipmap.ic_check_off);
            }
            binding.executePendingBindings();
        }
    }

    /**
     * Storing a new id rebinds every row so the check moves to the matching role.
     */
    public void setRoleId(String roleId) {
        this.roleId = roleId;
        notifyDataSetChanged();
    }

    public String getRoleId() {
        return roleId;
    }
}
