/*
 * Lets the user file products into two groups over several rounds. In each round they tick
 * products in a horizontal list and press one of two buttons, and the ticked products are appended
 * to the "default" list or the "normal" list. After each press the adapter is refreshed. Once its
 * data is empty, both accumulated lists go to the view model in a single batchUpdateSalePrice call
 * and the dialog closes.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.UpdateDialogBinding;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.model.UpdatePriceProduct;
import com.lorranex.ui.user.price.PriceManagerViewModel;
import com.lorranex.ui.user.price.adapter.UpdatePriceProductAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class UpdatePriceDialog extends BaseDialog<UpdateDialogBinding> implements View.OnClickListener {

    private String sourceId;
    private float multiplier;
    private UpdatePriceProductAdapter adapter;
    private PriceManagerViewModel callback;

    /**
     * Both lists grow across button presses and are never cleared, so a product filed in an
     * earlier round is still sent in the final call.
     */
    private List<UpdatePriceProduct> selectedDefault = new ArrayList<>();
    private List<UpdatePriceProduct> selectedNormal = new ArrayList<>();

    public UpdatePriceDialog(Context context, List<UpdatePriceProduct> products, String sourceId, float multiplier,PriceManagerViewModel callback) {
        super(context, R.layout.dialog_update_price, false, true);
        this.adapter = new UpdatePriceProductAdapter(products);
        this.sourceId = sourceId;
        this.multiplier = multiplier;
        this.callback = callback;
    }


    /**
     * Selection state lives in the adapter, and onClick reads it back with getSelectedModels on
     * each button press.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> holder, View v, int position) {
        adapter.clickItem(position);
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        // The check box ticks or clears every row through the adapter.
        if (isChecked) {
            adapter.selectedAll();
        } else {
            adapter.removeAll();
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.updateList.setLayoutManager(linearLayoutManager);
        binding.updateList.setAdapter(adapter);
        adapter.setOnItemClickListener((viewHolder, view, position) -> onItemClick(viewHolder, view, position));

        binding.checkBox.setOnCheckedChangeListener((b, isChecked) -> onSwitchChanged(b, isChecked));
        // Only a positive multiplier replaces the button label, with the number formatted by
        // CommonUtils.formatNumber. Zero or a negative value keeps the layout's own label.
        if (multiplier > 0) {
            binding.setDefaultButton.setText(String.format("按%s倍重设价格", CommonUtils.formatNumber(multiplier)));
        }
        // Both buttons share onClick, which tells them apart by view identity.
        binding.setDefaultButton.setOnClickListener(this);
        binding.normalButton.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(v -> onCancelClick(v));

    }

    @Override
    public void onClick(View v) {
        // A press with nothing ticked is refused only while rows remain. With an empty adapter it
        // falls through, so the accumulated lists can still be submitted.
        List<UpdatePriceProduct> selectedProducts = adapter.getSelectedModels();
        if (adapter.getData().size() > 0 && selectedProducts.size() == 0) {
            ToastUtils.showToast("请勾选商品");
            return;
        }

        // Compares against the bound views setDefaultButton and normalButton; any other view
        // adds its selection to neither list but still removes it.
        if (v == binding.setDefaultButton) {
            selectedDefault.addAll(selectedProducts);
        } else if (v == binding.normalButton) {
            selectedNormal.addAll(selectedProducts);
        }
        // The batch call fires only once refresh leaves the adapter with no data; until then the
        // dialog stays open for the next round.
        adapter.refresh();
        if (adapter.getData().size() == 0) {

            // sourceId and multiplier are passed exactly as given at construction.
            callback.batchUpdateSalePrice(sourceId, multiplier, selectedDefault, selectedNormal);
            dismiss();
        }
    }
}
