/*
 * Binds rows for product solution relations: the title is the SKU model when the type is 1 and the
 * show name otherwise, the row at the adapter's selected position gets the selected look, and a
 * count badge is drawn on the tag area. Each tag view keeps its own badge object in its view tag,
 * so a recycled row reuses that badge instead of adding a new one.
 */
package com.lorranex.ui.product.detail.adapter.provider;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.databinding.ItemProductTagBinding;
import com.lorranex.ui.product.detail.adapter.TagSelectedAdapter;
import com.lorranex.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import q.rorbin.badgeview.QBadgeView;

public class ProductProvider extends BaseItemProvider<BaseModel> {

    private TagSelectedAdapter tagSelectedAdapter;

    public ProductProvider(TagSelectedAdapter tagSelectedAdapter){
        this.tagSelectedAdapter = tagSelectedAdapter;
    }

    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder helper, int viewType) {
        DataBindingUtil.bind(helper.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseModel model) {
        if (model == null) return;
        ItemProductTagBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if(binding != null){
            ProductSolutionRelation solutionRelation = (ProductSolutionRelation)model;
            //类型为1时显示SKU型号，否则显示名称
            if(solutionRelation.type == 1){
                binding.setTitle(solutionRelation.skuModel);
            }else{
                binding.setTitle(solutionRelation.getShowName());
            }
            // Uses the layout position, the same kind of position passed to setSelectedPosition;
            // both branches reset the look so recycled views do not carry it over.
            if(tagSelectedAdapter.getSelectedPosition() == helper.getLayoutPosition()){
                binding.ivTagDetail.setVisibility(View.VISIBLE);
                binding.relativelayout.setBackgroundResource(R.drawable.shape_product_tag_selected);
            }else{
                binding.ivTagDetail.setVisibility(View.GONE);
                binding.relativelayout.setBackgroundResource(R.drawable.shape_product_tag_normal);
            }
            // Runs on every bind so the badge follows this row's number even when the view is
            // reused for another row.
            showBadgeView(getContext(), binding.rlTag, solutionRelation.number);
            binding.executePendingBindings();
        }
    }

    /**
     * The QBadgeView is stored as the target view's tag: the first bind of a view creates, styles
     * and stores it, and later binds of that view only update the number.
     */
    private void showBadgeView(Context context, View targetView, int badgeNumber) {
        QBadgeView badgeView = (QBadgeView)targetView.getTag();
        if(badgeView == null){
            badgeView = new QBadgeView(context);
            badgeView.bindTarget(targetView).setGravityOffset(0, true).setBadgeBackgroundColor(Color.WHITE)
                    .setBadgeTextColor(ContextCompat.getColor(context, R.color.colorPrimary)).setBadgeGravity(Gravity.START | Gravity.TOP)
                    .setExactMode(true).setBadgePadding(3, true).setBadgeTextSize(8, true);
            
            targetView.setTag(badgeView);
        }
        // Counts of 1 or less are passed as 0, e.g. 1 gives 0 and 4 gives 4, so only counts of two
        // or more reach the badge unchanged.
        badgeView.setBadgeNumber(badgeNumber <= 1?0:badgeNumber);
    }

    @Override
    public int getItemViewType() {
        return TagSelectedAdapter.PRODUCT_VIEW;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_product_tag;
    }
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseModel data, int position) {
        ToastUtils.showToast("-----"+position);
    }
}
