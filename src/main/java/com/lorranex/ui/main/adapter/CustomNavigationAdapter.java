/*
 * Builds navigation item views whose sizes come from ConfigData rather than from fixed layout
 * values, scaling every dimension by screenScale. The image size, corner radius, padding, text
 * box, font size, colour and spacing are applied once, when a view holder is created. convertView
 * then only sets each item's image and title. Because sizing happens only at creation, changing
 * configData or screenScale later does not resize holders that already exist.
 */
package com.lorranex.ui.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ConfigData;
import com.lorranex.common.model.ModuleContent;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CustomNavigationAdapter extends BaseAdapter<ModuleContent, BaseViewHolder> {
    private ConfigData configData;
    private float screenScale;

    public CustomNavigationAdapter(ConfigData configData, List<ModuleContent> data, float screenScale) {
        // Layout id 0 is passed because views are inflated in onCreateDefViewHolder.
        super(0, data);
        this.configData = configData;
        this.screenScale = screenScale;
    }

    @NotNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        // For example, an image width of 80 at a scale of 1.5 gives 120 px; the int cast drops any
        // fraction.
        int itemWidth = (int) (configData.getImageWidth() * screenScale);
        int itemHeight = (int) (configData.getImageHeight() * screenScale);

        // Inflated without a parent, so padding and child sizes are set in code below.
        FrameLayout inflate = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_navigation, null);
        // When isWarp is 1 the scaled margin becomes top and bottom padding; otherwise it becomes
        // left and right padding.
        if(configData.getIsWarp()==1){
            inflate.setPadding(0, (int) (configData.getNavigationMarginTB() * screenScale), 0, (int) (configData.getNavigationMarginTB() * screenScale));
        }else{
            inflate.setPadding((int) (configData.getNavigationMarginLR() * screenScale), 0, (int) (configData.getNavigationMarginLR() * screenScale),0);
        }
        ShapeableImageView imageView = inflate.findViewById(R.id.image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        imageView.setLayoutParams(params);
        YunJiaJuUtils.setShapeBuilder(imageView, configData.getImageRadius() * screenScale);

        TextView textView = inflate.findViewById(R.id.text);
        // This cast requires the text view to sit directly inside a FrameLayout in
        // item_custom_navigation.
        FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        textParams.width = (int) (configData.getNameWidth() * screenScale);
        textParams.height = (int) (configData.getNameHeight() * screenScale);
        textParams.topMargin = (int) (configData.getNameMarginTop() * screenScale);
        textView.setLayoutParams(textParams);
        // Pixel units are used because the size has already been scaled to pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (configData.getNameSize() * screenScale));
        // The colour is applied only when it is set. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(configData.getNameColor()))
            textView.setTextColor(Color.parseColor(configData.getNameColor()));

        // Letter spacing is measured in ems, so the configured spacing is divided by the unscaled
        // font size. For example, a spacing of 2 with a size of 20 gives 0.1 em, the same at any
        // scale.
        textView.setLetterSpacing((configData.getNameLetterSpacing() * 1.0f) / (configData.getNameSize()));

        // Adds the scaled line height in pixels on top of a 1.05 line-height multiplier.
        textView.setLineSpacing(configData.getNameLineHeight() * screenScale, 1.05f);
        return createBaseViewHolder(inflate);
    }

    @Override
    protected void convertView(BaseViewHolder helper, ModuleContent item) {
        // A null item leaves the recycled view showing whatever it held before.
        if (item != null) {
            ImageLoaderUtils.loadImage(getContext(), (ImageView) helper.getView(R.id.image), YunJiaJuUtils.getImageUrl(item.getImagesUrl()));
            helper.setText(R.id.text, item.getContentTitle());
        }
    }
}
