/*
 * Base for list adapters that style menu rows: subclasses fill each row through bindContent, while
 * the base sizes image views against their container and sets text color, size and letter spacing
 * from a Menu. Each bind through onBindViewHolder2 refreshes isCompact from the tablet check, and
 * applyMenuStyle then reads it to choose the font size. applyRoundedShape keeps the last nonzero
 * container size in fields shared by all rows.
 */
package android.support.v4.app.adapter;

import android.graphics.Color;
import android.support.v4.app.json.DeviceUtils;
import android.support.v4.app.recycler.BaseItemHolder;
import android.support.v4.app.shape.ShapeAppearanceBuilder;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.Menu;

import java.util.List;

public abstract class BaseMenuAdapter<T, VH extends BaseViewHolder> extends BaseItemHolder<T, VH> {
    protected int containerHeight;
    protected int containerWidth;
    protected boolean isCompact;

    protected abstract void bindContent(VH vh, T t);

    public BaseMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseMenuAdapter(int layoutResId, List<T> list) {
        super(layoutResId, list);
    }

    /**
     * Null or empty strings fall back to "#ffffff"; any other string goes straight to
     * Color.parseColor, which throws on a malformed value.
     */
    protected static int parseColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            colorString = "#ffffff";
        }
        return Color.parseColor(colorString);
    }

    protected void applyRoundedShape(ViewGroup container, ShapeableImageView target, int widthRatio, int cornerRadius, String filter) {
        // Only a target whose tag equals filter is resized; filter must not be null.
        if (filter.equals(target.getTag())) {
            // A container not laid out yet reports 0, so the last measured size is reused; both
            // fields start at 0.
            if (container.getWidth() > 0) {
                this.containerWidth = container.getWidth();
            }
            if (container.getHeight() > 0) {
                this.containerHeight = container.getHeight();
            }
            ViewGroup.LayoutParams params = target.getLayoutParams();
            ShapeAppearanceBuilder.Builder shapeBuilder = ShapeAppearanceBuilder.builder();
            // Both sides scale by the same percentage, e.g. a 400x200 container with widthRatio 50
            // gives 200x100.
            params.width = (int) ((1.0f * containerWidth) * widthRatio / 100.0f);
            params.height = (int) ((1.0f * containerHeight) * widthRatio / 100.0f);
            // The radius is cornerRadius percent of the shorter side: 100 px with cornerRadius 20
            // gives 20 px.
            float maxRadius = Math.min(params.width, params.height) * 1.0f;
            shapeBuilder.setAllCorners(0, (maxRadius * cornerRadius) / 100.0f);
            target.setLayoutParams(params);
            target.setShapeAppearanceModel(shapeBuilder.build());
        }
    }

    protected void applyMenuStyle(TextView view, Menu menu) {
        view.setTextColor(parseColor(menu.nameFont));
        int fontSize;
        // Tablets use the size as given; other devices double it, so menuFontSize 12 gives 24 px
        // (unit 0 is pixels).
        if (isCompact) {
            fontSize = menu.menuFontSize;
        } else {
            fontSize = menu.menuFontSize * 2;
        }

        view.setTextSize(0, fontSize);
        // The divisor is the base menuFontSize, not the doubled size.
        view.setLetterSpacing((menu.letterSpacing * 1.0f) / menu.menuFontSize);
    }

    @Override
    protected void convert(VH vh, T t) {
        bindContent(vh, t);

    }

    @Override
    protected void onBindViewHolder2(BaseViewHolder viewHolder, int position) {
        DataBindingUtil.a(viewHolder.itemView);
        this.isCompact = DeviceUtils.isTablet(getContext());
    }
}
