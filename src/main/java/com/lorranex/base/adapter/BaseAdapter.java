/*
 * Base for list adapters that bind each item view with data binding and hand item filling to
 * convertView. It also holds a sizing helper driven by percent values and a text helper driven by
 * Menu settings, and it sets isPad from the device each time a view holder is created.
 */
package com.lorranex.base.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lorranex.common.model.Menu;
import com.lorranex.common.utils.DeviceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    protected boolean isPad;
    /**
     * Last non-zero parent size seen by updateImageViewSize, reused while the parent is not yet
     * measured.
     */
    protected int parentHeight;
    protected int parentWidth;

    public BaseAdapter(int layoutResId, @Nullable List<T> data) {                super(layoutResId, data);    }

    public BaseAdapter(int layoutResId) {        super(layoutResId);    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding here lets subclasses fetch it with DataBindingUtil.getBinding
        // inside convertView.
        DataBindingUtil.bind(viewHolder.itemView);
        isPad = DeviceUtils.isPad(getContext());
    }

    protected abstract void convertView(VH holder, T item);

    @Override
    protected void convert(@NotNull VH viewHolder, T item) {
        convertView(viewHolder, item);
    }

    /**
     * 修改图片大小，决定异形
     */
    protected void updateImageViewSize(ViewGroup parent, ShapeableImageView imageView,
                                       int sizeProgress, int radiusProgress, String mTag) {
        // Resizes only when the view's tag equals mTag, which must be non-null. The progress
        // values are percents: a parent of 800x600 with size 50 gives 400x300, and radius 20 gives
        // corners of min(400,300)*0.2 = 60 px.
        if(mTag.equals(imageView.getTag())) {
            if(parent.getWidth() > 0) {
                parentWidth = parent.getWidth();
            }
            if(parent.getHeight() > 0) {
                parentHeight = parent.getHeight();
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
            layoutParams.width = (int)(parentWidth * 1f * sizeProgress / 100);
            layoutParams.height = (int)(parentHeight * 1f * sizeProgress / 100);
            builder.setAllCorners(CornerFamily.ROUNDED,Math.min(layoutParams.width, layoutParams.height) * 1f * radiusProgress / 100);
            imageView.setLayoutParams(layoutParams);
            imageView.setShapeAppearanceModel(builder.build());
        }
    }

    /**
     * 版型格式
     */
    protected void formatTextView(TextView textView, Menu moduleBean) {
        textView.setTextColor(parseColor(moduleBean.nameFont));
        final int menuFontSize = moduleBean.menuFontSize;
        // Size is in pixels and doubled off tablets, so a menuFontSize of 20 gives 20 px on a pad
        // and 40 px on a phone. Letter spacing is in ems, so a letterSpacing of 4 over size 20
        // gives 0.2.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, isPad?menuFontSize:2*moduleBean.menuFontSize);
        textView.setLetterSpacing((moduleBean.letterSpacing*1f)/moduleBean.menuFontSize);
    }

    /**
     * Null or empty falls back to white; any other text must be a format Color.parseColor accepts,
     * or it throws.
     */
    protected static int parseColor(String color) {
        return Color.parseColor(TextUtils.isEmpty(color) ? "#ffffff" : color);
    }
}
