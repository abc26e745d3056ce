/*
 * A single edit dialog whose title, hint, keyboard and maximum length are chosen by an InputType
 * value, with an optional caller title and prefilled text. Confirming trims the text and rejects
 * empty input. Price and coefficient entries are converted through a float parse, and the result
 * goes to the listener along with the dialog. The dialog never closes itself on confirm, so the
 * listener decides whether to dismiss it; cancel simply dismisses.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.app.databinding.EditDialogBinding;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

public class InputDialog extends BaseDialog<EditDialogBinding> {

    /**
     * Fixed at construction and read twice: by initView to configure the field, and by
     * onConfirmClick to decide whether to parse the value.
     */
    private InputType inputType;
    private OnInputListener inputListener;
    private String defaultText;
    private String title;

    /**
     * Defaults to an empty order-password entry with no title.
     */
    public InputDialog(Context context, OnInputListener listener) {
        this(context, "", InputDialog.InputType.TYPE_PASSWORD, listener);
    }

    public InputDialog(Context context, String text, InputType inputType, OnInputListener listener) {
        super(context, R.layout.dialog_input);
        this.defaultText = text;
        this.inputType = inputType;
        this.inputListener = listener;
    }

    /**
     * Only this constructor sets a title; the others leave it null, so the title block in initView
     * is skipped.
     */
    public InputDialog(Context context, String title, String text, InputType inputType, OnInputListener listener) {
        super(context, R.layout.dialog_input);
        this.title = title;
        this.defaultText = text;
        this.inputType = inputType;
        this.inputListener = listener;
    }

    @Override
    protected void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Returning false lets the editor action keep its default handling after focus is cleared.
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            v.clearFocus();
            return false;
        });
        // Applied before the switch, so types that set their own title overwrite it.
        // TYPE_MULTIPLE, the password types and the product types keep the caller title, and the
        // two password types still replace the hint.
        if (!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
            binding.etContent.setHint("请输入" + title);
        }
        binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        binding.tvSure.setOnClickListener(v -> onConfirmClick(v));
        switch (inputType) {
            case TYPE_DISCOUNT:
                binding.tvTitle.setText("折扣");
                binding.etContent.setHint("请输入折扣比例");
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                break;
            case TYPE_PRICE:
                binding.tvTitle.setText("价格");
                binding.etContent.setHint("请输入商品价格");
                // The flags are separate bits, so adding them equals OR-ing them: a numeric
                // keyboard that also accepts a decimal point.
                binding.etContent.setInputType(android.text.InputType.TYPE_CLASS_NUMBER + android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                break;
            case TYPE_NUMBER:
                binding.tvTitle.setText("数量");
                binding.etContent.setHint("请输入商品数量");
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                break;
            case TYPE_MULTIPLE:
                // With a caller title, the title and hint set above stay; without one, the generic
                // coefficient labels are used.
                if (TextUtils.isEmpty(title)){
                    binding.tvTitle.setText("系数");
                    binding.etContent.setHint("请输入系数");
                }
                binding.etContent.setInputType(android.text.InputType.TYPE_CLASS_NUMBER + android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                break;
            case TYPE_PRE_MULTIPLE:
                binding.tvTitle.setText("平台商品溢价系数");
                binding.etContent.setHint("请输入平台系数");
                binding.etContent.setInputType(android.text.InputType.TYPE_CLASS_NUMBER + android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.tvMsg.setText("展示价格=进货价×平台系数\n（设置系数为0时，恢复默认价格）");
                binding.tvMsg.setVisibility(View.VISIBLE);
                break;
            case TYPE_AGENT_MULTIPLE:
                binding.tvTitle.setText("特殊商品溢价系数");
                binding.etContent.setHint("请输入系数");
                binding.etContent.setInputType(android.text.InputType.TYPE_CLASS_NUMBER + android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                binding.tvMsg.setText("展示价格=进货价×销售系数\n（设置系数为0时，恢复默认价格）");
                binding.tvMsg.setVisibility(View.VISIBLE);
                break;
            case TYPE_PASSWORD:
                binding.etContent.setHint("请输入订单密码");
                break;
            case TYPE_PASSWORD_LOGIN:
                binding.etContent.setHint("请输入登录密码");
                binding.etContent.setInputType(android.text.InputType.TYPE_CLASS_TEXT + android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // A password input type switches the field to a monospace font; this restores the
                // default typeface after that switch.
                binding.etContent.setTypeface(Typeface.DEFAULT);
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            case TYPE_PRODUCT_TEXT:
                binding.etContent.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                break;
            case TYPE_PPRODUCT_NUMBER:
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                break;
            case TYPE_PPRODUCT_PRICE:
                binding.etContent.setInputType(android.text.InputType.TYPE_CLASS_NUMBER + android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                break;
            default:
                break;
        }
        // Set after the filters, which TextView also applies to setText, so a default longer than
        // the type's limit is cut: a 6-character default under TYPE_DISCOUNT keeps 3 characters.
        binding.etContent.setText(defaultText);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        String textValue = binding.etContent.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and leaves the dialog open.
        if (TextUtils.isEmpty(textValue)) {
            ToastUtils.showToast("内容为空");
            return;
        }

        if (inputListener != null) {
            // price and coefficient inputs are normalised through a float parse
            if (inputType == InputType.TYPE_PRICE || inputType == InputType.TYPE_MULTIPLE) {
                try {
                    inputListener.update(this, "" + Float.parseFloat(textValue));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("输入格式错误");
                }
            } else {
                inputListener.update(this, textValue);
            }
        }
    }

    /**
     * Receives the dialog itself so the caller can dismiss it once the value is accepted.
     */
    public interface OnInputListener {
        void update(DialogInterface dialog, String inputText);
    }

    /**
     * Each constant selects one branch of the switch in initView; only TYPE_PRICE and
     * TYPE_MULTIPLE also change what onConfirmClick sends.
     */
    public enum InputType {
        TYPE_DISCOUNT,
        TYPE_PRICE,
        TYPE_NUMBER,
        TYPE_PASSWORD,
        TYPE_PASSWORD_LOGIN,
        TYPE_MULTIPLE, TYPE_PRE_MULTIPLE, TYPE_AGENT_MULTIPLE,
        TYPE_PRODUCT_TEXT,
        TYPE_PPRODUCT_NUMBER,
        TYPE_PPRODUCT_PRICE;
    }
}
