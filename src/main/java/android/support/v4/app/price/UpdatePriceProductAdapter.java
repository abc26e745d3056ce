/*
 * Lists products whose prices are to be updated and supports selecting several at once. The
 * selection is a list owned by the adapter and is matched with contains and remove, so
 * UpdatePriceProduct's equals decides which items count as the same. toggleSelection redraws one
 * row, while selectAll, clearSelection and removeSelectedProducts redraw everything.
 * removeSelectedProducts deletes the selected items from the adapter data and then empties the
 * selection.
 */
package android.support.v4.app.price;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ProductItemBaseBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.UpdatePriceProduct;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class UpdatePriceProductAdapter extends BaseMenuAdapter {
    private List<UpdatePriceProduct> selectedProducts = new ArrayList<>();

    public UpdatePriceProductAdapter(List<UpdatePriceProduct> products){
        super(R.layout.item_update_price_product, products);
    }


    protected void bindProduct(BaseViewHolder holder, UpdatePriceProduct product){
        ProductItemBaseBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        if (itemBinding != null){
            itemBinding.setDefaultImage(product.defaultImage);
            itemBinding.productNameText.setText(product.productName);
            // Cost price shows as not set when it is not positive. Sale price is always shown,
            // with a fixed yuan sign rather than a configured prefix.
            itemBinding.costPriceText.setText("进货价:" + ((product.costPrice > 0) ? "￥" + CommonUtils.formatPrice(product.costPrice) : "未设置"));
            itemBinding.salePriceText.setText("售价:￥" + CommonUtils.formatPrice(product.salePrice));

            // Selected rows get an outlined background and a visible icon. Unselected rows reset
            // both, so a recycled view does not carry over the previous state.
            if (selectedProducts.contains(product)){
                itemBinding.selectBackground.setBackgroundResource(R.drawable.shape_oval_rectangle_primary_hollow_8);
                itemBinding.selectIcon.setVisibility(View.VISIBLE);

            }else {
                itemBinding.selectBackground.setBackgroundColor(Color.TRANSPARENT);
                itemBinding.selectIcon.setVisibility(View.GONE);
            }

            itemBinding.executePendingBindings();
        }
    }

    public void toggleSelection(int position){
        // position indexes getData directly, so it must be within the current data's range.
        UpdatePriceProduct product = (UpdatePriceProduct) getData().get(position);
        if (selectedProducts.contains(product)){
            selectedProducts.remove(product);
        }else {
            selectedProducts.add(product);
        }
        notifyItemChanged(position);
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindProduct(holder, (UpdatePriceProduct) item);
    }

    public void selectAll(){
        // Clearing first means calling selectAll twice still leaves one entry per data item.
        if (selectedProducts.size() > 0){
            selectedProducts.clear();
        }
        selectedProducts.addAll(getData());
        notifyDataSetChanged();
    }

    public void clearSelection(){
        selectedProducts.clear();
        notifyDataSetChanged();
    }

    public List<UpdatePriceProduct> getSelectedProducts() {
        return selectedProducts;
    }

    public void removeSelectedProducts(){
        // removeAll matches with equals, so every data item equal to a selected one is removed,
        // including duplicates.
        getData().removeAll(selectedProducts);
        selectedProducts.clear();
        notifyDataSetChanged();
    }
}
