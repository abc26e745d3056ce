/*
 * Renders the plain text tag (item type 1), which is also the fallback type for models the adapter
 * does not otherwise recognise. The title and badge number come from fields the adapter sets
 * through setTextTag and setTagCount, not from the model, so every text row shows the same text
 * and count. A single badge object is shared across binds.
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
import com.lorranex.utils.ToastUtils;

import q.rorbin.badgeview.QBadgeView;

public class TextTagDelegate extends BaseItemDelegate<BaseModel> {

    private ProductTagAdapter adapter;

    /**
     * A single badge for the whole delegate. It is created on the first bind with that bind's
     * view, and later binds move it onto the view they pass.
     */
    private QBadgeView badgeView;
    /**
     * Set through the adapter; setText and setCount do not notify, so new values show only after
     * the next rebind.
     */
    private String text;
    private int count;

    public TextTagDelegate(ProductTagAdapter adapter) {
        this.adapter = adapter;
    }

    private void initBadge(Context context, View view) {
        if (badgeView == null) {
            badgeView = new QBadgeView(context);
            badgeView.a(view).c(0, true).b(Color.WHITE).c(ContextCompat.getColor(context, R.color.colorPrimary)).d(Gravity.TOP | Gravity.START).a(true).b(3f, true).a(8f, true);
        } else {
            badgeView.a(view);
        }
    }

    public void setCount(int count) {
        this.count = count;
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
        // The model is only checked for null; its contents are not used.
        if (model == null) return;
        ItemProductTagBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setTitle(text);
            if (adapter.getSelectedPosition() == holder.getLayoutPosition()) {
                binding.animationView.setVisibility(View.VISIBLE);
                binding.leftLayout.setBackgroundResource(com.lorranex.xintui.R.drawable.shape_product_tag_selected);
            } else {
                binding.animationView.setVisibility(View.GONE);
                binding.leftLayout.setBackgroundResource(com.lorranex.xintui.R.drawable.shape_product_tag_normal);
            }
            // Runs before the count is passed, so badgeView is not null at that point. The number
            // passed is count when above 1 and 0 otherwise: a count of 1 passes 0, and 5 passes 5.
            initBadge(getContext(), binding.rightLayout);
            badgeView.a(count > 1 ? count : 0);
            binding.executePendingBindings();
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.lorranex.xintui.R.layout.item_product_tag;
    }
}
