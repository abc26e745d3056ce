/*
 * Renders document-relation tags (item type 2) in the product tag list. convert reads the
 * adapter's focus position and select mode to choose what the focused row shows in its centre
 * area, and reads the relation's contentType to choose a centre icon. Unlike the other tag
 * delegates, it ignores the selected position and always hides the animation view.
 */
package android.support.v4.app.producttagdelegate;

import android.support.v4.app.databinding.ItemProductTagBinding;
import android.support.v4.app.itemdelegate.BaseItemDelegate;
import android.support.v4.app.productadapter.ProductTagAdapter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

public class DocumentTagDelegate extends BaseItemDelegate<BaseModel> {

    private ProductTagAdapter adapter;

    private Animation playAnimation;

    public DocumentTagDelegate(ProductTagAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bindItemView(final BaseViewHolder helper, int position) {
        DataBindingUtil.bind(helper.itemView);
        // Loaded again on every bindItemView, so the field holds the animation from the latest
        // bind and convert starts that one.
        playAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.play_music_anim);
    }

    @Override
    public void onItemChildClick(BaseViewHolder helper, View view, BaseModel model, int position) {
        // Clicks on child views only show a toast with the position.
        ToastUtils.showToast("-----" + position);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseModel model) {
        if (model == null) return;
        ItemProductTagBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            ProductDocumentRelation item = (ProductDocumentRelation) model;
            binding.setTitle(item.getShowName());
            binding.animationView.setVisibility(View.GONE);
            // Only the row whose layout position equals the adapter's focus position shows the
            // centre area; setFocusPosition puts the adapter in mode 1, so a newly focused row
            // starts with the left icon.
            if (adapter.getFocusPosition() == holder.getLayoutPosition()) {
                binding.centerLayout.setVisibility(View.VISIBLE);
                // Mode 1 shows the left icon, 2 the progress bar, and 3 the right icon with the
                // play animation; other modes, such as 0 after reset, leave these three views as
                // they were.
                if (adapter.getSelectMode() == 1) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.iconRight.setVisibility(View.GONE);
                    binding.iconLeft.setVisibility(View.VISIBLE);
                    binding.iconRight.clearAnimation();
                } else if (adapter.getSelectMode() == 2) {
                    binding.iconRight.setVisibility(View.GONE);
                    binding.iconLeft.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.iconRight.clearAnimation();
                } else if (adapter.getSelectMode() == 3) {
                    binding.iconLeft.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.iconRight.setVisibility(View.VISIBLE);
                    binding.iconRight.startAnimation(playAnimation);
                }
            } else {
                binding.centerLayout.setVisibility(View.GONE);
            }
            // Content types 4 to 10 each map to one icon; any type outside that range, such as 3
            // or 11, hides the icon.
            if (item.contentType >= 4 && item.contentType <= 10) {
                binding.iconCenter.setVisibility(View.VISIBLE);
                switch (item.contentType) {
                    case 4:
                        binding.iconCenter.setImageResource(R.mipmap.ic_tag_pic);
                        break;
                    case 5:
                        binding.iconCenter.setImageResource(R.mipmap.ic_tag_file);
                        break;
                    case 6:
                        binding.iconCenter.setImageResource(R.mipmap.ic_tag_video);
                        break;
                    case 7:
                        binding.iconCenter.setImageResource(R.mipmap.ic_tag_content);
                        break;
                    case 8:
                        binding.iconCenter.setImageResource(R.mipmap.ic_tag_link);
                        break;
                    case 9:
                        binding.iconCenter.setImageResource(R.mipmap.ic_tag_music);
                        break;
                    case 10:
                        binding.iconCenter.setImageResource(R.mipmap.ic_tag_long);
                        break;
                }
            } else {
                binding.iconCenter.setVisibility(View.GONE);
            }
            // Applies the title binding at once so the row is up to date before it is drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_tag;
    }
}
