/*
 * Shows the products of a menu set, either as tabbed pager pages with one ProductListFragment per
 * menu or, when no menu has isData == 1, as a grid of menu cells. Menus come from the view model
 * when the activity was started with a menuOnlyId extra, or otherwise from the static menuList
 * filled by startWithMenus. The sort radio group and the price toggle update sortType and
 * ascending, and refreshProductList pushes them into the current page's fragment. The add button
 * asks the view model for permission, and the answer comes back through onAddPermissionResult. The
 * static menuList is cleared in onDestroy unless onSaveInstanceState has just run, so a recreated
 * instance can still bind it.
 */
package com.lorranex.ui.product.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.databinding.HomeFragmentBinding;
import android.support.v4.app.pager2.ProductPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.PermissManager;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuAttributeItem;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.menu.adapter.SingleLayoutMenu3Adapter;
import com.lorranex.ui.product.add.ProductEditActivity;
import com.lorranex.ui.product.menu.fragment.ProductListFragment;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class MenuProductListActivity extends BaseActivity<HomeFragmentBinding, MenuProductListViewModel> {


    private int menuType;
    private String menuOnlyId;//大菜单
    private String companyOnlyId;
    private boolean isPlatform;//判断是否查看设计菜单
    private boolean hasMenuOnlyId;
    private int currentPosition = 0;
    private List<ProductListFragment> fragments = new ArrayList<>();
    private ProductPagerAdapter pagerAdapter;
    /**
     * Values follow onSortChecked: 1 for rb_compre, 2 for rb_newest, 3 for rb_price.
     */
    private int sortType = 1;//全部，上新，价格
    private boolean ascending = true; //升序降序 true
    /**
     * Static, so it outlives the instance that startWithMenus launches; initData reads it when
     * there is no menuOnlyId.
     */
    private static List<Menu> menuList;
    private SingleLayoutMenu3Adapter menuGridAdapter;
    /**
     * Set in onSaveInstanceState and reset in onCreate and onRestoreInstanceState; while it is
     * true, onDestroy keeps menuList.
     */
    private boolean stateSaved = false;

    /**
     * Stays -1 until bindMenus finds a menu with isData == 1; onResume uses it to move the pager
     * back to that page.
     */
    private int selectedPosition = -1;
    private final RadioGroup.OnCheckedChangeListener onSortCheckedListener = this::onSortChecked;

    private final View.OnClickListener onToggleClickListener = this::toggleSortOrder;

    /**
     * Runs on every page change. A data menu becomes the selected page and reloads with the
     * current sort; any other menu hides the add button and opens that menu's own target.
     */
    private void selectPage(int position, Menu menu){
        if(menu.isData == 1){//查询应用
            selectedPosition = position;
            refreshProductList();
        }else{
            binding.ivAddProduct.setVisibility(View.GONE);
            openMenu(menu);
        }
    }

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void startByMenuId(Activity activity, String meuOnlyId, int type, String companyOnlyId,boolean isPlatform) {
        activity.startActivity(new Intent(activity, MenuProductListActivity.class).putExtra("menuOnlyId",meuOnlyId).putExtra("type",type).putExtra("companyOnlyId",companyOnlyId).putExtra("isPlatform",isPlatform));
    }


    /**
     * The list travels through the static field instead of the intent; leaving menuOnlyId empty
     * makes initData bind it directly.
     */
    public static void startWithMenus(Activity activity, List<Menu> menus) {
        menuList = menus;
        activity.startActivity(new Intent(activity, MenuProductListActivity.class));
    }

    @Override
    protected Class<MenuProductListViewModel> getViewModelClass() {
        return MenuProductListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_product_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        stateSaved = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!stateSaved){
            menuList = null;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        stateSaved = false;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // Only records that state was saved, which stops the onDestroy that follows from dropping
        // menuList.
        stateSaved = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: if selectedPosition is 2 and currentPosition is still 0, the pager jumps to
        // page 2 without animation.
        if (selectedPosition != -1 && selectedPosition != currentPosition) {
            binding.viewpager.setCurrentItem(selectedPosition, false);
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        menuOnlyId = intent.getStringExtra("menuOnlyId");
        menuType = intent.getIntExtra("type",-1);
        companyOnlyId = intent.getStringExtra("companyOnlyId");
        isPlatform = intent.getBooleanExtra("isPlatform",false);
        // The price button also gets a click listener, because tapping an already checked radio
        // button changes nothing in the group, and the toggle must still flip the order.
        binding.rgMenu.setOnCheckedChangeListener(onSortCheckedListener);
        binding.rbPrice.setOnClickListener(onToggleClickListener);
    }

    public void addProduct(View view) {
        if(pagerAdapter != null){
            ProductListFragment fragment = (ProductListFragment)pagerAdapter.getItem(currentPosition);
            if(!TextUtils.isEmpty(fragment.getMenuOnlyId())){
                // The answer arrives asynchronously through isAllowAddProductPermiss and is
                // handled in onAddPermissionResult.
                viewModel.checkAddProductPremiss(fragment.getMenuOnlyId());
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.menus.observe(this, this::bindMenus);
        viewModel.isAllowAddProductPermiss.observe(this,this::onAddPermissionResult);
        // With a menuOnlyId, menus load remotely and bindMenus runs on the observer; without one,
        // the static list is bound right away.
        if(!TextUtils.isEmpty(menuOnlyId)){
            hasMenuOnlyId = true;
            viewModel.loadMenu(menuOnlyId,companyOnlyId,isPlatform);
        }else{
            hasMenuOnlyId = false;
            bindMenus(menuList);
        }
    }

    private void toggleSortOrder(View view) {
        // Forces the price sort even if the group's check listener has not set it yet.
        sortType = 3;

        // Starting from ascending = true, the first tap gives descending order and the down icon.
        ascending = !ascending;
        if (ascending) {
            setCompoundIcon(binding.rbPrice, R.mipmap.ic_menu_rise_up);
        } else {
            setCompoundIcon(binding.rbPrice, R.mipmap.ic_menu_rise_down);
        }
        refreshProductList();
    }

    private void onSortChecked(RadioGroup group, int checkedId) {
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

        // The price case does not refresh here, because toggleSortOrder sets the order and
        // refreshes it. The other sorts reset the price icon to neutral and set the order back to
        // ascending.
        if (sortType != 3) {
            setCompoundIcon(binding.rbPrice, R.mipmap.ic_menu_rise_normal);
            ascending = true;
            refreshProductList();
        }
    }

    private void setCompoundIcon(TextView textView, int res) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(res), null);  //设置右图标
        textView.setCompoundDrawablePadding(CommonUtils.dp2px(this,2));
    }

    public void colseMenu(View view){
        binding.rlBottomView.setVisibility(View.GONE);
        binding.rlBottomView.startAnimation(AppHelper.createHideAnimation());
        binding.rlShrinkUp.setVisibility(View.VISIBLE);
        binding.rlShrinkUp.startAnimation(AppHelper.createShowAnimation());
    }


    /**
     * Returns the order flag, so true means ascending.
     */
    public boolean isPriceSort() {
        return ascending;
    }

    public void searchView(View view){
        ActivityNavigator.startActivity(MenuProductListActivity.this, Search2Activity.class);
    }

    public void openHome(View view) {
        Main2Activity.start(MenuProductListActivity.this);
        finish();
    }

    public int getType() {
        return sortType;
    }

    /**
     * Without a menuOnlyId the default opener is used; otherwise isPlatform is passed along.
     */
    private void openMenu(Menu menu){
        if(!hasMenuOnlyId){
            AppHelper.openMenuTargetDefault(this,menu);
        }else{
            AppHelper.openMenuTarget(this,menu,isPlatform);
        }
    }

    /**
     * A null or empty list closes the activity. Otherwise the first menu with isData == 1 picks
     * the start page: for [folder, data, data] the position is 1. Every menu still gets a fragment
     * and a tab. If no menu is a data menu, the grid is shown instead.
     */
    private void bindMenus(List<Menu> menus) {
        if (menus != null && menus.size() > 0) {
            int position = -1;
            for (int i = 0;i < menus.size();i++) {
                if (menus.get(i).isData == 1) {//返回第一个是应用的menu position.
                    position = i;
                    break;
                }
            }
            if (position == -1) {
                showMenuGrid(menus);
            } else {
                this.selectedPosition = position;
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.VISIBLE);
                String[] titles = new String[menus.size()];
                int i = 0;
                for (Menu menu : menus) {
                    titles[i] = menu.name;
                    fragments.add(ProductListFragment.newInstance(menu.onlyId, menu.type, menu.companyOnlyId,hasMenuOnlyId,isPlatform));
                    i++;
                }
                // pagerAdapter is assigned only here, so in grid mode refreshProductList,
                // addProduct and onAddPermissionResult do nothing.
                binding.viewpager.setAdapter(pagerAdapter = new ProductPagerAdapter(getSupportFragmentManager(), fragments));
                binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPosition = position;
                        selectPage(position,menus.get(position));
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                binding.tablayout.setOnLongClickListener(v -> {
                    // The pager's current item is read as the index into menus.
                    AppHelper.openMenuIfReady(this,menus.get(binding.viewpager.getCurrentItem()));
                    return true;
                });

                // setupWithViewPager rebuilds the tabs from the adapter, so the menu names are set
                // on the tabs afterwards.
                binding.tablayout.setupWithViewPager(binding.viewpager);
                for (int t = 0; t < titles.length; t++) binding.tablayout.getTabAt(t).setText(titles[t]);
                binding.viewpager.setCurrentItem(position, false);
                // The add button is shown only when the start menu belongs to the user's company
                // and PermissManager allows adding products.
                if(userSession.getCompanyId().equals(menus.get(position).companyOnlyId)){//显示添加应用
                    binding.ivAddProduct.setVisibility(PermissManager.getInstance().isAddProduct() ? View.VISIBLE : View.GONE);
                }
            }

        } else {
            finish();
        }
    }

    /**
     * The first menu supplies the background image and the optional overlay color.
     */
    private void showMenuGrid(List<Menu> menus) {
        binding.clHomeMenu.setVisibility(View.VISIBLE);
        if(menus != null && menus.size() > 0) {
            Menu menu = menus.get(0);
            ImageLoaderUtils.loadSplashImage(this,userSession.getCompanyId(),binding.ivMenuBg, AppHelper.toAbsoluteUrl(menu.bgImage), R.drawable.assets_images_product);
            if (!TextUtils.isEmpty(menu.menuAttributeItems)) {
                MenuAttributeItem item = JsonUtils.parseJson(menu.menuAttributeItems, MenuAttributeItem.class);
                if (item != null) {
                    if(!TextUtils.isEmpty(item.bgzColor)){
                        binding.viewBg.setBackgroundColor(Color.parseColor(item.bgzColor));
                        // bgzColorOpacity is treated as a percentage, so 60 gives an alpha of 0.6.
                        binding.viewBg.setAlpha(item.bgzColorOpacity*1.0f/100);
                    }
                }
            }
            // Layout is computed only once; later calls just swap the data.
            if (menuGridAdapter == null) {
                // Scales against a 1024x768 design using the larger ratio. For example, at
                // 1920x1080 the scale is max(1.875, 1.406) = 1.875, borderY is (int)(159.375 +
                // 540) = 699, cellH is 183, and cellW is 1920 / 7.5 = 256.
                float scale = Math.max(CommonUtils.getScreenWidth() * 1.0f / 1024, CommonUtils.getScreenHeight() * 1.0f / 768);
                int borderY = (int) (scale * 85 + CommonUtils.getScreenHeight() / 2);

                int cellH = (int) (scale * 98);
                int cellW = CommonUtils.getScreenWidth() >= 1920 ? (int) (CommonUtils.getScreenWidth() / 7.5) : (int) (CommonUtils.getScreenWidth() / 6.5);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.rvBannerMenu.getLayoutParams();
                // The grid fills the width once there are more cells than fit (more than 7 above
                // 1920 px, more than 6 otherwise) and wraps its content when fewer.
                layoutParams.width = ((CommonUtils.getScreenWidth() > 1920 && menus.size() > 7) || (CommonUtils.getScreenWidth() <= 1920 && menus.size() > 6)) ? ConstraintLayout.LayoutParams.MATCH_PARENT : ConstraintLayout.LayoutParams.WRAP_CONTENT;
                // Places the row so its vertical center sits on borderY, raised a further 14 units
                // through toPx.
                layoutParams.topMargin = borderY - cellH/2 - CommonUtils.toPx(14);

                binding.rvBannerMenu.setLayoutParams(layoutParams);
                binding.rvBannerMenu.setAdapter(menuGridAdapter = new SingleLayoutMenu3Adapter(this,menus,cellW,cellH));
                menuGridAdapter.setOnItemClickListener(this::onItemClick);
                menuGridAdapter.setAnimationEnable(true);
                menuGridAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
                menuGridAdapter.setOnItemLongClickListener(this::onItemLongClick);
            } else {
                menuGridAdapter.setNewInstance(menus);
            }
        }
    }

    /**
     * The long-press result is the return value of openMenuIfReady, which tells the adapter
     * whether the press was consumed.
     */
    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position){
        Menu menu = menuGridAdapter.getItem(position);
        return AppHelper.openMenuIfReady(this,menu);
    }


    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position){
        Menu menu = menuGridAdapter.getItem(position);
        openMenu(menu);
    }


    @Override
    public Observer getViewModelFactory() {
        // Wires the view model's progress into the layout's progress bar.
        return new ProgressBarObserver(binding.progressbar);
    }

    /**
     * Reloads the current page with the current sort and order. It shows the add button only when
     * that page's company is the user's and adding is permitted.
     */
    private void refreshProductList() {
        if(pagerAdapter != null){
            ProductListFragment fragment = (ProductListFragment)pagerAdapter.getItem(currentPosition);
            fragment.refreshData(sortType,ascending);
            binding.ivAddProduct.setVisibility(userSession.getCompanyId().equals(fragment.getCompanyId()) && PermissManager.getInstance().isAddProduct() ? View.VISIBLE : View.GONE);//显示添加应用
        }

    }

    /**
     * When permission is granted, it opens the product editor for the current page's menu id and
     * type. When it is denied, it shows a toast.
     */
    private void onAddPermissionResult(Boolean ready){
        if(ready){
            if(pagerAdapter != null){
                ProductListFragment fragment = (ProductListFragment)pagerAdapter.getItem(currentPosition);
                if(!TextUtils.isEmpty(fragment.getMenuOnlyId())) {//当前的菜单ok
                    ProductEditActivity.startWithType(this, fragment.getMenuOnlyId(), fragment.getMenuType());
                }
            }
        }else{
            ToastUtils.showToast("暂无权限");
        }
    }


    /**
     * This mirrors colseMenu: it hides the shrink handle and animates the bottom bar back in.
     */
    public void showMenu(View view) {
        binding.rlShrinkUp.setVisibility(View.GONE);
        binding.rlShrinkUp.startAnimation(AppHelper.createHideAnimation());

        binding.rlBottomView.setVisibility(View.VISIBLE);
        binding.rlBottomView.startAnimation(AppHelper.createShowAnimation());

    }


}
