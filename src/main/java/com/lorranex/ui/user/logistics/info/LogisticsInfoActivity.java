/*
 * Shows the deliveries of one order and, for the selected delivery, its product lines and receipt
 * images. The order id from the launching intent drives loadDeliveries. When that list arrives the
 * first delivery is selected, which requests its details, and each later click on a delivery
 * repeats that step. The details observer fills the two lower lists and keeps the receipt URLs for
 * the full-screen preview that an image click opens.
 */
package com.lorranex.ui.user.logistics.info;

import android.os.Bundle;
import android.support.v4.app.databinding.ActivityDetailBindingBase;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.Delivery;
import com.lorranex.common.model.DeliveryDetailsProductInfo;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.xintui.R;

import java.util.List;

public class LogisticsInfoActivity extends BaseActivity<ActivityDetailBindingBase, LogisticsInfoViewModel> {
    private String orderOnlyId;
    private DeliveryAdapter deliveryAdapter;
    private LogisticsDetailAdapter detailAdapter;
    private LogisticsImageAdapter imageAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.includedTitle.tvTitle.setText("物流信息");

        // Read here, before initData passes it to loadDeliveries. A missing extra gives null.
        orderOnlyId = getIntent().getStringExtra("orderOnlyId");
        binding.rvInfo.setAdapter(deliveryAdapter = new DeliveryAdapter());
        binding.rvList.setAdapter(detailAdapter = new LogisticsDetailAdapter());
        binding.rvImages.setAdapter(imageAdapter = new LogisticsImageAdapter());
        deliveryAdapter.setOnItemClickListener((holder, view, position) -> {
            onDeliveryItemClick(holder, view, position);
        });
        imageAdapter.setOnItemClickListener((holder, view, position) -> {
            onReceiptImageClick(holder, view, position);
        });
    }

    private void onDeliveryItemClick(BaseQuickAdapter holder, View view, int position) {
        onDeliverySelected(position);
    }

    private void onDeliverySelected(int position) {
        deliveryAdapter.setSelectedPosition(position);
        // Details are requested on every selection, including a repeat click on the row already
        // selected. Only the highlight refresh is skipped for an unchanged position.
        viewModel.loadDeliveryDetails(deliveryAdapter.getItem(position).getOnlyid());
    }

    /**
     * Set by showDeliveryDetails from the latest details. The image click passes this list and the
     * clicked position to the preview, and it matches what imageAdapter shows whenever the list is
     * non-empty.
     */
    private List<String> receiptImages;

    private void onReceiptImageClick(BaseQuickAdapter holder, View view, int position) {
        ImagePreviewActivity.start(this,receiptImages,position);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.deliveries.observe(this, this::showDeliveries);
        viewModel.deliveryDetails.observe(this, this::showDeliveryDetails);

        viewModel.loadDeliveries(orderOnlyId);
    }

    private void showDeliveryDetails(DeliveryDetailsProductInfo info) {
        // A null value changes nothing, so the previous delivery's details stay on screen.
        if (info != null) {
            binding.clRoot.setVisibility(View.VISIBLE);
            List<DeliveryDetailsProductInfo.Detail> details = info.getDeliveryDetailsProducts();
            receiptImages = info.getLogisticsReceipt();
            // An empty or null product list shows the first empty hint in place of the list. The
            // adapter keeps its old rows while it is hidden.
            if (details != null && details.size() > 0) {
                binding.tvEmpty1.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);
                detailAdapter.setList(details);
            } else {
                binding.tvEmpty1.setVisibility(View.VISIBLE);
                binding.rvList.setVisibility(View.GONE);
            }

            // Receipt images get the same handling, using the second empty hint.
            if (receiptImages != null && receiptImages.size() > 0) {
                binding.tvEmpty2.setVisibility(View.GONE);
                binding.rvImages.setVisibility(View.VISIBLE);
                imageAdapter.setList(receiptImages);
            } else {
                binding.tvEmpty2.setVisibility(View.VISIBLE);
                binding.rvImages.setVisibility(View.GONE);
            }
        }
    }

    private void showDeliveries(List<Delivery> deliveries) {
        if (deliveries != null && deliveries.size() > 0) {
            binding.rvInfo.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.GONE);
            deliveryAdapter.setList(deliveries);
            // Selecting the first row loads its details straight away, so content appears without
            // waiting for a click.
            onDeliverySelected(0);
        } else {
            // With no deliveries the list is made invisible rather than gone, so it keeps its
            // space, and the top empty view is shown.
            binding.llTop.setVisibility(View.VISIBLE);
            binding.rvInfo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected Class<LogisticsInfoViewModel> getViewModelClass() {
        return LogisticsInfoViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_info;
    }
}
