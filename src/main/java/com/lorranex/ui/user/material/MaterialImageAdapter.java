/*
 * Binds each grid cell of a material's media list. The add entry, marked by the only-id
 * "image_add", shows an add icon on its background without a delete button. Every other entry
 * loads its absolute URL through Glide and shows the delete button. Both branches set the scale
 * type, background and delete visibility because cells are recycled between the two kinds.
 */
package com.lorranex.ui.user.material;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.MaterialUrl;
import com.lorranex.databinding.ItemMaterialImageBinding;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

public class MaterialImageAdapter extends BaseAdapter<MaterialUrl, BaseViewHolder> {
    public MaterialImageAdapter() {
        super(R.layout.item_material_image);
    }

    @Override
    protected void convertView(BaseViewHolder helper, MaterialUrl item) {
        // The binding can be absent for a view not created through data binding, in which case the
        // cell is left unbound.
        ItemMaterialImageBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            if ("image_add".equals(item.getOnlyId())) {
                binding.flDel.setVisibility(View.GONE);
                binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.ivImage.setBackgroundResource(R.drawable.shape_image_material_bg);
                binding.ivImage.setImageResource(R.mipmap.ic_add_n);
            } else {
                binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.flDel.setVisibility(View.VISIBLE);
                binding.ivImage.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                Glide.with(getContext()).load(AppHelper.toAbsoluteUrl(item.getUrl())).into(binding.ivImage);
            }
            binding.executePendingBindings();
        }
    }
}
