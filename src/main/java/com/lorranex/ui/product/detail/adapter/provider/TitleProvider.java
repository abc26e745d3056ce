/*
 * Binds title rows whose text and badge count are held in this provider, not in the row model, and
 * are set through the adapter's setTitle and setBadgeNumber. Every title row therefore shows the
 * same name and count, with the selected look when its layout position equals the adapter's
 * selected position. The badge object lives in the tag view's tag and is looked up again on each
 * bind before its number is set.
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
import com.lorranex.databinding.ItemProductTagBinding;
import com.lorranex.ui.product.detail.adapter.TagSelectedAdapter;
import com.lorranex.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import q.rorbin.badgeview.QBadgeView;

public class TitleProvider extends BaseItemProvider<BaseModel> {
    private TagSelectedAdapter tagSelectedAdapter;
    /**
     * Refers to the badge of the row bound most recently; createShopBadgeView has to run before it
     * is used in convert.
     */
    private QBadgeView shopBadgeView;
    /**
     * Name and count stay as set until replaced; the count starts at 0 and a null name is handed
     * to the binding as is.
     */
    private String name;
    private int badgeNumber;

    public TitleProvider(TagSelectedAdapter tagSelectedAdapter){
        this.tagSelectedAdapter = tagSelectedAdapter;
    }

    public void setTitle(String name){
        this.name = name;
    }
    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder helper, int viewType) {
        DataBindingUtil.bind(helper.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseModel model) {
        // A null model skips the whole bind, even though the title text does not come from the
        // model.
        if (model == null) return;
        ItemProductTagBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if(binding != null){
            binding.setTitle(name);
            if(tagSelectedAdapter.getSelectedPosition() == helper.getLayoutPosition()){
                binding.ivTagDetail.setVisibility(View.VISIBLE);
                binding.relativelayout.setBackgroundResource(R.drawable.shape_product_tag_selected);
            }else{
                binding.ivTagDetail.setVisibility(View.GONE);
                binding.relativelayout.setBackgroundResource(R.drawable.shape_product_tag_normal);
            }
            // Reuses the badge already bound to this row view, or creates one for it.
            createShopBadgeView(getContext(), binding.rlTag);
            // Counts of 1 or less become 0, e.g. 1 gives 0 and 7 gives 7.
            shopBadgeView.setBadgeNumber(badgeNumber <= 1?0:badgeNumber);
            binding.executePendingBindings();
        }
    }
    @Override
    public int getItemViewType() {
        return TagSelectedAdapter.TITLE_VIEW;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_product_tag;
    }
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseModel data, int position) {
        ToastUtils.showToast("-----"+position);
    }

    /**
     * Leaves its result in shopBadgeView rather than returning it, so convert must call this
     * first; a new badge is styled and stored in the view's tag only when the tag is empty.
     */
    private void createShopBadgeView(Context context, View targetView) {
        shopBadgeView = (QBadgeView) targetView.getTag();
        if(shopBadgeView == null){
            shopBadgeView = new QBadgeView(context);
            shopBadgeView.bindTarget(targetView).setGravityOffset(0, true).setBadgeBackgroundColor(Color.WHITE)
                    .setBadgeTextColor(ContextCompat.getColor(context, R.color.colorPrimary)).setBadgeGravity(Gravity.START | Gravity.TOP)
                    .setExactMode(true).setBadgePadding(3, true).setBadgeTextSize(8, true);
            targetView.setTag(shopBadgeView);
        }
    }

    /**
     * Only stores the count; title rows show it on their next bind, for example after the adapter
     * calls notifyDataSetChanged.
     */
    public void setBadgeNumber(int badgeNumber){
        this.badgeNumber = badgeNumber;
    }
}
