/*
 * Shows one custom page and turns taps on its items into navigation. initData reads the page from
 * the "data" intent extra and renders it into the root frame, with this activity as the click
 * listener and a list of video players. Taps go through onClick, which either opens a menu screen
 * directly or asks the view model to resolve an id. Every object the view model resolves comes
 * back through the observed dataMutableLiveData to openItem. The players in the list are paused,
 * resumed and released along with the activity's lifecycle.
 */
package com.lorranex.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.FrameBinding;
import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.BaseEventData;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.CustomPageData;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.Menu;
import com.lorranex.listener.ICustomClickListener;
import com.lorranex.online.menu.MenuOnLineActivity;
import com.lorranex.ui.menu.MenuActivity;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.utils.AppHelper;
import com.lorranex.weight.EmptyControlGSYVideoPlayer;
import com.lorranex.xintui.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Renders the page passed in the "data" extra and routes its click (onClick) and long-press/share (onLongClick)
 * events; every item the view model resolves is opened by openItem.
 */
public class CustomPageActivity extends BaseActivity<FrameBinding, CustomPageViewModel> implements
        ICustomClickListener {

    private CustomPageData pageData;

    /**
     * Passed to renderCustomPage in initData; onPause, onResume and onDestroy act on whatever
     * players it holds.
     */
    private List<StandardGSYVideoPlayer> videoPlayers = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is registered before the page is rendered, so results of ids resolved by
        // later clicks always reach openItem.
        viewModel.dataMutableLiveData.observe(this, this::openItem);
        // openItem puts a resolved page under this same key, so a nested page opens as another
        // instance of this activity.
        pageData = (CustomPageData) getIntent().getSerializableExtra("data");
        AppHelper.renderCustomPage(this, binding.rootFrame, pageData, this, videoPlayers);
    }

    @Override
    protected Class<CustomPageViewModel> getViewModelClass() {
        return CustomPageViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_page;
    }

    @Override
    public void onClick(Object data) {
        if (!(data instanceof BaseEventData)) return;
        BaseEventData baseEventData = (BaseEventData) data;
        // The null check comes before the comparisons below, which would otherwise unbox a null
        // type and throw.
        if (baseEventData.getObjectType() == null) return;
        // Type 0 is a menu: with an id the view model looks it up and delivers it to openItem;
        // without an id the main menu opens.
        if (baseEventData.getObjectType() == 0) {
            if (!TextUtils.isEmpty(baseEventData.getObjectOnlyId())) {
                viewModel.checkMeun(baseEventData.getObjectOnlyId());
            } else {
                openMenuPage();
            }
        } else if (!TextUtils.isEmpty(baseEventData.getObjectOnlyId())) {
            // Only types 4, 6, 8 and 40 with a non-empty id are handled; any other non-zero type
            // is ignored.
            switch (baseEventData.getObjectType()) {
                case 4:
                case 6:
                case 8: {
                    viewModel.checkDocumentData(baseEventData.getObjectOnlyId());
                    break;
                }
                case 40: {
                    // This special id opens the search screen directly instead of being resolved
                    // as a page.
                    if (Objects.equals(baseEventData.getObjectOnlyId(), "menuListOfSearch")) {
                        ActivityNavigator.startActivity(this, Search2Activity.class);
                    } else {
                        viewModel.checkPageData(baseEventData.getObjectOnlyId());
                    }
                    break;
                }
            }
        }
    }

    private void openMenuPage() {
        // 本地有菜单时打开本地菜单，否则打开在线菜单
        List<Menu> menuList = LiveDataManager.getInstance().getMenus();
        if (menuList != null && menuList.size() > 0) {
            MenuActivity.start(this, LiveDataManager.getInstance().getMainMenuLayoutType(), null, menuList);
        } else {
            // The online menu is requested with the "top" position and the company id from the
            // inherited userSession.
            MenuOnLineActivity.start(this, LiveDataManager.getInstance().getMainMenuLayoutType(), "top", userSession.getCompanyId());
        }
    }

    /**
     * Dispatches on the runtime type of what the view model delivered; objects of any other type
     * are ignored.
     */
    private void openItem(Object item) {
        if (item instanceof Menu) {
            AppHelper.openMenuTargetDefault(this, (Menu) item);
        } else if (item instanceof CustomPageData) {
            Intent intent = new Intent(this, CustomPageActivity.class);
            intent.putExtra("data", (Serializable) item);
            ActivityNavigator.startActivity(this, intent);
        } else if (item instanceof ContentDocumentDetail) {
            AppHelper.openDocument(this, (ContentDocumentDetail) item);
        }
    }

    @Override
    public void onLongClick(Object data) {
        if (!(data instanceof BaseEventData)) return;
        BaseEventData baseEventData = (BaseEventData) data;
        // Only menu items (type 0) with an id can be shared; other long presses do nothing.
        if (baseEventData.getObjectType() != null
                && baseEventData.getObjectType() == 0
                && !TextUtils.isEmpty(baseEventData.getObjectOnlyId())) {
            Menu menu = LiveDataManager.getInstance().getMenuByOnlyId(baseEventData.getObjectOnlyId());
            AppHelper.shareMenu(this, menu);
        }
    }

    @Override
    protected void onDestroy() {
        if (videoPlayers.size() > 0) {
            // Each player is cast to EmptyControlGSYVideoPlayer, so a player of any other type in
            // this list would throw here; players are released before super.onDestroy.
            for (StandardGSYVideoPlayer videoPlayer : videoPlayers) {
                ((EmptyControlGSYVideoPlayer) videoPlayer).releasePlayer();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayers.size() > 0) {
            for (StandardGSYVideoPlayer videoPlayer : videoPlayers) {
                videoPlayer.onVideoPause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayers.size() > 0) {
            for (StandardGSYVideoPlayer videoPlayer : videoPlayers) {
                // Resume runs after super.onResume, pausing after super.onPause.
                videoPlayer.onVideoResume(true);
            }
        }
    }
}
