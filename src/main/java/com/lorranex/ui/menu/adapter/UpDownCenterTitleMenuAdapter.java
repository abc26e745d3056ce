/*
 * Binds menu entries to rows showing a rounded, translucent image with a centered title, sized as
 * a percentage of the parent. convertView fills the binding and styles the title, then sizes the
 * image either at once or from a one-shot global layout listener. The listener is used while the
 * inherited parentWidth and parentHeight are unknown. updateItemSize stores the measured parent
 * size in those shared fields, so later rows skip the listener.
 */
package com.lorranex.ui.menu.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuUpDownCenterTitleLayoutBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class UpDownCenterTitleMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {

    public UpDownCenterTitleMenuAdapter(@Nullable List<Menu> data) {
        super(R.layout.item_menu_up_down_center_title_layout, data);
    }

    @Override
    protected void convertView(BaseViewHolder vh, Menu item) {
        ItemMenuUpDownCenterTitleLayoutBinding binding = DataBindingUtil.getBinding(vh.itemView);
        if (binding != null) {
            if (item != null) {
                vh.itemView.setVisibility(View.VISIBLE);
                // An opacity of 0 is read as fully opaque; otherwise the percentage becomes a
                // fraction, so 40 gives 0.4.
                binding.setAlpha(item.menuImgOpacity == 0 ? 1f : item.menuImgOpacity / 100f);
                binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
                binding.setName(item.name);
                // Set before sizing so updateItemSize, possibly running later from the listener,
                // can compare it with the id it was given.
                binding.imageview.setTag(item.onlyId);
                formatItemTextView(binding.tvTitle, item);
                if (parentWidth > 0 && parentHeight > 0) {
                    updateItemSize(binding.relativelayout, binding.rlContent, binding.imageview,
                            item.previewsScaleValue, item.borderRadius, item.onlyId);
                } else {
                    // Parent size is unknown until the first layout pass
                    binding.imageview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed first so sizing runs once; setLayoutParams requests another
                            // layout, and a kept listener would fire on every pass.
                            binding.imageview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            updateItemSize(binding.relativelayout, binding.rlContent, binding.imageview,
                                    item.previewsScaleValue, item.borderRadius, item.onlyId);
                        }
                    });

                }

            } else {
                vh.itemView.setVisibility(View.GONE);
            }
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }
    }

    /**
     * Sizes the title in pixels scaled by previewsScaleValue percent, doubling the font size off
     * pad. For menuFontSize 14 at scale 80 this gives 11 px on pad and 22 px otherwise (22.4
     * truncated). Letter spacing is in ems: spacing 2 at the same size and scale gives 2 / 14 * 80
     * / 100, about 0.114.
     */
    private void formatItemTextView(TextView tvTitle, Menu menu) {
        tvTitle.setTextColor(parseColor(menu.nameFont));
        int textSize;
        if (isPad) {
            textSize = (int) ((menu.menuFontSize) * 1f * menu.previewsScaleValue / 100f);
        } else {
            textSize = (int) ((menu.menuFontSize * 2) * 1f * menu.previewsScaleValue / 100f);
        }
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        float letterSpacing = menu.letterSpacing * 1f / menu.menuFontSize * menu.previewsScaleValue / 100;
        tvTitle.setLetterSpacing(letterSpacing);
    }

    private void updateItemSize(ViewGroup parentView, RelativeLayout rlContent, ShapeableImageView imageview, int previewsScaleValue, int cornerRadiue, String onlyId) {
        Object tag = imageview.getTag();
        // Skip views that have been recycled for another item
        if (onlyId.equals(tag)) {
            // A size of 0 means the parent is not measured yet, so the last known value is kept.
            if (parentView.getWidth() > 0) {
                parentWidth = parentView.getWidth();
            }
            if (parentView.getHeight() > 0) {
                parentHeight = parentView.getHeight();
            }
            ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
            ShapeAppearanceModel.Builder shapeBuilder = ShapeAppearanceModel.builder();
            // A 300 by 200 parent at scale 80 gives a 240 by 160 box; cornerRadiue 10 then rounds
            // corners by 10% of 160, 16 px.
            layoutParams.width = (int) (parentWidth * 1f * previewsScaleValue / 100);
            layoutParams.height = (int) (parentHeight * 1f * previewsScaleValue / 100);
            float radius = Math.min(layoutParams.width, layoutParams.height) * 1f * cornerRadiue / 100;
            shapeBuilder.setAllCorners(CornerFamily.ROUNDED, radius);
            ShapeAppearanceModel shapeAppearanceModel = shapeBuilder.build();
            imageview.setShapeAppearanceModel(shapeAppearanceModel);
            rlContent.setLayoutParams(layoutParams);
        }
    }


}
