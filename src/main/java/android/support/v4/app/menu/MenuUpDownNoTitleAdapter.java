/*
 * Binds each Menu into an image-only item and hides it when the entry is null. The image's opacity
 * and thumbnail are set on the binding. applyRoundedShape shapes the image against its container,
 * at once when the inherited containerWidth and containerHeight are both positive, and otherwise
 * on the image's first global layout.
 */
package android.support.v4.app.menu;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.AvatarAlphaBinding;
import android.view.View;
import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuUpDownNoTitleAdapter extends BaseMenuAdapter {

    public MenuUpDownNoTitleAdapter(List<Menu> menuList) {
        super(R.layout.item_menu_up_down_no_title_layout, menuList);
    }

    protected void bindItem(BaseViewHolder helper, final Menu item) {
        final AvatarAlphaBinding binding = androidx.databinding.g.b(helper.itemView);
        if(binding==null) return;

        if(item!=null) {
            helper.itemView.setVisibility(View.VISIBLE);
            float alpha = item.menuImgOpacity == 0 ? 1 : item.menuImgOpacity / 100.0f;
            binding.setAlpha(alpha);
            binding.setImageUrl(AppHelper.getThumbnailUrl(item.logoUrl));
            // The tag is set before either branch, so it already holds this item's onlyId when a
            // deferred callback runs.
            binding.imageView.setTag(item.onlyId);

            if(containerWidth>0&&containerHeight>0) {
                applyRoundedShape(binding.container, binding.imageView, item.previewsScaleValue, item.borderRadius, item.onlyId);
            }else{
                binding.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Detaching first keeps the callback to one run per bind, even though
                        // layout passes repeat.
                        binding.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        applyRoundedShape(binding.container, binding.imageView, item.previewsScaleValue, item.borderRadius, item.onlyId);
                    }
                });
            }
        }else {
            helper.itemView.setVisibility(View.GONE);
        }
        binding.b();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Menu)item);
    }
}
