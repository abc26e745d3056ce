/*
 * Shows an online menu screen. Callers launch it through start, which packs a layout type, menu
 * id, company id and platform flag into intent extras. initView reads those four values from saved
 * state when present and otherwise from the intent, and onSaveInstanceState writes them back under
 * the same keys. initData subscribes renderMenus to the view model's menus and then asks the view
 * model to load them.
 */
package com.lorranex.online.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivityMenuOnLineBinding;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.Menu;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuOnLineActivity extends BaseActivity<ActivityMenuOnLineBinding, MenuOnLineViewModel> {

    private int layoutType;
    private String menuOnlyId;
    private String companyOnlyId;
    private boolean platform;

    /**
     * Shorthand for the five-argument start with platform set to false.
     */
    public static void start(Activity activity, int layoutType, String menuId, String companyId) {
        start(activity, layoutType, menuId, companyId, false);
    }

    public static void start(Activity activity, int layoutType, String menuId, String companyId, boolean platform) {
        activity.startActivity(new Intent(activity, MenuOnLineActivity.class)
                .putExtra("menuLayoutType", layoutType)
                .putExtra("menuOnlyId", menuId)
                .putExtra("companyOnlyId", companyId)
                .putExtra("isPlatform", platform));
    }

    /**
     * A null or empty list shows the empty image and leaves the menu area untouched. Any other
     * list hides that image and passes the stored layout type and platform flag to
     * AppHelper.showMenuLayout to draw it.
     */
    private void renderMenus(List<Menu> menus) {
        if (menus != null && menus.size() > 0) {
            binding.ivEmpty.setVisibility(View.GONE);
            AppHelper.showMenuLayout(this, layoutType, binding.ivMenuBg, binding.viewBg, menus, binding.flMenuContent, platform, true);
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(Bundle savedState) {
        // Saved state wins over the intent, so a recreated activity keeps the values it already
        // had. Both paths default the layout type to 1 and platform to false when the key is
        // absent.
        if (savedState != null) {
            layoutType = savedState.getInt("menuLayoutType", 1);
            menuOnlyId = savedState.getString("menuOnlyId");
            companyOnlyId = savedState.getString("companyOnlyId");
            platform = savedState.getBoolean("isPlatform", false);
        } else {
            Intent intent = getIntent();
            layoutType = intent.getIntExtra("menuLayoutType", 1);
            menuOnlyId = intent.getStringExtra("menuOnlyId");
            companyOnlyId = intent.getStringExtra("companyOnlyId");
            platform = intent.getBooleanExtra("isPlatform", false);
        }
    }

    @Override
    protected void initData(Bundle savedState) {
        viewModel.menus.observe(this, this::renderMenus);
        viewModel.loadMenu(menuOnlyId, companyOnlyId, platform);
    }

    @Override
    protected Class<MenuOnLineViewModel> getViewModelClass() {
        return MenuOnLineViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_on_line;
    }

    /**
     * Returns an observer bound to the layout's progress bar, not a factory.
     */
    @Override
    public Observer getViewModelFactory() {
        return new ProgressBarObserver(binding.progressbar);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in initView and start; renaming one side loses the
        // value on restore.
        outState.putInt("menuLayoutType", layoutType);
        outState.putString("menuOnlyId", menuOnlyId);
        outState.putString("companyOnlyId", companyOnlyId);
        outState.putBoolean("isPlatform", platform);
        super.onSaveInstanceState(outState);
    }
}
