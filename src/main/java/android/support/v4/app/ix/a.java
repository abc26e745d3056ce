/*
 * Keeps in-memory caches of product details, common details, solutions, content documents and
 * per-menu product lists, and consults them before any network fetch. applyDownloadedData replaces
 * the four detail maps, but only after checking that the data belongs to the current company and
 * user. It then calls startSync, which starts a check thread and a download FutureTask, each on a
 * new thread. Each two-argument get method reads its map first and calls the API singleton only on
 * a miss with demandFlag true. The collect and missing-file methods walk the same maps to list or
 * verify image URLs, and clearCache empties everything.
 */
package android.support.v4.app.ix;

import android.annotation.SuppressLint;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuData;
import com.lorranex.common.model.OfflineDataInfo;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.utils.AppHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

/**
 * 商品数据缓存，用于离线状态下快速访问商品详情等数据
 * 使用单例模式，支持线程安全的数据缓存和获取
 */
public class a {

    /**
     * Each map is keyed by the detail's onlyId. ConcurrentHashMap lets lookups run while another
     * thread refills the map, and it rejects null keys and values, so an item with a null onlyId
     * makes a cache fill throw NullPointerException.
     */
    private ConcurrentHashMap<String, ProductDetail> productDetails = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, ProductCommonDetail> productCommonDetails = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, ProductSolutionDetail> productSolutionDetails = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, ContentDocumentDetail> contentDocumentDetails = new ConcurrentHashMap<>();
    /**
     * Maps a MenuData onlyId to its product list. It is filled only by cacheMenuData, not by
     * applyDownloadedData, so replacing the detail maps leaves these lists untouched.
     */
    private ConcurrentHashMap<String, List<ProductData>> menuDataLists = new ConcurrentHashMap<>();
    
    /**
     * Written by applyDownloadedData and reset by clearCache; getOfflineInfo reads it under the
     * instance lock.
     */
    private volatile OfflineDataInfo offlineInfo;
    /**
     * Holds the download task from the most recent startSync and is null before the first call;
     * each startSync replaces it.
     */
    private FutureTask<Integer> syncTask;

    /**
     * 单例持有者类，实现线程安全的单例模式（双重检查锁定的替代方案）
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final a instance = new a();
    }

    /**
     * 获取商品数据缓存的单例实例
     *
     * @return 唯一实例
     */
    public static a getInstance() {
        // The first call loads SingletonHolder, which builds the instance once through JVM class
        // initialization; every later call returns that same object.
        return SingletonHolder.instance;
    }

    /**
     * 私有构造函数，防止外部直接实例化
     */
    private a() {
    }

    /**
     * 缓存商品列表
     *
     * @param productList 要缓存的商品详情列表
     */
    private void cacheProducts(List<ProductDetail> productList) {
        // Clearing first makes this a full replace, so a null or empty list leaves the map empty
        // instead of keeping old entries. A repeated onlyId keeps the later item: two products
        // both with id X leave only the second one cached.
        productDetails.clear();
        if (productList != null && productList.size() > 0) {
            for (ProductDetail product : productList) {
                productDetails.put(product.onlyId, product);
            }
        }
    }

    /**
     * 缓存商品通用信息列表
     *
     * @param commonDetailList 要缓存的商品通用详情列表
     */
    private void cacheProductCommons(List<ProductCommonDetail> commonDetailList) {
        // Same full-replace rule as the product cache: clear, then put each item by onlyId, with a
        // later duplicate overwriting an earlier one.
        productCommonDetails.clear();
        if (commonDetailList != null && commonDetailList.size() > 0) {
            for (ProductCommonDetail common : commonDetailList) {
                productCommonDetails.put(common.onlyId, common);
            }
        }
    }

    /**
     * 缓存商品解决方案列表
     *
     * @param solutionDetailList 要缓存的商品解决方案详情列表
     */
    private void cacheProductSolutions(List<ProductSolutionDetail> solutionDetailList) {
        // Same full-replace rule: a null or empty list leaves no solutions cached.
        productSolutionDetails.clear();
        if (solutionDetailList != null && solutionDetailList.size() > 0) {
            for (ProductSolutionDetail solution : solutionDetailList) {
                productSolutionDetails.put(solution.onlyId, solution);
            }
        }
    }

    /**
     * 缓存内容文档列表
     *
     * @param documentDetailList 要缓存的内容文档详情列表
     */
    private void cacheContentDocuments(List<ContentDocumentDetail> documentDetailList) {
        // Same full-replace rule: a null or empty list leaves no documents cached.
        contentDocumentDetails.clear();
        if (documentDetailList != null && documentDetailList.size() > 0) {
            for (ContentDocumentDetail document : documentDetailList) {
                contentDocumentDetails.put(document.onlyId, document);
            }
        }
    }

    /**
     * 在新线程中运行检查任务
     *
     * @param companyId 公司ID
     */
    private void startSyncThread(final String companyId) {
        // The Runnable is built from the company id and the visibleFlag field of the jf.c
        // singleton, read at this moment. The thread is started without keeping a reference, so
        // nothing here can join or interrupt it.
        Runnable checkTask = android.support.v4.app.ji.e.submitCheckExistTask(companyId, android.support.v4.app.jf.c.getInstance().visibleFlag);
        Thread thread = new Thread(checkTask);
        thread.start();
    }

    /**
     * 获取指定商品的详细信息（默认允许网络请求）
     *
     * @param productId 商品唯一标识
     * @return 商品详情对象
     */
    public ProductDetail getProductDetail(String productId) {
        // Passes demandFlag true, so a cache miss falls through to a network request on the
        // calling thread.
        return getProductDetail(productId, true);
    }

    /**
     * 获取指定商品的详细信息
     *
     * @param productId  商品唯一标识
     * @param demandFlag 是否允许在缓存中找不到时进行网络请求
     * @return 商品详情对象，如果找不到则返回null
     */
    public ProductDetail getProductDetail(String productId, boolean demandFlag) {
        // A cache hit returns at once without any network access. ConcurrentHashMap.get throws on
        // a null key, so productId must be non-null.
        ProductDetail detail = productDetails.get(productId);
        // 只有在允许网络请求且缓存中没有数据时才发起网络请求
        if (null == detail && demandFlag) {
            try {
                android.support.v4.app.ja.a apiManager = android.support.v4.app.ja.a.getInstance();
                b sessionManager = b.getInstance();
                // The request carries the current company id and login state; the last argument,
                // false, is passed as it stands. The fetched detail is returned but not put into
                // productDetails, so each later call for the same missing id goes to the network
                // again.
                detail = apiManager.getProductDetail(productId, sessionManager.getCompanyId(), android.support.v4.app.jf.f.getInstance().isLoggedIn(), false);
            } catch (IOException e) {
                // An IOException is only printed. detail stays null and the caller gets null, the
                // same result as a miss with demandFlag false.
                e.printStackTrace();
            }
        }
        return detail;
    }

    /**
     * 获取同步任务对象
     *
     * @return 同步任务的FutureTask对象
     */
    synchronized public FutureTask<Integer> getSyncTask() {
        // Synchronized on the same monitor as startSync, so the caller sees the task assigned by
        // the last completed startSync.
        return syncTask;
    }

    /**
     * 应用下载的所有离线数据
     *
     * @param companyId   公司ID
     * @param userId      用户ID
     * @param downloadAll 下载的所有数据
     * @param info        离线数据信息
     */
    public void applyDownloadedData(String companyId, String userId, DownLoadALLData downloadAll, OfflineDataInfo info) {
        // 验证数据是否属于当前用户
        if (!Objects.equals(companyId, b.getInstance().getCompanyId()) ||
                !Objects.equals(userId, android.support.v4.app.jf.f.getInstance().getSysUserOnlyId())) return;
        // The unlocked check above is a cheap early exit. Repeating it under the lock means
        // offlineInfo is written only if the identity still matches at that moment. For example,
        // if the company id changed between the two checks, the method returns here and the
        // downloaded data is not applied.
        synchronized (this) {
            // 重新验证以确保线程安全
            if (!Objects.equals(companyId, b.getInstance().getCompanyId()) ||
                    !Objects.equals(userId, android.support.v4.app.jf.f.getInstance().getSysUserOnlyId())) return;
            offlineInfo = info;
        }
        // Like offlineInfo, the caches below are only filled when the second identity check
        // passed.
        if (null != downloadAll) {
            // 分别缓存各种类型的数据
            cacheProducts(downloadAll.productLists);
            // Each cache method clears its own map before refilling it, so a null list inside
            // downloadAll empties only that type.
            cacheProductCommons(downloadAll.commonListReads);
            cacheProductSolutions(downloadAll.solutionListReads);
            cacheContentDocuments(downloadAll.documentReads);
        } else {
            // 如果没有下载到数据，清空所有缓存
            offlineInfo = null;
            // A null download counts as having no offline data: the info and all four detail maps
            // are reset, but menuDataLists keeps its contents.
            productDetails.clear();
            productCommonDetails.clear();
            productSolutionDetails.clear();
            contentDocumentDetails.clear();
        }
        // Sync starts in both branches, after the caches have been replaced or cleared.
        startSync();
    }

    /**
     * 收集所有菜单图片的URL
     *
     * @param companyId 公司ID
     * @param urls      用于存储URL的列表
     */
    public void collectMenuImages(String companyId, List<String> urls) {
        // Menus come from the jf.c singleton. For each top-level menu, the logo and background
        // URLs are added first, then AppHelper processes its children list.
        List<Menu> allMenus = android.support.v4.app.jf.c.getInstance().getMenus();
        if (allMenus != null && allMenus.size() > 0) {
            for (Menu menu : allMenus) {
                // 添加菜单logo和背景图片URL
                AppHelper.addUrls(companyId, urls, new String[]{menu.logoUrl, menu.bgImage});
                // 收集子菜单图片
                AppHelper.collectMenuUrls(companyId, urls, menu.children);
            }
        }
    }

    /**
     * 缓存菜单数据
     *
     * @param dataList 菜单数据列表
     */
    public void cacheMenuData(List<MenuData> dataList) {
        // Full replace, as with the detail caches. If two MenuData share an onlyId, the last one's
        // list wins, and a null menuDatas list makes put throw.
        menuDataLists.clear();
        if (dataList != null && dataList.size() > 0) {
            for (MenuData data : dataList) {
                menuDataLists.put(data.onlyId, data.menuDatas);
            }
        }
    }

    /**
     * 获取指定商品的通用信息
     *
     * @param commonId 商品通用信息唯一标识
     * @return 商品通用详情对象
     */
    public ProductCommonDetail getProductCommonDetail(String commonId) {
        // Passes demandFlag true, so a miss triggers a network request.
        return getProductCommonDetail(commonId, true);
    }

    /**
     * 获取指定商品的通用信息
     *
     * @param commonId   商品通用信息唯一标识
     * @param demandFlag 是否允许在缓存中找不到时进行网络请求
     * @return 商品通用详情对象，如果找不到则返回null
     */
    public ProductCommonDetail getProductCommonDetail(String commonId, boolean demandFlag) {
        ProductCommonDetail detail = productCommonDetails.get(commonId);
        // 只有在允许网络请求且缓存中没有数据时才发起网络请求
        if (null == detail && demandFlag) {
            try {
                // The fetched common detail is returned to the caller but not stored, so a
                // repeated miss fetches again; an IOException leaves the result null.
                detail = android.support.v4.app.ja.a.getInstance().getProductCommonDetail(commonId, b.getInstance().getCompanyId(), android.support.v4.app.jf.f.getInstance().isLoggedIn());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return detail;
    }

    /**
     * 收集所有菜单商品图片的URL
     *
     * @param companyId 公司ID
     * @param urls      用于存储URL的列表
     */
    public void collectProductImages(String companyId, List<String> urls) {
        // 遍历所有菜单数据，收集商品图片
        if (menuDataLists.size() > 0) {
            // values() is a weakly consistent live view, so iterating it does not throw if
            // cacheMenuData runs at the same time, but it may see a mix of old and new lists.
            Collection<List<ProductData>> values = menuDataLists.values();
            for (List<ProductData> dataList : values) {
                if (dataList != null && dataList.size() > 0) {
                    for (ProductData data : dataList) {
                        // Both photo fields of every product in every cached list are handed to
                        // AppHelper.addUrls, in this order.
                        AppHelper.addUrls(companyId, urls, new String[]{data.contentMainPhoto, data.mainPhoto});
                    }
                }
            }
        }
    }

    /**
     * 获取离线数据信息（线程安全）
     *
     * @return 离线数据信息对象
     */
    public OfflineDataInfo getOfflineInfo() {
        // Uses the instance monitor, the same one held by applyDownloadedData's write, startSync
        // and getSyncTask.
        synchronized (this) {
            return offlineInfo;
        }
    }

    /**
     * 获取指定商品的解决方案
     *
     * @param solutionId 解决方案唯一标识
     * @return 商品解决方案详情对象
     */
    public ProductSolutionDetail getProductSolutionDetail(String solutionId) {
        // Passes demandFlag true, so a miss triggers a network request.
        return getProductSolutionDetail(solutionId, true);
    }

    /**
     * 获取指定商品的解决方案
     *
     * @param solutionId 解决方案唯一标识
     * @param demandFlag 是否允许在缓存中找不到时进行网络请求
     * @return 商品解决方案详情对象，如果找不到则返回null
     */
    public ProductSolutionDetail getProductSolutionDetail(String solutionId, boolean demandFlag) {
        ProductSolutionDetail detail = productSolutionDetails.get(solutionId);
        // 只有在允许网络请求且缓存中没有数据时才发起网络请求
        if (null == detail && demandFlag) {
            try {
                // Like the product fetch and unlike the common and document fetches, this call
                // passes a trailing false. The result is not cached.
                detail = android.support.v4.app.ja.a.getInstance().getProductSolutionDetail(solutionId, b.getInstance().getCompanyId(), android.support.v4.app.jf.f.getInstance().isLoggedIn(), false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return detail;
    }

    /**
     * 收集商品、商品组、方案及内容文档的图片URL
     *
     * @param companyId 公司ID
     * @param urls      用于存储URL的列表
     */
    public void collectSolutionImages(String companyId, List<String> urls) {
        // 收集各种类型内容的图片
        AppHelper.collectDetailUrls(companyId, urls, productDetails.values());
        AppHelper.collectCommonUrls(companyId, urls, productCommonDetails.values());
        AppHelper.collectSolutionUrls(companyId, urls, productSolutionDetails.values());
        AppHelper.collectDocumentUrls(companyId, urls, contentDocumentDetails.values());
    }

    /**
     * 获取指定内容文档的详细信息
     *
     * @param documentId 内容文档唯一标识
     * @return 内容文档详情对象
     */
    public ContentDocumentDetail getContentDocumentDetail(String documentId) {
        // Passes demandFlag true, so a miss triggers a network request.
        return getContentDocumentDetail(documentId, true);
    }

    /**
     * 获取指定内容文档的详细信息
     *
     * @param documentId 内容文档唯一标识
     * @param demandFlag 是否允许在缓存中找不到时进行网络请求
     * @return 内容文档详情对象，如果找不到则返回null
     */
    public ContentDocumentDetail getContentDocumentDetail(String documentId, boolean demandFlag) {
        ContentDocumentDetail detail = contentDocumentDetails.get(documentId);
        // 只有在允许网络请求且缓存中没有数据时才发起网络请求
        if (null == detail && demandFlag) {
            try {
                android.support.v4.app.ja.a apiManager = android.support.v4.app.ja.a.getInstance();
                b sessionManager = b.getInstance();
                // Fetched through getContentDocument with company id and login state; the result
                // is returned uncached and is null after an IOException.
                detail = apiManager.getContentDocument(documentId, sessionManager.getCompanyId(), android.support.v4.app.jf.f.getInstance().isLoggedIn());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return detail;
    }

    /**
     * 获取所有缓存的商品详情列表
     *
     * @return 商品详情列表的副本
     */
    public List<ProductDetail> getProductDetailList() {
        // Returns a new list built from the map's values, so changing it does not touch the cache.
        // Its order follows map iteration, not insertion.
        return new ArrayList<>(productDetails.values());
    }

    /**
     * 获取所有缓存的商品通用信息列表
     *
     * @return 商品通用信息列表的副本
     */
    public List<ProductCommonDetail> getProductCommonDetailList() {
        return new ArrayList<>(productCommonDetails.values());
    }

    /**
     * 获取指定菜单对应的商品数据列表（默认允许网络请求）
     *
     * @param menuId 菜单唯一标识
     * @return 商品数据列表
     */
    public List<ProductData> getMenuDataList(String menuId) {
        // Passes demandFlag true, so a missing menu id triggers a network request.
        return getMenuDataList(menuId, true);
    }

    /**
     * 获取指定菜单对应的商品数据列表
     *
     * @param menuId     菜单唯一标识
     * @param demandFlag 是否允许在缓存中找不到时进行网络请求
     * @return 商品数据列表，如果找不到则返回null
     */
    public List<ProductData> getMenuDataList(String menuId, boolean demandFlag) {
        // Only an absent key counts as a miss; an id cached with an empty list is returned as that
        // empty list, without a fetch.
        List<ProductData> list = menuDataLists.get(menuId);
        // 只有在允许网络请求且缓存中没有数据时才发起网络请求
        if (null == list && demandFlag) {
            try {
                // The menu is requested with 1 and false as the fixed arguments, and only its
                // datalist is used. A null menu or an IOException leaves the result null, and the
                // fetched list is not added to menuDataLists.
                Menu menu = android.support.v4.app.ja.a.getInstance().getMenuDetail(menuId, 1, b.getInstance().getCompanyId(), false);
                if (menu != null) {
                    list = menu.datalist;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 获取所有缓存的商品解决方案列表
     *
     * @return 商品解决方案列表的副本
     */
    public List<ProductSolutionDetail> getProductSolutionDetailList() {
        // Returns a snapshot copy of the cached solutions, in map iteration order.
        return new ArrayList<>(productSolutionDetails.values());
    }

    /**
     * 检查菜单图片是否缺失
     *
     * @param companyId 公司ID
     * @return 如果有菜单图片缺失则返回true，否则返回false
     */
    public boolean isMenuMissing(String companyId) {
        List<Menu> allMenus = android.support.v4.app.jf.c.getInstance().getMenus();
        // Negates AppHelper.allMenuImagesValid, so true means AppHelper judged at least one menu
        // image invalid; the menu list is passed even when null.
        return !AppHelper.allMenuImagesValid(companyId, allMenus);
    }

    /**
     * 获取所有缓存的内容文档详情列表
     *
     * @return 内容文档详情列表的副本
     */
    public List<ContentDocumentDetail> getContentDocumentDetailList() {
        // Returns a snapshot copy of the cached documents, in map iteration order.
        return new ArrayList<>(contentDocumentDetails.values());
    }

    /**
     * 检查菜单商品图片是否缺失
     *
     * @param companyId 公司ID
     * @return 如果有图片缺失则返回true，否则返回false
     */
    public boolean hasMissingMenuFile(String companyId) {
        // Stops at the first product whose two photo URLs are not all valid. For example, a bad
        // photo on the second product of the first list returns true without scanning further. An
        // empty map or empty lists give false.
        if (menuDataLists.size() > 0) {
            Collection<List<ProductData>> values = menuDataLists.values();
            for (List<ProductData> dataList : values) {
                if (dataList != null && dataList.size() > 0) {
                    for (ProductData data : dataList) {
                        // 检查是否所有URL都有效
                        if (!AppHelper.allUrlsValid(companyId, new String[]{data.contentMainPhoto, data.mainPhoto})) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 检查菜单数据是否为空
     *
     * @return 如果菜单数据为空则返回true，否则返回false
     */
    public boolean isMenuDataEmpty() {
        // True only when no menu id is cached at all; an id mapped to an empty or null list still
        // makes this false.
        return menuDataLists.size() == 0;
    }


    /**
     * 检查各类内容图片是否有缺失文件
     *
     * @param companyId 公司ID
     * @return 如果有文件缺失则返回true，否则返回false
     */
    public boolean hasMissingFiles(String companyId) {
        // The OR short-circuits: the four types are checked in the order products, commons,
        // solutions, documents, and the first type with an invalid image ends the check.
        return !AppHelper.allDetailImagesValid(companyId, productDetails.values())
                || !AppHelper.allCommonImagesValid(companyId, productCommonDetails.values())
                || !AppHelper.allSolutionImagesValid(companyId, productSolutionDetails.values())
                || !AppHelper.allDocumentImagesValid(companyId, contentDocumentDetails.values());
    }

    /**
     * 启动同步任务，包括缓存检查和数据下载
     */
    synchronized public void startSync() {
        // The company id is read once, so the check thread and the download task both use the same
        // value even if the session changes meanwhile.
        String id = b.getInstance().getCompanyId();
        startSyncThread(id);
        // The new task replaces the field under the lock. An earlier task is not cancelled here;
        // it is only dropped from the field.
        syncTask = android.support.v4.app.ji.e.submitCheckDownTask(id);
        Thread thread = new Thread(syncTask);
        thread.start();
    }

    /**
     * 清空所有缓存数据
     */
    public void clearCache() {
        // Tasks are cancelled through ji.e before the maps are emptied. Unlike the null-download
        // branch of applyDownloadedData, this also clears menuDataLists.
        android.support.v4.app.ji.e.cancelAll();
        offlineInfo = null;
        productDetails.clear();
        productCommonDetails.clear();
        productSolutionDetails.clear();
        contentDocumentDetails.clear();
        menuDataLists.clear();
    }
}
