/*
 * Binds each ProductData row of item_product_list: a thumbnail and a name, at most one tag taken
 * from the first entry of menuDataTagList, and a right-hand view whose content depends on the
 * item's type. Types 1 to 3 show a type icon and, when PermissManager allows it, a price through
 * bindPrice. Types 4 to 10 put a short text label in the same tvRight view instead (5 and 6 only
 * when fileName yields an extension), and any other type hides both views. Rows are recycled, so
 * the branches set visibility, text, tint and background explicitly rather than relying on layout
 * defaults.
 */
package android.support.v4.app.product;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.App;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.PermissManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.MenuDataTag;
import com.lorranex.common.model.ProductData;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.databinding.ItemProductListBinding;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.xintui.R;

/**
 * 产品列表适配器
 * 支持价格前缀（图标或文本）、特殊标签（TypeIcon、RightText）
 */
public class ProductAdapter extends BaseAdapter<ProductData, BaseViewHolder> {

    // 价格前缀图标地址
    private final String watermark = AppHelper.toAbsoluteUrl(
            LiveDataManager.getInstance().getPrefixImage()
    );
    // 价格文本前缀
    private final String currencySymbol = LiveDataManager.getInstance().getPrefixText();
    // 图标尺寸 px
    private int iconSize = CommonUtils.dp2px(App.getInstance(), 12.0F);
    // 是否有图标前缀
    private final boolean hasWatermark = !TextUtils.isEmpty(watermark);

    /**
     * The prefix image, prefix text and icon size are read from LiveDataManager during
     * construction, so a later change to those prefixes only appears in a newly created adapter.
     */
    public ProductAdapter() {
        super(R.layout.item_product_list);
    }

    /**
     * 绑定价格显示：图标前缀 / 文本前缀
     */
    @SuppressLint("SetTextI18n")
    private void bindPrice(TextView textView, ProductData item) {
        // Only reached for types 1 to 3 with a non-null productPrice, so formatPrice is never
        // handed null from this class.
        String price = CommonUtils.formatPrice(item.productPrice);
        textView.setVisibility(View.VISIBLE);
        // The type-label branches give tvRight a hollow oval background; clearing it here keeps a
        // recycled row from drawing a price inside that oval.
        textView.setBackgroundColor(Color.TRANSPARENT);

        // With isShowPrefix false the fixed ￥ sign is used. Otherwise a configured prefix image
        // wins over the prefix text; for example, prefix text "P" and a formatted price "12.5"
        // give "P12.5".
        if (item.isShowPrefix()) {
            if (hasWatermark) {
                // 图标前缀
                textView.setText(price);
                // The text stays the bare price and the icon goes onto the same TextView at
                // iconSize; bindItem clears tvRight's compound drawables before every bind.
                ImageLoaderUtils.loadImageDrawable(getContext(), textView, watermark, iconSize, 0);
            } else {
                // 文本前缀
                textView.setText(currencySymbol + price);
            }
        } else {
            // 人民币符号
            textView.setText("￥" + price);
        }
    }

    /**
     * 绑定列表项
     */
    @SuppressLint("SetTextI18n")
    protected void bindItem(BaseViewHolder holder, ProductData item) {
        // When itemView carries no data binding, the row is left exactly as it was and nothing
        // below runs.
        ItemProductListBinding bind = DataBindingUtil.getBinding(holder.itemView);
        if (bind == null) return;

        // A null or empty thumbnailImage falls back to mainPhoto.
        String image = TextUtils.isEmpty(item.thumbnailImage) ? item.mainPhoto : item.thumbnailImage;
        bind.setImageUrl(AppHelper.getThumbnailUrl(image));
        bind.setName(item.name);

        // 显示标签
        if (item.menuDataTagList != null && !item.menuDataTagList.isEmpty() && item.menuDataTagList.get(0) != null) {
            // Only the first tag is shown and later tags are ignored; a tag with tagsImage is
            // drawn as an image and its text is not used.
            MenuDataTag tag = item.menuDataTagList.get(0);
            if (!TextUtils.isEmpty(tag.tagsImage)) {
                bind.tvTag.setVisibility(View.GONE);
                bind.ivTag.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadImage(getContext(), bind.ivTag, AppHelper.toAbsoluteUrl(tag.tagsImage));
            } else {
                bind.tvTag.setText(tag.text);
                // A missing fontColor falls back to white. A non-empty fontColor or bgColor must
                // be a string Color.parseColor accepts, such as "#FF5500"; anything else throws
                // IllegalArgumentException during binding.
                bind.tvTag.setTextColor(!TextUtils.isEmpty(tag.fontColor) ? Color.parseColor(tag.fontColor) : Color.WHITE);
                if (!TextUtils.isEmpty(tag.bgColor)) {
                    ViewCompat.setBackgroundTintList(bind.tvTag, ColorStateList.valueOf(Color.parseColor(tag.bgColor)));
                } else {
                    // Clearing the tint matters because a recycled tvTag may still carry the
                    // previous tag's background tint.
                    ViewCompat.setBackgroundTintList(bind.tvTag, null);
                }
                bind.tvTag.setVisibility(View.VISIBLE);
                bind.ivTag.setVisibility(View.GONE);
            }
        } else {
            // Without a usable first tag, both tag views are hidden so a recycled row keeps no
            // earlier tag.
            bind.tvTag.setVisibility(View.GONE);
            bind.ivTag.setVisibility(View.GONE);
        }
        // A recycled tvRight may still hold compound drawables from an earlier bind, and the
        // text-label branches set none themselves.
        bind.tvRight.setCompoundDrawables(null, null, null, null);
        switch (item.type) {
            // Types 9, 10, 4, 7 and 8 each show a fixed text label in the oval background and no
            // type icon.
            case 9:
                // 图片/HTML/音频/视频等特殊类型：用RightText显示类型标签
                bind.ivType.setVisibility(View.GONE);
                bind.tvRight.setVisibility(View.VISIBLE);
                bind.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                bind.tvRight.setText("music");
                break;
            case 10:
                // 图片/HTML/音频/视频等特殊类型：用RightText显示类型标签
                bind.ivType.setVisibility(View.GONE);
                bind.tvRight.setVisibility(View.VISIBLE);
                bind.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                bind.tvRight.setText("长图");
                break;
            case 1:
                // 正常产品：显示产品图标 + 权限校验价格
                bind.ivType.setVisibility(View.VISIBLE);
                bind.ivType.setImageResource(R.mipmap.ic_product_sp);
                // Type 1 shows any non-null price, including zero or a negative value, while types
                // 2 and 3 also require it to be above zero. For example, a productPrice of 0 shows
                // a price on a type 1 row but hides tvRight on a type 2 row.
                if (PermissManager.getInstance().isViewProductManager() && item.productPrice != null) {
                    bindPrice(bind.tvRight, item);
                } else {
                    // Without permission or a price, only tvRight is hidden; the type icon set
                    // above stays visible.
                    bind.tvRight.setVisibility(View.GONE);
                }
                break;

            case 2:
                // 正常产品：显示产品图标 + 权限校验价格
                bind.ivType.setVisibility(View.VISIBLE);
                bind.ivType.setImageResource(R.mipmap.ic_product_spz);
                if (PermissManager.getInstance().isViewProductManager() && item.productPrice != null && item.productPrice > 0) {
                    bindPrice(bind.tvRight, item);
                } else {
                    bind.tvRight.setVisibility(View.GONE);
                }
                break;

            case 3:
                // 正常产品：显示产品图标 + 权限校验价格
                bind.ivType.setVisibility(View.VISIBLE);
                bind.ivType.setImageResource(R.mipmap.ic_product_kjfa);
                if (PermissManager.getInstance().isViewProductManager() && item.productPrice != null && item.productPrice > 0) {
                    bindPrice(bind.tvRight, item);
                } else {
                    bind.tvRight.setVisibility(View.GONE);
                }
                break;

            case 4:
                // 图片/HTML/音频/视频等特殊类型：用RightText显示类型标签
                bind.ivType.setVisibility(View.GONE);
                bind.tvRight.setVisibility(View.VISIBLE);
                bind.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                bind.tvRight.setText("img");
                break;
            case 5:
            case 6:
                // 图片/HTML/音频/视频等特殊类型：用RightText显示类型标签
                bind.ivType.setVisibility(View.GONE);
                // The label is the lowercased result of getFileExtension for fileName; an empty or
                // null result hides tvRight.
                String fileExtension = CommonUtils.getFileExtension(item.fileName);
                if (!TextUtils.isEmpty(fileExtension)) {
                    bind.tvRight.setVisibility(View.VISIBLE);
                    bind.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                    bind.tvRight.setText(fileExtension.toLowerCase());
                } else {
                    bind.tvRight.setVisibility(View.GONE);
                }
                break;
            case 7:
            case 8:
                // 图片/HTML/音频/视频等特殊类型：用RightText显示类型标签
                bind.ivType.setVisibility(View.GONE);
                bind.tvRight.setVisibility(View.VISIBLE);
                bind.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                bind.tvRight.setText("html");
                break;
            default:
                // 其他类型：隐藏类型图标和类型标签
                bind.ivType.setVisibility(View.GONE);
                bind.tvRight.setVisibility(View.GONE);
                break;
        }

        // Applies setImageUrl and setName now rather than on the next frame, so a recycled row
        // does not briefly show the previous item's image and name.
        bind.executePendingBindings();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertView(BaseViewHolder holder, ProductData item) {
        // All row binding lives in bindItem; this override only forwards to it.
        bindItem(holder, item);
    }
}
