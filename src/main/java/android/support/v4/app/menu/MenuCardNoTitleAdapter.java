/*
 * Binds each Menu into a fixed-width card that shows only a thumbnail, with no name. It never sets
 * containerWidth or containerHeight itself. When both are already positive the rounded shape is
 * applied at once; otherwise the work waits for the first global layout of titleLayout, when its
 * size is known.
 */
package android.support.v4.app.menu;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ImageTextBaseBinding;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuCardNoTitleAdapter extends BaseMenuAdapter {
    private int cardWidth;

    public MenuCardNoTitleAdapter(List<Menu> menuList,int maxWidth) {
        super(R.layout.item_menu_card_no_title_layout, menuList);
        this.cardWidth = maxWidth;
    }

    protected void bindItem(BaseViewHolder helper, final Menu item) {
        if(item==null) return;
        final ImageTextBaseBinding binding = androidx.databinding.g.b(helper.itemView);
        if(binding==null) return;

        ViewGroup.LayoutParams params = binding.root.getLayoutParams();
        params.width = cardWidth;
        binding.root.setLayoutParams(params);

        float alpha = item.menuImgOpacity == 0 ? 1 : item.menuImgOpacity / 100.0f;
        binding.setAlpha(alpha);
        binding.setImageUrl(AppHelper.getThumbnailUrl(item.logoUrl));
        // onlyId goes both on the image tag and into applyRoundedShape, the same
        // tag-against-onlyId pairing that updateLayout in MenuUpDownCenterTitleAdapter compares
        // before resizing a possibly rebound view.
        binding.image.setTag(item.onlyId);

        if(containerWidth>0&&containerHeight>0) {
            applyRoundedShape(binding.titleLayout,binding.image,item.previewsScaleValue,item.borderRadius,item.onlyId);
        }else{
            binding.titleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so it runs only once per bind; left
                    // attached, every later layout pass would reshape the image again.
                    binding.titleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyRoundedShape(binding.titleLayout,binding.image,item.previewsScaleValue,item.borderRadius,item.onlyId);
                }
            });
        }

        binding.b();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Menu)item);
    }
}
