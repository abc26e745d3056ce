/*
 * Shows intention orders on a two-pane screen: a customer list on the left and, for the selected
 * customer, the ordered products on the right, with a footer of phone, delivery and signature
 * details. refreshData asks the view model for customers, and its LiveData fields (userList,
 * selectedPosition, orderInfo, deletePosition, option) drive the screen through the observers set
 * up in initData. Edits to quantity, price, note, discount or deal price change the shared
 * orderInfo in place, set isSave and call updateData to recompute the price summary. The bottom
 * button either saves the totals read back from the summary views or, in the submit state, asks
 * for input and submits the order.
 */
package com.lorranex.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.databinding.FooterviewOrderBinding;
import com.lorranex.databinding.FragmentIntentionBinding;
import com.lorranex.ui.customer.detail.CustomerDetailActivity;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.order.fragment.adapter.CustomerAdapter;
import com.lorranex.ui.order.fragment.adapter.IntentionOrderAdapter;
import com.lorranex.ui.order.fragment.base.OrderBaseFragment;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.NoteDialog;
import com.lorranex.weight.dialogs.SharePicDialog;

/**
 * 意向订单
 */
public class IntentionFragment extends OrderBaseFragment<FragmentIntentionBinding, IntentionViewModel>
        implements View.OnClickListener {
    /**
     * Inflated once in initFooterView and re-attached to the product list each time showOrderView
     * has products to show.
     */
    private FooterviewOrderBinding footerviewOrderBinding;
    private IntentionOrderAdapter orderProductAdapter;
    private CustomerAdapter customerAdapter;
    /**
     * True shows the blue save button and hides the share icon. False shows the red submit button
     * and the share icon. Every local edit sets it to true, and only option type 2 sets it to
     * false.
     */
    private boolean isSave = true;
    /**
     * The order currently on screen. It is assigned only when showOrderView receives a non-null
     * value, and the price, footer, share and submit handlers read it at click time.
     */
    private OrderInfo orderInfo;

    public static IntentionFragment newInstance() {
        IntentionFragment fragment = new IntentionFragment();
        // An empty Bundle is set, so getArguments() returns non-null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected Class<IntentionViewModel> getViewModel() {
        return IntentionViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intention;
    }

    @Override
    protected void initView() {
        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after the search.
        dataBinding.etContent.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshData();
            }
            return false;
        });
        dataBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dataBinding.rvUser.setAdapter(customerAdapter = new CustomerAdapter());
        customerAdapter.setOnItemClickListener(customerItemClickListener);
        // Only the edit icon on a customer row opens the detail screen; a tap elsewhere on the row
        // switches to that customer's order.
        customerAdapter.addChildClickViewIds(R.id.iv_edit);
        customerAdapter.setOnItemChildClickListener(customerItemChildClickListener);
        dataBinding.tvLeftEmpty.setOnClickListener(this);
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getActivity());
        rightLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvGoods.setLayoutManager(rightLayoutManager);
        dataBinding.rvGoods.setAdapter(orderProductAdapter = new IntentionOrderAdapter());
        // Clicks on these child views all arrive in orderItemChildClickListener, which branches on
        // the view id.
        orderProductAdapter.addChildClickViewIds(R.id.iv_reduce, R.id.iv_add, R.id.iv_delete, R.id.tv_note, R.id.tv_number, R.id.rl_price);
        orderProductAdapter.setOnItemChildClickListener(orderItemChildClickListener);
        // The footer must exist before showOrderView tries to attach it, so it is built here
        // rather than when data first arrives.
        initFooterView();
        dataBinding.tvDel.setOnClickListener(delCustomClickListener);
        dataBinding.tvSave.setOnClickListener(saveClickListener);
        dataBinding.ivShare.setOnClickListener(shareClickListener);
        dataBinding.etPref.setOnClickListener(discountClickListener);
        dataBinding.tvDealPrice.setOnClickListener(dealPriceClickListener);
        dataBinding.ivSearch.setOnClickListener(v -> {
            //点击搜索，显示编辑框
            dataBinding.ivSearch.setVisibility(View.GONE);
            dataBinding.etContent.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initData() {
        viewModel.userList.observe(this, customers -> {
            if (customers != null && customers.size() > 0) {
                //默认不选中人
                viewModel.selectedPosition.setValue(-1);
                dataBinding.tvLeftEmpty.setVisibility(View.GONE);
                dataBinding.rvUser.setVisibility(View.VISIBLE);
                customerAdapter.setNewInstance(customers);
                //获取默认第一个
                getUserOrderList(0);
            } else {
                dataBinding.rvUser.setVisibility(View.GONE);
                dataBinding.tvLeftEmpty.setVisibility(View.VISIBLE);
                // With no customers, null is passed, which only shows the order empty view.
                showOrderView(null);
            }
        });
        viewModel.selectedPosition.observe(this, integer -> customerAdapter.setPosition(integer));
        viewModel.orderInfo.observe(this, orderInfo -> showOrderView(orderInfo));
        viewModel.deletePosition.observe(this, position -> {
            if (position != null) {
                // The item is read before removeAt so the same Order can also be removed from
                // orderInfo.orderInfos, keeping updateData's totals in step with the list.
                Order order = orderProductAdapter.getItem(position);
                orderProductAdapter.removeAt(position);
                orderInfo.orderInfos.remove(order);
                isSave = true;
                updateData();
            }
        });
        viewModel.option.observe(this, type -> {
            // Only types 1, 2, 3 and 5 act. Type 2 switches to the submit state. Types 3 and 1
            // both drop the selected customer and load the first remaining one, but 3 also clears
            // the product list, share icon, bottom bar and footer. Type 5 hides the signature row.
            switch (type) {
                case 2:
                    isSave = false;
                    updateState();
                    break;
                case 3:
                    int position = customerAdapter.getPosition();
                    customerAdapter.removeAt(position);
                    // The reset to -1 is needed for the same reason as in the userList observer:
                    // it lets getUserOrderList(0) pass its guard.
                    viewModel.selectedPosition.setValue(-1);
                    orderProductAdapter.setNewInstance(null);
                    dataBinding.ivShare.setVisibility(View.GONE);
                    dataBinding.rlBottom.setVisibility(View.GONE);
                    orderProductAdapter.removeAllFooterView();
                    if (customerAdapter.getData().size() > 0) {
                        getUserOrderList(0);
                    }
                    break;
                case 5:
                    footerviewOrderBinding.rlSign.setVisibility(View.GONE);
                    break;
                case 1:
                    position = customerAdapter.getPosition();
                    customerAdapter.removeAt(position);
                    viewModel.selectedPosition.setValue(-1);
                    if (customerAdapter.getData().size() > 0) {
                        getUserOrderList(0);
                    }
                    break;
            }
        });
        refreshData();
    }

    @Override
    public void onSearch() {
        refreshData();
    }

    @Override
    public void refreshData() {
        // The adapter's list is cleared in place and the adapter notified; the new list comes
        // when userList emits again.
        customerAdapter.getData().clear();
        customerAdapter.notifyDataSetChanged();
        String key = dataBinding.etContent.getText().toString();
        String shoppingGuide = UserInfoManager.getInstance().getUserId();
        String startTime = "";
        String endTime = "";
        // Inside OrderManagerActivity, the date range and the shopping-guide number come from that
        // activity. Otherwise the logged-in user's id is used with empty dates.
        boolean isManager = getActivity() instanceof OrderManagerActivity;
        if (isManager) {
            OrderManagerActivity activity = (OrderManagerActivity) getActivity();
            startTime = activity.getStartTime();
            endTime = activity.getEndTime();
            shoppingGuide = activity.getShoppingGuideSysNo();
        }
        viewModel.loadCustomerList(key, startTime, endTime, shoppingGuide);
    }

    /**
     * 初始化footer
     */
    private void initFooterView() {
        footerviewOrderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footerview_order, dataBinding.rvGoods, false);
        footerviewOrderBinding.tvCustomPhone.setOnClickListener(view -> {
            // Both footer actions read the orderInfo field when clicked, so they act on whichever
            // order is shown at that moment.
            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.phone)) {
                CommonUtils.callPhone(getActivity(), orderInfo.phone);
            }
        });
        footerviewOrderBinding.tvDelSign.setOnClickListener(view -> {
            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.onlyId)) {
                viewModel.delOrderSignPic(orderInfo.onlyId);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == dataBinding.tvLeftEmpty) {
            //点击刷新数据
            refreshData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //处理结果，刷新界面
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // REQUEST_CODE is the code used when the customer detail screen is opened from a row's
            // edit icon.
            refreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取用户订单详情
     */
    private void getUserOrderList(int pos) {
        // Clicking the already selected customer does nothing, which avoids reloading the same
        // order.
        if (viewModel.selectedPosition.getValue() != null && viewModel.selectedPosition.getValue() == pos) {
            return;
        }
        // Both the list index and that customer's onlyId are passed, so the view model can report
        // which row the loaded order belongs to.
        viewModel.getUserOrderList(pos, customerAdapter.getItem(pos).onlyId);
    }

    /**
     * 订单详情
     */
    private void showOrderView(OrderInfo orderInfo) {
        if (orderInfo != null) {
            dataBinding.tvOrderEmpty.setVisibility(View.GONE);
            this.orderInfo = orderInfo;
            // The footer is removed before it is added back below, so repeated loads never stack a
            // second copy. When the order has no products, it stays removed.
            orderProductAdapter.removeAllFooterView();
            if (orderInfo.orderInfos != null && orderInfo.orderInfos.size() > 0) {
                isSave = true;
                dataBinding.tvRightEmpty.setVisibility(View.GONE);
                dataBinding.ivShare.setVisibility(View.VISIBLE);
                dataBinding.rlBottom.setVisibility(View.VISIBLE);
                orderProductAdapter.addFooterView(footerviewOrderBinding.getRoot());
                footerviewOrderBinding.tvCustomPhone.setText(orderInfo.phone);
                // An empty field still shows its label, followed by nothing.
                footerviewOrderBinding.tvSendTime.setText("发货时间：" + (TextUtils.isEmpty(orderInfo.isSuanceDateStr) ? "" : orderInfo.isSuanceDateStr));
                footerviewOrderBinding.tvSendTime1.setText("送货时间：" + (TextUtils.isEmpty(orderInfo.inStallDateStr) ? "" : orderInfo.inStallDateStr));
                footerviewOrderBinding.tvAddr.setText("详细地址：" + (TextUtils.isEmpty(orderInfo.address) ? "" : orderInfo.address));
                footerviewOrderBinding.tvRemark.setText("订单备注：" + (TextUtils.isEmpty(orderInfo.remarks) ? "" : orderInfo.remarks));
                if (TextUtils.isEmpty(orderInfo.signPic)) {
                    footerviewOrderBinding.rlSign.setVisibility(View.GONE);
                } else {
                    footerviewOrderBinding.rlSign.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.loadImage(getContext(), footerviewOrderBinding.ivSign, YunJiaJuUtils.getImageUrl(orderInfo.signPic), R.drawable.assets_menu_fail);
                }
                orderProductAdapter.setNewInstance(orderInfo.orderInfos);
                dataBinding.rvGoods.scrollToPosition(0);
                // Passing true lets a stored actualPrice above 0 replace the computed deal price
                // on first display.
                updateData(true);
            } else {
                //右边空的产品单信息
                dataBinding.tvRightEmpty.setVisibility(View.VISIBLE);
                orderProductAdapter.setNewInstance(null);
                dataBinding.ivShare.setVisibility(View.GONE);
                dataBinding.rlBottom.setVisibility(View.GONE);
            }
        } else {
            dataBinding.tvOrderEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void updateData() {
        updateData(false);
    }

    /**
     * 更新数据
     */
    private void updateData(boolean isAction) {
        updateState();
        dataBinding.etPref.setText(String.valueOf(orderInfo.getDiscount()));
        float total = 0;
        float pPrice = 0;
        int goodsCount = 0;
        if (orderInfo.orderInfos != null && orderInfo.orderInfos.size() > 0) {
            // Worked example: sale 120, retail 100 and quantity 1 add 120 to total and nothing to
            // pPrice, because only a sale price below retail counts as a saving.
            for (Order order : orderInfo.orderInfos) {
                //只计算状态为0的商品
                if (order.orderProductStatus == 0) {
                    //按售价与零售价中较高者计算原总价
                    total += Math.max(order.salePrice, order.retailPrice) * order.number;
                    //售价低于零售价的差额
                    if (order.salePrice < order.retailPrice) {
                        pPrice += (order.retailPrice - order.salePrice) * order.number;
                    }
                    //计算数量
                    goodsCount += order.number;
                }
            }
        }
        //计算优惠
        float remaining = total - pPrice;
        // The discount applies only to the part left after the price-difference saving. For
        // example, retail 100, sale 80, quantity 2 and discount 90 give total 200 and pPrice 40.
        // That leaves remaining 160, so prefer = 40 + 0.10 × 160 = 56 and the target price is 144.
        float prefer = pPrice + (100 - orderInfo.getDiscount()) / 100f * remaining;
        //数量
        dataBinding.tvCount.setText(getString(R.string.product_count, goodsCount));
        //原总价
        dataBinding.tvTotalPrice.setText("¥" + CommonUtils.formatPrice(total));
        //优惠
        dataBinding.tvPrefPrice.setText("¥" + CommonUtils.formatPrice(prefer));
        //totalPrice-refer的价格
        float targetZHCE = total - prefer;
        // The text is set even when tvPPrice is hidden below, because saveClickListener parses it
        // back as the target price.
        dataBinding.tvPPrice.setText("¥" + CommonUtils.formatPrice(targetZHCE));
        //实际成交价，默认为成交额
        float actualPrice = targetZHCE;
        // Example: with a computed 144 and a stored actualPrice of 130, a call with isAction true
        // shows 130. The no-argument updateData() passes false and shows 144 whatever is stored.
        if (isAction && orderInfo.actualPrice > 0) {
            actualPrice = orderInfo.actualPrice;
        }
        dataBinding.tvDealPrice.setText("¥" + CommonUtils.formatPrice(actualPrice));
        //总额减去actualPrice的价格
        float targetZHJE = total - actualPrice;
        // The negated comparison also turns NaN into 0. Example: total 200 and actual price 250
        // give -50, which is shown as 0.
        if (!(targetZHJE > 0)) {
            targetZHJE = 0;
        }
        dataBinding.tvTotalDiscountPrice.setText(getString(R.string.total_discount, CommonUtils.formatPrice(targetZHJE)));
        //显示targetZHCE，即totalPrice-refer，无优惠时隐藏
        if (targetZHCE < total) {
            //有优惠，中划线掉总价
            dataBinding.tvPPrice.setVisibility(View.VISIBLE);
            // OR and AND-NOT toggle only the strike-through bit and keep the view's other paint
            // flags.
            dataBinding.tvTotalPrice.setPaintFlags(dataBinding.tvTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            dataBinding.tvPPrice.setVisibility(View.GONE);
            dataBinding.tvTotalPrice.setPaintFlags(dataBinding.tvTotalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        //标题随tvPPrice显示或隐藏
        if (dataBinding.tvPPrice.getVisibility() == View.VISIBLE) {
            dataBinding.tvPPriceTitle.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvPPriceTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 更新操作图标
     */
    private void updateState() {
        // showOrderView sets isSave to true before calling updateData, so this hides the share
        // icon it had just made visible. Share therefore appears only after the submit state is
        // entered.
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
     * 点击客户监听器，切换客户订单
     */
    private OnItemClickListener customerItemClickListener = (adapter, view, position) -> {
        //切换客户
        getUserOrderList(position);
    };

    /**
     * The result of the detail screen comes back through onActivityResult with REQUEST_CODE, which
     * reloads the customer list.
     */
    private OnItemChildClickListener customerItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            //打开修改界面
            CustomerDetailActivity.start(IntentionFragment.this, customerAdapter.getItem(position), REQUEST_CODE);
        }
    };

    /**
     * Shared by the detail-screen launch and onActivityResult; the two must match for the reload
     * to happen.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * 订单内容操作监听器
     */
    private OnItemChildClickListener orderItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The dialogs below capture this order and position when the click happens and change
            // that same object when they are confirmed.
            Order order = orderProductAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_reduce:
                    //减1
                    if (order.number > 1) {
                        isSave = true;
                        order.number--;
                        orderProductAdapter.notifyItemChanged(position);
                        updateData();
                    }
                    break;
                case R.id.iv_add:
                    //加1
                    isSave = true;
                    order.number++;
                    orderProductAdapter.notifyItemChanged(position);
                    updateData();
                    break;
                case R.id.iv_delete:
                    //删除
                    DialogUtils.showSimpleDialog(requireActivity(), "删除提示", "确定要删除这个商品吗？", () -> viewModel.deleteProductByOnlyId(position, order.onlyId));
                    break;
                case R.id.tv_note:
                    //备注
                    new NoteDialog(getActivity(), order, () -> {
                        isSave = true;
                        updateData();
                    }).show();
                    break;
                case R.id.tv_number:
                    //修改数量
                    new InputDialog(getActivity(), String.valueOf(order.number), InputDialog.InputType.TYPE_NUMBER,
                            (dialog, content) -> {
                                dialog.dismiss();
                                int number;
                                try {
                                    // Example: "abc" throws and returns with nothing changed, "0"
                                    // or "-3" become 1, and entering the current quantity changes
                                    // nothing.
                                    number = Integer.valueOf(content);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                if (number < 1) {
                                    number = 1;
                                }
                                if (order.number != number) {
                                    isSave = true;
                                    order.number = number;
                                    orderProductAdapter.notifyItemChanged(position);
                                    updateData();
                                }
                            }).show();
                    break;
                case R.id.rl_price:
                    // The current price is taken from the row's displayed text, so the comparison
                    // below is textual: "80" versus "80.0" counts as a change.
                    String price = ((TextView) view.findViewById(R.id.tv_price)).getText().toString();
                    new InputDialog(getActivity(), price, InputDialog.InputType.TYPE_PRICE,
                            (dialog, content) -> {
                                dialog.dismiss();
                                if (!price.equals(content)) {
                                    order.salePrice = CommonUtils.parseFloat(content);
                                    orderProductAdapter.notifyItemChanged(position);
                                    isSave = true;
                                    updateData();
                                }
                            }).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 删除客户信息
     */
    private View.OnClickListener delCustomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A customer row must be selected, since the delete acts on customerAdapter's current
            // position.
            if (customerAdapter.getPosition() != -1 && customerAdapter.getData().size() > 0) {
                DialogUtils.showSimpleDialog(requireActivity(), "删除客户", "是否确定删除客户？删除后订单不可恢复", () -> {
                    // The selected customer is read when the dialog is confirmed, not when the
                    // button is pressed.
                    Customer customer = customerAdapter.getItem(customerAdapter.getPosition());
                    viewModel.deleteCustomer(customer.onlyId);
                });
            } else {
                ToastUtils.showToast("请选中需要删除的客户");
            }
        }
    };
    /**
     * 保存或提交
     */
    public View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isSave) {
                //保存
                float totalPrice = Float.valueOf(dataBinding.tvTotalPrice.getText().toString().substring(1));
                float preferPrice = Float.valueOf(dataBinding.tvPrefPrice.getText().toString().substring(1));
                float dealPrice = Float.valueOf(dataBinding.tvDealPrice.getText().toString().substring(1));
                float targetPrice = Float.valueOf(dataBinding.tvPPrice.getText().toString().substring(1));
                viewModel.saveOrder(orderInfo, totalPrice, targetPrice, preferPrice, dealPrice);
            } else {
                //提交
                new InputDialog(getActivity(), (dialog, content) -> {
                    dialog.dismiss();
                    // The selection is checked again when the dialog is confirmed, so nothing is
                    // submitted if no customer is selected by then.
                    if (customerAdapter.getPosition() != -1) {
                        Customer customer = customerAdapter.getItem(customerAdapter.getPosition());
                        if (customer != null) {
                            viewModel.submitOrder(orderInfo.onlyId, customer.onlyId, content, "", orderInfo.orderInfos);
                        }
                    }
                }).show();
            }
        }
    };
    /**
     * 分享点击
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The QR content is built from the company id, the shown order's onlyId and the
            // logged-in user's id.
            String companyId = manager.getCompanyId();
            String orderId = orderInfo.onlyId;
            String userId = UserInfoManager.getInstance().getUserId();
            String qrUrl = YunJiaJuUtils.getSunCodeOrder(companyId, orderId, userId);
            // The launcher icon is loaded as a bitmap and passed to createQRCode as its logo at a
            // size of 150dp in pixels. The share dialog opens only in the load callback, once that
            // bitmap is ready.
            ImageLoaderUtils.loadImageBitmap(getContext(), R.mipmap.ic_launcher, bitmap -> new SharePicDialog(getContext(), 3,
                    "订单详情", CodeUtils.createQRCode(qrUrl, CommonUtils.dp2px(getContext(), 150), bitmap), qrUrl).show());
        }
    };
    /**
     * 客户折扣点击
     */
    private View.OnClickListener discountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is pre-filled with the order's current discount.
            new InputDialog(getActivity(), String.valueOf(orderInfo.getDiscount()), InputDialog.InputType.TYPE_DISCOUNT,
                    (dialog, content) -> {
                        if (dialog != null)
                            dialog.dismiss();
                        // Any value outside 1–100 (or no number) falls back to 100, meaning no discount.
                        int discount = CommonUtils.parseInt(content);
                        if (discount > 100 || discount <= 0) {
                            discount = 100;
                        }
                        // Example: entering "0" or "120" stores 100, "85" is kept as is, and a
                        // value equal to the current discount leaves the order untouched.
                        if (orderInfo.getDiscount() != discount) {
                            orderInfo.setDiscount(discount);
                            isSave = true;
                            updateData();
                        }
                    }).show();
        }
    };
    /**
     * 实际成交价
     */
    private View.OnClickListener dealPriceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The pre-filled value is the shown deal price with its "¥" prefix stripped.
            new InputDialog(getActivity(), dataBinding.tvDealPrice.getText().toString().substring(1), InputDialog.InputType.TYPE_PRICE,
                    (dialog, content) -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        float dealPrice = CommonUtils.parseFloat(content);
                        // This marks the order as unsaved. The deal price is kept in orderInfo and shown
                        // through updateData(true) while it is above 0.
                        orderInfo.actualPrice = dealPrice;
                        isSave = true;
                        // Example: entering 0 first shows 0 here, then updateData(true) finds
                        // actualPrice not above 0 and shows the computed target price, such as
                        // 144, instead.
                        dataBinding.tvDealPrice.setText("¥" + CommonUtils.formatPrice(dealPrice));
                        updateData(true);
                    }).show();
        }
    };
}
