/*
 * Shows the products of one menu in a three-column grid with sort tabs, or, when the menu holds a
 * single document, renders that document inline as a photo grid, a photo carousel, a video or a
 * web page. The view model is asked for data through loadMenu and similar calls, and its LiveData
 * results come back through the observers registered in initData, which pick the display path. The
 * contentType field set by renderContent then decides what the lifecycle callbacks pause, resume
 * and release. Carousel auto-play uses a Timer whose ticks are posted to a main-looper Handler
 * that advances the ViewPager2.
 */
package com.lorranex.online.product.list;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorranex.databinding.ActivityProductListOnLineBinding;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.common.Constant;
import com.lorranex.common.PermissManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.common.manager.UserInfoManager;
import android.support.v4.app.photo.PhotoAdapter;
import android.support.v4.app.photo.PhotoListAdapter;
import android.support.v4.app.popup.CommonPopup;
import android.support.v4.app.product.ProductAdapter;
import android.support.v4.app.task2.FileShareTask;
import com.lorranex.common.task.ShareVideoAsyncTack;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.Photo;
import com.lorranex.common.model.ProductData;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.ui.image.ImageDetailActivity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.product.add.ProductEditActivity;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.LoadingDialog;
import com.lorranex.weight.dialogs.ShareViewDialog;
import com.lorranex.xintui.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductListOnLineActivity extends BaseActivity<ActivityProductListOnLineBinding, ProductListViewModel> {

    /**
     * Storage permissions requested at runtime before a video share on devices below Android 11 or
     * apps targeting below API 30.
     */
    private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private String companyOnlyId;
    private String menuOnlyId;
    private boolean isPlatform;
    private int type;
    /**
     * 1 is the comprehensive tab, 2 newest, 3 price descending and 4 price ascending; the value is
     * passed to every loadMenu call.
     */
    private int sortType = 1;
    /**
     * Stays 0 until renderContent receives a detail, so a plain product list matches none of the
     * 4, 6, 7 or 8 branches in the lifecycle callbacks.
     */
    private int contentType;

    // Skips the click event that follows selecting the price radio button
    private boolean ignoreMenuClick = false;

    private ProductAdapter productAdapter;
    private PhotoListAdapter photoGridAdapter;
    private PhotoAdapter carouselAdapter;
    private CommonPopup popupWindow;

    private boolean showName;
    private List<Photo> photoList;
    /**
     * Index of the selected carousel page, updated by the page-change callback and read by the
     * auto-play handler and the share action.
     */
    private int currentPage = 0;
    private Handler carouselHandler;
    private Timer carouselTimer;
    private LoadingDialog loadingDialog;

    private OrientationUtils orientationUtils;

    /**
     * Product types 1 to 3 are filtered through the view model, and its productList result opens
     * the detail screen; types 4 to 8 and 10 show the loading dialog until onDetailLoaded hides
     * it; any other type does nothing.
     */
    private OnItemClickListener itemClickListener = (holder, view, position) -> {
        ProductData data = productAdapter.getItem(position);
        switch (data.type) {
            case 1:
            case 2:
            case 3:
                viewModel.filterInBackground(productAdapter.getData(), data);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
                showLoading();
                viewModel.loadExpandedDetail(data.objectOnlyId);
                break;
        }
    };

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = this::onSortChanged;
    private View.OnClickListener clickListener = this::onSortMenuClick;

    public ProductListOnLineActivity() {
        super();
    }

    /**
     * Always marks the screen as a platform view; the extras written here are the keys initView
     * reads back.
     */
    public static void start(Context context, String menuOnlyId, String companyOnlyId, int type) {
        context.startActivity(new Intent(context, ProductListOnLineActivity.class)
                .putExtra("menuOnlyId", menuOnlyId)
                .putExtra("type", type)
                .putExtra("companyOnlyId", companyOnlyId).putExtra("isPlatform", true));
    }

    /**
     * Toggles the price order on repeated taps of the already checked price tab: with sortType 3 a
     * tap gives 4 and an up arrow, the next tap gives 3 and a down arrow, and each toggle reloads
     * the menu.
     */
    private void onSortMenuClick(View view) {
        if (ignoreMenuClick) {
            ignoreMenuClick = false;
        } else {
            // With sortType 1 or 2 neither branch applies, so the menu is reloaded unchanged.
            if (sortType == 3) {
                sortType = 4;
                setRightDrawable(binding.rbPrice, R.mipmap.ic_menu_rise_up);
            } else if (sortType == 4) {
                sortType = 3;
                setRightDrawable(binding.rbPrice, R.mipmap.ic_menu_rise_down);
            }
            viewModel.loadMenu(menuOnlyId, companyOnlyId, isPlatform, sortType);
        }
    }

    /**
     * Maps the checked tab to a sort code and reloads; choosing price always starts at descending
     * order (3).
     */
    private void onSortChanged(RadioGroup group, int checkId) {
        switch (checkId) {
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
            setRightDrawable(binding.rbPrice, R.mipmap.ic_menu_rise_normal);
        } else {
            setRightDrawable(binding.rbPrice, R.mipmap.ic_menu_rise_down);
            // The check change arrives before the click listener for the same tap, so this flag
            // makes that first click a no-op instead of flipping straight to ascending.
            ignoreMenuClick = true;
        }

        viewModel.loadMenu(menuOnlyId, companyOnlyId, isPlatform, sortType);
    }

    private void setRightDrawable(TextView button, int resId) {

        button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(resId), null);
        // The padding is 2 dp converted to pixels for this screen's density.
        button.setCompoundDrawablePadding(CommonUtils.dp2px(this, 2.0F));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The list starts in landscape; renderContent switches web content to sensor orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Values saved in onSaveInstanceState take priority over the launch intent after the
        // activity is recreated.
        if (savedInstanceState != null) {
            menuOnlyId = savedInstanceState.getString("menuOnlyId");
            type = savedInstanceState.getInt("type");
            companyOnlyId = savedInstanceState.getString("companyOnlyId");
            isPlatform = savedInstanceState.getBoolean("isPlatform", false);
        } else {
            Intent intent = getIntent();
            menuOnlyId = intent.getStringExtra("menuOnlyId");
            // -1 marks a launch without a type; it is passed on unchanged to the product editor.
            type = intent.getIntExtra("type", -1);
            companyOnlyId = intent.getStringExtra("companyOnlyId");
            isPlatform = intent.getBooleanExtra("isPlatform", false);
        }

        binding.ivSearch.setOnClickListener(this::onSearchClick);

        // Three columns, matching the photo grid used for documents with nine or more images.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recycleview.setHasFixedSize(true);
        binding.recycleview.setLayoutManager(layoutManager);
        binding.recycleview.setAdapter(productAdapter = new ProductAdapter());
        // A fixed footer is added after the products so the last row is not flush with the bottom
        // of the list.
        productAdapter.addFooterView(createEmptyFooter());
        productAdapter.setOnItemClickListener(itemClickListener);
        productAdapter.setOnItemLongClickListener((holder, view, position) -> onProductLongClick(holder, view, position));
        binding.rgMenu.setOnCheckedChangeListener(checkedChangeListener);
        binding.rbPrice.setOnClickListener(clickListener);
        binding.ivEmpty.setOnClickListener(this::onRefreshClick);

        // The add button appears only when the viewed company is the user's own and the user holds
        // the add-product permission; a null companyOnlyId makes the equals false.
        if (userSession.getCompanyId().equals(companyOnlyId) && PermissManager.getInstance().isAddProduct()) {
            binding.ivAddProduct.setVisibility(View.VISIBLE);
        }
    }

    private View createEmptyFooter() {
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_footer, binding.recycleview, false).getRoot();
    }

    private void onSearchClick(View view) {
        ActivityNavigator.startActivity(this, Search2Activity.class);
    }

    private void onRefreshClick(View view) {
        viewModel.loadMenu(menuOnlyId, companyOnlyId, isPlatform, sortType);
    }

    /**
     * Returning true consumes the long press so it does not also count as a click.
     */
    private boolean onProductLongClick(BaseQuickAdapter<?, ?> holder, View view, int position) {

        AppHelper.shareProduct(this, productAdapter.getItem(position));
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A payState of 1, set after the order query started from onActivityResult, closes the
        // screen.
        viewModel.payState.observe(this, this::onFinishRequest);

        viewModel.menu.observe(this, this::onMenuLoaded);
        viewModel.productList.observe(this, this::openProductDetail);
        viewModel.contentDetail.observe(this, this::renderContent);
        viewModel.expandedContentDetail.observe(this, this::onDetailLoaded);
        // Observers are registered before the first load so its result is delivered to
        // onMenuLoaded.
        viewModel.loadMenu(menuOnlyId, companyOnlyId, isPlatform, sortType);
        // Result of checkAddProductPremiss from addProduct: true opens the editor, otherwise a
        // toast is shown.
        viewModel.isAllowAddProductPermiss.observe(this, this::onEditPermissionResult);
    }

    private void onFinishRequest(Integer type) {
        if (type != null && type == 1) {
            finish();
        }
    }

    /**
     * Hides the loading dialog that the item click showed, whether or not a detail came back.
     */
    private void onDetailLoaded(ContentDocumentDetail detail) {
        hideLoading();
        if (detail != null) {
            AppHelper.openDocumentContent(this, detail, true);
        } else {
            ToastUtils.showToast("数据为空");
        }
    }

    private void onEditPermissionResult(Boolean hasPermit) {
        // Unboxed directly, so the view model is expected to post only non-null values here.
        if (hasPermit) {
            ProductEditActivity.startWithType(this, menuOnlyId, type);
        } else {
            ToastUtils.showToast("暂无权限");
        }
    }

    /**
     * An empty or missing list shows the second add button for a user who can add products and the
     * empty image, which also reloads on tap, for everyone else.
     */
    private void onMenuLoaded(Menu menu) {
        if (menu != null && menu.datalist != null && menu.datalist.size() > 0) {
            binding.ivEmpty.setVisibility(View.GONE);
            showProducts(menu.datalist);
        } else {
            if (userSession.getCompanyId().equals(companyOnlyId) && PermissManager.getInstance().isAddProduct()) {
                binding.ivAddProduct1.setVisibility(View.VISIBLE);
            } else {
                binding.ivEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A list holding exactly one document is opened in place through loadContentDetail instead of
     * as a one-cell grid; the sort bar stays hidden in that case.
     */
    private void showProducts(List<ProductData> list) {
        if (list.size() == 1) {
            ProductData data = list.get(0);
            if (data != null && data.isDocument()) {
                viewModel.loadContentDetail(false, data.objectOnlyId);
                return;
            }
        }

        productAdapter.setList(list);
        binding.rlBottom.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void openProductDetail(List<ProductData> list) {
        // The view model's selectedPosition, not the list, tells the detail screen which item to
        // open first.
        ProductDetailOnLineActivity.launch(this, viewModel.selectedPosition, isPlatform, list, menuOnlyId, null);
    }

    /**
     * Hides the sort bar and chooses the renderer by contentType: 4 photos, 6 video, 7 or 8 web
     * page; other types leave the screen blank.
     */
    private void renderContent(ContentDocumentDetail detail) {
        binding.rlBottom.setVisibility(View.GONE);

        if (detail != null) {
            contentType = detail.contentType;
            switch (contentType) {
                case 4:
                    renderPhotos(detail);
                    break;
                case 6:
                    renderVideo(detail);
                    break;
                case 7:
                case 8:
                    // Web content may rotate with the device, unlike the landscape-only list.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    renderWeb(detail);
                    break;
            }
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The progress bar tracks page loading and is hidden only when progress reaches 100.
     */
    private void renderWeb(ContentDocumentDetail detail) {
        binding.webview.setVisibility(View.VISIBLE);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    binding.progressbar.setVisibility(View.GONE);
                } else {
                    binding.progressbar.setVisibility(View.VISIBLE);
                }
            }
        });

        String url = detail.content;
        String title = detail.title;

        // Content is either a URL, loaded directly, or text, which is wrapped with its title into
        // an HTML page and loaded from memory with no base URL.
        if (CommonUtils.isUrl(url)) {
            AppHelper.loadWebUrl(binding.webview, url);
        } else {
            String mime = "text/html";
            String encoding = "utf-8";
            String pageData = AppHelper.wrapHtmlPage(AppHelper.wrapHtmlParagraph(title, url));
            binding.webview.loadDataWithBaseURL(null, pageData, mime, encoding, null);
        }
    }

    /**
     * Hides the floating window while the video plays; onDestroy shows it again. A missing video
     * address closes the screen after a toast.
     */
    private void renderVideo(ContentDocumentDetail detail) {

        if (detail != null && !TextUtils.isEmpty(detail.content)) {
            EasyFloat.hide();
            binding.videoPlayer.setVisibility(View.VISIBLE);
            // Kept in a field so onDestroy can release its listener.
            orientationUtils = new OrientationUtils(this, binding.videoPlayer);
            AppHelper.setupVideoPlayer(this, binding.videoPlayer, detail, orientationUtils, view -> showShareDialog(detail, view));
        } else {
            ToastUtils.showLongToast("未获取到视频地址");
            finish();
        }
    }

    /**
     * Nine or more photos go to a three-column grid that opens the image viewer; one to eight go
     * to a swipeable carousel with a page counter, popup menu and auto-play; no photos show the
     * empty image.
     */
    private void renderPhotos(ContentDocumentDetail detail) {
        if (detail.photoList != null && detail.photoList.size() > 0) {
            if (detail.photoList.size() >= 9) {
                binding.rvImage.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                binding.rvImage.setHasFixedSize(true);
                binding.rvImage.setLayoutManager(layoutManager);
                binding.rvImage.setAdapter(photoGridAdapter = new PhotoListAdapter(detail.photoList, detail.showName));
                photoGridAdapter.setOnItemClickListener((OnItemClickListener) (holder, view, position) -> openImageDetail(detail, holder, view, position));

            } else {
                this.photoList = detail.photoList;
                this.showName = detail.showName;
                binding.clImageViewpager.setVisibility(View.VISIBLE);

                initCarouselPopup();

                // Timer ticks run off the main thread, so each tick only sends a message here to
                // move the pager on the UI thread.
                carouselHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Wraps to the first page: with 5 photos and currentPage 4 the next
                        // position is 0, which is set without animation so the pager does not
                        // scroll back across every page.
                        final int position = (currentPage + 1) % photoList.size();
                        if (position == 0) {
                            binding.viewpager2.setCurrentItem(position, false);
                        } else {
                            binding.viewpager2.setCurrentItem(position);
                        }
                    }
                };

                // Keeps two pages on each side of the current one alive so neighbouring images are
                // ready when auto-play advances.
                binding.viewpager2.setOffscreenPageLimit(2);

                binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        currentPage = position;
                        String textPage = String.valueOf(currentPage + 1) + "/" + photoList.size();
                        binding.tvPagesize.setText(textPage);
                        setPageTitle(photoList.get(position).name);
                    }
                });

                binding.viewpager2.setAdapter(carouselAdapter = new PhotoAdapter(photoList, detail.showType, detail.isWaterMark, this::onCarouselToggle));

                // Sets the counter and title for page 0 before the callback first fires; a single
                // photo hides the counter since it would always read 1/1.
                String textPage = String.valueOf(currentPage + 1) + "/" + photoList.size();
                binding.tvPagesize.setText(textPage);
                setPageTitle(photoList.get(0).name);
                if (photoList.size() == 1) {
                    binding.tvPagesize.setVisibility(View.GONE);
                }
            }
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the carousel adapter, and hides or restores the counter and bottom bar.
     */
    private void onCarouselToggle() {
        toggleCarousel();
    }

    /**
     * Swaps the bottom menu for the small expand handle, animating one out and the other in;
     * showMenu reverses it.
     */
    public void colseMenu(View view) {
        binding.rlBottomView.setVisibility(View.GONE);
        binding.rlBottomView.startAnimation(AppHelper.createHideAnimation());
        binding.rlShrinkUp.setVisibility(View.VISIBLE);
        binding.rlShrinkUp.startAnimation(AppHelper.createShowAnimation());
    }

    public void showMenu(View view) {
        binding.rlShrinkUp.setVisibility(View.GONE);
        binding.rlShrinkUp.startAnimation(AppHelper.createHideAnimation());
        binding.rlBottomView.setVisibility(View.VISIBLE);
        binding.rlBottomView.startAnimation(AppHelper.createShowAnimation());
    }

    @Override
    protected Class<ProductListViewModel> getViewModelClass() {
        return ProductListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list_on_line;
    }

    @Override
    public Observer getViewModelFactory() {
        // The returned observer is bound to the progress bar in the layout.
        return new ProgressBarObserver(binding.progressbar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.QUEST_PAY_CODE) {
            // The web page's redirect URL is sent to the order query, whose answer comes back
            // through payState.
            viewModel.queryOrderState(binding.webview.getRedirectUrl());
        }
    }

    @Override
    public void onBackPressed() {
        if (contentType == 6) {
            // Clears the player callbacks before the activity finishes so none fire during
            // teardown.
            binding.videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Restores the floating window that renderVideo or toggleCarousel may have hidden.
        if (!EasyFloat.isShow()) {
            EasyFloat.show();
        }

        // Releases only what contentType set up: player and orientation listener for video, the
        // web view for pages, the popup for photos.
        if (contentType == 6) {
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        } else if (contentType == 7 || contentType == 8) {
            binding.webview.destroy();
        } else if (contentType == 4) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (contentType == 6) {
            binding.videoPlayer.onVideoPause();
        } else if (contentType == 7 || contentType == 8) {
            binding.webview.onPause();
        } else if (contentType == 4) {
            // If auto-play was running it is stopped, and the counter and bottom bar it had hidden
            // are shown again.
            if (onRefresh()) {
                showCarousel();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In photo mode the user label is empty with one icon when logged in, or a text with
        // another icon when logged out, refreshed on each resume so a login done elsewhere shows
        // up.
        if (contentType == 4) {
            int login_image_res;
            if (UserInfoManager.getInstance().isLogin()) {
                binding.tvUser.setText("");
                login_image_res = R.mipmap.ic_menu_user;
            } else {
                binding.tvUser.setText("未登录");
                login_image_res = R.mipmap.ic_menu_user_no;
            }
            Drawable drawable = getDrawable(login_image_res);
            binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (contentType == 6) {
            binding.videoPlayer.onVideoResume();
        } else if (contentType == 7 || contentType == 8) {
            binding.webview.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("menuOnlyId", menuOnlyId);
        outState.putInt("type", type);
        outState.putString("companyOnlyId", companyOnlyId);
        outState.putBoolean("isPlatform", isPlatform);
    }

    private void openImageDetail(ContentDocumentDetail detail, BaseQuickAdapter<?, ?> holder, View view, int position) {
        // Opens the full-screen viewer at the tapped index with the document's name, share,
        // display and watermark flags.
        ImageDetailActivity.start(this, detail.photoList, position, detail.showName, detail.isShare, detail.showType, detail.isWaterMark);
    }

    private void showShareDialog(ContentDocumentDetail detail, View view) {
        ShareViewDialog dialog = new ShareViewDialog(this, view1 -> onShareOptionClick(detail, view1));
        dialog.show();
    }

    private void onShareOptionClick(ContentDocumentDetail detail, View v) {
        // WeChat maps to share type 1 and QQ to 2, both through the permission check; the link
        // option copies the absolute URL instead; any other view does nothing.
        switch (v.getId()) {
            case R.id.ll_weixin:
            case R.id.ll_qq:
                shareWithPermission(v.getId() == R.id.ll_weixin ? 1 : 2, AppHelper.toAbsoluteUrl(detail.content));
                break;
            case R.id.ll_link:
                CommonUtils.copyLink(this, detail.name, AppHelper.toAbsoluteUrl(detail.content));
                break;
            default:

                break;
        }
    }

    public void openUserInfo(View view) {
        if (UserInfoManager.getInstance().isLogin()) {
            UserCenterActivity.start(this);
        } else {
            goLogin();
        }
    }

    public void openHome(View view) {
        Main2Activity.start(this);
        finish();
    }

    public void openFunc(View view) {
        if (popupWindow != null) {
            popupWindow.showAtAnchorView(view, 1, 0);
        }
    }

    public void addProduct(View view) {
        viewModel.checkAddProductPremiss(menuOnlyId);
    }

    /**
     * On Android 11 and above with target SDK 30 or more, the video share needs all-files access,
     * so without it the user is sent to the system settings with request code 100 and the share
     * does not run now.
     */
    private void shareWithPermission(int type, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && getApplicationInfo().targetSdkVersion >= 30) {
            if (!Environment.isExternalStorageManager(CommonUtils.getStorageDirectory())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(intent, 100);
            } else {//已经获得了权限
                new ShareVideoAsyncTack(this, type, url).execute();
            }
        } else {
            // Below that, on Android 6 and above, the storage permissions are requested with
            // request code 1 when missing; the share runs only when access is already present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CommonUtils.hasPermissions(this, storagePermissions)) {//检查权限
                androidx.core.app.ActivityCompat.requestPermissions(this, storagePermissions, 1);
            } else {
                new ShareVideoAsyncTack(this, type, url).execute();
            }
        }
    }

    /**
     * Closes the popup and starts auto-play; startCarouselTimer first hides the overlays.
     */
    private void onCarouselClick(View view) {
        popupWindow.dismiss();
        startCarouselTimer();
    }

    /**
     * Shares the photo on the current carousel page: the cached file directly when present,
     * otherwise through FileShareTask with the absolute URL; users without the share permission
     * get a toast.
     */
    private void onShareClick(View view) {
        popupWindow.dismiss();
        if (PermissManager.getInstance().isShareProductPicture()) {
            Photo photo = carouselAdapter.getItem(currentPage);
            if (photo != null) {
                if (CommonUtils.isImageCached(this, userSession.getCompanyId(), photo.logoPhotoUrl)) {
                    CommonUtils.shareImage(this, AppHelper.getCachedFilePath(this, userSession.getCompanyId(), photo.logoPhotoUrl));
                } else {
                    new FileShareTask(this, AppHelper.toAbsoluteUrl(photo.logoPhotoUrl)).execute();
                }
            }
        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }

    /**
     * The first tick comes 4.5 seconds after start and then every 4.5 seconds until onRefresh
     * cancels the timer.
     */
    private void startCarouselTimer() {
        toggleCarousel();
        carouselTimer = new Timer();
        carouselTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                carouselHandler.sendEmptyMessage(0);
            }
        }, 4500, 4500);
    }

    /**
     * Visible overlays are hidden for viewing; hidden overlays are shown again after any running
     * timer is stopped, so a tap ends auto-play.
     */
    private void toggleCarousel() {
        if (binding.rlImgBottom.getVisibility() == View.VISIBLE) {
            EasyFloat.hide();
            binding.tvPagesize.setVisibility(View.GONE);
            binding.rlImgBottom.setVisibility(View.GONE);
        } else {
            onRefresh();
            showCarousel();
        }
    }

    // Stops the carousel timer; returns true if it was running
    private boolean onRefresh() {
        if (carouselTimer != null) {
            carouselTimer.cancel();
            carouselTimer = null;
            // The field is cleared so a later call returns false and a new timer can be created.
            return true;
        }
        return false;
    }

    private void showCarousel() {
        EasyFloat.show();
        // The counter is shown only for more than one photo, matching the rule in renderPhotos.
        if (photoList.size() > 1) {
            binding.tvPagesize.setVisibility(View.VISIBLE);
        }

        binding.rlImgBottom.setVisibility(View.VISIBLE);
    }

    private void initCarouselPopup() {
        // Builds the carousel's 80 dp wide popup, dimming the background and closing on outside
        // touch; openFunc shows it only after this has run.
        popupWindow = CommonPopup.create().setContentView(this, R.layout.view_image_popu, CommonUtils.dp2px(this, 80.0F), ViewGroup.LayoutParams.WRAP_CONTENT).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).apply();
        popupWindow.findViewById(R.id.tv_carousel).setOnClickListener(this::onCarouselClick);
        popupWindow.findViewById(R.id.tv_share).setOnClickListener(this::onShareClick);
    }

    /**
     * Names are set only when the document asks for them, so otherwise the title view keeps its
     * layout text.
     */
    private void setPageTitle(String title) {
        if (showName) {
            binding.tvName.setText(title);
        }
    }
}
