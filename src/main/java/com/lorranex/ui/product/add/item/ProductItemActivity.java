/*
 * Screen for adding or editing one product spec row: model, up to three tag-driven spec fields,
 * wholesale and retail price, ratio, stock, one main image and up to 30 detail images. initView
 * wires the listeners and the detail grid, which ends with an add-button placeholder. initData
 * reads the intent extras "index", "name", "tags" and "datas"; in edit mode it takes the edited
 * row out of datas and fills the form. Saving runs in two stages: checkModelAndSave checks the
 * model locally and asks ProductItemViewModel to validate it, and resultLiveData then either
 * clears the model field or calls collectAndReturn, which returns the new ProductItem as the
 * activity result.
 */
package com.lorranex.ui.product.add.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ProductSpecBaseBinding;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.KeyValue;
import com.lorranex.common.model.ProductItem;
import com.lorranex.other.MediaDragCallback;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.user.material.add.MaterialImageAdapter;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.PictureSelectUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 新增商品规格页
 */
public class ProductItemActivity extends BaseActivity<ProductSpecBaseBinding, ProductItemViewModel> implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * The caller's existing rows. In edit mode the edited row is removed, so duplicate checks
     * compare only against the other rows.
     */
    private ArrayList<ProductItem> aDatas;
    /**
     * -1 means add mode; otherwise it is the edited row's position in the caller's list. It is
     * returned unchanged with the result.
     */
    private int editIndex = -1;
    /**
     * Holds the detail images, with emptyPick as the trailing add button while there are fewer
     * than 30 images.
     */
    private MaterialImageAdapter imageAdapter;
    /**
     * Placeholder entry recognised by its mime type "image_add". It is never previewed and is
     * re-added whenever the list is below 30 images.
     */
    private LocalMedia emptyPick;
    /**
     * Main image; null until one is picked or loaded from the edited item.
     */
    private LocalMedia mainPick;
    /**
     * Non-null only in edit mode. Its onlyId is sent for validation and copied onto the returned
     * item.
     */
    private ProductItem editProductItem;

    /**
     * 根据详情图列表宽度调整预览图尺寸
     */
    private void sizeImagePreviews() {
        //计算预览图的宽度
        int parentWidth = (binding.rvImage.getWidth()) / 3;
        // Works from rvImage's measured width, so it runs from the global-layout callback, after
        // layout. For example, width 900 gives parentWidth 300, tip margin 320 and tvDName height
        // 300×359/525 = 205. The casts require these parents to be the layout types named here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvNullTip.getLayoutParams();
        layoutParams.leftMargin = parentWidth + 20;
        binding.tvNullTip.setLayoutParams(layoutParams);
        //设置预览图高度
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.tvDName.getLayoutParams();
        layoutParams1.height = parentWidth * 359 / 525;
        binding.tvDName.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.flMain.getLayoutParams();
        // The frame is a third of the grid width minus 3dp on each side; its height keeps the same
        // 359/525 proportion.
        layoutParams2.width = parentWidth - (CommonUtils.dp2px(this, 3.0F) * 2);
        layoutParams2.height = (layoutParams2.width) * 359 / 525;
        binding.flMain.setLayoutParams(layoutParams2);
        //展示容器
        binding.flMain.setVisibility(View.VISIBLE);
    }

    /**
     * Show product item.
     *
     * @param productItem the product item
     */
    private void showProductItem(ProductItem productItem) {
        this.editProductItem = productItem;

        binding.activityTitle.tvRight.setText("保存");
        binding.activityTitle.tvTitle.setText("编辑规格");

        binding.etModel.setText(productItem.getModel());
        binding.etKey1.setText(productItem.getSpecs());
        binding.etKey2.setText(productItem.getSize());
        binding.etKey3.setText(productItem.getColor());

        binding.etSalePPrice.setText(productItem.getpSalePrice());
        binding.etSalePrice.setText(productItem.getSalePrice());

        // "-1" stands for unlimited stock, so only a real count is written into etCount.
        if ("-1".equals(productItem.getCount())) {
            binding.cbStock.setChecked(true);
        } else {
            binding.cbStock.setChecked(false);
            binding.etCount.setText(productItem.getCount());
        }
        this.mainPick = productItem.getMainLocalMedia();
        if (this.mainPick != null) {
            //主图
            binding.ivMainAdd.setVisibility(View.GONE);
            binding.ivMain.setVisibility(View.VISIBLE);
            binding.ivUpdate.setVisibility(View.VISIBLE);
            // Remote entries go through AppHelper.toAbsoluteUrl; local ones load their path
            // directly.
            Glide.with(this).load("remote/image".equals(mainPick.getMimeType()) ? AppHelper.toAbsoluteUrl(mainPick.getRealPath()) : mainPick.getRealPath()).into(binding.ivMain);
        }
        //详情图
        if (productItem.getDetailLocalMedias() != null && productItem.getDetailLocalMedias().size() > 0) {
            // This is the item's own list, so the placeholder added next becomes part of it.
            List<LocalMedia> selectList = productItem.getDetailLocalMedias();
            // For example, 5 images gain a placeholder and show 6 entries. At 30, or when the last
            // entry is already the placeholder, nothing is added.
            if (selectList.size() < 30 && !isEmptyPick(selectList.get(selectList.size() - 1))) {
                selectList.add(emptyPick);
            }
            imageAdapter.setList(selectList);
            refreshImageUI();
        }
    }

    /**
     * On save result.
     *
     * @param integer the integer
     */
    private void onSaveResult(Integer integer) {
        // 1 is posted when the server rejects the model, and 0 when it accepts it.
        if (integer == 1) {
            //修改清楚型号
            binding.etModel.setText("");
        } else if (integer == 0) {
            collectAndReturn();
        }
    }

    /**
     * 详情图点击添加按钮
     */
    private OnItemClickListener aImageClick = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> baseItemHolder, View view, int i) {
            LocalMedia localMedia = imageAdapter.getItem(i);
            if (isEmptyPick(localMedia)) {
                List<LocalMedia> selectList = imageAdapter.getData();
                //移除末尾的添加按钮
                selectList.remove(selectList.size() - 1);
                int left = selectList.size();
                //选择图片
                PictureSelectUtils.openPictureSelector(ProductItemActivity.this, 1, 30 - left, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Picking 5 of 18 gives 17 images and the placeholder returns; picking all
                        // 18 reaches 30 and leaves it out.
                        if (left + result.size() < 30) {
                            result.add(emptyPick);
                        }
                        imageAdapter.getData().addAll(result);
                        imageAdapter.notifyDataSetChanged();
                        refreshImageUI();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling restores the placeholder that was removed before the picker
                        // opened.
                        imageAdapter.addData(emptyPick);
                        refreshImageUI();
                    }
                });
            } else {
                List<String> imagePaths = new ArrayList<>();
                for (LocalMedia localMedia1 : imageAdapter.getData()) {
                    if (!isEmptyPick(localMedia1)) {
                        // Remote paths are passed as they are, and local ones get the "local:"
                        // prefix. The clicked position i is passed through as the start index.
                        imagePaths.add("remote/image".equals(localMedia1.getMimeType()) ? localMedia1.getRealPath() : "local:" + localMedia1.getRealPath());
                    }
                }
                //这里要预览的网络图和本地图
                //直接预览
                ImagePreviewActivity.start(ProductItemActivity.this, imagePaths, i);
            }
        }
    };
    /**
     * 删除详情图，并补回添加按钮
     */
    private OnItemChildClickListener aImageItemChildClick = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter baseItemHolder, View view, int i) {
            if (view.getId() == R.id.fl_del) {
                // Deleting from a full list of 30, which has no placeholder, brings it back. The
                // result is 29 images plus the add button.
                imageAdapter.removeAt(i);
                if (!imageAdapter.getData().contains(emptyPick)) {
                    imageAdapter.addData(emptyPick);
                }
                refreshImageUI();
            }
        }
    };

    @Override
    protected void initView(Bundle savedInitialState) {
        binding.activityTitle.tvTitle.setText("新增规格");
        binding.activityTitle.tvRight.setText("添加");
        binding.activityTitle.tvRight.setVisibility(View.VISIBLE);
        //最后一个视图
        emptyPick = new LocalMedia();
        emptyPick.setMimeType("image_add");

        binding.etKey1.setOnEditorActionListener(this);
        binding.etKey2.setOnEditorActionListener(this);
        binding.etKey3.setOnEditorActionListener(this);
        binding.etModel.setOnEditorActionListener(this);
        binding.etSalePPrice.setOnEditorActionListener(this);
        binding.etSalePrice.setOnEditorActionListener(this);
        binding.etSaleRatio.setOnEditorActionListener(this);
        binding.etCount.setOnEditorActionListener(this);
        //图片添加库存等监听
        binding.ivMain.setOnClickListener(this);
        binding.ivMainAdd.setOnClickListener(this);
        binding.ivUpdate.setOnClickListener(this);
        //保存按钮
        binding.activityTitle.tvRight.setOnClickListener(this);
        //详情图选择图片
        binding.rvImage.setAdapter(imageAdapter = new MaterialImageAdapter());
        imageAdapter.setOnItemClickListener(aImageClick);
        imageAdapter.setOnItemChildClickListener(aImageItemChildClick);
        // fl_del must be registered as a child click view, or aImageItemChildClick never fires.
        imageAdapter.addChildClickViewIds(new int[]{R.id.fl_del});
        //图片可拖动，交换位置
        new ItemTouchHelper(new MediaDragCallback()).attachToRecyclerView(binding.rvImage);
        // The grid starts with only the add button, so refreshImageUI's empty state applies until
        // images are added.
        imageAdapter.addData(emptyPick);
    }

    @Override
    protected void initData(Bundle savedInitialState) {
        // The result observer is registered before anything can trigger a save.
        viewModel.resultLiveData.observe(this, this::onSaveResult);
        Intent intent = getIntent();
        editIndex = intent.getIntExtra("index", -1);//默认添加处理
        String model = "";
        // Only add mode prefills the model from "name"; edit mode fills it from the item later.
        if (editIndex == -1) {
            model = intent.getStringExtra("name");
        }
        binding.etModel.setText(model);

        //标签
        ArrayList<KeyValue> keyValues = intent.getParcelableArrayListExtra("tags");
        if (keyValues != null && keyValues.size() > 0) {
            for (KeyValue keyValue : keyValues) {
                // Each tag key is turned into view ids by name. For example, key_1 maps to
                // tv_key_1, rl_key_1, view_key_1 and et_key_1, so every key must match ids in the
                // layout.
                String key = keyValue.getKey();
                ((TextView) findViewById(getResources().getIdentifier("tv_" + key, "id", getPackageName()))).setText(keyValue.getValue());
                findViewById(getResources().getIdentifier("rl_" + key, "id", getPackageName())).setVisibility(View.VISIBLE);
                findViewById(getResources().getIdentifier("view_" + key, "id", getPackageName())).setVisibility(View.VISIBLE);
                ((AppCompatEditText) findViewById(getResources().getIdentifier("et_" + key, "id", getPackageName()))).setText(model);
            }
        }
        //库存数据源
        this.aDatas = intent.getParcelableArrayListExtra("datas");
        // Removing the edited row keeps both duplicate checks from matching the row against
        // itself. showProductItem needs imageAdapter and emptyPick to exist already.
        if (editIndex > -1 && aDatas != null && aDatas.size() > 0) {
            showProductItem(aDatas.remove(editIndex));
        }

        // 获取图片的位置和高宽
        binding.rvImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the previews are sized
                // only once.
                binding.rvImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sizeImagePreviews();
            }
        });
    }

    @Override
    protected Class<ProductItemViewModel> getViewModelClass() {
        return ProductItemViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_item;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right://保存
                checkModelAndSave();
                break;
            case R.id.iv_main://预览主图
                // There is nothing to preview until a main image exists.
                if (mainPick != null) {
                    //直接预览
                    ImagePreviewActivity.start(ProductItemActivity.this, "remote/image".equals(mainPick.getMimeType()) ? mainPick.getRealPath() : "local:" + mainPick.getRealPath());
                }
                break;
            case R.id.iv_main_add://添加图片
            case R.id.iv_update://更新图片
                PictureSelectUtils.openPictureSelector(this, 1, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        if (selectList != null && selectList.size() == 1) {
                            // A new pick replaces mainPick, and it is loaded from its real path
                            // directly.
                            mainPick = selectList.get(0);
                            //主图
                            binding.ivMainAdd.setVisibility(View.GONE);
                            binding.ivMain.setVisibility(View.VISIBLE);
                            binding.ivUpdate.setVisibility(View.VISIBLE);
                            Glide.with(ProductItemActivity.this).load(mainPick.getRealPath()).into(binding.ivMain);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus();
            if (v.getId() == R.id.et_sale_ratio || v.getId() == R.id.et_sale_p_price) {
                // The retail price is the wholesale price times the ratio. For example, 10 × 1.5
                // gives 15. Text that is not a number (a lone ".") counts as 0.
                String ps = Objects.requireNonNull(binding.etSalePPrice.getText()).toString().trim();
                String r = Objects.requireNonNull(binding.etSaleRatio.getText()).toString().trim();
                if (!TextUtils.isEmpty(ps) && !TextUtils.isEmpty(r)) {
                    float rp = CommonUtils.parseFloat(ps) * CommonUtils.parseFloat(r);
                    binding.etSalePrice.setText(CommonUtils.formatPrice(rp));
                }
            } else if (v.getId() == R.id.et_count) {
                // Entering a count and pressing done unchecks the unlimited-stock box;
                // collectAndReturn sends "-1" only while that box is checked.
                String count = v.getText().toString().trim();
                if (!TextUtils.isEmpty(count)) {
                    binding.cbStock.setChecked(false);
                }
            }
        }
        return false;
    }

    /**
     * Is empty pick boolean.
     *
     * @param localMedia the empty pick
     * @return the boolean
     */
    private boolean isEmptyPick(LocalMedia localMedia) {
        // Placeholders are recognised by mime type, not by identity.
        return "image_add".equals(localMedia.getMimeType());
    }

    /**
     * Refresh image ui.
     */
    private void refreshImageUI() {
        //详情图
        if (imageAdapter.getData().size() > 1) {
            binding.tvNullTip.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvNullTip.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
        }
    }

    /**
     * 先校验数据
     */
    private void checkModelAndSave() {
        // The model must be non-empty and differ from every other row's model; matching is exact,
        // after trimming. Only then does the viewModel check it, with a null onlyId in add mode.
        String model = binding.etModel.getText().toString().trim();
        if (TextUtils.isEmpty(model)) {
            ToastUtils.showToast("型号不能为空");
            return;
        }
        if (aDatas != null && aDatas.size() > 0) {
            for (ProductItem productItem : aDatas) {
                if (model.equals(productItem.getModel())) {
                    ToastUtils.showToast("列表中存在相同型号");
                    return;
                }
            }
        }
        //信息查重
        viewModel.saveProductItem(editProductItem != null ? editProductItem.getOnlyId() : null, model);
    }

    /**
     * 功能：校验并收集型号、规格、价格、库存等数据后返回
     */
    private void collectAndReturn() {
        String model = binding.etModel.getText().toString().trim();
        boolean isEmpty = false;
        // Only spec rows made visible by the tags are required. The check stops at the first empty
        // one and shows its label in the message.
        for (int i = 1; i < 4; i++) {
            View rl = findViewById(getResources().getIdentifier("rl_key_" + i, "id", getPackageName()));
            if (rl.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(((AppCompatEditText) findViewById(getResources().getIdentifier("et_key_" + i, "id", getPackageName()))).getText().toString().trim())) {
                    TextView tv = findViewById(getResources().getIdentifier("tv_key_" + i, "id", getPackageName()));
                    isEmpty = true;
                    ToastUtils.showToast(tv.getText() + " 不能为空");
                    break;
                }
            }
        }
        if (isEmpty) {
            return;
        }
        String specs = binding.etKey1.getText().toString().trim();
        String size = binding.etKey2.getText().toString().trim();
        String color = binding.etKey3.getText().toString().trim();

        // A row counts as a duplicate when every non-empty spec entered here equals that row's
        // value; empty fields are ignored. For example, specs "L" and color "Red" match a row with
        // L and Red, whatever its size. With all three empty, any existing row matches.
        if (aDatas != null && aDatas.size() > 0) {
            for (ProductItem productItem : aDatas) {
                isEmpty = true;
                if (!TextUtils.isEmpty(specs)) {
                    isEmpty = specs.equals(productItem.getSpecs());
                }
                if (!TextUtils.isEmpty(size)) {
                    isEmpty &= size.equals(productItem.getSize());
                }
                if (!TextUtils.isEmpty(color)) {
                    isEmpty &= color.equals(productItem.getColor());
                }
                if (isEmpty) {
                    ToastUtils.showToast("列表中存在相同规格数据");
                    return;
                }
            }
        }
        String pPrice = binding.etSalePPrice.getText().toString().trim();
        String price = binding.etSalePrice.getText().toString().trim();

        // A checked stock box is saved as the unlimited sentinel "-1".
        String count = binding.cbStock.isChecked() ? "-1" : binding.etCount.getText().toString().trim();

        // The adapter's own list is passed, including the placeholder when present.
        ProductItem productItem = new ProductItem(model, specs, size, color, pPrice, price, count, mainPick, imageAdapter.getData());
        if (editProductItem != null) {
            productItem.setOnlyId(editProductItem.getOnlyId());
        }
        Intent intent = new Intent();
        intent.putExtra("data", productItem);
        // The caller gets the index back; it is -1 in add mode.
        intent.putExtra("index", editIndex);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
