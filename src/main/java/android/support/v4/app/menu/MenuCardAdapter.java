/*
 * Binds each Menu into a fixed-width card with a thumbnail and name, and sizes and rounds the
 * image from per-item percentages. The constructor derives the inherited containerWidth and
 * containerHeight once from maxWidth, so every bind can size the image directly instead of waiting
 * for layout. bindItem fixes the card width, sets alpha, URL and name on the binding, resizes and
 * rounds the image, styles the name text, and finishes with the binding call; convert casts each
 * item to Menu and passes it on.
 */
package android.support.v4.app.menu;

import android.content.Context;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ImageInfoBaseBinding;
import android.support.v4.app.gg.m;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuCardAdapter extends BaseMenuAdapter {
    private int cardWidth;

    public MenuCardAdapter(Context context, List<Menu> menuList, int maxWidth) {
        super(R.layout.item_menu_card_layout, menuList);
        this.cardWidth = maxWidth;
        // An 80dp margin is taken off the card width, and the height is kept at 3:2 of what
        // remains. With maxWidth 500 and a 200px margin this gives 300 by 450. The multiply runs
        // before the integer divide, so a width of 301 gives 451.
        containerWidth = maxWidth - CommonUtils.dpToPx(context,80.0f);
        containerHeight = containerWidth * 3/2;
    }

    protected void bindItem(BaseViewHolder helper, Menu item) {
        if(item==null) return;
        ImageInfoBaseBinding binding = androidx.databinding.g.b(helper.itemView);
        if(binding==null) return;

        ViewGroup.LayoutParams params = binding.root.getLayoutParams();
        params.width = cardWidth;
        binding.root.setLayoutParams(params);

        // An opacity of 0 is read as unset and shown fully opaque; any other value is a
        // percentage, so 40 becomes 0.4.
        float alpha = item.menuImgOpacity == 0 ? 1 : item.menuImgOpacity / 100.0f;
        binding.setAlpha(alpha);
        binding.setImageUrl(AppHelper.getThumbnailUrl(item.logoUrl));
        binding.setName(item.name);

        ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) binding.image.getLayoutParams();

        m.a baseBuilder = m.a();
        // previewsScaleValue is a percentage of the container: 80 turns 300 by 450 into 240 by
        // 360. A borderRadius of 50 then gives a radius of 120, half the shorter side.
        imageLayoutParams.width = (int)(containerWidth*1.0f*item.previewsScaleValue/100);
        imageLayoutParams.height = (int)(containerHeight*1.0f*item.previewsScaleValue/100);
        float radius = Math.min(imageLayoutParams.width,imageLayoutParams.height)*1.0f*item.borderRadius/100;
        baseBuilder.a(0, radius);
        binding.image.setLayoutParams(imageLayoutParams);
        binding.image.setShapeAppearanceModel(baseBuilder.a());

        applyMenuStyle(binding.nameText, item);

        binding.b();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Menu)item);
    }
}
