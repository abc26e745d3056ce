/*
 * Renders solution-item tags (item type 4), using the item's setMealName as the title. The row
 * whose layout position matches the adapter's selected position shows the animation view and the
 * selected background; every other row gets the normal background. Because the adapter notifies on
 * toggleSelection, the highlight moves as soon as the selection changes.
 */
package android.support.v4.app.producttagdelegate;

import android.support.v4.app.databinding.ItemProductTagBinding;
import android.support.v4.app.itemdelegate.BaseItemDelegate;
import android.support.v4.app.productadapter.ProductTagAdapter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductSolutionItem;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

public class SolutionItemTagDelegate extends BaseItemDelegate<BaseModel> {

    private ProductTagAdapter adapter;

    public SolutionItemTagDelegate(ProductTagAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bindItemView(final BaseViewHolder helper, int position) {
        // Creates the data binding that convert later fetches with getBinding; without it convert
        // finds no binding and does nothing.
        DataBindingUtil.bind(helper.itemView);
    }

    @Override
    public void onItemChildClick(BaseViewHolder helper, View view, BaseModel model, int position) {
        ToastUtils.showToast("-----" + position);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseModel model) {
        if (model == null) return;
        ItemProductTagBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            ProductSolutionItem item = (ProductSolutionItem) model;
            binding.setTitle(item.setMealName);
            // With selectedPosition -1, no row matches, so all rows use the normal look.
            if (adapter.getSelectedPosition() == holder.getLayoutPosition()) {
                binding.animationView.setVisibility(View.VISIBLE);
                binding.leftLayout.setBackgroundResource(R.drawable.shape_product_tag_selected);
            } else {
                binding.animationView.setVisibility(View.GONE);
                binding.leftLayout.setBackgroundResource(R.drawable.shape_product_tag_normal);
            }
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_tag;
    }
}
