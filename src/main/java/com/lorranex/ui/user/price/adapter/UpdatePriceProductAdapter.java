/*
 * Shows products for batch price updates, each row highlighted with an outline and icon when its
 * item is in selectedModels. clickItem toggles one item, while selectedAll and removeAll set or
 * clear the whole selection. refresh then drops the selected items from the displayed data.
 * Membership is tested with contains on UpdatePriceProduct.
 */
package com.lorranex.ui.user.price.adapter;

import android.graphics.Color;
import android.support.v4.app.databinding.ProductItemBaseBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.UpdatePriceProduct;
import com.lorranex.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class UpdatePriceProductAdapter extends BaseAdapter<UpdatePriceProduct, BaseViewHolder> {

    private List<UpdatePriceProduct> selectedModels = new ArrayList<>();

    public UpdatePriceProductAdapter(@Nullable List<UpdatePriceProduct> data) {
        super(R.layout.item_update_price_product, data);
    }

    @Override
    protected void convertView(BaseViewHolder helper, UpdatePriceProduct item) {
        ProductItemBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setImageUrl(item.defaultImage);
            binding.priceText.setText(item.productName);

            binding.titleText.setText("进货价:" + (item.costPrice > 0?"￥" + CommonUtils.formatPrice(item.costPrice):"未设置"));
            binding.countText.setText("售价:￥" + CommonUtils.formatPrice(item.salePrice));

            if (selectedModels.contains(item)) {
                binding.rootLayout.setBackgroundResource(R.drawable.shape_oval_rectangle_primary_hollow_8);
                binding.iconView.setVisibility(View.VISIBLE);
            } else {
                binding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
                binding.iconView.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }

    /**
     * The position must be a valid index into getData(). Only that row is redrawn, since only its
     * highlight can change.
     */
    public void clickItem(int position) {
        UpdatePriceProduct model = getData().get(position);
        if (selectedModels.contains(model)) {
            selectedModels.remove(model);
        } else {
            selectedModels.add(model);
        }
        notifyItemChanged(position);
    }

    public void selectedAll() {
        // Clearing first keeps any item from being added twice; the size check only skips clearing
        // an already empty list.
        if (selectedModels.size() > 0) {
            selectedModels.clear();
        }
        selectedModels.addAll(getData());
        notifyDataSetChanged();
    }

    public void removeAll() {
        selectedModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live selection list, not a copy, so callers see later toggles.
     */
    public List<UpdatePriceProduct> getSelectedModels() {
        return selectedModels;
    }

    public void refresh() {
        //将选中的产品移除
        getData().removeAll(selectedModels);
        // Runs after the selected items are removed from the list returned by getData(). Clearing
        // before that removal would leave nothing to remove.
        selectedModels.clear();
        notifyDataSetChanged();
    }
}
