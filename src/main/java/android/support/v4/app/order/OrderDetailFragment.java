/*
 * Shows a customer list and, for the chosen customer, an editable order whose lines, discount and
 * final price are totalled on screen. Customers and orders arrive from OrderActionViewModel
 * through LiveData observers registered in initData. Quantity, price, note and discount edits
 * change the shown OrderInfo in place, set needsSave and recompute totals through refreshSummary.
 * needsSave gives the bottom button two modes: saving the displayed prices through
 * submitOrderPrices, or, after status event 2 clears the flag, submitting the order with text
 * typed into a dialog. The customer list reloads on a search action, on a tap on the empty view,
 * on binding callbacks and when the customer detail screen returns OK.
 */
package android.support.v4.app.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.adapter.BaseItemHolder;
import android.support.v4.app.basebinding.BaseBindingAdapter;
import android.support.v4.app.databinding.FooterOrderBinding;
import android.support.v4.app.databinding.FragmentOrderDetailBinding;
import android.support.v4.app.listener.OnItemChildClickListener;
import android.support.v4.app.listener.OnItemClickListener;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.order2.CustomerAdapter;
import android.support.v4.app.order2.OrderProductEditAdapter;
import android.support.v4.app.share.ShareBitmapBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.ui.customer.detail.CustomerDetailActivity;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.NoteDialog;
import com.lorranex.weight.dialogs.SharePicDialog;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * Description 订单
 */
public class OrderDetailFragment extends BaseBindingAdapter<FragmentOrderDetailBinding, OrderActionViewModel> implements View.OnClickListener {

    private CustomerAdapter customerAdapter;
    private OrderProductEditAdapter orderAdapter;
    /**
     * Inflated once in initFooter and attached to orderAdapter again each time showOrder shows an
     * order that has products.
     */
    private FooterOrderBinding footerBinding;
    /**
     * The order on screen. Only showOrder assigns it, and only with a non-null value. The
     * quantity, price, discount and delete handlers change it in place.
     */
    private OrderInfo orderInfo;
    /**
     * True while the edits on screen are not yet saved. updateSaveButton and saveListener use it
     * to choose between save and submit mode. Only status event 2 in onStatusEvent sets it to
     * false.
     */
    private boolean needsSave = true;

    public OrderDetailFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intention;
    }

    @Override
    protected Class<OrderActionViewModel> getViewModelClass() {
        return OrderActionViewModel.class;
    }

    @Override
    protected void initView() {
        // Pressing the keyboard's search action reloads the customers with the current search
        // text, through onEditorAction.
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.rvCustomer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        customerAdapter = new CustomerAdapter();
        binding.rvCustomer.setAdapter(customerAdapter);
        customerAdapter.setOnItemClickListener(customerClickListener);
        // Only taps on iv_edit reach customerChildClickListener, which opens the customer detail
        // screen. A tap on any other part of a row goes to customerClickListener.
        customerAdapter.addChildClickViewIds(new int[]{R.id.iv_edit});
        customerAdapter.setOnItemChildClickListener(customerChildClickListener);
        binding.customerEmptyView.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvOrder.setLayoutManager(layoutManager);
        orderAdapter = new OrderProductEditAdapter();
        binding.rvOrder.setAdapter(orderAdapter);
        // Only these child ids are sent to orderChildClickListener's switch. A view that is not
        // listed here never reaches it.
        orderAdapter.addChildClickViewIds(new int[]{R.id.iv_reduce, com.lzf.easyfloat.R.id.iv_add, com.lzf.easyfloat.R.id.iv_delete, R.id.tv_note, R.id.tv_number, R.id.rl_price});
        orderAdapter.setOnItemChildClickListener(orderChildClickListener);
        // The footer must be inflated before showOrder can add it to orderAdapter.
        initFooter();
        binding.tvDeleteCustomer.setOnClickListener(deleteCustomerListener);
        binding.tvSave.setOnClickListener(saveListener);
        binding.tvShare.setOnClickListener(sharePicListener);
        binding.tvDiscount.setOnClickListener(discountListener);
        binding.tvActualPrice.setOnClickListener(priceListener);
        binding.searchHint.setOnClickListener(this::onToggleEditor);
    }

    @Override
    protected void initData() {
        // The observers are registered before the first load on the last line of this method, so
        // its results reach showCustomers and the other handlers.
        viewModel.customers.observe(this, this::showCustomers);
        viewModel.selectedPosition.observe(this, this::onCustomerIdChanged);
        viewModel.orderInfo.observe(this, this::onOrderChanged);
        viewModel.deletedPosition.observe(this, this::onOrderRemoved);
        viewModel.operationResult.observe(this, this::onStatusEvent);
        onBindingRecycled();
    }

    @Override
    public void onBindingReady() {
        onBindingRecycled();
    }

    @Override
    public void onBindingRecycled() {
        // The old customers are cleared before the reload so they do not stay on screen while the
        // view model loads the new list.
        customerAdapter.getData().clear();
        customerAdapter.notifyDataSetChanged();
        String keywords = binding.etSearch.getText().toString();
        // The owner defaults to the signed-in user. When the host is OrderManagerActivity, its
        // owner id and intention filters replace that default. Otherwise the intention id and name
        // are sent as empty strings.
        String ownerId = UserSession.getInstance().getSysUserOnlyId();
        String intentionId = "";
        String intentionName = "";
        if (getActivity() instanceof OrderManagerActivity) {
            OrderManagerActivity activity = (OrderManagerActivity) getActivity();
            ownerId = activity.getOwnerId();
            intentionId = activity.getIntentionId();
            intentionName = activity.getIntentionName();
        }
        viewModel.loadCustomers(keywords, intentionId, intentionName, ownerId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 is the request code that customerChildClickListener passes to
        // CustomerDetailActivity.start. Only an OK result from that screen reloads the customer
        // list.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            onBindingRecycled();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onBindingRecycled();
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after the reload.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.customerEmptyView) {
            onBindingRecycled();
        }
    }

    private void showCustomers(List<Customer> customers) {
        if (customers != null && customers.size() > 0) {
            // selectedPosition is reset to -1 so that the guard in selectCustomer does not skip
            // position 0. If row 0 of the old list was selected, the first customer of the new
            // list would otherwise never have its order loaded.
            viewModel.selectedPosition.setValue(-1);
            binding.customerEmptyView.setVisibility(View.GONE);
            binding.rvCustomer.setVisibility(View.VISIBLE);
            customerAdapter.setList(customers);
            selectCustomer(0);
        } else {
            binding.rvCustomer.setVisibility(View.GONE);
            binding.customerEmptyView.setVisibility(View.VISIBLE);
            // With no customers, the order empty view is shown and orderInfo keeps whatever order
            // it held before.
            showOrder(null);
        }
    }

    private void selectCustomer(int position) {
        // A tap on the row that is already selected does nothing. Otherwise the row's position and
        // the customer's onlyId are passed to the view model, and the loaded order comes back
        // through the orderInfo observer.
        if (viewModel.selectedPosition.getValue() != null && viewModel.selectedPosition.getValue() == position) {
            return;
        }
        Customer customer = customerAdapter.getItem(position);
        viewModel.loadOrderInfo(position, customer.onlyId);
    }

    private void onCustomerIdChanged(Integer position) {
        // The adapter's highlight follows selectedPosition, including -1 when nothing is selected.
        customerAdapter.setSelectedPosition(position);
    }

    private void onOrderChanged(OrderInfo info) {
        showOrder(info);
    }

    private void onToggleEditor(View view) {
        binding.searchHint.setVisibility(View.GONE);
        binding.etSearch.setVisibility(View.VISIBLE);
    }

    private void onOrderRemoved(Integer position) {
        if (position != null) {
            // The item is read before removeAt, because the removal shifts the later rows. The
            // same Order object is then removed from orderInfo.orderInfos, so refresh no longer
            // counts it.
            Order order = orderAdapter.getItem(position);
            orderAdapter.removeAt(position);
            orderInfo.orderInfos.remove(order);
            needsSave = true;
            refresh();
        }
    }

    private OnItemClickListener customerClickListener = (BaseItemHolder holder, View view, int position) -> onCustomerClick(holder, view, position);
    private OnItemChildClickListener customerChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseItemHolder holder, View view, int position) {
            Customer customer = customerAdapter.getItem(position);
            // The request code 101 is matched in onActivityResult.
            CustomerDetailActivity.start(OrderDetailFragment.this, customer, 101);
        }
    };
    private OnItemChildClickListener orderChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseItemHolder holder, View view, int position) {
            Order order = orderAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_reduce:
                    // The quantity is lowered only while it is above 1, so this button never takes
                    // it below 1.
                    if (order.number > 1) {
                        needsSave = true;
                        order.number--;
                        orderAdapter.notifyItemChanged(position);
                        refresh();
                    }
                    break;
                case com.lzf.easyfloat.R.id.iv_add:
                    needsSave = true;
                    order.number++;
                    orderAdapter.notifyItemChanged(position);
                    refresh();
                    break;
                case com.lzf.easyfloat.R.id.iv_delete:
                    // Deletion goes through the view model. The row is removed only when
                    // deletedPosition fires and onOrderRemoved runs.
                    DialogUtils.showSimpleDialog(requireActivity(), "删除提示", "确定要删除这个商品吗？", () -> deleteOrder(position, order));
                    break;
                case R.id.tv_note:
                    // markChanged is passed as the dialog's callback. It marks the order unsaved
                    // and recomputes the totals.
                    new NoteDialog(getActivity(), order, this::markChanged).show();
                    break;
                case R.id.tv_number:
                    new InputDialog(getActivity(), String.valueOf(order.number), InputDialog.InputType.TYPE_NUMBER, (d, content) -> applyNumber(order, position, d, content)).show();
                    break;
                case R.id.rl_price:
                    // The price text is read from the tapped row. It fills the dialog at first and
                    // is the baseline that applyPrice compares with.
                    TextView tvPrice = view.findViewById(R.id.tv_price);
                    String oldPrice = tvPrice.getText().toString();
                    new InputDialog(getActivity(), oldPrice, InputDialog.InputType.TYPE_PRICE, (d, content) -> applyPrice(oldPrice, order, position, d, content)).show();
                    break;
            }
        }

        private void markChanged() {
            needsSave = true;
            refresh();
        }

        private void deleteOrder(int position, Order order) {
            viewModel.deleteOrder(position, order.onlyId);
        }

        private void applyNumber(Order order, int position, DialogInterface d, String content) {
            d.dismiss();
            // Any value below 1 is raised to 1. For example, entering 0 stores 1.
            int number = Integer.valueOf(content);
            if (number < 1) {
                number = 1;
            }
            // An unchanged quantity is ignored, so needsSave and the totals stay as they were.
            if (order.number != number) {
                needsSave = true;
                order.number = number;
                orderAdapter.notifyItemChanged(position);
                refresh();
            }
        }

        private void applyPrice(String oldPrice, Order order, int position, DialogInterface d, String content) {
            d.dismiss();
            // The comparison is on the raw text. Typing exactly the old text skips the update, but
            // "80" against "80.00" counts as a change and is parsed again.
            if (!oldPrice.equals(content)) {
                order.salePrice = CommonUtils.parsePrice(content);
                orderAdapter.notifyItemChanged(position);
                needsSave = true;
                refresh();
            }
        }
    };

    private void onOrderActionClick(View view) {
        // The view model is called only once an order with a non-empty onlyId has been loaded.
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.onlyId)) {
            viewModel.finishOrder(orderInfo.onlyId);
        }
    }

    private void onCustomerClick(BaseItemHolder holder, View view, int position) {
        selectCustomer(position);
    }

    private void onCallClick(View view) {
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.phone)) {
            CommonUtils.dialPhone(getActivity(), orderInfo.phone);
        }
    }

    private void initFooter() {
        // The footer is inflated with rvOrder as its parent only to get layout params, and
        // attachToRoot is false. showOrder attaches it to the adapter later.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footerview_order, binding.rvOrder, false);
        footerBinding.tvPhone.setOnClickListener(this::onCallClick);
        footerBinding.tvOrderAction.setOnClickListener(this::onOrderActionClick);
    }

    private View.OnClickListener deleteCustomerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A customer must be selected and the list must not be empty before the confirmation
            // dialog appears.
            if (customerAdapter.getSelectedPosition() != -1 && customerAdapter.getData().size() > 0) {
                DialogUtils.showSimpleDialog(requireActivity(), "删除客户", "是否确定删除客户？删除后订单不可恢复", () -> confirmDeleteCustomer());
            } else {
                ToastUtils.showToast("请选中需要删除的客户");
            }
        }

        private void confirmDeleteCustomer() {
            Customer customer = customerAdapter.getItem(customerAdapter.getSelectedPosition());
            // The selected customer's onlyId goes to viewModel.confirmOrder. The outcome comes
            // back through operationResult, where events 1 and 3 remove the selected row.
            viewModel.confirmOrder(customer.onlyId);
        }
    };
    public View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (needsSave) {
                // refreshSummary writes each of these TextViews as "¥" followed by the formatted
                // price. substring(1) drops the symbol before parsing. The values are passed in
                // the order original, saves, discount, actual.
                float originalPrice = Float.valueOf(binding.tvOriginalPrice.getText().toString().substring(1));
                float discountPrice = Float.valueOf(binding.tvDiscountAmount.getText().toString().substring(1));
                float actualPrice = Float.valueOf(binding.tvActualPrice.getText().toString().substring(1));
                float saves = Float.valueOf(binding.tvDiscountedPrice.getText().toString().substring(1));
                viewModel.submitOrderPrices(orderInfo, originalPrice, saves, discountPrice, actualPrice);
            } else {
                // In submit mode, the text typed into the input dialog becomes the content
                // argument of submitOrder.
                new InputDialog(getActivity(), (d, content) -> submitOrder(d, content)).show();
            }
        }

        private void submitOrder(DialogInterface d, String content) {
            d.dismiss();
            // With no customer selected (-1), nothing is submitted.
            if (customerAdapter.getSelectedPosition() != -1) {
                Customer customer = customerAdapter.getItem(customerAdapter.getSelectedPosition());
                if (customer != null) {
                    viewModel.submitOrder(orderInfo.onlyId, customer.onlyId, content, "", orderInfo.orderInfos);
                }
            }
        }
    };
    public View.OnClickListener sharePicListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The share URL is built from the configured base URL, the order's onlyId and the
            // signed-in user's id.
            final String url = AppHelper.buildOrderUrl(appConfig.getBaseUrl(), orderInfo.onlyId, UserSession.getInstance().getSysUserOnlyId());
            // The launcher icon is loaded as a Bitmap, and the share dialog is shown from that
            // load's callback.
            ImageLoadUtils.loadBitmapById(getContext(), R.mipmap.ic_launcher, it -> showSharePic(url, it));
        }

        private void showSharePic(String url, Bitmap it) {
            // 150dp is converted to pixels and passed to ShareBitmapBuilder.build together with
            // the URL and the loaded bitmap.
            new SharePicDialog(getContext(), 3, "订单详情", ShareBitmapBuilder.build(url, CommonUtils.dpToPx(getContext(), 150.0F), it), url).show();
        }
    };

    private void refresh() {
        // usePrice is false here, so the displayed actual price becomes the computed amount.
        // orderInfo.actualPrice itself is left unchanged.
        refreshSummary(false);
    }

    private View.OnClickListener discountListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is filled with the order's current discount.
            new InputDialog(getActivity(), String.valueOf(orderInfo.getDiscount()), InputDialog.InputType.TYPE_DISCOUNT, (d, content) -> applyDiscount(d, content)).show();
        }

        private void applyDiscount(DialogInterface d, String content) {
            if (d != null) {
                d.dismiss();
            }
            int discount = Integer.valueOf(content);
            // A discount outside 1..100 is reset to 100. For example, 0 and 150 both become 100,
            // and 100 means no reduction in refreshSummary.
            if (discount > 100 || discount <= 0) {
                discount = 100;
            }
            if (orderInfo.getDiscount() != discount) {
                orderInfo.setDiscount(discount);
                needsSave = true;
                refresh();
            }
        }
    };
    private View.OnClickListener priceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is filled with the displayed actual price, without the leading "¥".
            new InputDialog(getActivity(), binding.tvActualPrice.getText().toString().substring(1), InputDialog.InputType.TYPE_PRICE, (d, content) -> applyActualPrice(d, content)).show();
        }

        private void applyActualPrice(DialogInterface d, String content) {
            if (d != null) {
                d.dismiss();
            }
            // The manual price is stored on orderInfo and then kept by refreshSummary(true).
            // needsSave is set so the new price is saved before submitting.
            orderInfo.actualPrice = CommonUtils.parsePrice(content);
            needsSave = true;
            // refreshSummary(true) writes this TextView again. It keeps the entered price only if
            // it is above zero. An entry of 0 shows the computed amount instead.
            binding.tvActualPrice.setText("¥" + CommonUtils.formatPrice(orderInfo.actualPrice));
            refreshSummary(true);
        }
    };

    /**
     * Recomputes every total from orderInfo. usePrice decides whether a stored manual actual price
     * replaces the computed payable amount.
     */
    private void refreshSummary(boolean usePrice) {
        // The save button is updated first, because the callers have just changed needsSave.
        updateSaveButton();
        binding.tvDiscount.setText(String.valueOf(orderInfo.getDiscount()));
        float originalPrice = 0.0F;
        float discountPrice = 0.0F;
        int number = 0;
        if (orderInfo.orderInfos != null
                && orderInfo.orderInfos.size() > 0) {
            for (int i = 0; i < orderInfo.orderInfos.size(); i++) {
                Order order = orderInfo.orderInfos.get(i);
                // Only rows whose orderProductStatus is 0 count toward the totals and the product
                // count.
                if (order.orderProductStatus == 0) {
                    // Worked example: row A has retail 100, sale 80 and quantity 2, which adds 200
                    // to the original price and 40 to the discount. Row B has retail 50, sale 60
                    // and quantity 1, which adds 60 and no discount. That gives original 260 and
                    // discount 40. At discount 90, another 10% of 220 is added, so the discount
                    // becomes 62, saves becomes 198 and the count is 3.
                    float productPrice = Math.max(order.salePrice, order.retailPrice);
                    originalPrice += productPrice * order.number;
                    if (order.salePrice < order.retailPrice) {
                        discountPrice += (order.retailPrice - order.salePrice) * order.number;
                    }
                    number += order.number;
                }
            }
        }
        // 打折价格
        discountPrice += (100 - orderInfo.getDiscount()) / 100F * (originalPrice - discountPrice);
        // The count sums quantities, not rows, and skips any row whose status is not 0.
        binding.tvProductCount.setText(getString(R.string.product_count, number));
        binding.tvOriginalPrice.setText("¥" + CommonUtils.formatPrice(originalPrice));
        binding.tvDiscountAmount.setText("¥" + CommonUtils.formatPrice(discountPrice));
        // saves is the original price minus every discount, which is the amount payable before any
        // manual override. It is shown in tvDiscountedPrice.
        float saves = originalPrice - discountPrice;
        binding.tvDiscountedPrice.setText("¥" + CommonUtils.formatPrice(saves));
        // 手动输入的实际价格
        float actuallyPrice = usePrice && orderInfo.actualPrice > 0.0F ? orderInfo.actualPrice : saves;
        binding.tvActualPrice.setText("¥" + CommonUtils.formatPrice(actuallyPrice));
        // The total discount is shown as 0 when the actual price is above the original. For
        // example, original 260 with actual 300 shows 0.
        float totalDiscount = originalPrice - actuallyPrice;
        binding.tvTotalDiscount.setText(getString(R.string.total_discount, CommonUtils.formatPrice(totalDiscount > 0 ? totalDiscount : 0.0F)));
        // When any discount applies, the discounted price is shown and the original price is
        // struck through. Otherwise the strike-through is removed.
        if (saves < originalPrice) {
            binding.tvDiscountedPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        } else {
            binding.tvDiscountedPrice.setVisibility(View.GONE);
            binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);//取消中划线
        }
        // The label's visibility always matches tvDiscountedPrice.
        if (binding.tvDiscountedPrice.getVisibility() == View.VISIBLE) {
            binding.tvDiscountedPriceLabel.setVisibility(View.VISIBLE);
        } else {
            binding.tvDiscountedPriceLabel.setVisibility(View.GONE);
        }
    }

    private void updateSaveButton() {
        // Sharing stays hidden while the edits are unsaved. In save mode the button is blue and
        // reads save; in submit mode it is red and reads submit.
        binding.tvShare.setVisibility(needsSave ? View.GONE : View.VISIBLE);
        if (needsSave) {
            binding.tvSave.setBackgroundResource(R.color.order_blue);
            binding.tvSave.setText(R.string.save_order);
        } else {
            binding.tvSave.setBackgroundColor(Color.RED);
            binding.tvSave.setText(R.string.submit_order);
        }
    }

    private void showOrder(OrderInfo order) {
        if (order == null) {
            // 无数据时默认显示
            binding.orderEmptyView.setVisibility(View.VISIBLE);
        } else {
            binding.orderEmptyView.setVisibility(View.GONE);
            this.orderInfo = order;
            // Any footer is removed first, so re-showing an order never adds the footer twice.
            orderAdapter.removeAllFooterView();
            if (order.orderInfos != null && order.orderInfos.size() > 0) {
                // Every newly shown order with products starts in save mode until the view model
                // reports event 2.
                needsSave = true;
                binding.productEmptyView.setVisibility(View.GONE);
                binding.tvShare.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                orderAdapter.addFooterView(footerBinding.getRoot());
                footerBinding.tvPhone.setText(order.phone);
                footerBinding.tvIssuanceDate.setText("发货时间：" + (TextUtils.isEmpty(order.isSuanceDateStr) ? "" : order.isSuanceDateStr));
                footerBinding.tvInstallDate.setText("送货时间：" + (TextUtils.isEmpty(order.inStallDateStr) ? "" : order.inStallDateStr));
                footerBinding.tvAddress.setText("详细地址：" + (TextUtils.isEmpty(order.address) ? "" : order.address));
                footerBinding.tvRemarks.setText("订单备注：" + (!TextUtils.isEmpty(order.remarks) ? order.remarks : ""));
                if (TextUtils.isEmpty(order.signPic)) {
                    footerBinding.signLayout.setVisibility(View.GONE);
                } else {
                    footerBinding.signLayout.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadUrlWithPlaceholder(getContext(), footerBinding.ivSign, AppHelper.toAbsoluteUrl(order.signPic), R.drawable.assets_menu_fail);
                }
                orderAdapter.setList(order.orderInfos);
                binding.rvOrder.scrollToPosition(0);
                // usePrice is true, so an actualPrice above zero on the loaded order is shown
                // instead of the computed amount.
                refreshSummary(true);
            } else {
                binding.productEmptyView.setVisibility(View.VISIBLE);
                // With no products, the list is emptied and the share button and bottom bar are
                // hidden.
                orderAdapter.setList((List<Order>) null);
                binding.tvShare.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    private void onStatusEvent(Integer event) {
        // These codes come from viewModel.operationResult. Only 1, 2, 3 and 5 are handled; any
        // other value is ignored.
        switch (event) {
            case 1:
                // The selected customer row is removed and the selection is reset to -1, so
                // selectCustomer(0) is not skipped by its guard. The first remaining customer is
                // then loaded.
                int index1 = customerAdapter.getSelectedPosition();
                customerAdapter.removeAt(index1);
                viewModel.selectedPosition.setValue(-1);
                if (customerAdapter.getData().size() > 0) {
                    selectCustomer(0);
                }
                break;
            case 2:
                // Saved state: switches the button to submit mode and shows the share button
                // again.
                needsSave = false;
                updateSaveButton();
                break;
            case 3:
                // Like event 1, but it also clears the order list, its footer, the share button
                // and the bottom bar before the next customer is selected.
                int index2 = customerAdapter.getSelectedPosition();
                customerAdapter.removeAt(index2);
                viewModel.selectedPosition.setValue(-1);
                orderAdapter.setList((List<Order>) null);
                binding.tvShare.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
                orderAdapter.removeAllFooterView();
                if (customerAdapter.getData().size() > 0) {
                    selectCustomer(0);
                }
                break;
            case 5:
                // Hides the footer's signature area.
                footerBinding.signLayout.setVisibility(View.GONE);
                break;
        }
    }
}
