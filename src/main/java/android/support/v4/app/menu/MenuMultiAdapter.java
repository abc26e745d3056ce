/*
 * Binds each Menu into an item with a picture and title, and hides the whole item when the entry
 * is null. Picture shaping waits for the picture's first global layout until the inherited
 * containerWidth and containerHeight are both positive, and runs at once on later binds.
 * applyMenuStyle styles the title, and the closing binding call runs on every bind, null or not.
 */
package android.support.v4.app.menu;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PicRelativeBinding;
import android.view.View;
import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuMultiAdapter extends BaseMenuAdapter {

    public MenuMultiAdapter(List<Menu> menuList) {
        super(R.layout.item_menu_multi_layout, menuList);
    }

    protected void bindItem(BaseViewHolder helper, final Menu item) {
        final PicRelativeBinding binding = (PicRelativeBinding)androidx.databinding.g.b(helper.itemView);
        if(binding==null) return;

        if(item!=null) {
            helper.itemView.setVisibility(View.VISIBLE);
            float alpha = item.menuImgOpacity == 0 ? 1 : item.menuImgOpacity / 100.0f;
            binding.setAlpha(alpha);
            binding.setImageUrl(AppHelper.getThumbnailUrl(item.logoUrl));
            binding.setName(item.name);
            binding.picture.setTag(item.onlyId);

            // Both sizes must be positive; a known width with a zero height still defers to
            // layout.
            if (containerWidth > 0 && containerHeight > 0) {
                applyRoundedShape(binding.container,binding.picture, item.previewsScaleValue, item.borderRadius, item.onlyId);
            } else {
                binding.picture.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed before reshaping, so the callback fires once.
                        // Because item is final and captured, the deferred call uses the Menu
                        // bound at this moment.
                        binding.picture.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        applyRoundedShape(binding.container,binding.picture, item.previewsScaleValue, item.borderRadius, item.onlyId);
                    }
                });
            }
            applyMenuStyle(binding.title, item);
        }else {
            // A null entry hides the whole item view; it is shown again when the holder is reused
            // for a non-null item.
            helper.itemView.setVisibility(View.GONE);
        }
        binding.b();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Menu)item);
    }
}
