/*
 * A singleton hub of LiveData that activities and fragments share: the main menu layout type, main
 * page info, the menu tree, account attributes and unread or undownloaded flags. Getters read the
 * current values and substitute defaults when a value is unset. setAccountAttrs also rebuilds a
 * cached OSS watermark query string from the account's watermark image and settings. When that
 * string changes from an earlier non-null value, it restarts the attachment download check. clean
 * posts nulls and resets the cached string, so the next account load does not trigger that check.
 */
package com.lorranex.common.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.model.AccountAttrs;
import com.lorranex.common.model.CustomPageData;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.Menu;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;
import java.util.Objects;

/**
 * 功能描述：用于Activity与Fragment间通信
 */
public class LiveDataManager {
    // mainMenuLayoutTypeLiveData主页菜单布局样式
    public MutableLiveData<Integer> mainMenuLayoutTypeLiveData = new MutableLiveData<>(1);

    // MainInfoLiveData主页配置信息
    public MutableLiveData<MainInfo> mainInfoLiveData = new MutableLiveData<>();
    // menusLiveData持有主页的菜单数据
    public MutableLiveData<List<Menu>> menusLiveData = new MutableLiveData<>();
    // 用户账户属性
    public MutableLiveData<AccountAttrs> attrsMutableLiveData = new MutableLiveData<>();

    // 是否有未读消息
    public MutableLiveData<Boolean> isUnReadMessageLiveData = new MutableLiveData<>(false);
    // 是否有未下载完成的附件
    public MutableLiveData<Boolean> isExistNotDownFileLiveData = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> checkUnDownFileStateLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLoadAllDataStateLiveData = new MutableLiveData<>(false);

    /**
     * The watermark settings are written only in updateWaterImageStr. While they are null, every
     * watermark string built here is empty.
     */
    private volatile AccountAttrs.WaterImageSet waterImageSet;
    /**
     * A null value means the string was never computed or was cleared by clean. An empty string
     * means it was computed with no watermark.
     */
    private String waterImageStr;

    private LiveDataManager() {}

    public static LiveDataManager getInstance() {
        return Factory.instance;
    }

    private static class Factory {
        @SuppressLint("StaticFieldLeak")
        private static final LiveDataManager instance = new LiveDataManager();
    }

    public boolean isExistNotDownFile() {
        // getValue is null if nothing was ever set, which is treated as false.
        Boolean found = isExistNotDownFileLiveData.getValue();
        if (found != null) {
            return found;
        }
        return false;
    }

    public boolean isUnMessage() {
        Boolean found = isUnReadMessageLiveData.getValue();
        if (found != null) {
            return found;
        }
        return false;
    }

    //  主页菜单布局样式
    public int getMainMenuLayoutType() {
        Integer mainMenuLayoutType = mainMenuLayoutTypeLiveData.getValue();
        if (mainMenuLayoutType != null) {
            return mainMenuLayoutType;
        } else {
            return 1;
        }
    }

    // 主页配置信息
    public MainInfo getMainInfo() {
        return mainInfoLiveData.getValue();
    }

    // 获取主页自定义页面
    public CustomPageData getPageByOnlyId(String onlyId) {
        // This searches only the top-level page list, and the first match wins. Objects.equals
        // lets a null onlyId match a page whose id is null.
        MainInfo mainInfo = getMainInfo();
        if (mainInfo != null && mainInfo.menuPageList != null &&
                mainInfo.menuPageList.size() > 0) {
            for (CustomPageData customPageData : mainInfo.menuPageList) {
                if (Objects.equals(onlyId, customPageData.getOnlyId())) {
                    return customPageData;
                }
            }
        }
        return null;
    }

    // 获取主页菜单数据列表
    public List<Menu> getMenus() {
        return menusLiveData.getValue();
    }

    // 根据onlyId获取一个菜单
    public Menu getMenuByOnlyId(String onlyId) {
        List<Menu> menus = getMenus();
        if (menus != null && menus.size() > 0) {
            for (Menu menu : menus) {
                // Each top-level menu is searched depth-first along with its children before the
                // next top-level menu is tried.
                Menu menuFound = checkMenu(menu, onlyId);
                if (menuFound != null) {
                    return menuFound;
                }
            }
        }
        return null;
    }

    public void setAccountAttrs(AccountAttrs accountAttrs) {
        // postValue delivers the value on the main thread later, so getPrefixImage and the other
        // getters may still see the old attributes right after this call.
        attrsMutableLiveData.postValue(accountAttrs);
        String waterImageStrOld = waterImageStr;
        synchronized (this) {
            waterImageStr = updateWaterImageStr(accountAttrs);
        }
        // Only a change from a computed value triggers the check. For example, "" to a watermark
        // string triggers it, but null (first load or after clean) to anything does not.
        if (waterImageStrOld != null && !Objects.equals(waterImageStrOld, waterImageStr)) {
            AppCacheDataManager.getInstance().startCheckDownFileTask();
        }
    }

    public String getPrefixImage() {
        AccountAttrs accountAttrs = attrsMutableLiveData.getValue();
        // The result is empty until account attributes have been posted.
        return accountAttrs != null ? accountAttrs.getPrefixImage() : "";
    }

    public String getPrefixText() {
        AccountAttrs accountAttrs = attrsMutableLiveData.getValue();
        // The text prefix falls back to "￥" when there are no attributes or the prefix text is
        // empty.
        return accountAttrs != null && !TextUtils.isEmpty(accountAttrs.getPrefixText()) ?
                accountAttrs.getPrefixText() : "￥";
    }

    public int getMaxProperty() {
        AccountAttrs accountAttrs = attrsMutableLiveData.getValue();
        // A missing, zero or negative value falls back to 10.
        return accountAttrs != null && accountAttrs.getMaxProperty() > 0 ?
                accountAttrs.getMaxProperty() : 10;
    }

    public synchronized String getWaterImageStr() {
        return waterImageStr == null ? "" : waterImageStr;
    }

    /**
     * An empty uri returns the account's cached watermark string. Any other uri gets a watermark
     * query built from the current settings.
     */
    public String getWaterImageStr(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return getWaterImageStr();
        }
        return appendWaterImageUrl(uri);
    }

    private String updateWaterImageStr(AccountAttrs accountAttrs) {
        if (accountAttrs != null) {
            String waterImage = accountAttrs.getWaterImage();
            // The settings are stored even when the image is empty. This must happen before
            // appendWaterImageUrl, which reads them.
            this.waterImageSet = accountAttrs.getWaterImageSet();
            return appendWaterImageUrl(waterImage);
        }
        return "";
    }

    /**
     * The result has the form
     * "?x-oss-process=image/watermark,image_<base64>,t_,g_,x_,y_,voffset_,fill_,padx_,pady_", with
     * each field filled from the watermark settings.
     */
    private String appendWaterImageUrl(String waterImage) {
        if (!TextUtils.isEmpty(waterImage) && this.waterImageSet != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("?x-oss-process=image/");
            // For example, "/logo.png" becomes "logo.png" before it is encoded.
            if (waterImage.startsWith("/")) {
                waterImage = waterImage.substring(1);
            }
            // With "logo.png" and a scale of 20, this gives
            // "logo.png?x-oss-process=image/resize,P_20", which is then base64-encoded as the
            // image_ value.
            String imageParam = waterImage + "?x-oss-process=image/resize,P_" + this.waterImageSet.getWaterImageP();
            builder.append("watermark,image_").append(YunJiaJuUtils.base64(imageParam));
            builder.append(",t_").append(this.waterImageSet.getWaterImageOpacity());
            builder.append(",g_").append(this.waterImageSet.getWaterImagePosition()).append(",x_").append(this.waterImageSet.getWaterImageX()).append(",y_").append(this.waterImageSet.getWaterImageY());
            builder.append(",voffset_").append(this.waterImageSet.getWaterImageVoffset());
            builder.append(",fill_").append(this.waterImageSet.getWaterImageFill()).append(",padx_").append(this.waterImageSet.getWaterImagePadx()).append(",pady_").append(this.waterImageSet.getWaterImagePady());
            return builder.toString();
        } else {
            return "";
        }
    }

    // 清空主页数据（用户缓存被清除后，由后台任务重新加载）
    public void clean() {
        // These clears are posted, so observers see the nulls only once the main thread dispatches
        // them.
        mainInfoLiveData.postValue(null);
        menusLiveData.postValue(null);
        attrsMutableLiveData.postValue(null);
        synchronized (this) {
            // Resetting to null means the next setAccountAttrs call does not treat its string as a
            // change.
            waterImageStr = null;
        }
    }

    // 递归查找onlyId匹配的菜单
    private static Menu checkMenu(Menu menu, String onlyId) {
        if (menu == null) {
            return null;
        }
        // A menu matches before its children are searched, so a parent wins over a child with the
        // same onlyId.
        if (Objects.equals(onlyId, menu.onlyId)) {
            return menu;
        } else {
            // 继续检查子菜单
            if (menu.children != null && menu.children.size() > 0) {
                for (Menu childMenu : menu.children) {
                    // A match deep in an earlier child is returned before later siblings are
                    // examined.
                    Menu menuFound = checkMenu(childMenu, onlyId);
                    if (menuFound != null) {
                        return menuFound;
                    }
                }
            }
        }
        return null;
    }
}
