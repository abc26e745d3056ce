/*
 * Binds each Menu into an overlapping item that shows only a thumbnail and a name styled by
 * applyMenuStyle. Unlike the other menu adapters it sets no alpha, size or corner shape, and
 * bindItem expects a non-null item.
 */
package android.support.v4.app.menu;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PicConstraintBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuOverlapAdapter extends BaseMenuAdapter {

    public MenuOverlapAdapter(List<Menu> menuList) {
        super(R.layout.item_menu_overlap_layout, menuList);
    }

    protected void bindItem(BaseViewHolder helper, Menu item) {
        final PicConstraintBinding binding = androidx.databinding.g.b(helper.itemView);
        // Nothing is bound when the item view has no binding.
        if(binding==null) return;

        binding.setImageUrl(AppHelper.getThumbnailUrl(item.logoUrl));
        binding.setName(item.name);
        applyMenuStyle(binding.title, item);
        binding.b();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Menu)item);
    }
}
