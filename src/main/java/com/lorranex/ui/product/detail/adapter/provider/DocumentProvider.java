/*
 * Binds rows for product document relations: the title comes from the model's show name, the
 * detail icon is always hidden, and a small icon marks the resource type. When the row's layout
 * position equals the adapter's current audio position, an option area is shown whose icons follow
 * the adapter's play state; otherwise that area is hidden. An item click only shows a toast with
 * the position.
 */
package com.lorranex.ui.product.detail.adapter.provider;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.databinding.ItemProductTagBinding;
import com.lorranex.ui.product.detail.adapter.TagSelectedAdapter;
import com.lorranex.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

public class DocumentProvider extends BaseItemProvider<BaseModel> {

    /**
     * Loaded anew each time a view holder is created, so the field holds the instance from the
     * latest holder, and every row in state 3 starts that same instance.
     */
    private Animation animation;
    private TagSelectedAdapter tagSelectedAdapter;

    public DocumentProvider(TagSelectedAdapter tagSelectedAdapter){
        this.tagSelectedAdapter = tagSelectedAdapter;
    }

    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder helper, int viewType) {
        // Attaches the data binding to the row view here so convert can fetch it with getBinding;
        // a view not bound this way yields null and convert draws nothing.
        DataBindingUtil.bind(helper.itemView);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.play_music_anim);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BaseModel model) {
        if (model == null) return;
        ItemProductTagBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if(binding != null){
            // The cast relies on the adapter sending only ProductDocumentRelation models to this
            // provider's view type.
            ProductDocumentRelation documentRelation = (ProductDocumentRelation)model;
            binding.setTitle(documentRelation.getShowName());
            binding.ivTagDetail.setVisibility(View.GONE);

            //判断是否为音乐当前播放列表
            if(tagSelectedAdapter.getCurrentMusicPosition() == baseViewHolder.getLayoutPosition()){
                binding.rlOption.setVisibility(View.VISIBLE);
                //判断当前音乐播放状态  1：正常播放  2：音乐加载  3：音乐播放
                if(tagSelectedAdapter.getOptionMusicState() == 1){
                    binding.progress.setVisibility(View.GONE);
                    binding.ivStarting.setVisibility(View.GONE);
                    binding.ivStart.setVisibility(View.VISIBLE);
                    // Stops an animation left from state 3 when a reused view goes back to a still
                    // icon.
                    binding.ivStarting.clearAnimation();
                }else if(tagSelectedAdapter.getOptionMusicState() == 2){
                    binding.ivStarting.setVisibility(View.GONE);
                    binding.ivStart.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.ivStarting.clearAnimation();
                }else if(tagSelectedAdapter.getOptionMusicState() == 3){
                    binding.ivStart.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                    binding.ivStarting.setVisibility(View.VISIBLE);
                    binding.ivStarting.startAnimation(animation);
                }
            }else{
                //如果播放列表子项不是当前播放音乐，显示正常列表
                binding.rlOption.setVisibility(View.GONE);
            }

            //按资源类型显示对应的标识图标
            if(documentRelation.contentType >= 4 && documentRelation.contentType <= 10){
                binding.ivTag.setVisibility(View.VISIBLE);
                switch (documentRelation.contentType){
                    case 4:
                        binding.ivTag.setImageResource(R.mipmap.ic_tag_pic);
                        break;

                    case 5:
                        binding.ivTag.setImageResource(R.mipmap.ic_tag_file);
                        break;

                    case 6:
                        binding.ivTag.setImageResource(R.mipmap.ic_tag_video);
                        break;

                    case 7:
                        binding.ivTag.setImageResource(R.mipmap.ic_tag_content);
                        break;

                    case 8:
                        binding.ivTag.setImageResource(R.mipmap.ic_tag_link);
                        break;

                    case 9:
                        binding.ivTag.setImageResource(R.mipmap.ic_tag_music);
                        break;

                    case 10:
                        binding.ivTag.setImageResource(R.mipmap.ic_tag_long);
                        break;
                }
            }else{
                binding.ivTag.setVisibility(View.GONE);
            }
            // Applies the title binding at once instead of on the next frame, so a recycled row
            // does not briefly show old text.
            binding.executePendingBindings();
        }
    }
    @Override
    public int getItemViewType() {
        return TagSelectedAdapter.DOCUMENT_VIEW;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_product_tag;
    }
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseModel data, int position) {
        ToastUtils.showToast("-----"+position);
    }
}
