/*
 * Displays categories as buttons that carry a name and a loaded icon, with one position
 * highlighted as selected. The selection is an adapter position compared with each holder's layout
 * position, so it tracks a place in the list, not a particular category. Changing the selection
 * redraws every row, and the first row is selected at the start.
 */
package android.support.v4.app.setting;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ItemButtonBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Category;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * 产品分类
 */
public class CategoryAdapter extends BaseMenuAdapter<Category> {
    //当前被选中的位置
    private int selectedPosition = 0;

    public CategoryAdapter(List<Category> data) {
        super(R.layout.item_category, data);
    }


    @SuppressLint("RestrictedApi")
    protected void bindCategory(BaseViewHolder helper, Category item) {
        ItemButtonBinding binding = DataBindingUtil.b(helper.itemView);

        if (binding != null) {
            binding.mButton.setText(item.name);
            ImageLoadUtils.setButtonIcon(e(), binding.mButton, AppHelper.toAbsoluteUrl(item.defaultImage));


            // A selected row gets a gray background with white text and icon, and other rows
            // reverse this to a white background with gray text and icon. Both branches set all
            // three values because recycled holders keep whatever the last bind applied.
            if (selectedPosition == helper.getLayoutPosition()) {
                binding.mButton.setSupportBackgroundTintList(androidx.core.content.ContextCompat.b(e(), R.color.gray));
                binding.mButton.setTextColor(Color.WHITE);
                binding.mButton.setIconTint(androidx.core.content.ContextCompat.b(e(), R.color.white));

            } else {

                binding.mButton.setSupportBackgroundTintList(androidx.core.content.ContextCompat.b(e(), R.color.white));
                binding.mButton.setTextColor(androidx.core.content.ContextCompat.c(e(), R.color.gray));
                binding.mButton.setIconTint(androidx.core.content.ContextCompat.b(e(), R.color.gray));
            }

            binding.b();
        }

    }

    /**
     * There is no bounds check; a value that matches no row position leaves every row
     * unhighlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        bindCategory(helper, item);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }


}
