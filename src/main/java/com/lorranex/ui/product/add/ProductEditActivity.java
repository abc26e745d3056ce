/*
 * Edits a product group: its name, share flag, series, style and tag relations, image-group
 * classification, main image, up to 30 material images, and a list of SKU rows whose specs use up
 * to three user-named property keys. initData reads the launch extras and either loads an existing
 * product, which bindModel copies into the views and adapters, or preloads a default relation for
 * the type it was started with. Taps open dialogs or child activities, and their results write
 * back into the fields and the two adapters. The view model's LiveData drives the rest: submitForm
 * validates locally before calling the view model, and onViewAction reacts to saveState codes,
 * with code 0 triggering saveProduct, which sends all collected state.
 */
package com.lorranex.ui.product.add;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.BaseYunJiaJuInfo;
import com.lorranex.common.model.ImageGroup;
import com.lorranex.common.model.KeyValue;
import com.lorranex.common.model.ProductEditModel;
import com.lorranex.common.model.ProductItem;
import com.lorranex.common.model.ProductItemDto;
import com.lorranex.common.model.ProductProperty2;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.databinding.ActivityProductEditBinding;
import com.google.gson.reflect.TypeToken;
import com.lorranex.other.MediaDragCallback;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.product.add.item.ProductItemActivity;
import com.lorranex.ui.product.add.note.SelectedNoteActivity;
import com.lorranex.ui.user.material.add.MaterialImageAdapter;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.PictureSelectUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.SelectTagDialog;
import com.lorranex.weight.dialogs.UpdateValuesDialog;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One instance serves as the click, checkbox-change and editor-action listener for every view
 * registered in initView and initTags.
 */
public class ProductEditActivity extends BaseActivity<ActivityProductEditBinding, ProductAddViewModel> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener {
    /**
     * Fallback labels for the three key checkboxes, used when no stored list of at least three
     * names exists.
     */
    private static String[] defaultTags = new String[]{"", "", ""};
    /**
     * Relation type passed to startWithType; the code reads 30 as tags, 31 as series and 32 as
     * style. It stays -1 when the extra is absent.
     */
    private int type;
    /**
     * Passed to loadJuJiaInfo only when the tapped relation row matches type, and always passed to
     * saveProduct.
     */
    private String menuOnlyId;
    /**
     * A non-empty value means an existing product is being edited and its detail is loaded.
     */
    private String onlyId;
    /**
     * Loaded product detail; it stays null when creating, and is passed as-is to saveProduct.
     */
    private ProductEditModel model;
    /**
     * Starts true for new products; bindModel overwrites it from the loaded model.
     */
    private boolean share = true;
    private List<BaseYunJiaJuInfo> tags;
    private BaseYunJiaJuInfo series, style;
    private ImageGroup group, childGroup;
    /**
     * addMedia is the "add picture" tile, recognised by its marker MIME type and kept at the end
     * of the material list while fewer than 30 images exist. mainMedia is the single main image.
     */
    private LocalMedia addMedia, mainMedia;
    private ProductAdapter itemAdapter;
    private MaterialImageAdapter materialAdapter;
    /**
     * The three labels currently shown on the key checkboxes, in checkbox order.
     */
    private List<String> keyNames;

    private InputDialog modelDialog;
    /**
     * Hold a model-number edit until the view model confirms it through saveState code 2; only
     * then does onViewAction write it into the row.
     */
    private String pendingModel;
    private int pendingItemIndex;

    /**
     * Stays 0 until a relation row is tapped. showRelationDialog uses a positive value to tell a
     * user request from the initial preload in initData.
     */
    private int pendingRequestType;

    /**
     * registerForActivityResult must run before the activity is started, so both launchers are
     * registered in the constructor.
     */
    private ActivityResultLauncher<Intent> itemLauncher, noteLauncher;

    public ProductEditActivity() {
        itemLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> onItemResult(r));
        noteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),r -> onNoteResult(r));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Title and right action share the layout's title bar; the right text view acts as the
        // submit button.
        binding.rlTitle.tvTitle.setText("");
        binding.rlTitle.tvRight.setVisibility(View.VISIBLE);
        // The tile is a plain LocalMedia marked only by its MIME type; isAddMedia relies on that
        // marker.
        addMedia = new LocalMedia();
        addMedia.setMimeType("image_add");
        // Runs before itemAdapter exists, so setKeyNames skips pushing keys to the adapter. The
        // adapter instead receives getCheckedKeys at construction below.
        initTags();
        binding.rlTitle.tvRight.setOnClickListener(this);

        binding.tvEditTag.setOnClickListener(this);
        binding.tvAddProduct.setOnClickListener(this);

        binding.ivMain.setOnClickListener(this);
        binding.ivMainAdd.setOnClickListener(this);
        binding.ivUpdate.setOnClickListener(this);

        binding.rlSeries.setOnClickListener(this);
        binding.rlStyle.setOnClickListener(this);
        binding.rlLabel.setOnClickListener(this);
        binding.rlClassify.setOnClickListener(this);
        binding.rlGroup.setOnClickListener(this);

        binding.ivShare.setOnClickListener(this);
        binding.ivSelected.setOnClickListener(this);

        binding.rvProduct.setAdapter(itemAdapter = new ProductAdapter(getCheckedKeys()));
        itemAdapter.setOnItemChildClickListener(itemChildListener);
        // Each of these child ids is dispatched by itemChildListener's switch.
        itemAdapter.addChildClickViewIds(R.id.iv_del, R.id.tv_edit, R.id.iv_top, R.id.tv_model, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_count, R.id.tv_p_price, R.id.tv_price, R.id.tv_ratio);


        binding.rvImage.setAdapter(materialAdapter = new MaterialImageAdapter());
        materialAdapter.setOnItemClickListener(materialClickListener);
        // The same child listener serves both adapters and branches on the adapter's class.
        materialAdapter.setOnItemChildClickListener(itemChildListener);
        materialAdapter.addChildClickViewIds(new int[]{R.id.fl_del});
        // Lets the user reorder material images by dragging.
        ItemTouchHelper helper = new ItemTouchHelper(new MediaDragCallback());
        helper.attachToRecyclerView(binding.rvImage);
        // An empty material list starts with just the add tile.
        materialAdapter.addData(addMedia);

        binding.etName.setOnEditorActionListener(this);
        binding.etMaterial.setOnEditorActionListener(this);
        binding.etSell.setOnEditorActionListener(this);

        // rvImage has no width until layout, so sizing waits for the first global layout. Removing
        // the listener first makes it run only once.
        binding.rvImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rvImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sizeImagePreviews();
            }
        });
    }

    /**
     * Sizes the preview frames from a third of the image list's width, using a 525:359 aspect.
     * Example: a 1050 px list gives width 350, the empty-tip margin 370, and tvDName height
     * 359*350/525 = 239 with integer division. If dp2px(3) returned 9, flMain would be 332 wide
     * and 359*332/525 = 227 high.
     */
    private void sizeImagePreviews() {
        int width = binding.rvImage.getWidth() / 3;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvNullTip.getLayoutParams();
        params.leftMargin = width + 20;
        binding.tvNullTip.setLayoutParams(params);
        binding.tvNullTip.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvDName.getLayoutParams();
        layoutParams.height = 359 * width / 525;
        binding.tvDName.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.flMain.getLayoutParams();
        p.width = width - CommonUtils.dp2px(this, 3.0F) * 2;
        p.height = 359 * p.width / 525;
        binding.flMain.setLayoutParams(p);
        binding.flMain.setVisibility(View.VISIBLE);
    }

    /**
     * Handles child taps for both adapters. Material rows only react to delete. Product rows open
     * a field editor whose label text is split at the full-width colon, with the part before used
     * as the dialog title and the part after as the current value.
     */
    private OnItemChildClickListener itemChildListener = new OnItemChildClickListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onItemChildClick(BaseQuickAdapter holder, View view, int position) {
            if (holder instanceof MaterialImageAdapter) {
                if (view.getId() == R.id.fl_del) {
                    // A list full at 30 images has no add tile, so after removing one the tile is
                    // put back if missing.
                    materialAdapter.removeAt(position);
                    if (!materialAdapter.getData().contains(addMedia)) {
                        materialAdapter.addData(addMedia);
                    }
                    refreshMaterialVisibility();
                }
            } else if (holder instanceof ProductAdapter) {
                String text;
                int index;
                InputDialog inputDialog;
                switch (view.getId()) {
                    case R.id.tv_edit:
                        openItemEditor(position);
                        break;
                    case R.id.tv_model:
                        // The label is expected to contain '：'. If it does not, indexOf returns -1
                        // and substring(0, -1) throws.
                        text = ((TextView) view).getText().toString();
                        index = text.indexOf("：");
                        ProductItem item = itemAdapter.getItem(position);
                        // Kept in a field because this dialog is not dismissed on input;
                        // onViewAction closes it once the server accepts the new model.
                        modelDialog = new InputDialog(ProductEditActivity.this, text.substring(0, index), text.substring(index + 1), InputDialog.InputType.TYPE_PRODUCT_TEXT, (tag, content) -> applyModel(item, position, tag, content));
                        modelDialog.show();
                        break;
                    case R.id.tv_1:
                        text = ((TextView) view).getText().toString();
                        index = text.indexOf("：");
                        inputDialog = new InputDialog(ProductEditActivity.this, text.substring(0, index), text.substring(index + 1), InputDialog.InputType.TYPE_PRODUCT_TEXT, (tag, content) -> applySpecs(position, tag, content));
                        inputDialog.show();
                        break;
                    case R.id.tv_2:
                        text = ((TextView) view).getText().toString();
                        index = text.indexOf("：");
                        inputDialog = new InputDialog(ProductEditActivity.this, text.substring(0, index), text.substring(index + 1), InputDialog.InputType.TYPE_PRODUCT_TEXT, (tag, content) -> applySize(position, tag, content));
                        inputDialog.show();
                        break;
                    case R.id.tv_3:
                        text = ((TextView) view).getText().toString();
                        index = text.indexOf("：");
                        inputDialog = new InputDialog(ProductEditActivity.this, text.substring(0, index), text.substring(index + 1), InputDialog.InputType.TYPE_PRODUCT_TEXT, (tag, content) -> applyColor(position, tag, content));
                        inputDialog.show();
                        break;
                    case R.id.tv_count:
                        text = ((TextView) view).getText().toString();
                        index = text.indexOf("：");
                        String count = text.substring(index + 1);
                        // An empty count is shown as "0" in the numeric dialog.
                        inputDialog = new InputDialog(ProductEditActivity.this, text.substring(0, index), "".equals(count) ? "0" : count, InputDialog.InputType.TYPE_PPRODUCT_NUMBER, (tag, content) -> applyCount(position, tag, content));
                        inputDialog.show();
                        break;
                    case R.id.tv_p_price:
                        text = ((TextView) view).getText().toString();
                        index = text.indexOf("：");
                        inputDialog = new InputDialog(ProductEditActivity.this, text.substring(0, index), text.substring(index + 1), InputDialog.InputType.TYPE_PPRODUCT_PRICE, (tag, content) -> applyPSalePrice(position, tag, content));
                        inputDialog.show();
                        break;
                    case R.id.tv_price:
                        text = ((TextView) view).getText().toString();
                        index = text.indexOf("：");
                        inputDialog = new InputDialog(ProductEditActivity.this, text.substring(0, index), text.substring(index + 1), InputDialog.InputType.TYPE_PPRODUCT_PRICE, (tag, content) -> applySalePrice(position, tag, content));
                        inputDialog.show();
                        break;
                    case R.id.tv_ratio:
                        text = ((TextView) view).getText().toString();
                        index = text.indexOf("：");
                        String value = text.substring(index + 1);
                        inputDialog = new InputDialog(ProductEditActivity.this, text.substring(0, index), value, InputDialog.InputType.TYPE_MULTIPLE, (tag, content) -> applyRatio(position, tag, content));
                        inputDialog.show();
                        break;
                    case R.id.iv_top:
                        // Moves the tapped row to the top of the list.
                        itemAdapter.moveItem(position, 0);
                        break;
                    case R.id.iv_del:
                        // Deletion waits for confirmation in a dialog.
                        DialogUtils.showDialog(ProductEditActivity.this, "", "", "", "",
                                () -> removeItemAt(position));
                        break;
                }
            }
        }

        // The removed row may have held the only local image, so the classification row's
        // visibility is recomputed.
        private void removeItemAt(int position) {
            itemAdapter.removeAt(position);
            refreshImageVisibility();
        }

        // Sets the row's ratio and derives its sale price as the rounded cost price times the
        // ratio. Example: cost "100" with ratio 1.5 gives sale 150. When the first row is edited
        // and others exist, the ratio also fills every later row whose ratio parses to 0. For
        // instance, a row with cost 80 becomes ratio 1.5 and sale 120, while a row with ratio 2 is
        // left alone; that case needs a full refresh.
        private void applyRatio(int position, DialogInterface tag, String content) {
            tag.dismiss();
            float ratio = CommonUtils.parseFloat(content);

            ProductItem item = itemAdapter.getItem(position);
            item.setRatio(CommonUtils.formatNumber(ratio));
            item.setSalePrice(CommonUtils.formatNumber(CommonUtils.round(CommonUtils.parseFloat(item.getpSalePrice()) * ratio)));
            if (position == 0 && itemAdapter.getData().size() > 1) {
                for (int i = 1; i < itemAdapter.getData().size(); i++) {
                    ProductItem productItem = itemAdapter.getItem(i);
                    if (CommonUtils.parseFloat(productItem.getRatio()) == 0) {
                        productItem.setRatio(CommonUtils.formatNumber(ratio));
                        productItem.setSalePrice(CommonUtils.formatNumber(CommonUtils.round(CommonUtils.parseFloat(productItem.getpSalePrice()) * ratio)));
                    }
                }
                itemAdapter.notifyDataSetChanged();
            } else {
                itemAdapter.notifyItemChanged(position);
            }
        }

        // If AppHelper.isNotBlank reports true, a toast is shown and the dialog stays open.
        // Otherwise the index and new text are stored and sent through updateStatus. The row is
        // not changed here; onViewAction applies pendingModel when saveState emits 2.
        private void applyModel(ProductItem item, int index, DialogInterface tag, String content) {
            if (AppHelper.isNotBlank(itemAdapter.getData(), item, content)) {
                ToastUtils.showToast("");
            } else {
                pendingItemIndex = index;
                viewModel.updateStatus(1, item.getOnlyId(), pendingModel = content);
            }
        }

        // Only formats the entered value; the ratio is not recomputed from it.
        private void applySalePrice(int position, DialogInterface tag, String content) {
            tag.dismiss();
            float salePrice = CommonUtils.parseFloat(content);
            itemAdapter.getItem(position).setSalePrice(CommonUtils.formatNumber(salePrice));
            itemAdapter.notifyItemChanged(position);
        }

        // Changing the cost price leaves the sale price and ratio as they were.
        private void applyPSalePrice(int position, DialogInterface tag, String content) {
            tag.dismiss();
            float salePrice = CommonUtils.parseFloat(content);
            itemAdapter.getItem(position).setpSalePrice(CommonUtils.formatNumber(salePrice));
            itemAdapter.notifyItemChanged(position);
        }

        // Any input that parses to 0 is stored as "-1", the same value bindModel uses for a
        // negative inventory; other input is stored as typed.
        private void applyCount(int position, DialogInterface tag, String content) {
            tag.dismiss();
            int count = CommonUtils.parseInt(content);
            itemAdapter.getItem(position).setCount(count == 0 ? "-1" : content);
            itemAdapter.notifyItemChanged(position);
        }

        // Color, size and spec edits only act when the value changed, then recheck the duplicate
        // highlight through checkSelectedItem.
        private void applyColor(int position, DialogInterface tag, String content) {
            tag.dismiss();
            ProductItem item = itemAdapter.getItem(position);
            if (!content.equals(item.getColor())) {
                item.setColor(content);
                itemAdapter.notifyItemChanged(position);
                checkSelectedItem(item);
            }
        }

        private void applySize(int position, DialogInterface tag, String content) {
            tag.dismiss();
            ProductItem item = itemAdapter.getItem(position);
            if (!content.equals(item.getSize())) {
                item.setSize(content);
                itemAdapter.notifyItemChanged(position);
                checkSelectedItem(item);
            }
        }

        private void applySpecs(int position, DialogInterface tag, String content) {
            tag.dismiss();
            ProductItem item = itemAdapter.getItem(position);
            if (!content.equals(item.getSpecs())) {
                item.setSpecs(content);
                itemAdapter.notifyItemChanged(position);
                checkSelectedItem(item);
            }
        }
    };

    /**
     * Tapping the add tile opens the picker; tapping an image opens a full-screen preview of all
     * images.
     */
    private OnItemClickListener materialClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> holder, View view, int position) {
            if (holder instanceof MaterialImageAdapter) {
                LocalMedia media = materialAdapter.getItem(position);
                if (isAddMedia(media)) {
                    List<LocalMedia> list = materialAdapter.getData();
                    // Assumes the tile is the last entry; it is removed so count holds only real
                    // images. Example: 12 images let the picker return up to 18, and the tile
                    // comes back unless the total reaches 30.
                    list.remove(list.size() - 1);
                    int count = list.size();
                    PictureSelectUtils.openPictureSelector(ProductEditActivity.this, 1, 30 - count, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (count + result.size() < 30) {
                                result.add(addMedia);
                            }
                            materialAdapter.getData().addAll(result);
                            materialAdapter.notifyDataSetChanged();
                            refreshMaterialVisibility();
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling restores the tile removed before the picker opened.
                            materialAdapter.addData(addMedia);
                            refreshMaterialVisibility();
                        }
                    });
                } else {
                    // Builds the preview list without the tile. Remote URLs pass through, and
                    // local paths get the "local:" prefix. The adapter position stays aligned with
                    // this list when the tile sits at the end.
                    List<String> list = new ArrayList<>();
                    for (LocalMedia media1 : materialAdapter.getData()) {
                        if (!isAddMedia(media1)) {
                            list.add("remote/image".equals(media1.getMimeType()) ? media1.getRealPath() : "local:" + media1.getRealPath());
                        }
                    }
                    ImagePreviewActivity.start(ProductEditActivity.this, list, position);
                }
            }
        }
    };

    /**
     * The add tile is identified by its marker MIME type, not by reference.
     */
    private boolean isAddMedia(LocalMedia media) {
        return "image_add".equals(media.getMimeType());
    }

    /**
     * Callback of UpdateValuesDialog; only a List result replaces the key names.
     */
    private void onTagSelected(Object arg) {
        if (arg instanceof List<?>) {
            setKeyNames((List<String>) arg);
        }
    }

    /**
     * Keeps the duplicate highlight consistent after a spec field changes. If the edited row is
     * among several selected rows and no longer matches another selected row on the checked keys,
     * it is dropped from the selection. When only two were selected, the selection is cleared,
     * since one row alone is no duplicate.
     */
    private void checkSelectedItem(ProductItem item) {
        List<ProductItem> list = itemAdapter.getSelectedItems();
        if (list != null && list.size() > 1 && list.contains(item)) {
            ProductItem compItem = null;
            for (ProductItem item2 : list) {
                if (item2 != item) {
                    compItem = item2;
                    break;
                }
            }
            if (compItem != null && !isSameSpec(getCheckedKeys(), item, compItem)) {
                if (list.size() > 2) {
                    itemAdapter.removeItem(item);
                } else {
                    itemAdapter.clearSelectedItems();
                }
            }
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int relationType = -1;
        String relationMenuId = null;
        switch (v.getId()) {
            // With existing rows, a blank ProductItem("-1") is inserted at the top and the
            // previous first row, now at position 1, is refreshed. With no rows, the first item is
            // built in ProductItemActivity instead.
            case R.id.tv_add_product:
                if (itemAdapter.getData().size() > 0) {
                    itemAdapter.addData(0, new ProductItem("-1"));
                    itemAdapter.notifyItemChanged(1);
                } else {
                    openItemEditor(-1);
                }
                break;
            case R.id.iv_share:
                // Flips the share flag and swaps the checkbox icon to match.
                share = !share;
                binding.ivShare.setImageResource(share ? R.mipmap.ic_check_open : R.mipmap.ic_check_close);
                break;
            case R.id.iv_selected:
                // The current note is passed so SelectedNoteActivity can start from it; the reply
                // arrives in onNoteResult.
                Editable editable = binding.etSell.getText();
                String content = null;
                if (editable != null) {
                    content = editable.toString().trim();
                }
                SelectedNoteActivity.start(this, noteLauncher, content);
                break;
            case R.id.tv_right:
                submitForm();
                break;
            case R.id.rl_style:
                // Each relation row records its type in pendingRequestType before loading, so
                // showRelationDialog knows which field the result fills. menuOnlyId is sent only
                // when the row's type matches the type the screen was started with.
                relationType = 32;
                relationMenuId = this.type == relationType ? menuOnlyId : null;
                pendingRequestType = relationType;
                viewModel.loadJuJiaInfo(relationMenuId, relationType);
                break;
            case R.id.rl_series:
                relationType = 31;
                relationMenuId = this.type == relationType ? menuOnlyId : null;
                pendingRequestType = relationType;
                viewModel.loadJuJiaInfo(relationMenuId, relationType);
                break;
            case R.id.rl_label:
                relationType = 30;
                relationMenuId = this.type == relationType ? menuOnlyId : null;
                pendingRequestType = relationType;
                viewModel.loadJuJiaInfo(relationMenuId, relationType);
                break;
            case R.id.tv_edit_tag:
                // Lets the user rename the three keys; the result goes through onTagSelected.
                new UpdateValuesDialog(this, keyNames, (arg) -> onTagSelected(arg)).show();
                break;
            case R.id.iv_main:
                // Previewing needs an existing main image; remote images use their URL and local
                // ones get the "local:" prefix.
                if (mainMedia != null) {
                    ImagePreviewActivity.start(this, "remote/image".equals(mainMedia.getMimeType()) ? mainMedia.getRealPath() : "local:" + mainMedia.getRealPath());
                }
                break;
            case R.id.iv_main_add:
            case R.id.iv_update:
                // Both the add and replace buttons pick exactly one image, which replaces
                // mainMedia. A cancel keeps the current image.
                PictureSelectUtils.openPictureSelector(this, 1, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() == 1) {
                            mainMedia = result.get(0);
                            refreshMainImage();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_group:
                // A sub-group can only be chosen after a classification group is set, and only
                // when that group has children. The current child is preselected.
                if (group == null) {
                    ToastUtils.showToast("");
                } else if (group.getChildren() != null && group.getChildren().size() > 0) {
                    List<ImageGroup> groups = new ArrayList<>();
                    if (childGroup != null) {
                        groups.add(childGroup);
                    }
                    new SelectTagDialog(ProductEditActivity.this, "", false, group.getChildren(), groups, (list) -> onGroupSelected(list)).show();
                }
                break;
            case R.id.rl_classify:
                // The groups arrive through the imageGroups observer, which calls showGroupDialog.
                viewModel.loadImageGroups();
                break;
        }
    }

    /**
     * Only a single selection becomes childGroup; anything else clears it.
     */
    private void onGroupSelected(Object arg) {
        List<ImageGroup> list = (List<ImageGroup>) arg;
        childGroup = list != null && list.size() == 1 ? list.get(0) : null;
        setTagText(binding.tvGroupValue, list);
    }

    /**
     * Handles a classification choice. The row stays highlighted while nothing is chosen. Choosing
     * the same group again returns early, which keeps the current sub-group. A new group clears
     * the sub-group and shows the sub-group row only when the new group has children.
     */
    private void onGroupChanged(Object arg) {
        List<ImageGroup> list = (List<ImageGroup>) arg;
        ImageGroup temp = list != null && list.size() == 1 ? list.get(0) : null;
        binding.rlClassify.setBackgroundColor(temp == null ? highlightColor : 0);
        if (group != null && group == temp) {
            return;
        }
        group = temp;
        if (group != null && group.getChildren() != null && group.getChildren().size() > 0) {
            binding.rlGroup.setVisibility(View.VISIBLE);
            binding.viewLineGroup.setVisibility(View.VISIBLE);
        } else {
            binding.rlGroup.setVisibility(View.GONE);
            binding.viewLineGroup.setVisibility(View.GONE);
        }
        childGroup = null;
        setTagText(binding.tvGroupValue, null);
        setTagText(binding.tvClassifyValue, list);
    }

    /**
     * Translucent red, alpha 30 of 255, used to mark the classification row while it still needs a
     * group.
     */
    private static int highlightColor =  Color.argb(30, 255, 0, 0);

    /**
     * An empty or null list shows a toast instead of a dialog. Otherwise the current group is
     * preselected.
     */
    private void showGroupDialog(List<ImageGroup> list) {
        if (list != null && list.size() > 0) {
            List<ImageGroup> groups = new ArrayList<>();
            if (group != null) {
                groups.add(group);
            }
            new SelectTagDialog(ProductEditActivity.this, "", false, list, groups, (arg) -> onGroupChanged(arg)).show();
        } else {
            ToastUtils.showToast("");
        }
    }

    /**
     * Index -1 asks ProductItemActivity for a new row, and only then is the product name passed
     * along. The checked keys and a copy of all current rows are sent, presumably so the child
     * screen can check against existing rows; its result comes back in onItemResult.
     */
    private void openItemEditor(int index) {
        Intent intent = new Intent(ProductEditActivity.this, ProductItemActivity.class);
        intent.putExtra("index", index);
        if (index == -1) {
            intent.putExtra("name", binding.etName.getText().toString().trim());
        }
        intent.putParcelableArrayListExtra("tags", getCheckedKeys());
        intent.putParcelableArrayListExtra("datas", new ArrayList<>(itemAdapter.getData()));
        itemLauncher.launch(intent);
    }

    /**
     * Opens the screen for an existing product; initData loads it by this id.
     */
    public static void start(Activity context, String onlyId) {
        Intent intent = new Intent(context, ProductEditActivity.class);
        intent.putExtra("onlyId", onlyId);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Opens the screen for a new product. A type from 30 to 32 preloads a default relation.
     */
    public static void startWithType(Activity context, String menuOnlyId, int type) {
        Intent intent = new Intent(context, ProductEditActivity.class);
        intent.putExtra("menuOnlyId", menuOnlyId);
        intent.putExtra("type", type);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * One entry shows its name. Several entries append each name plus a fixed suffix, then delete
     * the final character. A null or empty list clears the text.
     */
    private void setTagText(TextView textView, List<? extends BaseYunJiaJuInfo> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                builder = new StringBuilder(list.get(0).name);
            } else {
                for (BaseYunJiaJuInfo info : list) {
                    builder.append(info.name).append("");
                }
                builder.delete(builder.length() - 1, builder.length());
            }
        }
        textView.setText(builder.toString());
    }

    /**
     * Ignores cancelled results or results without a data item. A non-negative index replaces that
     * row in place; -1 appends the item. Visibility is recomputed because the item may carry local
     * images.
     */
    private void onItemResult(ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            ProductItem item = intent.getParcelableExtra("data");
            if (item != null) {
                int index = intent.getIntExtra("index", -1);
                if (index > -1) {
                    itemAdapter.getData().remove(index);
                    itemAdapter.getData().add(index, item);
                    itemAdapter.notifyItemChanged(index);
                } else {
                    itemAdapter.addData(item);
                }
                refreshImageVisibility();
            }
        }
    }

    /**
     * A missing or empty note clears the sell-note field.
     */
    private void onNoteResult(ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            String content = intent.getStringExtra("note");
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            binding.etSell.setText(content);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observers are registered before any load starts, so the first results are delivered
        // here.
        viewModel.saveState.observe(this, (result) -> onViewAction(result));
        viewModel.juJiaInfoList.observe(this, (list) -> showRelationDialog(list));
        viewModel.imageGroups.observe(this, (list) -> showGroupDialog(list));
        viewModel.errorMessage.observe(this, msg -> showError(msg));
        viewModel.productDetail.observe(this, data -> bindModel(data));

        Intent intent = getIntent();
        onlyId = intent.getStringExtra("onlyId");
        // Edit mode loads the detail and ignores menuOnlyId and type. Create mode keeps them for
        // relation lookups and saving.
        if (!TextUtils.isEmpty(onlyId)) {
            binding.rlTitle.tvTitle.setText("");
            viewModel.loadProductDetail(onlyId);
        } else {
            menuOnlyId = intent.getStringExtra("menuOnlyId");
            type = intent.getIntExtra("type", -1);
            // This preload runs while pendingRequestType is still 0, so showRelationDialog applies
            // the first returned entry as a default instead of opening a dialog.
            if (type >= 30 && type <= 32) {
                viewModel.loadJuJiaInfo(menuOnlyId, type);
            }
        }
    }

    /**
     * Copies a loaded product into the form. A null bean is stored but changes no views.
     */
    private void bindModel(ProductEditModel bean) {
        model = bean;
        if (model != null) {
            binding.etName.setText(model.getName());
            share = model.isShare();
            binding.ivShare.setImageResource(share ? R.mipmap.ic_check_open : R.mipmap.ic_check_close);
            if (!TextUtils.isEmpty(model.getSeriesName())) {
                binding.tvSeriesValue.setText(model.getSeriesName());
                series = new BaseYunJiaJuInfo(model.getSeriesOnlyId(), model.getSeriesName());
            }
            if (!TextUtils.isEmpty(model.getStyleName())) {
                binding.tvStyleValue.setText(model.getStyleName());
                style = new BaseYunJiaJuInfo(model.getStyleOnlyId(), model.getStyleName());
            }
            // Joins tag names with a fixed suffix and drops the final character for display.
            if (model.getTagList() != null && model.getTagList().size() > 0) {
                tags = model.getTagList();
                StringBuilder sb = new StringBuilder();
                for (BaseYunJiaJuInfo tag : model.getTagList()) {
                    sb.append(tag.name).append("");
                }
                binding.tvLabelValue.setText(sb.substring(0, sb.length() - 1));
            }
            if (!TextUtils.isEmpty(model.getMaterial())) {
                binding.etMaterial.setText(model.getMaterial());
            }
            if (!TextUtils.isEmpty(model.getNote())) {
                binding.etSell.setText(model.getNote());
            }
            // Collects distinct property names in order of first appearance across all SKUs; these
            // become the key names.
            if (model.getProductList() != null && model.getProductList().size() > 0) {
                List<String> propertyNames = new ArrayList<>();
                for (ProductItemDto productItem : model.getProductList()) {
                    if (productItem.getPropertyList() != null && productItem.getPropertyList().size() > 0) {
                        for (ProductProperty2 property : productItem.getPropertyList()) {
                            if (!TextUtils.isEmpty(property.getPropertyName()) && !propertyNames.contains(property.getPropertyName())) {
                                propertyNames.add(property.getPropertyName());
                            }
                        }
                    }
                }
                updateKeyCheckBoxes(propertyNames);
                // The first three names check and lock their checkboxes, so an existing product
                // keeps its keys. Each setChecked call fires onCheckedChanged, which pushes the
                // keys to the adapter. Within each SKU only the first property with that name is
                // tagged key_1 to key_3, and properties past the third name get no tag.
                for (int i = 0; i < propertyNames.size(); i++) {
                    String propertyName = propertyNames.get(i);
                    if (i < 3) {
                        MaterialCheckBox checkBox = findViewById(getResources().getIdentifier("cb_key_" + (i + 1), "id", getPackageName()));
                        checkBox.setChecked(true);
                        checkBox.setEnabled(false);
                        for (ProductItemDto productItem : model.getProductList()) {
                            if (productItem.getPropertyList() != null && productItem.getPropertyList().size() > 0) {
                                for (ProductProperty2 property : productItem.getPropertyList()) {
                                    if (propertyName.equals(property.getPropertyName())) {
                                        property.setKeyTag("key_" + (i + 1));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Converts each DTO into an adapter row. The key tags map key_1 to specs, key_2 to
                // size and key_3 to color. A negative inventory becomes "-1", and server images
                // become remote media.
                List<ProductItem> items = new ArrayList<>();
                for (ProductItemDto productItem : model.getProductList()) {
                    ProductItem item = new ProductItem();
                    item.setOnlyId(productItem.getOnlyId());
                    item.setModel(productItem.getSkuModel());
                    item.setpSalePrice(CommonUtils.formatNumber(productItem.getCostPrice()));
                    item.setSalePrice(CommonUtils.formatNumber(productItem.getRetailPrice()));
                    item.setCount(productItem.getInventoryNum() < 0 ? "-1" : "" + productItem.getInventoryNum());
                    if (productItem.getPropertyList() != null && productItem.getPropertyList().size() > 0) {
                        for (ProductProperty2 property : productItem.getPropertyList()) {
                            if (!TextUtils.isEmpty(property.getKeyTag())) {
                                switch (property.getKeyTag()) {
                                    case "key_1":
                                        item.setSpecs(property.getValueDesc());
                                        break;
                                    case "key_2":
                                        item.setSize(property.getValueDesc());
                                        break;
                                    case "key_3":
                                        item.setColor(property.getValueDesc());
                                        break;
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(productItem.getDefaultImage())) {
                        item.setMainLocalMedia(createRemoteMedia(productItem.getDefaultImage()));
                    }
                    if (productItem.getProductImageItems() != null && productItem.getProductImageItems().size() > 0) {
                        List<LocalMedia> images = new ArrayList<>();
                        for (String url : productItem.getProductImageItems()) {
                            images.add(createRemoteMedia(url));
                        }
                        item.setDetailLocalMedias(images);
                    }
                    items.add(item);
                }
                if (items.size() > 0) {
                    itemAdapter.setList(items);
                }
            }

            if (!TextUtils.isEmpty(model.getDefaultImage())) {
                mainMedia = createRemoteMedia(model.getDefaultImage());
                refreshMainImage();
            }
            if (model.getProductImageItems() != null && model.getProductImageItems().size() > 0) {
                List<LocalMedia> images = new ArrayList<>();
                for (String url : model.getProductImageItems()) {
                    images.add(createRemoteMedia(url));
                }
                // The add tile is appended only while fewer than 30 images are loaded, matching
                // the picker's limit.
                if (images.size() < 30) {
                    images.add(addMedia);
                }
                materialAdapter.setList(images);
                refreshMaterialVisibility();
            }
        }
    }

    /**
     * The "remote/image" MIME type marks server images. Previews and hasLocalImages use it to tell
     * them from locally picked files.
     */
    private LocalMedia createRemoteMedia(String url) {
        LocalMedia media = new LocalMedia();
        media.setMimeType("remote/image");
        media.setRealPath(url);
        return media;
    }

    /**
     * Dispatches saveState codes from the view model. 0 runs the full save. 1 clears the name
     * field. -1 returns the saved name and main image URL to the caller and closes. 2 applies a
     * confirmed model change to the pending row.
     */
    private void onViewAction(Integer result) {
        switch (result) {
            case 0:
                saveProduct();
                break;
            case 1:
                binding.etName.setText("");
                break;
            case -1:
                Intent intent = new Intent();
                intent.putExtra("name", viewModel.productName.getValue());
                intent.putExtra("mainUrl", viewModel.mainImageUrl.getValue());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case 2:
                // The model dialog stays open until this confirmation, then closes here.
                if (modelDialog != null && modelDialog.isShowing()) {
                    modelDialog.dismiss();
                }
                itemAdapter.getItem(pendingItemIndex).setModel(pendingModel);
                itemAdapter.notifyItemChanged(pendingItemIndex);
                break;
        }
    }

    private void showRelationDialog(List<BaseYunJiaJuInfo> list) {
        if (list != null && list.size() > 0) {
            // A positive pendingRequestType means the user tapped a relation row, so a picker
            // opens with the current choice preselected. Only tags, type 30, allow several picks.
            if (pendingRequestType > 0) {
                List<BaseYunJiaJuInfo> selectedItems = new ArrayList<>();
                if (pendingRequestType == 31 && series != null) {
                    selectedItems.add(series);
                } else if (pendingRequestType == 32 && style != null) {
                    selectedItems.add(style);
                } else if (pendingRequestType == 30 && tags != null) {
                    selectedItems.addAll(tags);
                    if (selectedItems.size() > 0) {
                        // Existing tags are matched into the fresh list with indexOf, that is by
                        // equals, and carry their tagRelationOnlyId over to the matching entry.
                        for (BaseYunJiaJuInfo item : selectedItems) {
                            int index = list.indexOf(item);
                            if (index >= 0) {
                                list.get(index).tagRelationOnlyId = item.tagRelationOnlyId;
                            }
                        }
                    }
                }
                SelectTagDialog dialog = new SelectTagDialog(ProductEditActivity.this, "", pendingRequestType == 30, list, selectedItems, (arg) -> onRelationSelected(arg));
                dialog.show();
            } else {
                // Preload path from initData: the first returned entry becomes the default for the
                // launch type, and no dialog is shown.
                TextView textView = null;
                BaseYunJiaJuInfo info = list.get(0);
                switch (type) {
                    case 30:
                        tags = Collections.singletonList(info);
                        textView = binding.tvLabelValue;
                        break;
                    case 31:
                        series = info;
                        textView = binding.tvSeriesValue;
                        break;
                    case 32:
                        style = info;
                        textView = binding.tvStyleValue;
                        break;
                }
                if (textView != null) {
                    setTagText(textView, Collections.singletonList(info));
                }
            }
        } else {
            // An empty result only shows a toast when the user asked for it, so the silent preload
            // stays silent.
            if (pendingRequestType > 0) {
                ToastUtils.showToast("");
            }
        }
    }

    /**
     * Stores the dialog's selection for the pending relation type. Tags take the whole list;
     * series and style take the first entry, or null when nothing is selected.
     */
    private void onRelationSelected(Object arg) {
        List selected = (List) arg;
        TextView textView = null;
        switch (pendingRequestType) {
            case 30:
                tags = selected;
                textView = binding.tvLabelValue;
                break;
            case 31:
                if (selected == null || selected.size() <= 0) {
                    series = null;
                } else {
                    series = (BaseYunJiaJuInfo) selected.get(0);
                }
                textView = binding.tvSeriesValue;
                break;
            case 32:
                if (selected == null || selected.size() <= 0) {
                    style = null;
                } else {
                    style = (BaseYunJiaJuInfo) selected.get(0);
                }
                textView = binding.tvStyleValue;
                break;
        }
        setTagText(textView, selected);
    }

    /**
     * Collects every field for the view model. Group and sub-group are sent only when their rows
     * are visible, so a choice in a hidden row is sent as null. The material list is passed as the
     * adapter holds it, add tile included when present.
     */
    private void saveProduct() {
        String name = binding.etName.getText().toString().trim();
        String material = binding.etMaterial.getText().toString().trim();
        String note = binding.etSell.getText().toString().trim();
        viewModel.saveProduct(menuOnlyId, model, name, share, series, style, tags, binding.rlClassify.getVisibility() == View.VISIBLE ? group : null, binding.rlGroup.getVisibility() == View.VISIBLE ? childGroup : null, material, note, mainMedia, materialAdapter.getData(), getCheckedKeys(), itemAdapter.getData());
    }

    /**
     * Key names are stored per company and user under one key. A missing value or fewer than three
     * names falls back to defaultTags.
     */
    private void initTags() {
        String value = MmkvUtils.getStringInGroup(userSession.getCompanyId(), UserInfoManager.getInstance().getUserId(), "add_product_tag");
        List<String> list = null;
        if (!TextUtils.isEmpty(value)) {
            list = (List<String>) JsonUtils.parseJson(value, new TypeToken<List<String>>() {
            }.getType());
        }
        setKeyNames(list == null || list.size() < 3 ? Arrays.asList(defaultTags) : list);
        // Listeners are attached after the labels are set, so the initial setup does not trigger
        // onCheckedChanged.
        binding.cbKey1.setOnCheckedChangeListener(this);
        binding.cbKey2.setOnCheckedChangeListener(this);
        binding.cbKey3.setOnCheckedChangeListener(this);
    }

    /**
     * Relabels each checkbox found as cb_key_1 to cb_key_3 and rebuilds the checked key list from
     * the new labels. The null check skips any index without a view. The list only reaches the
     * adapter once it exists, which is after initView builds it.
     */
    private void setKeyNames(List<String> list) {
        keyNames = list;
        ArrayList<KeyValue> keyValues = new ArrayList<>();
        for (int i = 0; i < keyNames.size(); i++) {
            MaterialCheckBox checkBox = findViewById(getResources().getIdentifier("cb_key_" + (i + 1), "id", getPackageName()));
            if (checkBox != null) {
                checkBox.setText(keyNames.get(i));
                if (checkBox.isChecked()) {
                    keyValues.add(new KeyValue("key_" + (i + 1), keyNames.get(i)));
                }
            }
        }
        if (itemAdapter != null) {
            itemAdapter.setKeyValues(keyValues);
        }
    }

    // Puts up to three of the given property names first, then fills the rest from the current key names.
    private void updateKeyCheckBoxes(List<String> list) {
        // Example: keyNames [A, B, C] with list [B, X] gives names [B, X] and remaining [A, C],
        // and the fill step yields [B, X, A]. Only the labels change; checked states are
        // untouched.
        if (list != null && list.size() > 0) {
            List<String> names = new ArrayList<>();
            List<String> remaining = new ArrayList<>(3);
            remaining.addAll(keyNames);
            for (int i = 0; i < list.size(); i++) {
                if (i < 3) {
                    String name = list.get(i);
                    names.add(name);
                    remaining.remove(name);
                }
            }
            // Assumes remaining still holds enough names to reach three, since remove(0) throws on
            // an empty list.
            if (names.size() < 3) {
                for (int size = names.size(); size < 3; size++) {
                    names.add(remaining.remove(0));
                }
            }
            keyNames = names;
            for (int i = 0; i < keyNames.size(); i++) {
                MaterialCheckBox checkBox = findViewById(getResources().getIdentifier("cb_key_" + (i + 1), "id", getPackageName()));
                if (checkBox != null) {
                    checkBox.setText(keyNames.get(i));
                }
            }
        }
    }

    /**
     * Reads cb_key_1 to cb_key_3 in order and returns a key_i pair, labelled with the checkbox
     * text, for each checked box. All three boxes must exist in the layout.
     */
    private ArrayList<KeyValue> getCheckedKeys() {
        ArrayList<KeyValue> keys = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            MaterialCheckBox checkBox = findViewById(getResources().getIdentifier("cb_key_" + i, "id", getPackageName()));
            if (checkBox.isChecked()) {
                keys.add(new KeyValue("key_" + i, checkBox.getText().toString()));
            }
        }
        return keys;
    }

    /**
     * Swaps the add button for the image and its replace button, then loads the image with Glide.
     * A newly picked local file can make the classification row necessary, so visibility is
     * rechecked.
     */
    private void refreshMainImage() {
        if (mainMedia != null) {
            binding.ivMainAdd.setVisibility(View.GONE);
            binding.ivMain.setVisibility(View.VISIBLE);
            binding.ivUpdate.setVisibility(View.VISIBLE);
            String url = mainMedia.getRealPath();
            if ("".equals(mainMedia.getMimeType())) {
                url = AppHelper.toAbsoluteUrl(url);
            }
            Glide.with(ProductEditActivity.this).load(url).into(binding.ivMain);
            refreshImageVisibility();
        }
    }

    /**
     * The classification row appears only when some image is local, and is highlighted until a
     * group is chosen. Hiding it also hides the sub-group row. submitForm requires a group only
     * while the row is visible.
     */
    private void refreshImageVisibility() {
        if (hasLocalImages()) {
            binding.rlClassify.setVisibility(View.VISIBLE);
            binding.viewLineClassify.setVisibility(View.VISIBLE);
            binding.rlClassify.setBackgroundColor(group == null ? highlightColor : 0);
        } else {
            binding.rlClassify.setVisibility(View.GONE);
            binding.viewLineClassify.setVisibility(View.GONE);
            binding.rlGroup.setVisibility(View.GONE);
            binding.viewLineGroup.setVisibility(View.GONE);
        }
    }

    /**
     * A media counts as local when its MIME type is not "remote/image" and its path is non-empty.
     * The check covers the main image, then the material list, then each row's main and detail
     * images, and returns on the first hit.
     */
    private boolean hasLocalImages() {
        if (mainMedia != null && !"remote/image".equals(mainMedia.getMimeType()) && !TextUtils.isEmpty(mainMedia.getRealPath())) {
            return true;
        }
        List<LocalMedia> medias = materialAdapter.getData();
        if (medias.size() > 0) {
            for (LocalMedia media : medias) {
                if (!"remote/image".equals(media.getMimeType()) && !TextUtils.isEmpty(media.getRealPath())) {
                    return true;
                }
            }
        }
        List<ProductItem> items = itemAdapter.getData();
        if (items.size() > 0) {
            for (ProductItem item : items) {
                LocalMedia media = item.getMainLocalMedia();
                if (media != null && !"remote/image".equals(media.getMimeType()) && !TextUtils.isEmpty(media.getRealPath())) {
                    return true;
                }
                medias = item.getDetailLocalMedias();
                if (medias != null && medias.size() > 0) {
                    for (LocalMedia media1 : medias) {
                        if (!"remote/image".equals(media1.getMimeType()) && !TextUtils.isEmpty(media1.getRealPath())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void refreshMaterialVisibility() {
        refreshImageVisibility();
        // More than one entry means at least one real image sits beside the tile, so the usage tip
        // replaces the empty-state tip.
        if (materialAdapter.getData().size() > 1) {
            binding.tvNullTip.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvNullTip.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggling any key checkbox recomputes the checked keys and pushes them to the product
        // adapter.
        itemAdapter.setKeyValues(getCheckedKeys());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Clears focus on the field's IME action. Returning false leaves the event unconsumed, so
        // default handling still runs.
        v.clearFocus();
        return false;
    }

    private void showError(String message) {
        // Turns off the loading indicator before showing the server's message.
        loadingState.setValue(false);
        ToastUtils.showToast(message);
    }

    /**
     * Validates in order: name, a group when the classification row is visible, at least one
     * checked key, every row valid for those keys, no duplicate specs, and a main image. Each
     * failure shows a toast and stops. When all pass it calls offShelf; the full save call is made
     * in saveProduct once saveState emits 0.
     */
    private void submitForm() {
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("");
        } else if (binding.rlClassify.getVisibility() == View.VISIBLE && group == null) {
            ToastUtils.showToast("");
        } else {
            List<KeyValue> keys = itemAdapter.getKeyValues();
            if (keys == null || keys.size() == 0) {
                ToastUtils.showToast("必须选中一个属性值");
            } else {
                List<ProductItem> list = itemAdapter.getData();
                if (list.size() > 0) {
                    for (ProductItem item : list) {
                        if (item.isErr(itemAdapter.getKeyValues())) {
                            ToastUtils.showToast("");
                            return;
                        }
                    }
                    // Besides reporting duplicates, this highlights them in the adapter so the
                    // user can see which rows clash.
                    if (findDuplicateSpec(list, keys)) {
                        ToastUtils.showToast("规格列表中存在相同规格数据");
                        return;
                    }
                    if (mainMedia == null) {
                        ToastUtils.showToast("请选择商品组主图");
                    } else {
                        viewModel.offShelf(name, onlyId);
                    }
                } else {
                    ToastUtils.showToast("");
                }
            }
        }
    }

    // True when both items have equal values for every checked key.
    private boolean isSameSpec(List<KeyValue> keys, ProductItem item1, ProductItem item2) {
        // With no checked keys, any two rows count as identical.
        if (keys.size() == 0) {
            return true;
        }
        // Once one key differs, same stays false for the remaining keys. Example: keys key_1 and
        // key_3, with equal specs but different colors, give false.
        boolean same = true;
        for (KeyValue kv : keys) {
            switch (kv.getKey()) {
                case "key_1":
                    if (same && item1.getSpecs().equals(item2.getSpecs())) {
                        same = true;
                    } else {
                        same = false;
                    }
                    break;
                case "key_2":
                    if (same && item1.getSize().equals(item2.getSize())) {
                        same = true;
                    } else {
                        same = false;
                    }
                    break;
                case "key_3":
                    if (same && item1.getColor().equals(item2.getColor())) {
                        same = true;
                    } else {
                        same = false;
                    }
                    break;
            }
        }
        return same;
    }

    // Selects the first group of items sharing the same spec values in the adapter.
    private boolean findDuplicateSpec(List<ProductItem> items, List<KeyValue> keys) {
        // Compares each row with every later row and stops at the first row that has matches.
        // Example: rows [A, B, C, D] where only A and C match selects [A, C] and returns true. An
        // empty or single-row list returns false.
        int size = items.size();
        for (int i = 0; i < size - 1; i++) {
            ProductItem item1 = items.get(i);
            List<ProductItem> list = new ArrayList<>();
            for (int j = i + 1; j < size; j++) {
                ProductItem item2 = items.get(j);
                if (isSameSpec(keys, item1, item2)) {
                    list.add(item2);
                }
            }
            if (list.size() > 0) {
                list.add(0, item1);
                itemAdapter.setSelectedItems(list);
                return true;
            }
        }
        return false;
    }

    @Override
    protected Class<ProductAddViewModel> getViewModelClass() {
        // Tells BaseActivity which view model class to create for this screen.
        return ProductAddViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates into the ActivityProductEditBinding used throughout.
        return R.layout.activity_product_edit;
    }
}
