/*
 * Renders solution-relation tags (item type 3) with a selection highlight and a badge on the right
 * area. Product relations (type 1) use the SKU model as the title, and other relations use their
 * show name. The badge is built once per view and kept in the view's tag, so a row that is bound
 * again reuses the badge already attached.
 */
package android.support.v4.app.producttagdelegate;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.databinding.ItemProductTagBinding;
import android.support.v4.app.itemdelegate.BaseItemDelegate;
import android.support.v4.app.productadapter.ProductTagAdapter;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mobile.auth.R;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.utils.ToastUtils;

import q.rorbin.badgeview.QBadgeView;

public class SolutionRelationTagDelegate extends BaseItemDelegate<BaseModel> {

    private ProductTagAdapter adapter;

    public SolutionRelationTagDelegate(ProductTagAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The view's tag caches the badge: the first call creates and configures it, and later calls
     * only pass the new number, which is the count when above 1 and 0 otherwise. For example, 1
     * passes 0 and 4 passes 4.
     */
    private void setBadgeCount(Context context, View view, int count) {
        QBadgeView imageBadge = (QBadgeView) view.getTag();
        if (imageBadge == null) {
            imageBadge = new QBadgeView(context);
            imageBadge.a(view).c(0, true).b(Color.WHITE).c(ContextCompat.getColor(context, R.color.colorPrimary)).d(Gravity.TOP | Gravity.START).a(true).b(3f, true).a(8f, true);
            view.setTag(imageBadge);
        }
        imageBadge.a(count > 1 ? count : 0);
    }

    @Override
    public void bindItemView(final BaseViewHolder helper, int position) {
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
            ProductSolutionRelation item = (ProductSolutionRelation) model;
            String title = item.type == 1 ? item.skuModel : item.getShowName();
            binding.setTitle(title);
            // The highlight follows the adapter's selected position, compared with the holder's
            // layout position.
            if (adapter.getSelectedPosition() == holder.getLayoutPosition()) {
                binding.animationView.setVisibility(View.VISIBLE);
                binding.leftLayout.setBackgroundResource(com.lorranex.xintui.R.drawable.shape_product_tag_selected);
            } else {
                binding.animationView.setVisibility(View.GONE);
                binding.leftLayout.setBackgroundResource(com.lorranex.xintui.R.drawable.shape_product_tag_normal);
            }
            // The view model sets number for common relations (type 2) to their count of non-empty
            // property groups; other relations pass whatever number they carry.
            setBadgeCount(getContext(), binding.rightLayout, item.number);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return com.lorranex.xintui.R.layout.item_product_tag;
    }
}
