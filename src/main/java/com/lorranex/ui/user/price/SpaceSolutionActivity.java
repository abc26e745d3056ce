/*
 * Lists the items of one space solution and lets a user with edit permission change each item's
 * price. start() packs title, solution id and image url into the Intent; initView reads them back,
 * and the solution id is used both to load the items and as the parent id of each save. A tapped
 * row is held in selectedDetail until SpaceSolutionViewModel confirms the new price, which is then
 * written into that row.
 */
package com.lorranex.ui.user.price;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivitySpaceSolutionBinding;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.PermissManager;
import com.lorranex.common.model.SpaceSolutionDetail;
import com.lorranex.ui.user.price.adapter.SpaceDetailAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.xintui.R;

import java.util.List;

public class SpaceSolutionActivity extends BaseActivity<ActivitySpaceSolutionBinding, SpaceSolutionViewModel> {

    /**
     * Solution id from the "onlyId" extra; null if the activity is opened without that extra.
     */
    private String solutionOnlyId;

    private SpaceDetailAdapter detailAdapter;

    /**
     * Row being edited; onSalePriceUpdated writes the confirmed price into it.
     */
    private SpaceSolutionDetail selectedDetail;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Extra keys must match the ones start() writes.
        binding.tvTitle.setText(intent.getStringExtra("title"));
        solutionOnlyId = intent.getStringExtra("onlyId");
        binding.rvSolution.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The "url" image is handed to the adapter once; the rows themselves come from
        // loadSolutions.
        binding.rvSolution.setAdapter(detailAdapter = new SpaceDetailAdapter(intent.getStringExtra("url")));
        detailAdapter.addChildClickViewIds(new int[]{R.id.iv_edit});
        detailAdapter.setOnItemChildClickListener(editClickListener);
    }

    private OnItemChildClickListener editClickListener = (item, view, position) -> {
        onEditItemClick(item, view, position);
    };

    private void onEditItemClick(BaseQuickAdapter<?, ?> item, View view, int position) {
        if (PermissManager.getInstance().isEditProductManager()) {
            // selectedDetail is set before the dialog so the save and its result target the tapped
            // row.
            selectedDetail = detailAdapter.getItem(position);
            if (view.getId() == R.id.iv_edit) {
                // The current price is pre-filled only when the view-product permission allows it;
                // otherwise the dialog starts empty.
                String salePrice = PermissManager.getInstance().isViewProductManager() ? CommonUtils.formatNumber(selectedDetail.salePrice) : "";
                new InputDialog(this, salePrice, InputDialog.InputType.TYPE_PRICE, new InputDialog.OnInputListener() {
                    @Override
                    public void update(DialogInterface dialogInterface, String data) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                        float futurePrice = CommonUtils.parseFloat(data);
                        // A price equal to the current one is not sent; any other value goes to
                        // updateSolutionPrice, which drops negatives without a message. Example:
                        // 50 to 60 sends 60, 50 to 50 sends nothing.
                        if (selectedDetail.salePrice != futurePrice) {
                            viewModel.updateSolutionPrice(solutionOnlyId, selectedDetail.onlyId, futurePrice);
                        }
                    }
                }).show();

            }
        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.solutionsResult.observe(this, this::onDetailsLoaded);
        viewModel.saleUpdateResult.observe(this, this::onSalePriceUpdated);
        onRefresh();
    }

    @Override
    protected Class<SpaceSolutionViewModel> getViewModelClass() {
        return SpaceSolutionViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_space_solution;
    }


    /**
     * Repeats onRefresh with the same solution id.
     */
    public void reLoadData(View view) {
        onRefresh();
    }


    private void onDetailsLoaded(List<SpaceSolutionDetail> datas) {
        binding.progressbar.setVisibility(View.GONE);
        // Every result, including the null posted after a failure, hides the loading view.
        detailAdapter.setList(datas);
        if (datas == null || datas.size() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void onSalePriceUpdated(Float data) {
        if (data != null) {
            // The row is updated in place and the whole list redrawn, since its position is not
            // stored.
            selectedDetail.salePrice = data;
            detailAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Hides the empty view and shows the loading view before each request; onDetailsLoaded hides
     * the loading view again, and a failed load (null) shows the empty view with its reload.
     */
    private void onRefresh() {
        binding.tvEmpty.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
        viewModel.loadSolutions(solutionOnlyId);
    }

    /**
     * @param context
     */
    public static void start(Context context, String title, String onlyId, String url) {
        // Keys here are the ones initView reads; url is passed on to SpaceDetailAdapter.
        Intent intent = new Intent(context, SpaceSolutionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("onlyId", onlyId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
