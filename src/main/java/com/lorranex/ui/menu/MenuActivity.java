/*
 * Shows one level of a menu tree that is handed over through DataHolder rather than through the
 * Intent. initData reads the id and layout type from the saved state or the Intent, then fetches
 * the list from DataHolder. It then either builds the menu group or shows the empty background.
 * onDestroy removes the entry unless onSaveInstanceState ran first, so a recreated activity can
 * read the same entry again.
 */
package com.lorranex.ui.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.FootEmptyBinding;
import android.text.TextUtils;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.holder.DataHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class MenuActivity extends BaseActivity<FootEmptyBinding, BaseViewModel> {
    private List<Menu> menus;
    private String menuOnlyId;
    // Set while the state is saved, so the stored menu list survives recreation
    private boolean savingState = false;
    private int layoutType;

    /**
     * The menu list goes through DataHolder under menuOnlyId, because the Intent only carries
     * the id and layout type. An empty id uses "menu_root".
     */
    public static void start(Activity activity, int layoutType, String menuOnlyId, List<Menu> list) {
        if(TextUtils.isEmpty(menuOnlyId)) menuOnlyId = "menu_root";
        DataHolder.getInstance().setData(menuOnlyId, list);
        activity.startActivity(new Intent(activity, MenuActivity.class)
                .putExtra("menuLayoutType", layoutType)
                .putExtra("menuOnlyId", menuOnlyId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu;
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        savingState = false;
        // After recreation the id and layout type come from the saved state, so the same
        // DataHolder entry is read again. Layout type defaults to 1.
        if(savedInstanceState != null) {
            layoutType = savedInstanceState.getInt("menuLayoutType", 1);
            menuOnlyId = savedInstanceState.getString("menuOnlyId");

        } else {
            Intent intent = getIntent();
            layoutType = intent.getIntExtra("menuLayoutType", 1);
            menuOnlyId = intent.getStringExtra("menuOnlyId");
        }
        // Unchecked cast of whatever was stored under menuOnlyId. If no list or an empty one comes
        // back, the else branch shows menuBackground instead of the group.
        menus = (List<Menu>) DataHolder.getInstance().getData(menuOnlyId);
        if(menus != null && menus.size() > 0) {
            AppHelper.showMenuGroup(this,
                    layoutType,
                    binding.emptyIcon,
                    binding.viewBackground,
                    menus,
                    binding.footContent);
        } else {
            binding.menuBackground.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped while state is being saved so the list outlives this instance; otherwise the
        // entry is dropped so DataHolder stops holding it.
        if(!savingState) DataHolder.getInstance().removeData(menuOnlyId);
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Cleared after a restore so that a later destroy removes the entry again.
        savingState = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These two keys match the ones initData reads back on recreation.
        outState.putString("menuOnlyId", menuOnlyId);
        outState.putInt("menuLayoutType", layoutType);
        // Set before super returns, so an onDestroy that follows keeps the DataHolder entry.
        savingState = true;
        super.onSaveInstanceState(outState);
    }

}
