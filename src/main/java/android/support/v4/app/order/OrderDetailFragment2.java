/*
 * Shows a customer list and the order of the selected customer, with the order's items, a footer
 * of delivery details and a price summary. A load starts in onBindingRecycled, which asks the view
 * model for customers. showCustomers then selects the first customer, selectCustomer requests that
 * customer's order, and onOrderInfoChanged hands the result to showOrderInfo, which fills the
 * views and calls updatePriceSummary. The last shown order stays in the orderInfo field for the
 * share and phone actions. The adapters and footer created in initView must exist before any load
 * runs.
 */
package android.support.v4.app.order;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v4.app.adapter.BaseItemHolder;
import android.support.v4.app.basebinding.BaseBindingAdapter;
import android.support.v4.app.databinding.FooterOrderBinding;
import android.support.v4.app.databinding.FragmentPurchasedBinding;
import android.support.v4.app.listener.OnItemClickListener;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.order2.CustomerAdapter;
import android.support.v4.app.order2.OrderCompleteAdapter;
import android.support.v4.app.qrcode.ShareBitmapBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.weight.dialogs.SharePicDialog;
import com.lorranex.xintui.R;

import java.util.List;

public class OrderDetailFragment2 extends BaseBindingAdapter<FragmentPurchasedBinding, PurchasedViewModel> {

    private CustomerAdapter customerAdapter;
    private OrderCompleteAdapter orderAdapter;
    /**
     * Last order given to showOrderInfo, possibly null. It is read by onShareClick, onPhoneClick
     * and updatePriceSummary.
     */
    private OrderInfo orderInfo;
    /**
     * Inflated once in initFooter, then detached and reattached to orderAdapter on every
     * showOrderInfo call that has items.
     */
    private FooterOrderBinding footerBinding;

    private View.OnClickListener searchClickListener = this::onRefreshClick;
    private View.OnClickListener shareClickListener = this::onShareClick;
    private OnItemClickListener itemClickListener = this::onCustomerItemClick;

    /**
     * Requests the order of the customer at position unless that position equals the value
     * selectedPosition.a() returns. This prevents repeated taps on the same row from reloading.
     */
    private void selectCustomer(int position) {
        if (viewModel.selectedPosition.a() != null && viewModel.selectedPosition.a() == position) {
            return;
        }
        Customer customer = customerAdapter.getItem(position);
        viewModel.loadOrderInfo(position, customer.onlyId);
    }

    private void onCustomerItemClick(BaseItemHolder holder, View view, int position) {
        selectCustomer(position);
    }

    /**
     * The share link combines the base URL, this order's onlyId and the session user id. The
     * launcher icon is loaded asynchronously and becomes the logo inside the QR code.
     */
    private void onShareClick(View v) {
        String shareUrl = AppHelper.buildOrderUrl(OrderDetailFragment2.getBaseUrl(), orderInfo.onlyId, UserSession.getInstance().getSysUserOnlyId());
        ImageLoadUtils.loadBitmapById(getContext(), R.mipmap.ic_launcher, (bitmap) -> showSharePic(shareUrl, bitmap));
    }

    private void showOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // The footer is removed first so that a later call cannot add it twice.
        orderAdapter.removeAllFooterView();
        // A null order, a null item list or an empty item list all lead to the empty view.
        if (orderInfo != null && orderInfo.orderInfos != null && orderInfo.orderInfos.size() > 0) {
            binding.tvEmptyOrder.setVisibility(View.GONE);
            binding.orderInfoLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.tvOrderNumber.setText(getString(R.string.order_number, String.valueOf(orderInfo.id)));
            binding.tvSaleMan.setText(getString(R.string.order_sale_man, orderInfo.userFullName));
            binding.tvAccount.setText(getString(R.string.order_account, orderInfo.cellPhone));
            binding.tvCreateTime.setText(getString(R.string.order_create_time, orderInfo.inDateFormat));
            binding.tvSubmitTime.setText(getString(R.string.order_submit_time, orderInfo.editDateFormat));

            orderAdapter.addFooterView(footerBinding.getRoot());
            footerBinding.tvPhone.setText(orderInfo.phone);
            // Each label is shown with an empty value when its field is empty.
            footerBinding.tvIssuanceDate.setText("发货时间：" + (TextUtils.isEmpty(orderInfo.isSuanceDateStr) ? "" : orderInfo.isSuanceDateStr));
            footerBinding.tvInstallDate.setText("送货时间：" + (TextUtils.isEmpty(orderInfo.inStallDateStr) ? "" : orderInfo.inStallDateStr));
            footerBinding.tvAddress.setText("详细地址：" + (TextUtils.isEmpty(orderInfo.address) ? "" : orderInfo.address ));
            footerBinding.tvRemarks.setText("订单备注：" + (!TextUtils.isEmpty(orderInfo.remarks) ? orderInfo.remarks : ""));

            // Each signature row is shown only when its picture path is set. The path is made
            // absolute before loading, with a fallback drawable on failure.
            if (TextUtils.isEmpty(orderInfo.signPic)) {
                footerBinding.signLayout.setVisibility(View.GONE);
            } else {
                footerBinding.signLayout.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadUrlWithPlaceholder(getContext(), footerBinding.ivSign, AppHelper.toAbsoluteUrl(orderInfo.signPic), R.drawable.assets_menu_fail);
            }
            if (TextUtils.isEmpty(orderInfo.secondSignPic)) {
                footerBinding.secondSignLayout.setVisibility(View.GONE);
            } else {
                footerBinding.secondSignLayout.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadUrlWithPlaceholder(getContext(), footerBinding.ivSecondSign, AppHelper.toAbsoluteUrl(orderInfo.secondSignPic), R.drawable.assets_menu_fail);
            }
            orderAdapter.setNewData(orderInfo.orderInfos);
            binding.rvOrders.scrollToPosition(0);
            // Runs last, after the orderInfo field has been set above.
            updatePriceSummary();
        } else {
            binding.tvEmptyOrder.setVisibility(View.VISIBLE);
            orderAdapter.setNewData(null);
            binding.orderInfoLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only marks the given position as selected in customerAdapter; nothing is removed. Runs on
     * each change of viewModel.selectedPosition.
     */
    private void removeCustomerAt(Integer selectedPosition) {
        customerAdapter.setSelectedPosition(selectedPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchased;
    }

    @Override
    protected Class<PurchasedViewModel> getViewModelClass() {
        return PurchasedViewModel.class;
    }

    @Override
    protected void initView() {

        // The search key on the keyboard, a tap on the empty-customer text and onBindingRecycled
        // all reload the customer list.
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.rvCustomers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvCustomers.setAdapter(customerAdapter = new CustomerAdapter(false));
        customerAdapter.setOnItemClickListener(itemClickListener);
        binding.tvEmptyCustomer.setOnClickListener(searchClickListener);
        binding.tvShare.setOnClickListener(shareClickListener);
        // The search icon swaps itself for the search field. Nothing swaps it back.
        binding.ivSearch.setOnClickListener(this::onSearchToggleClick);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvOrders.setLayoutManager(mLinearLayoutManager);
        binding.rvOrders.setAdapter(orderAdapter = new OrderCompleteAdapter());

        // The footer is inflated here, after rvOrders has its adapter, because inflation needs
        // rvOrders as its parent.
        initFooter();
    }

    @Override
    protected void initData() {
        // Observers are registered before the first load, so the first reply reaches
        // showCustomers.
        viewModel.customersLiveData.a(this, this::showCustomers);
        viewModel.selectedPosition.a(this, this::removeCustomerAt);
        viewModel.orderInfoLiveData.a(this, this::onOrderInfoChanged);
        onBindingRecycled();
    }

    @Override
    public void onBindingReady() {
        onBindingRecycled();
    }

    /**
     * Clears the customer list at once, then requests it again with the typed search text. The ids
     * come from the session by default, with empty sup and shop ids. When the host is
     * OrderManagerActivity, all three ids come from it instead.
     */
    @Override
    public void onBindingRecycled() {
        customerAdapter.getData().clear();
        customerAdapter.notifyDataSetChanged();
        String searchPhone = binding.etSearch.getText().toString();
        String userOnlyId = UserSession.getInstance().getSysUserOnlyId();
        String supOnlyId = "";
        String shopOnlyId = "";

        if (getActivity() instanceof OrderManagerActivity) {
            OrderManagerActivity orderManagerActivity = (OrderManagerActivity) getActivity();
            supOnlyId = orderManagerActivity.getSupOnlyId();
            shopOnlyId = orderManagerActivity.getShopOnlyId();
            userOnlyId = orderManagerActivity.getUserOnlyId();
        }

        // The search text is passed in the first position, followed by sup, shop and then user id.
        viewModel.loadCustomers(searchPhone, supOnlyId, shopOnlyId, userOnlyId);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onBindingRecycled();
        }
        // Returning false leaves the key event to the default editor handling.
        return false;
    }

    private void onRefreshClick(View v) {
        this.onBindingRecycled();
    }


    private void onOrderInfoChanged(OrderInfo orderInfo) {
        showOrderInfo(orderInfo);
    }

    private void onPhoneClick(View v) {
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.phone)) {
            CommonUtils.callPhone(getActivity(), orderInfo.phone);
        }
    }

    private void showSharePic(String shareUrl, Bitmap logoBitmap) {
        // The QR code is 150dp square, converted to pixels for the current screen.
        Bitmap qrCode = ShareBitmapBuilder.createQrCode(shareUrl, CommonUtils.dp2px(getContext(), 150.0F),  logoBitmap);
        new SharePicDialog(getContext(), 3, "订单详情", qrCode, shareUrl).show();
    }

    private void showCustomers(List<Customer> customers) {
        if (customers != null && customers.size() > 0) {
            // b(-1) is called before selectCustomer(0), whose guard skips a position equal to the
            // one selectedPosition holds.
            viewModel.selectedPosition.b(-1);
            binding.tvEmptyCustomer.setVisibility(View.GONE);
            binding.rvCustomers.setVisibility(View.VISIBLE);
            customerAdapter.setNewData(customers);
            selectCustomer(0);
        } else {
            binding.rvCustomers.setVisibility(View.GONE);
            binding.tvEmptyCustomer.setVisibility(View.VISIBLE);
            // An empty result also clears the order panel through the empty branch of
            // showOrderInfo.
            showOrderInfo(null);
        }
    }

    private void onSearchToggleClick(View v) {
        binding.ivSearch.setVisibility(View.GONE);
        binding.etSearch.setVisibility(View.VISIBLE);
    }


    private void initFooter() {
        // Not attached to rvOrders here: showOrderInfo adds the root as an adapter footer instead.
        // The action row is always hidden in this screen.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footerview_order, binding.rvOrders, false);
        footerBinding.actionLayout.setVisibility(View.GONE);
        footerBinding.tvPhone.setOnClickListener(this::onPhoneClick);
    }

    /**
     * For each item, the list price is the higher of the sale and retail prices, and a markdown is
     * counted when the sale price is lower. The order discount percentage then applies to what
     * remains. Example: one item with sale 80, retail 100 and number 2 gives total 200 and
     * markdown 40. A discount of 90 adds 10% of 160, which is 16, so the discount is 56 and the
     * discounted price is 144.
     */
    private void updatePriceSummary() {
        int count = 0;
        float totalPrice = 0;
        float discountPrice = 0f;

        binding.tvDiscount.setText(String.valueOf(orderInfo.getDiscount()));
        if (orderInfo.orderInfos != null && orderInfo.orderInfos.size() > 0) {
            for (Order order : orderInfo.orderInfos) {
                totalPrice += Math.max(order.salePrice, order.retailPrice) * order.number;
                if (order.salePrice < order.retailPrice) {
                    discountPrice += (order.retailPrice - order.salePrice) * order.number;
                }
                count += order.number;
            }
        }
        // A discount of 100 adds nothing. Because of the float division, an integer discount below
        // 100 is not truncated to zero.
        discountPrice += (100 - orderInfo.getDiscount()) / 100.0f * (totalPrice - discountPrice);
        binding.tvProductCount.setText(getString(R.string.product_count,count));
        binding.tvTotalPrice.setText("¥" + CommonUtils.formatPrice(totalPrice));
        binding.tvDiscountPrice.setText("¥" + CommonUtils.formatPrice(discountPrice));
        binding.tvDiscountedPrice.setText("¥" + CommonUtils.formatPrice(totalPrice - discountPrice));
        float actualPrice;
        // A positive server actualPrice overrides the computed price. The total discount line is
        // always total minus the price actually shown, so in the example it reads 56 unless
        // actualPrice is set.
        if (orderInfo.actualPrice > 0) {
            actualPrice = orderInfo.actualPrice;
        } else {
            actualPrice = totalPrice - discountPrice;
        }
        binding.tvActualPrice.setText("¥" + CommonUtils.formatPrice(actualPrice));
        binding.tvTotalDiscount.setText(getString(R.string.total_discount, CommonUtils.formatPrice(totalPrice - actualPrice)));
        // True only when the computed discount is positive. The total is then struck through, and
        // the flag is cleared otherwise so a reused view does not keep the line.
        if (totalPrice - discountPrice < totalPrice) {
            binding.tvDiscountedPrice.setVisibility(View.VISIBLE);
            binding.tvTotalPrice.setPaintFlags(binding.tvTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            binding.tvDiscountedPrice.setVisibility(View.GONE);
            binding.tvTotalPrice.setPaintFlags(binding.tvTotalPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        }

        // The label follows the visibility of the discounted price set just above.
        if (binding.tvDiscountedPrice.getVisibility() == View.VISIBLE) {
            binding.tvDiscountedPriceLabel.setVisibility(View.VISIBLE);
        } else {
            binding.tvDiscountedPriceLabel.setVisibility(View.GONE);
        }
    }
}
