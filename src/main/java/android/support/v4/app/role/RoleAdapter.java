/*
 * Lists roles with a check icon that is on when the role's onlyId is in selectedIds. toggleId adds
 * or removes an id and redraws every row. The constructor stores the given list as it is, so
 * toggling changes the caller's list too, and that list must be mutable.
 */
package android.support.v4.app.role;

import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.StateIconBaseBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Role;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * 选择角色
 */
public class RoleAdapter extends BaseAdapter<Role, BaseViewHolder> {

    private List<String> selectedIds;

    public RoleAdapter(List<String> ids) {
        super(R.layout.item_selected_role);
        selectedIds = ids;
    }

    protected void bindRole(BaseViewHolder helper, Role item) {
        StateIconBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
            binding.setText(item.name);
            // Membership uses String equality on onlyId.
            if(selectedIds.contains(item.onlyId)){
                binding.stateIcon.setImageResource(R.mipmap.ic_check_on);
            }else{
                binding.stateIcon.setImageResource(R.mipmap.ic_check_off);
            }
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, Role o) {
        bindRole(baseViewHolder, o);
    }

    public void toggleId(String id) {
        if (selectedIds.contains(id)) {
            // remove(Object) drops only the first match, so a duplicated id stays selected after
            // one toggle.
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        notifyDataSetChanged();
    }
}
