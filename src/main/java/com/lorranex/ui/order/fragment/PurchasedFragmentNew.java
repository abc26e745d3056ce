/*
 * Shows purchased orders in two panes: a customer list on the left and the selected customer's
 * order on the right, with totals, discounts and an optional cost and profit view. refreshData
 * asks PurchasedViewModel for customers. The userList observer fills the left list and loads the
 * first customer's order, and the orderInfo observer then drives showOrderView1 and updateData.
 * updateData computes totalPrice and dealPrice, and chanageWatchPrice reuses them, so prices must
 * be filled before the cost view is toggled. The cost view opens only after a permission check and
 * a password check whose result arrives through checkPwdSucc.
 */
package com.lorranex.ui.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.king.zxing.util.CodeUtils;
import com.lorranex.R;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.common.PermissManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.databinding.FooterviewOrderNewBinding;
import com.lorranex.databinding.FragmentPurchasedNewBinding;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.order.fragment.adapter.CustomerNewAdapter;
import com.lorranex.ui.order.fragment.adapter.PurchasedOrderNewAdapter;
import com.lorranex.ui.order.fragment.base.OrderBaseFragment;
import com.lorranex.ui.user.logistics.info.LogisticsInfoActivity;
import com.lorranex.ui.user.message.ChatActivity;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.SharePicDialog;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class PurchasedFragmentNew extends OrderBaseFragment<FragmentPurchasedNewBinding, PurchasedViewModel> {

    private CustomerNewAdapter customerAdapter;
    private PurchasedOrderNewAdapter orderCompleteAdapter;
    /**
     * Filled by updateData from the order being shown; chanageWatchPrice reads both to show either
     * the discount or the profit.
     */
    private float totalPrice, dealPrice;
    /**
     * Order shown on the right; it is null while the empty state is shown, so handlers either
     * check it or rely on their views being hidden then.
     */
    private OrderInfo orderInfo;
    /**
     * True while cost prices and profit are shown; showOrderView1 turns it off whenever another
     * order arrives.
     */
    private boolean isWatch;
    private Badge badge;//小圆点
    private InputDialog inputDialog;
    private FooterviewOrderNewBinding footerviewOrderBinding;//底部

    /**
     * Read once when the fragment is created and put in front of every price this class shows.
     */
    private final String prefixText = LiveDataManager.getInstance().getPrefixText();

    private View.OnClickListener emptyClickListener = view -> refreshData();
    private View.OnClickListener shareClickListener = view -> {
        // Only reachable while ivShare is visible, which showOrderView1 allows only for an order
        // with goods, so orderInfo is set here.
        String url = YunJiaJuUtils.getSunCodeOrder(manager.getCompanyId(), orderInfo.onlyId, UserInfoManager.getInstance().getUserId());
        // The app icon is loaded as a bitmap and used as the logo of a 150dp QR code that encodes
        // the order link.
        ImageLoaderUtils.loadImageBitmap(getContext(), R.mipmap.ic_launcher, bitmap -> {
            Bitmap qrcode = CodeUtils.createQRCode(url, CommonUtils.dp2px(getContext(), 150), bitmap);
            new SharePicDialog(getContext(), 3, "订单详情", qrcode, url).show();

        });

    };
    private View.OnClickListener lookClickListener = view -> {
        //判断是否有查看进价的权限
        if (PermissManager.getInstance().isShowPurchasePrice()) {
            //有权限的话，让用户输入密码
            inputDialog = new InputDialog(view.getContext(), "", InputDialog.InputType.TYPE_PASSWORD_LOGIN,
                    (dialog, inputText) -> viewModel.checkLoginPassWord(inputText, viewModel.checkPwdSucc));
            inputDialog.show();
        } else {
            ToastUtils.showToast("暂无权限");
        }
    };
    private View.OnClickListener cancelPriceListener = view -> chanageWatchPrice(false);

    private View.OnClickListener msgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // No customer is highlighted (or the list is empty) while a search is loading.
            Customer customer = customerAdapter.getItemOrNull(customerAdapter.getPosition());
            // Position -1 gives null from getItemOrNull, so no chat opens until a customer's order
            // has loaded; request code 100 brings control back to onActivityResult.
            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.onlyId) && customer != null) {
                ChatActivity.start(requireActivity(), orderInfo.onlyId, customer.status, 100);
            }
        }
    };
    private OnItemClickListener customerItemClickListener = (adapter, view, position) -> getUserOrderList(position);


    public static PurchasedFragmentNew newInstance() {
        PurchasedFragmentNew fragment = new PurchasedFragmentNew();
        Bundle bundle = new Bundle();
        // Empty arguments; everything the fragment shows comes from the view model and the host
        // activity.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<PurchasedViewModel> getViewModel() {
        return PurchasedViewModel.class;
    }

    @Override
    protected void initView() {
        // The search key reloads the customer list; returning false leaves the editor's own
        // handling of the action in place.
        dataBinding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshData();
            }
            return false;
        });
        //客户列表下单人
        dataBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dataBinding.rvUser.setAdapter(customerAdapter = new CustomerNewAdapter());
        customerAdapter.setOnItemClickListener(customerItemClickListener);
        dataBinding.tvLeftEmpty.setOnClickListener(emptyClickListener);
        dataBinding.tvMsg.setOnClickListener(msgClickListener);
        dataBinding.ivShare.setOnClickListener(shareClickListener);
        dataBinding.tvLook.setOnClickListener(lookClickListener);
        dataBinding.btnCancel.setOnClickListener(cancelPriceListener);
        dataBinding.tvLogistics.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), LogisticsInfoActivity.class);
            intent.putExtra("orderOnlyId", orderInfo.onlyId);
            ActivityNavigator.startActivity(requireActivity(), intent);
        });

        dataBinding.ivSearch.setOnClickListener(v -> {
            // The search icon swaps itself for the text field; nothing in this class swaps it
            // back.
            dataBinding.ivSearch.setVisibility(View.GONE);
            dataBinding.etContent.setVisibility(View.VISIBLE);
        });
        //订单商品
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvGoods.setLayoutManager(manager);
        dataBinding.rvGoods.setAdapter(orderCompleteAdapter = new PurchasedOrderNewAdapter());

        initFooterView();

        //小圆点
        initBadgeView();
    }

    private void initBadgeView() {
        // Attached to flMsg, the badge shows the order's message count that showOrderView1 sets.
        badge = new QBadgeView(requireContext()).bindTarget(dataBinding.flMsg);
        //设置坐标
        badge.setBadgeGravity(Gravity.TOP | Gravity.END);
        //是否开启阴影
        badge.setShowShadow(false);
        //badge_text_size 文本字体大小
        badge.setBadgeTextSize(9, true);
        //偏移量
        badge.setGravityOffset(0, true);

        badge.setBadgePadding(3, true);


    }

    private void initFooterView() {
        // Inflated once, with rvGoods as parent for its layout params but not attached;
        // showOrderView1 removes and re-adds this same view for each order.
        footerviewOrderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footerview_order_new, dataBinding.rvGoods, false);
        //默认隐藏作废底板
        footerviewOrderBinding.tvDelSign.setVisibility(View.GONE);
        footerviewOrderBinding.tvCustomPhone.setOnClickListener(v -> {
            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.phone)) {
                CommonUtils.callPhone(getActivity(), orderInfo.phone);
            }
        });
    }

    @Override
    protected void initData() {//更新UI
        viewModel.userList.observe(this, list -> {
            if (list != null && list.size() > 0) {
                //默认无选中效果
                viewModel.selectedPosition.setValue(-1);
                dataBinding.tvLeftEmpty.setVisibility(View.GONE);
                dataBinding.rvUser.setVisibility(View.VISIBLE);
                customerAdapter.setNewInstance(list);
                getUserOrderList(0);
            } else {
                //为空
                dataBinding.rvUser.setVisibility(View.GONE);
                dataBinding.tvLeftEmpty.setVisibility(View.VISIBLE);
                // With no customers, the right pane falls back to its empty state too.
                showOrderView1(null);
            }

        });
        viewModel.selectedPosition.observe(this, position -> {
            // A value of -1 highlights no row.
            customerAdapter.setPosition(position);
        });

        viewModel.orderInfo.observe(this, orderInfo -> showOrderView1(orderInfo));

        viewModel.checkPwdSucc.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Only a true result opens the cost view; a false result changes nothing here.
                if (success) {
                    if (inputDialog != null && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }
                    chanageWatchPrice(true);
                }
            }
        });

        // Observers are registered first, then the first load starts.
        refreshData();
    }


    @Override
    public void onSearch() {
        refreshData();
    }

    /**
     * Clears the customer list before reloading, so no old rows stay visible while the new list
     * loads.
     */
    @Override
    public void refreshData() {
        // The adapter stays null until initView has run.
        if (customerAdapter != null) {
            customerAdapter.setNewInstance(null);
        }

        String content = dataBinding.etContent.getText().toString();
        String sysNo = UserInfoManager.getInstance().getUserId();
        String startTime = "";
        String endTime = "";

        // Inside OrderManagerActivity, the activity's date range and shopping guide number replace
        // the defaults; elsewhere the dates stay empty and the current user id is used.
        if (getActivity() instanceof OrderManagerActivity) {
            OrderManagerActivity activity = (OrderManagerActivity) getActivity();
            startTime = activity.getStartTime();
            endTime = activity.getEndTime();
            sysNo = activity.getShoppingGuideSysNo();

        }
        viewModel.loadCustomerList(content, startTime, endTime, sysNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //小圆点
        badge.setBadgeNumber(0);
    }

    private void showOrderView1(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // The cost view belongs to the previous order, so it is turned off first; the discount
        // text it writes is then overwritten by updateData.
        if (isWatch) {
            chanageWatchPrice(false);
        }
        // The footer is removed every time and re-added only for an order with goods, so it is
        // never added twice.
        orderCompleteAdapter.removeAllFooterView();
        if (orderInfo != null) {
            badge.setBadgeNumber(orderInfo.messageCount);
            List<OrderCategory> orderCategories = orderInfo.getOrderCategoryList();
            if (orderCategories != null && orderCategories.size() > 0) {
                dataBinding.tvRightEmpty.setVisibility(View.GONE);
                dataBinding.rlBottom.setVisibility(View.VISIBLE);
                dataBinding.cardView.setVisibility(View.VISIBLE);
                dataBinding.ivShare.setVisibility(View.VISIBLE);
                //头部信息
                dataBinding.tvOrder.setText(getString(R.string.order_number, String.valueOf(orderInfo.id)));
                dataBinding.tvName.setText(getString(R.string.order_sale_man, orderInfo.userFullName));
                dataBinding.tvAccount.setText(getString(R.string.order_account, orderInfo.cellPhone));
                dataBinding.tvCreateTime.setText(getString(R.string.order_create_time, orderInfo.inDateFormat));
                dataBinding.tvSubmitTime.setText(getString(R.string.order_submit_time, orderInfo.editDateFormat));

                orderCompleteAdapter.addFooterView(footerviewOrderBinding.getRoot());

                //footer
                footerviewOrderBinding.tvCustomPhone.setText(orderInfo.phone);
                footerviewOrderBinding.tvSendTime.setText("发货时间：" + ((TextUtils.isEmpty(orderInfo.isSuanceDateStr)) ? "" : orderInfo.isSuanceDateStr));

                footerviewOrderBinding.tvSendTime1.setText("送货时间：" + ((TextUtils.isEmpty(orderInfo.inStallDateStr)) ? "" : orderInfo.inStallDateStr));

                footerviewOrderBinding.tvAddr.setText("详细地址：" + ((TextUtils.isEmpty(orderInfo.address)) ? "" : orderInfo.address));

                footerviewOrderBinding.tvRemark.setText("订单备注：" + ((TextUtils.isEmpty(orderInfo.remarks)) ? "" : orderInfo.remarks));
                // The signature row shows only when a signature picture name is present, loading
                // it through the URL built by getImageUrl.
                if (TextUtils.isEmpty(orderInfo.signPic)) {
                    footerviewOrderBinding.rlSign.setVisibility(View.GONE);
                } else {
                    footerviewOrderBinding.rlSign.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.loadImage(getContext(), footerviewOrderBinding.ivSign, YunJiaJuUtils.getImageUrl(orderInfo.signPic), R.drawable.assets_menu_fail);
                }

                orderCompleteAdapter.setDiscount(orderInfo.getDiscount());
                orderCompleteAdapter.setNewInstance(orderCategories);
                // Scrolls the goods list back to the top so a new order doesn't open at the old
                // scroll offset; updateData then fills the price rows.
                dataBinding.rvGoods.scrollToPosition(0);
                updateData();
                return;
            }
        }
        // Reached for a null order or for one without goods.
        badge.setBadgeNumber(0);
        dataBinding.tvRightEmpty.setVisibility(View.VISIBLE);
        orderCompleteAdapter.setNewInstance(null);
        dataBinding.ivShare.setVisibility(View.GONE);
        dataBinding.rlBottom.setVisibility(View.GONE);
        dataBinding.cardView.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void updateData() {
        //优惠信息
        dataBinding.etPref.setText(String.valueOf(orderInfo.getDiscount()));
        totalPrice = 0;
        float preferentialPrice = 0; //直降优惠
        int productCount = 0; //商品个数
        if (orderInfo.orderCategoryList != null && orderInfo.orderCategoryList.size() > 0) {
            for (OrderCategory category : orderInfo.orderCategoryList) {
                if (category.orderInfos != null && category.orderInfos.size() > 0) {
                    for (Order order : category.orderInfos) {
                        // Each line counts at the higher of its sale and retail price; the amount
                        // by which the sale price falls below retail counts as a direct reduction.
                        totalPrice += Math.max(order.salePrice, order.retailPrice) * order.number;
                        //直降优惠
                        if (order.salePrice < order.retailPrice) {
                            preferentialPrice += (order.retailPrice - order.salePrice) * order.number;
                        }
                        productCount = productCount + order.number;
                    }
                }
            }
        }

        //折扣优惠
        float prefPrice = ((float) (100 - orderInfo.getDiscount()) / 100) * (totalPrice - preferentialPrice);
        //优惠合计（直降 + 折扣）
        float pPrice = prefPrice + preferentialPrice;

        //底部列表信息
        dataBinding.tvCount.setText(getString(R.string.product_count, productCount));

        //产品总价
        dataBinding.tvTotalPrice.setText(prefixText + CommonUtils.formatPrice(totalPrice));

        //优惠金额
        dataBinding.tvPrefPrice.setText(prefixText + CommonUtils.formatPrice(pPrice));

        //折后金额
        float discountPrice1 = totalPrice - pPrice;
        // In the example, the discounted price is 200 − 56 = 144.
        dataBinding.tvPPrice.setText(prefixText + CommonUtils.formatPrice(discountPrice1));

        //成交金额
        dealPrice = orderInfo.actualPrice > 0 ? orderInfo.actualPrice : discountPrice1;
        // A positive actualPrice from the server wins over the computed price; with actualPrice 0
        // the example's dealPrice is 144 and its total discount is 200 − 144 = 56.
        dataBinding.tvDealPrice.setText(prefixText + CommonUtils.formatPrice(dealPrice));

        //总优惠
        float discountPrice2 = totalPrice - dealPrice;
        // Clamped at 0, so a deal price above the list total shows no negative discount.
        dataBinding.tvTotalDiscountPrice.setText(getString(R.string.total_discount, CommonUtils.formatPrice((discountPrice2 > 0) ? discountPrice2 : 0)));

        // The total is struck through and the discounted price shown only when some reduction
        // applies; the flag is cleared otherwise because the same view is reused between orders.
        if (discountPrice1 < totalPrice) {
            dataBinding.tvPPrice.setVisibility(View.VISIBLE);
            dataBinding.tvTotalPrice.setPaintFlags(dataBinding.tvTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            dataBinding.tvPPrice.setVisibility(View.GONE);
            dataBinding.tvTotalPrice.setPaintFlags(dataBinding.tvTotalPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        if (dataBinding.tvPPrice.getVisibility() == View.VISIBLE) {
            // The title follows the visibility of the discounted price.
            dataBinding.tvPPriceTitle.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvPPriceTitle.setVisibility(View.GONE);
        }
    }

    private void getUserOrderList(int position) {
        // Tapping the customer whose order is already shown does nothing.
        if (viewModel.selectedPosition.getValue() != null && viewModel.selectedPosition.getValue().equals(position)) {
            return;
        }
        // The highlight moves only when the response arrives, through selectedPosition.
        viewModel.getUserOrderListNew(position, customerAdapter.getItem(position).onlyId);
    }

    @SuppressLint("SetTextI18n")
    private void chanageWatchPrice(boolean isWatch) {
        this.isWatch = isWatch;
        if (this.isWatch) {
            orderCompleteAdapter.setShowCostPrice(true);
            float costTotal = 0;
            // Cost is summed over the goods in the adapter, which holds the order being shown.
            List<OrderCategory> categories = orderCompleteAdapter.getData();
            if (categories.size() > 0) {
                for (OrderCategory category : categories) {
                    List<Order> orders = category.orderInfos;
                    if (orders != null && orders.size() > 0) {
                        for (Order order : orders) {
                            // Example: cost 50 with number 2 adds 100; with the dealPrice of 144
                            // from updateData, the profit shown is 44.
                            costTotal += order.costPrice * order.number;
                        }
                    }
                }
            }

            // The button is disabled while costs show, leaving btnCancel as the way back.
            dataBinding.tvLook.setEnabled(false);
            dataBinding.tvLook.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            dataBinding.tvLook.setText("批发价\n" + prefixText + CommonUtils.formatPrice(costTotal));
            String costPrice = CommonUtils.formatPrice(dealPrice - costTotal);
            dataBinding.tvTotalDiscountPrice.setText(getString(R.string.total_profit, costPrice));
            dataBinding.rlLeftPrice.setVisibility(View.GONE);
            dataBinding.btnCancel.setVisibility(View.VISIBLE);
        } else {
            orderCompleteAdapter.setShowCostPrice(false);
            // Same clamped discount as in updateData, restoring the text that the profit replaced.
            float discountPrice1 = totalPrice - dealPrice;
            dataBinding.tvTotalDiscountPrice.setText(getString(R.string.total_discount, CommonUtils.formatPrice((discountPrice1 > 0) ? discountPrice1 : 0)));
            dataBinding.btnCancel.setVisibility(View.GONE);
            dataBinding.rlLeftPrice.setVisibility(View.VISIBLE);
            dataBinding.tvLook.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            dataBinding.tvLook.setEnabled(true);
            dataBinding.tvLook.setText("查价");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchased_new;
    }



}
