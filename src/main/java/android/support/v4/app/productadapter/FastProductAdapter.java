/*
 * Thumbnail strip for ProductData with one framed entry. convertProduct prefers thumbnailImage,
 * falls back to mainPhoto when it is empty, passes the choice through AppHelper.getThumbnailUrl
 * and frames the row at selectedPosition. setSelectedPosition posts payload 100 to the previous
 * and new rows, and onBindViewHolder answers that payload by changing only the fl_bg background
 * rather than running a full rebind.
 */
package android.support.v4.app.productadapter;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ThumbnailBinding;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.ProductData;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class FastProductAdapter extends BaseMenuAdapter {
    private int selectedPosition = 0;

    public FastProductAdapter() {
        super(R.layout.item_fast_product);
    }

    /**
     * Lets the caller start with data and an initial selected index; the no-argument constructor
     * starts at index 0 and passes no data.
     */
    public FastProductAdapter(List<ProductData> data,int selectPosition) {
        super(R.layout.item_fast_product,data);
        this.selectedPosition = selectPosition;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int positions, List list) {
        // An empty payload list means a full bind, which goes to the two-argument superclass
        // overload.
        if (list.isEmpty()) {
            super.onBindViewHolder(helper, positions);
            return;
        }

        // payload 100: only the selection frame needs refreshing
        Object payload = list.get(0);
        // Only the first payload counts; anything other than the Integer 100 is ignored and the
        // row keeps its current look.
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

    protected void convertProduct(BaseViewHolder holder,ProductData item){
        ThumbnailBinding binding = (ThumbnailBinding)DataBindingUtil.b(holder.itemView);
        if (binding!=null){
            // An empty or null thumbnailImage makes mainPhoto the source before the thumbnail URL
            // is built.
            String imageUrl = TextUtils.isEmpty(item.thumbnailImage) ? item.mainPhoto : item.thumbnailImage;
            imageUrl = AppHelper.getThumbnailUrl(imageUrl);
            binding.setImageUrl(imageUrl);
            if (holder.getLayoutPosition()==selectedPosition){
                binding.flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
            }else{
                binding.flBg.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.b();
        }
    }

    public void setSelectedPosition(int position){
        // Repeating the current index does nothing. Example: moving from 2 to 5 sends payload 100
        // to rows 2 and 5, so row 2 turns transparent and row 5 gets the frame, with no image
        // reload.
        if (position!=selectedPosition) {
            int oldPos = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPos,100);
            notifyItemChanged(selectedPosition,100);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        convertProduct(baseViewHolder, (ProductData) item);
    }
}
