/*
 * Binds Menu items into cells whose outer view is set to a fixed width on each bind, and leaves
 * image sizing and rounding to the base class's updateImageViewSize. If the inherited parentWidth
 * and parentHeight are not both positive, that call is put off until the image view's next global
 * layout. A null item hides the row instead of binding it.
 */
package com.lorranex.ui.menu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuSingleLayoutBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SingleLayoutMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {

    private int itemWidth;

    public SingleLayoutMenuAdapter(@Nullable List<Menu> list, int itemWidth) {
        super(R.layout.item_menu_single_layout, list);
        this.itemWidth=itemWidth;
    }


    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        ItemMenuSingleLayoutBinding binding= DataBindingUtil.getBinding(helper.itemView);
        if (binding==null){
            return;
        }

        if (item!=null){
            helper.itemView.setVisibility(View.VISIBLE);
            // The width is reapplied on every bind, not only when the holder is created, so it
            // holds after recycling.
            ViewGroup.LayoutParams params=binding.item.getLayoutParams();
            params.width =itemWidth;
            binding.item.setLayoutParams(params);

            // Opacity 0 counts as unset and gives 1.0; 25 gives 0.25.
            binding.setAlpha(item.menuImgOpacity==0?1:item.menuImgOpacity/100f);
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
            binding.setName(item.name);

            // Tagging before sizing means the image view carries this item's onlyId whether sizing
            // runs now or from the listener.
            binding.imageview.setTag(item.onlyId);
            if (parentWidth>0&&parentHeight>0){
                updateImageViewSize(binding.relativelayout,binding.imageview,item.previewsScaleValue,item.borderRadius,item.onlyId);
            }else {
                // A one-shot listener: it unregisters first and then sizes, so later layout passes
                // don't repeat the call.
                binding.imageview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.imageview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        updateImageViewSize(binding.relativelayout,binding.imageview,item.previewsScaleValue,item.borderRadius,item.onlyId);
                    }
                });
            }

            formatTextView(binding.tvTitle,item);

        }else {
            helper.itemView.setVisibility(View.GONE);
        }
        // This is flushed on both branches, so queued values are applied before the row is drawn,
        // hidden or not.
        binding.executePendingBindings();
    }

}
