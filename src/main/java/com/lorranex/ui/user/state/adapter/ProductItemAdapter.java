/*
 * Renders product state rows, showing an open or closed icon by status and an extra view only in
 * edit mode.
 */
package com.lorranex.ui.user.state.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.databinding.ItemProductStateItemBinding;

public class ProductItemAdapter extends BaseAdapter<ProductCommState, BaseViewHolder> {

    /**
     * Set only in the constructor, so switching mode needs a new adapter.
     */
    private boolean isEdit;

    public ProductItemAdapter(boolean isEdit) {
        super(R.layout.item_product_state_item);
        this.isEdit = isEdit;
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, ProductCommState productCommState) {
        ItemProductStateItemBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setData(productCommState);
            // Status 10 picks the open icon and any other value picks the closed one; for example,
            // status 10 with isEdit false shows the open icon but hides tvVector.
            binding.ivState.setImageResource(productCommState.getProductStatus() == 10 ? R.mipmap.ic_check_open : R.mipmap.ic_check_close);
            //仅在编辑状态且状态为10时显示
            binding.tvVector.setVisibility(isEdit && productCommState.getProductStatus() == 10 ? View.VISIBLE : View.GONE);
            binding.executePendingBindings();
        }
    }
}
