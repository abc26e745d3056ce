/*
 * Binds space solution detail rows, showing prices and package contents. The solution name given
 * to the constructor is set on every row as the binding's imageUrl. The currency prefix and the
 * view permission are read once at construction.
 */
package android.support.v4.app.price;

import android.annotation.SuppressLint;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.SpaceSolutionBinding;
import android.support.v4.app.helper.PermissionManager;
import android.support.v4.app.manager.MainDataManager;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.ObjectInfo;
import com.lorranex.common.model.SpaceSolutionDetail;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

public class PriceSpaceDetailAdapter extends BaseMenuAdapter {

    private String solutionName;
    private boolean canViewPrice = false;

    private final String currencySymbol;

    public PriceSpaceDetailAdapter(String solutionName){
        super(R.layout.item_price_space_detail);
        this.solutionName = solutionName;
        currencySymbol = MainDataManager.getInstance().getPrefixText();
        canViewPrice = PermissionManager.getInstance().hasViewProductManager();
    }


    @SuppressLint("SetTextI18n")
    protected void bindSpaceDetail(BaseViewHolder baseViewHolder, SpaceSolutionDetail spaceSolutionDetail){
        SpaceSolutionBinding solutionBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (solutionBinding != null){
            solutionBinding.setSolutionDetail(spaceSolutionDetail);
            solutionBinding.setImageUrl(solutionName);

            // Falls back to costPriceInfo when salePrice is not positive. For example, salePrice 0
            // and costPriceInfo 120 show 120.
            float salePrice = spaceSolutionDetail.salePrice > 0 ? spaceSolutionDetail.salePrice: spaceSolutionDetail.costPriceInfo;

            // Each price needs both the permission and a positive value. Otherwise the row shows
            // the not-set label.
            solutionBinding.salePriceText.setText("销售价格："+ ((salePrice > 0 && canViewPrice) ? currencySymbol + CommonUtils.formatPrice(salePrice) : "未设置"));
            solutionBinding.retailPriceText.setText("建议价格："+ ((spaceSolutionDetail.retailPriceInfo > 0 && canViewPrice) ? currencySymbol + CommonUtils.formatPrice(spaceSolutionDetail.retailPriceInfo) : "未设置"));

            StringBuilder label = new StringBuilder("套餐内容：");
            if (spaceSolutionDetail.objectinfo != null && spaceSolutionDetail.objectinfo.size() > 0){
                // Each object appends "name*count ". For example, Sofa with count 2 and Lamp with
                // count 1 give "…Sofa*2 Lamp*1 ". A null or empty list leaves only the prefix.
                for (ObjectInfo info:spaceSolutionDetail.objectinfo){
                    label.append(info.name).append("*").append(info.count).append(" ");
                }
            }
            solutionBinding.setLabel(label.toString());
            solutionBinding.executePendingBindings();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindSpaceDetail(holder, (SpaceSolutionDetail) item);
    }
}
