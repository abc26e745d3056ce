/*
 * Shows BrandInfo rows from the item_brand_info layout; convertView passes each row to
 * bindBrandInfo, which hands the model to the row's data binding.
 */
package android.support.v4.app.brand;

import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.ItemBrandInfoBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.BrandInfo;
import com.lorranex.xintui.R;

public class BrandAdapter extends BaseAdapter<BrandInfo, BaseViewHolder> {
    public BrandAdapter() {
        super(R.layout.item_brand_info);
    }

    protected void bindBrandInfo(BaseViewHolder viewHolder, BrandInfo brandInfo){
        ItemBrandInfoBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        // getBinding returns null for a view with no binding, and such a row is skipped;
        // executePendingBindings applies the brand at once so the row draws with current data.
        if(binding != null){
            binding.setBrand(brandInfo);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, BrandInfo object) {
        bindBrandInfo(holder, object);
    }
}
