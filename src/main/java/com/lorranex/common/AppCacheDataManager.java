/*
 * Process-wide singleton cache of downloaded offline data: product, common, solution and document
 * details plus per-menu item lists, each in a ConcurrentHashMap keyed by onlyId. updateOfflineData
 * replaces the four detail maps only when the data belongs to the current company and user, then
 * starts background threads that look for files still to be fetched, and isCheckingFile reports
 * whether the latest of those tasks is running. The by-id getters read the cache first and by
 * default fall back to a server request without storing its answer. Other methods walk the cached
 * data to collect or test for missing image files.
 */
package com.lorranex.common;

import android.annotation.SuppressLint;

import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuData;
import com.lorranex.common.model.OfflineDataInfo;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.task.FutureTaskUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

/**
 * 描述: 程序的所有缓存数据，保存请求返回的所有有用的数据 (使用静态内部类，使其一加载就创建实例)
 * 单例模式(静态内部类)
 * 根据当前的分类菜单去取相关数据
 */
public class AppCacheDataManager {
    /**
     * Read through getAllDataInfo's lock; volatile makes the unlocked resets in updateOfflineData
     * and clean visible to other threads as well.
     */
    private volatile OfflineDataInfo allDataInfo;//存储所有数据好坏的OfflineDataInfo(不一定是当前公司当前用户的)
    private ConcurrentHashMap<String, ProductDetail> productMap = new ConcurrentHashMap<>();//所有产品的详情数据
    private ConcurrentHashMap<String, ProductCommonDetail> commonMap = new ConcurrentHashMap<>();//所有常用活动的详情数据
    private ConcurrentHashMap<String, ProductSolutionDetail> solutionMap = new ConcurrentHashMap<>();//所有方案活动的详情数据
    private ConcurrentHashMap<String, ContentDocumentDetail> documentMap = new ConcurrentHashMap<>();//所有文档活动的详情数据
    /**
     * Written only by setMenu2DataMap and emptied by clean; updateOfflineData never touches it.
     */
    private ConcurrentHashMap<String, List<ProductData>> menu2DataMap = new ConcurrentHashMap<>();//key：menu的onlyId  value ：该节点下的所有数据
    /**
     * Holds only the most recent scan task; each startCheckDownFileTask replaces it, after which
     * earlier tasks are no longer tracked.
     */
    private FutureTask<Integer> checkDownFileTask;

    private AppCacheDataManager() {
    }

    /**
     * Shares the object lock with startCheckDownFileTask, so a reader never sees the field halfway
     * through a restart.
     */
    public synchronized FutureTask<Integer> getCheckDownFileTask() {
        return checkDownFileTask;
    }

    /**
     * Holder class: the instance is created on the first getInstance call, with JVM class
     * initialisation making that thread-safe.
     */
    private static class AppCacheDataManagerFactory {
        @SuppressLint("StaticFieldLeak")
        private static final AppCacheDataManager instance = new AppCacheDataManager();
    }

    public static AppCacheDataManager getInstance() {
        return AppCacheDataManagerFactory.instance;
    }

    public OfflineDataInfo getAllDataInfo() {
        synchronized (this) {
            return allDataInfo;
        }
    }

    /**
     * Company and user are checked once without the lock and again inside it, so a download
     * finished for a company or user that has since changed is dropped; data requested for company
     * A that arrives after a switch to B returns at once. A null allData also sets allDataInfo
     * back to null, overriding the dataInfo just stored.
     */
    public void updateOfflineData(String fromCompanyId, String fromUserId, DownLoadALLData allData, OfflineDataInfo dataInfo) {//更新DownLoadALLData
        if (!Objects.equals(fromCompanyId, AppCacheManager.getInstance().getCompanyId())
                || !Objects.equals(fromUserId, UserInfoManager.getInstance().getUserId())) {
            return;
        }
        synchronized (this) {
            if (!Objects.equals(fromCompanyId, AppCacheManager.getInstance().getCompanyId())
                    || !Objects.equals(fromUserId, UserInfoManager.getInstance().getUserId())) {
                return;
            }
            allDataInfo = dataInfo;
        }
        // Each setter clears its map before refilling, so items missing from the new download
        // disappear; readers in between may briefly see a partly filled map.
        if (allData != null) {
            setProducts(allData.productLists);
            setCommons(allData.commonListReads);
            setSolution(allData.solutionListReads);
            setDocuments(allData.documentReads);
        } else {//没有数据，相当于重置了
            allDataInfo = null;
            productMap.clear();
            commonMap.clear();
            solutionMap.clear();
            documentMap.clear();
        }
        // Runs after both the refill and the reset, so every accepted update starts a fresh scan.
        startCheckDownFileTask();
    }

    /**
     * If an onlyId repeats, the last item wins; a null element or null onlyId throws
     * NullPointerException, because ConcurrentHashMap rejects null keys.
     */
    private void setProducts(List<ProductDetail> products) {
        productMap.clear();
        if (products != null && products.size() > 0) {
            for (ProductDetail product : products) {
                productMap.put(product.onlyId, product);
            }
        }
    }

    /**
     * Returns a copy, so callers can iterate while the map is refilled; the order is not defined.
     */
    public List<ProductDetail> getProducts() {
        return new ArrayList<>(productMap.values());
    }

    private void setCommons(List<ProductCommonDetail> commons) {
        commonMap.clear();
        if (commons != null && commons.size() > 0) {
            for (ProductCommonDetail common : commons) {
                commonMap.put(common.onlyId, common);
            }
        }
    }

    /**
     * Copy of the current values, in no defined order.
     */
    public List<ProductCommonDetail> getCommons() {
        return new ArrayList<>(commonMap.values());
    }

    private void setSolution(List<ProductSolutionDetail> solutions) {
        solutionMap.clear();
        if (solutions != null && solutions.size() > 0) {
            for (ProductSolutionDetail solution : solutions) {
                solutionMap.put(solution.onlyId, solution);
            }
        }
    }

    /**
     * Copy of the current values, in no defined order.
     */
    public List<ProductSolutionDetail> getSolutions() {
        return new ArrayList<>(solutionMap.values());
    }

    private void setDocuments(List<ContentDocumentDetail> documents) {
        documentMap.clear();
        if (documents != null && documents.size() > 0) {
            for (ContentDocumentDetail document : documents) {
                documentMap.put(document.onlyId, document);
            }
        }
    }

    /**
     * Copy of the current values, in no defined order.
     */
    public List<ContentDocumentDetail> getDocuments() {
        return new ArrayList<>(documentMap.values());
    }

    /**
     * True until setMenu2DataMap stores an entry, and again after clean or after a set with null
     * or empty input.
     */
    public boolean menu2DataIsNull() {
        return menu2DataMap.size() == 0;
    }

    /**
     * Every menuDatas list must be non-null, because ConcurrentHashMap rejects null values; a
     * repeated onlyId keeps the last list.
     */
    public void setMenu2DataMap(List<MenuData> datas) {
        menu2DataMap.clear();
        if (datas != null && datas.size() > 0) {
            for (MenuData data : datas) {
                menu2DataMap.put(data.onlyId, data.menuDatas);
            }
        }
    }

    /**
     * Same as the two-argument form with the server fallback switched on.
     */
    public ProductDetail getProductByOnlyId(String onlyId) {
        return getProductByOnlyId(onlyId, true);
    }

    /**
     * onlyId must be non-null, as ConcurrentHashMap.get throws on a null key. With getFromServer
     * false, null simply means not cached; with true, a miss asks the server using the current
     * company and login state, and an IOException is printed and yields null. The fetched detail
     * is not put into productMap, so a repeated miss asks the server again.
     */
    public ProductDetail getProductByOnlyId(String onlyId, boolean getFromServer) {
        ProductDetail productDetail = productMap.get(onlyId);
        if (productDetail == null && getFromServer) {//缓存中没有时从服务器获取
            try {
                productDetail = ApiServerFactory.getInstance().getProductListByOnlyId(onlyId, AppCacheManager.getInstance().getCompanyId(),
                        UserInfoManager.getInstance().isLogin(), false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return productDetail;
    }

    public ProductCommonDetail getCommonByOnlyId(String onlyId) {
        return getCommonByOnlyId(onlyId, true);
    }

    /**
     * Same cache-then-server steps as getProductByOnlyId, reading commonMap; the server result is
     * not cached.
     */
    public ProductCommonDetail getCommonByOnlyId(String onlyId, boolean getFromServer) {
        ProductCommonDetail commonDetail = commonMap.get(onlyId);
        if (commonDetail == null && getFromServer) {//缓存中没有时从服务器获取
            try {
                commonDetail = ApiServerFactory.getInstance().getProductCommonListByCommonOnlyId(onlyId, AppCacheManager.getInstance().getCompanyId(),
                        UserInfoManager.getInstance().isLogin());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return commonDetail;
    }

    public ProductSolutionDetail getSolutionByOnlyId(String onlyId) {
        return getSolutionByOnlyId(onlyId, true);
    }

    /**
     * Same cache-then-server steps as getProductByOnlyId, reading solutionMap; the server result
     * is not cached.
     */
    public ProductSolutionDetail getSolutionByOnlyId(String onlyId, boolean getFromServer) {
        ProductSolutionDetail solutionDetail = solutionMap.get(onlyId);
        if (solutionDetail == null && getFromServer) {//缓存中没有时从服务器获取
            try {
                solutionDetail = ApiServerFactory.getInstance().getProductSolutionListByOnlyId(onlyId, AppCacheManager.getInstance().getCompanyId(),
                        UserInfoManager.getInstance().isLogin(), false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return solutionDetail;
    }

    public ContentDocumentDetail getDocumentByOnlyId(String onlyId) {
        return getDocumentByOnlyId(onlyId, true);
    }

    /**
     * Same cache-then-server steps as getProductByOnlyId, reading documentMap; the server result
     * is not cached.
     */
    public ContentDocumentDetail getDocumentByOnlyId(String onlyId, boolean getFromServer) {
        ContentDocumentDetail documentDetail = documentMap.get(onlyId);
        if (documentDetail == null && getFromServer) {//缓存中没有时从服务器获取
            try {
                documentDetail = ApiServerFactory.getInstance().getContentDocumentByOnlyId(onlyId, AppCacheManager.getInstance().getCompanyId(),
                        UserInfoManager.getInstance().isLogin());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return documentDetail;
    }

    public List<ProductData> getMenu2DataByOnlyId(String onlyId) {
        return getMenu2DataByOnlyId(onlyId, true);
    }

    /**
     * On a miss, fetches the menu for the current company and returns its datalist; a null menu or
     * an IOException yields null, and the fetched list is not stored in menu2DataMap.
     */
    public List<ProductData> getMenu2DataByOnlyId(String onlyId, boolean getFromServer) {
        List<ProductData> dataList = menu2DataMap.get(onlyId);
        if (dataList == null && getFromServer) {//缓存中没有时从服务器获取
            try {
                Menu menu = ApiServerFactory.getInstance().getOnlySiteMenusData(onlyId, 1, AppCacheManager.getInstance().getCompanyId(), false);
                if (menu != null) {
                    dataList = menu.datalist;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dataList;
    }

    /**
     * Depth-first search returning the first node in pre-order whose onlyId matches, or null: for
     * root R with children A (child A1) and B, searching A1 visits R, A, then A1 and stops there.
     * onlyId must be non-null.
     */
    private static Menu checkMenu(Menu menu, String onlyId) {
        if (menu == null) {
            return null;
        }
        if (onlyId.equals(menu.onlyId)) {
            return menu;
        } else {
            if (menu.children != null && menu.children.size() > 0) {
                for (Menu menu1 : menu.children) {
                    Menu menu2 = checkMenu(menu1, onlyId);
                    if (menu2 != null) {
                        return menu2;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Appends to the caller's list rather than returning one: for each top-level menu it checks
     * the logo and background image, then passes the children to checkMenuImage.
     */
    public void addMenuNotDownUrl(String companyId, List<String> notExistFileUrl) {//遍历整个一级菜单，二级菜单，找到不存在（大于虚拟服务器状态的文件）的文件Url
        List<Menu> menuDatas = LiveDataManager.getInstance().getMenus();
        if (menuDatas != null && menuDatas.size() > 0) {
            for (Menu menu1 : menuDatas) {
                YunJiaJuUtils.checkFiles(companyId, notExistFileUrl, menu1.logoUrl, menu1.bgImage);
                YunJiaJuUtils.checkMenuImage(companyId, notExistFileUrl, menu1.children);
            }
        }
    }

    /**
     * ConcurrentHashMap iterators are weakly consistent, so this does not fail during a concurrent
     * setMenu2DataMap, though it may see only part of the refill.
     */
    public void addMappingDataNotDownUrl(String companyId, List<String> notExistFileUrl) {//遍历整个二级映射数据目录（contentMainPhoto,mainPhoto），找到不存在（大于虚拟服务器状态的文件）的文件Url
        if (menu2DataMap.size() > 0) {
            Iterator<List<ProductData>> iterator = menu2DataMap.values().iterator();
            List<ProductData> datas;
            while (iterator.hasNext()) {
                datas = iterator.next();
                if (datas != null && datas.size() > 0) {
                    for (ProductData data : datas) {
                        YunJiaJuUtils.checkFiles(companyId, notExistFileUrl, data.contentMainPhoto, data.mainPhoto);
                    }
                }
            }
        }
    }

    /**
     * Checks the four detail maps in a fixed order, adding every result to the same
     * caller-supplied list.
     */
    public void addAllDataNotDownUrl(String companyId, List<String> notExistFileUrl) {//遍历整个产品等的内容，找到不存在（大于虚拟服务器状态的文件）的文件Url
        YunJiaJuUtils.checkProductDetailImage(companyId, notExistFileUrl, productMap.values());
        YunJiaJuUtils.chekProductCommonDetailImage(companyId, notExistFileUrl, commonMap.values());
        YunJiaJuUtils.chekProductSolutionDetailImage(companyId, notExistFileUrl, solutionMap.values());
        YunJiaJuUtils.chekContentDocumentDetailImage(companyId, notExistFileUrl, documentMap.values());
    }

    /**
     * Returns the negation of checkMenuImageExist for the current menu list.
     */
    public boolean checkMenuExistNotDownUrl(String companyId) {
        return !YunJiaJuUtils.checkMenuImageExist(companyId, LiveDataManager.getInstance().getMenus());
    }

    /**
     * Stops at the first item for which checkFilesExist returns false and returns true; an empty
     * map, or lists that are all null or empty, give false.
     */
    public boolean checkMappingDataExistNotDownUrl(String companyId) {
        if (menu2DataMap.size() > 0) {
            Iterator<List<ProductData>> iterator = menu2DataMap.values().iterator();
            List<ProductData> datas;
            while (iterator.hasNext()) {
                datas = iterator.next();
                if (datas != null && datas.size() > 0) {
                    for (ProductData data : datas) {
                        if (!YunJiaJuUtils.checkFilesExist(companyId, data.contentMainPhoto, data.mainPhoto)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The || chain short-circuits, so once one map's check returns false the remaining maps are
     * not scanned.
     */
    public boolean checkAllDataExistNotDownUrl(String companyId) {
        return !YunJiaJuUtils.checkProductDetailImageExist(companyId, productMap.values()) || !YunJiaJuUtils.chekProductCommonDetailImageExist(companyId, commonMap.values()) || !YunJiaJuUtils.chekProductSolutionDetailImageExist(companyId, solutionMap.values()) || !YunJiaJuUtils.chekContentDocumentDetailImageExist(companyId, documentMap.values());
    }

    /**
     * Each call starts two new threads: one running the existence check that reports through
     * isExistNotDownFileLiveData, and one running the file task kept in checkDownFileTask. Tasks
     * started earlier are not stopped here.
     */
    public synchronized void startCheckDownFileTask() {//开启获取不存在（不在虚拟服务器的绑定列表上）文件的任务
        String companyId = AppCacheManager.getInstance().getCompanyId();
        startCheckExistNotDownFileTask(companyId);//开启监测没有下载的文件任务
        // The field is assigned before the thread starts, so isCheckingFile already sees the new
        // task when this method returns.
        new Thread(checkDownFileTask = FutureTaskUtils.getCheckDownFileTask(companyId)).start();//开启获取不存在（不在虚拟服务器的绑定列表上）文件的任务
    }

    private void startCheckExistNotDownFileTask(String companyId) {//开启监测没有下载的文件任务
        new Thread(FutureTaskUtils.getCheckExistNotDownFileTask(companyId, LiveDataManager.getInstance().isExistNotDownFileLiveData)).start();
    }

    public boolean isCheckingFile() {
        // Reading the field once into a local ensures the null check and isDone act on the same
        // task even if a restart replaces it meanwhile.
        FutureTask<Integer> checkDownFileTask = this.checkDownFileTask;
        return checkDownFileTask != null && !checkDownFileTask.isDone();
    }

    /**
     * Closes the running tasks through FutureTaskUtils, then empties every cache, including
     * menu2DataMap, which updateOfflineData leaves alone.
     */
    public void clean() {
        FutureTaskUtils.cleanCloseTask();
        allDataInfo = null;
        productMap.clear();
        commonMap.clear();
        solutionMap.clear();
        documentMap.clear();
        menu2DataMap.clear();
    }

    public void setDownLoadALLData(String fromCompanyId, String fromUserId, DownLoadALLData allData) {
    }
}
