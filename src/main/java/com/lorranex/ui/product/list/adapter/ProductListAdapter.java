/*
 * Binds each product row of a RecyclerView: thumbnail, name, an optional first tag, a type icon
 * and a right-hand label. The tag is drawn as an image or as a colored text badge. The label shows
 * either a price or a word naming the content kind. The price prefix, an image URL or a text, is
 * read once from LiveDataManager in the constructor and reused for every row by showPriceTextView.
 * Rows are recycled, so each branch sets the visibility of the views it handles, keeping one
 * item's state from leaking into the next.
 */
package com.lorranex.ui.product.list.adapter;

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
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.PermissManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.MenuDataTag;
import com.lorranex.common.model.ProductData;
import com.lorranex.databinding.ItemProductListBinding;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

public class ProductListAdapter extends BaseAdapter<ProductData, BaseViewHolder> {

    /**
     * Resolved URL of the price prefix icon; when it is empty, fixText is put in front of the
     * price instead.
     */
    private final String fixImage;
    private final String fixText;
    /**
     * Pixel size converted from 12sp, used as the edge of the prefix icon drawn next to the price.
     */
    private int iconSize;
    /**
     * True when a prefix icon URL exists; decides which branch showPriceTextView takes.
     */
    private final boolean isShowImage;
    public ProductListAdapter() {
        super(R.layout.item_product_list);
        fixImage = YunJiaJuUtils.getImageUrl(LiveDataManager.getInstance().getPrefixImage());
        fixText = LiveDataManager.getInstance().getPrefixText();
        iconSize = CommonUtils.sp2px(App.getContext(), 12.0F);
        isShowImage = !TextUtils.isEmpty(fixImage);
    }

    /**
     * Same setup as the no-argument constructor, with an initial item list.
     */
    public ProductListAdapter(List<ProductData> data) {
        super(R.layout.item_product_list, data);
        fixImage = YunJiaJuUtils.getImageUrl(LiveDataManager.getInstance().getPrefixImage());
        fixText = LiveDataManager.getInstance().getPrefixText();
        iconSize = CommonUtils.sp2px(App.getContext(), 12.0F);
        isShowImage = !TextUtils.isEmpty(fixImage);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convertView(BaseViewHolder helper, ProductData data) {
        // getBinding returns null when the row view has no binding attached, and the row is then
        // left unbound.
        ItemProductListBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // The thumbnail image is preferred; mainPhoto is the fallback when the thumbnail is
            // null or empty.
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(TextUtils.isEmpty(data.thumbnailImage) ? data.mainPhoto : data.thumbnailImage));
            binding.setName(data.name);
            // Only the first tag is shown, and only when that entry is non-null.
            if (data.menuDataTagList != null && data.menuDataTagList.size() > 0 && data.menuDataTagList.get(0) != null) {
                MenuDataTag tag = data.menuDataTagList.get(0);
                // An image tag hides the text badge; otherwise the badge's text and colors come
                // from the tag.
                if (!TextUtils.isEmpty(tag.tagsImage)) {
                    binding.tvTag.setVisibility(View.GONE);
                    binding.ivTag.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.loadImage(getContext(), binding.ivTag, YunJiaJuUtils.getImageUrl(tag.tagsImage));
                } else {
                    binding.tvTag.setText(tag.text);
                    // A missing font color falls back to white.
                    if (!TextUtils.isEmpty(tag.fontColor)) {
                        binding.tvTag.setTextColor(Color.parseColor(tag.fontColor));
                    } else {
                        binding.tvTag.setTextColor(Color.WHITE);
                    }
                    // A missing background color clears the tint, so the badge shows its layout
                    // background.
                    if (!TextUtils.isEmpty(tag.bgColor)) {
                        ViewCompat.setBackgroundTintList(binding.tvTag,  ColorStateList.valueOf(Color.parseColor(tag.bgColor)));
                    } else {
                        ViewCompat.setBackgroundTintList(binding.tvTag,null);
                    }
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.ivTag.setVisibility(View.GONE);
                }
            } else {
                binding.tvTag.setVisibility(View.GONE);
                binding.ivTag.setVisibility(View.GONE);
            }
            // Clears any prefix icon that showPriceTextView attached for an earlier item bound to
            // this recycled view.
            binding.tvRight.setCompoundDrawables(null, null, null, null);
            // Types 1 to 3 are products with a type icon and an optional price; 4 to 10 are
            // content kinds labelled with a word; any other type hides both views.
            switch (data.type) {
                case 1:
                    binding.ivType.setVisibility(View.VISIBLE);
                    binding.ivType.setImageResource(R.mipmap.ic_product_sp);
                    // All three product types need the view-product permission. Type 1 shows any
                    // non-null price, even zero, while types 2 and 3 need a price above zero.
                    // Example: price 0 is shown for type 1 but hidden for type 2.
                    if (PermissManager.getInstance().isViewProductManager() && data.productPrice != null) {
                        showPriceTextView(binding.tvRight, CommonUtils.formatPrice(data.productPrice));
                    } else {
                        binding.tvRight.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    binding.ivType.setVisibility(View.VISIBLE);
                    binding.ivType.setImageResource(R.mipmap.ic_product_spz);
                    if (PermissManager.getInstance().isViewProductManager() && data.productPrice != null && data.productPrice > 0) {
                        showPriceTextView(binding.tvRight, CommonUtils.formatPrice(data.productPrice));
                    } else {
                        binding.tvRight.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (PermissManager.getInstance().isViewProductManager() && data.productPrice != null && data.productPrice > 0) {
                        showPriceTextView(binding.tvRight, CommonUtils.formatPrice(data.productPrice));
                    } else {
                        binding.tvRight.setVisibility(View.GONE);
                    }
                    binding.ivType.setVisibility(View.VISIBLE);
                    binding.ivType.setImageResource(R.mipmap.ic_product_kjfa);
                    break;
                case 4:
                    binding.ivType.setVisibility(View.GONE);
                    binding.tvRight.setVisibility(View.VISIBLE);
                    binding.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                    binding.tvRight.setText("img");
                    break;

                case 5:
                case 6:
                    binding.ivType.setVisibility(View.GONE);
                    // The label is the lower-cased extension of fileName, so PDF becomes pdf;
                    // without an extension the label is hidden.
                    String suffix = CommonUtils.getFileExtension(data.fileName);
                    if (!TextUtils.isEmpty(suffix)) {
                        binding.tvRight.setVisibility(View.VISIBLE);
                        binding.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                        binding.tvRight.setText(suffix.toLowerCase());
                    } else {
                        binding.tvRight.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                case 8:
                    binding.ivType.setVisibility(View.GONE);
                    binding.tvRight.setVisibility(View.VISIBLE);
                    binding.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                    binding.tvRight.setText("html");
                    break;
                case 9:
                    binding.ivType.setVisibility(View.GONE);
                    binding.tvRight.setVisibility(View.VISIBLE);
                    binding.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                    binding.tvRight.setText("music");
                    break;
                case 10:
                    binding.ivType.setVisibility(View.GONE);
                    binding.tvRight.setVisibility(View.VISIBLE);
                    binding.tvRight.setBackgroundResource(R.drawable.shape_oval_rectangle_white_hollow);
                    binding.tvRight.setText("长图");
                    break;
                default:
                    binding.ivType.setVisibility(View.GONE);
                    binding.tvRight.setVisibility(View.GONE);
                    break;
            }
            // Applies pending binding values now rather than on the next frame, so the row is laid
            // out with its new content.
            binding.executePendingBindings();
        }
    }

    /**
     * Shows price with a transparent background, replacing the hollow outline that the content
     * cases set on the same view.
     */
    @SuppressLint("SetTextI18n")
    private void showPriceTextView(TextView textView, String price) {
        textView.setVisibility(View.VISIBLE);
        textView.setBackgroundColor(Color.TRANSPARENT);
        // the price prefix is either an icon image or a text
        if (isShowImage) {
            textView.setText(price);
            // Loads the prefix image onto the TextView itself as a drawable of iconSize, which is
            // why convertView clears compound drawables before each bind.
            ImageLoaderUtils.loadImageDrawable(getContext(), textView, fixImage, iconSize, 0);

        } else {
            // Example: a prefix text of "$" and a price of "12.00" show "$12.00".
            textView.setText(fixText + price);
        }

    }

}
