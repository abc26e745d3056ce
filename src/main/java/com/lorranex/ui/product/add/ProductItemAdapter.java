/*
 * Binds each ProductItem into a list row, outlining the row in red when the item's isErr check
 * against the attribute list is true or when the item is in a separate error list. convertView
 * drives each row: background, model label, up to three attribute labels picked by attribute key,
 * price labels, then an optional image strip with a main image loaded by Glide and a nested
 * detail-image adapter. attrs and errList are shared adapter state, and their setters rebind every
 * row. itemMove reorders the backing data for drag-and-drop and rebinds the rows it touched.
 */
package com.lorranex.ui.product.add;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.KeyValue;
import com.lorranex.common.model.ProductItem;
import com.lorranex.databinding.ItemProductItemBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductItemAdapter extends BaseAdapter<ProductItem, BaseViewHolder> {

    private List<KeyValue> attrs;
    private List<ProductItem> errList;

    /**
     * Static, so the static helpers can read it; every construction sets the same translucent red
     * (alpha 30 of 255), used to highlight empty fields.
     */
    private static int color;

    public ProductItemAdapter(List<KeyValue> attrs) {
        super(R.layout.item_product_item);
        this.attrs = attrs;
        color = Color.argb(30, 255, 0, 0);
    }

    public void setAttrs(List<KeyValue> attrs) {
        this.attrs = attrs;
        notifyDataSetChanged();
    }

    public List<KeyValue> getAttrs() {
        return attrs;
    }

    /**
     * The reference is stored without copying, so later clear and remove calls change the caller's
     * list as well.
     */
    public void setErrList(List<ProductItem> errList) {
        this.errList = errList;
        notifyDataSetChanged();
    }

    /**
     * Only notifies when there was something to clear, avoiding a needless full rebind.
     */
    public void cleanErrList() {
        if (errList != null && errList.size() > 0) {
            errList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Removes by equals and refreshes just that item's row rather than the whole list.
     */
    public void removeErrItem(ProductItem i) {
        if (errList != null && errList.size() > 0) {
            errList.remove(i);
            notifyItemChanged(getData().indexOf(i));
        }
    }

    @Nullable
    public List<ProductItem> getErrList() {
        return errList;
    }

    @Override
    protected void convertView(BaseViewHolder holder, ProductItem productItem) {
        ItemProductItemBinding binding = (ItemProductItemBinding) DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // Either condition outlines the row, but only errList membership also turns the
            // attribute values red (the last argument to initTextView).
            if (productItem.isErr(attrs) || (errList != null && errList.contains(productItem))) {
                binding.clView.setBackgroundResource(R.drawable.shape_red_line_white_bg);
            } else {
                binding.clView.setBackgroundColor(Color.WHITE);
            }
            binding.tvModel.setText(toSpannableString(getContext(), "型号：", productItem.getModel()));
            // A background of 0 is fully transparent, which clears a highlight left on a recycled
            // view by a previous row.
            binding.tvModel.setBackgroundColor(TextUtils.isEmpty(productItem.getModel()) ? color : 0);
            initTextView(getContext(), binding, attrs, productItem, errList != null && errList.contains(productItem));
            initPriceData(getContext(), binding, productItem);

            // The strip is hidden when there is no main media and at most one detail media: a null
            // main with one detail stays hidden, while a null main with two details shows.
            if (productItem.getMainLocalMedia() == null && (productItem.getDetailLocalMedias() == null || productItem.getDetailLocalMedias().size() <= 1)) {
                binding.llImage.setVisibility(View.GONE);
            } else {
                binding.llImage.setVisibility(View.VISIBLE);

                if (productItem.getMainLocalMedia() != null && !TextUtils.isEmpty(productItem.getMainLocalMedia().getRealPath())) {
                    // Media whose MIME type is "remote/image" holds a path that
                    // YunJiaJuUtils.getImageUrl turns into a loadable URL; other media paths are
                    // loaded as they are.
                    String url = "remote/image".equals(productItem.getMainLocalMedia().getMimeType()) ? YunJiaJuUtils.getImageUrl(productItem.getMainLocalMedia().getRealPath()) : productItem.getMainLocalMedia().getRealPath();
                    Glide.with(getContext()).load(url).into(binding.ivMainUrl);
                } else {
                    // Clearing stops a recycled view from showing the previous row's main image.
                    Glide.with(getContext()).clear(binding.ivMainUrl);
                }
                initDetailAdapter(binding.rvDImage, productItem);
            }
            // The top control is hidden only on the row at position 0.
            binding.ivTop.setVisibility(holder.getLayoutPosition() != 0 ? View.VISIBLE : View.GONE);
            binding.executePendingBindings();
        }
    }

    private void initDetailAdapter(RecyclerView rvDImage, ProductItem productItem){
        // A fresh adapter is built on every bind, so the detail list always matches the item now
        // bound.
        ImageItemAdapter imageItemAdapter = new ImageItemAdapter(productItem.getDetailLocalMedias());
        rvDImage.setAdapter(imageItemAdapter);
    }

    /**
     * Dragging from 1 to 4 removes index 1 and inserts it at 4, then rebinds 4 rows starting at 1;
     * the rebind keeps ivTop visibility right for rows that moved into or out of position 0.
     */
    public void itemMove(int dragPosition, int position) {
//        移动数据
        getData().add(position, getData().remove(dragPosition));
        // 更新界面
        notifyItemMoved(dragPosition, position);
        notifyItemRangeChanged(Math.min(dragPosition, position), Math.abs(dragPosition - position) + 1);
    }

    private static void initTextView(Context context, ItemProductItemBinding binding, List<KeyValue> attrs, ProductItem data, boolean isRed) {
        // All three start hidden, so keys missing from attrs leave their views hidden even on
        // recycled rows.
        binding.tv1.setVisibility(View.GONE);
        binding.tv2.setVisibility(View.GONE);
        binding.tv3.setVisibility(View.GONE);

        if (attrs != null && attrs.size() > 0) {
            for (KeyValue i : attrs) {
                TextView tv = null;
                String val = "";
                // Any key other than the three known ones leaves tv null, and that attribute is
                // skipped.
                switch (i.getKey()) {
                    case "key_1":
                        tv = binding.tv1;
                        val = data.getSpecs();
                        break;
                    case "key_2":
                        tv = binding.tv2;
                        val = data.getSize();
                        break;
                    case "key_3":
                        tv = binding.tv3;
                        val = data.getColor();
                        break;
                }
                if (tv != null) {
                    if (isRed) {
                        // For items in the error list the value is drawn in plain red instead of
                        // the gray used elsewhere.
                        tv.setText(toSpannableString(i.getValue() + "：", val, Color.RED));
                    } else {
                        tv.setText(toSpannableString(context, i.getValue() + "：", val));
                    }
                    tv.setBackgroundColor(TextUtils.isEmpty(val) ? color : 0);
                    tv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private static void initPriceData(Context context, ItemProductItemBinding binding, ProductItem data) {
        // A count of "-1" is shown as the unlimited-stock text instead of the number.
        binding.tvCount.setText(toSpannableString(context, "库存：", "-1".equals(data.getCount()) ? "无限库存" : data.getCount()));
        binding.tvPPrice.setText(toSpannableString(context, "批发价：", data.getpSalePrice()));
        binding.tvPrice.setText(toSpannableString(context, "零售价：", data.getSalePrice()));
        binding.tvRatio.setText(toSpannableString(context, "系数：", data.getRatio()));
    }

    /**
     * Builds one line of segments, each ending in four spaces; loc holds the start offset of the
     * current segment, and the gray span runs from just after its colon to its end.
     */
    @Nullable
    private static SpannableString toAttrSpannableString(Context context, List<KeyValue> attrs, ProductItem data) {
        if(attrs != null && attrs.size() > 0){
            List<String> sData = new ArrayList<>();
            StringBuilder content = new StringBuilder();
            for (KeyValue i : attrs) {
                String val = "";
                switch (i.getKey()) {
                    case "key_1":
                        val = data.getSpecs();
                        break;
                    case "key_2":
                        val = data.getSize();
                        break;
                    case "key_3":
                        val = data.getColor();
                        break;
                }
                sData.add(i.getValue() + "：" + val);
                content.append(i.getValue()).append("：").append(val).append("    ");
            }
            SpannableString spannableString = new SpannableString(content.toString());
            int loc = 0;
            for (String s : sData) {
                int x = s.indexOf("：") + loc;
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_1)), x + 1, s.length() + loc, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                // For a 3-character segment like "A：x" the span covers offsets 2 to 3, and loc
                // then moves 3 + 4 = 7 to the next segment.
                loc += s.length() + 4;
            }
            return spannableString;
        }
        return null;
    }

    private static SpannableString toPriceSpannableString(Context context, ProductItem data) {
        String salePrice = data.getSalePrice();
        String pSalePrice = data.getpSalePrice();
        String count = data.getCount();
        if("-1".equals(count))count = "无限库存";
        String s = "库存：" + count + "    批发价：" + pSalePrice + "    零售价：" + salePrice;
        SpannableString spannableString = new SpannableString(s);
        // "库存：" is 3 characters, so the count span starts at 3; with count "10" it covers 3 to 5.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_1)), 3, 3 + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each later label is preceded by a 4-space separator and is itself 4 characters, hence
        // the +4 +4; with count "10" the wholesale price starts at 3 + 2 + 8 = 13.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_1)), 3 + count.length() + 4 + 4, 3 + count.length() + 4 + 4 + pSalePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The retail price runs to the end of the string, so its span ends at s.length().
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_1)), 3 + count.length() + 4 + 4 + pSalePrice.length() + 4 + 4, s.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static SpannableString toSpannableString(Context context, String title, String content) {
        return toSpannableString(title, content, ContextCompat.getColor(context, R.color.gray_1));
    }

    private static SpannableString toSpannableString(String title, String content, int color) {
        SpannableString spannableString = new SpannableString(title + content);
        // The title keeps the view's own text color; only the content range gets the given color.
        spannableString.setSpan(new ForegroundColorSpan(color), title.length(), title.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
