/*
 * Shows an editable order grouped by category, where each category row gets a discounted subtotal
 * and a nested OrderProductEditAdapter listing its products. Taps on a product's reduce, add,
 * delete, price, quantity and note controls come back through handleChildClick with the category's
 * layout position and the product's position in the child list. Quantity and price edits change
 * the Order in place, rebind the category row so its subtotal is recomputed, and call onChanged.
 * Deletions are passed to onDelete for the owner to perform.
 */
package android.support.v4.app.order2;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v4.app.adapter.BaseItemHolder;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.OrderCategoryItemBinding;
import android.support.v4.app.helper.PermissionManager;
import android.support.v4.app.listener.OnItemChildClickListener;
import android.support.v4.app.manager.MainDataManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.NoteDialog;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class OrderCategoryEditAdapter extends BaseMenuAdapter {
    // percentage applied to the category total
    private int discountRate;
    private final String currencySymbol;
    /**
     * Must be non-null, since every edit and deletion calls it without a check.
     */
    private OnOrderActionListener listener;

    /**
     * outPosition is the category row's layout position and adapterPosition the product's index
     * within that category's child list.
     */
    public interface OnOrderActionListener {
        void onDelete(int outPosition, int adapterPosition);

        void onChanged();
    }

    public OrderCategoryEditAdapter(OnOrderActionListener listener) {
        super(R.layout.item_order_product_new);
        this.listener = listener;
        currencySymbol = MainDataManager.getInstance().getPrefixText();
    }

    /**
     * Reduce and add fall through to the shared update at the end; every other case either opens a
     * dialog or returns.
     */
    private void handleChildClick(View view, OrderProductEditAdapter adapter, int outPosition, int adapterPosition) {
        final Order order = (Order) adapter.getItem(adapterPosition);
        int newNumber;
        switch (view.getId()) {
            case R.id.iv_reduce:
                newNumber = order.number;
                // Quantity never drops below 1 this way: at 1 the tap is ignored, at 3 it becomes
                // 2.
                if (newNumber > 1) {
                    newNumber--;
                } else {
                    return;
                }
                break;
            case R.id.iv_add:
                newNumber = order.number;
                newNumber++;
                break;
            case R.id.iv_delete:
                DialogUtils.showSimpleDialog(view.getContext(), "删除提示", "确定要删除这个商品吗？", () -> deleteOrder(outPosition, adapterPosition));
                return;
            case R.id.rl_price: {
                // Without the price permission the tap does nothing.
                if (!PermissionManager.getInstance().hasOrderPrice()) {
                    return;
                }
                // The old price is read from the displayed text, so applyPrice compares strings
                // rather than numbers.
                final String oldPrice = ((TextView) view.findViewById(R.id.tv_price)).getText().toString();
                new InputDialog(view.getContext(), oldPrice, InputDialog.InputType.TYPE_PRICE, (dialog, editValue) -> applyPrice(oldPrice, order, outPosition, dialog, editValue)).show();
            }
            return;
            case R.id.tv_number:
                new InputDialog(view.getContext(), String.valueOf(order.number), InputDialog.InputType.TYPE_NUMBER, (dialog, editValue) -> applyNumber(order, outPosition, dialog, editValue)).show();
                return;
            case R.id.tv_note: {
                // Notes are editable only for products with status 0 that have product details
                // loaded.
                if (order.orderProductStatus != 0) {
                    return;
                }
                if (order.product == null) {
                    return;
                }
                new NoteDialog(view.getContext(), order, () -> notifyListener()).show();
                return;
            }

            default:
                return;
        }
        order.number = newNumber;
        // Rebinding the category row recomputes its subtotal and resets the child list to the same
        // Order objects.
        notifyItemChanged(outPosition);
        listener.onChanged();
    }

    /**
     * The dialog closes first, so it closes even when the input is not a whole number, in which
     * case nothing changes. Values below 1 are raised to 1, so "0" or "-3" become 1. onChanged
     * fires only if the quantity actually differs.
     */
    private void applyNumber(Order order, int outPosition, DialogInterface dialog, String text) {
        dialog.dismiss();

        int value;
        try {
            value = Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return;
        }
        if (value < 1) {
            value = 1;
        }
        if (order.number != value) {
            order.number = value;
            notifyItemChanged(outPosition);
            listener.onChanged();
        }
    }

    private void applyPrice(String oldPrice, Order order, int outPosition, DialogInterface dialog, String text) {
        dialog.dismiss();

        // Compared as text, so an entered "12" against a shown "12.00" still counts as a change
        // and is parsed and stored.
        if (!oldPrice.equals(text)) {

            order.salePrice = CommonUtils.parseFloat(text);
            notifyItemChanged(outPosition);
            listener.onChanged();
        }
    }

    /**
     * The adapter removes nothing itself; removal is left to the listener.
     */
    private void deleteOrder(int outPosition, int adapterPosition) {
        listener.onDelete(outPosition, adapterPosition);
    }


    private void notifyListener() {
        listener.onChanged();
    }

    @SuppressLint("SetTextI18n")
    protected void bindCategory(BaseViewHolder holder, OrderCategory item) {
        OrderCategoryItemBinding binding = (OrderCategoryItemBinding) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            binding.setCategory(item);
            // Only products with status 0 add to the subtotal, and the sum is then scaled by
            // discountRate. For example, 2 × 12.5 + 1 × 10 = 35 at rate 80 gives 28. While the
            // rate is still 0 the shown total is 0.
            float total = 0;
            List<Order> orderList = item.orderInfos;
            if (orderList != null) {
                if (orderList.size() > 0) {
                    for (Order order : orderList) {
                        if (order.orderProductStatus != 0) {
                            continue;
                        }
                        total += order.salePrice * order.number;
                    }
                }
            }
            total = total * discountRate / 100;
            binding.tvTotal.setText(currencySymbol + CommonUtils.formatPrice(total));
            binding.rvProducts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            OrderProductEditAdapter childAdapter = (OrderProductEditAdapter) binding.rvProducts.getAdapter();
            // The child adapter and its click listener are created once per item view and reused
            // after recycling. The listener reads holder.getLayoutPosition() at click time, so the
            // category position stays current.
            if (childAdapter == null) {
                childAdapter = new OrderProductEditAdapter();
                binding.rvProducts.setAdapter(childAdapter);
                childAdapter.addChildClickViewIds(new int[]{R.id.iv_reduce, R.id.iv_add, R.id.iv_delete, R.id.tv_note, R.id.tv_number, R.id.rl_price});
                childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseItemHolder adapter, View view, int adapterPosition) {
                        handleChildClick(view, (OrderProductEditAdapter) adapter, holder.getLayoutPosition(), adapterPosition);
                    }
                });
            }

            // A null product list is replaced by an empty list, so a recycled row does not keep
            // the previous category's products.
            if (orderList != null) {
                childAdapter.setList(orderList);
            } else {
                childAdapter.setList(new ArrayList<Order>());
            }
            binding.b();
        }


    }

    /**
     * Stores the rate without rebinding; rows already on screen keep their old totals until
     * refreshDiscountRate or another rebind.
     */
    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, Object item) {
        bindCategory(helper, (OrderCategory) item);

    }

    /**
     * Rebinds all rows so every subtotal is recomputed with the new rate.
     */
    public void refreshDiscountRate(int discountRate) {
        this.discountRate = discountRate;
        notifyDataSetChanged();

    }
}
