/*
 * Binds the read-only product rows of a completed order: image, properties, quantity, sale price,
 * an optional wholesale price, and a struck-through retail price when the sale price is lower. The
 * wholesale flag is supplied by the parent category adapter before each list is set, so every row
 * in one list uses the same setting.
 */
package android.support.v4.app.order2;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.OrderCompleteItemBinding;
import android.support.v4.app.manager.MainDataManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Order;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

public class OrderCompleteAdapter extends BaseMenuAdapter {
    private final String currencySymbol;
    private boolean showWholesale;

    public OrderCompleteAdapter() {

        super(R.layout.item_order_complete);
        currencySymbol = MainDataManager.getInstance().getPrefixText();
    }


    @SuppressLint("SetTextI18n")
    protected void bindOrder(BaseViewHolder holder, Order item) {
        OrderCompleteItemBinding binding = (OrderCompleteItemBinding) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            binding.setOrder(item);
            String imgUrl;
            // Falls back to the thumbnail when the default image is null or empty.
            if (!TextUtils.isEmpty(item.defaultImage)) {
                imgUrl = item.defaultImage;
            } else {
                imgUrl = item.thumbnailImage;

            }
            binding.setImageUrl(imgUrl);
            binding.tvProperty.setText(item.propertys);
            // Quantity is shown with a multiplication sign, so 3 becomes "×3".
            binding.tvNumber.setText("×" + item.number);
            // Both branches set visibility, so a recycled row follows the current flag rather than
            // an earlier bind.
            if (showWholesale) {
                binding.tvWholesale.setText("批发价:"+currencySymbol + CommonUtils.formatPrice(item.costPrice));
                binding.tvWholesale.setVisibility(View.VISIBLE);
            } else {
                binding.tvWholesale.setVisibility(View.GONE);

            }
            // Retail is shown struck through only when it is positive and above the sale price, as
            // with sale 8 and retail 10. Retail 0, or a sale price at or above retail, hides it.
            if (item.retailPrice > 0 && item.salePrice < item.retailPrice) {
                binding.tvPrice.setText(currencySymbol + CommonUtils.formatPrice(item.salePrice));
                binding.tvRetailPrice.setText(currencySymbol + CommonUtils.formatPrice(item.retailPrice));
                binding.tvRetailPrice.setPaintFlags(binding.tvRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvRetailPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrice.setText(currencySymbol + CommonUtils.formatPrice(item.salePrice));
                binding.tvRetailPrice.setText("");
                // The strike-through flag is cleared explicitly because recycled views keep paint
                // flags from earlier binds.
                binding.tvRetailPrice.setPaintFlags(binding.tvRetailPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvRetailPrice.setVisibility(View.GONE);
            }

            binding.b();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrder(helper, (Order) item);
    }

    /**
     * Does not rebind; it affects only rows bound after the call.
     */
    public void setShowWholesale(boolean showWholesale) {
        this.showWholesale = showWholesale;
    }
}
