/*
 * Runs a master-detail screen for materials: a paged list on one side, and the selected entry's
 * editable detail on the other. Pull-to-refresh and load-more call the view model with pageIndex.
 * Results come back through LiveData observers that fill the list, show the detail, add uploaded
 * media or apply operation results. Selecting a row highlights it in MaterialItemAdapter and
 * requests its detail. The detail then sets up an image grid with a trailing add entry (type 1), a
 * video cover (type 2) or a link field (type 3). The delete dialog, save, upload and preview
 * handlers all read the cached detail and the adapters' selection, so they assume a detail has
 * already been shown.
 */
package com.lorranex.ui.user.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.AddProductBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.MaterialDetail;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.common.model.MaterialUrl;
import com.lorranex.common.model.Menu;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.user.material.add.AddMaterialActivity;
import com.lorranex.ui.video.VideoActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.PictureSelectUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaterialActivity extends BaseActivity<AddProductBinding, MaterialViewModel> implements OnItemChildClickListener, OnItemClickListener, OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Zero for the first page. A refresh resets it and load-more increments it before requesting,
     * and showMaterialList reads it to choose between replacing and appending.
     */
    private int pageIndex;
    private MaterialItemAdapter itemAdapter;
    private MaterialImageAdapter imageAdapter;
    // Trailing entry of the image list that opens the media picker
    private MaterialUrl addPlaceholderUrl;
    /**
     * Set when a row's delete icon is tapped and kept until operation result 3 arrives, so the
     * right row is removed even if the selection moved meanwhile.
     */
    private MaterialItem selectedItem;
    /**
     * Last non-null detail shown. Its title, note and link are the baseline that updateSaveButton
     * compares the edit fields against.
     */
    private MaterialDetail detail;
    /**
     * Image whose delete icon was tapped; it is removed from the grid only when operation result 2
     * comes back.
     */
    private MaterialUrl selectedImageUrl;
    /**
     * Adapter position of the row awaiting deletion, compared with the highlighted position when
     * the delete succeeds.
     */
    private int selectedPosition;
    private String menuName;
    /**
     * Registered at field initialisation because the Activity Result API requires registration
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddResult);
    /**
     * Shared by the name, remark and link fields; only afterTextChanged does anything.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Also fires when showDetail fills the fields, and because detail is assigned first,
            // the button is hidden again for unchanged values.
            updateSaveButton();
        }
    };

    /**
     * Requests page pageIndex; the answer arrives asynchronously in showMaterialList.
     */
    private void onRefresh() {
        viewModel.loadMaterialList(pageIndex);
    }

    /**
     * Highlights the row before loading, so the detail shown always belongs to the highlighted
     * row.
     */
    private void selectItem(int position) {
        itemAdapter.selectPosition(position);
        loadDetail(itemAdapter.getItem(position));
    }

    /**
     * The menu name is passed on only for a non-null menu, and later forwarded to the add screen
     * by openAdd.
     */
    public static void launch(Context context, Menu menu) {
        Intent intent = new Intent(context, MaterialActivity.class);
        if (menu != null) {
            intent.putExtra("menuName", menu.name);
        }
        context.startActivity(intent);
    }

    /**
     * Retry handler on the error text: reloads the detail of the row that is still highlighted.
     */
    private void onReloadClick(View v) {
        loadDetail(itemAdapter.getItem(itemAdapter.getSelectedPosition()));
    }

    private void onAddResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A zero-delay auto refresh goes through onRefresh(RefreshLayout), so the list
            // restarts at page zero and shows the new material.
            binding.refreshLayout.autoRefresh(0);
        }
    }

    /**
     * A null detail means loading failed; the error text is then shown and doubles as a retry
     * button.
     */
    private void showDetail(MaterialDetail detail) {
        binding.progressBar.setVisibility(View.GONE);
        if (detail != null) {
            this.detail = detail;
            binding.scrollContent.setVisibility(View.VISIBLE);
            binding.timeText.setText(String.format(getString(R.string.material_id_time), String.valueOf(detail.getId()), detail.getEditDateFormat()));
            binding.nameEdit.setText(detail.getTitle());
            binding.remarkEdit.setText(detail.getNote());
            binding.linkEdit.setText(detail.getLinkUrl());
            List<MaterialUrl> materialUrls = detail.getMaterialUrlDetailList();
            if (detail.getType() == 1) {
                binding.typeRadio.setText("图片");
                binding.linkLayout.setVisibility(View.GONE);
                binding.videoContainer.setVisibility(View.GONE);
                binding.imageLayout.setVisibility(View.VISIBLE);
                binding.imageList.setVisibility(View.VISIBLE);
                if (materialUrls == null) {
                    materialUrls = new ArrayList<>();
                }
                // The add entry is appended only while fewer than 30 images exist. For example, 29
                // images give 30 grid cells including the add entry, while 30 images give 30 cells
                // and no add entry.
                if (materialUrls.size() < 30) {
                    materialUrls.add(addPlaceholderUrl);
                }
                imageAdapter.setList(materialUrls);
            } else if (detail.getType() == 2) {
                binding.typeRadio.setText("视频");
                binding.linkLayout.setVisibility(View.GONE);
                binding.imageLayout.setVisibility(View.VISIBLE);
                binding.imageList.setVisibility(View.GONE);
                binding.videoContainer.setVisibility(View.VISIBLE);
                // Uses the first URL as the cover, or an empty string when the detail has no
                // media.
                Glide.with(this).load(materialUrls != null && materialUrls.size() > 0 ? AppHelper.toAbsoluteUrl(materialUrls.get(0).getUrl()) : "").into(binding.coverImage);
            } else if (detail.getType() == 3) {
                binding.typeRadio.setText("链接");
                binding.imageLayout.setVisibility(View.GONE);
                binding.linkLayout.setVisibility(View.VISIBLE);
                // Links carry no media, so the image grid is emptied.
                imageAdapter.setList(null);
            }
        } else {
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides content, error and save button while the request runs; the view model's reply reaches
     * showDetail.
     */
    private void loadDetail(MaterialItem item) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.errorText.setVisibility(View.GONE);
        binding.scrollContent.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);
        viewModel.loadMaterialDetail(item);
    }

    /**
     * Operation codes from the view model: 1 means the text fields were saved, 2 means one image
     * was deleted, 3 means a whole material was deleted.
     */
    private void onActionResult(Integer action) {
        if (action == 1) {
            binding.saveButton.setVisibility(View.GONE);
            String title = binding.nameEdit.getText().toString();
            String note = binding.remarkEdit.getText().toString();
            // Copies the saved title and note into the list row and the cached detail, so the row
            // label updates and the save button stays hidden for these values.
            MaterialItem item = itemAdapter.getData().get(itemAdapter.getSelectedPosition());
            item.setTitle(title);
            item.setNote(note);
            itemAdapter.notifyItemChanged(itemAdapter.getSelectedPosition());
            detail.setTitle(title);
            detail.setNote(note);
        } else if (action == 2) {
            imageAdapter.remove(selectedImageUrl);
        } else if (action == 3) {
            boolean deleteCurrent = selectedPosition == itemAdapter.getSelectedPosition();
            // Deleting a row above the highlighted one shifts it up by one. For example, with row
            // 5 highlighted and row 2 deleted, the highlight becomes 4 before removal so it stays
            // on the same material.
            if (!deleteCurrent && selectedPosition < itemAdapter.getSelectedPosition()) {
                itemAdapter.setSelectedPosition(itemAdapter.getSelectedPosition() - 1);
            }
            itemAdapter.remove(selectedItem);
            // When the shown material itself is deleted, the detail is cleared and the first
            // remaining row, if any, is selected and loaded.
            if (deleteCurrent) {
                hideDetailViews();
                if (itemAdapter.getData().size() > 0) {
                    selectItem(0);
                }
            }
        }
    }

    private static void showToast(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Receives media uploaded through the picker and merges it into the current detail according
     * to its type.
     */
    private void showImages(List<MaterialUrl> materialUrls) {
        if (detail != null && materialUrls != null && materialUrls.size() > 0) {
            if (detail.getType() == 1) {
                // The count includes the add entry. With 25 cells (24 images plus add) and 3 new,
                // 28 ≤ 30, so they go in at index 24 just before the add entry. With 28 cells and
                // 3 new, 31 > 30, so the add entry is dropped and the images are appended.
                if (imageAdapter.getData().size() + materialUrls.size() > 30) {
                    imageAdapter.remove(addPlaceholderUrl);
                    imageAdapter.addData(materialUrls);
                } else {
                    imageAdapter.addData(imageAdapter.getData().size() - 1, materialUrls);
                }
            } else if (detail.getType() == 2) {
                // Replacing the detail's list makes later playback and replacement use the new
                // video.
                detail.setMaterialUrlDetailList(materialUrls);
                binding.videoLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(AppHelper.toAbsoluteUrl(materialUrls.get(0).getUrl())).into(binding.coverImage);
            }
        }
    }

    /**
     * The search key on the content field hides the keyboard and reloads from the first page.
     * Returning false leaves the event to the default IME handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CommonUtils.hideKeyboard(this);
            binding.refreshLayout.autoRefresh(0);
        }
        return false;
    }

    /**
     * Recognises the add entry by the same "image_add" id that MaterialImageAdapter checks.
     */
    private boolean isAddPlaceholder(MaterialUrl materialUrl) {
        return "image_add".equals(materialUrl.getOnlyId());
    }

    private void showMaterialList(List<MaterialItem> materialItems) {
        // Both indicators are stopped because this one callback answers both refresh and load-more
        // requests.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (materialItems != null && materialItems.size() > 0) {
            if (pageIndex == 0) {
                itemAdapter.setList(materialItems);
                selectItem(0);
            } else {
                itemAdapter.addData(materialItems);
            }
            // More pages are allowed while fewer rows are loaded than the view model's total;
            // otherwise the list falls through to the no-more-data state.
            if (itemAdapter.getData().size() < viewModel.total) {
                binding.refreshLayout.resetNoMoreData();
                return;
            }
        } else if (pageIndex == 0) {
            itemAdapter.setList(null);
            hideDetailViews();
        } else {
            return;
        }
        binding.refreshLayout.setNoMoreData(true);
    }

    private void hideDetailViews() {
        binding.progressBar.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.scrollContent.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);
    }

    /**
     * The button is visible when any of the three fields differs from the cached detail. This
     * relies on detail being non-null.
     */
    private void updateSaveButton() {
        boolean save = Objects.equals(binding.nameEdit.getText().toString(), detail.getTitle()) &&
                Objects.equals(binding.remarkEdit.getText().toString(), detail.getNote()) &&
                Objects.equals(binding.linkEdit.getText().toString(), detail.getLinkUrl());
        binding.saveButton.setVisibility(save ? View.GONE : View.VISIBLE);
    }

    /**
     * Confirm callback of the delete dialog; it uses the item captured in onItemChildClick.
     */
    private void deleteMaterial() {
        viewModel.deleteMaterial(selectedItem.getOnlyId());
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        menuName = getIntent().getStringExtra("menuName");
        // The add entry is created before either adapter can receive a list that showDetail
        // appends it to.
        addPlaceholderUrl = new MaterialUrl();
        addPlaceholderUrl.setOnlyId("image_add");
        binding.setViewModel(viewModel);
        binding.titleText.setText("素材列表");
        binding.productList.setAdapter(itemAdapter = new MaterialItemAdapter());
        itemAdapter.setOnItemClickListener(this);
        itemAdapter.setOnItemChildClickListener(this);
        // Only taps on the delete icon reach onItemChildClick for list rows.
        itemAdapter.addChildClickViewIds(new int[]{R.id.iv_del});
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.imageList.setAdapter(imageAdapter = new MaterialImageAdapter());
        // Both adapters share this activity as their listener, so each handler branches on the
        // adapter type.
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.setOnItemChildClickListener(this);
        imageAdapter.addChildClickViewIds(new int[]{R.id.fl_del});

        binding.errorText.setOnClickListener(this::onReloadClick);
        binding.contentEdit.setOnEditorActionListener(this::onEditorAction);
        binding.nameEdit.addTextChangedListener(textWatcher);
        binding.remarkEdit.addTextChangedListener(textWatcher);
        binding.linkEdit.addTextChangedListener(textWatcher);
        binding.videoLayout.setOnClickListener(this);
        binding.updateIcon.setOnClickListener(this);
    }

    /**
     * The page is advanced before the request, so showMaterialList sees a non-zero pageIndex and
     * appends.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        onRefresh();
    }

    /**
     * Connects every view model stream to its handler, then triggers the first refresh, which
     * requests page zero.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.materialList.observe(this, this::showMaterialList);
        viewModel.materialDetail.observe(this, this::showDetail);
        viewModel.operationResult.observe(this, this::onActionResult);
        viewModel.materialUrls.observe(this, this::showImages);
        viewModel.message.observe(this, MaterialActivity::showToast);
        binding.refreshLayout.autoRefresh(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 0;
        onRefresh();
    }

    @Override
    protected Class<MaterialViewModel> getViewModelClass() {
        return MaterialViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    /**
     * The video area plays the first media URL, if any. The update icon opens the picker, and the
     * picked media is uploaded along with the current first media's id, or an empty string when
     * there is none.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.videoLayout) {
            if (detail.getMaterialUrlDetailList() != null && detail.getMaterialUrlDetailList().size() > 0) {
                VideoActivity.startByType(this, 2, AppHelper.toAbsoluteUrl(detail.getMaterialUrlDetailList().get(0).getUrl()));
            }
        } else if (v == binding.updateIcon) {
            PictureSelectUtils.openPictureSelector(this, 2, 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && result.size() > 0) {
                        viewModel.uploadMaterialMedia(detail.getOnlyId(), detail.getMaterialUrlDetailList() != null && detail.getMaterialUrlDetailList().size() > 0 ? detail.getMaterialUrlDetailList().get(0).getOnlyId() : "", result);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * A row's delete icon asks for confirmation first. An image's delete icon sends the request
     * straight away, and the grid changes only when result 2 arrives.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter holder, View childView, int position) {
        if (holder instanceof MaterialItemAdapter) {
            selectedPosition = position;
            selectedItem = itemAdapter.getItem(position);
            DialogUtils.showDialog(this, "删除素材提示", "是否要删除素材【" + selectedItem.getTitle() + "】？", "取消", "删除", this::deleteMaterial);
        } else if (holder instanceof MaterialImageAdapter) {
            selectedImageUrl = imageAdapter.getItem(position);
            viewModel.updateMaterial(detail.getOnlyId(), selectedImageUrl.getOnlyId());
        }
    }

    /**
     * Tapping a row selects it. Tapping the add entry opens the picker for the detail's type.
     * Tapping any other image opens a preview of all real images.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
        if (holder instanceof MaterialItemAdapter) {
            selectItem(position);
        } else if (holder instanceof MaterialImageAdapter) {
            if (isAddPlaceholder(imageAdapter.getItem(position))) {
                PictureSelectUtils.openPictureSelector(this, detail.getType(), 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            viewModel.addMaterialMedia(detail.getOnlyId(), result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                // The add entry is always the last cell, so leaving it out keeps each image's
                // adapter position valid as the preview's start index.
                List<String> urls = new ArrayList<>();
                for (MaterialUrl url : imageAdapter.getData()) {
                    if (!isAddPlaceholder(url)) {
                        urls.add(url.getUrl());
                    }
                }
                ImagePreviewActivity.start(this, urls, position);
            }
        }
    }

    /**
     * Forwards the menu name only when it is non-empty; a successful add triggers a refresh in
     * onAddResult.
     */
    public void openAdd(View view) {
        Intent intent = new Intent(this, AddMaterialActivity.class);
        if (!TextUtils.isEmpty(menuName)) {
            intent.putExtra("menuName", menuName);
        }
        addLauncher.launch(intent);
    }

    /**
     * Sends all three fields for the shown material; on success the view model reports result 1.
     */
    public void saveMaterial(View view) {
        viewModel.addLinkMaterial(detail.getOnlyId(), binding.nameEdit.getText().toString(),
                binding.remarkEdit.getText().toString(), binding.linkEdit.getText().toString());
    }
}
