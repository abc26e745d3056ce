/*
 * Shows role names with a single-selection check mark: a row is checked when its onlyId equals the
 * stored selectedId. Changing the selection redraws all rows.
 */
package android.support.v4.app.permission;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PermissionItemBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Role;
import com.lorranex.xintui.R;

/**
 * 角色权限
 */
public class RolePermissAdapter extends BaseMenuAdapter<Role> {
    /**
     * Null until set; while it is null, no row matches, so every row shows unchecked.
     */
    private String selectedId;


    public RolePermissAdapter() {
        super(R.layout.item_permiss);
    }

    protected void bindRole(BaseViewHolder helper, Role item) {
        PermissionItemBinding binding = DataBindingUtil.b(helper.itemView);
        if (binding != null) {
            binding.setName(item.name);
            // Each role must have a non-null onlyId, because equals is called on it with
            // selectedId as the argument.
            binding.checkImage.setImageResource(item.onlyId.equals(selectedId) ? R.mipmap.ic_check_on : R.mipmap.ic_check_off);
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Role item) {
        bindRole(helper, item);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // The whole list is refreshed so that both the old and the new selected rows update.
        notifyDataSetChanged();
    }

    public String getSelectedId() {
        return this.selectedId;
    }


}
