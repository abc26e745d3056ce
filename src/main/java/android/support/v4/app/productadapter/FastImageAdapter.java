/*
 * Row of image URLs with one framed entry. A full bind runs through convert to convertImage, which
 * requests a 300 size variant via AppHelper.buildResizedImageUrl and draws the frame by comparing
 * the layout position with selectedPosition. setSelectedPosition posts payload 100 to the old and
 * new rows, and onBindViewHolder answers that payload by restyling only the fl_bg view, leaving
 * the image as it is.
 */
package android.support.v4.app.productadapter;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ProductImageBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class FastImageAdapter extends BaseMenuAdapter {
    private int selectedPosition = 0;

    public FastImageAdapter() {
        super(R.layout.item_fast_image);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int positions, List list) {
        // An empty payload list means a full bind, which is passed to the two-argument superclass
        // overload.
        if (list.isEmpty()) {
            super.onBindViewHolder(helper, positions);
            return;
        }

        // payload 100: only the selection frame needs refreshing
        Object  payload = list.get(0);
        // Only the first payload is examined; a non-Integer payload, or any Integer other than
        // 100, leaves the row unchanged.
        if (payload instanceof  Integer) {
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

    protected void convertImage(BaseViewHolder holder,String url){
        ProductImageBinding binding = (ProductImageBinding)DataBindingUtil.b(holder.itemView);
        if (binding!=null){
            binding.setImageUrl(AppHelper.buildResizedImageUrl(url,300));
            if (holder.getLayoutPosition()==selectedPosition){
                binding.flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
            }else{
                binding.flBg.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.b();
        }
    }

    public void setSelectedPosition(int position){
        // Selecting the current index again does nothing. Example: moving from 0 to 3 sends
        // payload 100 to rows 0 and 3, removing the frame from row 0 and drawing it on row 3.
        if (position!=selectedPosition) {
            int oldPos = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPos,100);
            notifyItemChanged(selectedPosition,100);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        convertImage(baseViewHolder, (String) item);
    }
}
