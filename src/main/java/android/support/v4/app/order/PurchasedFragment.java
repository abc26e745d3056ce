/*
 * Shows a searchable list of customers with purchased orders and, beside it, the selected
 * customer's order with its items, footer, signatures and price totals. initData subscribes to the
 * view model's LiveData, then onBindingRecycled starts a customer search. A loaded list selects
 * row 0, selectCustomer asks the view model for that order, and showOrderDetail renders the result
 * and calls updatePriceViews. updatePriceViews fills originalPrice and payPrice. setBatchPriceMode
 * later reads them to show the wholesale total and profit, after a password check that is
 * confirmed through isPaid.
 */
package android.support.v4.app.order;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.databinding.FooterOrderBinding2;
import android.support.v4.app.databinding.PurchasedBinding;
import android.support.v4.app.listener.OnItemClickListener;
import android.support.v4.app.adapter.BaseItemHolder;
import android.support.v4.app.helper.PermissionManager;
import android.support.v4.app.share.ShareBitmapBuilder;
import android.support.v4.app.manager.MainDataManager;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.basebinding.BaseBindingAdapter;
import android.support.v4.app.order2.CustomerStatusAdapter;
import android.support.v4.app.order2.OrderCategorySummaryAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.base.Navigator;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.user.logistics.info.LogisticsInfoActivity;
import com.lorranex.ui.user.message.ChatActivity;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.AppHelper;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.SharePicDialog;
import com.lorranex.xintui.R;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 已购
 */
public class PurchasedFragment extends BaseBindingAdapter<PurchasedBinding, PurchasedViewModel> {
    private OrderCategorySummaryAdapter categoryAdapter;
    private CustomerStatusAdapter customerAdapter;
    private FooterOrderBinding2 footerBinding;
    /**
     * Amount to be paid, set by updatePriceViews from actualPrice or the computed total;
     * setBatchPriceMode subtracts the wholesale total from it, so it must be filled before
     * wholesale mode is turned on.
     */
    private float payPrice;
    /**
     * True while the wholesale view is shown; showOrderDetail turns it off before drawing another
     * order so totals from two orders are never mixed.
     */
    private boolean batchPriceMode;
    /**
     * Kept so the isPaid observer in initData can dismiss the dialog once the password is
     * accepted.
     */
    private InputDialog passwordDialog;

    /**
     * Order currently on screen, or null when none; read by the chat, share, call and logistics
     * handlers.
     */
    private OrderInfo orderInfo;
    private Badge badgeView;
    /**
     * Sum over all items of the higher of sale and retail price times quantity, recomputed on each
     * updatePriceViews and read again when wholesale mode is switched off.
     */
    private float originalPrice;
    /**
     * Final and read once when the fragment is constructed, so a later change in MainDataManager
     * does not reach this instance.
     */
    private final String currencySymbol = MainDataManager.getInstance().getPrefixText();


    private final View.OnClickListener searchClickListener = v -> onSearchClick(v);
    private final View.OnClickListener shareClickListener = v -> onShareClick(v);

    /**
     * Clicking the query-price text asks for a password before wholesale prices are shown.
     */
    private final View.OnClickListener batchPriceClickListener = v -> onPasswordClick(v);

    /**
     * Bound to the close-wholesale button; despite the name it only leaves wholesale mode.
     */
    private final View.OnClickListener queryPriceClickListener = v -> onQueryPriceClick(v);

    private final View.OnClickListener chatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Chat needs an order id, so nothing happens before an order has loaded.
            if (orderInfo == null || TextUtils.isEmpty(orderInfo.onlyId)) {
                return;
            }
            // The selected position may be -1 or past the list while a search is loading.
            int selected = customerAdapter.getSelectedPosition();
            if (selected < 0 || selected >= customerAdapter.getData().size()) {
                return;
            }
            // The selected customer's status is passed with request code 100; onActivityResult
            // handles the return.
            ChatActivity.start(requireActivity(), orderInfo.onlyId, customerAdapter.getItem(selected).status, 100);
        }
    };

    private final OnItemClickListener customerItemClickListener = (holder, view, position) -> onCustomerItemClick(holder, view, position);

    // ==================== 用户选择逻辑抽取 ====================
    private void selectCustomer(int position) {
        // Tapping the row whose order is already loaded does nothing. selectedPosition is only
        // moved when a response arrives, so repeated taps on a row that is still loading each send
        // a request.
        if (viewModel.selectedPosition.a() != null && viewModel.selectedPosition.a() == position) {
            return; // 已选中，不重复加载
        }
        // The customer's onlyId is used as the order id for the fetch.
        viewModel.loadOrderForEdit(position, customerAdapter.getItem(position).onlyId);
    }

    // ==================== 密码确认逻辑 ====================
    private void onPasswordConfirmed(DialogInterface dialog, String password) {
        // The view model checks the password; success comes back through the isPaid observer in
        // initData, not here.
        viewModel.confirmOrder(password, viewModel.isPaid);
    }

    // ==================== 客户列表点击 ====================
    private void onCustomerItemClick(BaseItemHolder holder, View view, int position) {
        selectCustomer(position);
    }

    // ==================== 查价点击 ====================
    private void onQueryPriceClick(View v) {
        setBatchPriceMode(false);
    }

    // ==================== 订单详情渲染 ====================
    @SuppressLint("SetTextI18n")
    private void showOrderDetail(OrderInfo orderInfo) {
        // Stored before the empty check so a null order also clears the field that the chat and
        // call handlers test.
        this.orderInfo = orderInfo;
        // Wholesale totals belong to the previous order, so normal pricing is restored before new
        // data is drawn.
        if (batchPriceMode) {
            setBatchPriceMode(false);
        }
        categoryAdapter.clear();
        // An order with no categories is shown as empty, the same as a null order.
        if (orderInfo == null || orderInfo.getOrderCategoryList() == null || orderInfo.getOrderCategoryList().size() <= 0) {
            badgeView.a(0);
            binding.layoutOrderEmpty.setVisibility(View.VISIBLE);
            categoryAdapter.setData((List) null);
            binding.btnShare.setVisibility(View.GONE);
            binding.layoutOrderContent.setVisibility(View.GONE);
            binding.layoutOrderBar.setVisibility(View.GONE);
            return;
        }
        badgeView.a(orderInfo.messageCount);
        binding.layoutOrderEmpty.setVisibility(View.GONE);
        binding.layoutOrderContent.setVisibility(View.VISIBLE);
        binding.layoutOrderBar.setVisibility(View.VISIBLE);
        binding.btnShare.setVisibility(View.VISIBLE);
        binding.tvOrderNumber.setText(getString(R.string.order_number, String.valueOf(orderInfo.id)));
        binding.tvSaleMan.setText(getString(R.string.order_sale_man, orderInfo.userFullName));
        binding.tvAccount.setText(getString(R.string.order_account, orderInfo.cellPhone));
        binding.tvCreateTime.setText(getString(R.string.order_create_time, orderInfo.inDateFormat));
        binding.tvSubmitTime.setText(getString(R.string.order_submit_time, orderInfo.editDateFormat));

        // The footer is one inflated view reused for every order; each field is overwritten here
        // on every call.
        categoryAdapter.setFooter(footerBinding.f());
        footerBinding.tvPhone.setText(orderInfo.phone);
        // Missing dates, address or remarks show as the label alone.
        footerBinding.tvIssuanceDate.setText("发货时间：" + (TextUtils.isEmpty(orderInfo.isSuanceDateStr) ? "" : orderInfo.isSuanceDateStr));
        footerBinding.tvInstallDate.setText("送货时间：" + (TextUtils.isEmpty(orderInfo.inStallDateStr) ? "" : orderInfo.inStallDateStr));
        footerBinding.tvAddress.setText("详细地址：" + (TextUtils.isEmpty(orderInfo.address) ? "" : orderInfo.address));
        footerBinding.tvRemarks.setText("订单备注：" + (TextUtils.isEmpty(orderInfo.remarks) ? "" : orderInfo.remarks));

        if (TextUtils.isEmpty(orderInfo.signPic)) {
            footerBinding.layoutSign.setVisibility(View.GONE);
        } else {
            footerBinding.layoutSign.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadUrlWithPlaceholder(getContext(), footerBinding.ivSign,
                    AppHelper.toAbsoluteUrl(orderInfo.signPic),
                    R.drawable.assets_menu_fail);
        }

        if (TextUtils.isEmpty(orderInfo.secondSignPic)) {
            footerBinding.layoutSecondSign.setVisibility(View.GONE);
        } else {
            footerBinding.layoutSecondSign.setVisibility(View.VISIBLE);
            footerBinding.tvSecondSignTime.setText("签名时间：" + orderInfo.secondDateStr);
            ImageLoadUtils.loadUrlWithPlaceholder(getContext(), footerBinding.ivSecondSign, AppHelper.toAbsoluteUrl(orderInfo.secondSignPic), R.drawable.assets_menu_fail);
        }

        // The divider appears only when both signatures are shown.
        footerBinding.layoutSignDivider.setVisibility(!TextUtils.isEmpty(orderInfo.signPic) && !TextUtils.isEmpty(orderInfo.secondSignPic) ? View.VISIBLE : View.GONE);
        categoryAdapter.setDiscountRate(orderInfo.getDiscount());
        categoryAdapter.setData(orderInfo.getOrderCategoryList());
        binding.rvOrderCategory.scrollToPosition(0);
        // updatePriceViews reads the orderInfo field assigned above, and it never runs for an
        // empty order because of the early return.
        updatePriceViews();
    }

    // ==================== 客户列表加载完成 ====================
    private void onCustomersLoaded(List list) {
        // An empty search result also clears the order panel through showOrderDetail(null).
        if (list == null || list.size() <= 0) {
            binding.rvCustomer.setVisibility(View.GONE);
            binding.layoutCustomerEmpty.setVisibility(View.VISIBLE);
            showOrderDetail((OrderInfo) null);
            return;
        }
        // -1 is not a row index; selectCustomer(0) below compares against selectedPosition before
        // loading.
        viewModel.selectedPosition.b(-1);
        binding.layoutCustomerEmpty.setVisibility(View.GONE);
        binding.rvCustomer.setVisibility(View.VISIBLE);
        customerAdapter.setData(list);
        selectCustomer(0); // 选中第一个并加载详情
    }

    // ==================== 批发价模式 ====================
    @SuppressLint("SetTextI18n")
    private void setBatchPriceMode(boolean enable) {
        batchPriceMode = enable;
        if (batchPriceMode) {
            categoryAdapter.setShowWholesale(true);
            List<OrderCategory> categories = categoryAdapter.getData();
            // Wholesale total is the sum of costPrice times number over every item in the adapter,
            // e.g. cost 50 × 2 plus cost 30 × 1 gives 130.
            float totalWholesale = 0;
            if (categories.size() > 0) {
                for (OrderCategory category : categories) {
                    if (category.orderInfos != null && category.orderInfos.size() > 0) {
                        for (Order order : category.orderInfos) {
                            totalWholesale += order.costPrice * order.number;
                        }
                    }
                }
            }
            // Disabled so the password dialog cannot be reopened while wholesale prices are shown.
            binding.tvQueryPrice.setEnabled(false);
            binding.tvQueryPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f); // Use explicit SP unit
            binding.tvQueryPrice.setText("批发价\n" + currencySymbol + CommonUtils.formatPrice(totalWholesale));

            // Profit is payPrice minus the wholesale total, e.g. 184 − 130 = 54; unlike the
            // discount it is not clamped at zero.
            binding.tvTotalDiscount.setText(getString(R.string.total_profit, CommonUtils.formatPrice(payPrice - totalWholesale)));
            binding.layoutPriceDetail.setVisibility(View.GONE);
            binding.btnCloseWholesale.setVisibility(View.VISIBLE);
        } else {
            categoryAdapter.setShowWholesale(false);
            // Restores the discount text that the wholesale branch replaced with profit, using the
            // same clamped formula as updatePriceViews.
            float f = originalPrice - payPrice;
            binding.tvTotalDiscount.setText(getString(R.string.total_discount, CommonUtils.formatPrice(f > 0 ? f : 0)));
            binding.btnCloseWholesale.setVisibility(View.GONE);
            binding.layoutPriceDetail.setVisibility(View.VISIBLE);
            binding.tvQueryPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f); // Use explicit SP unit
            binding.tvQueryPrice.setEnabled(true);
            binding.tvQueryPrice.setText("查价");
        }
    }

    private void onPasswordClick(View v) {
        // Only users with purchase-price permission get the password dialog; others only see a
        // toast.
        if (PermissionManager.getInstance().hasPurchasePrice()) {
            // A new dialog is built on each click and stored so the isPaid observer can close it.
            passwordDialog = new InputDialog(v.getContext(), "", InputDialog.InputType.TYPE_PASSWORD_LOGIN,
                    (dialog, password) -> onPasswordConfirmed(dialog, password));
            passwordDialog.show();
        } else {
            ToastUtils.showToast("暂无权限");
        }
    }

    // ==================== orderInfoLiveData ====================
    private void onOrderChanged(OrderInfo orderInfo) {
        showOrderDetail(orderInfo);
    }

    private void onShareClick(View v) {
        // Relies on an order being shown: showOrderDetail hides btnShare whenever the order is
        // null or has no categories.
        String url = AppHelper.buildOrderUrl(OrderDetailFragment2.getBaseUrl(), orderInfo.onlyId, UserSession.getInstance().getSysUserOnlyId());
        // The launcher icon is loaded through a callback, and the dialog opens from there with the
        // url built above.
        ImageLoadUtils.loadBitmapById(getContext(), R.mipmap.ic_launcher, bitmap -> showSharePic(url, bitmap));
    }

    private void onSearchClick(View v) {
        // Tapping the empty-customer placeholder reruns the search with the current text.
        onBindingRecycled();
    }

    private void onCallClick(View v) {
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.phone)) {
            CommonUtils.callPhone(getActivity(), orderInfo.phone);
        }
    }

    private void onToggleFooter(View v) {
        // Swaps the search icon for the search field.
        binding.ivSearch.setVisibility(View.GONE);
        binding.etSearch.setVisibility(View.VISIBLE);
    }

    private void onLogisticsClick(View v) {
        Intent intent = new Intent(requireContext(), LogisticsInfoActivity.class);
        // The order id is passed under the extra key orderOnlyId.
        intent.putExtra("orderOnlyId", orderInfo.onlyId);
        Navigator.navigate(requireActivity(), intent);
    }

    public static PurchasedFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        PurchasedFragment fragment = new PurchasedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void onCustomerSelected(Integer position) {
        // Keeps the adapter's highlighted row in step with the view model's selectedPosition.
        customerAdapter.setSelectedPosition(position);
    }

    private void showSharePic(String url, Bitmap bitmap) {
        // The share image is built from the url, a size of 150dp converted to pixels and the icon
        // bitmap.
        new SharePicDialog(getContext(), 3, "订单详情", ShareBitmapBuilder.build(url, CommonUtils.dpToPx(getContext(), 150), bitmap), url).show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchased_new;
    }

    @Override
    protected Class<PurchasedViewModel> getViewModelClass() {
        return PurchasedViewModel.class;
    }

    @Override
    protected void initView() {
        // The keyboard search action reloads customers through onEditorAction.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.rvCustomer.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvCustomer.setAdapter(customerAdapter = new CustomerStatusAdapter());
        customerAdapter.setOnItemClickListener(customerItemClickListener);

        binding.layoutCustomerEmpty.setOnClickListener(searchClickListener);
        binding.btnChat.setOnClickListener(chatClickListener);
        binding.btnShare.setOnClickListener(shareClickListener);

        binding.tvQueryPrice.setOnClickListener(batchPriceClickListener);
        // The close-wholesale button reuses onQueryPriceClick, which only switches wholesale mode
        // off.
        binding.btnCloseWholesale.setOnClickListener(queryPriceClickListener);
        binding.btnLogistics.setOnClickListener(v -> onLogisticsClick(v));
        binding.ivSearch.setOnClickListener(v -> onToggleFooter(v));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvOrderCategory.setLayoutManager(linearLayoutManager);
        binding.rvOrderCategory.setAdapter(categoryAdapter = new OrderCategorySummaryAdapter());

        // The footer needs rvOrderCategory to exist, so it is inflated after the adapters are set.
        initFooter();
        initBadge();
    }

    private void initBadge() {
        badgeView = new QBadgeView(requireContext()).a(binding.ivMessage);
        badgeView.d(Gravity.TOP | Gravity.END);
        badgeView.b(false);
        badgeView.a(9, true);
        badgeView.c(0, true);
        badgeView.b(3, true);
    }

    private void initFooter() {
        // rvOrderCategory is given as parent only for layout parameters; attachToRoot is false
        // because showOrderDetail hands the view to the adapter as its footer.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footerview_order_new, binding.rvOrderCategory, false);
        // layoutExtra is hidden once here and never shown again by this class.
        footerBinding.layoutExtra.setVisibility(View.GONE);
        footerBinding.tvPhone.setOnClickListener(v -> onCallClick(v));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onBindingRecycled();
        }
        // Returns false even after a search, so the action is not reported as consumed.
        return false;
    }

    @Override
    protected void initData() {
        // A new customer list selects row 0, which starts an order load that ends in
        // orderInfoLiveData.
        viewModel.customersLiveData.observe(this, customers -> onCustomersLoaded(customers));
        viewModel.selectedPosition.observe(this, position -> onCustomerSelected(position));
        viewModel.orderInfoLiveData.observe(this, orderInfo -> onOrderChanged(orderInfo));
        // The wholesale view is opened only after the view model reports the password as
        // confirmed; a false value changes nothing.
        viewModel.isPaid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPaid) {
                if (isPaid) {
                    if (passwordDialog != null && passwordDialog.isShowing()) {
                        passwordDialog.dismiss();
                    }
                    setBatchPriceMode(true);
                }
            }
        });
        // Starts the first customer search after all observers are registered.
        onBindingRecycled();
    }

    @Override
    public void onBindingReady() {
        onBindingRecycled();
    }

    @Override
    public void onBindingRecycled() {
        // Old rows are cleared before the request so a stale customer cannot be tapped while
        // results load.
        if (customerAdapter != null) {
            customerAdapter.getData().clear();
            customerAdapter.notifyDataSetChanged();
        }

        // Without OrderManagerActivity as host, the search uses empty dates and the signed-in
        // user's id as salesman.
        String input = binding.etSearch.getText().toString();
        String justStartTime = "";
        String justEndTime = "";
        String justSaleManId = UserSession.getInstance().getSysUserOnlyId();
        if (getActivity() instanceof OrderManagerActivity) {
            OrderManagerActivity activity = (OrderManagerActivity) getActivity();
            justStartTime = activity.getStartDate();
            justEndTime = activity.getEndDate();
            justSaleManId = activity.getSalesmanId();
        }
        viewModel.loadCustomers(input, justStartTime, justEndTime, justSaleManId);
    }

    @SuppressLint("SetTextI18n")
    private void updatePriceViews() {
        binding.tvDiscount.setText(String.valueOf(orderInfo.getDiscount()));

        // Reset because this runs once for each order shown and the field would otherwise
        // accumulate.
        originalPrice = 0;
        float discountAmount = 0, actualAmount = 0;
        int totalNumber = 0;
        if (orderInfo.orderCategoryList != null && orderInfo.orderCategoryList.size() > 0) {
            for (OrderCategory category : orderInfo.orderCategoryList) {
                if (category.orderInfos != null && category.orderInfos.size() > 0) {
                    for (Order order : category.orderInfos) {
                        // Each item counts at the higher of sale and retail price; a sale below
                        // retail adds the gap times quantity to discountAmount.
                        float price = Math.max(order.salePrice, order.retailPrice);
                        originalPrice += price * order.number;
                        // 若销售价小于市场价，视为在市场价基础上发生了优惠，计算总优惠
                        if (order.salePrice < order.retailPrice) {
                            discountAmount += (order.retailPrice - order.salePrice) * order.number;
                        }
                        totalNumber += order.number;
                    }
                }
            }
            // The order discount applies only to the part not already discounted. Example: sale
            // 80, retail 100, number 2, discount 10 gives originalPrice 200, discountAmount 40,
            // actualAmount 0.9 × 160 + 40 = 184, and tvFinalPrice 200 − 184 = 16.
            actualAmount = (100 - orderInfo.getDiscount()) / 100f * (originalPrice - discountAmount) + discountAmount;
        }
        binding.tvProductCount.setText(getString(R.string.product_count, totalNumber));
        binding.tvOriginalPrice.setText(currencySymbol + CommonUtils.formatPrice(originalPrice));
        binding.tvDiscountPrice.setText(currencySymbol + CommonUtils.formatPrice(actualAmount));
        binding.tvFinalPrice.setText(currencySymbol + CommonUtils.formatPrice(originalPrice - actualAmount));
        // A positive actualPrice wins; otherwise payPrice is originalPrice − actualAmount, 16 in
        // the example, and tvTotalDiscount then shows 200 − 16 = 184.
        payPrice = orderInfo.actualPrice > 0 ? orderInfo.actualPrice : (originalPrice - actualAmount);
        binding.tvPayPrice.setText(currencySymbol + CommonUtils.formatPrice(payPrice));
        float f = originalPrice - payPrice;
        binding.tvTotalDiscount.setText(getString(R.string.total_discount, CommonUtils.formatPrice(f > 0 ? f : 0)));
        // True whenever actualAmount is positive: the original price is struck through and the
        // final price and its label are shown.
        if (originalPrice - actualAmount < originalPrice) {
            binding.tvFinalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvFinalPrice.setVisibility(View.GONE);
            binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (binding.tvFinalPrice.getVisibility() == View.VISIBLE) {
            binding.tvFinalPriceLabel.setVisibility(View.VISIBLE);
        } else {
            binding.tvFinalPriceLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, not only chat request 100, passes 0 to the badge.
        badgeView.a(0);
    }
}
