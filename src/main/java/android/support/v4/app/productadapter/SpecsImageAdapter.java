/*
 * Grid of ProductAndProerty specification images, each with a caption of its property values and
 * at most one framed entry, where -1 means none. convertSpecs loads a 300 size variant of the
 * thumbnail, sets the joined specs caption and frames the selected row. setSelectedPosition posts
 * payload 100 to the previous and new rows, and onBindViewHolder handles it by changing only the
 * fl_bg background instead of rebinding the image and caption.
 */
package android.support.v4.app.productadapter;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.SpecsImageBinding;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductProperty;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class SpecsImageAdapter extends BaseMenuAdapter {
    private int selectedPosition = -1;

    public SpecsImageAdapter() {
        super(R.layout.item_specs_image);
    }

    /**
     * Joins the non-empty valueDesc entries with a separator; a null product, a null or empty
     * property list, or no non-empty value gives an empty string.
     */
    private String joinSpecs(ProductAndProerty product){
        if (product==null || product.propertyList==null || product.propertyList.size()<=0)return "";
        StringBuilder sb = new StringBuilder();
        for (ProductProperty property : product.propertyList) {
            if (!TextUtils.isEmpty(property.valueDesc)){
               sb.append(property.valueDesc).append(" | ");
            }
        }
        // Each value is followed by the 3-character separator " | ", so the last 3 characters are
        // cut. Example: Red, an empty value, then XL builds "Red | XL | " and returns "Red | XL".
        return sb.length()>0 ? sb.substring(0,sb.length()-3) : "";
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int positions, List list) {
        // An empty payload list means a full bind, sent to the two-argument superclass overload.
        if (list.isEmpty()) {
            super.onBindViewHolder(helper, positions);
            return;
        }

        // payload 100: only the selection frame needs refreshing
        Object payload = list.get(0);
        // Only the first payload is read; a non-Integer value, or an Integer other than 100,
        // leaves the row untouched.
        if (payload instanceof Integer) {
            int action = (int) payload;
            if (action == 100) {
                View viewFirst = helper.getView(R.id.fl_bg);
                if (helper.getLayoutPosition() == selectedPosition) {
                    viewFirst.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
                } else {
                    viewFirst.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    protected void convertSpecs(BaseViewHolder holder,ProductAndProerty item){
        SpecsImageBinding binding = (SpecsImageBinding)DataBindingUtil.b(holder.itemView);
        if (binding!=null){
            binding.setImageUrl(AppHelper.buildResizedImageUrl(item.thumbnailImage,300));
            binding.setSpecs(joinSpecs(item));
            if (holder.getLayoutPosition()==selectedPosition){
                binding.flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
            }else{
                binding.flBg.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.b();
        }
    }

    public void setSelectedPosition(int position){
        // Re-selecting the same index is ignored. Example: moving from 1 to 4 posts payload 100 to
        // rows 1 and 4, so only their frames change.
        if (position!=selectedPosition) {
            int oldPos = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPos,100);
            notifyItemChanged(selectedPosition,100);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        convertSpecs(baseViewHolder, (ProductAndProerty) item);
    }
}
