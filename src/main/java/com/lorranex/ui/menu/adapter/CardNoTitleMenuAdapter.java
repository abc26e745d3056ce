/*
 * Binds Menu items into fixed-width card cells that have no title text. Image sizing and rounding
 * are handed to the base class's updateImageViewSize. If the inherited parentWidth and
 * parentHeight are not both positive, that call waits for the container's next global layout. Each
 * image view is tagged with the item's onlyId, which is also passed to the helper.
 */
package com.lorranex.ui.menu.adapter;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuCardNoTitleLayoutBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

//卡片无标题
public class CardNoTitleMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {
    private int itemWidth;

    public CardNoTitleMenuAdapter(@Nullable List<Menu> list, int itemWidth) {
        super(R.layout.item_menu_card_no_title_layout, list);
        this.itemWidth=itemWidth;
    }

    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        if(item == null){
            return;
        }

        ItemMenuCardNoTitleLayoutBinding binding= DataBindingUtil.getBinding(helper.itemView);
        if (binding==null){
            return;
        }
        ViewGroup.LayoutParams params = binding.item.getLayoutParams();
        // The width is applied on every bind, so it still holds after a holder is recycled.
        params.width =itemWidth;
        binding.item.setLayoutParams(params);
        binding.setAlpha(item.menuImgOpacity==0?1:item.menuImgOpacity/100f);
        binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));

        // The tag is set on every bind, so a recycled image view carries its latest item's onlyId
        // when updateImageViewSize runs, even if that call comes later from the listener.
        binding.imageview.setTag(item.onlyId);

        // This adapter never sets parentWidth or parentHeight itself, so which branch runs depends
        // on the base class.
        if (parentWidth>0&&parentHeight>0){
            updateImageViewSize(binding.relativelayout,binding.imageview,item.previewsScaleValue,item.borderRadius,item.onlyId);
        }else {
            // The listener removes itself on its first callback, so sizing runs once per bind and
            // not on every later layout pass.
            binding.relativelayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.relativelayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    updateImageViewSize(binding.relativelayout,binding.imageview,item.previewsScaleValue,item.borderRadius,item.onlyId);
                }
            });
        }
        binding.executePendingBindings();
    }
}
