/*
 * Shows a grid of products for a menu, or a list handed over through a static field, and renders a
 * document inline when the menu's sorted page holds exactly one document node. Intent extras read
 * in onCreate decide the mode. With a menu id, initData asks the view model to load the menu and
 * its observers fill the grid or render the inline detail; without one, the list set by the
 * list-taking start method is shown directly. The contentType that picks the inline view also
 * decides what onPause, onResume and onDestroy pause, resume or release. Fewer than nine photos
 * use a pager with a timer-driven carousel; nine or more use a grid.
 */
package com.lorranex.ui.product.list;

import androidx.core.app.ActivityCompat;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lorranex.common.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v4.app.popup.CommonPopup;
import android.support.v4.app.photo.PhotoListAdapter;
import android.support.v4.app.photo.PhotoAdapter;
import android.support.v4.app.product.ProductAdapter;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.common.PermissManager;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.common.manager.UserInfoManager;
import android.support.v4.app.task2.FileShareTask;
import com.lorranex.common.task.ShareVideoAsyncTack;
import com.lorranex.databinding.ActivityProductSearchListBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.lzf.easyfloat.EasyFloat;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Photo;
import com.lorranex.common.model.ProductData;
import com.lorranex.ui.image.ImageDetailActivity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.product.add.ProductEditActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.Logger;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.ShareViewDialog;
import com.lorranex.xintui.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 产品列表
 */
public class ProductSearchListActivity extends BaseActivity<ActivityProductSearchListBinding, ProductListViewModel> {
    /**
     * Set by the list-taking start method and read by the next created instance in initData; being
     * static, it outlives the instance that set it. onDestroy clears it unless onSaveInstanceState
     * ran first.
     */
    private static List<ProductData> cachedProducts;

    /**
     * Runtime permissions requested before a video share on Android 6.0 to 10, or on newer devices
     * when the app targets below 11.
     */
    private static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private PhotoAdapter photoPagerAdapter;
    private CommonPopup popupWindow;
    /**
     * 1, 2 or 3, set in onSortChanged from the checked radio button; 3 is the price button, whose
     * direction flips on each click.
     */
    private int sortType = 1;
    /**
     * Direction passed to loadPage; reset to true whenever a sort other than price is chosen.
     */
    private boolean sortAscending = true;
    /**
     * Index of the page shown in the photo pager. The page-change callback keeps it current, and
     * the carousel handler and photo share read it.
     */
    private int currentPhotoIndex = 0;
    private String menuOnlyId;
    private String companyId;
    private int documentType;
    private boolean showNameFlag;
    private List<Photo> photoList;
    /**
     * Non-null only while the carousel runs; cancelTimer uses the null check to report whether one
     * was running.
     */
    private Timer autoPlayTimer;
    private Handler autoPlayHandler;
    private PhotoListAdapter photoGridAdapter;
    private OrientationUtils orientationUtils;
    /**
     * contentType of the inline document, 0 until renderDetail sets it; with 0, the lifecycle
     * switches do nothing.
     */
    private int contentType;
    private ProductAdapter productAdapter;
    /**
     * Set to false in onSaveInstanceState, so a destroy that follows saving state keeps
     * cachedProducts for the recreated activity.
     */
    private boolean clearCacheOnDestroy = true;
    /**
     * These three listeners are built in the constructor, so they exist before initView hands them
     * to the views.
     */
    private RadioGroup.OnCheckedChangeListener sortChangeListener;
    private View.OnClickListener menuClickListener;
    private OnItemClickListener itemClickListener;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Products are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recycleview.setHasFixedSize(true);
        binding.recycleview.setLayoutManager(gridLayoutManager);

        productAdapter = new ProductAdapter();
        binding.recycleview.setAdapter(productAdapter);
        productAdapter.addFooterView(createEmptyFooter());
        productAdapter.setOnItemClickListener(itemClickListener);
        productAdapter.setOnItemLongClickListener(this::onItemLongClick);
        binding.rgMenu.setOnCheckedChangeListener(sortChangeListener);
        binding.rbPrice.setOnClickListener(menuClickListener);
    }

    private View createEmptyFooter() {
        // Inflated against the RecyclerView with attachToRoot false, so the footer gets layout
        // params for the list while the adapter adds it.
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_footer, this.binding.recycleview, false).getRoot();
    }

    /**
     * Downloads and shares a video only when storage access is already granted; otherwise it only
     * asks for access and returns without starting the task. On Android 11 or newer with an app
     * target of 11 or newer, it opens the all-files access settings screen (request code 100).
     * Below that, from 6.0 on, it requests the runtime storage permissions (request code 1). Below
     * 6.0 it downloads directly.
     */
    private void startShareTask(int type, String url) {
        // Both the device and the app target must be at least Android 11; a device on 11 with a
        // lower target takes the runtime-permission branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager(CommonUtils.getStorageDirectory())) {
                // 申请所有文件的读写权限,android 11
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 100);
            } else {
                ShareVideoAsyncTack downloadTask = new ShareVideoAsyncTack(this, type, url);
                downloadTask.execute();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CommonUtils.hasPermissions(this, storagePermissions)) {
                // 申请存储读写权限 Android 6.0
                ActivityCompat.requestPermissions(this, storagePermissions, 1);
            } else {
                ShareVideoAsyncTack downloadTask = new ShareVideoAsyncTack(this, type, url);
                downloadTask.execute();
            }
        }
    }

    /**
     * Opens the menu mode. The screenOrientation extra is false, so onCreate locks landscape.
     */
    public static void start(Context context, String menuOnlyId, String companyId, int type) {
        context.startActivity(new Intent(context, ProductSearchListActivity.class).putExtra("menuOnlyId", menuOnlyId)
                .putExtra("companyId", companyId).putExtra("type", type).putExtra("screenOrientation", false));
    }

    /**
     * Opens the list mode: without a menuOnlyId extra, initData shows these products directly
     * instead of loading a menu.
     */
    public static void start(Context context, List<ProductData> products) {
        cachedProducts = products;
        context.startActivity(new Intent(context, ProductSearchListActivity.class));
    }


    public ProductSearchListActivity() {
        sortChangeListener = this::onSortChanged;
        menuClickListener = this::toggleSortDirection;
        itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseItemHolder, View view, int position) {
                // Types 1 to 3 open the product detail screen through the selectable list. Types 4
                // to 8 and 10 fetch a document whose result reaches showDocument. Any other type,
                // such as 9, does nothing.
                ProductData productData = productAdapter.getItem(position);
                switch (productData.type) {
                    case 1:
                    case 2:
                    case 3:
                        viewModel.selectProduct(productAdapter.getData(), productData);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 10:
                        viewModel.loadDocumentByCode(productData.objectOnlyId);
                        break;
                }
            }
        };
    }

    /**
     * 【商品管理】 添加商品
     *
     * @param view {@link View}
     */
    public void addProduct(View view) {
        // The answer arrives through isAllowAddProductPermiss and is handled in onEditPermission.
        viewModel.checkAddProductPremiss(menuOnlyId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observers are registered before the menu load starts further down, so each result is
        // handled on the main thread.
        this.viewModel.payState.observe(this, this::onFinishRequested);
        // openDetail reads viewModel.selectedIndex, which is written before this list is posted.
        this.viewModel.selectableProductsData.observe(this, this::openDetail);
        this.viewModel.mainDetailData.observe(this, this::showDocument);
        this.viewModel.secondaryDetailData.observe(this, this::renderDetail);
        this.viewModel.pageProductsData.observe(this, this::onProductsLoaded);
        this.viewModel.isAllowAddProductPermiss.observe(this, this::onEditPermission);
        // A non-empty menuOnlyId means menu mode; an empty one means the list was handed over
        // through cachedProducts.
        if (!TextUtils.isEmpty(menuOnlyId)) {
            // The add button appears only for the user's own company and when the add-product permission
            // allows it.
            if (userSession.getCompanyId().equals(companyId) && PermissManager.getInstance().isAddProduct()) {
                binding.ivAddProduct.setVisibility(View.VISIBLE);
            }
            binding.ivSearch.setVisibility(View.VISIBLE);
            binding.ivSearch.setOnClickListener(this::openSearch);
            // Cleared in onProductsLoaded when a page arrives.
            loadingState.setValue(true);
            viewModel.loadDetailAsync(menuOnlyId);
        } else {
            // A handed-over list is shown as given: the sort bar is hidden because sorting only
            // works on a menu loaded by the view model.
            if (cachedProducts != null && cachedProducts.size() > 0) {
                binding.rlProductMenu.setVisibility(View.GONE);
                productAdapter.setList(cachedProducts);
            } else {
                binding.ivEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_search_list;
    }

    @Override
    protected Class<ProductListViewModel> getViewModelClass() {
        return ProductListViewModel.class;
    }

    @Override
    public Observer getViewModelFactory() {
        return new ProgressBarObserver(this.binding.progress);
    }

    private boolean onItemLongClick(BaseQuickAdapter holder, View view, int position) {
        // Returning true consumes the long press, so the normal item click does not also fire.
        ProductData productData = productAdapter.getItem(position);
        AppHelper.shareProduct(this, productData);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the payment screen returns, the order is queried by the web view's redirect URL; a
        // payState of 1 then closes this screen through onFinishRequested.
        if (requestCode == Constant.QUEST_PAY_CODE) {
            viewModel.queryOrderState(binding.webview.getRedirectUrl());
            Logger.log("---------------onActivityResult:" + binding.webview.getRedirectUrl());
        }
    }

    @Override
    public void onBackPressed() {
        // 退出前移除视频回调
        if (contentType == 6) {
            binding.videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        clearCacheOnDestroy = true;
        Intent intent = getIntent();
        // Fields used later by initData and the add-product flow come from the extras; type falls
        // back to -1 when it is absent.
        this.menuOnlyId = intent.getStringExtra("menuOnlyId");
        this.companyId = intent.getStringExtra("companyId");
        this.documentType = intent.getIntExtra("type", -1);
        // A missing or false extra locks landscape; only true lets the sensor decide. The
        // list-taking start method sets no extra, so it always opens in landscape.
        if (!intent.getBooleanExtra("screenOrientation", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Shows the floating window again, which video playback and the photo carousel hide.
        if (!EasyFloat.isShow()) {
            EasyFloat.show();
        }
        if (clearCacheOnDestroy) {
            cachedProducts = null;
        }
        // Releases whatever the inline content holds: all videos and the orientation listener for
        // video, the web view for web content, and the open popup for photos.
        switch (contentType) {
            case 6: {
                GSYVideoManager.releaseAllVideos();
                if (orientationUtils != null) {
                    orientationUtils.releaseListener();
                }
                break;
            }
            case 7:
            case 8: {
                binding.webview.destroy();
                break;
            }
            case 4: {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        switch (contentType) {
            case 6: {
                binding.videoPlayer.onVideoPause();
                break;
            }
            case 7:
            case 8: {
                binding.webview.onPause();
                break;
            }
            case 4: {
                // A running carousel is stopped and its hidden controls are shown again, so the
                // screen does not come back in carousel mode.
                if (cancelTimer()) {
                    showFloatAndIndicator();
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        switch (contentType) {
            case 4: {
                int iconRsId;
                // The user label is refreshed on every resume, so a login made in another screen
                // is shown on return.
                if (UserInfoManager.getInstance().isLogin()) {
                    binding.tvUser.setText("");
                    iconRsId = R.mipmap.ic_menu_user;
                } else {
                    binding.tvUser.setText("未登录");
                    iconRsId = R.mipmap.ic_menu_user_no;
                }
                Drawable icon = getDrawable(iconRsId);
                binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                break;
            }
            case 6: {
                binding.videoPlayer.onVideoResume();
                break;
            }
            case 7:
            case 8: {
                binding.webview.onResume();
                break;
            }
        }
    }

    /**
     * 保存状态时不清除缓存的产品列表
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the flag is changed; nothing is written to outState.
        clearCacheOnDestroy = false;
    }

    /**
     * 打开功能菜单
     *
     * @param view {@link View}
     */
    public void openFunc(View view) {
        // The popup exists only after setupPopup has run in photo pager mode; in any other mode
        // this tap does nothing.
        if (popupWindow != null) {
            popupWindow.showAtAnchorView(view, 1, 0);
        }
    }

    /**
     * 返回首页
     *
     * @param view {@link View}
     */
    public void openHome(View view) {
        Main2Activity.start(this);
        finish();
    }

    /**
     * 进入个人中心
     *
     * @param view {@link View}
     */
    public void openUserInfo(View view) {
        if (UserInfoManager.getInstance().isLogin()) {
            UserCenterActivity.start(this);
        } else {
            goLogin();
        }
    }

    /**
     * 收起菜单
     *
     * @param view {@link View}
     */
    public void colseMenu(View view) {
        binding.rlBottomView.setVisibility(View.GONE);
        binding.rlBottomView.startAnimation(AppHelper.createHideAnimation());
        binding.rlShrinkUp.setVisibility(View.VISIBLE);
        binding.rlShrinkUp.startAnimation(AppHelper.createShowAnimation());
    }

    /**
     * 展开菜单
     *
     * @param view {@link View}
     */
    public void showMenu(View view) {
        binding.rlShrinkUp.setVisibility(View.GONE);
        binding.rlShrinkUp.startAnimation(AppHelper.createHideAnimation());
        binding.rlBottomView.setVisibility(View.VISIBLE);
        binding.rlBottomView.startAnimation(AppHelper.createShowAnimation());
    }

    /**
     * 进入搜索页面
     *
     * @param view {@link View}
     */
    private void openSearch(View view) {
        ActivityNavigator.startActivity(this, Search2Activity.class);
    }

    private void openLink(String name, String url, View view) {
        CommonUtils.shareLink(this, name, url);
    }

    private void showShareDialog(ContentDocumentDetail detail, View view) {
        // The dialog forwards only its three share views; other clicks inside it are ignored.
        new ShareViewDialog(this, (v) -> {
            switch (v.getId()) {
                case R.id.ll_weixin:
                case R.id.ll_qq:
                case R.id.ll_link: {
                    onShareOptionClick(detail, v);
                    break;
                }
            }
        }).show();
    }

    private void onSortChanged(RadioGroup radioGroup, int checkedId) {
        // Any checked id other than these three leaves sortType unchanged.
        switch (checkedId) {
            case R.id.rb_compre:
                this.sortType = 1;
                break;
            case R.id.rb_newest:
                this.sortType = 2;
                break;
            case R.id.rb_price:
                this.sortType = 3;
                break;
        }
        //加载产品列表
        if (this.sortType != 3) {
            setRightDrawable(this.binding.rbPrice, R.mipmap.ic_menu_rise_normal);
            // Resetting to ascending means the next price tap flips it to false, so the first
            // price sort is descending with the down icon.
            this.sortAscending = true;
            viewModel.loadPage(this.sortType, this.sortAscending);
        }
    }

    private void toggleSortDirection(View v) {
        this.sortType = 3;
        // Flips the direction on every tap: true becomes false, showing the down icon, and the
        // next tap turns it back.
        this.sortAscending = sortAscending ? false : true;
        setRightDrawable(this.binding.rbPrice, this.sortAscending ? R.mipmap.ic_menu_rise_up : R.mipmap.ic_menu_rise_down);
        viewModel.loadPage(this.sortType, this.sortAscending);
    }

    private void setRightDrawable(TextView view, int drawableRes) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(drawableRes), null);
        // 2 dp of padding between the label and the arrow icon.
        view.setCompoundDrawablePadding(CommonUtils.dp2px(this, 2.0F));
    }

    private void openDetail(List list) {
        // selectedIndex is written on the worker thread before the list is posted, so it matches
        // the list delivered here.
        ProductDetailActivity.startFromMenu(this, viewModel.selectedIndex, list, menuOnlyId, null);
    }

    private void onFinishRequested(Integer payStatus) {
        // Only a status of 1 closes the screen; null or any other value is ignored.
        if (payStatus != null && payStatus == 1) {
            finish();
        }
    }

    private void showDocument(ContentDocumentDetail detail) {
        if (detail != null) {
            // A document fetched with replaceMain true is handed to AppHelper.openDocument instead
            // of being rendered here.
            AppHelper.openDocument(this, detail);
        } else {
            ToastUtils.showToast("数据为空");
        }
    }

    private void renderDetail(ContentDocumentDetail content) {
        // The bottom sort bar is hidden for inline content. A contentType outside 4, 6, 7 and 8 is
        // still stored but shows nothing.
        binding.rlBottom.setVisibility(View.GONE);
        if (content != null) {
            this.contentType = content.contentType;
            // 4: 图片，6: 视频，7/8: 网页
            switch (this.contentType) {
                case 4: {
                    showPhotos(content);
                    break;
                }
                case 6: {
                    playVideo(content);
                    break;
                }
                case 7:
                case 8: {
                    showWebContent(content);
                    break;
                }
            }
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }


    private void onProductsLoaded(List<ProductData> products) {
        // Clears the loading flag set in initData, whether or not products came back.
        loadingState.setValue(false);
        // Null and empty pages both take the empty branch, which covers the null that loadPage
        // posts when there are no products.
        if (products != null && products.size() > 0) {
            this.productAdapter.setList(products);
            binding.rlBottom.setVisibility(View.VISIBLE);
        } else {
            // An empty result shows the add-product view to the owning company's users with the
            // add-product permission, and the plain empty view to everyone else.
            if (this.userSession.getCompanyId().equals(this.companyId) && PermissManager.getInstance().isAddProduct()) {
                binding.ivAddProduct1.setVisibility(View.VISIBLE);
            } else {
                binding.ivEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onEditPermission(Boolean result) {
        if (result) {
            ProductEditActivity.startWithType(ProductSearchListActivity.this, menuOnlyId, documentType);
        } else {
            ToastUtils.showToast("暂无权限");
        }
    }

    private void playVideo(ContentDocumentDetail content) {
        // A video needs a non-empty content address; without one the screen shows a toast and
        // closes.
        if (content != null && !TextUtils.isEmpty(content.content)) {
            // The floating window stays hidden during playback and is shown again in onDestroy.
            EasyFloat.hide();
            binding.videoPlayer.setVisibility(View.VISIBLE);
            // Kept in a field so onDestroy can release its listener.
            orientationUtils = new OrientationUtils(this, binding.videoPlayer);
            AppHelper.setupVideoPlayer(this, binding.videoPlayer, content, orientationUtils, (v) -> showShareDialog(content, v));
        } else {
            ToastUtils.showLongToast("未获取到视频地址");
            finish();
        }
    }

    private void showWebContent(ContentDocumentDetail content) {
        binding.webview.setVisibility(View.VISIBLE);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress bar stays visible until loading reaches 100.
                binding.progressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        String value = content.content;
        String title = content.title;
        // Content is either a URL to load or inline text, which is wrapped with the title into an
        // HTML page and loaded with a null base URL.
        if (CommonUtils.isUrl(value)) {
            AppHelper.loadWebUrl(binding.webview, value);
        } else {
            String htmlPage = AppHelper.wrapHtmlPage(AppHelper.wrapHtmlParagraph(title, value));
            binding.webview.loadDataWithBaseURL(null, htmlPage, "text/html", "utf-8", null);
        }
        // Shareable content gets a draggable floating button, tagged h5, placed 200 px in from the
        // right and bottom edges; tapping it shares the title and content.
        if (content.isShare) {
            EasyFloat.with(ProductSearchListActivity.this).setLayout(R.layout.view_float_h5, (view) -> {
                bindShareLink(title, value, view);
            })
                    .setTag("h5")
                    .setLocation(CommonUtils.getScreenWidth() - 200, CommonUtils.getScreenHeight() - 200)
                    .setDragEnable(true).show();
        }
    }

    private void bindShareLink(String name, String url, View view) {
        view.setOnClickListener((v) -> {
            openLink(name, url, v);
        });

    }

    private void showPhotos(ContentDocumentDetail content) {
        if (content.photoList != null && content.photoList.size() > 0) {
            // Example: 12 photos use the three-column grid, and each cell opens the image viewer
            // at that position; 5 photos use the pager, its popup menu and the carousel.
            if (content.photoList.size() >= 9) {
                this.binding.rvImage.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                binding.rvImage.setHasFixedSize(true);
                binding.rvImage.setLayoutManager(gridLayoutManager);
                photoGridAdapter = new PhotoListAdapter(content.photoList, content.showName);
                this.binding.rvImage.setAdapter(photoGridAdapter);
                photoGridAdapter.setOnItemClickListener(((baseItemHolder, view, position) -> {
                    openPhotoDetail(content, baseItemHolder, view, position);
                }));
            } else {
                this.photoList = content.photoList;
                this.showNameFlag = content.showName;
                this.binding.clImageViewpager.setVisibility(View.VISIBLE);
                setupPopup();
                autoPlayHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Wraps around: with 5 photos, index 4 gives (4 + 1) % 5 = 0, which jumps
                        // back to the first page without animation; other steps animate.
                        int position = (currentPhotoIndex + 1) % photoList.size();
                        if (position == 0) {
                            binding.viewpager2.setCurrentItem(position, false);
                        } else {
                            binding.viewpager2.setCurrentItem(position);
                        }
                    }
                };
                // Two pages are kept on each side of the current one.
                binding.viewpager2.setOffscreenPageLimit(2);
                binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    public void onPageSelected(int position) {
                        // Keeps the index, the indicator and the title in step with the page
                        // shown, whether the user swiped or the carousel moved it.
                        currentPhotoIndex = position;
                        String indicator = (currentPhotoIndex + 1) + "/" + photoList.size();
                        binding.tvPagesize.setText(indicator);
                        setTitleText(photoList.get(position).name);
                    }
                });
                binding.viewpager2.setAdapter(photoPagerAdapter = new PhotoAdapter(photoList, content.showType, content.isWaterMark, this::onImageTapped));
                // currentPhotoIndex is 0 here, so 5 photos first show "1/5" with the first photo's
                // name.
                String indicator = (currentPhotoIndex + 1) + "/" + photoList.size();
                binding.tvPagesize.setText(indicator);
                setTitleText(photoList.get(0).name);
                // A single photo has no indicator.
                if (photoList.size() == 1) {
                    binding.tvPagesize.setVisibility(View.GONE);
                }

            }

        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void openPhotoDetail(ContentDocumentDetail content, BaseQuickAdapter holder, View view, int position) {
        ImageDetailActivity.start(this, content.photoList, position, content.showName, content.isShare, content.showType, content.isWaterMark);
    }

    private void onShareOptionClick(ContentDocumentDetail richText, View view) {
        switch (view.getId()) {
            case R.id.ll_link: {
                CommonUtils.shareLink(ProductSearchListActivity.this, richText.name, AppHelper.toAbsoluteUrl(richText.content));
                break;
            }
            case R.id.ll_qq:
            case R.id.ll_weixin: {
                // WeChat maps to share type 1 and QQ to 2; both share the content's absolute URL.
                int type = view.getId() == R.id.ll_weixin ? 1 : 2;
                startShareTask(type, AppHelper.toAbsoluteUrl(richText.content));
                break;
            }
        }
    }

    private void setupPopup() {
        // The popup is 80 dp wide and as tall as its content.
        popupWindow = CommonPopup.create().setContentView(this, R.layout.view_image_popu, CommonUtils.dp2px(this, 80.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        popupWindow.findViewById(R.id.tv_carousel).setOnClickListener((v) -> onCarouselClick(v));
        popupWindow.findViewById(R.id.tv_share).setOnClickListener((v) -> onShareClick(v));
    }

    private boolean cancelTimer() {
        // Returns true only when a carousel was running, so onPause restores the controls only in
        // that case.
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
            autoPlayTimer = null;
            return true;
        } else {
            return false;
        }
    }

    private void showFloatAndIndicator() {
        EasyFloat.show();
        // The page indicator returns only when there is more than one photo, matching what
        // showPhotos hides.
        if (photoList.size() > 1) {
            binding.tvPagesize.setVisibility(View.VISIBLE);
        }
        binding.rlImgBottom.setVisibility(View.VISIBLE);
    }

    private void startAutoPlay() {
        // toggleAutoPlay runs first: when the bottom bar is showing, it hides the floating window,
        // indicator and bar so the carousel plays full screen.
        toggleAutoPlay();
        autoPlayTimer = new Timer();
        // The first step comes after 4.5 s, then one every 4.5 s.
        autoPlayTimer.schedule(new TimerTask() {
            public void run() {
                // The Timer runs on its own thread, so it only sends a message; the handler on the
                // main looper moves the pager.
                autoPlayHandler.sendEmptyMessage(0);
            }
        }, 4500L, 4500L);
    }

    private void setTitleText(String name) {
        // Photo names are shown only when the document's showName flag is set.
        if (showNameFlag) {
            binding.tvName.setText(name);
        }
    }

    private void onCarouselClick(View view) {
        popupWindow.dismiss();
        startAutoPlay();
    }

    private void onShareClick(View v) {
        popupWindow.dismiss();
        // A photo already in this company's cache is shared from its file; otherwise a task
        // fetches it by absolute URL and shares it.
        if (PermissManager.getInstance().isShareProductPicture()) {
            Photo photo = this.photoPagerAdapter.getItem(this.currentPhotoIndex);
            if (photo != null) {
                if (CommonUtils.isImageCached(this, this.userSession.getCompanyId(), photo.logoPhotoUrl)) {
                    CommonUtils.shareImage(this, AppHelper.getCachedFilePath(this, this.userSession.getCompanyId(), photo.logoPhotoUrl));
                } else {
                    FileShareTask shareTask = new FileShareTask(this, AppHelper.toAbsoluteUrl(photo.logoPhotoUrl));
                    shareTask.execute();
                }
            }
        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }

    private void onImageTapped() {
        // With the controls hidden, a tap stops the carousel and brings them back; with them
        // showing, it hides them.
        toggleAutoPlay();
    }

    private void toggleAutoPlay() {
        if (binding.rlImgBottom.getVisibility() == View.VISIBLE) {
            EasyFloat.hide();
            binding.tvPagesize.setVisibility(View.GONE);
            binding.rlImgBottom.setVisibility(View.GONE);
        } else {
            // Showing the controls always stops a running carousel, so controls and auto play are
            // never active together.
            cancelTimer();
            showFloatAndIndicator();
        }
    }

}
