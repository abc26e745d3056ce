/*
 * Binds Menus into cards of one shared size, with a square image above the title. The constructor
 * fixes the image and title sizes from the first Menu only, so later items' previewsScaleValue and
 * menuFontSize do not change the layout. bindItem sets content and the corner radius, and
 * onBindViewHolder2 applies the card width, image size and margins after the superclass bind.
 */
package android.support.v4.app.menu;

import android.content.Context;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PicConstraintFullBinding;
import android.support.v4.app.gg.m;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuSingleAdapter extends BaseMenuAdapter {
    /**
     * cardHeight ends up as maxHeight plus titleHeight. imageSize and titleHeight stay 0 when the
     * list is null or empty, so cardHeight is then just maxHeight.
     */
    private int cardWidth,cardHeight,imageSize,titleHeight;

    public MenuSingleAdapter(Context context, List<Menu> menuList, int maxWidth,int maxHeight) {
        super(R.layout.item_menu_single_layout_3, menuList);
        this.cardWidth = maxWidth;
        this.cardHeight = maxHeight;
        if(menuList!=null && menuList.size()>0){
            Menu menu = menuList.get(0);
            // For example, maxHeight 200 at a scale of 60 gives a 120px image. A menuFontSize of
            // 12 reserves spToPx(24) for the title, and cardHeight grows by that amount.
            imageSize = (int) (cardHeight * 1.0f * menu.previewsScaleValue / 100);
            titleHeight = CommonUtils.spToPx(menu.menuFontSize*2);
            this.cardHeight += titleHeight;
        }
    }

    protected void bindItem(BaseViewHolder helper, final Menu item) {
        final PicConstraintFullBinding binding = (PicConstraintFullBinding)androidx.databinding.g.b(helper.itemView);
        if(binding==null) return;

        if(item!=null){
            helper.itemView.setVisibility(View.VISIBLE);
            float alpha = item.menuImgOpacity == 0 ? 1 : item.menuImgOpacity / 100.0f;
            binding.setAlpha(alpha);
            binding.setImageUrl(AppHelper.getThumbnailUrl(item.logoUrl));
            binding.setName(item.name);

            m.a baseBuilder = m.a();
            // The radius is a percentage of the shared imageSize, not of the item's own scale, so
            // 50 on a 120px image gives 60.
            float radius = imageSize*1.0f*item.borderRadius/100;
            baseBuilder.a(0, radius);
            binding.picture.setShapeAppearanceModel(baseBuilder.a());

            applyMenuStyle(binding.title, item);
        }else{
            helper.itemView.setVisibility(View.GONE);
        }
        binding.b();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Menu)item);
    }

    @Override
    protected void onBindViewHolder2(BaseViewHolder holder, int position) {
        super.onBindViewHolder2(holder, position);

        ConstraintLayout layoutItem = holder.itemView.findViewById(R.id.item);//item为整个菜单的宽度
        ViewGroup.LayoutParams itemParams = layoutItem.getLayoutParams();
        itemParams.width =  cardWidth;
        layoutItem.setLayoutParams(itemParams);

        ShapeableImageView imageView = holder.itemView.findViewById(R.id.imageview);
        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        imageParams.width = imageSize;
        imageParams.height = imageSize;
        // The side margins split the gap between the card width and the enlarged card height. The
        // top margin centres the image in the height left above the title, which works out to
        // (maxHeight - imageSize) / 2. With cardWidth 300, cardHeight 272, imageSize 120 and
        // titleHeight 72 this gives side margins of 14 and a top margin of 40.
        imageParams.leftMargin = imageParams.rightMargin = (cardWidth - cardHeight) / 2;
        imageParams.topMargin = (cardHeight - imageSize - titleHeight) / 2;

        imageView.setLayoutParams(imageParams);
    }
}
