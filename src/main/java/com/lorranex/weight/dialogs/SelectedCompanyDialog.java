/*
 * Lets the user pick a login brand from a horizontal list, with keyword search offered only when
 * the list is long. The adapter starts with the full list. A keyboard search action filters brand
 * names on a worker thread and posts the matches to the main-thread handler; an empty keyword
 * restores the full list. Typing only swaps the clear and search icons. Confirm gives the selected
 * entry and this dialog to the listener and leaves dismissal to it.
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
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.ui.login.adapter.SelectedCompanyAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择厂商
 */
public class SelectedCompanyDialog extends BaseDialog<AbstractSearchDialogBinding> {
    /**
     * The caller's list. It is also passed to the adapter as its initial data and is read by the
     * worker thread while filtering.
     */
    private List<CompanyInfo> companies;

    private SelectedCompanyAdapter adapter;

    public interface CompanyChooseListener {
        void onResult(DialogInterface dialogInterface, CompanyInfo c);
    }

    private CompanyChooseListener listener;

    public SelectedCompanyDialog(Context context, List<CompanyInfo> c, CompanyChooseListener l) {
        super(context, R.layout.dialog_selected_company);
        this.companies = c;
        this.listener = l;
        this.adapter = new SelectedCompanyAdapter(companies);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int pos) {
        // The adapter tracks the selection by position in its current list.
        adapter.selected(pos);
    }

    private void onClearClick(View v) {
        binding.etSearch.setText("");
        // An empty keyword puts the full list back.
        searchCompanies("");
        CommonUtils.hideKeyboard(getContext(), binding.etSearch);
    }

    private void searchCompanies(String text) {
        // With an empty keyword or no companies, the adapter is reset to the original list on the
        // calling thread.
        if (!TextUtils.isEmpty(text) && companies != null && companies.size() > 0) {
            new Thread(() -> filterCompanies(text)).start();
        } else {
            adapter.setNewInstance(companies);
        }
    }

    private boolean onEditorAction(TextView v, int action, KeyEvent event) {
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            searchCompanies(v.getText().toString());
        }
        return false;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            List<CompanyInfo> list = (List<CompanyInfo>) msg.obj;
            adapter.setNewInstance(list);
        }
    };

    /**
     * Runs on a worker thread and matches brandName by case-sensitive substring. For example,
     * keyword "A" over "ABC" and "XYZ" posts a one-item list.
     */
    private void filterCompanies(String keyword) {
        List<CompanyInfo> selectedCompanies = new ArrayList<>();
        for (CompanyInfo c : companies) {
            if (c.brandName.contains(keyword)) {
                selectedCompanies.add(c);
            }
        }
        // When nothing matches, no message is posted, so the list keeps whatever it showed before
        // the search.
        if (selectedCompanies.size() > 0) {
            Message msg = Message.obtain();
            msg.obj = selectedCompanies;
            handler.sendMessage(msg);
        }
    }

    private void onConfirmClick(View v) {
        CompanyInfo companyInfo = adapter.getCompanyInfo();
        // With nothing selected, a toast is shown and the listener is not called.
        if (companyInfo == null) {
            ToastUtils.showToast("请选择登录品牌");
            return;
        }
        if (listener != null) {
            listener.onResult(this, companyInfo);
        }
    }

    @Override
    protected void initView() {
        // The search bar is shown only for ten or more companies; with nine it is hidden and the
        // full list is the only view.
        if (companies == null || companies.size() < 10) {
            binding.rlSearch.setVisibility(View.GONE);
        }
        // The clear button stays disabled until the search box has text.
        binding.ivClose.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvItem.setLayoutManager(manager);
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
