package android.support.v4.app.brand;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.BrandInfoBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.BrandInfo;
import com.lorranex.xintui.R;

/**
 * Adapter whose rows bind one BrandInfo each through data binding.
 */
public class BrandAdapter extends BaseMenuAdapter {
    public BrandAdapter() {
        super(R.layout.item_brand_info);
    }

    protected void bindBrandInfo(BaseViewHolder viewHolder, BrandInfo brandInfo){
        // A null binding means the row view has no data binding, so the row is left unbound.
        BrandInfoBinding binding = DataBindingUtil.b(viewHolder.itemView);
        if(binding != null){
            binding.setBrandInfo(brandInfo);
            binding.b();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object object) {
        // Every item must be a BrandInfo, or this cast throws.
        bindBrandInfo(holder, (BrandInfo) object);
    }
}
