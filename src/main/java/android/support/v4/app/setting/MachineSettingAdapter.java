/*
 * Lists machines as a line of text plus an open or closed icon, where status 1 counts as open.
 * convert binds each row through bindMachine.
 */
package android.support.v4.app.setting;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.StatusItemBaseBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.MachineInfo;
import com.lorranex.xintui.R;

import java.util.List;

public class MachineSettingAdapter extends BaseMenuAdapter<MachineInfo> {


    public MachineSettingAdapter(List<MachineInfo> data) {
        super(R.layout.item_machine_setting, data);
    }

    protected void bindMachine(BaseViewHolder helper, MachineInfo item) {
        StatusItemBaseBinding binding = DataBindingUtil.b(helper.itemView);
        if (binding != null) {
            // The text is the model, then the platform and code in brackets joined by a full-width
            // colon; for example, model A, platform P and code 7 give "A [ P：7 ] ".
            binding.nameText.setText(item.machineModel + " [ " + item.machinePlatformStr + "：" + item.machineCode + " ] ");
            // Any status other than 1, including 0, shows the closed icon.
            binding.imageView.setImageResource(item.status ==1 ? R.mipmap.ic_check_open : R.mipmap.ic_check_close);
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineInfo item) {
        bindMachine(helper, item);
    }
}
