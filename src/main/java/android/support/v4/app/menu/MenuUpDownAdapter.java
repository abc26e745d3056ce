/*
 * Binds each Menu into a picture-over-text item and hides null entries. The thumbnail URL and name
 * go to the binding, and applyMenuStyle styles the text. No alpha or corner shape is set here.
 */
package android.support.v4.app.menu;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PicTextBinding;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuUpDownAdapter extends BaseMenuAdapter {

    public MenuUpDownAdapter(List<Menu> menuList) {
        super(R.layout.item_menu_up_down_layout, menuList);
    }

    protected void bindItem(BaseViewHolder helper, Menu item) {
        final PicTextBinding binding = androidx.databinding.g.b(helper.itemView);
        if(binding==null) return;

        if(item!=null){
            binding.setImageUrl(AppHelper.getThumbnailUrl(item.logoUrl));
            binding.setText(item.name);
            applyMenuStyle(binding.textView, item);
            helper.itemView.setVisibility(View.VISIBLE);
        }else{
            // Hidden here; a recycled holder that later gets a real item is shown again
            // above.
            helper.itemView.setVisibility(View.GONE);
        }
        // This call also runs for null entries, after the view has been hidden.
        binding.b();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Menu)item);
    }
}
