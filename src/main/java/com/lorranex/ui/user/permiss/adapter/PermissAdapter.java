/*
 * Shows permission rows with a check icon that reflects whether each permission's onlyId appears
 * in a list of selected id strings. setPermiss swaps in a caller-supplied list and addPermiss
 * toggles one id in it. Both then redraw every row so the icons follow the new selection.
 */
package com.lorranex.ui.user.permiss.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Permiss;
import com.lorranex.databinding.ItemPermissBinding;

import java.util.ArrayList;
import java.util.List;

public class PermissAdapter extends BaseAdapter<Permiss, BaseViewHolder> {

    /**
     * May be null until setPermiss or addPermiss runs, and convertView treats null as nothing
     * selected.
     */
    private List<String> permissList;

    public PermissAdapter() {
        super(R.layout.item_permiss);
    }

    @Override
    protected void convertView(BaseViewHolder helper, Permiss item) {
        ItemPermissBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setName(item.permissionName);
            if (permissList != null && permissList.contains(item.onlyId)) {
                binding.ivState.setImageResource(R.mipmap.ic_check_on);
            } else {
                binding.ivState.setImageResource(R.mipmap.ic_check_off);
            }
            binding.executePendingBindings();
        }
    }

    public void setPermiss(List<String> stringList) {
        // Keeps the caller's list reference, so later toggles through addPermiss modify that same
        // list.
        this.permissList = stringList;
        notifyDataSetChanged();
    }

    public void addPermiss (String id) {
        if (permissList == null) {
            permissList = new ArrayList<>();
        }
        if (permissList.contains(id)) {
            permissList.remove(id);
        } else {
            permissList.add(id);
        }
        notifyDataSetChanged();
    }

    public List<String> getPermiss() {
        return permissList;
    }
}
