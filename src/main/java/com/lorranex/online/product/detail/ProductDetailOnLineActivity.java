/*
 * Pages through a list of products handed over by launch through a static field, and overlays each
 * page with a bottom list, spec selectors, a quick-switch strip, a thumbnail strip, a price bar
 * and a fan menu of actions. Each page fragment reports its loaded model through onResultData;
 * that becomes currentModel, refreshDetailContent fills the bottom list from it, and
 * selectPosition then picks which entry drives the overlay. showAndRefresh binds prices, buttons
 * and spec tags for the chosen model and sets selectedModel, which cart, share, price-edit and
 * editor actions all read. Variant picks go through applyProperty and loadProduct to the view
 * model, whose LiveData results come back through the observers registered in initData.
 * restoreModel and restorePending let a product group be shown again after a chosen variant is
 * dropped.
 */
package com.lorranex.online.product.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.support.v4.app.helper.MainViews;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.listener.ISelectedTagListener;
import com.king.zxing.util.CodeUtils;
import com.lorranex.common.MediaPlayerManager;
import com.lorranex.common.PermissManager;
import com.lorranex.databinding.ActivityProductDetailOnLineBinding;
import com.lorranex.online.product.detail.adapter.ProductOnLineFragmentPageAdapter;
import com.lorranex.online.product.detail.fragment.ProductDetailOnLineFragment;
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
import androidx.databinding.ViewDataBinding;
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
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnFragmentInteractionListener so each page fragment can call back onPageClick,
 * onNextImage, onRefreshImages and onResultData; the data binding and view model types are
 * supplied to BaseActivity.
 */
public class ProductDetailOnLineActivity extends BaseActivity<ActivityProductDetailOnLineBinding, ProductDetailOnLineViewModel> implements OnFragmentInteractionListener {

    /**
     * Set by launch before the activity starts and read by initView, the pager adapter, the
     * auto-play handler and applySalePrice. Because it is static, every instance shares it, so a
     * second launch replaces the list the first instance pages through. onDestroy clears it unless
     * stateSaved is true.
     */
    private static List<ProductData> productList;

    /**
     * True while toggleControls has hidden the overlay. showAndRefresh and onRefreshImages check
     * it so a data refresh does not bring back the price bar or the thumbnail strip during a
     * slideshow.
     */
    private boolean controlsHidden;

    private ProductOnLineFragmentPageAdapter pagerAdapter;
    /**
     * Index of the shown page in both the pager and productList. onPageSelected keeps it current,
     * and every pagerAdapter.getCurrentFragment lookup and applySalePrice uses it.
     */
    private int currentPosition = 0;
    /**
     * Holds one TagFlowLayout per property name, as built by buildPropertyTags. It stays null
     * until resetTagViews first creates it, and the selection handlers walk it to read and narrow
     * the other rows.
     */
    private List<TagFlowLayout> tagLayouts;
    /**
     * Backs the horizontal quick-switch strip rvSpecs. Its items are the variants of a product
     * group, and the strip is only shown when there are at least two.
     */
    private SpecsImageAdapter switchAdapter;
    /**
     * Backs rvFastImage, the strip of thumbnails for the current fragment's images. It is filled
     * by onRefreshImages.
     */
    private FastImageAdapter thumbAdapter;
    /**
     * Backs the rvTag list: a placeholder entry, then documents, solution items or relations, as
     * built by refreshDetailContent. It also holds the panel, selection and music-state flags that
     * the rest of the class reads.
     */
    private TagSelectedAdapter bottomAdapter;
    private final OnItemClickListener bottomItemListener = this::onBottomItemClick;
    private CenterLayoutManager thumbLayoutManager;
    private CenterLayoutManager switchLayoutManager;
    /**
     * The model last reported by the current page's fragment through onResultData. The bottom list
     * is built from it, and selectPosition falls back to it when a placeholder or solution item is
     * picked.
     */
    private BaseModel currentModel;
    /**
     * The model that cart, share, price and editor actions act on. showAndRefresh sets it to the
     * passed solution item when there is one, otherwise to the model. refreshDetailContent nulls
     * it when the page has no data.
     */
    private BaseModel selectedModel;

    /**
     * The ProductCommonDetail group last shown by showAndRefresh. restorePendingModel shows it
     * again when a variant pick is undone, and re-selecting the current bottom entry in
     * selectPosition nulls it.
     */
    private BaseModel restoreModel;

    /**
     * Non-null only while a slideshow runs. cancelAutoPlay cancels it and nulls it, so its
     * presence tells onPause whether the controls need restoring.
     */
    private Timer autoPlayTimer;

    /**
     * Touch-down coordinates, which onContentTouch compares with the lift point to tell a tap from
     * a scroll.
     */
    private int downY;
    private int downX;

    private MediaPlayerManager musicManager;
    /**
     * Last position passed to selectPosition. showDocument hands it to bottomAdapter as the music
     * item's position once a document arrives.
     */
    private int selectedIndex = -1;

    /**
     * Set in onSaveInstanceState and reset in initView and onRestoreInstanceState. While it is
     * true, onDestroy leaves the static productList in place for a recreated instance.
     */
    private boolean stateSaved = false;

    /**
     * Marks that a variant was applied automatically (a single variant, or a full tag match).
     * restorePendingModel only acts, and resets it, when it is true.
     */
    private boolean restorePending;

    private final OnItemChildClickListener bottomChildListener = this::onBottomChildClick;
    /**
     * Kept so onUpdatePriceResult can dismiss the password dialog once the view model confirms the
     * password.
     */
    private InputDialog passwordDialog;

    /**
     * Read from the intent. It is passed to the pager adapter and to every product lookup, and it
     * blocks price editing in showUpdatePriceDialog while skipping the permission check in
     * updatePrice.
     */
    private boolean isPlatform;

    /**
     * Read from the intent. When it is non-empty, the edit button can appear for own-company
     * products, and editMenuProduct can ask the view model for add-product permission.
     */
    private String menuOnlyId;


    private final ViewPager2.OnPageChangeCallback viewPager2PageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            musicManager.pause();
            currentPosition = position;
            if (productList != null && productList.size() > 0) {
                binding.tvPage.setText((currentPosition + 1) + "/" + productList.size());
            }
            Fragment fragment = pagerAdapter.getCurrentFragment(position);
            if (fragment instanceof ProductDetailOnLineFragment) {
                ((ProductDetailOnLineFragment) fragment).refreshData();
            }
        }
    };
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no products there is nothing to page, so the activity finishes and returns before
        // any view or adapter is set up.
        if (productList == null || productList.size() == 0) {
            finish();
            return;
        }
        // A fresh start resets the flag, so the static list is cleared on destroy unless
        // onSaveInstanceState runs again.
        stateSaved = false;
        // Set up before any page change can happen, because both onPageSelected handlers call
        // musicManager.pause() first thing.
        musicManager = MediaPlayerManager.getInstance().init(this);
        // bottomAdapter is created here, before the pager gets its adapter; the fragment callbacks
        // and refreshDetailContent use it.
        initBottomList();
        Intent intent = getIntent();
        final int indexValue = intent.getIntExtra("position", 0);
        isPlatform = intent.getBooleanExtra("isPlatform", false);
        menuOnlyId = intent.getStringExtra("menuOnlyId");
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        // Keep one page on each side of the current one alive. pagerAdapter.getCurrentFragment(currentPosition)
        // then keeps returning a live fragment right after a swipe.
        binding.viewpager1.setOffscreenPageLimit(1);
        // The listener is added before setAdapter and setCurrentItem, so moving to a start page
        // other than the first fires onPageSelected and fills the counter. For example, opening
        // item 3 of 10 triggers onPageSelected(3) and shows "4/10".
        binding.viewpager1.addOnPageChangeListener(viewPagerPageListener);
        binding.viewpager1.setAdapter(pagerAdapter = new ProductOnLineFragmentPageAdapter(getSupportFragmentManager(), productList, isPlatform));
        binding.viewpager1.setCurrentItem(indexValue, false);

        // For start index 0 the pager is already on the first page, so no page-selected callback
        // runs and the counter must be written here. With 10 products it reads "1/10".
        if (indexValue == 0 && productList != null && productList.size() > 0) {
            binding.tvPage.setText((1) + "/" + productList.size());
        }
        // 点击空白处收起底部面板
        binding.detail.detailScrollView.setOnTouchListener((v, event) -> onContentTouch(v, event));

        // 添加快速切换规格列表
        binding.rvSpecs.setLayoutManager(switchLayoutManager = new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false));
        binding.rvSpecs.setAdapter(switchAdapter = new SpecsImageAdapter());
        // Passes the real strip index to applyProperty, so that method syncs the spec tag rows to
        // the strip rather than the strip to the tags.
        switchAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> onSwitchItemClick(adapter, view, position));

        // 添加底部图片列表
        binding.rvFastImage.setLayoutManager(thumbLayoutManager = new CenterLayoutManager(this));
        binding.rvFastImage.setAdapter(thumbAdapter = new FastImageAdapter());
        // A tapped thumbnail is highlighted, centred and sent to the current fragment, which
        // switches its shown image.
        thumbAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> onThumbClick(adapter, view, position));
    }

    /**
     * Moves the strip highlight and scroll to the tapped item, then tells the current page's
     * fragment to show the same image index. The cast assumes every page is a
     * ProductDetailOnLineFragment.
     */
    private void onThumbClick(BaseQuickAdapter adapter, View v, int position) {
        thumbAdapter.switchPosition(position);
        thumbLayoutManager.smoothScrollToPosition(binding.rvFastImage, new RecyclerView.State(), position);
        ProductDetailOnLineFragment fragment = (ProductDetailOnLineFragment) pagerAdapter.getCurrentFragment(currentPosition);
        fragment.switchImage(position);
    }

    /**
     * Highlights and centres the tapped variant in the quick-switch strip, then loads it. Because
     * the position is passed on rather than -1, applyProperty updates the tag rows to match.
     */
    private void onSwitchItemClick(BaseQuickAdapter adapter, View v, int position) {
        switchAdapter.switchPosition(position);
        switchLayoutManager.smoothScrollToPosition(binding.rvSpecs, new RecyclerView.State(), position);
        applyProperty(switchAdapter.getItem(position), position);
    }

    /**
     * Treats a gesture as a tap only when the lift point is within 4 pixels of the touch-down
     * point on both axes. For example, down at (100,200) and up at (103,204) closes the bottom
     * panel, while up at (100,206) counts as a scroll. It returns false so the scroll view still
     * receives and handles the events.
     */
    private boolean onContentTouch(View view, MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                downX = x;
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(x - downX) < 5 && Math.abs(y - downY) < 5) {
                    bottomAdapter.setShowContentView(false);
                    toggleBottomPanel();
                }
                break;
        }
        return false;
    }

    /**
     * Builds the bottom list: an empty footer view, row clicks routed to selectPosition, and child
     * clicks limited to the tag-detail icon and the option area, which onBottomChildClick handles.
     */
    private void initBottomList() {
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        bottomAdapter = new TagSelectedAdapter();
        bottomAdapter.addFooterView(createEmptyFooter());
        bottomAdapter.setOnItemClickListener(bottomItemListener);
        bottomAdapter.addChildClickViewIds(new int[]{R.id.iv_tag_detail, R.id.rl_option});
        bottomAdapter.setOnItemChildClickListener(bottomChildListener);
        binding.rvTag.setAdapter(bottomAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each LiveData from the view model is routed to one handler. The observers are bound to
        // this activity's lifecycle, so they stop delivering once it is destroyed.
        viewModel.shoppingCount.observe(this, this::onCountChanged);
        viewModel.optionType.observe(this, this::onOrderMenuSelected);
        viewModel.productDetailMutableLiveData.observe(this, this::showProductDetail);
        viewModel.documentMutableLiveData.observe(this, this::showDocument);
        // Uses the single-argument showModel, which ignores a null model and otherwise clears and
        // rebuilds the tags.
        viewModel.datadLiveData.observe(this, model -> showModel(model));
        viewModel.updatePrice.observe(this, this::onPriceChanged);
        viewModel.checkPwdSucc.observe(this, this::onUpdatePriceResult);
        viewModel.isAllowAddProductPermiss.observe(this, this::onPermissionResult);
    }

    @Override
    protected Class<ProductDetailOnLineViewModel> getViewModelClass() {
        return ProductDetailOnLineViewModel.class;
    }

    /**
     * Only a single product or a solution item can go into the cart or show the shopping bar. A
     * null selectedModel fails both instanceof checks.
     */
    private boolean isProductSelected() {
        if (selectedModel != null && (selectedModel instanceof ProductDetail || selectedModel instanceof ProductSolutionItem)) {
            return true;
        } else
            return false;
    }

    /**
     * A tap on the page image from the fragment shows or hides the overlay controls.
     */
    @Override
    public void onPageClick() {
        toggleControls();
    }

    /**
     * The pager in use is the classic ViewPager. On each page change it pauses music, updates the
     * counter (position 2 of 5 shows "3/5") and asks the newly selected fragment to refresh its
     * data. That refresh leads back here through onResultData.
     */
    private final ViewPager.OnPageChangeListener viewPagerPageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            musicManager.pause();
            currentPosition = position;
            if (productList != null && productList.size() > 0) {
                binding.tvPage.setText((currentPosition + 1) + "/" + productList.size());
            }
            Fragment fragment = pagerAdapter.getCurrentFragment(position);
            if (fragment instanceof ProductDetailOnLineFragment) {
                ((ProductDetailOnLineFragment) fragment).refreshData();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Called when the fragment has moved to another image itself. The strip only follows; unlike
     * onThumbClick, it does not call switchImage back on the fragment.
     */
    @Override
    public void onNextImage(int position) {
        thumbAdapter.switchPosition(position);
        thumbLayoutManager.smoothScrollToPosition(binding.rvFastImage, new RecyclerView.State(), position);
    }

    /**
     * Tied to the main looper because the Timer task runs on a background thread, and pager
     * changes must run on the UI thread. The next index wraps around. With 5 products, from index
     * 4 it computes (4+1)%5 = 0 and jumps there without animation; other steps animate.
     */
    private final Handler autoPlayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            if (productList != null && productList.size() > 0) {
                final int nextIndex = (currentPosition + 1) % productList.size();
                if (nextIndex == 0) {
                    binding.viewpager1.setCurrentItem(nextIndex, false);
                } else {
                    binding.viewpager1.setCurrentItem(nextIndex);
                }
            }
        }
    };

    /**
     * Inflated with rvTag as the parent so it gets the right layout params, but not attached to
     * it; the adapter adds it as its footer.
     */
    private View createEmptyFooter() {
        ViewDataBinding footerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_empty_footer, this.binding.rvTag, false);
        return footerBinding.getRoot();
    }

    /**
     * 取消自动播放
     */
    private boolean cancelAutoPlay() {
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
            autoPlayTimer = null;
            return true;
        }
        return false;
    }

    /**
     * A slideshow needs at least two products. It toggles the controls, which hides them when they
     * are shown, then ticks first after 4.5 seconds and every 4.5 seconds after that. Each tick
     * only posts an empty message to autoPlayHandler.
     */
    private void startAutoPlay() {
        if (productList == null || productList.size() <= 1) {
            return;
        }
        toggleControls();
        autoPlayTimer = new Timer();
        autoPlayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                autoPlayHandler.sendEmptyMessage(0);
            }
        }, 4500, 4500);
    }

    /**
     * Hides every overlay element, including the floating view. Going the other way also cancels
     * auto-play, so any tap that brings the controls back ends the slideshow.
     */
    private void toggleControls() {
        if (!controlsHidden) {
            controlsHidden = true;
            FloatManager2.getInstance().hideFloatView(this);
            binding.tvPage.setVisibility(View.GONE);
            binding.rvTag.setVisibility(View.GONE);
            binding.clProductAction.getRoot().setVisibility(View.GONE);
            binding.rvFastImage.setVisibility(View.GONE);
            binding.rvSpecs.setVisibility(View.GONE);
            binding.llPriceW.setVisibility(View.GONE);
        } else {
            cancelAutoPlay();
            showControls();
        }
    }

    /**
     * Restores the overlay, but shows each strip only when its adapter holds more than one item. A
     * single image or variant keeps its strip hidden.
     */
    private void showControls() {
        controlsHidden = false;
        FloatManager2.getInstance().showFloatView(this);
        binding.tvPage.setVisibility(View.VISIBLE);
        binding.rvTag.setVisibility(View.VISIBLE);
        binding.clProductAction.getRoot().setVisibility(View.VISIBLE);
        // The price bar comes back only when PermissManager.getInstance().isViewProductManager() allows it.
        if (PermissManager.getInstance().isViewProductManager()) {
            binding.llPriceW.setVisibility(View.VISIBLE);
        }
        if (thumbAdapter != null && thumbAdapter.getData().size() > 1) {
            binding.rvFastImage.setVisibility(View.VISIBLE);
        }
        if (switchAdapter != null && switchAdapter.getData().size() > 1) {
            binding.rvSpecs.setVisibility(View.VISIBLE);
        }
    }

    private void shareCurrent() {
        shareProductInfo();
    }

    private void restartAutoPlay() {
        startAutoPlay();
    }

    /**
     * The user center opens only when logged in; otherwise goLogin is called.
     */
    private void openUserCenter() {
        if (UserInfoManager.getInstance().isLogin()) {
            UserCenterActivity.start(this);
        } else
            // 未登录，跳转到登录页
            goLogin();
    }

    /**
     * Does nothing unless the selected model has at least one AR image. On Android 6.0 and later
     * without camera permission, it shows a dialog whose confirm button runs
     * requestCameraPermission, and returns without opening the camera.
     */
    private void startDiyCamera() {
        if (selectedModel == null || selectedModel.productImageList == null || selectedModel.productImageList.arImageItems == null
                || selectedModel.productImageList.arImageItems.size() <= 0)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CommonUtils.hasPermissions(this, new String[]{Manifest.permission.CAMERA})) {
            DialogUtils.showDialog(this, "相机权限申请提示", "DIY功能需要用到相机权限，需要申请相机权限，是否进行申请？",
                    "取消", "申请", this::requestCameraPermission);
            return;
        }
        Intent intent = new Intent(this, DiyCameraActivity.class);
        intent.putStringArrayListExtra("images", (ArrayList) selectedModel.productImageList.arImageItems);
        ActivityNavigator.startActivity(this, intent);
    }
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 103);
    }

    /**
     * Request code for the customer picker opened by onOrderMenuSelected, and checked again in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_CUSTOMER = 101;

    /**
     * Checks the order permission locally, then asks the view model whether the company accepts
     * orders. The flag passed here is true, where addShopping passes false.
     */
    private void orderCurrent() {
        if (!PermissManager.getInstance().isOrederManager()){
            ToastUtils.showToastRes(R.string.share_no_permiss);
            return;
        }
        viewModel.checkCompanyIsOpenOrder(true);
    }

    /**
     * Does nothing unless the screen was opened with a menu id. onPermissionResult, which observes
     * isAllowAddProductPermiss, is where an allowed answer opens the editor.
     */
    private void editMenuProduct() {
        if (!TextUtils.isEmpty(menuOnlyId)) {
            viewModel.checkAddProductPremiss(menuOnlyId);
        }
    }

    /**
     * Writes the new price into the current ProductData and into the selected model, then redraws
     * both price views. Retail is shown struck through only when it is higher than the shown
     * price. For a solution item, a sale price of 0 or less falls back to costPriceInfo. For
     * example, salePrice 0, costPriceInfo 80 and retailPriceInfo 100 show 80, with 100 struck
     * through.
     */
    private void applySalePrice(float salePrice) {
        ProductData data = productList.get(currentPosition);
        data.productPrice = salePrice;
        if (selectedModel instanceof ProductDetail) {
            ProductDetail detail = (ProductDetail) selectedModel;
            detail.salePrice = salePrice;
            String priceStr = CommonUtils.formatPrice(detail.salePrice);
            binding.tvPrice.setText(priceStr);
            showPrice(priceStr, detail.isShowPrefix());
            float retailPrice = detail.retailPrice;
            if (retailPrice > detail.salePrice) {
                binding.tvOldPrice.setVisibility(View.VISIBLE);
                binding.tvOldPrice.setText(CommonUtils.formatPrice(retailPrice));
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.tvOldPrice.setVisibility(View.GONE);
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        } else if (selectedModel instanceof ProductSolutionItem) {
            ProductSolutionItem item = (ProductSolutionItem) selectedModel;
            item.salePrice = salePrice;
            float showPrice = item.salePrice > 0 ? item.salePrice : item.costPriceInfo;
            binding.tvPrice.setText(CommonUtils.formatPrice(showPrice));
            showPrice(CommonUtils.formatPrice(showPrice), item.isShowPrefix());
            float retailPricex = item.retailPriceInfo;
            if (showPrice < retailPricex) {
                binding.tvOldPrice.setVisibility(View.VISIBLE);
                binding.tvOldPrice.setText(CommonUtils.formatPrice(retailPricex));
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.tvOldPrice.setVisibility(View.GONE);
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }

    /**
     * The product list is stored in the static field rather than in the intent, and a null or
     * empty list starts nothing. When a bottom view is given, it becomes a shared-element
     * transition under the name "bottomView".
     */
    public static void launch(Activity context, final int pos, boolean isPlatform, List<ProductData> products, String menuOnlyId, final View bottomView) {
        if (products != null && products.size() > 0) {
            productList = products;
            Intent intent = new Intent(context, ProductDetailOnLineActivity.class);
            intent.putExtra("position", pos);
            intent.putExtra("isPlatform", isPlatform);
            intent.putExtra("menuOnlyId", menuOnlyId);
            if (bottomView != null) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, bottomView, "bottomView");
                context.startActivity(intent, options.toBundle());
            } else
                context.startActivity(intent);
        }
    }

    /**
     * Click handler for the slideshow button. It runs restartAutoPlay through the fan menu's
     * toggleAndRun.
     */
    public void lopperProduct(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::restartAutoPlay);
    }

    private void onPriceChanged(Float salePrice) {
        applySalePrice(salePrice);
    }

    /**
     * Passes checkPwdSucc as the target, so the check's result reaches onUpdatePriceResult through
     * the observer set up in initData.
     */
    private void onPasswordConfirmed(DialogInterface dialog, String s) {
        viewModel.checkLoginPassWord(s, viewModel.checkPwdSucc);
    }

    /**
     * The music state values come from the listener set in showDocument: onStop and onError set 1,
     * onPrepared sets 2, and onStart sets 3. In state 1 playback resumes if paused or restarts
     * otherwise. In state 3 it pauses. State 2 is ignored.
     */
    private void onBottomChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_tag_detail) {
            bottomAdapter.switchTagState();
            toggleBottomPanel();
        } else if (view.getId() == R.id.rl_option) {
            if (bottomAdapter.getOptionMusicState() == 1) {
                if (musicManager.isPause()) {
                    musicManager.start();
                } else
                    musicManager.reStart();
            } else if (bottomAdapter.getOptionMusicState() == 3) {
                // 暂停播放
                musicManager.pause();
            }
        }
    }

    /**
     * A null model is ignored. Otherwise the tags are cleared and rebuilt, and the current
     * fragment is updated too.
     */
    private void showModel(final BaseModel model) {
        if (model != null) {
            showModelWithFlag(model, true);
        }
    }

    /**
     * Routes through refreshModel with refreshTags true, so the fragment receives the model before
     * the overlay is redrawn.
     */
    private void showModelWithFlag(final BaseModel model, final boolean clear) {
        refreshModel(model, null, clear, true);
    }

    /**
     * Unlike showModelWithFlag, this does not update the fragment. showProductDetail updates the
     * fragment itself before calling it.
     */
    private void showModel(final BaseModel model, final boolean clear) {
        showModel(model, null, clear);
    }

    /**
     * Used with both flags false by restorePendingModel and selectPosition, so the existing tag
     * rows and their selections are kept.
     */
    private void showModelWithFlags(final BaseModel model, final boolean clear, final boolean refreshTags) {
        refreshModel(model, null, clear, refreshTags);
    }

    private void showModel(final BaseModel model, final ProductSolutionItem item, final boolean clear) {
        showAndRefresh(model, item, clear, true);
    }

    /**
     * Updates the current fragment first, when it exists, then redraws the overlay for the same
     * model.
     */
    private void refreshModel(final BaseModel model, final ProductSolutionItem item, final boolean clear,
                              final boolean refreshTags) {
        ProductDetailOnLineFragment fragment = (ProductDetailOnLineFragment) pagerAdapter.getCurrentFragment(currentPosition);
        if (fragment != null) {
            fragment.updateData(model);
        }
        showAndRefresh(model, item, clear, refreshTags);
    }

    private void showAndRefresh(final BaseModel model, final ProductSolutionItem item, final boolean clear,
                                final boolean refreshTags) {
        // A solution item, when given, becomes the selected model in place of the whole solution,
        // so cart and price actions apply to that item.
        if (item != null) {
            selectedModel = item;
        } else {
            selectedModel = model;
        }
        // The reset runs before the null check, so even a null model empties the spec rows and the
        // quick-switch strip when clear is set.
        if (clear) {
            resetTagViews();
        }
        if (model == null) {
            return;
        }
        // The DIY button is shown only when the model carries at least one AR image, the same
        // condition startDiyCamera checks.
        if (model.productImageList != null && model.productImageList.arImageItems != null && model.productImageList.arImageItems.size() > 0) {
            binding.clProductAction.diyButton.setVisibility(View.VISIBLE);
        } else {
            binding.clProductAction.diyButton.setVisibility(View.GONE);
        }
        binding.clProductAction.shareButton.setVisibility(PermissManager.getInstance().isShareProductPicture() ? View.VISIBLE : View.GONE);
        String productStr = "";
        if (model instanceof ProductDetail) {
            ProductDetail detail = (ProductDetail) model;
            // The edit button appears only when the screen was opened from a menu and the product
            // belongs to the user's own company, and then only if PermissManager.getInstance().isAddProduct() allows it.
            if (!TextUtils.isEmpty(menuOnlyId) && userSession.getCompanyId().equals(detail.companyOnlyId)) {
                binding.clProductAction.editButton.setVisibility(PermissManager.getInstance().isAddProduct() ? View.VISIBLE : View.GONE);
            } else {
                binding.clProductAction.editButton.setVisibility(View.GONE);
            }
            Logger.log("--------------------" + "商品");
            // The shopping bar follows the bottom panel's open state, so a product loaded while
            // the panel is closed keeps it hidden.
            binding.llShopping.setVisibility(bottomAdapter.isShowContentView() ? View.VISIBLE : View.GONE);
            if (PermissManager.getInstance().isViewProductManager()) {
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);
                showPriceSymbol(true, detail.isShowPrefix());
            } else {
                binding.llPrice.setVisibility(View.GONE);
                binding.tvUnit.setVisibility(View.GONE);
                showPriceSymbol(false, detail.isShowPrefix());
            }
            // Needs both visible controls and the price-view permission, so a refresh during a
            // slideshow keeps the price bar hidden.
            binding.llPriceW.setVisibility(controlsHidden || !PermissManager.getInstance().isViewProductManager() ? View.GONE : View.VISIBLE);
            // Asks for this product's cart count. The reply comes back through shoppingCount,
            // which triggers loadCountBadge.
            viewModel.getNumberByProductSysNo(detail.onlyId);
            binding.tvPrice.setText(CommonUtils.formatPrice(detail.salePrice));
            showPrice(CommonUtils.formatPrice(detail.salePrice), detail.isShowPrefix());
            binding.tvUnit.setText(!TextUtils.isEmpty(detail.unit) ? detail.unit : "");
            // Retail price is struck through only when it is higher than the sale price. Otherwise
            // the strike flag is removed, because the same TextView is reused for every model.
            if (detail.retailPrice > detail.salePrice) {
                binding.tvOldPrice.setVisibility(View.VISIBLE);
                binding.tvOldPrice.setText(CommonUtils.formatPrice(detail.retailPrice));
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.tvOldPrice.setVisibility(View.GONE);
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
            // The info text is built from the product's own fields and the session's product form
            // setup.
            productStr = detail.makeProductInfo(userSession.productFormInit);
            binding.detail.infoText.setText(productStr);
        } else if (model instanceof ProductCommonDetail) {
            binding.clProductAction.editButton.setVisibility(View.GONE);
            Logger.log("--------------------" + "商品组");
            // Remembered so restorePendingModel can show this group again after a variant pick is
            // undone.
            restoreModel = model;
            binding.llShopping.setVisibility(View.GONE);
            clearPrice();
            ProductCommonDetail common = (ProductCommonDetail) model;
            binding.detail.infoText.setText(common.makeProductInfo());
            // When refreshTags is false, as in restorePendingModel, the strip and tag rows are
            // left untouched so the user's current picks stay.
            if (refreshTags) {
                // The strip needs both the group's quick-switch flag and at least two variants;
                // otherwise it is emptied and hidden.
                if (common.isQuickSwitchGoods && common.productAndProertyList != null && common.productAndProertyList.size() > 1) {
                    switchAdapter.setList(common.productAndProertyList);
                    binding.rvSpecs.setVisibility(View.VISIBLE);
                } else {
                    switchAdapter.setList(null);
                    binding.rvSpecs.setVisibility(View.GONE);
                }
                // With as many variants as the configured maximum or more, the tags are built as
                // one row per property name by showProductVariants, and the flat tag list below is
                // skipped. For example, with a maximum of 3, a group of 3 variants gets grouped
                // rows, while 2 variants get the flat list.
                if (common.productAndProertyList != null && common.productAndProertyList.size() >= LiveDataManager.getInstance().getMaxProperty()) {
                    // 规格数量达到阈值时按属性分组显示
                    showProductVariants(common.productAndProertyList);
                    return;
                }
                MainViews.addPropertyTags(binding.detail.specsLayout, common.getTagName(), common.productAndProertyList, new ISelectedTagListener() {
                    @Override
                    public void onSelected(Object data) {
                        ProductAndProerty property = (ProductAndProerty) data;
                        // A cleared pick, or a variant without a product id, returns to the group
                        // view; otherwise that variant is loaded with -1, so the strip follows the
                        // tag.
                        if (property == null || TextUtils.isEmpty(property.productOnlyId)) {
                            // 没有匹配的商品信息
                            restorePendingModel();
                        } else {
                            applyProperty(property, -1);
                        }
                    }
                });
            }
        } else if (model instanceof ProductSolutionDetail) {
            binding.clProductAction.editButton.setVisibility(View.GONE);
            ProductSolutionDetail solution = (ProductSolutionDetail) model;
            binding.llShopping.setVisibility(View.GONE);
            clearPrice();
            productStr = solution.makeProductInfo(userSession.productSolutionFormInit);
            // The item-specific part (tags, shopping bar, price) is drawn only when a solution
            // item with at least one object was passed. Otherwise only the solution's info text is
            // shown.
            if (item != null && item.objectInfoList != null && item.objectInfoList.size() > 0) {
                // The object tags are rebuilt only on a clearing call, so a refresh after picking
                // one object keeps the tag row in place.
                if (clear) {
                    MainViews.addProductTags(this, binding.detail.specsLayout, item.objectInfoList, data -> onSolutionItemClick(data));
                }
                binding.llShopping.setVisibility(bottomAdapter.isShowContentView() ? View.VISIBLE : View.GONE);
                if (PermissManager.getInstance().isViewProductManager()) {
                    binding.llPrice.setVisibility(View.VISIBLE);
                    binding.tvUnit.setVisibility(View.VISIBLE);
                    showPriceSymbol(true, item.isShowPrefix());
                } else {
                    binding.llPrice.setVisibility(View.GONE);
                    binding.tvUnit.setVisibility(View.GONE);
                    showPriceSymbol(false, item.isShowPrefix());
                }
                binding.llPriceW.setVisibility(controlsHidden || !PermissManager.getInstance().isViewProductManager() ? View.GONE : View.VISIBLE);
                viewModel.getNumberByProductSysNo(item.onlyId);
                // The total adds each object's sale price, or its retail price when the sale price
                // is 0 or less, times its count. For example, object A with salePrice 0,
                // retailPrice 50 and count 2, plus object B with salePrice 30 and count 1, gives
                // 50*2 + 30 = 130.
                float price = 0;
                StringBuilder stringBuilder = new StringBuilder();
                for (ObjectInfo info : item.objectInfoList) {
                    stringBuilder.append(info.skuModel).append("*").append(info.count).append("+");
                    price += (info.salePrice > 0 ? info.salePrice : info.retailPrice) * info.count;
                }
                binding.tvPrice.setText(CommonUtils.formatPrice(price));
                showPrice(CommonUtils.formatPrice(price), item.isShowPrefix());
                binding.tvUnit.setText("");
                if (price < item.retailPriceInfo) {
                    binding.tvOldPrice.setVisibility(View.VISIBLE);
                    binding.tvOldPrice.setText(CommonUtils.formatPrice(item.retailPriceInfo));
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    binding.tvOldPrice.setVisibility(View.GONE);
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
                // The builder always ends with a "+", which the substring drops. Objects A*2 and
                // B*1 become "A*2+B*1", placed after the set meal name.
                productStr += item.setMealName + "：" + stringBuilder.substring(0, (stringBuilder.length() - 1));
            }
            binding.detail.infoText.setText(productStr);
        } else {
            return;
        }
    }

    /**
     * Picking an object loads its product without clearing the tags. Deselecting redraws the
     * solution with the currently selected bottom entry as its item, again without clearing, so
     * the object tag row stays.
     */
    private void onSolutionItemClick(Object data) {
        if (data != null) {
            loadProduct(((ObjectInfo) data).objectOnlyId, false);
        } else {
            ProductDetailOnLineFragment fragment = (ProductDetailOnLineFragment) pagerAdapter.getCurrentFragment(currentPosition);
            if (fragment != null) {
                fragment.updateData(currentModel);
            }
            showModel(currentModel, (ProductSolutionItem) bottomAdapter.getItem(bottomAdapter.getSelectedPosition()), false);
        }
    }

    /**
     * A null result only shows a toast. Any content type other than 9 is opened by
     * AppHelper.openDocumentContent; type 9 is played in place. The music item position and the
     * path are set before the empty-link check, and the state listener is attached only when a
     * link exists.
     */
    private void showDocument(ContentDocumentDetail detail) {
        if (detail == null) {
            ToastUtils.showToast("数据为空");
            return;
        }
        if (detail.contentType != 9) {
            AppHelper.openDocumentContent(this, detail, true);
            return;
        }
        // 音乐类文档在底部列表中播放
        bottomAdapter.setMusicItemPosition(selectedIndex);
        musicManager.setPath(AppHelper.toAbsoluteUrl(detail.content));
        if (TextUtils.isEmpty(detail.content)) {
            ToastUtils.showToast("未配置音乐链接");
            return;
        }
        musicManager.setOnMusicStateListener(new MediaPlayerManager.OnMusicStateListener() {
            @Override
            public void onPrepared() {
                bottomAdapter.setOptionMusicState(2);
            }

            @Override
            public void onStart() {
                bottomAdapter.setOptionMusicState(3);
            }

            @Override
            public void onStop() {
                bottomAdapter.setOptionMusicState(1);
            }

            @Override
            public void onError() {
                bottomAdapter.setOptionMusicState(1);
            }
        });
    }

    /**
     * Finds the variant with the same onlyId in the strip, then highlights and centres it. It
     * stops at the first match, and does nothing when the strip has fewer than two items.
     */
    private void selectQuickSwitch(ProductAndProerty property) {
        if (property == null || switchAdapter == null || switchAdapter.getData().size() <= 1) {
            return;
        }
        List<ProductAndProerty> gifts = switchAdapter.getData();
        for (int i = 0; i < gifts.size(); i++) {
            if (Objects.equals(gifts.get(i).onlyId, property.onlyId)) {
                switchAdapter.switchPosition(i);
                switchLayoutManager.smoothScrollToPosition(binding.rvSpecs, new RecyclerView.State(), i);
                break;
            }
        }
    }

    /**
     * Without grouped rows, it acts only when the specs layout has exactly one child, treating
     * that child's view at index 1 as the tag row and selecting the given position in it. With
     * grouped rows, each row is matched to the variant's property by name, and the index of the
     * equal valueDesc is passed to setExistData. The last equal value wins, and -1 means no value
     * matched.
     */
    private void selectTagsFor(ProductAndProerty property, int position) {
        if (property == null) {
            return;
        }
        if (tagLayouts == null || tagLayouts.size() <= 0) {
            if (binding.detail.specsLayout.getChildCount() == 1) {
                // 只有一个规格类型
                ViewGroup viewGroup = (ViewGroup) binding.detail.specsLayout.getChildAt(0);
                TagFlowLayout flowLayout = (TagFlowLayout) viewGroup.getChildAt(1);
                flowLayout.getAdapter().setSelectedList(new int[]{position});
            }
            return;
        }
        for (TagFlowLayout layout : tagLayouts) {
            Object tag = layout.getTag();
            if (property.propertyList == null || property.propertyList.size() <= 0) {
                continue;
            }
            for (ProductProperty item : property.propertyList) {
                if (Objects.equals(tag, item.propertyName)) {
                    // 找到选择位置
                    SpecTagAdapter adapter = (SpecTagAdapter) layout.getAdapter();
                    List<ProductProperty> data = new ArrayList<>();
                    int index = -1;
                    for (int i = 0; i < adapter.getCount(); i++) {
                        ProductProperty property2 = adapter.getItem(i);
                        data.add(property2);
                        if (Objects.equals(property2.valueDesc, item.valueDesc)) {
                            index = i;
                        }
                    }
                    adapter.setExistData(index, data);
                    break;
                }
            }
        }
    }

    /**
     * Passes isPlatform through to the view model's product search along with the clear flag.
     */
    private void loadProduct(String productOnlyId, boolean clear) {
        viewModel.searchProduct(productOnlyId, clear, isPlatform);
    }

    /**
     * A position of -1 means the pick came from a tag or an automatic match, so the quick-switch
     * strip is synced. Any other position came from the strip, so the tag rows are synced. In both
     * cases the variant's product is then loaded.
     */
    private void applyProperty(ProductAndProerty property, int position) {
        if (property != null) {
            Logger.log("=============商品ID：" + property.productOnlyId);
            if (position == -1)
                selectQuickSwitch(property);
            else
                selectTagsFor(property, position);
            // 加载商品信息
            loadProduct(property.productOnlyId, false);
        } else {
            Logger.log("规格为空ProductAndProerty");
        }
    }

    /**
     * The fragment is updated even with a null result. For a found product, the view model's
     * isRefreshSpec value decides whether the spec rows are cleared, and a missing product hides
     * the info text.
     */
    private void showProductDetail(ProductDetail detail) {
        ProductDetailOnLineFragment fragment = (ProductDetailOnLineFragment) pagerAdapter.getCurrentFragment(currentPosition);
        if (fragment != null) {
            fragment.updateData(detail);
        }
        if (detail != null) {
            showModel(detail, viewModel.isRefreshSpec.getValue());
            binding.detail.infoText.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast("无此规格数据");
            binding.detail.infoText.setVisibility(View.GONE);
        }
    }

    /**
     * Only when every row has a pick does this look for the first variant whose property list
     * contains each picked value; variants without properties count as a match. For example, with
     * Color and Size rows set to Red and L, variants [Red,M] and [Red,L] match the second. A match
     * is applied with restorePending set, no match loads a null id, and any unpicked row returns
     * to the group view. With no rows at all, every row counts as picked.
     */
    private void updateTagsAvailability(List<ProductAndProerty> categorys) {
        boolean clearAll = true;
        for (TagFlowLayout layout : tagLayouts) {
            if (layout.getSelectedList().size() == 0) {
                clearAll = false;
                break;
            }
        }
        if (clearAll) {
            ProductAndProerty matchProperty = null;
            for (ProductAndProerty category : categorys) {
                boolean hasMatch = true;
                // 没有规格数据的商品视为匹配
                if (category.propertyList != null && category.propertyList.size() > 0) {
                    for (TagFlowLayout layout : tagLayouts) {
                        ProductProperty property = (ProductProperty) layout.getAdapter().getItem(layout.getSelectedList().iterator().next());
                        if (!category.propertyList.contains(property)) {
                            hasMatch = false;
                            break;
                        }
                    }
                }
                if (hasMatch) {
                    matchProperty = category;
                    break;
                }
            }
            if (matchProperty != null) {
                restorePending = true;
                applyProperty(matchProperty, -1);
            } else {
                loadProduct(null, false);
            }
        } else {
            restorePendingModel();
        }
    }

    /**
     * Rows allow one pick, so the new selection holds 0 or 1 positions. On a pick, temCat collects
     * the variants that contain the picked value. In each other row, a pick that no temCat variant
     * contains is cleared and the row narrowed to temCat; an empty row is also narrowed to temCat.
     * The changed row and compatible rows redraw against the full value list, then
     * updateTagsAvailability may load a match.
     */
    private void onTagSelectionChanged(TagFlowLayout parent, List<ProductAndProerty> items, Map<String, List<ProductProperty>> propertyMap, Set<Integer> selectedPositions) {
        if (selectedPositions.size() == 1) {
            // 选择唯一
            List<ProductAndProerty> temCat = new ArrayList<>();
            ProductProperty property = (ProductProperty) parent.getAdapter().getItem(parent.getSelectedList().iterator().next());
            for (ProductAndProerty category : items) {
                if (category != null && category.propertyList != null && category.propertyList.contains(property)) {
                    temCat.add(category);
                }
            }
            for (TagFlowLayout layout : tagLayouts) {
                if (layout != parent) {
                    if (layout.getSelectedList().size() == 1) {
                        ProductProperty property2 = (ProductProperty) layout.getAdapter().getItem(layout.getSelectedList().iterator().next());
                        boolean hasMatch = false;
                        for (ProductAndProerty category : temCat) {
                            if (category.propertyList != null && category.propertyList.contains(property2)) {
                                hasMatch = true;
                                break;
                            }
                        }
                        if (!hasMatch) {
                            layout.getAdapter().setSelectedList(new HashSet<>());
                            SpecTagAdapter adapter = (SpecTagAdapter) layout.getAdapter();
                            adapter.setExistData(-1, String.valueOf(layout.getTag()), temCat);
                            continue;
                        }
                    } else {
                        SpecTagAdapter adapter = (SpecTagAdapter) layout.getAdapter();
                        adapter.setExistData(-1, String.valueOf(layout.getTag()), temCat);
                        continue;
                    }
                }
                SpecTagAdapter adapter = (SpecTagAdapter) layout.getAdapter();
                adapter.setExistData(layout.getSelectedList().iterator().next(), propertyMap.get(String.valueOf(layout.getTag())));
            }
            updateTagsAvailability(items);
        } else {
            restorePendingModel();
            if (null != switchAdapter && switchAdapter.getItemCount() > 0) {
                switchAdapter.switchPosition(-1);
            }
            List<ProductProperty> selected = new ArrayList<>();
            for (TagFlowLayout layout : tagLayouts) {
                if (layout.getSelectedList().size() > 0) {
                    Integer position = layout.getSelectedList().iterator().next();
                    selected.add((ProductProperty) layout.getAdapter().getItem(position));
                    SpecTagAdapter adapter = (SpecTagAdapter) layout.getAdapter();
                    adapter.setExistData(position, propertyMap.get(String.valueOf(layout.getTag())));
                }
            }
            List<ProductAndProerty> temGroup = new ArrayList<>();
            for (ProductAndProerty group : items) {
                if (group.propertyList.containsAll(selected)) {
                    temGroup.add(group);
                }
            }
            for (TagFlowLayout layout : tagLayouts) {
                if (layout.getSelectedList().size() == 0) {
                    SpecTagAdapter adapter = (SpecTagAdapter) layout.getAdapter();
                    adapter.setExistData(-1, String.valueOf(layout.getTag()), temGroup);
                }
            }
        }
    }

    /**
     * A false result is ignored, leaving the password dialog open for another try.
     */
    private void onUpdatePriceResult(Boolean pwdCorrect) {
        if (pwdCorrect) {
            // 密码正确
            if (passwordDialog != null && passwordDialog.isShowing()) {
                passwordDialog.dismiss();
            }
            showUpdatePriceDialog();
        }
    }

    /**
     * Action 1 opens the customer picker for a result, action 2 fetches the cart count again for
     * the selected product or solution item, and action 3 opens order management with the view
     * model's order password. Other values do nothing.
     */
    private void onOrderMenuSelected(Integer data) {
        int action = data;
        switch (action) {
            case  1:  {
                SelectedCustomerActivity.start(this, REQUEST_SELECT_CUSTOMER);
                break;
            }
            case  2: {
                if (selectedModel != null) {
                    if (selectedModel instanceof ProductDetail) {
                        viewModel.getNumberByProductSysNo(((ProductDetail) selectedModel).onlyId);
                    } else if (selectedModel instanceof ProductSolutionItem) {
                        viewModel.getNumberByProductSysNo(((ProductSolutionItem) selectedModel).onlyId);
                    }
                }
                break;
            }
            case  3: {
                OrderManagerActivity.start(this, viewModel.orderPassword);
                break;
            }
        }
    }

    /**
     * The reported number is not used; the badge is recalculated from the view model's map for the
     * selected model.
     */
    private void onCountChanged(Integer result) {
        // 获取购物车总数
        loadCountBadge();
    }

    /**
     * An empty price clears the prefix image and both texts. With a prefix, a configured image is
     * preferred over the prefix text. The image URL is stored in the view's tag so an unchanged
     * image is not loaded again. Without a prefix, a plain ￥ sign is used.
     */
    private void showPrice(String price, boolean showPrefix) {
        if (TextUtils.isEmpty(price)) {
            binding.ivPrefix.setVisibility(View.GONE);
            binding.tvPrice2Prefix.setText("");
            binding.tvPrice2.setText("");
            return;
        }
        if (showPrefix) {
            if (!TextUtils.isEmpty(LiveDataManager.getInstance().getPrefixImage())) {
                binding.ivPrefix.setVisibility(View.VISIBLE);
                String imageUrl = AppHelper.toAbsoluteUrl(LiveDataManager.getInstance().getPrefixImage());
                if (binding.ivPrefix.getTag() == null || !imageUrl.equals(String.valueOf(binding.ivPrefix.getTag()))) {
                    ImageLoaderUtils.loadImage(this, binding.ivPrefix, AppHelper.toAbsoluteUrl(LiveDataManager.getInstance().getPrefixImage()));
                    binding.ivPrefix.setTag(imageUrl);
                }
                binding.tvPrice2Prefix.setText("");
            } else {
                binding.ivPrefix.setVisibility(View.GONE);
                binding.tvPrice2Prefix.setText(LiveDataManager.getInstance().getPrefixText());
            }
        } else {
            binding.ivPrefix.setVisibility(View.GONE);
            binding.tvPrice2Prefix.setText("￥");
        }
        binding.tvPrice2.setText(price);
    }

    /**
     * Sets the second price symbol pair. The early returns keep the ￥ or prefix text; in the image
     * case, and without price permission, the method falls through so the text is cleared.
     */
    private void showPriceSymbol(boolean priceAuth, boolean showPrefix) {
        if (priceAuth) {
            if (!showPrefix) {
                binding.ivPrefix2.setVisibility(View.GONE);
                binding.tvPrice2Prefix2.setText("￥");
                return;
            } else if (TextUtils.isEmpty(LiveDataManager.getInstance().getPrefixImage())) {
                binding.ivPrefix2.setVisibility(View.GONE);
                binding.tvPrice2Prefix2.setText(LiveDataManager.getInstance().getPrefixText());
                return;
            } else {
                binding.ivPrefix2.setVisibility(View.VISIBLE);
                String imageUrl = AppHelper.toAbsoluteUrl(LiveDataManager.getInstance().getPrefixImage());
                if (binding.ivPrefix2.getTag() == null || !imageUrl.equals(String.valueOf(binding.ivPrefix2.getTag()))) {
                    ImageLoaderUtils.loadImage(this, binding.ivPrefix2, AppHelper.toAbsoluteUrl(LiveDataManager.getInstance().getPrefixImage()));
                    binding.ivPrefix2.setTag(imageUrl);
                }
            }
        } else {
            binding.ivPrefix2.setVisibility(View.GONE);
        }
        binding.tvPrice2Prefix2.setText("");
    }

    /**
     * A null or zero count hides both badges; any positive count is shown on the fan-menu badge
     * and on the second badge alike.
     */
    private void showCountBadge(Integer count) {
        if (count != null && count > 0) {
            String countStr = String.valueOf(count);
            binding.clProductAction.shopNumberText.setText(countStr);
            binding.clProductAction.shopNumberText.setVisibility(View.VISIBLE);
            binding.tvShopNumber2.setText(countStr);
            binding.tvShopNumber2.setVisibility(View.VISIBLE);
        } else {
            binding.clProductAction.shopNumberText.setVisibility(View.GONE);
            binding.tvShopNumber2.setVisibility(View.GONE);
        }
    }

    /**
     * Variants without properties are skipped. Property names are kept in first-seen order, and
     * each name collects its distinct values using ProductProperty equality. For example, [Red,M]
     * and [Blue,M] give the names Color and Size, with Color: Red, Blue and Size: M. A list of one
     * variant skips the rows and applies that variant directly with restorePending set.
     */
    public void showProductVariants(List<ProductAndProerty> categorys) {
        if (categorys != null && categorys.size() > 0) {
            if (categorys.size() > 1) {
                List<ProductAndProerty> validCategorys = new ArrayList<>();
                List<String> tagNames = new ArrayList<>();
                Map<String, List<ProductProperty>> propertiesMap = new HashMap<>();
                for (ProductAndProerty category : categorys) {
                    if (category.propertyList == null || category.propertyList.size() <= 0) {
                        // 未设置规格数据 忽略
                        continue;
                    }
                    validCategorys.add(category);
                    for (ProductProperty propertie : category.propertyList) {
                        String name = propertie.propertyName;
                        if (!tagNames.contains(name)) {
                            tagNames.add(name);
                        }
                        List<ProductProperty> properties = propertiesMap.get(name);
                        if (properties == null) {
                            properties = new ArrayList<>();
                            properties.add(propertie);
                            propertiesMap.put(name, properties);
                        } else if (!properties.contains(propertie)) {
                            properties.add(propertie);
                        }
                    }
                }
                buildPropertyTags(validCategorys, tagNames, propertiesMap);
            } else {
                // 商品信息只有一条
                restorePending = true;
                applyProperty(categorys.get(0), -1);
            }
        }
    }

    /**
     * Needs tagLayouts to exist, which resetTagViews ensures. Each row is a white label plus a
     * single-pick TagFlowLayout tagged with the property name. The default pick is the first
     * property of the first variant found among that row's values. Once every row has its default,
     * updateTagsAvailability loads the matching variant.
     */
    private void buildPropertyTags(List<ProductAndProerty> categorys, List<String> tagNames, Map<String, List<ProductProperty>> propertiesMap) {
        if (categorys.size() > 0 && tagNames.size() > 0 && propertiesMap.size() > 0) {
            List<ProductProperty> defaultProperties = categorys.get(0).propertyList;
            for (String tagName : tagNames) {
                LinearLayout row = new LinearLayout(this);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rowParams.bottomMargin = CommonUtils.dpToPx(this, 5.0F);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setLayoutParams(rowParams);
                TextView label = new TextView(this);
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                labelParams.gravity = Gravity.CENTER_VERTICAL;
                label.setTextColor(Color.WHITE);
                label.setText(tagName + "：");
                row.addView(label, labelParams);
                TagFlowLayout flowLayout = new TagFlowLayout(this);
                flowLayout.setMaxSelectCount(1);
                flowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                flowLayout.setTag(tagName);
                List<ProductProperty> properties = propertiesMap.get(tagName);
                // 默认选中第一个商品的规格
                int selected = -1;
                if (defaultProperties != null && defaultProperties.size() > 0 && properties != null && properties.size() > 0) {
                    for (ProductProperty property : defaultProperties) {
                        selected = properties.indexOf(property);
                        if (selected > -1) {
                            break;
                        }
                    }
                }
                flowLayout.setAdapter(new SpecTagAdapter(this, selected, properties));
                // The listener captures this row's layout, so onTagSelectionChanged knows which
                // row changed and can compare it with the others.
                flowLayout.setOnSelectListener(set -> onTagSelectionChanged(flowLayout, categorys, propertiesMap, set));
                tagLayouts.add(flowLayout);
                row.addView(flowLayout);
                binding.detail.specsLayout.addView(row);
            }
            updateTagsAvailability(categorys);
        }
    }

    /**
     * Without a single product or solution item selected, only a prompt is shown. With one, the
     * order permission is checked and the view model asked, with flag false, whether the company
     * accepts orders.
     */
    public void addShopping(View view) {
        if (isProductSelected()) {
            if (!PermissManager.getInstance().isOrederManager()){
                ToastUtils.showToastRes(R.string.share_no_permiss);
                return;
            }
            viewModel.checkCompanyIsOpenOrder(false);
        } else
            ToastUtils.showToast("请选择商品");
    }

    /**
     * Starts the main screen and finishes this one, so going back does not return here.
     */
    public void openHome(View view) {
        // 回到主页
        Main2Activity.start(this);
        finish();
    }

    /**
     * Like the other fan-menu handlers, it does its work through toggleAndRun instead of calling
     * the action directly.
     */
    public void editProduct(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::editMenuProduct);
    }

    public void diyProduct(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::startDiyCamera);
    }

    public void openOrderManage(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::orderCurrent);
    }

    public void openUserInfo(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::openUserCenter);
    }

    public void shareProduct(View view) {
        binding.clProductAction.fanMenuLayout.toggleAndRun(this::shareCurrent);
    }

    /**
     * Only a ProductDetail opens the password dialog here, even though showUpdatePriceDialog also
     * handles solution items. On a platform item, the permission check is skipped.
     */
    public void updatePrice(View view) {
        if (selectedModel instanceof ProductDetail) {
            Logger.log(((ProductDetail) selectedModel).companyOnlyId + "--------------------" + userSession.getCompanyId());
            // On a non-platform item, changing the price needs one of two permissions from PermissManager.
            if (!isPlatform && !PermissManager.getInstance().isEditProductManager() && !PermissManager.getInstance().isShowPurchasePrice()) {
                ToastUtils.showToastRes(R.string.share_no_permiss);
            } else {
                passwordDialog = new InputDialog(this, "", InputDialog.InputType.TYPE_PASSWORD_LOGIN, this::onPasswordConfirmed);
                passwordDialog.show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_on_line;
    }


    /**
     * Builds a share link for the selected model's type and copies its share flag, adding the
     * share password only when pwdShow is set. Sharing stops with a toast when the flag is false.
     * Otherwise, a 150dp QR code for the link goes into SharePicDialog with the current page's
     * image.
     */
    private void shareProductInfo() {
        if (!PermissManager.getInstance().isShareProductPicture()) {
            ToastUtils.showToastRes(R.string.share_no_permiss);
            return;
        }
        String shareUrl = "";
        String title = "";
        boolean isShare = false;
        String pwd = "";
        if (selectedModel instanceof ProductDetail) {
            ProductDetail detail = (ProductDetail) selectedModel;
            shareUrl = AppHelper.buildProductInfoUrl(userSession.getCompanyId(), detail.onlyId, UserInfoManager.getInstance().getUserId());
            title = detail.name;
            isShare = detail.isShare;
            if (detail.pwdShow) {
                pwd = detail.sharePwd;
            }
        } else if (selectedModel instanceof ProductCommonDetail) {
            ProductCommonDetail detail = (ProductCommonDetail) selectedModel;
            shareUrl = AppHelper.buildProductInfoUrlType2(userSession.getCompanyId(), detail.onlyId, UserInfoManager.getInstance().getUserId());
            title = detail.name;
            isShare = detail.isShare;
            if (detail.pwdShow) {
                pwd = detail.sharePwd;
            }
        } else if (selectedModel instanceof ProductSolutionDetail) {
            ProductSolutionDetail solution = (ProductSolutionDetail) selectedModel;
            shareUrl = AppHelper.buildSolutionShareUrl(userSession.getCompanyId(), solution.onlyId, UserInfoManager.getInstance().getUserId(), solution.name);
            title = solution.name;
            isShare = solution.isShare;
            if (solution.pwdShow) {
                pwd = solution.sharePwd;
            }
        } else if (selectedModel instanceof ProductSolutionItem) {
            ProductSolutionItem item = (ProductSolutionItem) selectedModel;
            shareUrl = AppHelper.buildSolutionShareUrl(userSession.getCompanyId(), item.productSolutionOnlyId, UserInfoManager.getInstance().getUserId(), item.setMealName);
            isShare = false;
            title = item.setMealName;
        }
        if (!isShare) {
            ToastUtils.showToastRes(R.string.share_no_permiss);
            return;
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            ProductDetailOnLineFragment fragment = (ProductDetailOnLineFragment) pagerAdapter.getCurrentFragment(currentPosition);
            String imageUrl = fragment.getCurrentImageUrl();
            Bitmap bitmap = CodeUtils.createQRCode(shareUrl, CommonUtils.dpToPx(this, 150.0F));
            SharePicDialog sharePicDialog = new SharePicDialog(this, 2, title, bitmap,
                    shareUrl, imageUrl, pwd);
            sharePicDialog.show();
        }
    }

    /**
     * Reads the shown price text and takes cost, retail and owner company from a product or
     * solution item; other models keep the user's own company and zero prices. Editing is allowed
     * only for non-platform items of the user's company. On confirm, a request is sent only when
     * the new value differs from the shown one. For example, shown "99.00" and entered "99" send
     * nothing.
     */
    private void showUpdatePriceDialog() {
        String price = binding.tvPrice.getText().toString();
        String companyOnlyId = userSession.getCompanyId();
        float costPrice = 0;
        float retailPrice;
        if (selectedModel instanceof ProductDetail) {
            ProductDetail detail = (ProductDetail) selectedModel;
            costPrice = detail.costPrice;
            retailPrice = detail.retailPrice;
            companyOnlyId = detail.companyOnlyId;
        } else if (selectedModel instanceof ProductSolutionItem) {
            ProductSolutionItem item = (ProductSolutionItem) selectedModel;
            costPrice = item.costPriceInfo;
            retailPrice = item.retailPriceInfo;
            companyOnlyId = item.companyOnlyId;
        } else {
            retailPrice = 0;
        }
        // 只有本公司的非平台商品可以改价
        boolean editable = !isPlatform && Objects.equals(companyOnlyId, userSession.getCompanyId());
        String hint = !editable
                ? "此商品不支持改价\n如需改价请在：个人中心>溢价系数 修改\n规则：显示价格=批发价*溢价系数"
                : "";
        new UpdateSalePriceDialog(this, costPrice, retailPrice, price, editable, hint, new UpdateSalePriceDialog.SaleListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String s) {
                float newPrice = CommonUtils.stringToFloat(s);
                if (newPrice != Float.parseFloat(price)) {
                    if (selectedModel instanceof ProductDetail) {
                        viewModel.updatePrice(((ProductDetail) selectedModel).onlyId, newPrice);
                    } else if (selectedModel instanceof ProductSolutionItem) {
                        viewModel.saveVipSolution(((ProductSolutionItem) selectedModel).productSolutionOnlyId,
                                ((ProductSolutionItem) selectedModel).onlyId, newPrice);
                    }
                }
            }
        }).show();
    }

    /**
     * Clears both price texts and hides the prefix image, using showPrice's empty-price path.
     */
    private void clearPrice() {
        showPrice(null, false);
    }

    private void toggleBottomPanel() {
        // The panel is shown when bottomAdapter.isShowContentView() reports true, and hidden otherwise.
        if (bottomAdapter.isShowContentView()) {
            showBottomPanel();
        } else {
            hideBottomPanel();
        }
    }

    /**
     * The shopping bar, and the price views that follow the view permission, appear only for a
     * single product or solution item. The info list and the second shop bar are always shown.
     */
    private void showBottomPanel() {
        if (isProductSelected()) {
            binding.llShopping.setVisibility(View.VISIBLE);
            if (PermissManager.getInstance().isViewProductManager()) {
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);
                showPriceSymbol(true, selectedModel.isShowPrefix());
            } else {
                binding.llPrice.setVisibility(View.GONE);
                binding.tvUnit.setVisibility(View.GONE);
                showPriceSymbol(false, selectedModel.isShowPrefix());
            }
        } else {
            binding.llShopping.setVisibility(View.GONE);
        }
        binding.rvInfo.setVisibility(View.VISIBLE);
        binding.llShop2.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all three bottom views, whatever the selected model is.
     */
    private void hideBottomPanel() {
        binding.llShopping.setVisibility(View.GONE);
        binding.rvInfo.setVisibility(View.GONE);
        binding.llShop2.setVisibility(View.GONE);
    }

    /**
     * Empties the quick-switch strip and all spec rows, and also creates tagLayouts on first use.
     * buildPropertyTags depends on that, since it adds to the list without checking for null.
     */
    private void resetTagViews() {
        switchAdapter.setList(null);
        binding.rvSpecs.setVisibility(View.GONE);
        if (binding.detail.specsLayout.getChildCount() > 0) {
            binding.detail.specsLayout.removeAllViews();
        }
        if (tagLayouts == null)
            tagLayouts = new ArrayList<>();
        else
            tagLayouts.clear();
    }

    /**
     * Reports whether the overlay is currently hidden by toggleControls.
     */
    public boolean isControlsHidden() {
        return controlsHidden;
    }

    public void showProduct(View view) {
        // getSelectedPosition() of -1 means no bottom entry is selected yet.
        if (bottomAdapter == null || bottomAdapter.getSelectedPosition() == -1) {
            ToastUtils.showToast("请先选中需要展示的商品");
            return;
        }
        // Flips the bottom adapter's tag state first, because toggleBottomPanel reads the panel
        // state from the adapter.
        bottomAdapter.switchTagState();
        toggleBottomPanel();
    }

    /**
     * The up and down keys are consumed for both press and release, but passed to the fragment
     * only on press, so one press moves one step. All other keys go through the normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keycode = event.getKeyCode();
        switch (keycode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (action == KeyEvent.ACTION_DOWN) {
                    Fragment fragment = pagerAdapter.getCurrentFragment(currentPosition);
                    if (fragment != null) {
                        ((ProductDetailOnLineFragment) fragment).up();
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    Fragment fragment = pagerAdapter.getCurrentFragment(currentPosition);
                    if (fragment != null) {
                        ((ProductDetailOnLineFragment) fragment).down();
                    }
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Neighbouring pages are kept alive by the offscreen limit, so their reports are ignored
     * unless they come from the current page. While the controls are hidden, the strip's
     * visibility is left alone but its data is still updated.
     */
    @Override
    public void onRefreshImages(Fragment fragment, List<String> imageUrls) {
        if (fragment == pagerAdapter.getCurrentFragment(currentPosition)) {
            if (!controlsHidden) {
                binding.rvFastImage.setVisibility(imageUrls != null && imageUrls.size() > 1 ? View.VISIBLE : View.GONE);
            }
            // 更新底部缩略图列表
            thumbAdapter.setList(imageUrls);
        }
    }

    /**
     * Acts only after an automatic variant pick, and resets the flag. It redraws the group without
     * clearing or rebuilding, so the tag rows keep their state.
     */
    private void restorePendingModel() {
        if (restorePending) {
            restorePending = false;
            if (restoreModel != null) {
                showModelWithFlags(restoreModel, false, false);
            }
        }
    }

    /**
     * Accepts data only when the key matches the current fragment's product id. The identity check
     * skips the rebuild when the same object is reported again.
     */
    @Override
    public void onResultData(String key, BaseModel data) {
        Fragment fragment = pagerAdapter.getCurrentFragment(currentPosition);
        if (fragment instanceof ProductDetailOnLineFragment && key.equals(((ProductDetailOnLineFragment) fragment).getProductDataOnlyId())) {
            if (currentModel != data) {
                currentModel = data;
                refreshDetailContent();
            }
        }
    }

    /**
     * Starts the bottom list with a placeholder BaseModel, which selectPosition treats as the
     * product itself. For a group, the badge counts variants that have properties, so three
     * variants with one lacking properties show 2. The view then selects entry 0. With no model,
     * the selection, price bar, panel and thumbnails are cleared.
     */
    public void refreshDetailContent() {
        String title = "商品详情";
        String thumb = null;
        List<BaseModel> documents = new ArrayList<>();
        int displaySchemes = 0;
        documents.add(new BaseModel());
        if (currentModel != null) {
            if (currentModel instanceof ProductDetail) {
                ProductDetail detail = (ProductDetail) currentModel;
                title = detail.skuModel;
                thumb = TextUtils.isEmpty(detail.defaultImage) ? detail.thumbnailImage : detail.defaultImage;
                if (detail.productDocumentRelationList != null) {
                    documents.addAll(detail.productDocumentRelationList);
                }
            } else if (currentModel instanceof ProductCommonDetail) {
                ProductCommonDetail common = (ProductCommonDetail) currentModel;
                title = common.name;
                thumb = TextUtils.isEmpty(common.defaultImage) ? common.thumbnailImage : common.defaultImage;
                if (common.productAndProertyList != null && common.productAndProertyList.size() > 0) {
                    // 统计规格数
                    for (ProductAndProerty property : common.productAndProertyList) {
                        if (property.propertyList != null && property.propertyList.size() > 0)
                            displaySchemes++;
                    }
                }
                if (common.productDocumentRelationList != null) {
                    documents.addAll(common.productDocumentRelationList);
                }
            } else if (currentModel instanceof ProductSolutionDetail) {
                ProductSolutionDetail solution = (ProductSolutionDetail) currentModel;
                solution.makeItemState(userSession.productSolutionFormInit);
                title = TextUtils.isEmpty(solution.solutionAliasName) ? solution.name : solution.solutionAliasName;
                thumb = TextUtils.isEmpty(solution.defaultImage) ? solution.thumbnailImage : solution.defaultImage;
                if (solution.productSolutionItemList != null) {
                    documents.addAll(solution.productSolutionItemList);
                }
                // For a solution, relations of type 1 and 2 are kept as they are, but only when
                // isShowProduct or isShowCommon allows. Every other type is turned into a
                // ProductDocumentRelation, so selectPosition opens it as a document.
                if (solution.productSolutionRelationList != null && solution.productSolutionRelationList.size() > 0) {
                    for (ProductSolutionRelation relation : solution.productSolutionRelationList) {
                        if (relation.type == 1) {
                            if (!solution.isShowProduct) {
                                continue;
                            }
                        } else if (relation.type == 2) {
                            if (!solution.isShowCommon) {
                                continue;
                            }
                        } else {
                            ProductDocumentRelation doc = new ProductDocumentRelation();
                            doc.contentDocumentOnlyId = relation.objectOnlyId;
                            doc.contentType = relation.type;
                            doc.name = relation.getShowName();
                            doc.title = relation.title;
                            doc.status = relation.status;
                            documents.add(doc);
                            continue;
                        }
                        documents.add(relation);
                    }
                }
                // Hiding the solution items drops the placeholder, so entry 0 becomes the first
                // real item.
                if (!solution.isShowItem) {
                    documents.remove(0);
                }
            }
            bottomAdapter.reset();
            bottomAdapter.setTitle(title);
            bottomAdapter.setBadgeNumber(displaySchemes);
            bottomAdapter.setList(documents);
            // 设置默认图片
            Fragment fragment = pagerAdapter.getCurrentFragment(currentPosition);
            ((ProductDetailOnLineFragment) fragment).setDefaultImage(thumb);
            if (documents.size() > 0) {
                selectPosition(0);
            }
        } else {
            selectedModel = null;
            binding.llPriceW.setVisibility(View.GONE);
            bottomAdapter.reset();
            bottomAdapter.setList(null);
            if (bottomAdapter.isShowContentView()) {
                bottomAdapter.setShowContentView(false);
                toggleBottomPanel();
            }
            thumbAdapter.setList(null);
            binding.rvFastImage.setVisibility(View.GONE);
        }
    }

    private void loadCountBadge() {
        Integer count = null;
        if (selectedModel instanceof ProductDetail) {
            count = viewModel.shoppingMap.get(((ProductDetail) selectedModel).onlyId);
        } else if (selectedModel instanceof ProductSolutionItem) {
            count = viewModel.shoppingMap.get(((ProductSolutionItem) selectedModel).onlyId);
        }
        showCountBadge(count);
    }

    /**
     * A new entry is handled by type: a document is fetched unless it is the one already playing,
     * and it returns before becoming the selected position; a relation of type 1 or 2 loads its
     * product or group; a solution item redraws with that item; anything else shows currentModel.
     * Tapping the current entry again instead toggles the price bar, closes the panel, clears the
     * strip and badge, and redraws currentModel without clearing.
     */
    private void selectPosition(int position) {
        selectedIndex = position;
        if (bottomAdapter.getSelectedPosition() != position) {
            // 选择不为当前Tag
            BaseModel object = bottomAdapter.getItem(position);
            if (object instanceof ProductDocumentRelation) {
                // Only a document that getCurrentMusicPosition() does not already report is opened.
                if (bottomAdapter.getCurrentMusicPosition() != position) {
                    ProductDocumentRelation relation = (ProductDocumentRelation) object;
                    viewModel.getContentDocumentByOnlyId(relation.contentDocumentOnlyId);
                }
                return;
            } else if (object instanceof ProductSolutionRelation) {
                clearPrice();
                ProductSolutionRelation relation = (ProductSolutionRelation) object;
                if (relation.type == 1) {
                    viewModel.searchProduct(((ProductSolutionRelation) object).productOnlyId, true, isPlatform);
                } else if (relation.type == 2) {
                    viewModel.loadProductCommonData2(((ProductSolutionRelation) object).productCommonOnlyId, isPlatform);
                }
            } else if (object instanceof ProductSolutionItem) {
                clearPrice();
                ProductDetailOnLineFragment fragment = (ProductDetailOnLineFragment) pagerAdapter.getCurrentFragment(currentPosition);
                if (fragment != null) {
                    fragment.updateData(currentModel);
                }
                refreshModel(currentModel, (ProductSolutionItem) object, true, true);
            } else {
                clearPrice();
                showModelWithFlag(currentModel, true);
            }
        } else {
            restoreModel = null;
            if (PermissManager.getInstance().isViewProductManager()) {
                binding.llPriceW.setVisibility(binding.llPriceW.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            bottomAdapter.setShowContentView(false);
            toggleBottomPanel();
            // 清理规格
            switchAdapter.setList(null);
            binding.rvSpecs.setVisibility(View.GONE);
            showCountBadge(0);
            showModelWithFlags(currentModel, false, false);
        }
        bottomAdapter.setSelectedPosition(position);
    }

    private void onBottomItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition(position);
    }

    /**
     * An allowed result opens the editor; a refused one shows a toast.
     */
    private void onPermissionResult(Boolean allowed) {
        if (allowed) {
            openEditor();
        } else {
            ToastUtils.showToast("暂无权限");
        }
    }

    /**
     * The editor needs a product-group id: for a single product, its group id if set; for a group,
     * its own id. Without one, nothing opens.
     */
    public void openEditor() {
        String commonId = null;
        if (selectedModel instanceof ProductDetail) {
            ProductDetail detail = (ProductDetail) selectedModel;
            if (!TextUtils.isEmpty(detail.productCommonOnlyId)) {
                commonId = detail.productCommonOnlyId;
            }
        } else if (selectedModel instanceof ProductCommonDetail) {
            commonId = ((ProductCommonDetail) selectedModel).onlyId;
        }
        if (TextUtils.isEmpty(commonId)) {
            return;
        }
        ProductEditActivity.start(this, commonId);
    }

    /**
     * The price comes from the shown text, or "0" when the user may not view prices. A product is
     * added with type 1 and its cost price, a solution item with type 2 and its costPriceInfo. The
     * customer, the category and a selected model are all required.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_CUSTOMER && resultCode == RESULT_OK && data != null) {
            Customer customer = data.getParcelableExtra("customer");
            Category category = data.getParcelableExtra("category");
            if (customer != null && category != null && selectedModel != null) {
                String price = binding.tvPrice.getText().toString();
                if (!PermissManager.getInstance().isViewProductManager()) {
                    price = "0";
                }
                if (selectedModel instanceof ProductDetail) {
                    // 商品详情
                    viewModel.addShopping(customer.onlyId, category.onlyId, ((ProductDetail) selectedModel).onlyId, Float.valueOf(price),
                            ((ProductDetail) selectedModel).costPrice, 1);
                } else if (selectedModel instanceof ProductSolutionItem) {
                    // 套系详情
                    viewModel.addShopping(customer.onlyId, category.onlyId, ((ProductSolutionItem) selectedModel).onlyId, Float.valueOf(price),
                            ((ProductSolutionItem) selectedModel).costPriceInfo, 2);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back first closes an open bottom panel, and only leaves the screen when the panel is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (bottomAdapter.isShowContentView()) {
            bottomAdapter.switchTagState();
            toggleBottomPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        // Keeps the static list when state was saved, so a recreated instance still finds products
        // in initView; otherwise it is released.
        if (!stateSaved)
            productList = null;
        if (this.musicManager != null) {
            musicManager.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If leaving the screen stops a running slideshow, the controls it hid are shown again.
        if (cancelAutoPlay()) {
            showControls();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Resetting the flag means this restored instance clears the static list on destroy unless
        // state is saved again.
        stateSaved = false;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // The framework's own save step is not called here; only the flag is set, so onDestroy
        // keeps the static product list.
        stateSaved = true;
    }

    @Override
    protected void onStop() {
        // Music is paused, not stopped, when the screen leaves view; only onDestroy stops it.
        super.onStop();
        if (this.musicManager != null) {
            musicManager.pause();
        }
    }
}
