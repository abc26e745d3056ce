/*
 * Binds Menu items into card cells whose outer view has a fixed width and whose image is sized as
 * a percentage of a card area derived from that width. The constructor fills the inherited
 * parentWidth and parentHeight once. convertView then combines them with each item's scale, corner
 * radius and opacity, and leaves title styling to the base formatTextView.
 */
package com.lorranex.ui.menu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuCardLayoutBinding;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CardMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {
    private int itemWidth;
    public CardMenuAdapter(Context context, @Nullable List<Menu> list, int itemWidth) {
        super(R.layout.item_menu_card_layout, list);
        this.itemWidth=itemWidth;
        // The card area is the item width minus 80dp, in a 2:3 width-to-height ratio; itemWidth
        // 400px with 80dp = 240px gives 160 x 240.
        parentWidth=itemWidth-CommonUtils.dp2px(context,80);
        parentHeight=parentWidth*3/2;
    }

    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        if (item==null) return;
        ItemMenuCardLayoutBinding binding= DataBindingUtil.getBinding(helper.itemView);
        if (binding==null){
            return;
        }
        ViewGroup.LayoutParams params = binding.item.getLayoutParams();
        params.width =itemWidth;
        binding.item.setLayoutParams(params);
        // An opacity of 0 is treated as unset and shown fully opaque; any other value is a
        // percentage, so 60 becomes 0.6.
        binding.setAlpha(item.menuImgOpacity==0?1:item.menuImgOpacity/100f);
        binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
        binding.setName(item.name);
        ConstraintLayout.LayoutParams pl = (ConstraintLayout.LayoutParams) binding.imageview.getLayoutParams();
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        // previewsScaleValue is a percentage of the card area: a 160 x 240 area with 50 gives an
        // 80 x 120 image.
        pl.width = (int)(parentWidth*1.0f*item.previewsScaleValue/100);
        pl.height = (int)(parentHeight*1.0f*item.previewsScaleValue/100);
        // The radius is borderRadius percent of the image's shorter side; 80 x 120 with 20 gives
        // 16px.
        builder.setAllCorners(CornerFamily.ROUNDED,Math.min(pl.width,pl.height) * 1.0f *item.borderRadius/100);
        binding.imageview.setLayoutParams(pl);
        binding.imageview.setShapeAppearanceModel(builder.build());

        formatTextView(binding.tvTitle,item);
        // Applies the pending alpha, URL and name at once, so a recycled view holds this item's
        // values before it is drawn.
        binding.executePendingBindings();
    }
}
