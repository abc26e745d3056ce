/*
 * Drives a three-tab price screen: series with their coefficients (tab 1), products with sale
 * prices (tab 2) and space solutions (tab 3), each in its own RecyclerView with only the active
 * one visible. Every load goes through onRefresh, which passes tabType, the trimmed search text
 * and selectedOnlyId to PriceManagerViewModel; when priceList emits, the adapter that matches
 * tabType is filled. Tapping a series stores its id and switches to the product tab, so that tab
 * loads only that series. A coefficient edit first asks the view model for linked products, then
 * either saves directly or opens UpdatePriceDialog, while the row being acted on is held in
 * selectedItem.
 */
package com.lorranex.ui.user.price;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.PermissManager;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.common.model.UpdatePriceProduct;
import com.lorranex.databinding.ActivityPriceManagerBinding;
import com.lorranex.ui.user.price.adapter.ProductAdapter;
import com.lorranex.ui.user.price.adapter.SeriesAdapter;
import com.lorranex.ui.user.price.adapter.SpaceAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.MessageDialog;
import com.lorranex.weight.dialogs.UpdatePriceDialog;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * 系数管理
 */
public class PriceManagerActivity extends BaseActivity<ActivityPriceManagerBinding, PriceManagerViewModel> {


    /**
     * Selects which list a load fills: 1 series, 2 products, 3 space solutions; it is sent to
     * loadPrices and read again when the result arrives.
     */
    private int tabType = 1;
    private SeriesAdapter multipleAdapter;
    private ProductAdapter centerAdapter;
    private SpaceAdapter solutionAdapter;

    /**
     * Series id that narrows the product tab; set by a series tap, cleared when the series or
     * space tab is chosen, kept when the product tab is chosen.
     */
    private String selectedOnlyId;//选中分组
    /**
     * Row acted on by the last edit or tap; the result observers write the confirmed value into
     * this object, so it must still be the edited row when the response comes back.
     */
    private PriceManagerData selectedItem;//选中数据
    /**
     * Coefficient waiting for the linked-product lookup to finish; -1 is stored for a reset, and
     * showUpdateDialog sends whatever is held here.
     */
    private float pendingMultiple;//临时存储 设置系数


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rvSeries.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvSeries.setAdapter(multipleAdapter = new SeriesAdapter());
        // Only taps on ll_multiple and iv_reset reach multipleClickListener; a tap elsewhere in a
        // series cell goes to itemClickListener.
        multipleAdapter.addChildClickViewIds(new int[]{R.id.ll_multiple, R.id.iv_reset});
        multipleAdapter.setOnItemChildClickListener(multipleClickListener);
        multipleAdapter.setOnItemClickListener(itemClickListener);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvProduct.setAdapter(centerAdapter = new ProductAdapter());
        centerAdapter.addChildClickViewIds(new int[]{R.id.iv_edit});
        centerAdapter.setOnItemChildClickListener(editClickListener);
        binding.rvSpace.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvSpace.setAdapter(solutionAdapter = new SpaceAdapter());
        solutionAdapter.setOnItemClickListener(solutionClickListener);
        binding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);
        binding.etSearch.setOnEditorActionListener(this::onSearchAction);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // salePriceResult carries a saved coefficient, so it updates the series row, and
        // multipleResult carries a saved price, so it updates the product row.
        viewModel.priceList.observe(this, this::onListLoaded);
        viewModel.salePriceResult.observe(this, this::onMultipleUpdated);
        viewModel.loadingState.observe(this, this::onResetSuccess);
        viewModel.multipleResult.observe(this, this::onSalePriceUpdated);
        viewModel.productsResult.observe(this, this::showUpdateDialog);
        onRefresh();
    }

    @Override
    protected Class<PriceManagerViewModel> getViewModelClass() {
        return PriceManagerViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_manager;
    }

    public void reLoadData(View view) {
        onRefresh();
    }


    private void onListLoaded(List<PriceManagerData> list) {
        binding.progressbar.setVisibility(View.GONE);
        // The empty view is shown only here, and onRefresh hides it again before the next load;
        // the list is still handed to the adapter below.
        if (list == null || list.size() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
        // Dispatch uses tabType at arrival time, not at request time; onTabChecked changes tabType
        // before it reloads, and loadPrices hands the previous call to closeCall first.
        if (tabType == 1) {
            multipleAdapter.setList(list);
        } else if (tabType == 2) {
            centerAdapter.setList(list);
        } else if (tabType == 3) {
            solutionAdapter.setList(list);
        }
    }

    /**
     * Clears the chosen tab's adapter so old rows do not show during the load, swaps visibility so
     * one RecyclerView is shown, then reloads; an unknown id leaves tabType as is and just
     * reloads.
     */
    private void onTabChecked(RadioGroup radioGroup, int id) {
        RecyclerView child = null;
        if (id == R.id.rb_left) {//左侧
            selectedOnlyId = null;
            tabType = 1;
            multipleAdapter.getData().clear();
            multipleAdapter.notifyDataSetChanged();
            binding.rvProduct.setVisibility(View.GONE);
            binding.rvSpace.setVisibility(View.GONE);
            child = binding.rvSeries;
            child.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb_center) {//中间
            tabType = 2;
            centerAdapter.getData().clear();
            centerAdapter.notifyDataSetChanged();
            binding.rvSeries.setVisibility(View.GONE);
            binding.rvSpace.setVisibility(View.GONE);
            child = binding.rvProduct;
            child.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb_right) {//右侧
            selectedOnlyId = null;
            tabType = 3;
            solutionAdapter.getData().clear();
            solutionAdapter.notifyDataSetChanged();
            binding.rvSeries.setVisibility(View.GONE);
            binding.rvProduct.setVisibility(View.GONE);
            child = binding.rvSpace;
            child.setVisibility(View.VISIBLE);
        }
        onRefresh();
    }


    /**
     * 加载数据
     */
    private void onRefresh() {
        binding.tvEmpty.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
        // The search text is shared by all tabs, so the same keyword filters whichever list is
        // loaded.
        viewModel.loadPrices(tabType, binding.etSearch.getText().toString().trim(), selectedOnlyId);
    }


    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onRefresh();
            CommonUtils.hideKeyboard(this);
        }
        // Returning false leaves the event unconsumed, so the editor's default action handling
        // still runs after the reload.
        return false;
    }


    /**
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PriceManagerActivity.class);
        context.startActivity(intent);

    }

    /**
     * item 点击事件 选中分组
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> baseItemHolder, View view, int position) {
            // Stores the series id and checks the product tab; the radio group listener then
            // switches to tab 2 and loads only this series' products.
            selectedOnlyId = multipleAdapter.getItem(position).onlyId;
            binding.rbCenter.setChecked(true);
        }
    };


    private OnItemChildClickListener multipleClickListener = (item, view, position) -> {
        onMultipleClick(item, view, position);
    };


    /**
     * 编辑 系数
     *
     * @param item
     * @param view
     * @param position
     */
    private void onMultipleClick(BaseQuickAdapter<?, ?> item, View view, int position) {
        // Editing requires the edit-product permission; without it only a toast is shown.
        if (PermissManager.getInstance().isEditProductManager()) {
            // selectedItem is set before either dialog so the later lookup and the save both
            // target this series.
            selectedItem = multipleAdapter.getItem(position);
            if (view.getId() == R.id.ll_multiple) {
                // -1, the value a reset stores, is shown as an empty input field.
                String multiple = CommonUtils.formatNumber(selectedItem.multiple);
                new InputDialog(this, "-1".equals(multiple) ? "" : multiple, InputDialog.InputType.TYPE_MULTIPLE, new InputDialog.OnInputListener() {
                    @Override
                    public void update(DialogInterface dialog, String data) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // An empty entry does nothing; otherwise the parsed value waits in
                        // pendingMultiple while loadProducts finds products linked to the series,
                        // and showUpdateDialog finishes the save. Example: entering 1.2 stores
                        // 1.2f and queries with the series' onlyId.
                        if (!TextUtils.isEmpty(data)) {
                            pendingMultiple = CommonUtils.parseFloat(data);
                            viewModel.loadProducts(selectedItem.onlyId);
                        }

                    }
                }).show();
            } else if (view.getId() == R.id.iv_reset) {
                DialogUtils.showDialog(this, "重置系数提示", "是否重置系数？", "取消", "重置", new MessageDialog.OnSureListener() {
                    @Override
                    public void sure() {
                        // -1 is the reset value; updateSalePrice accepts it because it rejects
                        // only values below -1.
                        pendingMultiple = -1f;
                        viewModel.loadProducts(selectedItem.onlyId);
                    }
                });
            }

        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }

    private OnItemChildClickListener editClickListener = (item, view, position) -> {
        onEditItemClick(item, view, position);
    };

    private OnItemClickListener solutionClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> baseItemHolder, View view, int position) {
            selectedItem = solutionAdapter.getItem(position);
            // The solution's name, id and an image go to SpaceSolutionActivity; defaultImage is
            // used unless empty, then thumbnailImage.
            SpaceSolutionActivity.start(PriceManagerActivity.this, selectedItem.productSolutionName, selectedItem.onlyId, TextUtils.isEmpty(selectedItem.defaultImage) ? selectedItem.thumbnailImage : selectedItem.defaultImage);
        }
    };


    private void onEditItemClick(BaseQuickAdapter<?, ?> item, View view, int position) {
        if (PermissManager.getInstance().isEditProductManager()) {
            selectedItem = centerAdapter.getItem(position);
            if (view.getId() == R.id.iv_edit) {
                // The current price is pre-filled only when the view-product permission allows it;
                // otherwise the dialog starts empty.
                String salePrice = PermissManager.getInstance().isViewProductManager() ? CommonUtils.formatNumber(selectedItem.salePrice) : "";
                new InputDialog(this, salePrice, InputDialog.InputType.TYPE_PRICE, new InputDialog.OnInputListener() {
                    @Override
                    public void update(DialogInterface dialogInterface, String data) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                        float futurePrice = CommonUtils.parseFloat(data);
                        // Only a positive price that differs from the current one is sent; 0 or a
                        // negative value shows a toast, and an unchanged price is dropped
                        // silently. Example: current 99, entering 120 sends 120 through
                        // updateMultiple.
                        if (futurePrice > 0) {
                            if (selectedItem.salePrice != futurePrice) {
                                viewModel.updateMultiple(selectedItem.onlyId, futurePrice);
                            }
                        } else {
                            ToastUtils.showToast("价格不能为0");
                        }
                    }
                }).show();

            }
        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }

    /**
     * Relies on selectedItem still being the edited product row; the whole list is redrawn since
     * the row's position is not kept.
     */
    private void onSalePriceUpdated(Float data) {
        if (data != null) {
            selectedItem.salePrice = data;
            centerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counterpart for a saved coefficient from updateSalePrice or batchUpdateSalePrice; the value
     * written is -1 after a reset.
     */
    private void onMultipleUpdated(Float data) {
        if (data != null) {
            selectedItem.multiple = data;
            multipleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs whenever loadingState emits; true clears the series grid and reloads with the current
     * tab, search text and selectedOnlyId, false does nothing.
     */
    private void onResetSuccess(Boolean loading) {
        if (loading) {
            multipleAdapter.getData().clear();
            multipleAdapter.notifyDataSetChanged();
            onRefresh();//重置 清空数据 重新加载所有数据
        }
    }

    /**
     * 系数更新 是否有绑定的产品需要系数更新
     *
     * @param products
     */
    private void showUpdateDialog(List<UpdatePriceProduct> products) {
        // With no linked products, null or empty, the pending coefficient is saved directly;
        // otherwise UpdatePriceDialog gets the products, series id, coefficient and view model to
        // carry out the save.
        if (products == null || products.size() <= 0) {//没有绑定产品
            viewModel.updateSalePrice(selectedItem.onlyId, pendingMultiple);
        } else {
            new UpdatePriceDialog(this, products, selectedItem.onlyId, pendingMultiple, viewModel).show();
        }
    }

}
