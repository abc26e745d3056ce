/*
 * Shows a customer list beside the selected customer's order, lets the user adjust the order's
 * discount, actual price and items, and then saves and submits it. A reload in onBindingRecycled
 * asks the view model for customers. The customer list drives selectCustomer, and the orderInfo
 * LiveData drives showOrderInfo, which recomputes every price label in updatePriceSummary. Each
 * local edit sets isDirty. The view model's status codes arrive in handleStatusEvent, where code 2
 * clears isDirty and turns the save button into a submit button. Submitting may first go through
 * an address picker, whose result returns through the activity result launcher. The orderInfo
 * field, the isDirty flag and the currency prefix on every price label are shared by all these
 * paths.
 */
package android.support.v4.app.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.adapter.BaseItemHolder;
import android.support.v4.app.basebinding.BaseBindingAdapter;
import android.support.v4.app.databinding.FooterOrderBinding2;
import android.support.v4.app.databinding.IntentionBinding;
import android.support.v4.app.helper.PermissionManager;
import android.support.v4.app.listener.OnItemChildClickListener;
import android.support.v4.app.listener.OnItemClickListener;
import android.support.v4.app.manager.MainDataManager;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.order2.CustomerAdapter;
import android.support.v4.app.order2.OrderCategoryEditAdapter;
import android.support.v4.app.result.contract.StartForResultContract;
import android.support.v4.app.share.ShareBitmapBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.ui.customer.detail.CustomerDetailActivity;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.user.logistics.select.SelectLogisticsAddressActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.SharePicDialog;
import com.lorranex.xintui.R;

import java.util.List;

public class OrderEditFragment extends BaseBindingAdapter<IntentionBinding, OrderActionViewModel> implements View.OnClickListener {
    private CustomerAdapter customerAdapter;
    private OrderCategoryEditAdapter orderCategoryAdapter;
    //是否当前修改后未保存标记
    private boolean isDirty = true;
    private FooterOrderBinding2 footerBinding;
    private OrderInfo orderInfo;
    /**
     * Every price label is written as this prefix plus a formatted number, and the save and price
     * handlers strip exactly currencySymbol.length() characters before parsing, so labels must
     * keep that exact form.
     */
    private final String currencySymbol = MainDataManager.getInstance().getPrefixText();

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created;
     * address picker results continue in onAddressSelected.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new StartForResultContract(), this::onAddressSelected);

    private final OnItemClickListener editClickListener = (holder, view, position) -> onEditItemClick(holder, view, position);

    /**
     * Fires only for the view id R.id.iv_edit registered in initView, and opens customer details
     * with request code 101, which onActivityResult answers by reloading the list.
     */
    private final OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseItemHolder holder, View view, int position) {
            CustomerDetailActivity.start(OrderEditFragment.this, customerAdapter.getItem(position), 101);
        }
    };

    private void onEditItemClick(BaseItemHolder holder, View view, int position) {
        selectCustomer(position);
    }

    /**
     * Skips the reload when the position already equals the selected LiveData value; callers that
     * want a forced reload of position 0 first reset the value to -1.
     */
    private void selectCustomer(int position) {
        if (viewModel.selectedPosition.getValue() != null && viewModel.selectedPosition.getValue() == position) {
            return;
        }
        Customer customer = customerAdapter.getItem(position);
        // Passes both the list position and the customer's id, so the view model can track which
        // row the loaded order belongs to.
        viewModel.reloadOrderInfo(position, customer.onlyId);
    }

    private final View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A value of -1 means no customer is selected; the confirm dialog appears only with a
            // selection and a non-empty list.
            if (customerAdapter.getSelectedPosition() == -1 || customerAdapter.getData().size() <= 0) {
                ToastUtils.showToast("请选中需要删除的客户");
            } else {
                DialogUtils.showSimpleDialog(requireActivity(), "", "", this::confirmDelete);
            }
        }

        private void confirmDelete() {
            Customer customer = customerAdapter.getItem(customerAdapter.getSelectedPosition());
            viewModel.confirmOrder(customer.onlyId);
        }
    };

    public View.OnClickListener saveOrSubmitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // While edits are unsaved, the click saves: the four price labels are parsed back
            // after dropping the prefix, so with a one-character prefix the text "$120.00" becomes
            // 120.0.
            if (isDirty) {
                float allOrderPrice = Float.parseFloat(binding.tvTotalPrice.getText().toString().substring(currencySymbol.length()));
                float offerPrice = Float.parseFloat(binding.tvOfferPrice.getText().toString().substring(currencySymbol.length()));
                float actualPrice = Float.parseFloat(binding.tvActualPrice.getText().toString().substring(currencySymbol.length()));
                float reducePrice = Float.parseFloat(binding.tvReducePrice.getText().toString().substring(currencySymbol.length()));
                viewModel.updateOrderPrices(orderInfo, allOrderPrice, reducePrice, offerPrice, actualPrice);
            } else if (requireActivity() instanceof OrderManagerActivity) {
                if (((OrderManagerActivity) requireActivity()).hasPassword()) {
                    new InputDialog(getActivity(), this::submitWithPassword).show();
                } else {
                    DialogUtils.showSimpleDialog(requireActivity(), "", "", this::submitWithoutPassword);
                }
            }
        }

        private void submitWithPassword(DialogInterface dialog, String password) {
            dialog.dismiss();
            requestSubmit(password);
        }

        private void submitWithoutPassword() {
            requestSubmit("");
        }
    };

    public View.OnClickListener sharePicClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The share link combines the base URL, the order id and the current user id, and the
            // launcher icon is loaded as a bitmap before the dialog is shown.
            String order_url = AppHelper.buildOrderUrl(baseConfig.getBaseUrl(), orderInfo.onlyId, UserSession.getInstance().getSysUserOnlyId());
            ImageLoadUtils.loadBitmapById(getContext(), R.mipmap.ic_launcher, bitmap -> showSharePic(order_url, bitmap));
        }

        private void showSharePic(String url, Bitmap bitmap) {
            // The dialog gets an image built from the URL at a size of 150dp together with the
            // loaded icon, plus the raw URL.
            new SharePicDialog(getContext(), 3, "", ShareBitmapBuilder.create(url, CommonUtils.dpToPx(requireContext(), 150.0F), bitmap), url).show();
        }
    };
    private final View.OnClickListener discountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without the order-price permission the tap is ignored silently; the actual price
            // handler below applies the same check.
            if (!PermissionManager.getInstance().hasOrderPrice()) {
                return;
            }

            new InputDialog(getActivity(), String.valueOf(orderInfo.getDiscount()), InputDialog.InputType.TYPE_DISCOUNT,
                    this::applyDiscount).show();
        }

        private void applyDiscount(DialogInterface dialog, String value) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Values outside 1 to 100 fall back to 100; for example, 0 or 150 become 100, while 85
            // is kept.
            int discount = Integer.parseInt(value);
            if (discount > 100 || discount <= 0) {
                discount = 100;
            }
            // Only a real change marks the order dirty, and refreshSummary recomputes with bChange
            // false, so any manually entered actual price is replaced by the computed one.
            if (orderInfo.getDiscount() != discount) {
                orderInfo.setDiscount(discount);
                orderCategoryAdapter.refreshDiscountRate(orderInfo.getDiscount());
                isDirty = true;
                refreshSummary();
            }
        }
    };

    private final View.OnClickListener priceClickListener = new View.OnClickListener() {
        @SuppressLint("")
        @Override
        public void onClick(View v) {
            if (!PermissionManager.getInstance().hasOrderPrice()) {
                return;
            }

            // The dialog is prefilled with the shown actual price after the currency prefix is
            // removed.
            String currentPrice = binding.tvActualPrice.getText().toString().substring(currencySymbol.length());
            new InputDialog(getActivity(), currentPrice, InputDialog.InputType.TYPE_PRICE, this::applyPrice).show();
        }

        private void applyPrice(DialogInterface dialog, String value) {
            if (dialog != null) {
                dialog.dismiss();
            }

            // The manual price is stored on orderInfo, and bChange true makes updatePriceSummary
            // keep showing it instead of the computed value.
            orderInfo.actualPrice = CommonUtils.parsePrice(value);
            binding.tvActualPrice.setText(currencySymbol + CommonUtils.formatPrice(orderInfo.actualPrice));
            isDirty = true;
            updatePriceSummary(true);
        }
    };


    /**
     * Finishing is requested only for a loaded order with a non-empty id.
     */
    private void onFooterButtonClick(View view) {
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.onlyId)) {
            viewModel.finishOrder(orderInfo.onlyId);
        }
    }

    /**
     * Continues a submit started in requestSubmit: the result must be RESULT_OK with data and a
     * selected customer, the address id stays empty unless the picker set isSelected, and the
     * password comes back from the extra that requestSubmit put in.
     */
    private void onAddressSelected(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (customerAdapter.getSelectedPosition() != -1 && intent != null) {
                String addressId = "";
                if (intent.getBooleanExtra("isSelected", false)) {
                    addressId = intent.getStringExtra("onlyId");
                }
                String password = intent.getStringExtra("password");
                submitOrder(password, addressId);
            }
        }
    }

    /**
     * With the user-address permission, the password travels through the address picker, and
     * submission resumes in onAddressSelected; without it the order is submitted at once with an
     * empty address id.
     */
    private void requestSubmit(String password) {
        if (PermissionManager.getInstance().hasUserAddress()) {
            Intent intent = new Intent(requireActivity(), SelectLogisticsAddressActivity.class);
            intent.putExtra("password", password);
            activityResultLauncher.launch(intent);
        } else {
            submitOrder(password, "");
        }
    }

    /**
     * Sends the order id, the selected customer's id, the password, the address id and the order
     * lines; nothing is sent when no customer is found at the selected position.
     */
    private void submitOrder(String password, String addressId) {
        Customer customer = customerAdapter.getItem(customerAdapter.getSelectedPosition());
        if (customer != null) {
            viewModel.submitOrder(orderInfo.onlyId, customer.onlyId, password, addressId, orderInfo.orderInfos);
        }
    }

    /**
     * A null or empty list shows the no-customer layout and clears the order view through
     * showOrderInfo(null); otherwise the selection is reset to -1 so that selectCustomer(0) is not
     * skipped when position 0 was already selected.
     */
    private void setCustomerList(@Nullable List<Customer> list) {
        if (list == null || list.size() <= 0) {
            binding.rvCustomer.setVisibility(View.GONE);
            binding.layoutNoCustomer.setVisibility(View.VISIBLE);
            showOrderInfo(null);
        } else {
            viewModel.selectedPosition.setValue(-1);
            binding.layoutNoCustomer.setVisibility(View.GONE);
            binding.rvCustomer.setVisibility(View.VISIBLE);
            customerAdapter.setData(list);
            selectCustomer(0);
        }
    }


    /**
     * A null order only switches layouts and leaves the previous orderInfo field in place. A
     * non-null order replaces the field and rebuilds the category list; with categories it marks
     * the order dirty, fills the footer and recomputes with bChange true, so a stored actual price
     * is shown.
     */
    private void showOrderInfo(@Nullable OrderInfo orderInfo) {
        if (orderInfo != null) {
            binding.layoutNoOrder.setVisibility(View.GONE);
            this.orderInfo = orderInfo;
            orderCategoryAdapter.clear();
            List<OrderCategory> categoryList = orderInfo.getOrderCategoryList();
            if (categoryList != null && categoryList.size() > 0) {
                isDirty = true;
                binding.tvNoProduct.setVisibility(View.GONE);
                binding.btnShare.setVisibility(View.VISIBLE);
                binding.layoutOrder.setVisibility(View.VISIBLE);
                orderCategoryAdapter.addFooterView(footerBinding.getRoot());
                footerBinding.tvPhone.setText(orderInfo.phone);
                // Writes an empty string when a field is null or empty, so the label never
                // receives a null value.
                footerBinding.tvIssuanceDate.setText("" + (TextUtils.isEmpty(orderInfo.isSuanceDateStr) ? "" : orderInfo.isSuanceDateStr));
                footerBinding.tvInstallDate.setText("" + (TextUtils.isEmpty(orderInfo.inStallDateStr) ? "" : orderInfo.inStallDateStr));
                footerBinding.tvAddress.setText("" + (TextUtils.isEmpty(orderInfo.address) ? "" : orderInfo.address));
                footerBinding.tvRemarks.setText("" + (TextUtils.isEmpty(orderInfo.remarks) ? "" : orderInfo.remarks));
                if (TextUtils.isEmpty(orderInfo.signPic)) {
                    footerBinding.layoutSign.setVisibility(View.GONE);
                } else {
                    footerBinding.layoutSign.setVisibility(View.VISIBLE);
                    // A stored signature path is turned into an absolute URL, and
                    // R.drawable.assets_menu_fail is used as the placeholder.
                    String signPicOne = AppHelper.toAbsoluteUrl(orderInfo.signPic);
                    ImageLoadUtils.loadUrlWithPlaceholder(getContext(), footerBinding.ivSign, signPicOne, R.drawable.assets_menu_fail);
                }
                // The discount rate is given to the adapter before the rows, so it is already set
                // when the data is bound.
                orderCategoryAdapter.setDiscountRate(orderInfo.getDiscount());
                orderCategoryAdapter.setData(categoryList);
                binding.rvOrderCategory.scrollToPosition(0);
                updatePriceSummary(true);
            } else {
                binding.tvNoProduct.setVisibility(View.VISIBLE);
                orderCategoryAdapter.setData((List<OrderCategory>) null);
                binding.btnShare.setVisibility(View.GONE);
                binding.layoutOrder.setVisibility(View.GONE);
            }
        } else {
            binding.layoutOrder.setVisibility(View.GONE);
            binding.layoutNoOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reacts to numeric outcome codes from the view model; only codes 1, 2, 3 and 5 have an
     * effect.
     */
    private void handleStatusEvent(Integer code) {
        switch (code) {
            // Removes the selected customer, empties the order view and reloads the first
            // remaining customer; with no customers left it returns without changing the customer
            // layouts.
            case 3: {
                int currentPosition = customerAdapter.getSelectedPosition();
                customerAdapter.removeItem(currentPosition);
                viewModel.selectedPosition.setValue(-1);
                orderCategoryAdapter.setData((List<OrderCategory>) null);
                binding.btnShare.setVisibility(View.GONE);
                binding.layoutOrder.setVisibility(View.GONE);
                orderCategoryAdapter.clear();
                if (customerAdapter.getData().size() <= 0) {
                    return;
                }
                selectCustomer(0);
                break;
            }
            // Also removes the selected customer, but when the list becomes empty it shows both
            // the no-customer and the no-order layouts.
            case 1: {
                int currentPosition = customerAdapter.getSelectedPosition();
                customerAdapter.removeItem(currentPosition);
                viewModel.selectedPosition.setValue(-1);
                if (customerAdapter.getData().size() <= 0) {
                    binding.layoutNoCustomer.setVisibility(View.VISIBLE);
                    binding.layoutOrder.setVisibility(View.GONE);
                    binding.layoutNoOrder.setVisibility(View.VISIBLE);
                    break;
                }
                selectCustomer(0);
                break;
            }
            // The order counts as saved: the button switches to submit and the share button
            // appears.
            case 2: {
                isDirty = false;
                updateSaveButton();
                break;
            }
            case 5: {
                footerBinding.layoutSign.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intention_new;
    }

    @Override
    protected Class<OrderActionViewModel> getViewModelClass() {
        return OrderActionViewModel.class;
    }

    /**
     * Driven by the deletedPosition LiveData: a category that still has lines is only redrawn, an
     * empty one is removed, and when no categories remain the no-order layout is shown; either way
     * the totals are recomputed without the manual price.
     */
    private void onCategoryChanged(@Nullable Integer position) {
        if (position != null) {
            OrderCategory category = orderCategoryAdapter.getItem(position);
            if (category.orderInfos != null && category.orderInfos.size() > 0) {
                orderCategoryAdapter.notifyItemChanged(position);
            } else {
                orderCategoryAdapter.removeItem(position);
                if (orderCategoryAdapter.getData().size() == 0) {
                    orderCategoryAdapter.clear();
                    binding.layoutOrder.setVisibility(View.GONE);
                    binding.layoutNoOrder.setVisibility(View.VISIBLE);
                }
            }
            isDirty = true;
            refreshSummary();
        }
    }

    @SuppressLint("")
    private void updatePriceSummary(boolean bChange) {
        updateSaveButton();
        float allOrderPrice = 0.f, reducePrice = 0.f, costPrice = 0;
        int pruductNumber = 0;
        binding.tvDiscount.setText(String.valueOf(orderInfo.getDiscount()));
        List<OrderCategory> orderCategories = orderInfo.getOrderCategoryList();
        if (orderCategories != null && orderCategories.size() > 0) {
            for (OrderCategory orderCategory : orderCategories) {
                if (orderCategory.orderInfos != null && orderCategory.orderInfos.size() > 0) {
                    for (Order order : orderCategory.orderInfos) {
                        if (order.orderProductStatus == 0) {
                            pruductNumber += order.number;
                            // The higher of sale and retail price counts toward the total, so a
                            // markup above retail price raises the total and adds nothing to the
                            // reduction.
                            allOrderPrice += Math.max(order.salePrice, order.retailPrice) * order.number;
                            if (order.salePrice < order.retailPrice) {
                                reducePrice += (order.retailPrice - order.salePrice) * order.number;
                            }
                        }
                    }
                }
            }
        }
        // The price-level reduction is added to the share of the remaining amount removed by the
        // discount; a discount of 100 leaves only the price-level reduction.
        costPrice = reducePrice + (100 - orderInfo.getDiscount()) / 100.f * (allOrderPrice - reducePrice);
        binding.tvProductCount.setText(getString(R.string.product_count, pruductNumber));
        binding.tvTotalPrice.setText(currencySymbol + CommonUtils.formatPrice(allOrderPrice));
        binding.tvOfferPrice.setText(currencySymbol + CommonUtils.formatPrice(costPrice));
        float dui_price = allOrderPrice - costPrice;
        binding.tvReducePrice.setText(currencySymbol + CommonUtils.formatPrice(dui_price));
        // With bChange true and a positive stored price, that price is shown; otherwise the
        // computed price is shown. For example, a stored 65 stays on load, but a later discount
        // edit shows the computed 72, while orderInfo.actualPrice itself is left unchanged.
        float fact_v = bChange && orderInfo.actualPrice > 0.f ? orderInfo.actualPrice : dui_price;
        binding.tvActualPrice.setText(currencySymbol + CommonUtils.formatPrice(fact_v));
        float totalDiscount = allOrderPrice - fact_v;
        // A negative discount is shown as 0; for example, an actual price of 110 on a total of 100
        // gives 0.
        binding.tvTotalDiscount.setText(getString(R.string.total_discount, CommonUtils.formatPrice(totalDiscount > 0 ? totalDiscount : 0)));
        // The total is struck through, and the reduced price is shown, only when the reduced price
        // is below the total; the paint flag is added or removed with a bit mask so other paint
        // flags are kept.
        if (dui_price < allOrderPrice) {
            binding.tvReducePrice.setVisibility(View.VISIBLE);
            binding.tvTotalPrice.setPaintFlags(binding.tvTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvReducePrice.setVisibility(View.GONE);
            binding.tvTotalPrice.setPaintFlags(binding.tvTotalPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // The surrounding row follows the visibility just given to the reduced-price label.
        if (binding.tvReducePrice.getVisibility() == View.VISIBLE) {
            binding.layoutReducePrice.setVisibility(View.VISIBLE);
        } else {
            binding.layoutReducePrice.setVisibility(View.GONE);
        }
    }

    /**
     * A search action reloads the list using the search field's text as the key; false is returned
     * either way, so the editor still runs its default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.onBindingRecycled();
            return false;
        }
        return false;
    }

    private void callCustomer(View view) {
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.phone)) {
            CommonUtils.callPhone(getActivity(), orderInfo.phone);
        }
    }

    /**
     * Mirrors the view model's selection into the adapter, so the delete and submit paths, which
     * read the adapter, match the row that selectCustomer checks.
     */
    private void onCustomerSelected(Integer selectedPosition) {
        customerAdapter.setSelectedPosition(selectedPosition);
    }

    /**
     * The argument bundle is empty; the fragment takes no parameters.
     */
    public static OrderEditFragment newInstance() {
        OrderEditFragment fragment = new OrderEditFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The footer is inflated with the order list as layout parent but not attached; showOrderInfo
     * adds it as the adapter footer once an order has products.
     */
    private void initFooterView() {
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footerview_order_new, binding.rvOrderCategory, false);
        footerBinding.tvPhone.setOnClickListener(this::callCustomer);
        footerBinding.btnFinish.setOnClickListener(this::onFooterButtonClick);
    }

    /**
     * Recomputes the totals while dropping any manual actual price from the labels; used after
     * discount and item edits.
     */
    private void refreshSummary() {
        updatePriceSummary(false);
    }

    /**
     * A dirty order shows a blue save button and hides sharing; a saved order shows a red submit
     * button and allows sharing. It runs at the start of each price recomputation, so sharing
     * stays hidden while edits are pending.
     */
    private void updateSaveButton() {
        binding.btnShare.setVisibility(isDirty ? View.GONE : View.VISIBLE);
        if (isDirty) {
            binding.tvSaveOrder.setBackgroundResource(R.color.order_blue);
            binding.tvSaveOrder.setText(R.string.save_order);
        } else {
            binding.tvSaveOrder.setBackgroundColor(Color.RED);
            binding.tvSaveOrder.setText(R.string.submit_order);
        }
    }

    /**
     * Creates both adapters and their listeners, then inflates the footer against the order list
     * and binds the buttons; item deletions go to the view model, and in-row changes mark the
     * order dirty and recompute the totals.
     */
    @Override
    protected void initView() {
        binding.etSearch.setOnEditorActionListener(this::onSearchEditorAction);
        binding.rvCustomer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        customerAdapter = new CustomerAdapter();
        binding.rvCustomer.setAdapter(customerAdapter);
        customerAdapter.setOnItemClickListener(editClickListener);
        customerAdapter.addChildClickViewIds(R.id.iv_edit);
        customerAdapter.setOnItemChildClickListener(itemChildClickListener);
        binding.layoutNoCustomer.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvOrderCategory.setLayoutManager(linearLayoutManager);
        orderCategoryAdapter = new OrderCategoryEditAdapter(new OrderCategoryEditAdapter.OnOrderActionListener() {
            @Override
            public void onDelete(int categoryPos, int orderPos) {
                // The category at categoryPos is passed along with both positions; the result
                // comes back through deletedPosition and onCategoryChanged.
                viewModel.deleteOrderItem(categoryPos, orderPos, orderCategoryAdapter.getItem(categoryPos));
            }

            @Override
            public void onChanged() {
                isDirty = true;
                refreshSummary();
            }
        });

        binding.rvOrderCategory.setAdapter(orderCategoryAdapter);
        initFooterView();
        binding.btnDelete.setOnClickListener(deleteClickListener);
        binding.tvSaveOrder.setOnClickListener(saveOrSubmitClickListener);
        binding.btnShare.setOnClickListener(sharePicClickListener);
        binding.tvDiscount.setOnClickListener(discountClickListener);
        binding.tvActualPrice.setOnClickListener(priceClickListener);
        // Tapping the hint swaps it for the editable search field.
        binding.tvSearchHint.setOnClickListener(this::onEmptyViewClick);
    }

    private void onEmptyViewClick(View view) {
        binding.tvSearchHint.setVisibility(View.GONE);
        binding.etSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Observers use the fragment as lifecycle owner, and a first load is started only after all of
     * them are registered, so the first results are received.
     */
    @Override
    protected void observeData() {
        viewModel.customers.observe(this, this::setCustomerList);
        viewModel.selectedPosition.observe(this, this::onCustomerSelected);
        viewModel.orderInfo.observe(this, this::showOrderInfo);
        viewModel.deletedPosition.observe(this, this::onCategoryChanged);
        viewModel.operationResult.observe(this, this::handleStatusEvent);
        onBindingRecycled();
    }

    @Override
    public void onBindingReady() {
        onBindingRecycled();
    }

    /**
     * Empties the customer list at once and then asks for customers that match the search text.
     * When the host is OrderManagerActivity, its start date, end date and user id replace the
     * session user and the empty dates; this method is the shared reload for search, retry,
     * returning from details and a new binding.
     */
    @Override
    public void onBindingRecycled() {
        customerAdapter.getData().clear();
        customerAdapter.notifyDataSetChanged();
        String key = binding.etSearch.getText().toString();
        String userId = UserSession.getInstance().getSysUserOnlyId();
        String endDate = "", startDate = "";
        if (getActivity() instanceof OrderManagerActivity) {
            OrderManagerActivity activity = (OrderManagerActivity) getActivity();
            startDate = activity.onRefresh();
            endDate = activity.getEndDate();
            userId = activity.getSysUserOnlyId();
        }
        viewModel.loadCustomers(key, startDate, endDate, userId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 101 matches the customer detail launch; the list is reloaded only on
        // RESULT_OK, and the call is still passed to the superclass.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            this.onBindingRecycled();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the no-customer layout is registered with this listener; tapping it retries the
        // load.
        if (v == binding.layoutNoCustomer) {
            this.onBindingRecycled();
        }
    }
}
