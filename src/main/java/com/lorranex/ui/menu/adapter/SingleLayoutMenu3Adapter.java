/*
 * Binds Menu items into fixed-width cells in which a square image is placed inside a content box
 * with an added text allowance. The constructor takes the image size and text height from the
 * first list item and enlarges contentWidth by that height. onItemViewHolderCreated turns these
 * values into the size and margins of each new holder. convertView sets per-item opacity,
 * thumbnail, name, corner radius and title style, and hides rows for null items.
 */
package com.lorranex.ui.menu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuSingleLayout3Binding;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SingleLayoutMenu3Adapter extends BaseAdapter<Menu, BaseViewHolder> {


    private int itemWidth;
    private int imageWidth;
    private int contentWidth;
    private int fontHeight;
    public SingleLayoutMenu3Adapter(Context context, @Nullable List<Menu> list, int itemWidth, int contentWidth) {
        super(R.layout.item_menu_single_layout_3, list);
        this.itemWidth=itemWidth;
        this.contentWidth=contentWidth;
        // With no items, imageWidth and fontHeight stay 0 and contentWidth stays as the caller
        // passed it.
        if (list!=null && list.size()>0){
            Menu menu=list.get(0);
            // For example, contentWidth 200 and scale 60 give a 120px image.
            imageWidth = (int)(contentWidth*1.0f*menu.previewsScaleValue/100);
            // The text allowance is twice the menu font size in sp, converted to px; font size 14
            // gives spToPx(28).
            fontHeight = CommonUtils.spToPx(menu.menuFontSize*2);
            // contentWidth grows only after imageWidth has been taken from it, so the image scales
            // from the caller's width and only the margins see the larger value.
            this.contentWidth+=fontHeight;
        }
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder baseViewHolder, int i) {
        super.onItemViewHolderCreated(baseViewHolder, i);
        ConstraintLayout item=baseViewHolder.itemView.findViewById(R.id.item);
        ViewGroup.LayoutParams params=item.getLayoutParams();
        params.width =itemWidth;
        item.setLayoutParams(params);

        ShapeableImageView imageView= baseViewHolder.itemView.findViewById(R.id.imageview);
        // The cast requires the image's parent to be a ConstraintLayout, whose params carry the
        // margins set below.
        ConstraintLayout.LayoutParams pl = (ConstraintLayout.LayoutParams)imageView.getLayoutParams();
        pl.width=pl.height=imageWidth;
        // Equal side margins centre the enlarged content width in the cell; itemWidth 300 and
        // contentWidth 200 + 28 give (300 − 228) / 2 = 36px, using integer division.
        pl.leftMargin=pl.rightMargin=(itemWidth-contentWidth)/2;
        // Subtracting fontHeight undoes the earlier enlargement, so the top gap is (original
        // contentWidth − imageWidth) / 2; here (228 − 120 − 28) / 2 = 40px.
        pl.topMargin=(contentWidth-imageWidth-fontHeight)/2;

        imageView.setLayoutParams(pl);
    }

    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        ItemMenuSingleLayout3Binding binding= DataBindingUtil.getBinding(helper.itemView);
        if (binding==null){
            return;
        }

        if (item!=null){
            helper.itemView.setVisibility(View.VISIBLE);
            binding.setAlpha(item.menuImgOpacity==0?1:item.menuImgOpacity/100f);
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
            binding.setName(item.name);

            ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
            // The corner radius is a percentage of the shared image side, not of each item's own
            // size.
            float radius = imageWidth*1.0f*item.borderRadius/100;
            //图片圆角度数
            builder.setAllCorners(CornerFamily.ROUNDED,radius);
            binding.imageview.setShapeAppearanceModel(builder.build());
            formatTextView(binding.tvTitle,item);

        }else {
            helper.itemView.setVisibility(View.GONE);
        }
        binding.executePendingBindings();
    }

}
