/*
 * Renders each ProductItem as a card showing its model, up to three spec fields picked by
 * keyValues, price and stock labels, and main and detail images. The keyValues and selectedItems
 * lists are read on every bind, and their setters rebind all rows. A card gets the red-outlined
 * background when isErr(keyValues) is true or the item is in selectedItems, and selected items
 * also draw their spec values in red. Fields with an empty value get a translucent red background.
 * moveItem reorders the backing data list and refreshes every row between the two positions.
 */
package com.lorranex.ui.product.add;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.KeyValue;
import com.lorranex.common.model.ProductItem;
import com.lorranex.databinding.ItemProductItemBinding;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class ProductAdapter extends BaseAdapter<ProductItem, BaseViewHolder> {
    /**
     * Each entry's key picks one of three spec slots, and its value becomes that slot's label
     * text. The same list is passed to isErr for the card outline.
     */
    private List<KeyValue> keyValues;
    /**
     * Stays null until setSelectedItems, and every use checks for null first. Membership is tested
     * with contains, so ProductItem equality decides which cards count as selected.
     */
    private List<ProductItem> selectedItems;
    // 空值字段的背景高亮色
    private static int emptyValueColor;

    public ProductAdapter(List<KeyValue> list) {
        super(R.layout.item_product_item);
        this.keyValues = list;
        // Alpha 30 of 255 over pure red gives a faint tint. The field is static, so all instances
        // share the value written by the latest constructor.
        emptyValueColor = Color.argb(30, 255, 0, 0);
    }

    private static SpannableString buildLabel(Context context, String label, String value) {
        return buildColoredText(label, value, ContextCompat.getColor(context, R.color.gray_1));
    }

    /**
     * The value starts where the label ends. For example, the label "型号：" (length 3) with the
     * value "A1" gives the span 3..5, so only "A1" takes the color.
     */
    private static SpannableString buildColoredText(String label, String value, int color) {
        SpannableString spannableString = new SpannableString(label + value);
        // The span covers only value, from label.length() to the end, with the flag
        // SPAN_EXCLUSIVE_EXCLUSIVE. An empty value gives a zero-length span.
        spannableString.setSpan(new ForegroundColorSpan(color), label.length(), label.length() + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static void bindPriceFields(Context context, ItemProductItemBinding binding, ProductItem productItem) {
        // The stock sentinel "-1" is shown as the text "无限库存" instead of the number. None of these
        // four labels get the empty-value background that model and spec fields get.
        binding.tvCount.setText(buildLabel(context, "库存：", "-1".equals(productItem.getCount()) ? "无限库存" : productItem.getCount()));
        binding.tvPPrice.setText(buildLabel(context, "批发价：", productItem.getpSalePrice()));
        binding.tvPrice.setText(buildLabel(context, "零售价：", productItem.getSalePrice()));
        binding.tvRatio.setText(buildLabel(context, "系数：", productItem.getRatio()));
    }

    private static void bindSpecFields(Context context, ItemProductItemBinding binding, List<KeyValue> list, ProductItem productItem, boolean selected) {
        // All three slots are hidden first, so a recycled row cannot keep a slot from an earlier
        // item or from a key that has since left keyValues. Only slots whose key appears below are
        // made visible again.
        binding.tv1.setVisibility(View.GONE);
        binding.tv2.setVisibility(View.GONE);
        binding.tv3.setVisibility(View.GONE);
        // With a null or empty list, all three spec slots stay hidden.
        if (list == null || list.size() <= 0) {
            return;
        }
        for (KeyValue keyValue : list) {
            TextView textView = null;
            String value = "";
            // This start value matches none of 0, 1 or 2, so a key other than key_1..key_3 leaves
            // textView null and is skipped. A repeated key rewrites the same view, and the last
            // entry wins.
            char c = 65535;
            switch (keyValue.getKey()) {
                case "key_1":
                    c = 0;
                    break;
                case "key_2":
                    c = 1;
                    break;
                case "key_3":
                    c = 2;
                    break;
            }
            if (c == 0) {
                textView = binding.tv1;
                value = productItem.getSpecs();
            } else if (c == 1) {
                textView = binding.tv2;
                value = productItem.getSize();
            } else if (c == 2) {
                textView = binding.tv3;
                value = productItem.getColor();
            }
            if (textView != null) {
                // The label is the entry's value plus a full-width colon. For example, "尺码"
                // becomes "尺码：".
                String label = keyValue.getValue() + "：";
                // Selected items draw the value in pure red; the others use the gray label.
                textView.setText(selected ? buildColoredText(label, value, Color.RED) : buildLabel(context, label, value));
                // An empty value gets the translucent red background, and Color.TRANSPARENT clears
                // it again on rebinding.
                textView.setBackgroundColor(TextUtils.isEmpty(value) ? emptyValueColor : Color.TRANSPARENT);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindDetailImages(RecyclerView recyclerView, ProductItem productItem) {
        // A new image adapter is built on each bind from the item's detail list.
        recyclerView.setAdapter(new ProductImageAdapter(productItem.getDetailLocalMedias()));
    }

    protected void convertItem(BaseViewHolder baseViewHolder, ProductItem productItem) {
        // If itemView carries no data binding, the whole bind is skipped.
        ItemProductItemBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            // The white background is used only when the item has no error and is not selected;
            // either condition switches to the red-line drawable.
            if (!productItem.isErr(this.keyValues) && (this.selectedItems == null || !this.selectedItems.contains(productItem))) {
                binding.clView.setBackgroundColor(Color.WHITE);
            } else {
                binding.clView.setBackgroundResource(R.drawable.shape_red_line_white_bg);
            }
            binding.tvModel.setText(buildLabel(getContext(), "型号：", productItem.getModel()));
            binding.tvModel.setBackgroundColor(TextUtils.isEmpty(productItem.getModel()) ? emptyValueColor : Color.TRANSPARENT);
            bindSpecFields(getContext(), binding, this.keyValues, productItem, this.selectedItems != null && this.selectedItems.contains(productItem));
            bindPriceFields(getContext(), binding, productItem);
            // The image row shows when a main image exists or the detail list has more than one
            // entry. With no main image and a one-entry list, the row stays hidden.
            if (productItem.getMainLocalMedia() != null || (productItem.getDetailLocalMedias() != null && productItem.getDetailLocalMedias().size() > 1)) {
                binding.llImage.setVisibility(View.VISIBLE);
                if (productItem.getMainLocalMedia() != null && !TextUtils.isEmpty(productItem.getMainLocalMedia().getRealPath())) {
                    // Entries marked "remote/image" are loaded through AppHelper.toAbsoluteUrl;
                    // any other entry loads its path as it is.
                    Glide.with(getContext())
                            .load("remote/image".equals(productItem.getMainLocalMedia().getMimeType()) ? AppHelper.toAbsoluteUrl(productItem.getMainLocalMedia().getRealPath()) : productItem.getMainLocalMedia().getRealPath())
                            .into(binding.ivMainUrl);
                } else {
                    // Clearing the pending Glide request and the drawable keeps a recycled row
                    // from showing the previous item's main image.
                    Glide.with(getContext()).clear(binding.ivMainUrl);
                    binding.ivMainUrl.setImageDrawable(null);
                }
                bindDetailImages(binding.rvDImage, productItem);
            } else {
                binding.llImage.setVisibility(View.GONE);
            }
            // The top view ivTop is hidden for the first row only.
            binding.ivTop.setVisibility(baseViewHolder.getLayoutPosition() != 0 ? View.VISIBLE : View.GONE);
            // Applies the binding's pending changes now rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Removes the item only from selectedItems; the data list keeps it. Its row is then rebound,
     * so the red text goes and the outline remains only if isErr is true.
     */
    public void removeItem(ProductItem productItem) {
        if (this.selectedItems == null || this.selectedItems.size() <= 0) {
            return;
        }
        this.selectedItems.remove(productItem);
        notifyItemChanged(getData().indexOf(productItem));
    }

    public void moveItem(int from, int to) {
        // remove(from) runs before add(to), so to indexes the list after removal. Moving 0→3 in
        // [A,B,C,D] gives [B,C,D,A].
        getData().add(to, getData().remove(from));
        notifyItemMoved(from, to);
        // Every row from the smaller to the larger position is rebound, because ivTop depends on
        // position 0. Moving 0→3 gives min 0 and a count of 4.
        int min = Math.min(from, to);
        notifyItemRangeChanged(min, (Math.max(from, to) - min) + 1);
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, ProductItem item) {
        // All binding work is delegated to convertItem.
        convertItem(baseViewHolder, item);
    }

    public void setKeyValues(List<KeyValue> list) {
        this.keyValues = list;
        // Changing the key list can change every card's spec slots and error state, so all rows
        // are rebound.
        notifyDataSetChanged();
    }

    public void setSelectedItems(List<ProductItem> list) {
        // The given list itself is stored, so clearSelectedItems later empties the caller's list
        // too.
        this.selectedItems = list;
        notifyDataSetChanged();
    }

    public List<KeyValue> getKeyValues() {
        return this.keyValues;
    }

    public void clearSelectedItems() {
        // With nothing selected, this returns early without refreshing any rows.
        if (this.selectedItems == null || this.selectedItems.size() <= 0) {
            return;
        }
        this.selectedItems.clear();
        notifyDataSetChanged();
    }

    public List<ProductItem> getSelectedItems() {
        return this.selectedItems;
    }
}
