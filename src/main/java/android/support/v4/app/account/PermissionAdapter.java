/*
 * Shows permission rows with a check icon and tracks which permission ids are ticked. The
 * selection is a list of onlyId strings that starts as null. toggleSelection creates it on first
 * use, setSelectedIds replaces it, and bindPermission treats null as nothing selected. Every
 * change calls notifyDataSetChanged, so all rows rebind.
 */
package android.support.v4.app.account;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PermissionItemBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Permiss;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends BaseMenuAdapter {

    /**
     * Null until toggleSelection or setSelectedIds runs, so getSelectedIds can return null.
     */
    private List<String> selectedIds;

    public PermissionAdapter() {
        super(R.layout.item_permiss);
    }

    protected void bindPermission(BaseViewHolder holde, Permiss permiss){
        PermissionItemBinding itemBinding = DataBindingUtil.getBinding(holde.itemView);
        if (itemBinding != null){
            itemBinding.setPermissionName(permiss.permissionName);
            // The null check lets rows bind before any selection exists.
            if (selectedIds != null && selectedIds.contains(permiss.onlyId)){
                itemBinding.checkIcon.setImageResource(R.mipmap.ic_check_on);
            }else {
                itemBinding.checkIcon.setImageResource(R.mipmap.ic_check_off);
            }

            itemBinding.executePendingBindings();
        }

    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindPermission(holder, (Permiss) item);
    }

    public void toggleSelection(String onlyId){
        if (selectedIds == null){
            selectedIds = new ArrayList<>();
        }
        // Ids are compared with equals, so toggling the same id twice leaves the list as it
        // started. For example, toggling "a" adds it and toggling "a" again removes it.
        if (selectedIds.contains(onlyId)){
            selectedIds.remove(onlyId);
        }else {
            selectedIds.add(onlyId);
        }
        notifyDataSetChanged();
    }

    public void setSelectedIds(List<String> selectedIds){
        // Stores the caller's list itself, not a copy, so later toggles change that caller's list
        // too.
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

}
