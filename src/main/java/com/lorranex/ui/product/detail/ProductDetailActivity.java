/*
 * Shows a swipeable pager of products, product groups and space solutions, with a side list, price
 * bar, spec pickers and a floating action menu for the current page. A caller hands the product
 * list over through the static productDataList. Each page's fragment reports its loaded model
 * through onResultData, which caches it in modelCache. refreshCurrentProduct rebuilds the side
 * list for the current page and auto-selects the first row, and onProductSelected routes each row
 * to showModel and bindModel, which fill the price, info text and spec tags. Results from
 * ProductActionViewModel come back through the LiveData observers registered in initData. An
 * optional timer pages through the list in immersive mode.
 */
package com.lorranex.ui.product.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.common.MediaPlayerManager;
import com.lorranex.common.PermissManager;
import android.support.v4.app.helper.MainViews;
import android.support.v4.app.popup.CommonPopup;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.king.zxing.util.CodeUtils;
import com.lorranex.databinding.ActivityProductDetailBinding;
import com.lorranex.listener.OnFragmentInteractionListener;
import com.lorranex.ui.product.detail.adapter.SpecsImageAdapter;
import com.lorranex.ui.product.detail.adapter.TagSelectedAdapter;
import com.lorranex.ui.product.detail.adapter.FastImageAdapter;
import com.lorranex.ui.product.detail.adapter.SpecTagAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.FloatManager2;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.Category;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.ObjectInfo;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.common.model.ProductProperty;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductSolutionItem;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.other.CenterLayoutManager;
import com.lorranex.ui.customer.SelectedCustomerActivity;
import com.lorranex.ui.diy.DiyCameraActivity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.product.add.ProductEditActivity;
import com.lorranex.ui.product.detail.adapter.ProductFragmentPageAdapter;
import com.lorranex.ui.product.detail.fragment.ProductDetailFragment;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.Logger;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.SharePicDialog;
import com.lorranex.weight.dialogs.UpdateSalePriceDialog;
import com.lorranex.xintui.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class ProductDetailActivity extends BaseActivity<ActivityProductDetailBinding, ProductActionViewModel> implements OnFragmentInteractionListener {
    /**
     * Static so the starter methods can hand the list over without putting it in the Intent, which
     * carries only the position. initView finishes the screen when this is null. onDestroy clears
     * it unless configChanging is set.
     */
    private static List<ProductData> productDataList;
    /**
     * Maps objectOnlyId to the model a page fragment reported through onResultData.
     * refreshCurrentProduct can only build the side list once the current page's entry is here.
     */
    private final Map<String, BaseModel> modelCache = new HashMap<>();
    /**
     * Index of the visible pager page, used everywhere to look up the current
     * ProductDetailFragment through pagerAdapter.
     */
    private int currentPosition = 0;
    private ProductData currentProductData;
    private ProductFragmentPageAdapter pagerAdapter;
    private TagSelectedAdapter productListAdapter;
    private SpecsImageAdapter propertyAdapter;
    private CenterLayoutManager propertyLayoutManager;
    private FastImageAdapter thumbnailAdapter;
    private CenterLayoutManager thumbnailLayoutManager;

    // 当前选中的商品
    private BaseModel currentModel;
    /**
     * Last ProductCommonDetail bound by bindModel. resetPropertyTags2 falls back to it when a spec
     * selection is undone, and deselecting a side-list row sets it to null.
     */
    private BaseModel currentGroupModel;
    /**
     * The model that price, share, cart, edit and DIY actions act on. bindModel sets it to the
     * solution item when one is given, otherwise to the bound model.
     */
    private BaseModel currentDetailModel;

    private CommonPopup funcPopup;
    /**
     * True while the page indicator, side list, action menu, thumbnails, spec strip and price
     * wrapper are hidden. bindModel and onRefreshImages read it so they do not show those views
     * again.
     */
    private boolean immersive;
    /**
     * Last side-list row passed to onProductSelected. playContentDocument uses it as the row that
     * plays music.
     */
    private int selectedItemIndex = -1;
    /**
     * One single-select TagFlowLayout per property name, filled by buildPropertyTags.
     * resetPropertyTags creates or clears it, and it must run first because buildPropertyTags adds
     * to this list.
     */
    private List<TagFlowLayout> tagLayouts;
    /**
     * Non-null only while auto play is running. stopAutoPlay's return value depends on this.
     */
    private Timer autoPlayTimer;
    private MediaPlayerManager audioPlayer;
    /**
     * Set when a spec is chosen by code (one spec or a full tag match) rather than from the strip.
     * resetPropertyTags2 goes back to the group model only while it is set.
     */
    private boolean isAutoSelecting;
    /**
     * Present only when opened through startFromMenu. A non-empty value enables the edit button
     * and cloneMenuProduct.
     */
    private String menuOnlyId;
    /**
     * Kept so onPasswordVerified can dismiss the password prompt before opening the price editor.
     */
    private InputDialog priceInputDialog;

    private OnItemChildClickListener itemChildClickListener =
            (adapter, view, position) -> onTagItemClick(adapter, view, position);

    /**
     * Called by the page fragment on a tap, so tapping an image enters or leaves immersive mode.
     */
    @Override
    public void onPageClick() {
        toggleImmersiveMode();
    }

    /**
     * Returns whether a timer was running, so onPause leaves immersive mode only when auto play
     * had put the screen there.
     */
    private boolean stopAutoPlay() {
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
            autoPlayTimer = null;
            return true;
        }
        return false;
    }

    /**
     * Reads the shown price and the cost and retail prices of the detail model. Editing is allowed
     * only when the model's companyOnlyId equals the user's company. Any other model type keeps
     * the user's own company id as onlyId, so the dialog stays editable for it.
     */
    private void showPriceEditDialog() {
        String string = binding.tvPrice.getText().toString();

        float cost = 0;
        float retail = 0;
        String onlyId = userSession.getCompanyId();
        if (currentDetailModel instanceof ProductDetail) {
            ProductDetail productDetail = (ProductDetail) currentDetailModel;
            cost = productDetail.costPrice;
            retail = productDetail.retailPrice;
            onlyId = productDetail.companyOnlyId;
        } else if (currentDetailModel instanceof ProductSolutionItem) {
            ProductSolutionItem solutionItem = (ProductSolutionItem) currentDetailModel;
            cost = solutionItem.costPriceInfo;
            retail = solutionItem.retailPriceInfo;
            onlyId = solutionItem.companyOnlyId;
        }


        boolean isShow = Objects.equals(onlyId, userSession.getCompanyId());

        String message = "";

        if (!isShow) {
            // Shown for products from another company, explaining that their price comes from the
            // premium factor in the user centre.
            message = "此商品不支持改价\n如需改价请在：个人中心>溢价系数 修改\n规则：显示价格=批发价*溢价系数";
        }

        new UpdateSalePriceDialog(this, cost, retail, string, isShow, message, new UpdateSalePriceDialog.SaleListener() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String input) {
                // A request is sent only when the parsed input differs from the shown price, so
                // confirming an unchanged price does nothing. The new price returns through
                // ratingLiveData to applySalePrice.
                float price = CommonUtils.parseAmount(input);
                if (price != Float.parseFloat(string)) {
                    if (currentDetailModel instanceof ProductDetail) {
                        ProductDetail productDetail = (ProductDetail) currentDetailModel;
                        viewModel.updateRating(productDetail.onlyId, price);
                    } else if (currentDetailModel instanceof ProductSolutionItem) {
                        ProductSolutionItem solutionItem = (ProductSolutionItem) currentDetailModel;
                        viewModel.updateRatingWithComment(solutionItem.productSolutionOnlyId, solutionItem.onlyId, price);
                    }

                }
            }
        }).show();

    }

    /**
     * Builds a share link that depends on the model type and the user's company and user ids. A
     * password is attached only when pwdShow is set. The dialog opens only when the user holds the
     * share permission and the model's isShare is true. Every other case ends at the no-permission
     * toast.
     */
    private void showShareDialog() {
        if (PermissManager.getInstance().isShareProductPicture()) {
            String url = "";
            String name = "";
            String pwd = "";
            boolean isShare = false;

            if (currentDetailModel instanceof ProductDetail) {
                ProductDetail productDetail = (ProductDetail) currentDetailModel;
                url = AppHelper.buildProductInfoUrl(userSession.getCompanyId(), productDetail.onlyId, UserInfoManager.getInstance().getUserId());
                name = productDetail.name;
                isShare = productDetail.isShare;
                if (productDetail.pwdShow)
                    pwd = productDetail.sharePwd;
            } else if (currentDetailModel instanceof ProductCommonDetail) {
                ProductCommonDetail productCommonDetail = (ProductCommonDetail) currentDetailModel;

                url = AppHelper.buildProductInfoUrlType2(userSession.getCompanyId(), productCommonDetail.onlyId, UserInfoManager.getInstance().getUserId());
                name = productCommonDetail.name;
                isShare = productCommonDetail.isShare;
                if (productCommonDetail.pwdShow)
                    pwd = productCommonDetail.sharePwd;
            } else if (currentDetailModel instanceof ProductSolutionDetail) {
                ProductSolutionDetail solutionDetail = (ProductSolutionDetail) currentDetailModel;
                url = AppHelper.buildSolutionShareUrl(userSession.getCompanyId(), solutionDetail.onlyId, UserInfoManager.getInstance().getUserId(), solutionDetail.name);
                name = solutionDetail.name;
                isShare = solutionDetail.isShare;
                if (solutionDetail.pwdShow)
                    pwd = solutionDetail.sharePwd;
            } else if (currentDetailModel instanceof ProductSolutionItem) {

                ProductSolutionItem solutionItem = (ProductSolutionItem) currentDetailModel;
                url = AppHelper.buildSolutionShareUrl(userSession.getCompanyId(), solutionItem.productSolutionOnlyId, UserInfoManager.getInstance().getUserId(), solutionItem.setMealName);
                name = solutionItem.setMealName;

            }

            if (isShare) {
                // When sharing is allowed but no link was built, the method returns with no dialog
                // and no toast.
                if (!TextUtils.isEmpty(url)) {
                    //弹出对话框
                    String path = ((ProductDetailFragment) pagerAdapter.getCurrentFragment(currentPosition)).getCurrentImageUrl();
                    // The picture uses the image now shown by the current page fragment. The QR
                    // code encodes the same link at 150dp.
                    SharePicDialog dialog = new SharePicDialog(this, 2, name,
                            CodeUtils.createQRCode(url, CommonUtils.dpToPx(this, 150.0F)), url, path, pwd);
                    dialog.show();
                }
                return;
            }
        }
        ToastUtils.showToastRes(R.string.share_no_permiss);
    }

    private void shareCurrentProduct() {
        showShareDialog();
    }

    private void openDiyCamera() {

        // DIY needs AR images. Without them the tap does nothing, and bindModel hides the DIY
        // button in that case too.
        if (null != currentDetailModel && null != currentDetailModel.productImageList && null != currentDetailModel.productImageList.arImageItems && currentDetailModel.productImageList.arImageItems.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android M and later, without camera permission the user is asked first and
                // the method returns. The camera screen then opens only on a later tap once
                // permission is held.
                if (!CommonUtils.hasPermissions(this, new String[]{Manifest.permission.CAMERA})) {
                    //没有相机权限，提示用户需要允许权限
                    DialogUtils.showDialog(this, "相机权限申请", "DIY功能需要用到相机权限，需要申请相机权限，是否进行申请？", "取消", "申请", () -> requestCameraPermission());
                    return;
                }

            }
            Intent intent = new Intent(this, DiyCameraActivity.class);
            // The cast requires arImageItems to be an ArrayList at runtime; any other List type
            // throws here.
            intent.putStringArrayListExtra("images", (ArrayList<String>) currentDetailModel.productImageList.arImageItems);
            ActivityNavigator.startActivity(this, intent);

        }


    }

    private void requestCameraPermission() {
        // Request code 103 identifies this camera permission request.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 103);
    }

    private void restartAutoPlay() {
        startAutoPlay();
    }

    private void cloneMenuProduct() {
        // Outside menu mode there is nothing to clone. The permission answer arrives through
        // isAllowAddProductPermiss and leads to openProductEdit.
        if (TextUtils.isEmpty(menuOnlyId)) return;
        viewModel.checkAddProductPremiss(menuOnlyId);
    }

    private void openUserCenterOrLogin() {
        if (UserInfoManager.getInstance().isLogin()) {
            UserCenterActivity.start(this);
        } else {
            goLogin();
        }
    }

    private void openOrderManager() {
        if (PermissManager.getInstance().isOrederManager()) {
            // Passes true here and false from addShopping, so the view model can tell the
            // order-manager entry from the add-to-cart entry.
            viewModel.checkOpenOrder(true);
        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }

    /**
     * Applies a price confirmed by the server. The new price is written into the page's
     * ProductData entry as well as the model, so the value is kept for that page.
     */
    private void applySalePrice(float price) {
        productDataList.get(currentPosition).productPrice = price;
        if (currentDetailModel instanceof ProductDetail) {
            ProductDetail productDetail = (ProductDetail) currentDetailModel;
            productDetail.salePrice = price;
            String formatPrice = CommonUtils.formatPrice(productDetail.salePrice);
            binding.tvPrice.setText(formatPrice);

            showPriceText(formatPrice, productDetail.isShowPrefix());

            // The retail price is shown struck through only when it is above the sale price, for
            // example retail 120 over sale 99.
            if (productDetail.retailPrice > productDetail.salePrice) {
                binding.tvOldPrice.setVisibility(View.VISIBLE);
                binding.tvOldPrice.setText(CommonUtils.formatPrice(productDetail.retailPrice));
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                binding.tvOldPrice.setVisibility(View.GONE);
                // TextViews are reused across products, so the strike flag is masked off
                // explicitly instead of only hiding the view.
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        } else if (currentDetailModel instanceof ProductSolutionItem) {
            ProductSolutionItem solutionItem = (ProductSolutionItem) currentDetailModel;
            solutionItem.salePrice = price;
            // A sale price of zero or less falls back to the cost price. Example: sale 0, cost 80,
            // retail 100 shows 80 with 100 struck through.
            float salePrice = solutionItem.salePrice > 0 ? solutionItem.salePrice : solutionItem.costPriceInfo;
            binding.tvPrice.setText(CommonUtils.formatPrice(salePrice));
            showPriceText(CommonUtils.formatPrice(salePrice), solutionItem.isShowPrefix());

            if (salePrice < solutionItem.retailPriceInfo) {
                binding.tvOldPrice.setVisibility(View.VISIBLE);
                binding.tvOldPrice.setText(CommonUtils.formatPrice(solutionItem.retailPriceInfo));
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                binding.tvOldPrice.setVisibility(View.GONE);
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

        }
    }

    public static void startForResult(Activity activity, int position, int requestCode, List<ProductData> data, View view) {
        // With a null or empty list nothing starts and the static list is left unchanged.
        if (data == null || data.size() <= 0) return;
        productDataList = data;
        final Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("position", position);
        if (null != view) {

            // When a view is given it becomes the shared element of the transition under the name
            // "bottomView".
            activity.startActivityForResult(intent, requestCode, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "bottomView").toBundle());
        } else {
            activity.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * Like startForResult but also passes menuOnlyId, and starts without a request code.
     */
    public static void startFromMenu(Activity activity, int position, List<ProductData> data, String menuOnlyId, View view) {
        if (data == null || data.size() <= 0) return;
        productDataList = data;
        final Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("menuOnlyId", menuOnlyId);
        if (null != view) {

            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "bottomView").toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press collapses the open content panel. Only a press with the panel
        // closed leaves the screen.
        if (productListAdapter.isShowContentView()) {
            productListAdapter.switchTagState();
            refreshPanels();
        } else super.onBackPressed();
    }

    @Override
    public void onRefreshImages(Fragment fragment, List<String> images) {
        // Neighbour pages load too (offscreen limit 1), so only images from the visible page's
        // fragment update the thumbnail strip.
        if (fragment != pagerAdapter.getCurrentFragment(currentPosition)) return;
        if (!immersive) {
            // The thumbnail strip is shown only for two or more images and never while immersive.
            binding.rvFastImage.setVisibility(images != null && images.size() > 1 ? View.VISIBLE : View.GONE);
        }
        thumbnailAdapter.setList(images);
    }

    @Override
    public void onResultData(String productId, BaseModel data) {
        // 缓存
        this.modelCache.put(productId, data);
        Fragment selectedFragment = pagerAdapter.getCurrentFragment(currentPosition);

        // 刷新商品
        if (selectedFragment != null) {
            currentProductData = ((ProductDetailFragment) selectedFragment).getProductData();
            // Results for off-screen pages are only cached. The side list is rebuilt only when the
            // result matches the visible page's objectOnlyId.
            if (currentProductData != null && productId.equals(currentProductData.objectOnlyId)) {
                refreshCurrentProduct();
            }
        }
    }

    /**
     * Set in onSaveInstanceState so onDestroy keeps the static product list when the activity is
     * being recreated.
     */
    private boolean configChanging = false;

    @Override
    protected Class<ProductActionViewModel> getViewModelClass() {
        return ProductActionViewModel.class;
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        configChanging = false;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only marks the coming destroy as a recreation. Nothing is written to outState.
        configChanging = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * With several specs this groups their properties by name for the multi-row tag picker. Names
     * keep first-seen order, and a value is added once per name, based on the List.contains
     * equality of ProductProperty. Example: specs {color red, size L} and {color blue, size L}
     * give names [color, size] and the map color→[red, blue], size→[L].
     */
    public void showPropertyGroups(List<ProductAndProerty> specsList) {
        if (specsList == null || specsList.size() <= 0) return;

        if (specsList.size() > 1) {
            List<ProductAndProerty> tempSpecsList = new ArrayList<>();
            Map<String, List<ProductProperty>> propertyMap = new HashMap<>();
            List<String> propertyNameList = new ArrayList<>();
            for (int index = 0; index < specsList.size(); index++) {
                ProductAndProerty productAndProerty = specsList.get(index);
                if (productAndProerty.propertyList != null && productAndProerty.propertyList.size() > 0) {
                    // Only specs that have properties reach buildPropertyTags, so a spec without
                    // properties can never be matched by tags.
                    tempSpecsList.add(productAndProerty);
                    for (ProductProperty proerty : productAndProerty.propertyList) {
                        String propertyName = proerty.propertyName;
                        if (!propertyNameList.contains(propertyName))
                            propertyNameList.add(propertyName);
                        List<ProductProperty> spesList = propertyMap.get(propertyName);
                        if (spesList == null) {
                            spesList = new ArrayList<>();
                            spesList.add(proerty);
                            propertyMap.put(propertyName, spesList);
                        } else {
                            if (!spesList.contains(proerty))
                                spesList.add(proerty);
                        }
                    }
                }
            }

            // 构建Tag
            buildPropertyTags(tempSpecsList, propertyNameList, propertyMap);
        } else {
            // A single spec needs no picker. It is selected straight away and marked as
            // auto-selected.
            ProductAndProerty proerty = specsList.get(0);
            isAutoSelecting = true;
            selectProperty(proerty, -1);
        }
    }

    public void addShopping(View view) {
        // A cart action needs a concrete product or solution item, not a group or whole solution.
        if (hasSelectedProduct()) {
            if (PermissManager.getInstance().isOrederManager()) {
                viewModel.checkOpenOrder(false);
            } else {
                ToastUtils.showToastRes(R.string.share_no_permiss);
            }

        } else {
            ToastUtils.showToast("请选择商品");
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView(Bundle savedInstanceState) {
        // The static list is null after a destroy that was not a recreation, for example a
        // restored process, so the screen closes at once.
        if (productDataList == null) {
            finish();
            return;
        }

        configChanging = false;

        Intent intent = getIntent();

        currentPosition = intent.getIntExtra("position", 0);
        menuOnlyId = intent.getStringExtra("menuOnlyId");
        audioPlayer = MediaPlayerManager.getInstance().init(this);
        // ViewPager
        binding.viewpager1.setOffscreenPageLimit(1);
        // Page changes drive refreshCurrentProduct. The listener registered here is the ViewPager
        // one.
        binding.viewpager1.addOnPageChangeListener(viewPagerPageListener);

        binding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new TagSelectedAdapter();
        // The footer is an inflated empty layout added after the last side-list row.
        productListAdapter.addFooterView(createEmptyFooter());
        productListAdapter.setOnItemClickListener(itemClickListener);
        // Only the detail icon and the option row of a side-list row raise child clicks, which
        // onTagItemClick tells apart by view id.
        productListAdapter.addChildClickViewIds(new int[]{R.id.iv_tag_detail, R.id.rl_option});
        productListAdapter.setOnItemChildClickListener(itemChildClickListener);

        binding.rvTag.setAdapter(productListAdapter);
        // The listener returns false, so the scroll view still scrolls. A tap only collapses the
        // panel.
        binding.detail.detailScrollView.setOnTouchListener((v, event) -> onPagerTouch(v, event));

        propertyLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);

        binding.rvSpecs.setLayoutManager(propertyLayoutManager);
        binding.rvSpecs.setAdapter(propertyAdapter = new SpecsImageAdapter());
        propertyAdapter.setOnItemClickListener((adapter, view, position) -> onPropertyItemClick(adapter, view, position));


        thumbnailLayoutManager = new CenterLayoutManager(this);
        binding.rvFastImage.setLayoutManager(thumbnailLayoutManager);
        binding.rvFastImage.setAdapter(thumbnailAdapter = new FastImageAdapter());
        thumbnailAdapter.setOnItemClickListener((adapter, view, position) -> onThumbnailClick(adapter, view, position));

    }

    private void buildPropertyTags(List<ProductAndProerty> specsList, List<String> propertyNameList, Map<String, List<ProductProperty>> propertyMap) {
        if (specsList.size() <= 0 || propertyNameList.size() <= 0 || propertyMap.size() <= 0) return;
        // The first spec's values decide which tag starts selected in each row.
        List<ProductProperty> selectedSpecList = specsList.get(0).propertyList;
        for (String proerty1 : propertyNameList) {
            // 每行属性选择
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.bottomMargin = CommonUtils.dpToPx(this, 5.0F);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(params1);

            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            textView.setTextColor(Color.WHITE);
            textView.setText(proerty1 + "：");
            linearLayout.addView(textView, params);

            TagFlowLayout tagFlowLayout = new TagFlowLayout(this);
            // The property name is stored as the layout's tag. Other methods read it back to find
            // the row's values in propertyMap.
            tagFlowLayout.setTag(proerty1);
            tagFlowLayout.setMaxSelectCount(1);
            tagFlowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tagFlowLayout.setTag(proerty1);
            List<ProductProperty> spesList = propertyMap.get(proerty1);


            // 选中的
            int selectedIndex = -1;
            // Takes the index, in this row's value list, of the first of the first spec's
            // properties found there, or -1 when none are.
            if (selectedSpecList != null && selectedSpecList.size() > 0 &&
                    spesList != null && spesList.size() > 0) {
                for (int index = 0; index < selectedSpecList.size(); index++) {
                    ProductProperty property = selectedSpecList.get(index);
                    int found = spesList.indexOf(property);
                    if (found > -1) {
                        selectedIndex = found;
                        break;
                    }
                }
            }

            tagFlowLayout.setAdapter(new SpecTagAdapter(this, selectedIndex, spesList));
            // Each row's selection change re-filters the other rows against the full spec list and
            // propertyMap.
            tagFlowLayout.setOnSelectListener(selectPosSet -> onPropertyTagSelected(tagFlowLayout, specsList, propertyMap, selectPosSet));


            tagLayouts.add(tagFlowLayout);
            linearLayout.addView(tagFlowLayout);
            binding.detail.specsLayout.addView(linearLayout);
        }
        // 同步选中的规格
        syncPropertyTags(specsList);
    }

    private void bindModel(BaseModel baseModel, ProductSolutionItem solutionItem, boolean isShowPrice) {
        bindModel(baseModel, solutionItem, isShowPrice, true);

    }

    private void bindModel(BaseModel baseModel, ProductSolutionItem solutionItem, boolean isShowPrice, boolean isShowSize) {

        // The solution item, when given, is the object that price and cart actions act on, even
        // though the solution is what gets bound.
        if (solutionItem != null) {
            currentDetailModel = solutionItem;
        } else {

            currentDetailModel = baseModel;
        }
        // Callers pass false to keep the current spec rows, for example when a tag deselection
        // rebinds the model.
        if (isShowPrice)
            resetPropertyTags();
        // currentDetailModel is already updated, so a null model leaves it null and the action
        // buttons unchanged.
        if (baseModel == null) return;
        if (baseModel.productImageList != null && baseModel.productImageList.arImageItems != null && baseModel.productImageList.arImageItems.size() > 0) {

            binding.clProductAction.diyButton.setVisibility(View.VISIBLE);
        } else {

            binding.clProductAction.diyButton.setVisibility(View.GONE);
        }

        binding.clProductAction.shareButton.setVisibility(PermissManager.getInstance().isShareProductPicture() ? View.VISIBLE : View.GONE);

        // 商品
        String productInfo = "";
        if (baseModel instanceof ProductDetail) {
            Logger.log("--------------------商品");
            ProductDetail productDetail = (ProductDetail) baseModel;

            // The edit button appears only in menu mode, for the user's own company's product,
            // with the add-product permission.
            if (!TextUtils.isEmpty(menuOnlyId) && userSession.getCompanyId().equals(productDetail.companyOnlyId)) {
                binding.clProductAction.editButton.setVisibility(PermissManager.getInstance().isAddProduct() ? View.VISIBLE : View.GONE);
            } else {
                binding.clProductAction.editButton.setVisibility(View.GONE);
            }

            // The shopping bar follows the side panel: visible only while its content view is
            // shown.
            binding.llShopping.setVisibility(productListAdapter.isShowContentView() ? View.VISIBLE : View.GONE);

            if (PermissManager.getInstance().isViewProductManager()) {

                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);
                showVipPrice(true, productDetail.isShowPrefix());

            } else {

                binding.llPrice.setVisibility(View.GONE);
                binding.tvUnit.setVisibility(View.GONE);
                showVipPrice(false, productDetail.isShowPrefix());
            }
            // The price wrapper stays hidden while immersive even if the user may see prices.
            binding.llPriceW.setVisibility(!immersive && PermissManager.getInstance().isViewProductManager() ? View.VISIBLE : View.GONE);

            viewModel.loadFavoriteCount(productDetail.onlyId);

            binding.tvPrice.setText(CommonUtils.formatPrice(productDetail.salePrice));
            showPriceText(CommonUtils.formatPrice(productDetail.salePrice), productDetail.isShowPrefix());
            binding.tvUnit.setText((TextUtils.isEmpty(productDetail.unit) ? "" : productDetail.unit));

            if (productDetail.retailPrice > productDetail.salePrice) {
                binding.tvOldPrice.setVisibility(View.VISIBLE);
                binding.tvOldPrice.setText(CommonUtils.formatPrice(productDetail.retailPrice));
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                binding.tvOldPrice.setVisibility(View.GONE);
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            productInfo = productDetail.makeProductInfo(userSession.productFormInit);
            binding.detail.infoText.setText(productInfo);
        }
        // 商品组
        else if (baseModel instanceof ProductCommonDetail) {
            Logger.log("--------------------商品组");
            binding.clProductAction.editButton.setVisibility(View.GONE);
            // Remembered so that undoing a spec selection can show the group again through
            // resetPropertyTags2.
            currentGroupModel = baseModel;
            binding.llShopping.setVisibility(View.GONE);
            clearPriceText();

            ProductCommonDetail productCommonDetail = (ProductCommonDetail) baseModel;
            binding.detail.infoText.setText(productCommonDetail.makeProductInfo());
            // When false, the spec strip and tags are left as they are, as for the deselect and
            // restore paths.
            if (isShowSize) {
                // The horizontal quick-switch strip is filled only for quick-switch groups with
                // more than one spec. Otherwise it is emptied and hidden.
                if (productCommonDetail.isQuickSwitchGoods && productCommonDetail.productAndProertyList != null && productCommonDetail.productAndProertyList.size() > 1) {
                    propertyAdapter.setList(productCommonDetail.productAndProertyList);
                    binding.rvSpecs.setVisibility(View.VISIBLE);
                } else {
                    propertyAdapter.setList(null);
                    binding.rvSpecs.setVisibility(View.GONE);

                }

                // Groups whose spec count reaches the threshold from LiveDataManager.getInstance().getMaxProperty() get the multi-row
                // property tag picker. Smaller groups get one flat list of spec choices.
                if (productCommonDetail.productAndProertyList != null && productCommonDetail.productAndProertyList.size() >= LiveDataManager.getInstance().getMaxProperty()) {
                    showPropertyGroups(productCommonDetail.productAndProertyList);

                } else {
                    MainViews.addPropertyTags(binding.detail.specsLayout, productCommonDetail.getTagName(), productCommonDetail.productAndProertyList, t -> onPropertyObjectPicked(t));
                }
            }

        }

        // 空间方案
        else if (baseModel instanceof ProductSolutionDetail) {
            binding.clProductAction.editButton.setVisibility(View.GONE);

            Logger.log("--------------------空间方案");
            binding.llShopping.setVisibility(View.GONE);
            clearPriceText();
            ProductSolutionDetail solutionDetail = (ProductSolutionDetail) baseModel;
            productInfo = solutionDetail.makeProductInfo(userSession.productSolutionFormInit);
            // Price, tags and cart are handled only when a solution item with objects was given. A
            // bare solution shows only its info text.
            if (solutionItem != null && solutionItem.objectInfoList != null && solutionItem.objectInfoList.size() > 0) {
                // 构建Tag
                if (isShowPrice)
                    MainViews.addProductTags(ProductDetailActivity.this, binding.detail.specsLayout, solutionItem.objectInfoList, t -> onSolutionObjectPicked(t));
                // The tag row is built only when isShowPrice is true, so a tag deselection that
                // rebinds with false keeps the existing row.
                binding.llShopping.setVisibility(productListAdapter.isShowContentView() ? View.VISIBLE : View.GONE);

                if (PermissManager.getInstance().isViewProductManager()) {

                    binding.llPrice.setVisibility(View.VISIBLE);
                    binding.tvUnit.setVisibility(View.VISIBLE);
                    showVipPrice(true, solutionItem.isShowPrefix());

                } else {

                    binding.llPrice.setVisibility(View.GONE);
                    binding.tvUnit.setVisibility(View.GONE);
                    showVipPrice(false, solutionItem.isShowPrefix());
                }
                binding.llPriceW.setVisibility(!immersive && PermissManager.getInstance().isViewProductManager() ? View.VISIBLE : View.GONE);

                viewModel.loadFavoriteCount(solutionItem.onlyId);

                // Sums each object's sale price, or its retail price when the sale price is zero
                // or less, times its count. Example: A sale 50×2 plus B retail 30×1 gives 130. The
                // builder collects "A*2+B*1+".
                StringBuilder sb = new StringBuilder();
                float totalPrice = 0;
                for (ObjectInfo objectInfo : solutionItem.objectInfoList) {
                    sb.append(objectInfo.skuModel);
                    sb.append("*");
                    sb.append(objectInfo.count);
                    sb.append("+");
                    totalPrice += (objectInfo.salePrice > 0 ? objectInfo.salePrice : objectInfo.retailPrice) * objectInfo.count;

                }

                binding.tvPrice.setText(CommonUtils.formatPrice(totalPrice));
                showPriceText(CommonUtils.formatPrice(totalPrice), solutionItem.isShowPrefix());
                binding.tvUnit.setText("");
                // The item's retail price is struck through only when it exceeds the computed
                // total.
                if (totalPrice < solutionItem.retailPriceInfo) {
                    binding.tvOldPrice.setVisibility(View.VISIBLE);
                    binding.tvOldPrice.setText(CommonUtils.formatPrice(solutionItem.retailPriceInfo));
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {
                    binding.tvOldPrice.setVisibility(View.GONE);
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }

                // objectInfoList is non-empty here, so the builder holds at least one trailing
                // "+", which substring removes.
                productInfo += solutionItem.setMealName + "：" + sb.substring(0, sb.length() - 1);

            }

            binding.detail.infoText.setText(productInfo);
        } else {
            return;
        }


    }

    private void showModel(BaseModel model) {
        // Observer entry for resultLiveData. A null result is ignored, so the current display
        // stays.
        if (model != null) {
            showModel(model, true);
        }
    }

    private void showModel(BaseModel baseModel, boolean isShowData) {
        showModel(baseModel, null, isShowData, true);
    }


    /**
     * Handles a single product loaded for a spec or a solution object. The page fragment gets the
     * product or null. A null result shows a "no such spec" toast and hides the info text.
     */
    private void showProductDetail(ProductDetail productDetail) {

        ProductDetailFragment fragment = (ProductDetailFragment) pagerAdapter.getCurrentFragment(currentPosition);
        if (fragment != null) {
            fragment.updateData(productDetail);
        }
        if (productDetail != null) {
            // Unboxes flagLiveData's value, so the view model must have set it before a product
            // arrives.
            bindModel(productDetail, viewModel.flagLiveData.getValue().booleanValue());
            binding.detail.infoText.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast("无此规格数据");
            binding.detail.infoText.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData(Bundle savedInstanceState) {
        // The observers are registered before the adapter so no result posted during the first
        // page setup is missed.
        viewModel.favoriteCountLiveData.observe(this, integer -> onCartCountChanged(integer));
        viewModel.shareStatusLiveData.observe(this, integer -> onPopupMenuItem(integer));
        viewModel.productDetailLiveData.observe(this, productDetail -> showProductDetail(productDetail));
        viewModel.contentDetailLiveData.observe(this, detail -> playContentDocument(detail));
        viewModel.resultLiveData.observe(this, model -> showModel(model));

        viewModel.checkPwdSucc.observe(this, res -> onPasswordVerified(res));
        viewModel.isAllowAddProductPermiss.observe(this, res -> onEditPermissionResult(res));
        viewModel.ratingLiveData.observe(this, price -> applySalePrice(price));

        pagerAdapter = new ProductFragmentPageAdapter(getSupportFragmentManager(), productDataList);
        binding.viewpager1.setAdapter(pagerAdapter);
        // No animation, so the pager opens directly on the tapped product.
        binding.viewpager1.setCurrentItem(currentPosition, false);
        // ViewPager does not report onPageSelected for the item it is already on, so the label for
        // position 0 is set here. Other positions get it from the listener.
        if (currentPosition == 0) {
            if (productDataList != null && productDataList.size() > 0)
                binding.tvPage.setText("1/" + productDataList.size());
        }
    }

    private void onEditPermissionResult(Boolean granted) {
        // Answer to the cloneMenuProduct permission check.
        if (granted) {
            openProductEdit();
        } else {
            ToastUtils.showToast("暂无权限");
        }
    }


    private void onPasswordVerified(Boolean res) {
        if (res) {
            // Only a verified password opens the price editor. A false result leaves the prompt
            // open.
            if (priceInputDialog != null && priceInputDialog.isShowing())
                priceInputDialog.dismiss();
            showPriceEditDialog();
        }

    }

    private void onPopupMenuItem(Integer res) {
        // Codes posted by shareStatusLiveData. 1 picks a customer under request code 101, handled
        // in onActivityResult. 2 reloads the favourite count of the current product or item. 3
        // opens order management with the password the view model holds.
        switch (res) {
            case 1:
                SelectedCustomerActivity.start(this, 101);
                break;
            case 2: {
                if (currentDetailModel != null) {
                    if (currentDetailModel instanceof ProductDetail) {
                        viewModel.loadFavoriteCount(((ProductDetail) currentDetailModel).onlyId);
                    } else if (currentDetailModel instanceof ProductSolutionItem) {
                        viewModel.loadFavoriteCount(((ProductSolutionItem) currentDetailModel).onlyId);
                    }
                }

                break;
            }
            case 3: {
                OrderManagerActivity.start(this, viewModel.orderPassword);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: {
                // Up and down scroll the current page's fragment. Both key actions are consumed,
                // but only ACTION_DOWN acts, so one press moves once.
                if (action == KeyEvent.ACTION_DOWN) {
                    Fragment fragment = pagerAdapter.getCurrentFragment(currentPosition);
                    if (fragment != null) {
                        ((ProductDetailFragment) fragment).up();
                    }
                }
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                if (action == KeyEvent.ACTION_DOWN) {
                    Fragment fragment = pagerAdapter.getCurrentFragment(currentPosition);
                    if (fragment != null) {
                        ((ProductDetailFragment) fragment).down();
                    }
                }
                return true;
            }
            default: {
                break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 页面切换
     */
    private ViewPager.OnPageChangeListener viewPagerPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Audio from the previous page's document is paused before switching.
            audioPlayer.pause();
            currentPosition = position;
            if (productDataList != null && productDataList.size() > 0)
                binding.tvPage.setText((currentPosition + 1) + "/" + productDataList.size());
            Fragment selectedFragment = pagerAdapter.getCurrentFragment(position);
            if (selectedFragment != null) {
                currentProductData = ((ProductDetailFragment) selectedFragment).getProductData();
                refreshCurrentProduct();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private ViewPager2.OnPageChangeCallback viewPager2PageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            audioPlayer.pause();
            currentPosition = position;
            if (productDataList != null && productDataList.size() > 0)
                binding.tvPage.setText((currentPosition + 1) + "/" + productDataList.size());
            Fragment selectedFragment = pagerAdapter.getCurrentFragment(position);
            if (selectedFragment != null) {
                currentProductData = ((ProductDetailFragment) selectedFragment).getProductData();
                refreshCurrentProduct();
            }

        }

    };


    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // A row click goes through onProductSelected, which also handles clicking the already
            // selected row.
            onProductSelected(position);

        }
    };

    @Override
    public void onNextImage(int position) {

        // 选中缩略图
        thumbnailAdapter.switchPosition(position);
        thumbnailLayoutManager.smoothScrollToPosition(binding.rvFastImage, new RecyclerView.State(), position);

    }

    /**
     * The detail icon opens or closes the content panel. The option row controls the music item:
     * start resumes a paused track, reStart plays it again otherwise.
     */
    private void onTagItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_tag_detail) {

            productListAdapter.switchTagState();
            refreshPanels();
        } else if (view.getId() == R.id.rl_option) {
            if (productListAdapter.getOptionMusicState() == 1) {
                if (audioPlayer.isPause()) {
                    audioPlayer.start();
                } else {
                    audioPlayer.reStart();
                }
            } else if (productListAdapter.getOptionMusicState() == 3) {
                audioPlayer.pause();
            }
        }
    }

    private void bindModel(BaseModel baseModel, boolean isShowPrice) {
        bindModel(baseModel, null, isShowPrice);
    }

    /**
     * The page fragment is updated before binding, so its images match the model whose price and
     * info are then shown.
     */
    private void showModel(BaseModel baseModel, ProductSolutionItem solutionItem, boolean isShowPrice, boolean isShowSize) {
        ProductDetailFragment fragment = (ProductDetailFragment) pagerAdapter.getCurrentFragment(currentPosition);
        if (null != fragment)
            fragment.updateData(baseModel);
        bindModel(baseModel, solutionItem, isShowPrice, isShowSize);
    }

    private void showModel(BaseModel baseModel, boolean isShowPrice, boolean isShowSize) {
        showModel(baseModel, null, isShowPrice, isShowSize);
    }

    /**
     * Content type 9 plays in place as audio, and every other type opens as a document. The
     * numbers given to setOptionMusicState() map player callbacks to row states, and onTagItemClick reads state 1 as
     * toggling play or pause and state 3 as stopping.
     */
    private void playContentDocument(ContentDocumentDetail detailData) {
        if (null != detailData) {
            // 9 为音乐类型，其它类型直接打开文档
            if (detailData.contentType != 9) {
                AppHelper.openDocument(ProductDetailActivity.this, detailData);
            } else {
                // Records which row plays music. onProductSelected then does not request the same
                // document again while it plays.
                productListAdapter.setMusicItemPosition(selectedItemIndex);
                audioPlayer.setPath(AppHelper.toAbsoluteUrl(detailData.content));
                // The state listener is attached only when a link is configured. Otherwise a toast
                // reports the missing link.
                if (!TextUtils.isEmpty(detailData.content)) {
                    audioPlayer.setOnMusicStateListener(new MediaPlayerManager.OnMusicStateListener() {
                        @Override
                        public void onPrepared() {
                            productListAdapter.setOptionMusicState(2);
                        }

                        @Override
                        public void onStart() {
                            productListAdapter.setOptionMusicState(3);
                        }

                        @Override
                        public void onStop() {
                            productListAdapter.setOptionMusicState(1);
                        }

                        @Override
                        public void onError() {
                            productListAdapter.setOptionMusicState(1);
                        }
                    });
                } else {
                    ToastUtils.showToast("未配置音乐链接");
                }

            }
        } else {
            ToastUtils.showToast("数据为空");
        }
    }


    /**
     * 滚动到属性/规格
     *
     * @param productAndProerty
     */
    private void scrollToProperty(ProductAndProerty productAndProerty) {
        if (productAndProerty == null) return;
        // With one spec or none the strip is hidden, so there is nothing to scroll to.
        if (propertyAdapter == null || propertyAdapter.getData().size() <= 1) return;
        List<ProductAndProerty> list = propertyAdapter.getData();
        for (int index = 0; index < list.size(); index++) {
            ProductAndProerty item = list.get(index);
            // Matches by onlyId, not by object identity, because the spec may come from the tag
            // picker's list.
            if (Objects.equals(item.onlyId, productAndProerty.onlyId)) {
                propertyAdapter.switchPosition(index);
                propertyLayoutManager.smoothScrollToPosition(binding.rvSpecs, new RecyclerView.State(), index);
                break;
            }
        }
    }

    /**
     * 单品被选中
     *
     * @param productAndProerty
     * @param position          如果是-1，表示TAG发生改变而不是属性列表发生改变
     */
    private void selectProperty(ProductAndProerty productAndProerty, int position) {
        if (productAndProerty != null) {
            String productOnlyId = productAndProerty.productOnlyId;
            Logger.log("=============商品ID：" + productOnlyId);
            // A position of -1 means the choice came from the tags, so the strip follows.
            // Otherwise the strip was clicked and the tags follow.
            if (position == -1) {
                scrollToProperty(productAndProerty);
            } else {

                selectPropertyInAdapters(productAndProerty, position);
            }
            // The loaded product returns through productDetailLiveData to showProductDetail.
            viewModel.loadProduct(productAndProerty.productOnlyId, false);
        } else {
            Logger.log("规格为空ProductAndProerty");
        }
    }

    /**
     * 切换图片
     *
     * @param position
     */
    private void onThumbnailClick(BaseQuickAdapter adapter, View view, int position) {
        // Highlights and centres the thumbnail, then tells the page fragment to show the same
        // image.
        thumbnailAdapter.switchPosition(position);
        thumbnailLayoutManager.smoothScrollToPosition(binding.rvFastImage, new RecyclerView.State(), position);
        ((ProductDetailFragment) pagerAdapter.getCurrentFragment(currentPosition)).switchImage(position);
    }

    private View createEmptyFooter() {
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_footer, binding.rvTag, false).getRoot();
    }

    /**
     * 属性被选中
     *
     * @param position
     */
    private void onPropertyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The strip is highlighted and centred before the spec is loaded, so the feedback does not
        // wait for the request.
        propertyAdapter.switchPosition(position);
        propertyLayoutManager.smoothScrollToPosition(binding.rvSpecs, new RecyclerView.State(), position);
        selectProperty(propertyAdapter.getItem(position), position);
    }

    /**
     * The count argument is ignored. The count is read from the view model's per-product map for
     * the current detail model.
     */
    private void onCartCountChanged(Integer cartCount) {
        refreshCartCount();
    }

    private void onSolutionObjectPicked(Object object) {
        if (object != null) {
            ObjectInfo objectInfo = (ObjectInfo) object;
            // A picked solution object loads its product like a spec would.
            viewModel.loadProduct(objectInfo.objectOnlyId, false);
        } else {
            // Deselecting the object goes back to the whole solution on the page and in the price
            // bar.
            ProductDetailFragment fragment = (ProductDetailFragment) pagerAdapter.getCurrentFragment(currentPosition);
            if (null != fragment)
                fragment.updateData(currentModel);
            ProductSolutionItem dat = ((ProductSolutionItem) productListAdapter.getItem(productListAdapter.getSelectedPosition()));
            // isShowPrice is false, so the tag row that raised this call is not rebuilt.
            bindModel(currentModel, dat, false);
        }

    }

    private void onPropertyObjectPicked(Object object) {
        ProductAndProerty proerty = (ProductAndProerty) object;
        // A spec with a product id is loaded. Otherwise the group view is restored, if a spec had
        // been chosen automatically.
        if (proerty != null && !TextUtils.isEmpty(proerty.productOnlyId)) {
            selectProperty(proerty, -1);
        } else {
            resetPropertyTags2();
        }
    }

    /**
     * Rebuilds the side list for the page's product from the cache that fills asynchronously. On a
     * cache miss the panels are cleared and the screen waits for the cached model to arrive in
     * onResultData(String, BaseModel).
     */
    private void refreshCurrentProduct() {
        // 未选中商品
        if (currentProductData == null || modelCache == null || modelCache.size() == 0) return;

        // 获取当前产品
        currentModel = modelCache.get(currentProductData.objectOnlyId);

        // The model is not cached yet: the side list, panel and thumbnails are emptied until
        // onResultData delivers it.
        if (currentModel == null) {
            currentDetailModel = null;

            // 列表
            productListAdapter.reset();
            productListAdapter.setList(null);
            if (productListAdapter.isShowContentView()) {
                productListAdapter.setShowContentView(false);
                refreshPanels();
            }

            thumbnailAdapter.setList(null);
            binding.rvFastImage.setVisibility(View.GONE);
            return;
        }

        List<BaseModel> data = new ArrayList<>();
        // Row 0 is a placeholder that stands for the model itself. Selecting it shows the plain
        // model in onProductSelected.
        data.add(new BaseModel()); //放一个空实现的Data占位

        // Becomes the badge count: for a group, the number of specs that have properties.
        int size = 0;
        String title = "商品详情";
        String url = null;

        if (currentModel instanceof ProductDetail) {
            ProductDetail productDetail = ((ProductDetail) currentModel);
            String defaultImage = productDetail.defaultImage;
            title = productDetail.skuModel;
            url = TextUtils.isEmpty(defaultImage) ? productDetail.thumbnailImage : defaultImage;

            if (productDetail.productDocumentRelationList != null) {
                data.addAll(productDetail.productDocumentRelationList);
            }
        } else if (currentModel instanceof ProductCommonDetail) {
            ProductCommonDetail productCommonDetail = (ProductCommonDetail) currentModel;
            // 属性条数
            if (productCommonDetail.productAndProertyList != null && productCommonDetail.productAndProertyList.size() > 0) {
                int propertyCount = 0;
                for (ProductAndProerty p : productCommonDetail.productAndProertyList) {
                    if (p.propertyList != null && p.propertyList.size() > 0) {
                        propertyCount++;
                    }
                }
                size = propertyCount;
            }
            title = productCommonDetail.name;
            url = TextUtils.isEmpty(productCommonDetail.defaultImage) ? productCommonDetail.thumbnailImage : productCommonDetail.defaultImage;

            if (productCommonDetail.productDocumentRelationList != null) {
                data.addAll(productCommonDetail.productDocumentRelationList);
            }
        } else if (currentModel instanceof ProductSolutionDetail) {
            ProductSolutionDetail productSolutionDetail = ((ProductSolutionDetail) currentModel);
            // makeItemState receives the solution form settings from the user session.
            productSolutionDetail.makeItemState(userSession.productSolutionFormInit);
            title = TextUtils.isEmpty(productSolutionDetail.solutionAliasName) ? productSolutionDetail.name : productSolutionDetail.solutionAliasName;
            url = TextUtils.isEmpty(productSolutionDetail.defaultImage) ? productSolutionDetail.thumbnailImage : productSolutionDetail.defaultImage;
            if (productSolutionDetail.productSolutionItemList != null) {
                data.addAll(productSolutionDetail.productSolutionItemList);
            }

            if (productSolutionDetail.productSolutionRelationList != null && productSolutionDetail.productSolutionRelationList.size() > 0) {
                for (ProductSolutionRelation r : productSolutionDetail.productSolutionRelationList) {
                    // Type 1 product links and type 2 group links are listed only when the
                    // solution allows them. Other types become document rows, so
                    // onProductSelected's document branch opens them.
                    if (r.type == 1) {
                        if (productSolutionDetail.isShowProduct) data.add(r);
                    } else if (r.type == 2) {
                        if (productSolutionDetail.isShowCommon) data.add(r);
                    } else {
                        ProductDocumentRelation relation = new ProductDocumentRelation();
                        relation.contentDocumentOnlyId = r.objectOnlyId;
                        relation.contentType = r.type;
                        relation.name = r.name;
                        relation.title = r.title;
                        relation.status = r.status;
                        data.add(relation);
                    }

                }
            }
            // Without isShowItem the placeholder row is removed, so row 0 becomes the first real
            // entry.
            if (!productSolutionDetail.isShowItem) {
                data.remove(0);
            }


        }

        // The list is reset before filling, so the selection and music state of the previous page
        // do not carry over.
        productListAdapter.reset();
        productListAdapter.setTitle(title);
        productListAdapter.setBadgeNumber(size);
        productListAdapter.setList(data);
        ((ProductDetailFragment) pagerAdapter.getCurrentFragment(currentPosition)).setDefaultImage(url + (currentModel.isMainWater()
                ? LiveDataManager.getInstance().getWaterImageStr(currentModel.getWaterMarkImage()) : ""));
        // The first row is selected automatically. The image URL set just above gets the watermark
        // suffix only when the model's main image is watermarked.
        if (data.size() > 0) {
            onProductSelected(0);
        }
    }

    private void clearPriceText() {
        // An empty price hides the prefix image and clears both price text views.
        showPriceText(null, false);

    }


    /**
     * Sets the prefix of the second price field. Without the prefix flag it shows the yuan sign.
     * With it, a configured prefix image replaces the text, otherwise the configured prefix text
     * is shown.
     */
    private void showVipPrice(boolean isShow, boolean isShowPrefix) {

        if (isShow) {
            if (!isShowPrefix) {
                binding.ivPrefix2.setVisibility(View.GONE);
                binding.tvPrice2Prefix2.setText("￥");
            } else {
                if (TextUtils.isEmpty(LiveDataManager.getInstance().getPrefixImage())) {
                    binding.ivPrefix2.setVisibility(View.GONE);
                    binding.tvPrice2Prefix2.setText(LiveDataManager.getInstance().getPrefixText());
                } else {
                    binding.ivPrefix2.setVisibility(View.VISIBLE);
                    String imgPath = AppHelper.toAbsoluteUrl(LiveDataManager.getInstance().getPrefixImage());
                    // The URL last loaded is kept in the view's tag, so the image is loaded again
                    // only when the configured image changes.
                    if (binding.ivPrefix2.getTag() == null || !imgPath.equals(String.valueOf(binding.ivPrefix2.getTag()))) {
                        ImageLoaderUtils.loadImage(this, binding.ivPrefix2, AppHelper.toAbsoluteUrl(LiveDataManager.getInstance().getPrefixImage()));
                        binding.ivPrefix2.setTag(imgPath);
                    }
                    binding.tvPrice2Prefix2.setText("");
                }

            }
        } else {
            binding.ivPrefix2.setVisibility(View.GONE);
            binding.tvPrice2Prefix2.setText("");
        }
    }

    private void showPriceText(String priceString, boolean isShowPrefix) {

        // Null or empty clears the first price field and its prefix. clearPriceText uses this.
        if (TextUtils.isEmpty(priceString)) {
            binding.ivPrefix.setVisibility(View.GONE);
            binding.tvPrice2Prefix.setText("");
            binding.tvPrice2.setText("");
        } else {
            // Same prefix rules as showVipPrice, applied to the first price field.
            if (!isShowPrefix) {
                binding.ivPrefix.setVisibility(View.GONE);
                binding.tvPrice2Prefix.setText("￥");
            } else {
                if (TextUtils.isEmpty(LiveDataManager.getInstance().getPrefixImage())) {
                    binding.ivPrefix.setVisibility(View.GONE);
                    binding.tvPrice2Prefix.setText(LiveDataManager.getInstance().getPrefixText());
                } else {
                    binding.ivPrefix.setVisibility(View.VISIBLE);
                    String imgPath = AppHelper.toAbsoluteUrl(LiveDataManager.getInstance().getPrefixImage());
                    if (binding.ivPrefix.getTag() == null || !imgPath.equals(String.valueOf(binding.ivPrefix.getTag()))) {
                        ImageLoaderUtils.loadImage(this, binding.ivPrefix, AppHelper.toAbsoluteUrl(LiveDataManager.getInstance().getPrefixImage()));
                        binding.ivPrefix.setTag(imgPath);
                    }
                    binding.tvPrice2Prefix.setText("");
                }


            }

            binding.tvPrice2.setText(priceString);
        }
    }

    private boolean onPagerTouch(View view, MotionEvent event) {
        int motionY = (int) event.getY();
        int motionX = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionX;
                touchDownY = motionY;
                break;
            // A release within 5px of the press on both axes counts as a tap. Example: down
            // (100,200), up (103,198) collapses the panel; a 6px move does not.
            case MotionEvent.ACTION_UP:
                // 视为点击时收起面板
                if (Math.abs(motionX - touchDownX) < 5 && Math.abs(motionY - touchDownY) < 5) {
                    productListAdapter.setShowContentView(false);
                    refreshPanels();
                }
                break;
            default:
                break;
        }
        // The event is never consumed, so the scroll view keeps scrolling.
        return false;
    }

    int touchDownX;
    int touchDownY;

    /**
     * 产品列表
     *
     * @param position
     */
    private void onProductSelected(int position) {
        selectedItemIndex = position;

        // getSelectedPosition() is the selected row index, which becomes -1 when nothing is selected.
        if (productListAdapter.getSelectedPosition() != position) {

            // Only a row different from the selected one counts as a new selection.
            BaseModel dat = productListAdapter.getItem(position);
            if (dat instanceof ProductDocumentRelation) {

                // 选中的文档不和正在播放的文档一致,请求服务器
                if (productListAdapter.getCurrentMusicPosition() != position) {
                    // The document's content comes back through contentDetailLiveData to
                    // playContentDocument.
                    viewModel.loadContentAsync(((ProductDocumentRelation) dat).contentDocumentOnlyId);
                }
                // Returns before setSelectedPosition, so a document row never becomes the selected
                // row and tapping it again reloads it.
                return;
            } else if (dat instanceof ProductSolutionRelation) {
                clearPriceText();
                ProductSolutionRelation relation = (ProductSolutionRelation) dat;
                if (relation.type == 1) {
                    // Type 1 links load one product and type 2 links load a group, matching how
                    // refreshCurrentProduct listed them.
                    viewModel.loadProduct(relation.productOnlyId, true);

                } else if (relation.type == 2) {
                    viewModel.loadProductInfoAsync(relation.productCommonOnlyId);

                }
            } else if (dat instanceof ProductSolutionItem) {
                clearPriceText();
                showModel(currentModel, (ProductSolutionItem) dat, true, true);

            } else {
                clearPriceText();

                showModel(currentModel, true);
            }
        } else {

            // The group fallback is dropped, so resetPropertyTags2 has nothing to restore after a
            // deselect.
            currentGroupModel = null;
            // 需要取消选中
            productListAdapter.setShowContentView(false);
            refreshPanels();
            //属性列表
            propertyAdapter.setList(null);
            binding.rvSpecs.setVisibility(View.GONE);
            showCartCount(0);
            // 选中的商品
            showModel(currentModel, false, false);

        }

        // Also reached after a deselect, so the same index stays stored. getSelectedPosition then
        // matches it, and the next click on it selects it again.
        productListAdapter.setSelectedPosition(position);
    }

    private void refreshPanels() {
        // Switches between the expanded and collapsed layout from the adapter's content-view flag.
        if (productListAdapter.isShowContentView()) {
            showProductPanel();
        } else {
            hideProductPanel();
        }
    }

    private void showProductPanel() {
        // The shopping bar and price prefix appear only for a product or solution item. The info
        // list and second bar appear for any row.
        if (hasSelectedProduct()) {
            binding.llShopping.setVisibility(View.VISIBLE);

            if (PermissManager.getInstance().isViewProductManager()) {

                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);

                showVipPrice(true, currentDetailModel.isShowPrefix());

            } else {

                binding.llPrice.setVisibility(View.GONE);
                binding.tvUnit.setVisibility(View.GONE);

                showVipPrice(false, currentDetailModel.isShowPrefix());
            }
        } else {
            binding.llShopping.setVisibility(View.GONE);
        }
        binding.rvInfo.setVisibility(View.VISIBLE);
        binding.llShop2.setVisibility(View.VISIBLE);

    }

    private boolean hasSelectedProduct() {
        // Groups and whole solutions are not items that can be added to the cart.
        return (currentDetailModel != null &&
                (currentDetailModel instanceof ProductDetail || currentDetailModel instanceof ProductSolutionItem));
    }

    private void hideProductPanel() {
        binding.llShopping.setVisibility(View.GONE);
        binding.rvInfo.setVisibility(View.GONE);
        binding.llShop2.setVisibility(View.GONE);

    }

    /**
     * Empties the spec strip, removes every tag row and resets tagLayouts, ready for
     * buildPropertyTags.
     */
    private void resetPropertyTags() {
        propertyAdapter.setList(null);
        binding.rvSpecs.setVisibility(View.GONE);
        if (binding.detail.specsLayout.getChildCount() > 0)
            binding.detail.specsLayout.removeAllViews();
        if (tagLayouts == null) {
            tagLayouts = new ArrayList<>();
        } else {
            tagLayouts.clear();
        }
    }

    private void resetPropertyTags2() {
        // Acts only after an automatic spec choice. The flag is cleared first, so a second call
        // does nothing until a spec is auto-selected again.
        if (isAutoSelecting) {
            isAutoSelecting = false;
            if (currentGroupModel != null) {
                // Rebinds the group without touching the price tags or spec UI, so the picker
                // keeps the user's partial selection.
                showModel(currentGroupModel, false, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while this screen is open, as suits auto play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        // A real exit drops the static list. A recreation keeps it for the new instance's
        // initView.
        if (!configChanging) {
            productDataList = null;
        }
        if (audioPlayer != null) {
            audioPlayer.stop();

        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the customer picker started under code 101 from onPopupMenuItem.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            Customer customer = data.getParcelableExtra("customer");
            Category category = data.getParcelableExtra("category");

            if (customer != null && category != null && currentDetailModel != null) {
                String priceString = binding.tvPrice.getText().toString();
                // Users who may not view prices send a price of 0 instead of the shown text.
                if (!PermissManager.getInstance().isViewProductManager()) {
                    priceString = "0";
                }
                if (currentDetailModel instanceof ProductDetail) {
                    // The last argument is 1 for a product and 2 for a solution item. Products
                    // send costPrice and items send costPriceInfo.
                    viewModel.submitShare(customer.onlyId, category.onlyId, ((ProductDetail) currentDetailModel).onlyId, Float.valueOf(priceString), ((ProductDetail) currentDetailModel).costPrice, 1);
                } else if (currentDetailModel instanceof ProductSolutionItem) {
                    viewModel.submitShare(customer.onlyId, category.onlyId, ((ProductSolutionItem) currentDetailModel).onlyId, Float.valueOf(priceString), ((ProductSolutionItem) currentDetailModel).costPriceInfo, 2);
                }

            }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showCartCount(Integer cartCount) {
        // Null, zero or negative hide both badges. Positive counts are shown on the menu badge and
        // the second badge.
        if (cartCount != null && cartCount > 0) {
            binding.clProductAction.shopNumberText.setText(String.valueOf(cartCount));
            binding.clProductAction.shopNumberText.setVisibility(View.VISIBLE);
            binding.tvShopNumber2.setText(String.valueOf(cartCount));
            binding.tvShopNumber2.setVisibility(View.VISIBLE);
        } else {
            binding.clProductAction.shopNumberText.setVisibility(View.GONE);
            binding.tvShopNumber2.setVisibility(View.GONE);
        }
    }

    private void refreshCartCount() {
        // Stays null for groups and whole solutions, so the badges are hidden for them.
        Integer cartCount = null;
        if (currentDetailModel instanceof ProductDetail) {
            cartCount = viewModel.countByProductId.get(((ProductDetail) currentDetailModel).onlyId);

        } else if (currentDetailModel instanceof ProductSolutionItem) {
            cartCount = viewModel.countByProductId.get(((ProductSolutionItem) currentDetailModel).onlyId);
        }

        showCartCount(cartCount);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback does not continue once the screen is no longer visible.
        audioPlayer.pause();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops the timer, and immersive mode is left only if auto play was
        // running.
        if (stopAutoPlay()) {
            exitImmersiveMode();
        }
    }

    private void startAutoPlay() {
        // Paging needs at least two products.
        if (productDataList == null || productDataList.size() <= 1) {
            return;
        }

        // Auto play runs in immersive mode.
        toggleImmersiveMode();
        // The first step comes after one interval, then one every interval. The timer thread posts
        // to the main-looper handler, which changes the page.
        autoPlayTimer = new Timer();
        autoPlayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                autoPlayHandler.sendEmptyMessage(0);
            }
        }, AUTO_PLAY_INTERVAL, AUTO_PLAY_INTERVAL);
    }


    private void toggleImmersiveMode() {
        // Entering immersive mode hides the indicators, lists and menus. Leaving it also stops any
        // running auto play.
        if (!immersive) {
            immersive = true;
            FloatManager2.getInstance().hideFloatView(this);

            binding.tvPage.setVisibility(View.GONE);
            binding.rvTag.setVisibility(View.GONE);
            binding.clProductAction.getRoot().setVisibility(View.GONE);
            binding.rvFastImage.setVisibility(View.GONE);
            binding.rvSpecs.setVisibility(View.GONE);
            binding.llPriceW.setVisibility(View.GONE);

        } else {
            stopAutoPlay();
            exitImmersiveMode();
        }
    }

    private void exitImmersiveMode() {
        // Views are restored under the same conditions that show them elsewhere: the price only
        // with permission, the thumbnails and spec strip only with more than one entry.
        immersive = false;
        FloatManager2.getInstance().showFloatView(this);
        binding.tvPage.setVisibility(View.VISIBLE);
        binding.rvTag.setVisibility(View.VISIBLE);
        binding.clProductAction.getRoot().setVisibility(View.VISIBLE);
        if (PermissManager.getInstance().isViewProductManager()) {
            binding.llPriceW.setVisibility(View.VISIBLE);
        }
        if (thumbnailAdapter != null) {
            if (thumbnailAdapter.getData().size() > 1)
                binding.rvFastImage.setVisibility(View.VISIBLE);
        }
        if (null != propertyAdapter) {

            if (propertyAdapter.getData().size() > 1)
                binding.rvSpecs.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Milliseconds between automatic page changes.
     */
    private static final int AUTO_PLAY_INTERVAL = 4500;
    private Handler autoPlayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (productDataList != null && productDataList.size() > 0) {
                // Steps to the next page and wraps after the last. Example: 5 products at position
                // 4 gives (4+1)%5 = 0, which jumps back without animation; other steps animate.
                int item = (currentPosition + 1) % productDataList.size();
                if (item == 0) {
                    binding.viewpager1.setCurrentItem(item, false);
                } else {
                    binding.viewpager1.setCurrentItem(item);
                }
            }
        }

    };

    public void lopperProduct(View view) {
        // The menu buttons collapse the fan menu and then run their action through toggleAndRun.
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::restartAutoPlay);
    }

    public void editProduct(View view) {

        binding.clProductAction.fanMenuLayout.toggleAndRun(this::cloneMenuProduct);
    }

    public void shareProduct(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::shareCurrentProduct);

    }

    public void diyProduct(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::openDiyCamera);

    }

    /**
     * Lets other components ask whether the chrome is currently hidden.
     */
    public boolean getImmersive() {

        return immersive;
    }

    public void openFunc(View view) {

        if (funcPopup != null)
            funcPopup.showAtAnchorView(view, 1, 0);

    }

    public void showProduct(View view) {

        // Opening the panel needs a selected side-list row. -1 means none.
        if (productListAdapter != null && productListAdapter.getSelectedPosition() != -1) {
            productListAdapter.switchTagState();
            refreshPanels();

        } else {
            ToastUtils.showToast("请先选中需要展示的商品");
        }

    }

    public void openHome(View view) {
        // The home screen is started and this screen finishes, so back does not return here.
        Main2Activity.start(this);
        finish();

    }

    public void openUserInfo(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::openUserCenterOrLogin);

    }

    public void openOrderManage(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::openOrderManager);

    }

    /**
     * Opens the group editor. A product uses its productCommonOnlyId and a group its own onlyId.
     * Any other model, or an empty id, does nothing.
     */
    public void openProductEdit() {
        String productCommonId = null;

        if (null == currentDetailModel) return;
        if (currentDetailModel instanceof ProductDetail) {
            ProductDetail productDetail = (ProductDetail) currentDetailModel;
            productCommonId = TextUtils.isEmpty(productDetail.productCommonOnlyId) ? null : productDetail.productCommonOnlyId;
        } else if (currentDetailModel instanceof ProductCommonDetail) {

            ProductCommonDetail productCommonDetail = (ProductCommonDetail) currentDetailModel;
            productCommonId = productCommonDetail.onlyId;
        }

        if (!TextUtils.isEmpty(productCommonId)) {

            ProductEditActivity.start(this, productCommonId);
        }

    }

    public void updatePrice(View view) {
        if (currentDetailModel instanceof ProductDetail) {
            // Only plain products can be repriced, and only with edit or purchase-price
            // permission.
            if (PermissManager.getInstance().isEditProductManager() || PermissManager.getInstance().isShowPurchasePrice()) {
                // The flow is: the password entered here is checked by checkLoginPassWord, the
                // answer comes through checkPwdSucc to onPasswordVerified, and that opens
                // showPriceEditDialog.
                priceInputDialog = new InputDialog(this, "", InputDialog.InputType.TYPE_PASSWORD_LOGIN, (dialog, value) -> onPriceInputConfirmed(dialog, value)
                );
                priceInputDialog.show();
            } else {
                ToastUtils.showToastRes(R.string.share_no_permiss);
            }


        }
    }

    private void onPriceInputConfirmed(DialogInterface dialogInterface, String value) {
        viewModel.checkLoginPassWord(value, viewModel.checkPwdSucc);
    }

    private void onPropertyTagSelected(TagFlowLayout tagFlowLayout, List<ProductAndProerty> specsList, Map<String, List<ProductProperty>> propertyMap, Set<Integer> selectPosSet) {
        // One selected value in the row just changed filters the specs to those with that value.
        // Fewer than one means the row was deselected.
        if (selectPosSet.size() == 1) {
            List<ProductAndProerty> tempSpecsList = new ArrayList<>();
            // Rows are single-select, so the first entry of the selection set is the one chosen
            // value.
            ProductProperty proerty = (ProductProperty) tagFlowLayout.getAdapter().getItem(tagFlowLayout.getSelectedList().iterator().next());
            for (ProductAndProerty specs : specsList) {
                if (specs.propertyList.contains(proerty))
                    tempSpecsList.add(specs);
            }


            // Rows with no choice show only values still available among the filtered specs. A row
            // whose choice matches no filtered spec is cleared and shown the same way. Compatible
            // rows, and the changed row itself, keep their choice. Example: specs red-L and
            // blue-M, pick red, and the size row's M is cleared, offering only L.
            for (TagFlowLayout flowLayout : tagLayouts) {
                if (flowLayout != tagFlowLayout) {
                    if (flowLayout.getSelectedList().size() != 1) {

                        // 属性没有选中
                        ((SpecTagAdapter) flowLayout.getAdapter()).setExistData(-1, String.valueOf(flowLayout.getTag()), tempSpecsList);
                        continue;
                    }

                    ProductProperty item = (ProductProperty) flowLayout.getAdapter().getItem(flowLayout.getSelectedList().iterator().next());
                    boolean isSelected = false;
                    for (ProductAndProerty sp : tempSpecsList) {
                        if (sp.propertyList != null && sp.propertyList.contains(item)) {
                            isSelected = true;
                            break;
                        }
                    }

                    if (!isSelected) {
                        flowLayout.getAdapter().setSelectedList(new HashSet<>());
                        // 其它属性非选中状态
                        ((SpecTagAdapter) flowLayout.getAdapter()).setExistData(-1, String.valueOf(flowLayout.getTag()), tempSpecsList);
                        continue;
                    }
                }

                // 属性选中
                ((SpecTagAdapter) flowLayout.getAdapter()).setExistData(flowLayout.getSelectedList().iterator().next(), propertyMap.get(String.valueOf(flowLayout.getTag())));
            }
            // If every row now has a choice, the matching spec is loaded. Otherwise the group view
            // is restored.
            syncPropertyTags(specsList);

        }
        // 没选中任何属性
        else {
            // Deselection restores the group and drops the strip highlight, since no single spec
            // is chosen any more.
            resetPropertyTags2();
            if (null != propertyAdapter && propertyAdapter.getItemCount() > 0)
                propertyAdapter.switchPosition(-1);
            List<ProductProperty> tempPropertyList = new ArrayList<>();
            for (TagFlowLayout flowLayout : tagLayouts) {
                if (flowLayout.getSelectedList().size() > 0) {

                    Integer pos = flowLayout.getSelectedList().iterator().next();
                    tempPropertyList.add((ProductProperty) flowLayout.getAdapter().getItem(pos));

                    // 属性选中
                    ((SpecTagAdapter) flowLayout.getAdapter()).setExistData(pos, propertyMap.get(String.valueOf(flowLayout.getTag())));
                }
            }
            // Specs that contain all remaining choices decide which values the empty rows still
            // offer.
            List<ProductAndProerty> tempSpecsList = new ArrayList<>();
            for (ProductAndProerty proerty : specsList) {
                if (proerty.propertyList.containsAll(tempPropertyList)) {
                    tempSpecsList.add(proerty);

                }
            }
            for (TagFlowLayout flowLayout : tagLayouts) {
                if (flowLayout.getSelectedList().size() == 0) {
                    // 属性没有选中
                    ((SpecTagAdapter) flowLayout.getAdapter()).setExistData(-1, String.valueOf(flowLayout.getTag()), tempSpecsList);

                }
            }
        }
    }

    /**
     * 所有规格属性都选中时，查找与之匹配的规格并选中；否则恢复商品组显示
     *
     * @param specsList
     */
    private void syncPropertyTags(List<ProductAndProerty> specsList) {
        boolean isAllSelected = true;
        // Any row without a choice means no spec can be picked yet.
        for (TagFlowLayout flowLayout : tagLayouts) {
            if (flowLayout.getSelectedList().size() == 0) {
                isAllSelected = false;
                break;
            }
        }
        if (isAllSelected) {
            boolean shouldSetSpecs = false;
            for (ProductAndProerty proerty : specsList) {

                boolean matched = true;
                // A spec with no property list keeps matched true, so it counts as a match.
                if (proerty.propertyList != null && proerty.propertyList.size() > 0) {
                    // 检查是否所有标签与规格属性都是一致的
                    for (TagFlowLayout flowLayout : tagLayouts) {
                        ProductProperty p = (ProductProperty) flowLayout.getAdapter().getItem(flowLayout.getSelectedList().iterator().next());
                        if (!proerty.propertyList.contains(p)) {
                            matched = false;
                            break;
                        }
                    }
                }

                // Only the first matching spec is loaded, marked as auto-selected so a later
                // deselection can restore the group.
                if (matched) {
                    shouldSetSpecs = true;
                    isAutoSelecting = true;
                    selectProperty(proerty, -1);
                    break;
                }
            }
            // No spec has this combination, so the view model is asked with a null product id.
            if (!shouldSetSpecs) {
                viewModel.loadProduct(null, false);
            }

        } else {
            resetPropertyTags2();
        }
    }


    private void selectPropertyInAdapters(ProductAndProerty productAndProerty, int position) {
        if (productAndProerty == null) return;
        // The tag rows exist only on the multi-row picker path. Each row is synced by matching its
        // name tag to the spec's property names.
        if (tagLayouts != null && tagLayouts.size() > 0) {
            for (TagFlowLayout flowLayout : tagLayouts) {
                Object tag = flowLayout.getTag();
                if (productAndProerty.propertyList != null && productAndProerty.propertyList.size() > 0) {

                    for (ProductProperty proerty : productAndProerty.propertyList) {
                        if (Objects.equals(tag, proerty.propertyName)) {
                            int tempPos = -1;
                            // 更新属性
                            SpecTagAdapter adapter = (SpecTagAdapter) flowLayout.getAdapter();
                            List<ProductProperty> tempTagList = new ArrayList<>();
                            for (int index = 0; index < adapter.getCount(); index++) {
                                ProductProperty p = adapter.getItem(index);
                                tempTagList.add(p);
                                // Values are compared by valueDesc. When several match, the last
                                // index wins.
                                if (Objects.equals(p.valueDesc, proerty.valueDesc)) {
                                    tempPos = index;
                                }
                            }
                            adapter.setExistData(tempPos, tempTagList);
                            break;

                        }
                    }

                }
            }
        }
        // 只有一条规格数据时
        else {
            // The flat list from MainViews has a single row. Its second child is taken as the
            // TagFlowLayout, and the strip position becomes its selection.
            if (binding.detail.specsLayout.getChildCount() == 1) {
                ViewGroup ly = (ViewGroup) binding.detail.specsLayout.getChildAt(0);
                TagFlowLayout flowLayout = (TagFlowLayout) ly.getChildAt(1);
                flowLayout.getAdapter().setSelectedList(new int[]{position});
            }
        }

    }

}
