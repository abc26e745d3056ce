/*
 * Binds each machine row to a label built from model, platform text and code, plus an open or
 * closed check icon chosen by the machine's status.
 */
package com.lorranex.weight.dialogs.adapter;

import android.support.v4.app.databinding.StatusItemBaseBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.MachineInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MachineSettingAdapter extends BaseAdapter<MachineInfo, BaseViewHolder> {
    public MachineSettingAdapter(@Nullable List<MachineInfo> data) {
        super(R.layout.item_machine_setting, data);
    }

    @Override
    protected void convertView(BaseViewHolder helper, MachineInfo item) {
        // When no binding is attached to the item view, the row is left unbound.
        StatusItemBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Example: model A1, platform X, code 42 gives "A1 [ X：42 ] ", with a full-width colon
            // and a trailing space.
            binding.nameText.setText(item.machineModel + " [ " + item.machinePlatformStr + "：" + item.machineCode + " ] ");
            // Only status 1 shows the open icon; 0, negative or any other value shows the closed
            // one.
            if (item.status == 1) {
                binding.imageView.setImageResource(R.mipmap.ic_check_open);
            } else {
                binding.imageView.setImageResource(R.mipmap.ic_check_close);
            }
            binding.executePendingBindings();
        }
    }


}
