/*
 * Shows customers with intention orders in two panes. The left list picks a customer, whose order
 * is loaded through IntentionViewModel and shown in the right list, with a footer of delivery
 * details and price totals. Observers registered in initData drive the screen: userList fills the
 * customer list and selects the first, orderInfo renders the order, and deletePosition and option
 * report the outcome of deletes, saves and submits. The isSave flag is shared across these paths:
 * edits set it true so the bottom button saves, and option value 2 clears it so the button
 * submits. Prices are computed into labels by updateData and parsed back from those labels when
 * saving.
 */
package com.lorranex.ui.order.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.king.zxing.util.CodeUtils;
import com.lorranex.R;
import com.lorranex.common.PermissManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.databinding.FooterviewOrderNewBinding;
import com.lorranex.databinding.FragmentIntentionNewBinding;
import com.lorranex.ui.customer.detail.CustomerDetailActivity;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.order.fragment.adapter.CustomerAdapter;
import com.lorranex.ui.order.fragment.adapter.IntentionOrderNewAdapter;
import com.lorranex.ui.order.fragment.base.OrderBaseFragment;
import com.lorranex.ui.user.logistics.select.SelectLogisticsAddressActivity;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.SharePicDialog;

import java.util.List;

public class IntentionFragmentNew extends OrderBaseFragment<FragmentIntentionNewBinding, IntentionViewModel> implements View.OnClickListener {
    /**
     * Passed to CustomerDetailActivity.start; onActivityResult matches it to refresh the customer
     * list after the detail screen returns OK.
     */
    private static final int REQUEST_CODE = 101;
    private CustomerAdapter customerAdapter;
    private IntentionOrderNewAdapter orderProductAdapter;
    private OrderInfo orderInfo;
    private FooterviewOrderNewBinding footerviewOrderBinding;
    /**
     * True while the order has changes to save, so the button shows "save"; false once saved, so
     * the button submits and the share icon appears.
     */
    private boolean isSave = true;
    /**
     * Read once when the fragment is constructed; every price label starts with this text, and the
     * save and deal-price handlers strip exactly its length to get the number.
     */
    private final String prefixText = LiveDataManager.getInstance().getPrefixText();
    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires. The picker returns the password it was launched with; the chosen
     * address id is used only when isSelected is true, otherwise an empty logistics id is
     * submitted.
     */
    private ActivityResultLauncher<Intent> selectedAddressIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // With no selected customer (-1) there is no one to submit for, so the result is
            // ignored.
            if (customerAdapter.getPosition() != -1 && data != null) {
                String onlyId = "";
                boolean isSelected = data.getBooleanExtra("isSelected", false);
                if (isSelected) {
                    onlyId = data.getStringExtra("onlyId");
                }
                submitOrder(data.getStringExtra("password"), onlyId);
            }
        }
    });

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static IntentionFragmentNew newInstance() {
        IntentionFragmentNew fragment = new IntentionFragmentNew();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<IntentionViewModel> getViewModel() {
        return IntentionViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intention_new;
    }

    @Override
    protected void initView() {
        // Returning false lets the editor's default action handling still run after the search
        // refresh.
        dataBinding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshData();
            }
            return false;
        });
        //客户
        dataBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dataBinding.rvUser.setAdapter(customerAdapter = new CustomerAdapter());
        customerAdapter.setOnItemClickListener(customerItemClickListener);
        // Only the edit icon inside a customer row counts as a child click; it opens the customer
        // detail screen.
        customerAdapter.addChildClickViewIds(R.id.iv_edit);
        customerAdapter.setOnItemChildClickListener(customerItemChildClickListener);
        dataBinding.tvLeftEmpty.setOnClickListener(this);
        //右侧商品
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvGoods.setLayoutManager(manager);
        // The adapter reports quantity or price edits through update, which marks the order
        // unsaved and recomputes totals. Deletes go to the view model with the category item and
        // both positions, and the result returns through deletePosition.
        dataBinding.rvGoods.setAdapter(orderProductAdapter = new IntentionOrderNewAdapter(new IntentionOrderNewAdapter.OnChangeDataListener() {
            @Override
            public void update() {
                isSave = true;
                updateData();
            }

            @Override
            public void delete(int pPosition, int childPosition) {
                viewModel.deleteProductByOnlyId(pPosition, childPosition, orderProductAdapter.getItem(pPosition));
            }
        }));
        // The footer is inflated once here and reused; showOrderView1 attaches it only when the
        // order has categories.
        initFooterView();

        dataBinding.tvDel.setOnClickListener(delCustomClickListener);
        dataBinding.tvSave.setOnClickListener(saveClickListener);
        dataBinding.ivShare.setOnClickListener(shareClickListener);
        dataBinding.etPref.setOnClickListener(discountClickListener);
        dataBinding.tvDealPrice.setOnClickListener(dealPriceClickListener);
        // The search field stays hidden until the icon is tapped; the icon then hides itself.
        dataBinding.ivSearch.setOnClickListener(view -> {
            dataBinding.ivSearch.setVisibility(View.GONE);
            dataBinding.etContent.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initData() {
        // Selection is reset to -1 before loading position 0, so the guard in getUserOrderList
        // sees a change and always loads the first customer's order, even if index 0 was selected
        // before the refresh.
        viewModel.userList.observe(this, list -> {
            if (list != null && list.size() > 0) {
                viewModel.selectedPosition.setValue(-1);
                dataBinding.tvLeftEmpty.setVisibility(View.GONE);
                dataBinding.rvUser.setVisibility(View.VISIBLE);
                customerAdapter.setNewInstance(list);
                getUserOrderList(0);
            } else {
                dataBinding.rvUser.setVisibility(View.GONE);
                dataBinding.tvLeftEmpty.setVisibility(View.VISIBLE);
                showOrderView1(null);
            }
        });
        // Mirrors the selection into the adapter, which the delete, submit and address-result
        // paths read through getPosition.
        viewModel.selectedPosition.observe(this, integer -> customerAdapter.setPosition(integer));
        viewModel.orderInfo.observe(this, this::showOrderView1);
        // The value is a category index. If the category still has lines it is redrawn, otherwise
        // it is removed; removing the last one also drops the footer and hides the totals bar.
        viewModel.deletePosition.observe(this, integer -> {
            if (integer != null) {
                OrderCategory pro = orderProductAdapter.getItem(integer);
                if (pro.orderInfos != null && pro.orderInfos.size() > 0) {
                    orderProductAdapter.notifyItemChanged(integer);
                } else {
                    orderProductAdapter.removeAt(integer);
                    if (orderProductAdapter.getData().size() == 0) {
                        orderProductAdapter.removeAllFooterView();
                        dataBinding.rlBottom.setVisibility(View.GONE);
                        dataBinding.tvOrderEmpty.setVisibility(View.VISIBLE);
                    }
                }
                isSave = true;
                updateData();
            }
        });
        // Case 1: the customer was deleted. Case 2: switch to submit mode. Case 5: the signature
        // was removed. Case 3: the order was submitted. Other values are ignored.
        viewModel.option.observe(this, value -> {
            switch (value) {
                case 1:
                    delSuccess();
                    break;
                case 2:
                    isSave = false;
                    updateState();
                    break;
                case 5:
                    footerviewOrderBinding.rlSign.setVisibility(View.GONE);
                    break;
                case 3:
                    orderSuccess();
                    break;
            }
        });
        // Loads the customer list on first display, using the search text and any date range from
        // the host activity.
        refreshData();
    }

    @Override
    public void onSearch() {
        refreshData();
    }

    @Override
    public void refreshData() {
        // The customer data is cleared and the adapter is notified. The list is replaced
        // when loadCustomerList posts userList.
        customerAdapter.getData().clear();
        customerAdapter.notifyDataSetChanged();
        String name = dataBinding.etContent.getText().toString();
        // Inside OrderManagerActivity, the date range and shopping-guide id come from that
        // activity. Elsewhere, the dates stay empty and the current user's id is used as the
        // guide.
        String guide, startTime = "", endTime = "";
        //订单管理
        if (getActivity() instanceof OrderManagerActivity) {
            OrderManagerActivity orderManagerActivity = ((OrderManagerActivity) getActivity());
            startTime = orderManagerActivity.getStartTime();
            endTime = orderManagerActivity.getEndTime();
            guide = orderManagerActivity.getShoppingGuideSysNo();
        } else {
            guide = UserInfoManager.getInstance().getUserId();
        }
        viewModel.loadCustomerList(name, startTime, endTime, guide);
    }

    private void initFooterView() {
        // Inflated with rvGoods as parent but not attached, so it gets matching layout params and
        // can later be added as the adapter footer.
        footerviewOrderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footerview_order_new, dataBinding.rvGoods, false);
        footerviewOrderBinding.tvCustomPhone.setOnClickListener(view -> {
            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.phone)) {
                CommonUtils.callPhone(getActivity(), orderInfo.phone);
            }
        });
        // Only possible for a loaded order with an id; a successful removal comes back as option
        // 5, which hides the signature block.
        footerviewOrderBinding.tvDelSign.setOnClickListener(view -> {
            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.onlyId)) {
                viewModel.delOrderSignPic(orderInfo.onlyId);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.tvLeftEmpty) {
            refreshData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles the detail screen started with REQUEST_CODE through the older result API; the
        // customer may have been edited there, so the list is reloaded.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tapping a customer loads their order unless that position is already selected.
     */
    private OnItemClickListener customerItemClickListener = (adapter, view, position) -> getUserOrderList(position);

    private OnItemChildClickListener customerItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            CustomerDetailActivity.start(IntentionFragmentNew.this, customerAdapter.getItem(position), REQUEST_CODE);
        }
    };

    /**
     * Skips reloading the selected customer: with selectedPosition 2, tapping 2 does nothing and
     * tapping 0 loads customer 0. The view model receives the position together with the
     * customer's onlyId.
     */
    private void getUserOrderList(int position) {
        if (viewModel.selectedPosition.getValue() == null || viewModel.selectedPosition.getValue() != position) {
            viewModel.getUserOrderListNew(position, customerAdapter.getItem(position).onlyId);
        }
    }

    private View.OnClickListener delCustomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Deletion needs a selected customer in a non-empty list; otherwise a toast prompts
            // the user to pick one.
            if (customerAdapter.getPosition() == -1 || customerAdapter.getData().size() <= 0) {
                ToastUtils.showToast("请选中需要删除的客户");
            } else {
                // The customer is read when the dialog is confirmed, not when it opens; success
                // returns as option 1 and runs delSuccess.
                DialogUtils.showSimpleDialog(requireActivity(), "删除客户", "是否确定删除客户？删除后订单不可恢复", () -> {
                    Customer customer = customerAdapter.getItem(customerAdapter.getPosition());
                    viewModel.deleteCustomer(customer.onlyId);
                });
            }
        }
    };

    public View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //保存订单
            if (isSave) {
                // The price labels are always written as prefixText followed by CommonUtils.formatPrice
                // output, so stripping prefixText's length leaves only the number. If the label
                // format in updateData changes, this parsing must change with it.
                String subPrefTotal = dataBinding.tvTotalPrice.getText().toString().substring(prefixText.length());
                float totalPrice = Float.parseFloat(subPrefTotal);
                String subPrefPref = dataBinding.tvPrefPrice.getText().toString().substring(prefixText.length());
                float prefPrice = Float.parseFloat(subPrefPref);
                String subDealPrice = dataBinding.tvDealPrice.getText().toString().substring(prefixText.length());
                float dealPrice = Float.parseFloat(subDealPrice);
                String subPPrice = dataBinding.tvPPrice.getText().toString().substring(prefixText.length());
                float pPrice = Float.parseFloat(subPPrice);
                // The view model takes its arguments in the order total, payable, discount amount,
                // deal price, which differs from the order the labels are parsed above.
                viewModel.saveOrderNew(orderInfo, totalPrice, pPrice, prefPrice, dealPrice);
            } else {
                // Submitting is handled only when the host is OrderManagerActivity; in any other
                // host the click does nothing in submit mode.
                if (requireActivity() instanceof OrderManagerActivity) {
                    boolean isCheckOrderPwd = ((OrderManagerActivity) requireActivity()).isCheckOrderPwd();
                    //是否需要验证订单密码
                    if (isCheckOrderPwd) {
                        // The entered text is the order password; submitOrder may still route it
                        // through the address picker before sending.
                        new InputDialog(getActivity(), (dialog, content) -> {
                            dialog.dismiss();
                            submitOrder(content);
                        }).show();
                    } else {
                        DialogUtils.showSimpleDialog(requireActivity(), "提交订单", "是否确认提交订单？", () -> {
                            submitOrder("");
                        });
                    }
                }
            }
        }
    };

    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The share code combines the company id, this order's id and the current user's id;
            // the launcher icon is loaded as a bitmap and embedded in a 150dp QR code shown in the
            // share dialog.
            String shopId = manager.getCompanyId();
            String onlyId = orderInfo.onlyId;
            String buyId = UserInfoManager.getInstance().getUserId();
            String code = YunJiaJuUtils.getSunCodeOrder(shopId, onlyId, buyId);
            ImageLoaderUtils.loadImageBitmap(getContext(), R.mipmap.ic_launcher, bitmap ->
                    new SharePicDialog(getContext(), 3, "订单详情", CodeUtils.createQRCode(code, CommonUtils.dp2px(requireContext(), 150f), bitmap), code).show());
        }
    };

    private View.OnClickListener discountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without the order-price permission the discount cannot be edited, and the tap is
            // silently ignored.
            if (!PermissManager.getInstance().isOrederPrice()) {
                return;
            }
            // Pre-filled with the current discount as a whole-number percentage.
            new InputDialog(getActivity(), String.valueOf(orderInfo.getDiscount()), InputDialog.InputType.TYPE_DISCOUNT, (dialog, content) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Input outside 1..100 (or no number) falls back to 100, which means no discount. The prices are
                // recalculated only when the value actually changes.
                int discount = CommonUtils.parseInt(content);
                if (discount > 100 || discount <= 0) {
                    discount = 100;
                }
                if (orderInfo.getDiscount() != discount) {
                    orderInfo.setDiscount(discount);
                    // The adapter redraws its rows with the new percentage before the totals are
                    // recomputed.
                    orderProductAdapter.setDiscountNotify(orderInfo.getDiscount());
                    isSave = true;
                    updateData();
                }
            }).show();
        }
    };

    private View.OnClickListener dealPriceClickListener = new View.OnClickListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View v) {
            if (!PermissManager.getInstance().isOrederPrice()) {
                return;
            }
            // Pre-filled with the number currently on the deal-price label, with the prefix
            // removed.
            new InputDialog(getActivity(), dataBinding.tvDealPrice.getText().toString().substring(prefixText.length()), InputDialog.InputType.TYPE_PRICE, (dialog, content) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The entered value is stored as actualPrice. updateData(true) then keeps it as
                // the deal price instead of the computed payable amount.
                orderInfo.actualPrice = CommonUtils.parseFloat(content);
                dataBinding.tvDealPrice.setText(prefixText + CommonUtils.formatPrice(orderInfo.actualPrice));
                isSave = true;
                updateData(true);
            }).show();
        }
    };

    /**
     * Three cases: null shows the empty order state; an order with categories renders fully and
     * enters save mode; an order without categories shows the right-pane empty view and hides
     * sharing and totals.
     */
    private void showOrderView1(OrderInfo orderInfo) {
        if (orderInfo != null) {
            dataBinding.tvOrderEmpty.setVisibility(View.GONE);
            // Stored for the footer, share, discount, deal-price and submit handlers, which all
            // read this field.
            this.orderInfo = orderInfo;
            // Removed first so re-rendering never attaches the reused footer twice.
            orderProductAdapter.removeAllFooterView();
            List<OrderCategory> orderCategoryList = orderInfo.getOrderCategoryList();
            if (orderCategoryList != null && orderCategoryList.size() > 0) {
                // A freshly loaded order starts in save mode, so the user must save before the
                // submit button appears.
                isSave = true;
                dataBinding.tvRightEmpty.setVisibility(View.GONE);
                dataBinding.ivShare.setVisibility(View.VISIBLE);
                dataBinding.rlBottom.setVisibility(View.VISIBLE);
                orderProductAdapter.addFooterView(footerviewOrderBinding.getRoot());
                footerviewOrderBinding.tvCustomPhone.setText(orderInfo.phone);
                footerviewOrderBinding.tvSendTime.setText("发货时间：" + (TextUtils.isEmpty(orderInfo.isSuanceDateStr) ? "" : orderInfo.isSuanceDateStr));
                footerviewOrderBinding.tvSendTime1.setText("送货时间：" + (TextUtils.isEmpty(orderInfo.inStallDateStr) ? "" : orderInfo.inStallDateStr));
                footerviewOrderBinding.tvAddr.setText("详细地址：" + (TextUtils.isEmpty(orderInfo.address) ? "" : orderInfo.address));
                footerviewOrderBinding.tvRemark.setText("订单备注：" + (TextUtils.isEmpty(orderInfo.remarks) ? "" : orderInfo.remarks));
                // The signature block is shown only when the order has a signature picture path,
                // which is resolved to a full URL for loading.
                if (TextUtils.isEmpty(orderInfo.signPic)) {
                    footerviewOrderBinding.rlSign.setVisibility(View.GONE);
                } else {
                    footerviewOrderBinding.rlSign.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.loadImage(getContext(), footerviewOrderBinding.ivSign, YunJiaJuUtils.getImageUrl(orderInfo.signPic), R.drawable.assets_menu_fail);
                }
                // The discount is set before the rows are supplied so they bind with it on first
                // draw.
                orderProductAdapter.setDiscount(orderInfo.getDiscount());
                orderProductAdapter.setNewInstance(orderCategoryList);
                dataBinding.rvGoods.scrollToPosition(0);
                // True so a stored actualPrice is shown as the deal price when the order opens.
                updateData(true);
            } else {
                dataBinding.tvRightEmpty.setVisibility(View.VISIBLE);
                orderProductAdapter.setNewInstance(null);
                dataBinding.ivShare.setVisibility(View.GONE);
                dataBinding.rlBottom.setVisibility(View.GONE);
            }
        } else {
            dataBinding.rlBottom.setVisibility(View.GONE);
            dataBinding.tvOrderEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void updateData() {
        updateData(false);
    }

    @SuppressLint("SetTextI18n")
    private void updateData(boolean isShowActualPrice) {
        updateState();
        // The discount is a percentage where 100 means no discount.
        dataBinding.etPref.setText(String.valueOf(orderInfo.getDiscount()));
        float totalPrice = 0f, salePrice = 0f;//总价格,优惠金额
        int number = 0;//商品数量
        List<OrderCategory> list = orderInfo.getOrderCategoryList();
        if (list != null && list.size() > 0) {
            float preSalePrice = 0;//原价-售价
            for (OrderCategory orderCategory : list) {
                if (orderCategory.orderInfos != null && orderCategory.orderInfos.size() > 0) {
                    for (Order order : orderCategory.orderInfos) {
                        // Only lines with orderProductStatus 0 add to totals and the item count.
                        if (order.orderProductStatus == 0) {
                            // Each line is priced at the higher of its retail and sale price; any
                            // markdown below retail is tracked separately in preSalePrice.
                            totalPrice += (order.retailPrice > order.salePrice ? order.retailPrice : order.salePrice) * order.number;
                            if (order.retailPrice > order.salePrice) {
                                preSalePrice += (order.retailPrice - order.salePrice) * order.number;
                            }
                            number += order.number;
                        }
                    }
                }
            }
            // The percentage discount applies only to the part not already marked down. Example:
            // retail 100, sale 80, quantity 2 gives total 200 and preSalePrice 40; at discount 90,
            // salePrice = 0.1 × 160 + 40 = 56, so the payable amount is 144.
            salePrice = (100 - (float) orderInfo.getDiscount()) / 100 * (totalPrice - preSalePrice) + preSalePrice;
        }
        dataBinding.tvCount.setText(getString(R.string.product_count, number));
        dataBinding.tvTotalPrice.setText(prefixText + CommonUtils.formatPrice(totalPrice));
        dataBinding.tvPrefPrice.setText(prefixText + CommonUtils.formatPrice(salePrice));
        float pPrice = totalPrice - salePrice;
        dataBinding.tvPPrice.setText(prefixText + CommonUtils.formatPrice(pPrice));
        // Defaults to the computed payable amount; a positive actualPrice replaces it only when
        // the caller asks for it.
        float dealPrice = pPrice;
        if (isShowActualPrice && orderInfo.actualPrice > 0f) {
            dealPrice = orderInfo.actualPrice;
        }
        dataBinding.tvDealPrice.setText(prefixText + CommonUtils.formatPrice(dealPrice));
        // Clamped at zero, so a deal price above the total shows no discount rather than a
        // negative one.
        float totalDiscountPrice = totalPrice - dealPrice;
        totalDiscountPrice = totalDiscountPrice > 0 ? totalDiscountPrice : 0f;
        dataBinding.tvTotalDiscountPrice.setText(getString(R.string.total_discount, CommonUtils.formatPrice(totalDiscountPrice)));
        // When something is taken off, the total is struck through and the payable line and its
        // title are shown; otherwise the strike flag is cleared by masking, leaving other paint
        // flags intact.
        if (pPrice < totalPrice) {
            dataBinding.tvPPrice.setVisibility(View.VISIBLE);
            dataBinding.tvTotalPrice.setPaintFlags(dataBinding.tvTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            dataBinding.tvPPrice.setVisibility(View.GONE);
            dataBinding.tvTotalPrice.setPaintFlags(dataBinding.tvTotalPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        if (dataBinding.tvPPrice.getVisibility() == View.VISIBLE) {
            dataBinding.tvPPriceTitle.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvPPriceTitle.setVisibility(View.GONE);
        }
    }

    private void updateState() {
        // Sharing is offered only after saving (submit mode), so the shared code refers to a saved
        // order.
        dataBinding.ivShare.setVisibility(isSave ? View.GONE : View.VISIBLE);
        if (isSave) {
            dataBinding.tvSave.setBackgroundResource(R.color.order_blue);
            dataBinding.tvSave.setText(R.string.save_order);
        } else {
            dataBinding.tvSave.setBackgroundColor(Color.RED);
            dataBinding.tvSave.setText(R.string.submit_order);
        }
    }

    /**
     * Removes the deleted customer and resets the selection to -1, so getUserOrderList(0) always
     * loads the next first customer. With no customers left, the empty views are shown instead.
     */
    private void delSuccess() {
        int position = customerAdapter.getPosition();
        customerAdapter.removeAt(position);
        viewModel.selectedPosition.setValue(-1);
        //判断客户数量
        if (customerAdapter.getData().size() > 0) {
            getUserOrderList(0);
        } else {
            dataBinding.tvLeftEmpty.setVisibility(View.VISIBLE);
            dataBinding.rlBottom.setVisibility(View.GONE);
            dataBinding.tvOrderEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A submitted order leaves this list: its customer row is removed, the order pane and footer
     * are cleared, and the first remaining customer, if any, is loaded.
     */
    private void orderSuccess() {
        int position = customerAdapter.getPosition();
        customerAdapter.removeAt(position);
        viewModel.selectedPosition.setValue(-1);
        orderProductAdapter.setNewInstance(null);
        dataBinding.ivShare.setVisibility(View.GONE);
        dataBinding.rlBottom.setVisibility(View.GONE);
        orderProductAdapter.removeAllFooterView();
        if (customerAdapter.getData().size() > 0) {
            getUserOrderList(0);
        }
    }

    /**
     * With the user-address permission, the address picker is launched first and the password
     * travels through its intent, returning to the launcher callback. Without it, the order is
     * submitted directly with an empty logistics id.
     */
    private void submitOrder(String password) {
        if (PermissManager.getInstance().isUserAddress()) {
            selectedAddressIntentActivityResultLauncher.launch(new Intent(requireActivity(), SelectLogisticsAddressActivity.class).putExtra("password", password));
        } else {
            submitOrder(password, "");
        }
    }

    /**
     * Submits for the currently selected customer, sending the order id, the customer id, the
     * password, the address id and the order's line list.
     */
    private void submitOrder(String password, String logisticsId) {
        Customer customer = customerAdapter.getItem(customerAdapter.getPosition());
        if (customer != null) {
            //提交订单
            viewModel.submitOrder(orderInfo.onlyId, customer.onlyId, password, logisticsId, orderInfo.orderInfos);
        }
    }
}
