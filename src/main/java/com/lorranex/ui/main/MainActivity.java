/*
 * Builds the home screen from MainViewModel LiveData and the user's clicks. It switches between a
 * carousel (or a menu list when the carousel is turned off), a breadcrumb menu browser, a sortable
 * product grid and a menu search panel. The observers registered in initData push each loaded
 * value into a show* or apply* method, and those methods toggle layout visibility and call back
 * into the view model for the next load. State shared across these handlers includes the current
 * menu, the breadcrumb level stack, the sort settings and an online/offline mode persisted under
 * "link_mode". That mode decides whether products come from local or online queries and which menu
 * screens open.
 */
package com.lorranex.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.adapterlistener.ItemClickListener;
import android.support.v4.app.banner.BannerTransformer;
import android.support.v4.app.baseadapter.BaseRecyclerAdapter;
import android.support.v4.app.config.ScreenConfig;
import android.support.v4.app.databinding.ActivityMainBinding;
import android.support.v4.app.download.DownloadApkTask;
import android.support.v4.app.home.BannerAdapter;
import android.support.v4.app.home.MenuLevelAdapter;
import android.support.v4.app.home.SearchMenuAdapter;
import android.support.v4.app.homemenu.HomeMenuAdapter;
import android.support.v4.app.json.JsonUtils;
import android.support.v4.app.manager.ActivityStackManager;
import android.support.v4.app.manager.ActivityTracker;
import android.support.v4.app.observer.ViewStatusObserver;
import android.support.v4.app.popup.CommonPopup;
import android.support.v4.app.product.ProductAdapter;
import android.support.v4.app.util.CommonUtils;
import android.support.v4.app.util.ImageLoader;
import android.support.v4.app.util.NavUtils;
import android.support.v4.app.util.SpUtils;
import android.support.v4.app.util.ToastUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuAttributeItem;
import com.lorranex.common.model.MenuModel;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.UpdateInfo;
import com.lorranex.online.menu.MenuOnLineActivity;
import com.lorranex.ui.menu.MenuActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.search.SearchActivity;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.ui.user.down.DownDataActivity;
import com.lorranex.weight.dialogs.LoadingDialog;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnMenuLevelListener because the breadcrumb adapter is created with this activity and
 * reports level clicks and long clicks back through onMenuLevelClick and onMenuLevelLongClick.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements MenuLevelAdapter.OnMenuLevelListener {

    /**
     * Static so startClean can set it before the activity instance handles the new intent;
     * onRestart reads it and clears it, so only the first restart after a clean start skips
     * refreshMenuModel.
     */
    private static boolean cleanFlag;
    /**
     * 0 means no banner images (placeholder shown), 1 a single static image in ivBanner, 2 a
     * multi-page banner; onLoadBanner treats any value above 0 as "banner loaded" and opens the
     * layout selector instead of reloading.
     */
    private int carouselState;
    private MenuModel menuModel;
    private Menu currentMenu;
    /**
     * One list of sibling menus per breadcrumb level, with index 0 holding the top menus;
     * onMenuLevelClick trims and appends levels and showTopMenus rebuilds it to a single level.
     */
    private List<List<Menu>> menuStack = new ArrayList<>();
    /**
     * Set when the user taps an empty banner to reload it; it is cleared only in showCarousel's
     * empty branch, which then opens the layout selector.
     */
    private boolean loadBannerPending;
    private MenuLevelAdapter breadcrumbAdapter;
    private SearchMenuAdapter menuAdapter;
    private ProductAdapter productAdapter;
    /**
     * 1 = comprehensive, 2 = newest, 3 = price, matching the radio ids mapped in onSortChanged.
     */
    private int sortType = 1;
    /**
     * Direction for price sorting; every switch to sort 1 or 2 resets it to true.
     */
    private boolean sortAscending = true;
    private LoadingDialog loadingDialog;
    /**
     * False when the main info says not to show the carousel; showTopMenus then also renders the
     * icon menu row in its place.
     */
    private boolean carouselEnabled = true;
    private CommonPopup modePopup;
    /**
     * True for offline (local data, default when nothing is stored), false for online; read from
     * preferences in initLinkMode and written on every switch.
     */
    private boolean offlineMode;
    private long lastBackPressTime = 0;
    private long lastHomeTime = 0;
    /**
     * Stays null until showMenuList receives a non-empty list, hence the null check in resetMenu.
     */
    private HomeMenuAdapter menuItemAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }


    /**
     * Product types 1–3 are opened through openProduct with the whole current list; types 4–8
     * first load a detail by objectOnlyId, which later arrives through documentDetail or
     * detailProducts. Any other type is ignored.
     */
    private ItemClickListener productClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
            ProductData data = productAdapter.getItem(position);
            switch (data.type) {
                case 1:
                case 2:
                case 3:
                    mViewModel.openProduct(productAdapter.getData(), data);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    mViewModel.loadProductDetail(data.objectOnlyId);
                    break;
            }
        }
    };
    /**
     * Marks the tapped search result as selected, then loads products only for menus flagged
     * isData == 1; other menus just show a toast.
     */
    private ItemClickListener menuItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
            menuAdapter.setSelectedPosition(position);
            Menu payload = menuAdapter.getItem(position);
            if (payload.isData == 1) {
                selectCategory(payload);
            } else {
                ToastUtils.show("菜单");
            }
        }
    };
    private RadioGroup.OnCheckedChangeListener sortCheckListener = (group, position) -> onSortChanged(group, position);
    private View.OnClickListener viewClickListener = view -> toggleSortOrder(view);

    /**
     * Restores the saved mode and makes the icon tint and the popup's check marks agree with it:
     * white tint and the offline mark when offline, the primary colour and the online mark when
     * online. The popup must exist before showModePopup can open it.
     */
    private void initLinkMode() {
        offlineMode = SpUtils.getBoolean("link_mode", true);

        mBinding.ivMode.setImageTintList(ColorStateList.valueOf(offlineMode ? Color.WHITE : ContextCompat.getColor(this, R.color.colorPrimary)));


        modePopup = CommonPopup.create()
                .setContentView(this, R.layout.view_mode_popu)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .apply();

        modePopup.findViewById(R.id.iv_on_line).setVisibility(offlineMode ? View.INVISIBLE : View.VISIBLE);
        modePopup.findViewById(R.id.iv_off_line).setVisibility(offlineMode ? View.VISIBLE : View.INVISIBLE);
        modePopup.findViewById(R.id.ll_on_line).setOnClickListener(view -> switchToOnline(view));
        modePopup.findViewById(R.id.ll_off_line).setOnClickListener(view -> switchToOffline(view));
    }

    /**
     * Records the flag both statically (for onRestart) and as the "isClean" extra (for
     * onNewIntent), so an existing instance resets its menus and skips one refresh.
     */
    public static void startClean(Context context, boolean needClean) {
        cleanFlag = needClean;
        context.startActivity(new Intent(context, MainActivity.class).putExtra("isClean", needClean));
    }

    /**
     * Tapping price forces price sorting and flips the direction; from the initial true the first
     * tap gives descending with the down arrow. It loads products itself because onSortChanged
     * never loads for price.
     */
    private void toggleSortOrder(View view) {
        sortType = 3;
        sortAscending = !sortAscending;
        setDrawableEnd(mBinding.rbPrice,
                sortAscending ? R.mipmap.ic_menu_rise_up : R.mipmap.ic_menu_rise_down);
        loadProducts();
    }

    /**
     * Any banner page tap opens the layout selector; the page position is not used.
     */
    private void onCarouselClick(View view, int position) {
        openLayoutSelect();
    }

    /**
     * Opening the menu drawer shows a tap-to-close mask. Closing it restores the product top bar
     * if the product panel is showing, otherwise the home bars; the checked case also falls
     * through to showing the home bars.
     */
    private void onSearchMenuToggled(CompoundButton button, boolean checked) {
        if (checked) {
            mBinding.viewNavMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewNavMask.setVisibility(View.GONE);
            if (mBinding.layoutProduct.getVisibility() == View.VISIBLE) {
                mBinding.layoutProductTop.setVisibility(View.VISIBLE);
                mBinding.layoutHomeTop.setVisibility(View.GONE);
                mBinding.layoutHomeBottom.setVisibility(View.GONE);
                return;
            }
        }
        mBinding.layoutProductTop.setVisibility(View.GONE);
        mBinding.layoutHomeTop.setVisibility(View.VISIBLE);
        mBinding.layoutHomeBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Sorts 1 and 2 reset the price arrow and direction and reload at once. Price is left to
     * toggleSortOrder so the direction flip and the load happen only once per tap.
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
            setDrawableEnd(mBinding.rbPrice, R.mipmap.ic_menu_rise_normal);
            sortAscending = true;
            loadProducts();
        }
    }

    /**
     * Replaces all four compound drawables, leaving only the end one, with a 2 dp gap to the text.
     */
    private void setDrawableEnd(TextView textView, int drawableId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(drawableId), null);
        textView.setCompoundDrawablePadding(CommonUtils.dp2px(this, 2));
    }

    /**
     * A null detail means the load produced nothing, so a toast is shown instead of navigating.
     */
    private void openDocument(ContentDocumentDetail detail) {
        if (detail != null) {
            NavUtils.openDocument(this, detail);
        } else {
            ToastUtils.show("数据为空");
        }
    }

    /**
     * Three cases. If main info is present with the carousel turned off, the banner is hidden and
     * the icon menu list is shown from the current top menus. If it has one item, that image goes
     * into ivBanner (state 1). If it has several, they go into the paging banner (state 2). A null
     * info or an empty item list shows the empty placeholder (state 0) and consumes a pending
     * banner reload by opening the layout selector.
     */
    private void showCarousel(MainInfo mainInfo) {
        if (mainInfo != null && !mainInfo.isShowCarousel) {
            carouselEnabled = false;
            mBinding.bannerView.refreshData(new ArrayList<>());
            mBinding.bannerView.setVisibility(View.GONE);
            mBinding.indicatorView.setVisibility(View.GONE);
            showMenuList(mViewModel.topMenus.getValue());
        } else {
            mBinding.layoutMenu.setVisibility(View.GONE);
            carouselEnabled = true;
            if (mainInfo != null && mainInfo.items != null && mainInfo.items.size() > 0) {
                if (mainInfo.items.size() == 1) {
                    carouselState = 1;
                    mBinding.ivBanner.setEnabled(true);
                    mBinding.bannerView.refreshData(new ArrayList<>());
                    mBinding.ivBanner.setVisibility(View.VISIBLE);
                    mBinding.bannerView.setVisibility(View.GONE);
                    mBinding.indicatorView.setVisibility(View.GONE);
                    mBinding.ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.load(this, mBinding.ivBanner, NavUtils.getImagePath(mainInfo.items.get(0)), R.drawable.assets_images_product);
                } else {
                    carouselState = 2;
                    mBinding.ivBanner.setVisibility(View.GONE);
                    mBinding.bannerView.setVisibility(View.VISIBLE);
                    mBinding.indicatorView.setVisibility(View.VISIBLE);
                    mBinding.bannerView.refreshData(mainInfo.items);
                }
            } else {
                carouselState = 0;
                mBinding.ivBanner.setEnabled(true);
                mBinding.ivBanner.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                mBinding.ivBanner.setImageResource(R.mipmap.ic_pic_empty);

                mBinding.ivBanner.setVisibility(View.VISIBLE);
                mBinding.bannerView.refreshData(new ArrayList<>());
                mBinding.bannerView.setVisibility(View.GONE);
                mBinding.indicatorView.setVisibility(View.GONE);
                if (loadBannerPending) {
                    loadBannerPending = false;
                    openLayoutSelect();
                }
            }
        }
    }


    /**
     * Called from the breadcrumb. A data menu shows products; if sorting is not comprehensive,
     * checking that radio fires onSortChanged, which reloads, so loadProducts is called directly
     * only when the sort is already 1 to avoid a second load. A leaf without data shows the
     * product panel with null products, which showProducts turns into the empty view. A menu with
     * children hides the product panel.
     */
    private void selectMenu(Menu menu) {
        currentMenu = menu;
        if (menu.isData == 1) {
            mBinding.layoutProduct.setVisibility(View.VISIBLE);
            if (sortType != 1) {
                mBinding.rbCompre.setChecked(true);
            } else {
                loadProducts();
            }
        } else if (menu.children == null || menu.children.size() == 0) {
            mBinding.layoutProduct.setVisibility(View.VISIBLE);
            mViewModel.products.setValue(null);
        } else {
            mBinding.layoutProduct.setVisibility(View.GONE);
        }
    }

    /**
     * A disabled account gets its status text as a toast and is sent to login. Otherwise each flag
     * in the model triggers its own reload. A full reload is skipped while the data manager
     * reports an update in progress, and the permission list is stored only when it differs. The
     * user icon is refreshed in every case, including a null model.
     */
    private void applyMenuModel(MenuModel menuModel) {
        this.menuModel = menuModel;
        if (menuModel != null) {
            if (!menuModel.accountIsEnable()) {
                if (!TextUtils.isEmpty(menuModel.commonStatusStr)) {
                    ToastUtils.show(menuModel.commonStatusStr);
                }
                toLogin();
            } else {
                if (menuModel.isUpdateCarousel) {
                    mViewModel.loadCarousel();
                }
                if (menuModel.updateMenu()) {
                    mViewModel.updateMenu(menuModel);
                }
                if (!mDataManager.updating.getValue() && menuModel.isAllEdit) {
                    mViewModel.reloadAll();
                }
                if (menuModel.isUpdateMainLayoutType) {
                    mViewModel.loadMainLayoutType();
                }
                if (!CommonUtils.listEquals(menuModel.appPermissionList, mDataManager.getUserInfo().getPermissionList())) {
                    mDataManager.setPermissionList(menuModel.appPermissionList);
                }
            }
        }
        refreshUserStatus();
    }

    /**
     * Not cancelable, so the user has to pick a button; for a forced update the negative button
     * closes the app instead of ignoring. An empty memo falls back to a default message.
     */
    private void showUpdateDialog(UpdateInfo updateInfo) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setTitle("检测到有更新版本")
                .setMessage(TextUtils.isEmpty(updateInfo.getMemo()) ? "功能优化" : updateInfo.getMemo())
                .setNegativeButton(updateInfo.isForce() ? "关闭应用" : "忽略", (di, which) -> onUpdateCancel(updateInfo, di, which))
                .setPositiveButton("立即升级", (di, which) -> onUpdateConfirm(updateInfo, di, which))
                .setCancelable(false)
                .create().show();
    }

    /**
     * Downloads the APK when a file name is given; with no file name a forced update can only
     * close the app.
     */
    private void onUpdateConfirm(UpdateInfo updateInfo, DialogInterface di, int which) {
        if (!TextUtils.isEmpty(updateInfo.getAndriodAppFileName())) {
            new DownloadApkTask(this, updateInfo.getAndriodAppFileName()).execute();
        } else if (updateInfo.isForce()) {
            finish();
        }
    }

    private void onUpdateCancel(UpdateInfo updateInfo, DialogInterface di, int which) {
        if (updateInfo.isForce()) {
            finish();
        }
    }

    /**
     * Boxed Boolean from LiveData is unboxed here to pick VISIBLE or GONE.
     */
    private void setPanelVisible(Boolean visible) {
        mBinding.layoutTip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * State 1 while the banner image is showing swaps it for the loading indicator; other states
     * change nothing here.
     */
    private void onEmptyStateChanged(Integer state) {
        if (state == 1 && mBinding.ivBanner.getVisibility() == View.VISIBLE) {
            mBinding.ivBanner.setVisibility(View.GONE);
            mBinding.bannerLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first menu's background image and attribute JSON style the whole menu area; opacity is a
     * percentage, so 60 gives alpha 0.6.
     */
    private void showMenuList(List<Menu> menus) {
        mBinding.layoutMenu.setVisibility(View.VISIBLE);
        if (menus != null && menus.size() > 0) {
            Menu columnMenu = menus.get(0);
            ImageLoader.load(this, mBinding.ivMenuBg, NavUtils.getImagePath(columnMenu.bgImage), R.drawable.assets_images_product);

            if (!TextUtils.isEmpty(columnMenu.menuAttributeItems)) {
                MenuAttributeItem attr = JsonUtils.fromJson(columnMenu.menuAttributeItems, MenuAttributeItem.class);
                if (attr != null && !TextUtils.isEmpty(attr.bgzColor)) {
                    mBinding.viewMenuShade.setBackgroundColor(Color.parseColor(attr.bgzColor));
                    mBinding.viewMenuShade.setAlpha(attr.bgzColorOpacity * 1.0f / 100);
                }
            }

            // scale relative to a 1024x768 reference screen
            float ratio = Math.max(ScreenConfig.screenWidth * 1.0f / 1024f, ScreenConfig.screenHeight * 1.0f / 768f);

            // Worked example for a 1920×1080 root: ratio = max(1.875, 1.40625) = 1.875, baseY =
            // 540 + 159.375 = 699, itemHeight = 183 and itemWidth = 1920 / 7.5 = 256.
            int baseY = (int) ((ScreenConfig.screenHeight / 2) + 85f * ratio);
            int itemHeight = (int) (98f * ratio);
            int itemWidth = (int) (ScreenConfig.screenWidth >= 1920 ? ScreenConfig.screenWidth / 7.5 : ScreenConfig.screenWidth / 6.5);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.rvMenu.getLayoutParams();
            // MATCH_PARENT (-1) when more than 7 items on screens wider than 1920 or more than 6
            // otherwise, else WRAP_CONTENT (-2). Note the 1920-wide case uses the 6-item limit
            // here but the /7.5 item width above.
            params.width = ScreenConfig.screenWidth > 1920 && menus.size() > 7 ||
                    ScreenConfig.screenWidth <= 1920 && menus.size() > 6 ? -1 : -2;
            // Places the row so its vertical centre sits on baseY, raised by a further 14 scaled
            // pixels.
            params.topMargin = baseY - itemHeight / 2 - CommonUtils.scaledPx(14);
            mBinding.rvMenu.setLayoutParams(params);
            menuItemAdapter = new HomeMenuAdapter(this, menus, itemWidth, itemHeight);
            mBinding.rvMenu.setAdapter(menuItemAdapter);

            menuItemAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(adapter, view, position));
            menuItemAdapter.setAnimationEnabled(true);
            menuItemAdapter.setAnimationType(BaseRecyclerAdapter.AnimationType.ScaleIn);
            menuItemAdapter.setOnItemLongClickListener((adapter, view, position) -> onMenuItemLongClick(adapter, view, position));
        }


    }

    /**
     * The return value of showMenuOptions tells the adapter whether the long click was consumed.
     */
    private boolean onMenuItemLongClick(BaseRecyclerAdapter adapter, View view, int position) {
        Menu menu = menuItemAdapter.getItem(position);
        return NavUtils.showMenuOptions(this, menu);
    }

    /**
     * Only the IME search action starts a search. It hides the breadcrumb while results load and
     * trims the query. Returning false leaves the editor's default handling in place.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.rvMenuLevel.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mViewModel.searchMenu(mBinding.etSearch.getText().toString().trim());
            CommonUtils.hideKeyboard(this);
        }
        return false;
    }

    /**
     * The same menu item opens a different screen depending on the current link mode.
     */
    private void onMenuItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (offlineMode) {
            NavUtils.openOfflineMenu(this, menuItemAdapter.getItem(position));
        } else {
            NavUtils.openOnlineMenu(this, menuItemAdapter.getItem(position));
        }
    }

    /**
     * The mask only closes the menu drawer; the view argument is not used.
     */
    private void onNavButtonClick(View view) {
        showNav(null);
    }

    /**
     * The loading indicator is hidden before showCarousel decides which banner form to show.
     */
    private void onMainInfoLoaded(MainInfo mainInfo) {
        mBinding.bannerLoading.setVisibility(View.GONE);
        showCarousel(mainInfo);
    }

    /**
     * Reselecting the same menu instance (compared by reference) does nothing. Unlike selectMenu,
     * the current sort is kept, and a non-data menu only clears the products.
     */
    private void selectCategory(Menu menu) {
        if (currentMenu != menu) {
            currentMenu = menu;
            if (menu.isData == 1) {
                mBinding.layoutProduct.setVisibility(View.VISIBLE);
                loadProducts();
            } else {
                mViewModel.products.setValue(null);
            }
        }
    }

    /**
     * A null update info or a version that CommonUtils does not judge newer shows no dialog.
     */
    private void checkUpdate(UpdateInfo updateInfo) {
        if (updateInfo != null && CommonUtils.isNewerVersion(updateInfo.getAndriodAppFileName())) {
            showUpdateDialog(updateInfo);
        }
    }

    /**
     * A count above 0 means a sync is running and shows the animation; the visibility is set only
     * when it was GONE.
     */
    private void setLottieVisible(Integer lottieVisible) {
        if (lottieVisible > 0) {
            if (mBinding.lottieSync.getVisibility() == View.GONE) {
                mBinding.lottieSync.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.lottieSync.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 101 is matched in onActivityResult, where a RESULT_OK return sends the screen
     * back home.
     */
    private void openProductDetail(List<ProductData> productDatas) {
        ProductDetailActivity.start(this, mViewModel.detailData, 101, productDatas, mBinding.transitionView);
    }

    /**
     * The search icon turns into this clear button once text is entered; clearing also closes the
     * results panel.
     */
    private void onSearchClear(View view) {
        mBinding.etSearch.setText("");
        closeSearchMenu(null);
        CommonUtils.hideKeyboard(this);
    }

    /**
     * Dismisses the dialog opened by loadProducts. A null or empty list shows the empty view;
     * otherwise the grid is refilled and scrolled to the top, so a new sort never starts mid-list.
     */
    private void showProducts(List<ProductData> productDatas) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (productDatas != null && productDatas.size() > 0) {
            mBinding.emptyProduct.setVisibility(View.GONE);
            productAdapter.setData(productDatas);
            productAdapter.notifyDataSetChanged();
            mBinding.rvProduct.scrollToPosition(0);
            mBinding.rvProduct.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvProduct.setVisibility(View.GONE);
            mBinding.emptyProduct.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Persists the choice before updating the check marks and tint, so the next initLinkMode
     * restores offline.
     */
    private void switchToOffline(View view) {
        modePopup.dismiss();
        offlineMode = true;
        SpUtils.putBoolean("link_mode", offlineMode);
        modePopup.findViewById(R.id.iv_on_line).setVisibility(View.INVISIBLE);
        modePopup.findViewById(R.id.iv_off_line).setVisibility(View.VISIBLE);
        mBinding.ivMode.setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }

    /**
     * A null list means the search panel should close and the breadcrumb return. An empty list
     * still opens the panel, but without the result title.
     */
    private void showSearchResults(List<Menu> menus) {
        mBinding.loadingView.setVisibility(View.GONE);
        if (menus != null) {
            mBinding.layoutSearchResult.setVisibility(View.VISIBLE);
            if (menus.size() > 0) {
                mBinding.searchResultTitle.setVisibility(View.VISIBLE);
            } else {
                mBinding.searchResultTitle.setVisibility(View.GONE);
            }
            menuAdapter.refresh();
            menuAdapter.setData(menus);
        } else {
            mBinding.layoutSearchResult.setVisibility(View.GONE);
            mBinding.rvMenuLevel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of switchToOffline: stores false and shows the online mark and primary tint.
     */
    private void switchToOnline(View view) {
        modePopup.dismiss();
        offlineMode = false;
        SpUtils.putBoolean("link_mode", offlineMode);
        modePopup.findViewById(R.id.iv_on_line).setVisibility(View.VISIBLE);
        modePopup.findViewById(R.id.iv_off_line).setVisibility(View.INVISIBLE);
        mBinding.ivMode.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
    }

    /**
     * Rebuilds the breadcrumb from scratch with the top menus as its only level. A null or empty
     * list, such as the null set by resetMenu, leaves the stack empty and shows the empty-menu
     * view with its reload action.
     */
    private void showTopMenus(List<Menu> menus) {
        mBinding.loadingView.setVisibility(View.GONE);
        if (!carouselEnabled) {
            showMenuList(menus);
        }
        menuStack.clear();
        breadcrumbAdapter.refresh();
        if (menus != null && menus.size() > 0) {
            mBinding.emptyMenu.setVisibility(View.GONE);
            menuStack.add(menus);
            breadcrumbAdapter.setData(menuStack);
        } else {
            mBinding.emptyMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initSearch and initProductGrid create the breadcrumb, search and product adapters that
        // the LiveData handlers use, so this setup must be done before those observers receive
        // values.
        loadingDialog = new LoadingDialog(this);
        mBinding.viewPlaceholder.setVisibility(View.GONE);
        initBanner();
        initSearch();
        initProductGrid();
        initLinkMode();

        mBinding.ivMode.setOnClickListener(view -> showModePopup(view));
    }

    private void showModePopup(View view) {
        if (modePopup != null) {
            // Anchors the popup to the mode icon; the numeric arguments are passed through to
            // CommonPopup.
            modePopup.showAtAnchorView(mBinding.ivMode, 2, 4, 0, 10);
        }
    }

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every observer is registered before loadHomeData and requestUpdateInfo start, so their
        // results reach these handlers.
        mViewModel.mainInfo.observe(this, mainInfo -> onMainInfoLoaded(mainInfo));
        mViewModel.topMenus.observe(this, menus -> showTopMenus(menus));
        mViewModel.searchMenus.observe(this, menus -> showSearchResults(menus));
        mViewModel.products.observe(this, productDatas -> showProducts(productDatas));
        mViewModel.documentDetail.observe(this, detail -> openDocument(detail));
        mViewModel.detailProducts.observe(this, productDatas -> openProductDetail(productDatas));
        mViewModel.menuModel.observe(this, menuModel -> applyMenuModel(menuModel));
        mViewModel.syncCount.observe(this, lottieVisible -> setLottieVisible(lottieVisible));
        mViewModel.updateInfo.observe(this, updateInfo -> checkUpdate(updateInfo));
        mViewModel.bannerState.observe(this, state -> onEmptyStateChanged(state));
        mViewModel.tipVisible.observe(this, visible -> setPanelVisible(visible));
        mViewModel.loadHomeData();
        mViewModel.requestUpdateInfo();
    }

    /**
     * Load status for the base activity is shown over the content layout.
     */
    @Override
    public Observer getStatusObserver() {
        return new ViewStatusObserver(mBinding.layoutContent);
    }

    private void initSearch() {
        // Starts disabled because the field is empty; the watcher below re-enables it only while
        // there is text.
        mBinding.ivSearch.setEnabled(false);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBinding.ivSearch.setEnabled(true);
                    mBinding.ivSearch.setImageResource(R.mipmap.ic_search_close);
                } else {
                    mBinding.ivSearch.setEnabled(false);
                    mBinding.ivSearch.setImageResource(R.mipmap.ic_search);
                }
            }
        });


        mBinding.etSearch.setOnEditorActionListener((textView, actionId, event) -> onSearchAction(textView, actionId, event));
        mBinding.ivSearch.setOnClickListener(view -> onSearchClear(view));
        mBinding.cbMenuToggle.setOnCheckedChangeListener((button, checked) -> onSearchMenuToggled(button, checked));
        // Tapping the mask behind the drawer unchecks the toggle, which in turn hides the mask.
        mBinding.viewNavMask.setOnClickListener(view -> onNavButtonClick(view));


        // Horizontal list for breadcrumb levels; it scrolls to the deepest level after each click.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rvMenuLevel.setLayoutManager(layoutManager);
        breadcrumbAdapter = new MenuLevelAdapter(this);
        mBinding.rvMenuLevel.setAdapter(breadcrumbAdapter);

        LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rvSearchResult.setLayoutManager(layoutManagerVertical);
        menuAdapter = new SearchMenuAdapter();
        menuAdapter.setOnItemClickListener(menuItemClickListener);
        mBinding.rvSearchResult.setAdapter(menuAdapter);
    }

    private void initProductGrid() {
        // Three-column product grid; fixed size because the grid's bounds do not depend on the
        // number of products.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.rvProduct.setHasFixedSize(true);
        mBinding.rvProduct.setLayoutManager(layoutManager);
        productAdapter = new ProductAdapter();
        // The footer comes from its own layout, inflated against the grid as parent but not
        // attached to it.
        productAdapter.addFooterView(createEmptyFooter());
        productAdapter.setOnItemClickListener(productClickListener);
        mBinding.rvProduct.setAdapter(productAdapter);

        mBinding.rgSort.setOnCheckedChangeListener(sortCheckListener);
        mBinding.rbPrice.setOnClickListener(viewClickListener);
    }

    private View createEmptyFooter() {
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_footer, mBinding.rvProduct, false).getRoot();
    }

    /**
     * Logged-in users get the message icon when the last menu model reports a message, and a blank
     * status text; logged-out users get the "not logged in" icon and text.
     */
    private void refreshUserStatus() {
        int avatarId;
        if (mDataManager.isLogin()) {
            mBinding.tvUserStatus.setText("");
            if (menuModel != null && menuModel.hasMessage) {
                avatarId = R.mipmap.ic_menu_user_msg;
            } else {
                avatarId = R.mipmap.ic_menu_user;
            }
        } else {
            avatarId = R.mipmap.ic_menu_user_no;
            mBinding.tvUserStatus.setText("未登录");
        }
        mBinding.ivUser.setImageResource(avatarId);
    }

    /**
     * Full reset for a clean restart. It hides panels, clears banner and menu data and sets
     * carouselState to 0 so the next banner tap reloads. It also empties the breadcrumb and clears
     * topMenus, whose observer then shows the empty-menu view.
     */
    private void resetMenu() {
        hidePanels();
        mBinding.bannerView.getData().clear();
        mBinding.bannerView.setVisibility(View.GONE);
        mBinding.ivBanner.setVisibility(View.GONE);
        mBinding.indicatorView.setVisibility(View.GONE);
        mBinding.bannerLoading.setVisibility(View.VISIBLE);
        mBinding.layoutMenu.setVisibility(View.GONE);
        if (menuItemAdapter != null) {
            menuItemAdapter.getData().clear();
        }
        carouselState = 0;
        menuStack.clear();
        mViewModel.topMenus.setValue(null);
        breadcrumbAdapter.getData().clear();
        breadcrumbAdapter.refresh();
    }

    /**
     * Returns to the plain home layout and unchecks the drawer toggle, which also hides the nav
     * mask.
     */
    private void hidePanels() {
        mBinding.layoutSearchResult.setVisibility(View.GONE);
        mBinding.cbMenuToggle.setChecked(false);
        mBinding.layoutProduct.setVisibility(View.GONE);
        mBinding.layoutProductTop.setVisibility(View.GONE);
        mBinding.layoutHomeTop.setVisibility(View.VISIBLE);
        mBinding.layoutHomeBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Requires currentMenu to be set. Offline queries get the menu ids from getMenuIds together
     * with the raw sort and direction. Online queries fold the direction into the type, so 1 and 2
     * pass through and price becomes 4 or 3.
     */
    private void loadProducts() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        if (offlineMode) {
            mViewModel.queryLocalProducts(mViewModel.getMenuIds(currentMenu.onlyId), sortType, sortAscending);
        } else {
            int type = sortType;
            // price sort: 4 = ascending, 3 = descending
            if (sortType == 3) {
                type = sortAscending ? 4 : 3;
            }
            mViewModel.queryOnlineProducts(currentMenu.onlyId, type);
        }
    }

    /**
     * A missing or non-numeric "MainLayoutType" config keeps layout 1. Offline passes the already
     * loaded top menus, while online passes the data manager's menu source.
     */
    private void openLayoutSelect() {
        int layoutType = 1;
        try {
            layoutType = Integer.parseInt(mDataManager.getConfig("MainLayoutType"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (offlineMode) {
            MenuActivity.start(this, layoutType, null, mViewModel.topMenus.getValue());
        } else {
            MenuOnLineActivity.start(this, layoutType, "top", mDataManager.getMenuSource());
        }
    }

    /**
     * Trims every level deeper than the clicked one, then appends the menu's children as a new
     * level. Example: with 4 levels, a click at level 1 removes indices 3 and 2, and a menu with
     * children brings the count back to 3. A click in the last level only appends.
     */
    @Override
    public void onMenuLevelClick(int position, Menu menu) {
        if (position < menuStack.size() - 1) {
            for (int i = menuStack.size() - 1; i > position; i--) {
                menuStack.remove(i);
            }
        }
        if (menu.children != null && menu.children.size() > 0) {
            menuStack.add(menu.children);
        }
        breadcrumbAdapter.notifyDataSetChanged();
        mBinding.rvMenuLevel.scrollToPosition(menuStack.size() - 1);
        selectMenu(menu);
    }

    @Override
    public boolean onMenuLevelLongClick(int position, Menu menu) {
        // Always consumes the long click after showing the menu's info.
        NavUtils.showMenuInfo(this, menu);
        return true;
    }

    /**
     * Retry action from the empty-menu view; the result arrives through the topMenus observer.
     */
    public void loadMenu(View view) {
        mBinding.emptyMenu.setVisibility(View.GONE);
        mBinding.loadingView.setVisibility(View.VISIBLE);
        mViewModel.loadMenus();
    }

    /**
     * Unchecking the toggle runs onSearchMenuToggled, which restores the right top and bottom
     * bars.
     */
    public void showNav(View view) {
        mBinding.cbMenuToggle.setChecked(false);
    }

    public void closeSearchMenu(View view) {
        mBinding.layoutSearchResult.setVisibility(View.GONE);
        mBinding.rvMenuLevel.setVisibility(View.VISIBLE);
    }

    /**
     * A loaded banner opens the layout selector. An empty one starts a reload with the banner
     * disabled against repeat taps, and marks it pending so an empty result still opens the
     * selector.
     */
    public void onLoadBanner(View view) {
        if (carouselState > 0) {
            openLayoutSelect();
        } else {
            loadBannerPending = true;
            mBinding.bannerLoading.setVisibility(View.VISIBLE);
            mBinding.ivBanner.setEnabled(false);
            mViewModel.loadCarousel();
        }
    }

    public void openSearch(View view) {
        SearchActivity.start(this);
    }

    public void openUserInfo(View view) {
        if (mDataManager.isLogin()) {
            UserCenterActivity.start(this);
        } else {
            toLogin();
        }
    }

    /**
     * Swaps the menu entry button for the panel, each with its own animation.
     */
    public void showMenu(View view) {
        mBinding.layoutMenuEntry.setVisibility(View.GONE);
        mBinding.layoutMenuEntry.startAnimation(NavUtils.hideAnimation());
        mBinding.layoutMenuPanel.setVisibility(View.VISIBLE);
        mBinding.layoutMenuPanel.startAnimation(NavUtils.showAnimation());
    }

    /**
     * Reverse of showMenu: hides the panel and shows the entry button again.
     */
    public void colseMenu(View view) {
        mBinding.layoutMenuPanel.setVisibility(View.GONE);
        mBinding.layoutMenuPanel.startAnimation(NavUtils.hideAnimation());
        mBinding.layoutMenuEntry.setVisibility(View.VISIBLE);
        mBinding.layoutMenuEntry.startAnimation(NavUtils.showAnimation());
    }

    /**
     * Request code 102 has no branch in onActivityResult.
     */
    public void openDownload(View view) {
        DownDataActivity.start(this, 102);
    }

    public void openHome(View view) {
        // Refreshes the menu model when no sync is running, or when over 30 s have passed since
        // the last refresh and no update is in progress. Example: a sync count of 3 and a refresh
        // 10 s ago skips the refresh.
        long diff = System.currentTimeMillis() - lastHomeTime;
        if (mViewModel.syncCount.getValue() <= 0 || (diff > 30000L && !mDataManager.updating.getValue())) {
            mViewModel.refreshMenuModel();
            lastHomeTime = System.currentTimeMillis();
        }

        // Home layout is restored in every case, whether or not the refresh ran.
        mBinding.cbMenuToggle.setChecked(false);
        mBinding.layoutProduct.setVisibility(View.GONE);
        mBinding.layoutProductTop.setVisibility(View.GONE);
        mBinding.layoutHomeTop.setVisibility(View.VISIBLE);
        mBinding.layoutHomeBottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRestart() {
        // cleanFlag is static and was set by startClean just before this instance came back to the
        // front.
        super.onRestart();
        // skip one refresh right after a clean start
        if (cleanFlag) {
            cleanFlag = false;
        } else {
            mViewModel.refreshMenuModel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this activity as current on every resume, then refreshes status and the user icon,
        // which may have changed on another screen.
        ActivityTracker.getInstance().setCurrent(this);
        mViewModel.refreshStatus();
        mBinding.bannerView.onResume();
        refreshUserStatus();
        // Redraws the grid so changes made elsewhere, for example in the detail screen, show
        // without reloading.
        if (mBinding.layoutProduct.getVisibility() == View.VISIBLE && productAdapter.getData().size() > 0) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from product detail (request 101) sends the screen back home.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            openHome(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.bannerView.onPause();
    }

    @Override
    protected void onDestroy() {
        mBinding.bannerView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost layer first, in this order: mode popup, search results, menu
        // drawer, product panel. Only when none is open does it start the exit check.
        if (modePopup != null && modePopup.isShowing()) {
            modePopup.dismiss();
            return;
        }
        if (mBinding.layoutSearchResult.getVisibility() == View.VISIBLE) {
            mBinding.layoutSearchResult.setVisibility(View.GONE);
            mBinding.rvMenuLevel.setVisibility(View.VISIBLE);
            return;
        }
        if (mBinding.cbMenuToggle.isChecked()) {
            mBinding.cbMenuToggle.setChecked(false);
            return;
        }
        if (mBinding.layoutProduct.getVisibility() == View.VISIBLE) {
            mBinding.layoutProduct.setVisibility(View.GONE);
            mBinding.layoutProductTop.setVisibility(View.GONE);
            mBinding.layoutHomeTop.setVisibility(View.VISIBLE);
            mBinding.layoutHomeBottom.setVisibility(View.VISIBLE);
            return;
        }
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastBackPressTime;
        // Exit needs a second press within 2000 ms. A press at t = 0 shows the toast, and one at t
        // = 1500 exits; one at t = 2500 shows the toast again.
        if (diff > 2000) {
            ToastUtils.show("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            ActivityStackManager.getInstance().exitApp();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent from startClean with isClean true resets menus and reloads home data; any
        // other new intent just returns to the home layout.
        if (intent.getBooleanExtra("isClean", false)) {
            resetMenu();
            mViewModel.loadHomeData();
        } else {
            hidePanels();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One-shot listener: it removes itself on the first layout pass and records the root size
        // in ScreenConfig, which showMenuList and the banner's reveal width read. A zero width or
        // height is ignored so earlier values stay.
        mBinding.layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int w = mBinding.layoutRoot.getWidth();
                int h = mBinding.layoutRoot.getHeight();
                if (w > 0 && h > 0) {
                    ScreenConfig.screenWidth = w;
                    ScreenConfig.screenHeight = h;
                }
            }
        });
    }

    /**
     * The banner has its own adapter, transformer and indicator, and is tied to the activity
     * lifecycle. Page clicks go to onCarouselClick, and the page-change callback only passes
     * through to super.
     */
    private void initBanner() {
        mBinding.bannerView.setPageMargin(CommonUtils.dp2px(this, 12))
                .setIndicatorSliderGap(CommonUtils.dp2px(this, 10))
                .setIndicatorSliderRadius(CommonUtils.dp2px(this, 6))
                .setIndicatorView(mBinding.indicatorView)
                .setLifecycleRegistry(getLifecycle())
                .setAdapter(new BannerAdapter())
                .setRevealWidth((int) (ScreenConfig.screenWidth * 0.19999999999999996 / 2.0))
                .setPageTransformer(new BannerTransformer())
                .setOnPageClickListener((view, position) -> onCarouselClick(view, position))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                })
                .create();
    }

}
