package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.ej;
import android.support.v4.app.lb.b;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.model.MachineInfo;
import com.lorranex.ui.user.account.manager.AccountManager;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * Lists machines and toggles each one's status through the account manager when its state icon is
 * tapped.
 */
public class MachineSettingDialog extends BaseDialog<ej> {

    private List<MachineInfo> machines;
    private b adapter;
    private MachineInfo selectedMachine;
    private AccountManager statusChanger;

    public MachineSettingDialog(Context context, List<MachineInfo> machines, AccountManager statusChanger) {
        super(context, R.layout.dialog_machine_setting, false, true);
        this.machines = machines;
        this.statusChanger = statusChanger;
    }

    @Override
    protected void initView() {
        binding.d.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.d.setAdapter(adapter = new b(machines));
        // Only taps on the state icon are routed to onItemClick.
        adapter.a(new int[]{R.id.iv_state});
        adapter.a((android.support.v4.app.dt.b) (clickedAdapter, view, i) -> onItemClick(clickedAdapter, view, i));
        binding.c.setOnClickListener(v -> onCloseClick(v));
        setCancelable(true);
    }

    private void onItemClick(android.support.v4.app.dq.b clickedAdapter, View view, int position) {
        // Remembers the tapped machine so updateStatus can flip it once the change is confirmed; a
        // later tap replaces it.
        selectedMachine = adapter.d(position);
        // request the opposite of the current status
        statusChanger.updateMachineStatus(selectedMachine.onlyId, selectedMachine.status == 1 ? 0 : 1);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Flips the local status only if onlyId matches the last tapped machine, so the list changes
     * only after confirmation; other ids are ignored.
     */
    public void updateStatus(String onlyId) {
        if (selectedMachine != null&&selectedMachine.onlyId.equals(onlyId)) {
            selectedMachine.status=selectedMachine.status==1?0:1;
            adapter.notifyDataSetChanged();
        }
    }
}
