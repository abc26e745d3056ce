/*
 * Binds each Menu into an item whose picture sits in a content container sized as a percentage of
 * its frame, with a centred title. Unlike its sibling adapters, it computes that size itself in
 * updateLayout, which also stores the frame's measured width and height in the inherited
 * containerWidth and containerHeight. Once both are positive, later binds size the container at
 * once instead of waiting for a global layout. The title gets its own scaled colour, size and
 * spacing instead of applyMenuStyle.
 */
package android.support.v4.app.menu;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PicRelativeContentBinding;
import android.support.v4.app.gg.m;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuUpDownCenterTitleAdapter extends BaseMenuAdapter {

    public MenuUpDownCenterTitleAdapter(List<Menu> menuList) {
        super(R.layout.item_menu_up_down_center_title_layout, menuList);
    }

    private void updateLayout(ViewGroup frame,RelativeLayout container,ShapeableImageView iv, int scale,int radius,String onlyId){
        Object tag = iv.getTag();
        // The picture's tag holds the onlyId of the item last bound to it. A deferred call for an
        // item whose view has since been rebound to another onlyId returns without resizing.
        if(!onlyId.equals(tag)) return;

        // Each dimension is replaced only when the measured value is positive, so an unmeasured
        // frame keeps the last known value.
        if(frame.getWidth()>0) containerWidth = frame.getWidth();
        if(frame.getHeight()>0) containerHeight = frame.getHeight();

        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        m.a baseBuilder = m.a();
        // For example, a 200 by 300 frame at scale 80 makes the container 160 by 240, and a radius
        // of 25 gives 40, a quarter of the shorter side.
        layoutParams.width = (int) (containerWidth*1.0f*scale/100);
        layoutParams.height = (int) (containerHeight*1.0f*scale/100);
        float radius_dp = Math.min(layoutParams.width,layoutParams.height)*1.0f*radius/100;
        baseBuilder.a(0, radius_dp);
        iv.setShapeAppearanceModel(baseBuilder.a());
        container.setLayoutParams(layoutParams);
    }

    private void applyTextStyle(TextView textView,Menu item){
        textView.setTextColor(parseColor(item.nameFont));
        // Compact mode uses menuFontSize as it is; otherwise the size is doubled. Either way it is
        // then scaled by previewsScaleValue and set in pixels: 14 at scale 50 gives 14px, or 7px
        // when compact.
        int fontSize = isCompact ? item.menuFontSize : item.menuFontSize*2;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(fontSize*1.0f*item.previewsScaleValue/100));
        // setLetterSpacing takes ems, so letterSpacing is divided by menuFontSize before scaling.
        // A spacing of 7 on font size 14 at scale 50 gives 0.25.
        textView.setLetterSpacing(item.letterSpacing*1.0f/item.menuFontSize*item.previewsScaleValue/100);
    }

    protected void bindItem(BaseViewHolder helper, final Menu item) {
        final PicRelativeContentBinding binding = androidx.databinding.g.b(helper.itemView);
        if(binding==null) return;

        if(item!=null) {
            helper.itemView.setVisibility(View.VISIBLE);
            float alpha = item.menuImgOpacity == 0 ? 1 : item.menuImgOpacity / 100.0f;
            binding.setAlpha(alpha);
            binding.setImageUrl(AppHelper.getThumbnailUrl(item.logoUrl));
            binding.setName(item.name);
            binding.picture.setTag(item.onlyId);
            applyTextStyle(binding.title, item);

            if (containerWidth > 0 && containerHeight > 0) {
                updateLayout(binding.frame,binding.content, binding.picture, item.previewsScaleValue, item.borderRadius, item.onlyId);
            } else {
                binding.picture.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.picture.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        updateLayout(binding.frame,binding.content, binding.picture, item.previewsScaleValue, item.borderRadius, item.onlyId);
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
