/*
 * Home activity that starts observing the shared LiveDataManager streams only after its root
 * layout has been measured, and then renders main info into binding.flTop as a carousel, a menu
 * group or a custom page, with homeMode recording which one. The floating menu tabs open the
 * search overlay, the download screen or the user center. Inside the search overlay, tapping menus
 * grows a stack of columns, and a data menu opens the product list and asks the view model to sort
 * products, whose results come back through viewModel.products. The back key closes overlays one
 * layer at a time before a double press exits the app. Pause, resume and destroy are forwarded to
 * the banner video players and the carousel view.
 */
package com.lorranex.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivityMainBindingBase;
import android.support.v4.app.databinding.BannerBaseBinding;
import android.support.v4.app.databinding.SearchMenuBaseBinding;
import android.support.v4.app.databinding.ProductListBaseBinding;
import android.support.v4.app.helper.MainViews;
import android.support.v4.app.home.FastMenuAdapter;
import android.support.v4.app.home.MenuChildResettableAdapter;
import android.support.v4.app.popup.CommonPopup;
import android.support.v4.app.product.ProductAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.Constant;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.task.ScheduledBackgroundTask;
import com.lorranex.listener.ICustomClickListener;
import com.lorranex.common.model.BaseEventData;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.CustomPageData;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.UpdateInfo;
import com.lorranex.common.model.WaterMarkAttr;
import com.lorranex.online.menu.MenuOnLineActivity;
import com.lorranex.ui.brand.BrandActivity;
import com.lorranex.ui.menu.MenuActivity;
import com.lorranex.ui.page.CustomPageActivity;
import com.lorranex.ui.platform.BrandCompanyActivity;
import com.lorranex.ui.platform.PlatformActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.ui.user.down.DownDataActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.Logger;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.EmptyControlGSYVideoPlayer;
import com.lorranex.weight.dialogs.LoadingDialog;
import com.lorranex.xintui.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Home screen that shows a carousel, a menu group or a custom page, depending on the loaded main
 * info. Over it sits an overlay container, binding.flFoot, that holds the search panel and the product
 * list. The search and product bindings are inflated lazily on first use, and after that they are
 * only detached from and re-attached to that container.
 */
public class Main2Activity extends BaseActivity<ActivityMainBindingBase, MainViewModel2> implements ICustomClickListener, FastMenuAdapter.FastMenuListener {

    /**
     * Last value passed to showMainInfo; openMenuPage and onLoadBanner read it to pick a target or
     * a toast.
     */
    private MainInfo mainInfo;
    /**
     * Set only when the update carries an Android file name; onResume shows the dialog again on
     * every resume while it is forced.
     */
    private UpdateInfo updateInfo;
    /**
     * Menu whose onlyId loadProducts sends to the view model, so it must be non-null before any
     * product load; onMenuItemClick compares it by reference to skip re-selecting the same menu.
     */
    private Menu currentMenu;
    // 1: carousel, 2: menu group, 3: custom page
    private volatile int homeMode = 1;
    /**
     * Tracks whether the search overlay is open, so floating tab 1 can toggle it.
     */
    private boolean searchVisible;
    /**
     * 1 = comprehensive, 2 = newest, 3 = price, mapped from the checked radio button;
     * sortAscending changes only on price taps and is reset to true by the other two.
     */
    private int sortType = 1;
    private boolean sortAscending = true;
    private LoadingDialog loadingDialog;
    private CommonPopup popupWindow;

    /**
     * Kept after clearBanner removes its view; lifecycle callbacks forward events only while its
     * root is flTop's first child.
     */
    private BannerBaseBinding bannerView;
    private SearchMenuBaseBinding searchBinding;
    private ProductListBaseBinding productListBinding;
    private FastMenuAdapter menuColumnAdapter;
    private MenuChildResettableAdapter menuListAdapter;
    private ProductAdapter productAdapter;
    /**
     * One list per visible menu column, where index = level; index 0 holds the root menus. The
     * same list instance is handed to menuColumnAdapter, so changes here appear after
     * notifyDataSetChanged.
     */
    private List<List<Menu>> menuStack = new ArrayList<>();
    /**
     * Filled by AppHelper.renderCustomPage. It is released and emptied in clearBanner and
     * onDestroy, and paused and resumed with the activity.
     */
    private List<StandardGSYVideoPlayer> bannerPlayers = new ArrayList<>();
    /**
     * 0 = nothing shown (error or still loading), 1 = a single static image in ivEmpty, 2 = an
     * inflated carousel.
     */
    private int bannerMode;
    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds.
     */
    private long lastBackPressTime = 0;

    public Main2Activity() {
    }

    /**
     * Called from onLayoutReady, so each render sees the measured screen size. Registering with
     * this activity as owner means LiveData replays any current values right away.
     */
    private void observeHomeData(){
        LiveDataManager.getInstance().mainInfoLiveData.observe(this, this::showMainInfo);
        LiveDataManager.getInstance().menusLiveData.observe(this, this::onMenusLoaded);
        LiveDataManager.getInstance().mainMenuLayoutTypeLiveData.observe(this, this::onHomeModeRefresh);
        LiveDataManager.getInstance().isLoadAllDataStateLiveData.observe(this, this::setEmptyVisible);
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, Main2Activity.class));
    }

    /**
     * The "isClean" extra is read in onNewIntent, where true also wipes the shared data store.
     */
    public static void startClean(Context context, boolean isClean) {
        context.startActivity(new Intent(context, Main2Activity.class).putExtra("isClean", isClean));
    }

    /**
     * Types 1–3 format the whole list around the tapped item, and the result returns through
     * productDatas to openProductDetail. Types 4–8 are checked as documents. Any other type does
     * nothing.
     */
    private void onProductClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ProductData productData = productAdapter.getItem(position);
        switch (productData.type) {
            case 1:
            case 2:
            case 3:
                viewModel.formatProductData(productAdapter.getData(), productData);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                viewModel.checkDocumentData(productData.objectOnlyId);
                break;
        }
    }

    /**
     * Clearing the text also resets the clear icon through the TextWatcher, and the column view
     * comes back in place of the keyword results.
     */
    private void onSearchClear(View view) {
        if (searchBinding != null) {
            searchBinding.editContent.setText("");
            searchBinding.searchContentLayout.setVisibility(View.GONE);
            searchBinding.menuList.setVisibility(View.VISIBLE);
            CommonUtils.hideSoftInput(this);
        }
    }

    /**
     * The position is ignored, so every carousel item opens the same menu page.
     */
    private void onBannerItemClick(View view, int position) {
        openMenuPage();
    }
    private RadioGroup.OnCheckedChangeListener sortChangeListener = (group, checkedId) -> Main2Activity.this.onSortChanged(group, checkedId);
    /**
     * Choosing price only records sortType = 3 here, because the price click listener handles the
     * toggle and the load. Comprehensive and newest reset the price arrow and set sortAscending to
     * true, so the next price tap flips it to false and sorts descending first.
     */
    private void onSortChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_compre:
                sortType = 1;
                break;
            case R.id.rb_newest:
                sortType = 2;
                break;
            case R.id.rb_price:
                sortType = 3;
                break;
        }
        if (sortType != 3) {
            setDrawableEnd(binding.rbPrice, R.mipmap.ic_menu_rise_normal);
            sortAscending = true;
            loadProducts();
        }
    }

    /**
     * Replaces every compound drawable, leaving only the end one, with a 2 dp gap.
     */
    private void setDrawableEnd(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(resId), null);
        textView.setCompoundDrawablePadding(CommonUtils.dp2px(this, 2.0F));
    }

    /**
     * Picks the mode. If the carousel is off, the first enabled custom page wins (mode 3).
     * Otherwise null data or carousel on gives mode 1, and carousel off with no enabled page gives
     * mode 2. Null data lands in mode 1 so that showBanner shows the progress bar while it waits.
     */
    private void showMainInfo(MainInfo data) {
        Logger.log("===================initMainHomeView");
        mainInfo = data;
        binding.progressBar.setVisibility(View.GONE);
        binding.ivEmpty.setVisibility(View.GONE);
        // Releases the video players and views of the previous mode before any new content is
        // added to binding.flTop.
        clearBanner();
        // In this branch the method returns before flTop is resized, so the custom page keeps
        // whatever layout renderCustomPage gave it.
        if(data==null||!data.isShowCarousel){
            if(data!=null&&data.menuPageList!=null&&data.menuPageList.size()>0){
                for (CustomPageData pageData : data.menuPageList){
                    if (pageData.isStatus()){
                        homeMode = 3;
                        AppHelper.renderCustomPage(this,binding.flTop  ,pageData,this,bannerPlayers);
                        return;
                    }
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = binding.flTop.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.flTop.setLayoutParams(layoutParams);
        // If the activity size is not yet known, the visible window frame is used instead, and
        // Constant is updated only when both sides are positive.
        if(CommonUtils.getActivityWidth()<=0||CommonUtils.getActivityHeight()<=0){
            android.graphics.Rect rect = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            int finalWidth = rect.width();
            int finalHeight = rect.height();
            if(finalWidth>0&&finalHeight>0){
                Constant.screenWidth = finalWidth;
                Constant.screenHeight = finalHeight;
            }
        }
        if (data == null || data.isShowCarousel) {
            homeMode = 1;
            showBanner(data);
        } else {
            homeMode = 2;
            showHomeMenus(LiveDataManager.getInstance().getMenus());
        }
    }

    /**
     * isData selects the action. For 1 or 6, checking rbCompre when another sort is active fires
     * onSortChanged, which loads the products itself, so loadProducts runs only when comprehensive
     * is already selected, and the load is never doubled. A type 7 menu without watermark
     * attributes does nothing.
     */
    private void onMenuSelected(Menu menu) {
        currentMenu = menu;
        if (menu.isData == 1 || menu.isData == 6) {
            showProductView();
            if (sortType != 1) {
                binding.rbCompre.setChecked(true);
            } else {
                loadProducts();
            }
        } else if (menu.isData == 3) {
            PlatformActivity.start(this);
        } else if (menu.isData == 4) {
            BrandActivity.start(this);
        } else if (menu.isData == 5) {
            ActivityNavigator.startActivity(this, BrandCompanyActivity.class);
        } else if (menu.isData == 7) {
            WaterMarkAttr waterMarkAttr = menu.getWaterMarkAttr();
            if (waterMarkAttr != null) {
                AppHelper.openMenuPage(this, menu, waterMarkAttr.getUserCenter());
            }
        } else if (menu.isData == 8) {
            AppHelper.openWaterMarkPage(this, menu);
        } else {
            // A menu with children keeps the columns in front and removes the product list. A leaf
            // of any other type shows the list with null data, which showProducts renders as the
            // empty text.
            if (menu.children != null && menu.children.size() != 0) {
                hideProductView();
            } else {
                showProductView();
                viewModel.products.setValue(null);
            }
        }
    }

    /**
     * Updates without a file name are dropped and are not kept for the forced re-show in onResume.
     */
    private void showUpdate(UpdateInfo data) {
        if (data == null || TextUtils.isEmpty(data.getAndriodAppFileName())) {
            return;
        }
        updateInfo = data;
        AppHelper.showUpdateDialog(this, data);
    }
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        binding.rgMenu.setOnCheckedChangeListener(sortChangeListener);
        binding.rbPrice.setOnClickListener(priceClickListener);
        binding.floatView.setItemClickListener(this::onMenuTabClick);
    }
    private View.OnClickListener priceClickListener = view -> Main2Activity.this.onPriceSortClick(view);
    /**
     * Each tap flips the direction, sets the matching arrow and reloads, so repeated taps
     * alternate descending and ascending.
     */
    private void onPriceSortClick(View view) {
        sortType = 3;
        sortAscending = !sortAscending;
        if (sortAscending) {
            setDrawableEnd(binding.rbPrice, R.mipmap.ic_menu_rise_up);
        } else {
            setDrawableEnd(binding.rbPrice, R.mipmap.ic_menu_rise_down);
        }
        loadProducts();
    }

    /**
     * The observers are registered before getUpdate, so its result reaches showUpdate.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.searchMenus.observe(this, this::showSearchResults);
        viewModel.products.observe(this, this::showProducts);
        viewModel.productDatas.observe(this, this::openProductDetail);
        viewModel.updateInfo.observe(this, this::showUpdate);
        viewModel.dataMutableLiveData.observe(this,this::onPageItemClick);
        viewModel.getUpdate();
    }

    /**
     * The emitted value is ignored, and only the menu group mode is redrawn with the new layout
     * type read from LiveDataManager.
     */
    private void onHomeModeRefresh(Integer mode) {
        if (homeMode == 2) {
            showHomeMenus(LiveDataManager.getInstance().getMenus());
        }
    }

    // The tag tells which entry of the floating menu was tapped
    private void onMenuTabClick(View view) {
        int tag = (Integer) view.getTag();
        switch (tag) {
            case 0:
                openSearch(view);
                break;
            case 1:
                if (!searchVisible) {
                    showSearchView();
                } else {
                    hideSearchView();
                }
                break;
            case 3:
                openDownload(view);
                break;
            case 4:
                openUserInfo(view);
                break;
            default:
                ToastUtils.showToast("未知菜单");
                break;
        }
    }

    /**
     * A null objectType is ignored. Type 0 checks a menu by id, or opens the default menu page
     * when the id is empty. For other types an empty id is ignored: 4, 6 and 8 are documents, 40
     * is a page unless the id is the search marker, and any other type does nothing.
     */
    @Override
    public void onClick(Object resultBeanData) {
        if (resultBeanData instanceof BaseEventData) {
            BaseEventData data = (BaseEventData) resultBeanData;
            Logger.log("自定义页面点击事件数据BaseEventData:" + data);
            if (data.getObjectType() == null) {
                return;
            }
            if (data.getObjectType() == 0) {
                if (!TextUtils.isEmpty(data.getObjectOnlyId())) {
                    viewModel.checkMeun(data.getObjectOnlyId());
                } else {
                    openMenuPage();
                }
            } else {
                if (!TextUtils.isEmpty(data.getObjectOnlyId())) {
                    switch (data.getObjectType()) {
                        case 4:
                        case 6:
                        case 8:
                            viewModel.checkDocumentData(data.getObjectOnlyId());
                            break;
                        case 40:
                            if (Objects.equals(data.getObjectOnlyId(), "menuListOfSearch")) {
                                openSearch(null);
                            } else {
                                viewModel.checkPageData(data.getObjectOnlyId());
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Drops every column to the right of the tapped level. For example, with 3 columns and a tap
     * at level 0, indexes 2 and 1 are removed, leaving 1. The menu's children are then pushed as a
     * new column, unless the menu jumps elsewhere (3, 4, 5, 7, 8) or has no children.
     * searchBinding must exist here, because the list is scrolled to the last column.
     */
    @Override
    public void onMenuClick(int level, Menu menu) {
        if (level < menuStack.size() - 1) {
            for (int i = menuStack.size() - 1; i > level; i--) {
                menuStack.remove(i);
            }
        }
        if (menu.isData != 3 && menu.isData != 4 && menu.isData != 5 && menu.isData != 7 && menu.isData != 8 && menu.children != null && menu.children.size() > 0) {
            menuStack.add(menu.children);
        }
        menuColumnAdapter.notifyDataSetChanged();
        searchBinding.menuList.scrollToPosition(menuStack.size() - 1);
        onMenuSelected(menu);
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    @Override
    public boolean onMenuLongClick(int level, Menu menu) {
        AppHelper.shareMenu(this, menu);
        return true;
    }
    

    /**
     * Only menu events (type 0) with an id are shared; the menu is looked up in the shared store
     * by that id.
     */
    @Override
    public void onLongClick(Object resultBeanData) {
        if (resultBeanData instanceof BaseEventData) {
            BaseEventData data = (BaseEventData) resultBeanData;
            if (data.getObjectType() != null && data.getObjectType() == 0 && !TextUtils.isEmpty(data.getObjectOnlyId())) {
                Menu menu = LiveDataManager.getInstance().getMenuByOnlyId(data.getObjectOnlyId());
                AppHelper.shareMenu(this, menu);
            }
        }
    }

    @Override
    protected Class<MainViewModel2> getViewModelClass() {
        return MainViewModel2.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main2;
    }

    /**
     * Stores the measured root size in MMKV and in Constant before observing, so the first render
     * has real dimensions.
     */
    @Override
    protected void onLayoutReady() {
        MmkvUtils.putAny("activity_width", Constant.screenWidth = binding.clRoot.getWidth());
        MmkvUtils.putAny("activity_height", Constant.screenHeight = binding.clRoot.getHeight());
        observeHomeData();
    }

    /**
     * Null hides the result panel and brings the columns back. An empty list still shows the panel
     * but hides the divider line. The adapter's selection is reset before the new list is set.
     */
    private void showSearchResults(List<Menu> menus) {
        if (searchBinding != null) {
            if (menus != null) {
                searchBinding.searchContentLayout.setVisibility(View.VISIBLE);
                if (menus.size() > 0) {
                    searchBinding.searchLine.setVisibility(View.VISIBLE);
                } else {
                    searchBinding.searchLine.setVisibility(View.GONE);
                }
                menuListAdapter.reset();
                menuListAdapter.setNewInstance(menus);
            } else {
                searchBinding.searchContentLayout.setVisibility(View.GONE);
                searchBinding.menuList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 101 is the request code used by openProductDetail; an OK result closes every overlay through
     * resetContent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            openHome(null);
        }
    }


    /**
     * viewModel.currentPosition is passed through as the starting item in the detail screen.
     */
    private void openProductDetail(List<ProductData> products) {
        ProductDetailActivity.startForResult(this, viewModel.currentPosition, 101, products, null);
    }

    /**
     * A false result from closeTopDocument consumes the press. Otherwise the order is: dismiss the
     * popup, then go from search results back to the columns, or remove the product list, or hide
     * an empty overlay. When the search panel shows its columns, the press falls through to the
     * exit check. Exit example: presses at t and t+1500 ms exit the app, while t+2500 ms only
     * shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        if(!closeTopDocument()){
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else if (binding.flFoot.getChildCount() > 0) {
            View topView = binding.flFoot.getChildAt(binding.flFoot.getChildCount() - 1);
            if (topView == searchBinding.getRoot()) {
                if (searchBinding.searchContentLayout.getVisibility() == View.VISIBLE) {
                    searchBinding.searchContentLayout.setVisibility(View.GONE);
                    searchBinding.menuList.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (topView == productListBinding.getRoot()) {
                hideProductView();
                binding.rlProductMenu.setVisibility(View.GONE);
                return;
            }
        } else {
            binding.flFoot.setVisibility(View.GONE);
        }
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackPressTime) > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            ActivityNavigator.getInstance().exitApp();
        }
    }

    /**
     * Always dismisses the loading dialog that loadProducts showed, even when the product list was
     * never inflated. An empty or null list hides the recycler view and shows the empty text; new
     * data scrolls back to the top.
     */
    private void showProducts(List<ProductData> products) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (productListBinding != null) {
            if (products != null && products.size() > 0) {
                productListBinding.emptyText.setVisibility(View.GONE);
                productAdapter.setNewInstance(products);
                productAdapter.notifyDataSetChanged();
                productListBinding.recyclerView.scrollToPosition(0);
                productListBinding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                productListBinding.recyclerView.setVisibility(View.GONE);
                productListBinding.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With no carousel shown, a carousel that is configured but has no items still opens the menu
     * page after its toast. If the data has not arrived yet, the method only toasts and returns.
     */
    public void onLoadBanner(View view) {
        if (bannerMode <= 0) {
            if (mainInfo != null && mainInfo.isShowCarousel) {
                ToastUtils.showToast("轮播图片未配置");
            } else {
                ToastUtils.showToast("正在加载数据，请稍后");
                return;
            }
        }
        openMenuPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A clean start clears the shared store and the overlays, and then calls
        // ScheduledBackgroundTask.getInstance().init(). A normal re-entry only clears the overlay.
        if (intent.getBooleanExtra("isClean", false)) {
            LiveDataManager.getInstance().clean();
            resetAll();
            ScheduledBackgroundTask.getInstance().init();
        } else {
            resetContent();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Every player must be an EmptyControlGSYVideoPlayer, or the cast throws. The players are
     * released before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (bannerPlayers.size() > 0) {
            for (StandardGSYVideoPlayer player : bannerPlayers) {
                EmptyControlGSYVideoPlayer empty = (EmptyControlGSYVideoPlayer)player;
                empty.releasePlayer();
            }
        }
        bannerPlayers.clear();
        if (bannerView != null) {
            // Forwards lifecycle events only while the banner view is the content shown in
            // binding.flTop.
            if (binding.flTop.getChildCount() > 0) {
                if (binding.flTop.getChildAt(0) == bannerView.getRoot()) {
                    bannerView.bannerView.onDestroy();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Pauses video first; the carousel is paused only while it is still the shown flTop content.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (bannerPlayers.size() > 0) {
            for (StandardGSYVideoPlayer player : bannerPlayers) {
                player.onVideoPause();
            }
        }
        if (bannerView != null) {
            if (binding.flTop.getChildCount() > 0) {
                if (binding.flTop.getChildAt(0) == bannerView.getRoot()) {
                    bannerView.bannerView.onPause();
                }
            }
        }
    }

    /**
     * Refreshes the product list only when it sits at index 0 of flFoot and holds data, so item
     * views are redrawn after returning from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (updateInfo != null && updateInfo.isForce()) {
            AppHelper.showUpdateDialog(this, updateInfo);
        }
        if (bannerPlayers.size() > 0) {
            for (StandardGSYVideoPlayer player : bannerPlayers) {
                player.onVideoResume();
            }
        }
        if (bannerView != null) {
            if (binding.flTop.getChildCount() > 0) {
                if (binding.flTop.getChildAt(0) == bannerView.getRoot()) {
                    bannerView.bannerView.onResume();
                }
            }
        }
        if (productListBinding != null) {
            if (binding.flFoot.getChildCount() > 0) {
                if (binding.flFoot.getChildAt(0) == productListBinding.getRoot()) {
                    if (productAdapter.getData().size() > 0) {
                        productAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * onActivityResult acts only on request code 101, so a result for 102 changes nothing here.
     */
    public void openDownload(View view) {
        DownDataActivity.start(this, 102);
    }

    /**
     * Closes the overlays; the top content in flTop stays as it is.
     */
    public void openHome(View view) {
        resetContent();
    }

    public void openSearch(View view) {
        ActivityNavigator.startActivity(this, Search2Activity.class);
    }

    /**
     * Logged-out users are sent to login instead of the user center.
     */
    public void openUserInfo(View view) {
        if(UserInfoManager.getInstance().isLogin()){
            UserCenterActivity.start(this);
        }else{
            goLogin();
        }
    }

    /**
     * Shows the lottie progress animation while the flag is true; a null flag would throw when
     * unboxed.
     */
    private void setEmptyVisible(Boolean pendingFlag) {
        binding.lottieProgress.setVisibility(pendingFlag?View.VISIBLE:View.GONE);
    }

    /**
     * One item is loaded as a center-cropped image into ivEmpty. Two or more items inflate a
     * carousel into flTop. With no items, non-null info means a configuration error toast, and
     * null info means data is still loading, so the progress bar shows.
     */
    private void showBanner(MainInfo mainInfo) {
        binding.ivMenuBg.setVisibility(View.GONE);
        binding.viewBg.setVisibility(View.GONE);
        if (mainInfo != null && mainInfo.items != null && mainInfo.items.size() > 0) {
            if (mainInfo.items.size() == 1) {
                bannerMode = 1;
                binding.ivEmpty.setEnabled(true);
                binding.ivEmpty.setVisibility(View.VISIBLE);
                binding.ivEmpty.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.loadSplashImage(
                        this,
                        userSession.getCompanyId(),
                        binding.ivEmpty,
                        AppHelper.toAbsoluteUrl(mainInfo.items.get(0)),
                        R.drawable.assets_images_product);
            } else {
                bannerMode = 2;
                binding.ivEmpty.setVisibility(View.GONE);
                bannerView = MainViews.inflateBanner(this, binding.flTop, (view, position) -> onBannerItemClick(view, position));
                bannerView.bannerView.refreshData(mainInfo.items);
            }
        } else {
            bannerMode = 0;
            if (mainInfo != null) {
                binding.progressBar.setVisibility(View.GONE);
                binding.ivEmpty.setVisibility(View.VISIBLE);
                ToastUtils.showToast("轮播数据配置错误");
            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.ivEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears flTop first. With no menus, flTop stays empty and the backgrounds keep their previous
     * visibility.
     */
    private void showHomeMenus(List<Menu> menus) {
        clearBanner();
        if (menus != null && menus.size() > 0) {
            binding.ivMenuBg.setVisibility(View.VISIBLE);
            binding.viewBg.setVisibility(View.VISIBLE);
            AppHelper.showMenuGroup(this, LiveDataManager.getInstance().getMainMenuLayoutType(), binding.ivMenuBg, binding.viewBg, menus, binding.flTop);
        }
    }

    /*
     *页面模式下,页面点击
     * */
    private void onPageItemClick(Object ob) {
        if (ob instanceof Menu) {
            AppHelper.openMenuTargetDefault(this, (Menu) ob);
        } else if (ob instanceof CustomPageData) {
            CustomPageData customPageData = (CustomPageData) ob;
            Intent intent = new Intent(this, CustomPageActivity.class);
            intent.putExtra("data", (Serializable) customPageData);
            ActivityNavigator.startActivity(this, intent);
        } else if (ob instanceof ContentDocumentDetail) {
            ContentDocumentDetail item = (ContentDocumentDetail) ob;
            AppHelper.openDocument(this, item);
        }
    }

    /**
     * Redraws the menu group in mode 2. In mode 3 the custom page is rebuilt only if the main info
     * has a navigation page, since it may depend on menus. The search columns are rebuilt in every
     * mode.
     */
    private void onMenusLoaded(List<Menu> menus) {
        if (homeMode == 2) {
            showHomeMenus(menus);
        } else if (homeMode == 3) {
            if(AppHelper.hasNavigationPage(LiveDataManager.getInstance().getMainInfo())){
                showMainInfo(LiveDataManager.getInstance().getMainInfo());
            }
        }
        showMenuColumns(menus);
    }

    /*
     * 显示竖列多级菜单面板
     * */
    private void showMenuColumns(List<Menu> menus) {
        if (searchBinding != null && menuColumnAdapter != null) {
            menuStack.clear();
            menuColumnAdapter.resetSelections();
            if (menus != null && menus.size() > 0) {
                searchBinding.emptyText.setVisibility(View.GONE);
                menuStack.add(menus);
                menuColumnAdapter.setNewInstance(menuStack);
            } else {
                searchBinding.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onSearchClose(View view) {
        hideSearchView();
    }

    private void onSearchCancel(View view) {
        hideSearchView();
    }

    private View.OnClickListener clearSearchListener = view -> Main2Activity.this.onSearchClear(view);
    /**
     * Returning false lets the system carry on with its default editor action handling.
     */
    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchBinding.menuList.setVisibility(View.GONE);
            viewModel.searchMenuKeyWord(searchBinding.editContent.getText().toString().trim());
            CommonUtils.hideSoftInput(this);
        }
        return false;
    }

    /**
     * Tapping the current menu again does nothing. Data menus (1, 6) become currentMenu and load
     * products. Other menus open by type without changing currentMenu.
     */
    private void onMenuItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        menuListAdapter.setSelectedPosition(position);
        Menu menu = (Menu) menuListAdapter.getItem(position);
        if (menu != currentMenu) {
            if (menu.isData == 1 || menu.isData == 6) {
                currentMenu = menu;
                showProductView();
                loadProducts();
            } else {
                AppHelper.openMenuByType(this, menu);
            }
        }
    }

    private void showProductView() {
        if (productListBinding == null) {
            // On first creation the helper presumably attaches the view to binding.flFoot, since only
            // the later branch calls addView. The view is re-inserted at index 0 so that any
            // search panel stays above it.
            productListBinding = MainViews.inflateProductList(this, binding.flFoot);
            productListBinding.recyclerView.setAdapter(productAdapter = new ProductAdapter());
            productAdapter.addFooterView(createEmptyFooter());
            productAdapter.setOnItemClickListener(this::onProductClick);
        } else {
            // Skips the add when the list is already first, because adding a view that already has
            // a parent throws IllegalStateException.
            if (binding.flFoot.getChildCount() == 0 || binding.flFoot.getChildAt(0) != productListBinding.getRoot()) {
                binding.flFoot.addView(productListBinding.getRoot(), 0);
            }
        }
    }

    /**
     * Safe to call when the list is not attached, since removeView on a non-child does nothing.
     */
    private void hideProductView() {
        if (productListBinding != null && binding.flFoot.getChildCount() > 0) {
            binding.flFoot.removeView(productListBinding.getRoot());
        }
    }

    /**
     * Needs productListBinding to be set already, so it must only be called after inflation.
     */
    private View createEmptyFooter() {
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_footer, productListBinding.recyclerView, false).getRoot();
    }

    /**
     * The panel is appended after any product list, so it draws on top. The sort bar is hidden
     * while the panel is open.
     */
    private void showSearchView() {
        searchVisible = true;
        if (binding.flFoot.getVisibility() == View.GONE) {
            binding.flFoot.setVisibility(View.VISIBLE);
        }
        if (searchBinding == null) {
            // All listeners and both adapters are created only here, so they exist only once the
            // panel has been inflated.
            searchBinding = MainViews.inflateFastMenu(this, binding.flFoot);
            searchBinding.getRoot().setOnClickListener(this::onSearchClose);
            searchBinding.hideFastMenuIcon.setOnClickListener(this::onSearchCancel);
            searchBinding.editContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() > 0) {
                        searchBinding.closeIcon.setEnabled(true);
                        searchBinding.closeIcon.setImageResource(R.mipmap.ic_search_close);
                    } else {
                        searchBinding.closeIcon.setEnabled(false);
                        searchBinding.closeIcon.setImageResource(R.mipmap.ic_search);
                    }
                }
            });
            searchBinding.editContent.setOnEditorActionListener(this::onSearchEditorAction);
            searchBinding.closeIcon.setOnClickListener(clearSearchListener);
            searchBinding.closeSearchMenuLayout.setOnClickListener(clearSearchListener);
            searchBinding.menuList.setAdapter(menuColumnAdapter = new FastMenuAdapter(this));
            searchBinding.menuSearchList.setAdapter(menuListAdapter = new MenuChildResettableAdapter());
            menuListAdapter.setOnItemClickListener(this::onMenuItemClick);
            showMenuColumns(LiveDataManager.getInstance().getMenus());
        } else {
            binding.flFoot.addView(searchBinding.getRoot());
        }
        binding.rlProductMenu.setVisibility(View.GONE);
    }

    private void hideSearchView() {
        // The flag is cleared even when the panel was never inflated, so the next tab tap opens
        // it.
        searchVisible = false;
        if (searchBinding != null) {
            // If the product list is still attached after the search panel is removed, binding.rlProductMenu
            // is shown again.
            if (binding.flFoot.getChildCount() > 0) {
                binding.flFoot.removeView(searchBinding.getRoot());
                if (binding.flFoot.getChildCount() > 0) {
                    binding.rlProductMenu.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        binding.rlProductMenu.setVisibility(View.GONE);
    }

    /**
     * The first enabled custom page wins. Without one, cached menus open MenuActivity, and an
     * empty cache falls back to MenuOnLineActivity with the "top" argument and the company id.
     */
    private void openMenuPage() {
        if(mainInfo!=null&&mainInfo.menuPageList!=null&&mainInfo.menuPageList.size()>0) {
            for (CustomPageData pageData : mainInfo.menuPageList) {
                if(pageData.isStatus()) {
                    Intent intent = new Intent(this, CustomPageActivity.class);
                    intent.putExtra("data", (Serializable) pageData);
                    ActivityNavigator.startActivity(this, intent);
                    return;
                }
            }
        }
        List<Menu> menus = LiveDataManager.getInstance().getMenus();
        if (menus != null && menus.size() > 0) {
            MenuActivity.start(this, LiveDataManager.getInstance().getMainMenuLayoutType(), null, menus);
        } else {
            MenuOnLineActivity.start(this, LiveDataManager.getInstance().getMainMenuLayoutType(), "top", userSession.getCompanyId());
        }
    }

    /**
     * Cancels pending delayed tasks first. It releases and forgets all players, then empties
     * flTop. bannerView is not cleared, but once its root leaves flTop the lifecycle checks stop
     * forwarding events to it.
     */
    private void clearBanner() {
        AppHelper.cancelDelayed(this);
        if (bannerPlayers.size() > 0) {
            for (StandardGSYVideoPlayer player : bannerPlayers) {
                EmptyControlGSYVideoPlayer empty = (EmptyControlGSYVideoPlayer)player;
                empty.releasePlayer();
            }
        }
        bannerPlayers.clear();
        if (binding.flTop.getChildCount() > 0) {
            binding.flTop.removeAllViews();
        }
    }

    /**
     * The dialog opened here is dismissed by showProducts when the result arrives; currentMenu
     * must be non-null.
     */
    private void loadProducts() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        viewModel.sortProductData(currentMenu.onlyId,sortType,sortAscending);
    }

    /**
     * On top of the overlay reset, it hides the menu backgrounds, empties flTop and returns
     * bannerMode to 0. Dropping the column adapter turns showMenuColumns into a no-op until the
     * panel is rebuilt.
     */
    private void resetAll() {
        resetContent();
        binding.ivMenuBg.setVisibility(View.GONE);
        binding.viewBg.setVisibility(View.GONE);
        clearBanner();
        bannerMode = 0;
        menuStack.clear();
        menuColumnAdapter = null;
    }

    /**
     * Only the search binding is dropped; productListBinding is kept, so showProductView re-adds
     * the same list instead of inflating a new one.
     */
    private void resetContent() {
        binding.flFoot.removeAllViews();
        binding.flFoot.setVisibility(View.GONE);
        binding.rlProductMenu.setVisibility(View.GONE);
        searchBinding = null;
    }
}
