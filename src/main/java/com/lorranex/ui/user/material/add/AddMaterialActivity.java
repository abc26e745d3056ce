/*
 * Lets the user build a new material as a set of up to 30 images, a single video, or a link, then
 * passes it to AddMaterialViewModel.submitMaterial. The grid's MaterialImageAdapter holds a
 * sentinel LocalMedia with mime type "image_add" that draws as the add tile. Tapping it opens the
 * picker, and deleting an item puts it back if it is missing. Grid setup waits for the
 * RecyclerView's first layout because tile sizes come from its width, and the radio listener is
 * attached at that moment too. Switching type swaps the adapter between separately kept image and
 * video lists.
 */
package com.lorranex.ui.user.material.add;

import android.os.Bundle;
import android.support.v4.app.databinding.MaterialAddBaseBinding;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.other.MediaDragCallback;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.video.VideoActivity;
import com.lorranex.utils.PictureSelectUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class AddMaterialActivity extends BaseActivity<MaterialAddBaseBinding, AddMaterialViewModel> {
    /**
     * 1 is images, 2 is video, 3 is link. The same numbers go to the picker and to submitMaterial.
     */
    private int mediaType = 1;
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> onMediaTypeChecked(group, checkedId);
    private MaterialImageAdapter materialAdapter;
    private String menuName;
    /**
     * One shared instance is used in every list. Deletion checks for it with contains, and other
     * code recognises it by its mime type.
     */
    private LocalMedia addPlaceholder;
    /**
     * Hold the list of the type not currently shown, so switching back restores earlier picks.
     * Each stays null until the first switch to or away from that type.
     */
    private List<LocalMedia> selectedImages;
    private List<LocalMedia> selectedVideos;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        binding.titleBinding.tvTitle.setText("新增素材");
        // Forwarded unchanged as the vmsId argument of submitMaterial.
        menuName = getIntent().getStringExtra("menuName");

        binding.tvNullTip.setText("从手机相册中选择照片上传,最多可上传30张");

        addPlaceholder = new LocalMedia();
        addPlaceholder.setMimeType("image_add");

        // Before layout the grid width is 0. Removing the listener on its first call makes
        // initMaterialList run once and attaches the radio listener only after materialAdapter
        // exists.
        binding.rvImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rvImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initMaterialList();
                binding.radioGroup.setOnCheckedChangeListener(checkedChangeListener);
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.uploadResult.observe(this, this::onUploadResult);
    }

    @Override
    protected Class<AddMaterialViewModel> getViewModelClass() {
        return AddMaterialViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_material;
    }

    private void initMaterialList() {
        // Each tile is a fifth of the grid width. For a 1000 px grid that is 200 px, so the empty
        // tip starts at 220 px, right of the lone add tile, and tvMaterial gets 200*359/525 = 136
        // px (integer division).
        int width = binding.rvImage.getWidth() / 5;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvNullTip.getLayoutParams();
        params.leftMargin = 20 + width;
        binding.tvNullTip.setLayoutParams(params);
        binding.tvNullTip.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) binding.tvMaterial.getLayoutParams();
        videoParams.height = (width * 359) / 525;
        binding.tvMaterial.setLayoutParams(videoParams);

        binding.rvImage.setAdapter(materialAdapter = new MaterialImageAdapter());
        materialAdapter.setOnItemClickListener(itemClickListener);
        materialAdapter.setOnItemChildClickListener(itemChildClickListener);
        materialAdapter.addChildClickViewIds(new int[]{R.id.fl_del});
        new ItemTouchHelper(new MediaDragCallback()).attachToRecyclerView(binding.rvImage);

        // Starts with only the add tile; updateViewVisibility treats a size of 1 as empty.
        materialAdapter.addData(addPlaceholder);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            LocalMedia media = materialAdapter.getItem(position);
            if (isAddPlaceholder(media)) {//是添加图片、视频等占位符
                List<LocalMedia> selected = materialAdapter.getData();
                // The add tile is removed before the picker opens, so the count holds only real
                // picks. Cancel always restores it; a result restores it only in image mode while
                // under 30. Example: with 25 images the limit is 5, and picking 5 reaches 30, so
                // no add tile returns. In video mode the limit is 1 and the tile is not re-added
                // after a pick.
                selected.remove(selected.size() - 1);
                int selectedCount = selected.size();
                PictureSelectUtils.openPictureSelector(AddMaterialActivity.this, mediaType,
                        mediaType == 1 ? 30 - selectedCount : 1,
                        new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onCancel() {
                                //选取操作取消
                                materialAdapter.addData(addPlaceholder);
                                updateViewVisibility();
                            }

                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                //选取操作成功
                                if (mediaType == 1 && selectedCount + result.size() < 30)
                                    result.add(addPlaceholder);
                                // Appends straight into the adapter's backing list, so a full
                                // refresh is needed instead of an item-level notify.
                                materialAdapter.getData().addAll(result);
                                materialAdapter.notifyDataSetChanged();
                                updateViewVisibility();
                            }
                        });
            } else {
                // Videos open in VideoActivity with type 2 instead of the image previewer.
                if (media.getMimeType().startsWith("video/")) {
                    VideoActivity.startByType(AddMaterialActivity.this, 2, media.getRealPath());
                    return;
                }
                // The preview list leaves out the add tile and marks each path with "local:". The
                // tapped adapter position is passed as the start index.
                List<String> images = new ArrayList<>();
                for (LocalMedia m : materialAdapter.getData()) {
                    if (isAddPlaceholder(m)) continue;//当前位置无数据 跳过不处理
                    images.add("local:" + m.getRealPath());//本地地址
                }

                ImagePreviewActivity.start(AddMaterialActivity.this, images, position);
            }
        }
    };

    private OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.fl_del) {
                //移除
                adapter.removeAt(position);
                List<LocalMedia> data = adapter.getData();
                // Restores the add tile after a removal, so video mode offers the picker again
                // once its one video is deleted.
                if (!data.contains(addPlaceholder)) adapter.addData(addPlaceholder);
                updateViewVisibility();
            }
        }
    };

    private void onMediaTypeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_img) {
            //图片
            binding.tvNullTip.setText("从手机相册中选择照片上传,最多可上传30张");
            binding.llLink.setVisibility(View.GONE);
            binding.llImage.setVisibility(View.VISIBLE);

            // Stores the outgoing video list before showing images. A first visit gets a fresh
            // list holding only the add tile.
            if (mediaType == 2) selectedVideos = materialAdapter.getData();
            mediaType = 1;
            if (selectedImages == null) {
                selectedImages = new ArrayList<>();
                selectedImages.add(addPlaceholder);
            }
            materialAdapter.setNewInstance(selectedImages);
        } else if (checkedId == R.id.rb_video) {
            //视频
            binding.tvNullTip.setText("从手机相册中选择视频上传,最多可上传1个");
            binding.llLink.setVisibility(View.GONE);
            binding.llImage.setVisibility(View.VISIBLE);

            // Stores the outgoing image list before showing videos, mirroring the image branch.
            if (mediaType == 1) selectedImages = materialAdapter.getData();
            mediaType = 2;
            if (selectedVideos == null) {
                selectedVideos = new ArrayList<>();
                selectedVideos.add(addPlaceholder);
            }
            materialAdapter.setNewInstance(selectedVideos);
        } else if (checkedId == R.id.rb_link) {
            //链接
            if (mediaType == 1) selectedImages = materialAdapter.getData();
            mediaType = 3;

            binding.llImage.setVisibility(View.GONE);
            binding.llLink.setVisibility(View.VISIBLE);
        }

        updateViewVisibility();
    }

    /**
     * Collects the real path of every grid item except the add tile. Validation of the name, the
     * media and the link happens in the view model.
     */
    public void publishMaterial(View v) {
        List<String> files;
        files = new ArrayList<>();
        for (LocalMedia media : materialAdapter.getData()) {
            if (!isAddPlaceholder(media))
                files.add(media.getRealPath());
        }

        viewModel.submitMaterial(mediaType, files, menuName);
    }

    /**
     * On success the screen closes with RESULT_OK; on failure it stays open with the picks intact
     * so the user can resubmit.
     */
    private void onUploadResult(Boolean result) {
        if (result) {
            ToastUtils.showToast("添加成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showToast("上传失败");
        }
    }

    /**
     * Matches by mime type, not identity, so any item carrying "image_add" counts as the add tile.
     */
    private boolean isAddPlaceholder(LocalMedia media) {
        return "image_add".equals(media.getMimeType());
    }

    private void updateViewVisibility() {
        // A size above 1 means at least one real item besides the add tile.
        if (materialAdapter.getData().size() > 1) {
            binding.tvNullTip.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvNullTip.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
        }
    }
}
