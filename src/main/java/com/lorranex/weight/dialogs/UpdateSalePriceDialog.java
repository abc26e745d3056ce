/*
 * Shows a product's cost and retail prices with a currency prefix and offers a field for entering
 * a new price. Input is accepted only when the caller passes editable and PermissManager reports
 * edit permission. initView and onConfirmClick apply that same two-part test, so locking the field
 * and ignoring confirm always go together. When input is accepted, confirm requires the trimmed
 * text to parse as a float above zero. It then reports onConfirm followed by onCancel and closes.
 */
package com.lorranex.weight.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.databinding.PriceEditBinding;
import android.text.TextUtils;
import android.view.View;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.PermissManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

public class UpdateSalePriceDialog extends BaseDialog<PriceEditBinding> {
    private float price;
    private float salePrice;
    private String currentValue;
    private SaleListener listener;

    /**
     * This flag is combined with the permission check; on its own it also decides what tapping the
     * edit icon does.
     */
    private boolean editable;
    /**
     * The hint message is shown as a long toast when the edit icon is tapped in the locked state.
     * It also decides whether that icon is visible there.
     */
    private String hintMessage;
    private String currencySymbol;

    public UpdateSalePriceDialog(Context context, float price, float salePrice, String currentValue, boolean editable, String hintMessage, SaleListener listener) {
        super(context, R.layout.dialog_update_sale_price);
        this.price = price;
        this.salePrice = salePrice;
        this.currentValue = currentValue;
        this.listener = listener;
        this.editable = editable;
        this.hintMessage = hintMessage;
        // The prefix is read once here, so it stays fixed for the dialog's lifetime.
        currencySymbol=LiveDataManager.getInstance().getPrefixText();
    }

    private void onCancelClick(View v) {
        dismiss();
        // Cancel reports onCancel only; confirm reports onConfirm and then onCancel, so callers
        // see a finish on both paths.
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        // In the locked state confirm closes without calling the listener at all, so neither
        // onConfirm nor onCancel is reported.
        if (!PermissManager.getInstance().isEditProductManager() || !editable) {
            dismiss();
        } else {
            String inputStr = binding.contentEdit.getText().toString().trim();
            // Input that is empty after trimming shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(inputStr)) {
                ToastUtils.showToast("内容为空");
                return;
            }
            // With a null listener, valid input triggers nothing and the dialog stays open.
            if (listener != null) {
                String value = inputStr.trim();
                try {
                    // For example, "0" and "-3" parse but reach the non-positive toast, while
                    // "abc" throws NumberFormatException and reaches the format toast. "NaN"
                    // parses but fails fv > 0.
                    float fv = Float.parseFloat(value);
                    if (fv > 0) {
                        // The listener receives the trimmed string as typed, not the parsed float,
                        // so "12.50" arrives unchanged.
                        listener.onConfirm(value);
                        listener.onCancel();
                        dismiss();
                    } else {
                        ToastUtils.showToast("价格不能设置为0");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("输入格式错误");
                }
            }
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Each price line is the prefix concatenated with CommonUtils.formatNumber of the value.
        binding.costPriceText.setText(currencySymbol + CommonUtils.formatNumber(price));
        binding.retailPriceText.setText(currencySymbol+ CommonUtils.formatNumber(salePrice));
        binding.titleText.setText(currencySymbol);
        binding.contentEdit.setText(currentValue);

        // Users not allowed to see purchase prices get the cost row removed from the layout.
        if(!PermissManager.getInstance().isShowPurchasePrice()){
            binding.costLayout.setVisibility(View.GONE);
        }

        // When locked, the edit icon appears only if a hint message exists. In the editable case
        // its visibility is left as the layout sets it.
        if (!PermissManager.getInstance().isEditProductManager() || !editable) {
            //直接锁定控件
            binding.contentEdit.setFocusable(false);
            binding.contentEdit.setEnabled(false);
            binding.editIcon.setVisibility(TextUtils.isEmpty(hintMessage) ? View.GONE : View.VISIBLE);
        }

        binding.editIcon.setOnClickListener(v -> onHintClick(v));
        binding.callButton.setOnClickListener(v -> onConfirmClick(v));
        binding.closeIcon.setOnClickListener(v -> onCancelClick(v));

    }

    private void onHintClick(View v) {
        // This branch checks only editable, not the edit permission used elsewhere.
        if (editable) {
            binding.contentEdit.requestFocus();
        } else {
            if (!TextUtils.isEmpty(hintMessage)) {
                ToastUtils.showLongToast(hintMessage);
            }
        }
    }

    /**
     * onConfirm carries the validated input text; onCancel marks the dialog's end on both the
     * cancel and confirm paths.
     */
    public interface SaleListener {

        void onConfirm(String value);

        void onCancel();
    }
}
