/*
 * Binds rows for product solution items, using the item's setMealName field as the title and
 * marking the row at the adapter's selected position with the detail icon and the selected
 * background.
 */
package com.lorranex.ui.product.detail.adapter.provider;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductSolutionItem;
import com.lorranex.databinding.ItemProductTagBinding;
import com.lorranex.ui.product.detail.adapter.TagSelectedAdapter;
import com.lorranex.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

public class MultiProvider extends BaseItemProvider<BaseModel> {

    private TagSelectedAdapter tagSelectedAdapter;

    public MultiProvider(TagSelectedAdapter tagSelectedAdapter){
        this.tagSelectedAdapter = tagSelectedAdapter;
    }

    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder helper, int viewType) {
        // Binds the row view so convert can get the binding back; without it getBinding returns
        // null and the row stays empty.
        DataBindingUtil.bind(helper.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseModel model) {
        if (model == null) return;
        ItemProductTagBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if(binding != null){
            ProductSolutionItem item = (ProductSolutionItem)model;
            binding.setTitle(item.setMealName);
            // Both branches set the icon and the background, so a reused view never keeps a
            // previous row's highlight; a selected position of -1 matches nothing.
            if(tagSelectedAdapter.getSelectedPosition() == helper.getLayoutPosition()){
                binding.ivTagDetail.setVisibility(View.VISIBLE);
                binding.relativelayout.setBackgroundResource(R.drawable.shape_product_tag_selected);
            }else{
                binding.ivTagDetail.setVisibility(View.GONE);
                binding.relativelayout.setBackgroundResource(R.drawable.shape_product_tag_normal);
            }
            binding.executePendingBindings();
        }
    }
    @Override
    public int getItemViewType() {
        return TagSelectedAdapter.MULTI_VIEW;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_product_tag;
    }
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseModel data, int position) {
        // Item clicks only show a toast with the position.
        ToastUtils.showToast("-----"+position);
    }
}
