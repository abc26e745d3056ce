/*
 * Binds Menu items into rows showing an image and a title. For each real item it sets opacity, the
 * thumbnail URL, the name and an onlyId tag, and then sizes the image through the base class's
 * updateImageViewSize. That call is put off until the image view's next global layout if the
 * inherited parent size is not yet positive. Finally the title is styled by formatTextView.
 */
package com.lorranex.ui.menu.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import android.support.v4.app.databinding.ItemMenuMultiLayoutBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MultiLayoutMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {


    public MultiLayoutMenuAdapter(@Nullable List<Menu> list) {
        super(R.layout.item_menu_multi_layout, list);
    }

    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        // The binding is read back from the item view, not inflated here, so rows must come from
        // data-binding inflation; if they don't, nothing is bound.
        ItemMenuMultiLayoutBinding binding= DataBindingUtil.getBinding(helper.itemView);
        if (binding==null){
            return;
        }
        // A null item hides the row instead of binding it; a real item shows it again.
        if (item!=null){
            helper.itemView.setVisibility(View.VISIBLE);
            binding.setAlpha(item.menuImgOpacity==0?1:item.menuImgOpacity/100f);
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
            binding.setName(item.name);
            binding.imageview.setTag(item.onlyId);

            // The sizing helper runs at once only when both inherited parent dimensions are
            // positive.
            if (parentWidth>0&&parentHeight>0){
                updateImageViewSize(binding.relativelayout,binding.imageview,item.previewsScaleValue,item.borderRadius,item.onlyId);
            }else {
                // The listener is registered on the image view's tree observer and removes itself
                // on its first call, so sizing runs once per bind.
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


        // This runs on both branches, so pending values are flushed even when the row is hidden.
        binding.executePendingBindings();
    }



}
