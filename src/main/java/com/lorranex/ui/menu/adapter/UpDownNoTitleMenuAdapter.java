/*
 * Binds menu entries to rows showing only an image, with opacity and size taken from each Menu.
 * Sizing goes through the inherited updateImageViewSize. It is called at once when the shared
 * parentWidth and parentHeight are both positive, and otherwise from a global layout listener that
 * waits for the first layout pass.
 */
package com.lorranex.ui.menu.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuUpDownNoTitleLayoutBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class UpDownNoTitleMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {

    public UpDownNoTitleMenuAdapter(@Nullable List<Menu> data) {
        super(R.layout.item_menu_up_down_no_title_layout, data);
    }

    @Override
    protected void convertView(BaseViewHolder vh, Menu item) {
        ItemMenuUpDownNoTitleLayoutBinding binding = DataBindingUtil.getBinding(vh.itemView);
        if (binding != null) {
            if (item != null) {
                vh.itemView.setVisibility(View.VISIBLE);
                // Opacity 0 counts as fully opaque; other values are percentages, so 75 gives
                // 0.75.
                binding.setAlpha(item.menuImgOpacity == 0 ? 1f : item.menuImgOpacity / 100f);
                binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
                // Tagged with the item's onlyId before sizing, so a deferred call can be matched
                // to the item this view still shows.
                binding.imageview.setTag(item.onlyId);
                if (parentWidth > 0 && parentHeight > 0) {
                    updateImageViewSize(binding.relativelayout, binding.imageview,
                            item.previewsScaleValue, item.borderRadius, item.onlyId);
                } else {
                    // Parent size is unknown until the first layout pass
                    binding.imageview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Unregistered first so each registration sizes the view only once.
                            binding.imageview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            updateImageViewSize(binding.relativelayout, binding.imageview,
                                    item.previewsScaleValue, item.borderRadius, item.onlyId);
                        }
                    });

                }
            } else {
                vh.itemView.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }

}
