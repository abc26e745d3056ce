/*
 * Shows orders grouped by OrderCategory. Each group row holds a nested list driven by
 * IntentionOrderAdapter and a total after discount. Clicks on a nested item's buttons come back to
 * handlerData, which edits the Order in place (quantity, price or note) or asks to delete it. It
 * then rebinds the group row so its total is recomputed, and calls the OnChangeDataListener so the
 * owner can react. The deletion itself is left to the listener, which receives both the group
 * index and the item index.
 */
package com.lorranex.ui.order.fragment.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.PermissManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.databinding.ItemOrderProductNewBinding;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.NoteDialog;

import java.util.ArrayList;
import java.util.List;

public class IntentionOrderNewAdapter extends BaseAdapter<OrderCategory, BaseViewHolder> {

    /**
     * Price prefix read once at construction and put before every group total.
     */
    private final String prefixText = LiveDataManager.getInstance().getPrefixText();

    private OnChangeDataListener changeDataListener;
    /**
     * Percentage applied to each group total: 100 leaves it unchanged, and 90 shows 90 percent of
     * it.
     */
    private int discount;

    public IntentionOrderNewAdapter(OnChangeDataListener listener) {
        super(R.layout.item_order_product_new);
        changeDataListener = listener;
    }

    /**
     * Stores the discount without rebinding, so it takes effect on the next bind.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Stores the discount and rebinds every group so all totals use it at once.
     */
    public void setDiscountNotify(int discount) {
        this.discount = discount;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertView(@NonNull BaseViewHolder helper, OrderCategory category) {
        ItemOrderProductNewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setCategory(category);
            List<Order> list = category.orderInfos;
            float total = 0;
            // Only items with orderProductStatus 0 count. For example, 10 × 3 and 5 × 2, both at
            // status 0, give 40, and a discount of 90 then shows 36.
            if (list != null && list.size() > 0) {
                for (Order order : list) {
                    if (order.orderProductStatus == 0){
                        total += order.salePrice *order.number;
                    }
                }
            }
            binding.tvTotal.setText(prefixText + CommonUtils.formatPrice(total*discount/100f));
            binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // The nested adapter stays attached to the row's RecyclerView. It is created and given
            // its click setup only the first time this row view is bound, and reused after that.
            IntentionOrderAdapter adapter = (IntentionOrderAdapter) binding.rvOrder.getAdapter();
            if (adapter == null) {
                adapter = new IntentionOrderAdapter();
                binding.rvOrder.setAdapter(adapter);
                adapter.addChildClickViewIds(R.id.iv_reduce, R.id.iv_add, R.id.iv_delete, R.id.tv_note, R.id.tv_number, R.id.rl_price);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        // The group index is read from the holder when the click happens, not when
                        // the listener is made. This keeps it right after the row view is bound to
                        // another group.
                        IntentionOrderNewAdapter.this.handlerData(view, (IntentionOrderAdapter) baseQuickAdapter, helper.getLayoutPosition(), i);
                    }
                });
            }
            // A null list clears the reused child adapter so no previous group's data remains.
            if (list != null) {
                adapter.setNewInstance(list);
            } else {
                adapter.setNewInstance(new ArrayList<>());
            }
            binding.executePendingBindings();
        }
    }

    /**
     * position is the group row index and position2 the index inside that group's nested list. The
     * order is fetched from the nested adapter, so edits change the same object held in the
     * group's list.
     */
    private void handlerData(View view, IntentionOrderAdapter adapter, int position, int position2) {
        Order order = adapter.getItem(position2);
        switch (view.getId()) {
            case R.id.iv_add:
                order.number++;
                // Rebinding the group row recomputes its total and hands the list to the nested
                // adapter again.
                notifyItemChanged(position);
                changeDataListener.update();
                break;
            case R.id.iv_delete:
                // Nothing here removes the item; the listener's delete runs only from the dialog's
                // confirm callback.
                DialogUtils.showSimpleDialog(view.getContext(), "删除提示", "确定要删除这个商品吗？", () -> changeDataListener.delete(position, position2));
                break;
            case R.id.iv_reduce:
                // This button never takes the quantity below 1; at 1 the tap does nothing.
                if (order.number > 1) {
                    order.number--;
                    notifyItemChanged(position);
                    changeDataListener.update();
                }
                break;
            case R.id.rl_price:
                // Without the order-price permission the tap is ignored.
                if (!PermissManager.getInstance().isOrederPrice()) {
                    return;
                }
                // The dialog starts from the price text shown in the row. An edit is applied only
                // when the entered text differs from that text as a string.
                String oldPrice = ((TextView) view.findViewById(R.id.tv_price)).getText().toString();
                InputDialog dialog = new InputDialog(
                        view.getContext(), oldPrice, InputDialog.InputType.TYPE_PRICE,
                        (dialog1, text) -> {
                            dialog1.dismiss();
                            if (!oldPrice.equals(text)) {
                                order.salePrice = CommonUtils.parseFloat(text);
                                notifyItemChanged(position);
                                changeDataListener.update();
                            }
                        }
                );
                dialog.show();
                break;
            case R.id.tv_note:
                // Notes open only for items with status 0 that still have a product. NoteDialog
                // gets the order itself, and its callback calls update.
                if (order.orderProductStatus == 0 && order.product != null) {
                    NoteDialog noteDialog = new NoteDialog(view.getContext(), order, () -> changeDataListener.update());
                    noteDialog.show();
                }
                break;
            case R.id.tv_number:
                InputDialog numDialog = new InputDialog(view.getContext(), String.valueOf(order.number), InputDialog.InputType.TYPE_NUMBER,
                        (dialog1, text) -> {
                            dialog1.dismiss();
                            int num;
                            try {
                                // Text that is not an integer closes the dialog with no change.
                                num = Integer.valueOf(text);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // Values below 1 are raised to 1, so 0 or -3 become 1. Nothing is
                            // notified when the result equals the current quantity.
                            if (num < 1) {
                                num = 1;
                            }
                            if (order.number != num) {
                                order.number = num;
                                notifyItemChanged(position);
                                changeDataListener.update();
                            }
                        });
                numDialog.show();
                break;
        }
    }

    /**
     * Implemented by the owner of the list. update follows every quantity, price or note change,
     * and delete is called after confirmation with the group and item indexes.
     */
    public interface OnChangeDataListener {
        void update();

        void delete(int position, int position2);
    }
}
