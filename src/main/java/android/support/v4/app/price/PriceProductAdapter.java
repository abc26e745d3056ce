/*
 * Binds product price rows, building the model, series, property and price texts in code. The
 * currency prefix and two view permissions are read once in the constructor and stay fixed for the
 * adapter's life. A price is shown formatted with the prefix only when its permission allows it.
 * Otherwise the row shows a not-set label.
 */
package android.support.v4.app.price;

import android.annotation.SuppressLint;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PriceProductItemBinding;
import android.support.v4.app.helper.PermissionManager;
import android.support.v4.app.manager.MainDataManager;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.common.model.Tag;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

public class PriceProductAdapter extends BaseMenuAdapter {
    /**
     * The sale-price permission also controls whether the suggested price is shown.
     */
    private boolean canViewSalePrice = false;
    private boolean canViewCostPrice = false;

    private final String currencySymbol;
    public PriceProductAdapter(){
        super(R.layout.item_price_product);
        currencySymbol = MainDataManager.getInstance().getPrefixText();
        canViewSalePrice = PermissionManager.getInstance().hasViewProductManager();
        canViewCostPrice = PermissionManager.getInstance().hasPurchasePrice();

    }


    @SuppressLint("SetTextI18n")
    protected void bindPriceProduct(BaseViewHolder holder, PriceManagerData data){
        PriceProductItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        if (itemBinding != null){
            itemBinding.setPriceData(data);
            itemBinding.skuText.setText("型号：" + data.skuModel);
            itemBinding.productNameText.setText(data.productName);
            // An empty series name shows blank text instead of a bare label.
            itemBinding.seriesText.setText(TextUtils.isEmpty(data.seriesName) ? "":"系列：" + data.seriesName);
            StringBuilder properties = new StringBuilder();
            if (data.proertyList != null && data.proertyList.size() > 0){
                for (Tag tag:data.proertyList){
                    // A tag without text adds only its value. For example, tags (Color, Red) and
                    // ("", Large) give "Color：Red  Large  ".
                    if (!TextUtils.isEmpty(tag.text)){
                        properties.append(tag.text).append("：");
                    }
                    properties.append(tag.value).append("  ");
                }
            }
            itemBinding.propertiesText.setText(properties.toString());
            // A zero or negative sale price shows as not set even when the permission is granted.
            itemBinding.salePriceText.setText("销售价格：" + ((data.salePrice > 0 && canViewSalePrice) ?
                    currencySymbol + CommonUtils.formatPrice(data.salePrice) : "未设置"));
            // Cost price follows the same rule, using the purchase-price permission.
            itemBinding.costPriceText.setText("进货价格：" + ((data.costPrice > 0 && canViewCostPrice) ?
                    currencySymbol + CommonUtils.formatPrice(data.costPrice) : "未设置"));
            // Suggested price has no positive check, so with the permission granted a zero price
            // is still shown formatted.
            itemBinding.retailPriceText.setText("建议价格：" + (canViewSalePrice ?
                    currencySymbol + CommonUtils.formatPrice(data.retailPrice) :"未设置"));


            itemBinding.executePendingBindings();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindPriceProduct(holder, (PriceManagerData) item);
    }
}
