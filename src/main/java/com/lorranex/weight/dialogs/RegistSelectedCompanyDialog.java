/*
 * Lets the user find a machine entry by keyword and pick one for account login. The list starts
 * empty. Typing only swaps the clear and search icons; a keyboard search action runs the filter on
 * a worker thread over the caller's machine list. The handler brings the matches back to the main
 * thread, where it replaces the adapter data, shows or hides the empty view and resets the
 * selection. Confirm hands the selected entry and this dialog to the listener without dismissing
 * it.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.databinding.AbstractSearchDialogBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.model.MachineData;
import com.lorranex.ui.regist.adapter.SelectedCompanyAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class RegistSelectedCompanyDialog extends BaseDialog<AbstractSearchDialogBinding> {
    /**
     * Source list supplied by the caller and only read here. It may be null or empty, which the
     * search treats the same as having nothing to filter.
     */
    private List<MachineData> machines;
    private SelectedCompanyAdapter adapter;
    private CompanySelectListener listener;

    //用于选择厂商对象,用来进行账号登录的
    public interface CompanySelectListener{
        void onResult(DialogInterface dialogInterface, MachineData m);
    }

    public RegistSelectedCompanyDialog(Context context, List<MachineData> c, CompanySelectListener l) {
        super(context, R.layout.dialog_selected_company);
        machines = c;
        this.listener = l;
        // The adapter is built with no data, so nothing is listed until a search returns matches.
        this.adapter = new SelectedCompanyAdapter();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int pos) {
        // The adapter stores the clicked item itself, and confirm reads it back from the adapter
        // later.
        adapter.selected(adapter.getItem(pos));
    }

    private void onClearClick(View v) {
        // Emptying the text also makes the text watcher disable the clear button and restore the
        // search icon.
        binding.etSearch.setText("");
        // An empty keyword takes the else branch of the search, which empties the list and shows
        // the empty view.
        searchMachines("");
        CommonUtils.hideKeyboard(getContext(), binding.etSearch);
    }

    private void searchMachines(String text) {
        // Filtering needs a non-empty keyword and a non-empty source list; otherwise the list is
        // cleared at once on the calling thread.
        if (!TextUtils.isEmpty(text) && machines != null && machines.size() > 0) {
            // The filter runs off the main thread, so its result has to come back through the
            // main-looper handler before any view is touched.
            new Thread(() -> filterMachines(text)).start();
        } else {
            adapter.setNewInstance(null);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private boolean onEditorAction(TextView v, int action, KeyEvent event) {
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            searchMachines(v.getText().toString());
        }
        // Returning false leaves the keyboard's default handling of the action in place.
        return false;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Bound to the main looper, so results posted from the worker thread are handled on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            List<MachineData> list = (List<MachineData>) msg.obj;
            if (list != null && list.size() > 0) {
                binding.tvEmpty.setVisibility(View.GONE);
            } else {
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
            adapter.setNewInstance(list);
            // The adapter's selection is reset with null after every new result list, so any pick
            // has to be made from the list now shown.
            adapter.selected(null);
        }
    };

    private void filterMachines(String keyword) {
        List<MachineData> selectedCompanies = new ArrayList<>();
        for (MachineData c : machines) {
            // Case-sensitive substring match: keyword "A" matches "A-100" but not "a-100". An
            // empty result list is still posted, so the empty view appears.
            if (c.name.contains(keyword)) {
                selectedCompanies.add(c);
            }
        }
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.obj = selectedCompanies;
        handler.sendMessage(msg);
    }

    private void onConfirmClick(View v) {
        MachineData machine = adapter.getCompanyInfo();
        // With nothing selected, a toast asks the user to choose and the listener is not called.
        if (machine == null) {
            ToastUtils.showToast("请选择登录厂商");
            return;
        }
        if (listener != null) {
            // The dialog stays open here; the listener receives it as a DialogInterface and can
            // close it.
            listener.onResult(this, machine);
        }
    }

    @Override
    protected void initView() {
        binding.tvEmpty.setVisibility(View.VISIBLE);
        // The clear button starts disabled because the search box starts empty.
        binding.ivClose.setEnabled(false);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvItem.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.ivClose.setEnabled(true);
                    binding.ivClose.setImageResource(R.mipmap.ic_search_close);
                } else {
                    binding.ivClose.setEnabled(false);
                    binding.ivClose.setImageResource(R.mipmap.ic_search);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.btnSure.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.ivClose.setOnClickListener(this::onClearClick);
    }
}
