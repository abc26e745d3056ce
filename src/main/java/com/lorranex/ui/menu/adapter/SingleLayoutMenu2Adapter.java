/*
 * Binds Menu items into fixed-width cells with a square image whose side is computed once, from
 * the first list item. The constructor derives imageWidth. onItemViewHolderCreated applies
 * itemWidth and imageWidth once to each new holder's views. convertView sets only per-item values:
 * opacity, thumbnail, name, corner radius and title style. Because sizing is done per holder,
 * every row uses the first item's scale, and a null item hides its row.
 */
package com.lorranex.ui.menu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuSingleLayout2Binding;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SingleLayoutMenu2Adapter extends BaseAdapter<Menu, BaseViewHolder> {


    private int itemWidth;
    private int imageWidth;
    public SingleLayoutMenu2Adapter(Context context, @Nullable List<Menu> list,int itemWidth) {
        super(R.layout.item_menu_single_layout_2, list);
        this.itemWidth=itemWidth;
        // With a null or empty list, imageWidth stays 0, and holders created later get a
        // zero-sized image.
        if (list!=null && list.size()>0){
            Menu menu=list.get(0);
            // Side = (itemWidth − 2 × 10dp) × scale%; itemWidth 300px, 10dp = 30px and scale 80
            // give (300 − 60) × 0.8 = 192px.
            imageWidth = (int)((itemWidth-CommonUtils.dp2px(context,10)*2)*1.0f*menu.previewsScaleValue/100);
        }
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder baseViewHolder, int i) {
        // Sizing happens once, when the holder is created, not on each bind, so a recycled holder
        // keeps these dimensions.
        super.onItemViewHolderCreated(baseViewHolder, i);
        View item=baseViewHolder.itemView.findViewById(R.id.item);
        ViewGroup.LayoutParams params=item.getLayoutParams();
        params.width =itemWidth;
        item.setLayoutParams(params);

        ShapeableImageView imageView= baseViewHolder.itemView.findViewById(R.id.imageview);
        ViewGroup.LayoutParams pl = imageView.getLayoutParams();
        // The image is kept square by giving both sides the one precomputed width.
        pl.width=pl.height=imageWidth;

        imageView.setLayoutParams(pl);
    }

    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        ItemMenuSingleLayout2Binding binding= DataBindingUtil.getBinding(helper.itemView);
        if (binding==null){
            return;
        }

        if (item!=null){
            helper.itemView.setVisibility(View.VISIBLE);
            binding.setAlpha(item.menuImgOpacity==0?1:item.menuImgOpacity/100f);
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
            binding.setName(item.name);

            ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
            // The radius is borderRadius percent of the side: 192px with 50 gives 96px, which is a
            // full circle.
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
