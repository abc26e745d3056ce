/*
 * Lists product states with an open or closed icon chosen by product status, where status 10
 * counts as open. The constructor flag decides whether open items also show a text label.
 */
package android.support.v4.app.product2;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ProductCommBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.xintui.R;

/**
 * 产品状态
 */
public class ProductStateAdapter extends BaseMenuAdapter<ProductCommState> {
    /**
     * Fixed for the adapter's lifetime; no setter changes it.
     */
    private boolean showStatusLabel;

    public ProductStateAdapter(boolean showStatusLabel) {
        super(R.layout.item_product_state_item);
        this.showStatusLabel = showStatusLabel;
    }

    protected void bindState(BaseViewHolder helper, ProductCommState item) {
        ProductCommBinding binding = DataBindingUtil.b(helper.itemView);
        if (binding != null) {
            binding.setProductState(item);
            binding.stateIcon.setImageResource(item.getProductStatus() == 10 ? R.mipmap.ic_check_open : R.mipmap.ic_check_close);
            // The label shows only when the flag is on and the status is 10. For example, status
            // 10 with the flag off hides it, and GONE also removes the space it takes up.
            binding.vectorText.setVisibility(this.showStatusLabel && item.getProductStatus() == 10 ? View.VISIBLE : View.GONE);
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCommState item) {
        bindState(helper, item);
    }
}
