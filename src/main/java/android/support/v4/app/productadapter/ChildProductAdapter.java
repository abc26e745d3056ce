/*
 * Image strip of ProductAndProerty variants with one highlighted entry. convertProduct takes the
 * default image, falling back to the thumbnail when the default is empty, turns it into a
 * thumbnail URL through AppHelper, and frames the row whose layout position equals
 * selectedPosition. setProducts resets the selection to the first entry before passing the list
 * on, and selectPosition moves the highlight.
 */
package android.support.v4.app.productadapter;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.FrameImageBinding;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class ChildProductAdapter extends BaseMenuAdapter {
    private int selectedPosition = 0;

    public ChildProductAdapter() {
        super(R.layout.item_child_product);
    }

    protected void convertProduct(BaseViewHolder holder,ProductAndProerty item){
        FrameImageBinding binding = (FrameImageBinding)DataBindingUtil.b(holder.itemView);
        if (binding!=null){
            // TextUtils.isEmpty treats null and the empty string alike, so either one makes the
            // thumbnail image the source.
            String imageUrl = TextUtils.isEmpty(item.defaultImage) ? item.thumbnailImage : item.defaultImage;
            imageUrl = AppHelper.getThumbnailUrl(imageUrl);
            binding.setImageUrl(imageUrl);
            if (holder.getLayoutPosition()==selectedPosition){
                binding.mFrame.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
            }else{
                binding.mFrame.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        convertProduct(baseViewHolder, (ProductAndProerty) data);
    }

    public void setProducts(List<ProductAndProerty> products){
        selectedPosition = 0;
        a(products);
    }

    /**
     * Returns true only when the selection moved; the old and new rows are both refreshed so the
     * frame leaves one and appears on the other. Picking the current index returns false and
     * redraws nothing.
     */
    public boolean selectPosition(int position){
        if (selectedPosition!=position){
            int oldPos = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(position);
            return true;
        }else{
            return false;
        }
    }
}
