/*
 * Shows a customer list on the left and, for the selected customer, the order goods, totals and a
 * details footer on the right. initView wires the search box, both lists and the footer, and
 * initData subscribes to the view model and then starts the first load through refreshData. When
 * customers arrive the selection is reset to -1 and the first customer's orders are requested; a
 * tap on a customer requests that customer's orders unless it is already selected. Each order
 * result goes through showOrderView, which fills the header and footer and then has updateData
 * compute the price lines from the order items.
 */
package com.lorranex.ui.order.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.king.zxing.util.CodeUtils;
import com.lorranex.R;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.databinding.FooterviewOrderBinding;
import com.lorranex.databinding.FragmentPurchasedBinding;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.order.fragment.adapter.CustomerAdapter;
import com.lorranex.ui.order.fragment.adapter.PurchasedOrderAdapter;
import com.lorranex.ui.order.fragment.base.OrderBaseFragment;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;
import com.lorranex.weight.dialogs.SharePicDialog;

import java.util.List;

public class PurchasedFragment extends OrderBaseFragment<FragmentPurchasedBinding, PurchasedViewModel> {
    private CustomerAdapter customerAdapter;
    private PurchasedOrderAdapter orderCompleteAdapter;
    /**
     * The order currently on screen; it is kept so that the phone, share and price handlers read
     * the same order that showOrderView last drew.
     */
    private OrderInfo orderInfo;
    private FooterviewOrderBinding footerviewOrderBinding;

    public static PurchasedFragment newInstance() {
        PurchasedFragment fragment = new PurchasedFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<PurchasedViewModel> getViewModel() {
        return PurchasedViewModel.class;
    }

    @Override
    protected void initView() {
        dataBinding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    refreshData();
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // still runs after the search.
                return false;
            }
        });
        dataBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is kept in a field because refreshData, the observers and getUserOrderList
        // all read or reset its data.
        dataBinding.rvUser.setAdapter(customerAdapter = new CustomerAdapter(false));
        customerAdapter.setOnItemClickListener(customerItemClickListener);

        dataBinding.tvLeftEmpty.setOnClickListener(emptyClickListener);
        dataBinding.tvShare.setOnClickListener(shareClickListener);
        dataBinding.ivSearch.setOnClickListener(v -> {
            dataBinding.ivSearch.setVisibility(View.GONE);
            dataBinding.etContent.setVisibility(View.VISIBLE);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvGoods.setLayoutManager(layoutManager);
        dataBinding.rvGoods.setAdapter(orderCompleteAdapter = new PurchasedOrderAdapter());

        initFooterView();
    }

    private void initFooterView() {
        // The footer is inflated with the goods list as parent for layout params but not attached;
        // showOrderView attaches it as an adapter footer only when an order has items.
        footerviewOrderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footerview_order, dataBinding.rvGoods, false);
        footerviewOrderBinding.tvDelSign.setVisibility(View.GONE);
        footerviewOrderBinding.tvCustomPhone.setOnClickListener(v -> {
            // Does nothing when no order is shown or it has no phone number.
            if (orderInfo == null || TextUtils.isEmpty(orderInfo.phone)) return;
            CommonUtils.callPhone(getActivity(), orderInfo.phone);
        });
    }

    @Override
    protected void initData() {
        viewModel.userList.observe(this, datas -> {
            if (datas != null && datas.size() > 0){
                // setValue runs at once, so the guard in getUserOrderList no longer matches an old
                // index of 0 and the call below always fetches the first customer; the
                // selectedPosition observer also clears the highlight.
                viewModel.selectedPosition.setValue(-1);
                dataBinding.tvLeftEmpty.setVisibility(View.GONE);
                dataBinding.rvUser.setVisibility(View.VISIBLE);
                customerAdapter.setNewInstance(datas);
                getUserOrderList(0);
            }else {
                dataBinding.rvUser.setVisibility(View.GONE);
                dataBinding.tvLeftEmpty.setVisibility(View.VISIBLE);
                // An empty or null customer list also clears the order side, so orders of a
                // customer that is gone are not left on screen.
                showOrderView(null);
            }
        });
        viewModel.selectedPosition.observe(this, position -> customerAdapter.setPosition(position));
        viewModel.orderInfo.observe(this, orderInfo -> {
            showOrderView(orderInfo);
        });

        refreshData();
    }

    private View.OnClickListener emptyClickListener = v -> {
        refreshData();
    };

    private View.OnClickListener shareClickListener = v -> {
        // The share content is built from the company id, the shown order's onlyId and the current
        // user id, then encoded as a 150 dp QR code with the launcher icon passed in as its
        // bitmap.
        String content = YunJiaJuUtils.getSunCodeOrder(manager.getCompanyId(), orderInfo.onlyId, UserInfoManager.getInstance().getUserId());
        ImageLoaderUtils.loadImageBitmap(getContext(), R.mipmap.ic_launcher, bitmap -> {
            Bitmap qrcode = CodeUtils.createQRCode(content, CommonUtils.dp2px(getContext(), 150f), bitmap);
            new SharePicDialog(getContext(), 3, "订单详情", qrcode, content).show();
        });
    };

    @Override
    public void onSearch() {
        refreshData();
    }

    @Override
    public void refreshData() {
        // The old customer rows are cleared before the request, so the list stays empty while
        // loading and also if the request fails.
        customerAdapter.getData().clear();
        customerAdapter.notifyDataSetChanged();
        String searchStr = dataBinding.etContent.getText().toString();
        String userId = UserInfoManager.getInstance().getUserId();
        String startTime = "", endTime = "";
        // When hosted in OrderManagerActivity, its date range and shopping-guide id replace the
        // empty dates and the logged-in user id.
        if (getActivity() instanceof OrderManagerActivity){
            OrderManagerActivity activity = (OrderManagerActivity) getActivity();
            startTime = activity.getStartTime();
            endTime = activity.getEndTime();
            userId = activity.getShoppingGuideSysNo();
        }
        viewModel.loadCustomerList(searchStr, startTime, endTime, userId);
    }

    private OnItemClickListener customerItemClickListener = (adapter, view, position) -> {
        getUserOrderList(position);
    };

    private void showOrderView(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // Every call removes the footer first, so adding it again below never stacks two footers.
        orderCompleteAdapter.removeAllFooterView();
        if (orderInfo != null && orderInfo.orderInfos != null && orderInfo.orderInfos.size() > 0){
            dataBinding.tvRightEmpty.setVisibility(View.GONE);
            dataBinding.rlBottom.setVisibility(View.VISIBLE);
            dataBinding.cardView.setVisibility(View.VISIBLE);
            dataBinding.tvOrder.setText(getString(R.string.order_number, String.valueOf(orderInfo.id)));
            dataBinding.tvName.setText(getString(R.string.order_sale_man, orderInfo.userFullName));
            dataBinding.tvAccount.setText(getString(R.string.order_account, orderInfo.cellPhone));
            dataBinding.tvCreateTime.setText(getString(R.string.order_create_time, orderInfo.inDateFormat));
            dataBinding.tvSubmitTime.setText(getString(R.string.order_submit_time, orderInfo.editDateFormat));

            orderCompleteAdapter.addFooterView(footerviewOrderBinding.getRoot());
            footerviewOrderBinding.tvCustomPhone.setText(orderInfo.phone);
            footerviewOrderBinding.tvSendTime.setText("发货时间："+ (TextUtils.isEmpty(orderInfo.isSuanceDateStr) ? "" : orderInfo.isSuanceDateStr));
            footerviewOrderBinding.tvSendTime1.setText("送货时间："+ (TextUtils.isEmpty(orderInfo.inStallDateStr) ? "" : orderInfo.inStallDateStr));
            footerviewOrderBinding.tvAddr.setText("详细地址："+ (TextUtils.isEmpty(orderInfo.address) ? "" : orderInfo.address));
            footerviewOrderBinding.tvRemark.setText("订单备注："+ (TextUtils.isEmpty(orderInfo.remarks)? "": orderInfo.remarks));
            if (!TextUtils.isEmpty(orderInfo.signPic)){
                footerviewOrderBinding.rlSign.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadImage(getContext(), footerviewOrderBinding.ivSign, YunJiaJuUtils.getImageUrl(orderInfo.signPic), R.drawable.assets_menu_fail);
            }else {
                footerviewOrderBinding.rlSign.setVisibility(View.GONE);
            }

            // The item list is set last and the view is scrolled to the top so a newly chosen
            // order starts at its first item; updateData then reads this.orderInfo set above.
            orderCompleteAdapter.setNewInstance(orderInfo.orderInfos);
            dataBinding.rvGoods.scrollToPosition(0);
            updateData();
        }else {
            dataBinding.tvRightEmpty.setVisibility(View.VISIBLE);
            orderCompleteAdapter.setNewInstance(null);
            dataBinding.rlBottom.setVisibility(View.GONE);
            dataBinding.cardView.setVisibility(View.GONE);
        }
    }

    private void updateData() {
        // Assumes showOrderView has already set orderInfo to a non-null order with items.
        dataBinding.etPref.setText(String.valueOf(orderInfo.getDiscount()));
        float priceTotal = 0, activityTotal = 0;
        int count = 0;
        if (orderInfo.orderInfos != null && orderInfo.orderInfos.size() > 0){
            List<Order> orders = orderInfo.orderInfos;
            for (Order order : orders) {
                // Each item counts at its higher price. For example, salePrice 80, retailPrice 100
                // and number 2 add 200 to priceTotal, 40 to activityTotal and 2 to count.
                priceTotal += Math.max(order.salePrice, order.retailPrice) * order.number;
                if (order.salePrice < order.retailPrice){
                    activityTotal += (order.retailPrice - order.salePrice) * order.number;
                }
                count += order.number;
            }
        }
        // The activity saving is added to the order discount taken off the rest; with the numbers
        // above and a discount of 90, disPrice is 40 + 10/100 × 160 = 56 and the payable shown is
        // 144.
        float disPrice = activityTotal + (100 - orderInfo.getDiscount()) / 100f * (priceTotal - activityTotal);

        dataBinding.tvCount.setText(getString(R.string.product_count, count));
        dataBinding.tvTotalPrice.setText("¥" + CommonUtils.formatPrice(priceTotal));

        dataBinding.tvPrefPrice.setText("¥" + CommonUtils.formatPrice(disPrice));
        dataBinding.tvPPrice.setText("¥" + CommonUtils.formatPrice(priceTotal - disPrice));
        // A positive actualPrice from the server wins over the computed payable; otherwise the
        // deal price is 144 in the example, and the total discount line shows 200 − 144 = 56.
        float dealPrice = orderInfo.actualPrice > 0 ? orderInfo.actualPrice : priceTotal - disPrice;
        dataBinding.tvDealPrice.setText("¥" + CommonUtils.formatPrice(dealPrice));
        dataBinding.tvTotalDiscountPrice.setText(getString(R.string.total_discount, CommonUtils.formatPrice(priceTotal - dealPrice)));

        // True only when disPrice is above zero; then the payable line is shown and the full total
        // is struck through, otherwise the strike flag is cleared again.
        if (priceTotal - disPrice < priceTotal){
            dataBinding.tvPPrice.setVisibility(View.VISIBLE);
            dataBinding.tvTotalPrice.setPaintFlags(dataBinding.tvTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            dataBinding.tvPPrice.setVisibility(View.GONE);
            dataBinding.tvTotalPrice.setPaintFlags(dataBinding.tvTotalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The payable title always follows the payable line's visibility.
        if (dataBinding.tvPPrice.getVisibility() == View.VISIBLE){
            dataBinding.tvPPriceTitle.setVisibility(View.VISIBLE);
        }else {
            dataBinding.tvPPriceTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchased;
    }

    private void getUserOrderList(int position){
        // The null check comes first because the stored Integer is unboxed in the compare; tapping
        // the customer that is already selected sends no request.
        if (viewModel.selectedPosition.getValue() != null && viewModel.selectedPosition.getValue() == position) return;
        Customer customer = customerAdapter.getItem(position);
        viewModel.getUserOrderList(position, customer.onlyId);
    }
}
