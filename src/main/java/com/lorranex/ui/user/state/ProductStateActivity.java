package com.lorranex.ui.user.state;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.helper.g;
import android.support.v4.app.databinding.ct;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.product.add.ProductEditActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * Lists products filtered by status, either 10 or 20. It switches status per item and opens the
 * editor for products with status 10.
 */
public class ProductStateActivity extends BaseActivity<ct, ProductStateViewModel> {

    private android.support.v4.app.ky.a productAdapter;
    /**
     * Position of the item sent to the editor, used to patch that row when the result comes back.
     * It is only valid while the list is not reloaded in between.
     */
    private int clickedPosition;
    private ActivityResultLauncher<Intent> editLauncher;
    private int stateFilter = 10;

    public ProductStateActivity() {
        // Registered in the constructor because result launchers must be registered before the
        // activity is started.
        editLauncher = registerForActivityResult(new android.support.v4.app.c.b.b_2(),
                this::onEditResult);
    }

    private void onRefresh() {
        viewModel.loadProducts(stateFilter);
    }


    private void onProductClick(android.support.v4.app.dq.b baseItemHolder, View itemView, int position) {
        ProductCommState state = productAdapter.d(position);
        // Editing is allowed only when g.a().f() is true, which is the same flag passed to the
        // adapter, and only for products with status 10.
        if (g.a().f()) {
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
        if (checkedId == R.id.rb_left) {
            stateFilter = 10;
        } else if (checkedId == R.id.rb_right) {
            stateFilter = 20;
        }
        onRefresh();
    }

    private void onEditResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            ProductCommState state = productAdapter.d(clickedPosition);
            state.setProductCommonName(data.getStringExtra("name"));
            String mainImage = data.getStringExtra("mainUrl");
            // The returned main image is used for both the default image and the thumbnail.
            state.setDefaultImage(mainImage);
            state.setThumbnailImage(mainImage);
            productAdapter.notifyItemChanged(clickedPosition);
        }
    }

    private void refreshItem(Integer position) {
        productAdapter.f(position);
    }

    private void showError(String errorMsg) {
        binding.h.setVisibility(View.GONE);
        binding.i.setVisibility(View.VISIBLE);
        // The error text also serves as the retry button, which is why the message tells the user
        // to tap to reload.
        binding.i.setText(errorMsg + ",点击屏幕重新加载");
    }

    private void showProducts(List<ProductCommState> products) {
        // An empty or null list is shown as an error, so tapping the message reloads.
        if (products != null && products.size() > 0) {
            binding.h.setVisibility(View.VISIBLE);
            binding.i.setVisibility(View.GONE);
            productAdapter.a(products);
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

    private void onItemChildClick(android.support.v4.app.dq.b baseItemHolder, View itemView, int position) {
        ProductCommState product = productAdapter.d(position);
        if (itemView.getId() == R.id.iv_state) {
            //点击切换状态
            int destState = product.getProductStatus() == 10 ? 20 : 10;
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
        binding.a(viewModel);
        binding.i.setOnClickListener(v -> onErrorClick(v));
        //初始化列表
        binding.h.setAdapter(productAdapter = new android.support.v4.app.ky.a(g.a().f()));
        // Registers the view ids whose clicks go to the child click handler instead of the row
        // click.
        productAdapter.a(new int[]{R.id.iv_state, R.id.iv_img});
        productAdapter.a((android.support.v4.app.dt.b) (baseItemHolder, itemView, position) -> onItemChildClick(baseItemHolder, itemView, position));
        productAdapter.a((d) (baseItemHolder, itemView, position) -> onProductClick(baseItemHolder, itemView, position));
        binding.c.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        //按状态筛选
        binding.d.setOnCheckedChangeListener((group, checkedId) -> onFilterChanged(group, checkedId));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.updateResult.a(this, position -> refreshItem(position));
        viewModel.productsLiveData.a(this, products -> showProducts(products));
        viewModel.errorMessage.a(this, msg -> onLoadFailed(msg));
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
