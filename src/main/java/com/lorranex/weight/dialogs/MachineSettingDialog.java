/*
 * Lists machines with a state toggle on each row and hands each toggle request to the account
 * manager. The local state flips only when updateStatus later reports the same id back. The last
 * tapped machine links the click to that confirmation.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.RecyclerDialogBinding;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.model.MachineInfo;
import com.lorranex.weight.dialogs.adapter.MachineSettingAdapter;
import com.lorranex.ui.user.account.manager.AccountManager;
import com.lorranex.xintui.R;

import java.util.List;

public class MachineSettingDialog extends BaseDialog<RecyclerDialogBinding> {

    private List<MachineInfo> machines;
    private MachineSettingAdapter adapter;
    private MachineInfo selectedMachine;
    private AccountManager statusChanger;

    public MachineSettingDialog(Context context, List<MachineInfo> machines, AccountManager statusChanger) {
        super(context, R.layout.dialog_machine_setting, false, true);
        this.machines = machines;
        this.statusChanger = statusChanger;
    }

    @Override
    protected void initView() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter = new MachineSettingAdapter(machines));
        // Only taps on the state icon reach onItemClick; taps elsewhere on a row do nothing.
        adapter.addChildClickViewIds(R.id.iv_state);
        adapter.setOnItemChildClickListener((clickedAdapter, view, i) -> onItemClick(clickedAdapter, view, i));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        setCancelable(true);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
        // Only the most recent tap is remembered, so if two rows are tapped before a reply, the
        // earlier confirmation no longer matches and is ignored.
        selectedMachine = adapter.getItem(position);
        // request the opposite of the current status
        statusChanger.updateStatusAndRecord(selectedMachine.onlyId, selectedMachine.status == 1 ? 0 : 1);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void updateStatus(String onlyId) {
        if (selectedMachine != null&&selectedMachine.onlyId.equals(onlyId)) {
            // A machine with status 1 is requested as 0 on tap, and this flip sets it to 0 once
            // the matching id arrives; any other id leaves the list unchanged.
            selectedMachine.status=selectedMachine.status==1?0:1;
            adapter.notifyDataSetChanged();
        }
    }
}
