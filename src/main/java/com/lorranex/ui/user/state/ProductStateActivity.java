/*
 * Lists products filtered by a status value and lets the user flip a product's status, preview its
 * image or open an editor for it. The radio group and search field change the filter and reload
 * through ProductStateViewModel, whose LiveData feed showProducts, onLoadFailed and refreshItem.
 * Edits go through an activity-result launcher. clickedPosition links the clicked row to the
 * result that comes back, and the returned name and image are written into that row's item.
 */
package com.lorranex.ui.user.state;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.PermissManager;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.databinding.ActivityProductStateBinding;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.product.add.ProductEditActivity;
import com.lorranex.ui.user.state.adapter.ProductItemAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class ProductStateActivity extends BaseActivity<ActivityProductStateBinding, ProductStateViewModel> {

    private ProductItemAdapter productAdapter;
    /**
     * Row of the last edit launch, read back in onEditResult; it is set only when an edit is
     * actually launched.
     */
    private int clickedPosition;
    private ActivityResultLauncher<Intent> editLauncher;
    /**
     * Status value sent to loadProducts; it starts at 10 and the radio group switches it between
     * 10 and 20.
     */
    private int stateFilter = 10;

    /**
     * Registration happens at construction because the activity-result API requires launchers to
     * be registered before the activity is started.
     */
    public ProductStateActivity() {
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onEditResult);
    }

    private void onRefresh() {
        viewModel.loadProducts(stateFilter);
    }


    private void onProductClick(BaseQuickAdapter baseItemHolder, View itemView, int position) {
        ProductCommState state = productAdapter.getItem(position);
        // Editing is allowed only with the edit-product permission, which is the same flag passed to the
        // adapter, and only for products with status 10.
        if (PermissManager.getInstance().isEditProductManager()) {
            if (state.getProductStatus() == 10) {
                clickedPosition = position;
                Intent editIntent = new Intent(this, ProductEditActivity.class);
                editIntent.putExtra("onlyId", state.getOnlyId());
                editLauncher.launch(editIntent);
            }
        }
    }

    private void onErrorClick(View v) {
        onRefresh();
    }

    private void onFilterChanged(RadioGroup group, int checkedId) {
        CommonUtils.hideKeyboard(ProductStateActivity.this);
        // Any other checked id keeps the previous filter, but the list still reloads.
        if (checkedId == R.id.rb_left) {
            stateFilter = 10;
        } else if (checkedId == R.id.rb_right) {
            stateFilter = 20;
        }
        onRefresh();
    }

    /**
     * Only an OK result that carries data updates the row. The returned main image URL is used for
     * both the default and the thumbnail image, and only that row is redrawn.
     */
    private void onEditResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            ProductCommState state = productAdapter.getItem(clickedPosition);
            state.setProductCommonName(data.getStringExtra("name"));
            String mainImage = data.getStringExtra("mainUrl");
            state.setDefaultImage(mainImage);
            state.setThumbnailImage(mainImage);
            productAdapter.notifyItemChanged(clickedPosition);
        }
    }

    /**
     * Runs after a successful status change and removes the row at the position the request was
     * started for, instead of reloading the list.
     */
    private void refreshItem(Integer position) {
        productAdapter.removeAt(position);
    }

    /**
     * The reload hint is appended to every message; the tvEmpty click listener set in initView
     * makes the hint work by calling onRefresh.
     */
    private void showError(String errorMsg) {
        binding.rvProduct.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.tvEmpty.setText(errorMsg + ",点击屏幕重新加载");
    }

    /**
     * A null or empty list is shown through showError, so the same tap-to-reload text appears.
     */
    private void showProducts(List<ProductCommState> products) {
        if (products != null && products.size() > 0) {
            binding.rvProduct.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            productAdapter.setList(products);
        } else {
            showError("数据为空");
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onRefresh();
        }
        return false;
    }

    private void onItemChildClick(BaseQuickAdapter baseItemHolder, View itemView, int position) {
        ProductCommState product = productAdapter.getItem(position);
        if (itemView.getId() == R.id.iv_state) {
            //点击切换状态
            int destState = product.getProductStatus() == 10 ? 20 : 10;
            // The target status is 20 when the current status is 10, and 10 for any other value;
            // for example, both 20 and 30 give 10. The position is passed along so that a
            // successful change can remove this row.
            viewModel.updateProductStatus(position, product.getOnlyId(), destState);
        } else if (itemView.getId() == R.id.iv_img) {
            //点击预览图片
            ImagePreviewActivity.start(this, product.getDefaultImage());
        }
    }

    private void onLoadFailed(String msg) {
        showError(msg);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVm(viewModel);
        binding.tvEmpty.setOnClickListener(v -> onErrorClick(v));
        //初始化列表
        binding.rvProduct.setAdapter(productAdapter = new ProductItemAdapter(PermissManager.getInstance().isEditProductManager()));
        // Only these two child views report child clicks, and onItemChildClick tells them apart by
        // id.
        productAdapter.addChildClickViewIds(new int[]{R.id.iv_state, R.id.iv_img});
        productAdapter.setOnItemChildClickListener((baseItemHolder, itemView, position) -> onItemChildClick(baseItemHolder, itemView, position));
        productAdapter.setOnItemClickListener((baseItemHolder, itemView, position) -> onProductClick(baseItemHolder, itemView, position));
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        //按状态筛选
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onFilterChanged(group, checkedId));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.updateResult.observe(this, position -> refreshItem(position));
        viewModel.productsLiveData.observe(this, products -> showProducts(products));
        viewModel.errorMessage.observe(this, msg -> onLoadFailed(msg));
        // The first load uses the default filter of 10.
        onRefresh();
    }

    @Override
    protected Class<ProductStateViewModel> getViewModelClass() {
        return ProductStateViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_state;
    }

}
