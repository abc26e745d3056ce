package com.lorranex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.databinding.FlowLayoutBaseBinding;
import android.support.v4.app.databinding.HorizontalBaseBinding;
import android.support.v4.app.databinding.HorizontalListBinding;
import android.support.v4.app.databinding.VerticalListBaseBinding;
import android.support.v4.app.helper.MainViews;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.ui.main.adapter.CustomNavigationAdapter;
import com.lorranex.ui.menu.adapter.CardMenuAdapter;
import com.lorranex.ui.menu.adapter.CardNoTitleMenuAdapter;
import com.lorranex.ui.menu.adapter.MultiLayoutMenuAdapter;
import com.lorranex.ui.menu.adapter.OverlapMenuAdapter;
import com.lorranex.ui.menu.adapter.SingleLayoutMenu3Adapter;
import com.lorranex.ui.menu.adapter.UpDownCenterTitleMenuAdapter;
import com.lorranex.ui.menu.adapter.UpDownNoTitleMenuAdapter;
import com.lorranex.ui.menu.adapter.UpDownTitleMenuAdapter;
import android.support.v4.app.task2.ApkDownloadTask;
import android.support.v4.app.task2.FileDownloadTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.CodeUtils;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.WebView;
import com.lorranex.App;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.base.adapter.CommonBindingAdapters;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.AppStateManager;
import com.lorranex.common.Constant;
import com.lorranex.common.PermissManager;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.utils.DeviceUtils;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.listener.ICustomClickListener;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.City;
import com.lorranex.common.model.CompanyAppBaseConfig;
import com.lorranex.common.model.ConfigData;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.CustomPageData;
import com.lorranex.common.model.DocumentKeyValue;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuAttributeItem;
import com.lorranex.common.model.MenuDataTag;
import com.lorranex.common.model.ModuleContent;
import com.lorranex.common.model.OfflineDataInfo;
import com.lorranex.common.model.Photo;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.common.model.ProductImageList;
import com.lorranex.common.model.ProductItem;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.common.model.ProductTag;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.Tag;
import com.lorranex.common.model.UpdateInfo;
import com.lorranex.common.model.UserInfo;
import com.lorranex.common.model.WaterMarkAttr;
import com.lorranex.online.menu.MenuOnLineActivity;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.online.product.list.ProductListOnLineActivity;
import com.lorranex.other.SpacesItemDecoration;
import com.lorranex.ui.auth.ScanAuthLoginActivity;
import com.lorranex.ui.brand.BrandActivity;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.image.ImageDetailActivity;
import com.lorranex.ui.image.ImageListActivity;
import com.lorranex.ui.image.LongImageActivity;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.menu.MenuActivity;
import com.lorranex.ui.page.CustomPageActivity;
import com.lorranex.ui.platform.BrandCompanyActivity;
import com.lorranex.ui.platform.PlatformActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.product.list.ProductSearchListActivity;
import com.lorranex.ui.product.menu.MenuProductListActivity;
import com.lorranex.ui.splash.SplashActivity;
import com.lorranex.ui.user.cache.AppCacheManageActivity;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.ui.user.course.AppCourseActivity;
import com.lorranex.ui.user.down.DownDataActivity;
import com.lorranex.ui.user.info.UserInfoActivity;
import com.lorranex.ui.user.logistics.LogisticsAddressActivity;
import com.lorranex.ui.user.material.MaterialActivity;
import com.lorranex.ui.user.message.ChatMessageActivity;
import com.lorranex.ui.user.notice.NoticeActivity;
import com.lorranex.ui.user.update.UpdatePwdActivity;
import com.lorranex.ui.video.VideoActivity;
import com.lorranex.weight.CustomMaterialCardView;
import com.lorranex.weight.CustomerStandardGSYVideoPlayer;
import com.lorranex.weight.EmptyControlGSYVideoPlayer;
import com.lorranex.weight.dialogs.MessageDialog;
import com.lorranex.weight.dialogs.SharePicDialog;
import com.lorranex.xintui.R;
import com.zhpan.bannerview.BannerViewPager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

/**
 * 应用工具类：包含各种辅助方法，如地址拼接，字符串处理，分享，浏览器，动画，图片加载等。
 */
public class AppHelper {

    /**
     * Created lazily the first time addShrinkNav schedules an auto-collapse on API 28 or later,
     * bound to the looper of that calling thread and kept for the life of the process;
     * cancelDelayed removes pending collapses from it by token.
     */
    private static Handler autoShrinkHandler;

    /** 会被当做空数据处理的字符串集合 */
    private static final List<String> blankValues = Arrays.asList("");

    /**
     * Orders documents newest first: inDateFormat is compared as b against a, and equal dates fall
     * back to onlyId, also descending. Both fields must be non-null.
     */
    private static int compareDocumentsByDate(ContentDocumentDetail a, ContentDocumentDetail b) {
        int r = b.inDateFormat.compareTo(a.inDateFormat);
        if (r == 0) {
            return b.onlyId.compareTo(a.onlyId);
        }
        return r;
    }

    /**
     * Ascending by showIndex: a menu with index 1 sorts before one with index 3 because 1 - 3 is
     * negative.
     */
    private static int compareMenusByIndex(Menu a, Menu b) {
        return a.showIndex - b.showIndex;
    }

    /**
     * Same newest-first rule as for documents, applied to common products: descending
     * inDateFormat, then descending onlyId.
     */
    private static int compareCommonByDate(ProductCommonDetail a, ProductCommonDetail b) {
        int r = b.inDateFormat.compareTo(a.inDateFormat);
        if (r == 0) {
            return b.onlyId.compareTo(a.onlyId);
        }
        return r;
    }

    /**
     * Highest price first. For equal prices (Objects.equals, so two nulls also count as equal) the
     * larger id comes first. Example: prices 5 and 9 put 9 first; two items at 5 with ids 3 and 7
     * put id 7 first.
     */
    private static int compareProductsByPrice(ProductData a, ProductData b) {
        if (Objects.equals(a.productPrice, b.productPrice)) {
            return b.id - a.id;
        }
        return Double.compare(b.productPrice, a.productPrice);
    }

    /**
     * Ascending sortIndex first. Within one sortIndex the newer inDateFormat wins, and descending
     * onlyId settles identical dates. Example: sortIndex 1 comes before sortIndex 2 whatever their
     * dates.
     */
    private static int compareDetailsBySort(ProductDetail a, ProductDetail b) {
        if (a.sortIndex == b.sortIndex) {
            if (b.inDateFormat.equals(a.inDateFormat)) {
                return b.onlyId.compareTo(a.onlyId);
            } else {
                return b.inDateFormat.compareTo(a.inDateFormat);
            }
        } else {
            return a.sortIndex - b.sortIndex;
        }
    }

    /**
     * Newest-first ordering for solutions, with descending onlyId as the tie-break.
     */
    private static int compareSolutionsByDate(ProductSolutionDetail a, ProductSolutionDetail b) {
        int r = b.inDateFormat.compareTo(a.inDateFormat);
        if (r == 0) {
            return b.onlyId.compareTo(a.onlyId);
        }
        return r;
    }

    /**
     * Higher priority first, since b.priority - a.priority is negative when a has the larger
     * priority.
     */
    private static int compareTagsByPriority(ProductTag a, ProductTag b) {
        return b.priority - a.priority;
    }

    /** 每页最大数量 */
    private static final int pageSize = 10000;

    /** 分页保存到MMKV（每页 pageSize 条），返回总页数 */
    private static int saveListInPages(String name, String mobile, String prefix, List<?> list) {
        // Null or empty lists store nothing and report zero pages, which readOfflineData treats as
        // no data of that kind.
        if (list == null || list.size() == 0) {
            return 0;
        }
        // Ceiling division gives the page count: 25000 items with a page size of 10000 give (25000
        // + 9999) / 10000 = 3 pages.
        int totalPages = (list.size() + pageSize - 1) / pageSize;
        for (int i = 1; i <= totalPages; i++) {
            int start = (i - 1) * pageSize;
            int end = Math.min(list.size(), start + pageSize);
            // Keys are numbered from 1, so the third page of a product list lands under the prefix
            // plus "3" and holds items 20000 to 24999. Pages left from an earlier, larger save
            // keep their keys. Only the count returned here decides how many are read back, and
            // clearOfflineCache removes them by prefix.
            MmkvUtils.putAnyInGroup(name, mobile, prefix + i, JsonUtils.toJson(list.subList(start, end)));
        }
        return totalPages;
    }

    /**
     * ConfigData gives position and size as percentages of the page frame. With w = 1024 and a
     * container width of 50 the card is 512 px wide, and a containerX of 10 puts its left edge at
     * 102 px after truncation.
     */
    private static FrameLayout.LayoutParams buildContainerParams(ConfigData configData, int w, int h) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (w * 1.0f * configData.getContainerWidth() / 100),
                (int) (h * 1.0f * configData.getContainerHeight() / 100));
        params.leftMargin = (int) (w * 1.0f * configData.getContainerX() / 100);
        params.topMargin = (int) (h * 1.0f * configData.getContainerY() / 100);
        return params;
    }

    /** 构建卡片对象 */
    private static MaterialCardView buildCardView(int type, FrameLayout moduleLayout, ConfigData configData, int w, int h) {
        // Type 1 creates a CustomMaterialCardView, which addVideoBlock relies on when it casts the
        // result; every other type gets a plain MaterialCardView.
        MaterialCardView cardView;
        if (type == 1) {
            cardView = new CustomMaterialCardView(moduleLayout.getContext());
        } else {
            cardView = new MaterialCardView(moduleLayout.getContext());
        }
        cardView.setFocusable(true);
        // Size and margins come from buildContainerParams, so every module built here follows the
        // same percentage rule.
        cardView.setLayoutParams(buildContainerParams(configData, w, h));
        // 圆角按宽高中较小的一边计算
        cardView.setRadius(Math.min(w * configData.getContainerWidth() / 100.0F, h * configData.getContainerHeight() / 100.0F)
                * configData.getContainerRadius() / 100.0F);
        // The radius set just above is a percentage of the shorter side: a 400 x 300 px card with
        // a container radius of 20 gets 60 px. The transparent card colour leaves the look to the
        // image and colour layers added below.
        cardView.setCardBackgroundColor(Color.TRANSPARENT);

        // 背景图片
        String bgImagesUrl = configData.getBgImagesUrl();
        // A configured background image is added first, so a background colour view added
        // afterwards is drawn on top of it inside the card.
        if (!TextUtils.isEmpty(bgImagesUrl)) {
            ImageView bgView = new ImageView(moduleLayout.getContext());
            bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cardView.addView(bgView);

            // 加载图片
            ImageLoaderUtils.loadImage(bgView.getContext(), bgView, toAbsoluteUrl(bgImagesUrl));
        }

        // 背景颜色
        String bgArgb = configData.getBgArgb();
        if (!TextUtils.isEmpty(bgArgb)) {
            View bgColor = new View(moduleLayout.getContext());
            bgColor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
            // bgArgb must be a colour string such as #RRGGBB or #AARRGGBB.
            bgColor.setBackgroundColor(Color.parseColor(bgArgb));
            cardView.addView(bgColor);
        }
        return cardView;
    }

    /**
     * Reads a properties file from a raw resource and parses its CompanyAppConfig entry as JSON. A
     * null context, a resource that cannot be loaded, or a missing or empty entry all give null,
     * so callers must handle a null config.
     */
    public static CompanyAppBaseConfig loadCompanyConfig(Context context, int resId) {
        if (context == null) {
            return null;
        }
        Properties properties;
        try {
            properties = new Properties();
            // Any failure while opening or loading the resource is caught below and turns the
            // result into null instead of propagating.
            properties.load(context.getResources().openRawResource(resId));
        } catch (Exception e) {
            properties = null;
        }
        if (properties != null) {
            String config = properties.getProperty("CompanyAppConfig", "");
            if (!TextUtils.isEmpty(config)) {
                return JsonUtils.parseJson(config, CompanyAppBaseConfig.class);
            }
        }
        return null;
    }

    /**
     * Rebuilds DownLoadALLData from the pages written by saveOfflineData, using the page counts in
     * offlineInfo to know how many numbered keys to read for each kind. A null offlineInfo returns
     * null. A kind whose count is zero is not read, which leaves that field as DownLoadALLData
     * initialises it.
     */
    public static DownLoadALLData readOfflineData(String name, String mobile, OfflineDataInfo offlineInfo) {
        if (offlineInfo != null) {
            DownLoadALLData downLoadALLData = new DownLoadALLData();
            if (offlineInfo.productItemSize > 0) {
                List<ProductDetail> list = new ArrayList<>();
                // Pages are read in key order from 1 to the count, so items come back in the order
                // they were saved. A page whose stored JSON does not parse to a list is skipped,
                // and the rest of the read goes on.
                for (int j = 1; j <= offlineInfo.productItemSize; j++) {
                    List<ProductDetail> items = JsonUtils.parseJson(MmkvUtils.getStringInGroup(name, mobile, "offline_data_product_" + j), new TypeToken<List<ProductDetail>>() {}.getType());
                    if (items != null) {
                        list.addAll(items);
                    }
                }
                downLoadALLData.productLists = list;
            }

            if (offlineInfo.commonItemSize > 0) {
                List<ProductCommonDetail> list = new ArrayList<>();
                for (int j = 1; j <= offlineInfo.commonItemSize; j++) {
                    List<ProductCommonDetail> items = JsonUtils.parseJson(MmkvUtils.getStringInGroup(name, mobile, "offline_data_common_" + j), new TypeToken<List<ProductCommonDetail>>() {}.getType());
                    if (items != null) {
                        list.addAll(items);
                    }
                }
                downLoadALLData.commonListReads = list;
            }

            if (offlineInfo.solutionItemSize > 0) {
                List<ProductSolutionDetail> list = new ArrayList<>();
                for (int j = 1; j <= offlineInfo.solutionItemSize; j++) {
                    List<ProductSolutionDetail> items = JsonUtils.parseJson(MmkvUtils.getStringInGroup(name, mobile, "offline_data_solution_" + j), new TypeToken<List<ProductSolutionDetail>>() {}.getType());
                    if (items != null) {
                        list.addAll(items);
                    }
                }
                downLoadALLData.solutionListReads = list;
            }

            if (offlineInfo.documentItemSize > 0) {
                List<ContentDocumentDetail> list = new ArrayList<>();
                for (int j = 1; j <= offlineInfo.documentItemSize; j++) {
                    List<ContentDocumentDetail> items = JsonUtils.parseJson(MmkvUtils.getStringInGroup(name, mobile, "offline_data_document_" + j), new TypeToken<List<ContentDocumentDetail>>() {}.getType());
                    if (items != null) {
                        list.addAll(items);
                    }
                }
                downLoadALLData.documentReads = list;
            }
            return downLoadALLData;
        }
        return null;
    }

    /**
     * Stores each of the four lists as pages, then writes an OfflineDataInfo record with the last
     * sync numbers, the replication date strings and the four page counts. A null input writes
     * nothing and returns null.
     */
    public static OfflineDataInfo saveOfflineData(String name, String mobile, DownLoadALLData downLoadALLData) {
        if (downLoadALLData != null) {
            // 分批保存商品详情
            int ps = saveListInPages(name, mobile, "offline_data_product_", downLoadALLData.productLists);
            // 分批保存常规商品
            int cs = saveListInPages(name, mobile, "offline_data_common_", downLoadALLData.commonListReads);
            // 分批保存商品解决方案
            int ss = saveListInPages(name, mobile, "offline_data_solution_", downLoadALLData.solutionListReads);
            // 分批保存商品文件
            int ds = saveListInPages(name, mobile, "offline_data_document_", downLoadALLData.documentReads);
            // 保存缓存信息
            OfflineDataInfo info = new OfflineDataInfo(
                    downLoadALLData.productLastSysNo, downLoadALLData.productCommonLastSysNo, downLoadALLData.productSolutionLastSysNo, downLoadALLData.appContentLastSysNo,
                    downLoadALLData.productLastReplicationDateStr, downLoadALLData.productCommonLastReplicationDateStr, downLoadALLData.productSolutionLastReplicationDateStr, downLoadALLData.appContentLastReplicationDateStr,
                    ps, cs, ss, ds);
            // The info record is written last, after all pages. readOfflineInfo reads it back from
            // the same "offline_data_info" key, and clearOfflineCache removes it along with the
            // pages.
            MmkvUtils.putAnyInGroup(name, mobile, "offline_data_info", JsonUtils.toJson(info));
            return info;
        }
        return null;
    }

    /** 根据地址类型返回对应缓存目录下的文件（文件不一定存在） */
    public static File getCachedFile(Context context, String name, String url) {
        // The folder follows the URL's kind: images go to the res folder, videos to the video
        // folder and anything else to files. The file name comes from buildCacheFileName, so
        // different watermark variants of one image get different names.
        if (CommonUtils.isImageUrl(url)) {
            return new File(getResCacheDir(context, name), buildCacheFileName(url));
        } else if (CommonUtils.isVideoUrl(url)) {
            return new File(getVideoCacheDir(context, name), buildCacheFileName(url));
        } else {
            return new File(getFilesDir(context, name), buildCacheFileName(url));
        }
    }

    /**
     * 下载文件：按地址类型存入对应的缓存目录
     */
    public static File downloadFile(Context context, String name, String url, String cacheName) {
        Logger.log(cacheName + "" + url);
        // The download goes to a ".temp" file and is renamed only after the whole body has been
        // written, so a partly downloaded file never appears under the cache name. A stale temp
        // file from an earlier attempt is deleted first.
        File tempFile = new File(getCacheFileForType(context, name, url), buildCacheFileName(url) + ".temp");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        InputStream fis = null;
        FileOutputStream fos = null;
        try {
            URL fileUrl = new URL(toAbsoluteUrl(url));
            HttpURLConnection connection = (HttpURLConnection) fileUrl.openConnection();
            connection.setRequestMethod("GET");
            // Connect and read both time out after 10 seconds. A timeout lands in the catch block,
            // which deletes the temp file and returns null.
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            // Only HTTP 200 counts as success; any other status skips the copy and the method ends
            // with null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                fis = connection.getInputStream();
                byte[] buffer = new byte[4096];
                fos = new FileOutputStream(tempFile);
                int read;
                while ((read = fis.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
                fos.flush();
                // When cacheName is given, the final name and folder come from it instead of from
                // url. openDocumentContent relies on this to store a PDF under its contentName.
                File dataFile = getCachedFile(context, name, TextUtils.isEmpty(cacheName) ? url : cacheName);
                if (tempFile.renameTo(dataFile)) {
                    Logger.log("" + dataFile.getAbsolutePath());
                    // The url is removed from AppCacheManager's download-images collection only
                    // after a successful rename; a failed download leaves its entry in place.
                    AppCacheManager.getInstance().getDownloadImages().remove(url);
                    return dataFile;
                }
                // A failed rename leaves the temp file behind, so it is deleted here and the
                // method falls through to return null.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("" + url);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Looks for baseDir/.<package name>/deviceInfo.properties and returns its deviceId property. A
     * null baseDir, a missing folder or file, or any read error gives null.
     */
    private static String readDeviceId(Context context, File baseDir) {
        if (baseDir != null) {
            try {
                File folder = new File(baseDir, "." + context.getPackageName());
                if (folder.exists()) {
                    File file = new File(folder, "deviceInfo.properties");
                    if (file.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        Properties properties = new Properties();
                        properties.load(fileInputStream);
                        fileInputStream.close();
                        return properties.getProperty("deviceId");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads an asset as text by joining its lines with no separators between them. On an
     * IOException the text read so far is returned, which is empty if the asset could not be
     * opened.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager manager = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(manager.open(fileName)));
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /** 获取缩略图地址 */
    public static String buildResizedImageUrl(String oldImgUrl, int width) {
        // Null or empty input is returned as it is.
        if (TextUtils.isEmpty(oldImgUrl)) {
            return oldImgUrl;
        }
        // URLs that already carry an x-oss-process image query get the resize step inserted into
        // that query instead of a second query being appended.
        if (oldImgUrl.contains("?x-oss-process=image")) {
            // An existing resize step is left untouched, so the width argument has no effect on
            // such URLs.
            if (oldImgUrl.contains("image/resize,")) {
                return toAbsoluteUrl(oldImgUrl);
            } else {
                // A width below 1 falls back to 1024.
                String str = "/resize,w_" + (width < 1 ? 1024 : width);
                // The offset 20 is the length of "?x-oss-process=image", so the resize step goes
                // right after it: "a.jpg?x-oss-process=image/watermark,x" with width 300 becomes
                // "a.jpg?x-oss-process=image/resize,w_300/watermark,x".
                int index = oldImgUrl.indexOf("?x-oss-process=image") + 20;
                return toAbsoluteUrl(oldImgUrl.substring(0, index) + str + oldImgUrl.substring(index));
            }
        } else {
            // A URL without any processing query is made absolute first and then gets
            // "?x-oss-process=image/resize,w_N"; getThumbnailUrl calls this with a third of the
            // screen width.
            return toAbsoluteUrl(oldImgUrl) + "?x-oss-process=image/resize,w_" + (width < 1 ? 1024 : width);
        }
    }

    /**
     * Packs the company, menu and user IDs with type=0 into a query string. encodeShareParams adds
     * a shareTime, then Base64-encodes and URL-encodes it into the str parameter of the menu page.
     */
    public static String buildMenuShareUrl(String companyId, String menuId, String userId) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + menuId + "&sysUserOnlyId=" + userId + "&type=0";
        return Constant.HTTP_SUNCODE + "/#/menu?str=" + encodeShareParams(param);
    }

    /**
     * Built like the menu link, but with type=3 and the title added before encoding. The title is
     * not URL-encoded by itself because the whole string is Base64-encoded afterwards.
     */
    public static String buildSolutionShareUrl(String companyId, String solutionId, String userId, String title) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + solutionId + "&sysUserOnlyId=" + userId + "&type=3&title=" + title;
        return Constant.HTTP_SUNCODE + "/#/solution?str=" + encodeShareParams(param);
    }

    /** 追加水印参数，withMark 是否应用水印 */
    public static String appendWaterMark(String sourceUrl, boolean withMark) {
        // The suffix is added only when CommonUtils.canAddWaterMark accepts the URL and withMark
        // is true; otherwise the URL is returned unchanged. The suffix is the current global
        // watermark string from LiveDataManager.
        if (CommonUtils.canAddWaterMark(sourceUrl)) {
            return sourceUrl + (withMark ? LiveDataManager.getInstance().getWaterImageStr() : "");
        }
        return sourceUrl;
    }

    /**
     * Same rule as appendWaterMark, but LiveDataManager builds the suffix from the item's own
     * watermarkData. The collect and check methods use this, so they name the same URLs the viewer
     * will request.
     */
    public static String appendWaterMarkWithName(String sourceUrl, boolean withMark, String watermarkData) {
        if (CommonUtils.canAddWaterMark(sourceUrl)) {
            return sourceUrl + (withMark ? LiveDataManager.getInstance().getWaterImageStr(watermarkData) : "");
        }
        return sourceUrl;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Items are always split into those
     * with a thumbnail or main photo and those without, and items with images come first in every
     * layout.
     */
    public static List<ProductData> sortProductsForLayout(List<ProductData> list, int layoutType, boolean priceAsc) {
        if (list == null || list.size() <= 0) {
            return null;
        }

        List<ProductData> result = new ArrayList<>();
        List<ProductData> hasImage = new ArrayList<>();
        List<ProductData> noImage = new ArrayList<>();
        for (ProductData data : list) {
            // An item counts as having an image if thumbnailImage or mainPhoto is non-empty.
            if (TextUtils.isEmpty(data.thumbnailImage) && TextUtils.isEmpty(data.mainPhoto)) {
                noImage.add(data);
            } else {
                hasImage.add(data);
            }
        }

        // Layout 2 sorts both groups newest first and then falls through to the shared
        // concatenation below. Layout types other than 2 and 3 keep the input order inside each
        // group.
        if (layoutType == 2) {
            Collections.sort(hasImage, (ps1, ps2) -> compareProductsByDateDescAlt(ps1, ps2));
            Collections.sort(noImage, (ps1, ps2) -> compareProductsByDateDesc(ps1, ps2));
        } else if (layoutType == 3) {
            // Layout 3 builds four buckets and returns them in this order: product items with
            // images, other items with images, product items without images, other items without
            // images.
            List<ProductData> hasImageProduct = new ArrayList<>();
            List<ProductData> hasImageOther = new ArrayList<>();
            List<ProductData> noImageProduct = new ArrayList<>();
            List<ProductData> noImageOther = new ArrayList<>();
            // 有图的按类型排序后拆分为类型1、2和其它
            if (hasImage.size() > 0) {
                // Sorting by type before splitting leaves the "other" buckets in ascending type
                // order; the product buckets are resorted by price afterwards. Collections.sort is
                // stable, so items of equal type keep their input order.
                Collections.sort(hasImage, (ps1, ps2) -> compareProductsByTypeAsc(ps1, ps2));
                for (ProductData data : hasImage) {
                    if (data.type == 1 || data.type == 2) {
                        hasImageProduct.add(data);
                    } else {
                        hasImageOther.add(data);
                    }
                }
            }
            // 无图的按类型排序后拆分为类型1和其它
            if (noImage.size() > 0) {
                Collections.sort(noImage, (ps1, ps2) -> compareProductsByType(ps1, ps2));
                for (ProductData data : noImage) {
                    // Only type 1 counts as a product among items without images, while items with
                    // images accept types 1 and 2. A type 2 item without an image therefore lands
                    // in the last bucket.
                    if (data.type == 1) {
                        noImageProduct.add(data);
                    } else {
                        noImageOther.add(data);
                    }
                }
            }
            // priceAsc selects ascending price with ascending id on ties; otherwise descending
            // price with descending id. The same choice applies to the product bucket without
            // images below.
            if (hasImageProduct.size() > 0) {
                if (priceAsc) {
                    Collections.sort(hasImageProduct, (ps1, ps2) -> compareProductsPriceAscAlt(ps1, ps2));
                } else {
                    Collections.sort(hasImageProduct, (ps1, ps2) -> compareProductsPriceDescAlt(ps1, ps2));
                }
            }
            if (noImageProduct.size() > 0) {
                if (priceAsc) {
                    Collections.sort(noImageProduct, (ps1, ps2) -> compareProductsByPriceAsc(ps1, ps2));
                } else {
                    Collections.sort(noImageProduct, (ps1, ps2) -> compareProductsByPrice(ps1, ps2));
                }
            }
            result.addAll(hasImageProduct);
            result.addAll(hasImageOther);
            result.addAll(noImageProduct);
            result.addAll(noImageOther);
            return result;
        }
        // Reached for every layout type except 3.
        result.addAll(hasImage);
        result.addAll(noImage);
        return result;
    }

    /**
     * Merges the four offline data kinds into one ProductData list, placing every item with an
     * image ahead of every item without one. Within each half the kinds come in the order common,
     * product, solution, document, each sorted by its own rule first. All four lists must be
     * non-null. Example: commons [C1 with image, C2 without] and products [P1 with image] give C1,
     * P1, C2.
     */
    public static List<ProductData> collectProductsForDisplay(List<ProductDetail> productLists, List<ProductCommonDetail> commonListReads, List<ProductSolutionDetail> solutionListReads, List<ContentDocumentDetail> documentReads) {
        ArrayList<ProductData> list = new ArrayList<>();
        List<BaseModel> hasImg = new ArrayList<>();
        List<BaseModel> noImg = new ArrayList<>();

        // A common product has an image if defaultImage or thumbnailImage is set. Both halves are
        // sorted newest first, with onlyId as the tie-break.
        if (commonListReads.size() > 0) {
            List<BaseModel> typeHasImg = new ArrayList<>();
            List<BaseModel> typeNoImg = new ArrayList<>();
            for (ProductCommonDetail data : commonListReads) {
                if (TextUtils.isEmpty(data.defaultImage) && TextUtils.isEmpty(data.thumbnailImage)) {
                    typeNoImg.add(data);
                } else {
                    typeHasImg.add(data);
                }
            }
            // Lists with a single element are not sorted, since their order cannot change.
            if (typeHasImg.size() > 1) {
                Collections.sort(typeHasImg, (s1, s2) -> compareCommonDesc((ProductCommonDetail) s1, (ProductCommonDetail) s2));
            }
            if (typeNoImg.size() > 1) {
                Collections.sort(typeNoImg, (s1, s2) -> compareCommonByDate((ProductCommonDetail) s1, (ProductCommonDetail) s2));
            }
            hasImg.addAll(typeHasImg);
            noImg.addAll(typeNoImg);
        }

        // Product details are ordered by ascending sortIndex, then newest date, then descending
        // onlyId, in both halves.
        if (productLists.size() > 0) {
            List<BaseModel> typeHasImg = new ArrayList<>();
            List<BaseModel> typeNoImg = new ArrayList<>();
            for (ProductDetail data : productLists) {
                if (TextUtils.isEmpty(data.defaultImage) && TextUtils.isEmpty(data.thumbnailImage)) {
                    typeNoImg.add(data);
                } else {
                    typeHasImg.add(data);
                }
            }
            if (typeHasImg.size() > 1) {
                Collections.sort(typeHasImg, (s1, s2) -> compareDetailsDesc((ProductDetail) s1, (ProductDetail) s2));
            }
            if (typeNoImg.size() > 1) {
                Collections.sort(typeNoImg, (s1, s2) -> compareDetailsBySort((ProductDetail) s1, (ProductDetail) s2));
            }
            hasImg.addAll(typeHasImg);
            noImg.addAll(typeNoImg);
        }

        // Solutions use newest date first, with descending onlyId as the tie-break.
        if (solutionListReads.size() > 0) {
            List<BaseModel> typeHasImg = new ArrayList<>();
            List<BaseModel> typeNoImg = new ArrayList<>();
            for (ProductSolutionDetail data : solutionListReads) {
                if (TextUtils.isEmpty(data.defaultImage) && TextUtils.isEmpty(data.thumbnailImage)) {
                    typeNoImg.add(data);
                } else {
                    typeHasImg.add(data);
                }
            }
            if (typeHasImg.size() > 1) {
                Collections.sort(typeHasImg, (s1, s2) -> compareSolutionsDesc((ProductSolutionDetail) s1, (ProductSolutionDetail) s2));
            }
            if (typeNoImg.size() > 1) {
                Collections.sort(typeNoImg, (s1, s2) -> compareSolutionsByDate((ProductSolutionDetail) s1, (ProductSolutionDetail) s2));
            }
            hasImg.addAll(typeHasImg);
            noImg.addAll(typeNoImg);
        }

        if (documentReads.size() > 0) {
            List<BaseModel> typeHasImg = new ArrayList<>();
            List<BaseModel> typeNoImg = new ArrayList<>();
            for (ContentDocumentDetail data : documentReads) {
                // Documents decide whether they have an image from mainPhoto or frontCoverUrl, not
                // from the product image fields.
                if (TextUtils.isEmpty(data.mainPhoto) && TextUtils.isEmpty(data.frontCoverUrl)) {
                    typeNoImg.add(data);
                } else {
                    typeHasImg.add(data);
                }
            }
            if (typeHasImg.size() > 1) {
                Collections.sort(typeHasImg, (s1, s2) -> compareDocumentsDesc((ContentDocumentDetail) s1, (ContentDocumentDetail) s2));
            }
            if (typeNoImg.size() > 1) {
                Collections.sort(typeNoImg, (s1, s2) -> compareDocumentsByDate((ContentDocumentDetail) s1, (ContentDocumentDetail) s2));
            }
            hasImg.addAll(typeHasImg);
            noImg.addAll(typeNoImg);
        }

        // Converting the with-image half before the without-image half is what puts every pictured
        // item first in the returned list.
        if (hasImg.size() > 0) {
            convertToProductData(list, hasImg);
        }
        if (noImg.size() > 0) {
            convertToProductData(list, noImg);
        }

        return list;
    }

    /**
     * Newest-first ordering for documents with images; same rule as compareDocumentsByDate.
     */
    private static int compareDocumentsDesc(ContentDocumentDetail a, ContentDocumentDetail b) {
        int r = b.inDateFormat.compareTo(a.inDateFormat);
        if (r == 0) {
            return b.onlyId.compareTo(a.onlyId);
        }
        return r;
    }

    /**
     * Newest-first ordering for common products with images, with descending onlyId as the
     * tie-break.
     */
    private static int compareCommonDesc(ProductCommonDetail a, ProductCommonDetail b) {
        int r = b.inDateFormat.compareTo(a.inDateFormat);
        if (r == 0) {
            return b.onlyId.compareTo(a.onlyId);
        }
        return r;
    }

    /**
     * Ascending sortIndex, then newest date, then descending onlyId; same effect as
     * compareDetailsBySort.
     */
    private static int compareDetailsDesc(ProductDetail a, ProductDetail b) {
        if (a.sortIndex == b.sortIndex) {
            if (b.inDateFormat.equals(a.inDateFormat)) {
                return b.onlyId.compareTo(a.onlyId);
            } else {
                return b.inDateFormat.compareTo(a.inDateFormat);
            }
        } else {
            return a.sortIndex - b.sortIndex;
        }
    }

    /**
     * Newest-first ordering for solutions with images, with descending onlyId as the tie-break.
     */
    private static int compareSolutionsDesc(ProductSolutionDetail a, ProductSolutionDetail b) {
        int r = b.inDateFormat.compareTo(a.inDateFormat);
        if (r == 0) {
            return b.onlyId.compareTo(a.onlyId);
        }
        return r;
    }

    /** 空实现 */
    public static void noOp() {
    }

    /** 带动画隐藏View，动画结束后View不可见不占位 */
    public static void hideWithAnimation(final int showType, final View bottomView, final View topView, final ViewGroup recyclerView) {
        // bottomView doubles as a state flag: once it is GONE the panel counts as collapsed, so a
        // second click or the auto-collapse timer does nothing. The parameter order here is
        // (bottomView, topView), the reverse of showWithAnimation.
        if (bottomView.getVisibility() == View.GONE) {
            //当前隐藏了，不需要再执行隐藏动画
            return;
        }

        // 隐藏
        bottomView.setVisibility(View.GONE);

        Animation animation = null;

        // The animation scales recyclerView down towards one edge. For a showType outside 1 to 4
        // no animation is created, so only bottomView is hidden and the swap in onAnimationEnd
        // never runs.
        switch (showType) {
            case 1://上->下（顶部收起）
                // Height goes from 1 to 0 around a pivot on the top edge (pivot y = 0), so the
                // panel shrinks upwards.
                animation = new ScaleAnimation(1, 1, 1, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
                break;
            case 2://左->右（左部收起）
                // Width goes from 1 to 0 around the right edge (pivot x = 1), so the panel shrinks
                // towards the right.
                animation = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
                break;
            case 3://下->上（底部收起）
                // Height goes from 1 to 0 around the bottom edge (pivot y = 1), so the panel
                // shrinks downwards.
                animation = new ScaleAnimation(1, 1, 1, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
                break;
            case 4://右->左（右部收起）
                // Width goes from 1 to 0 around the left edge (pivot x = 0), so the panel shrinks
                // towards the left.
                animation = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                break;
            default:
                break;
        }

        if (animation != null) {
            // The animation lasts 100 ms. fillAfter keeps the collapsed frame on screen until the
            // listener hides the view.
            animation.setDuration(100);
            animation.setFillAfter(true); // 动画结束后不恢复
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Children are hidden along with their container; showWithAnimation makes them
                    // visible again before it expands the list.
                    int childCount = recyclerView.getChildCount();
                    if (childCount > 0) {
                        for (int i = 0; i < childCount; i++) {
                            recyclerView.getChildAt(i).setVisibility(View.GONE);
                        }
                    }
                    recyclerView.setVisibility(View.GONE);
                    // The opposite button appears only after the animation has ended, so it cannot
                    // be pressed while the panel is still moving.
                    topView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            recyclerView.startAnimation(animation);
        }

    }
    /**
     * 菜单入口：显示菜单
     */
    public static void showMenuGroup(Activity context, int layoutType, ImageView bgImage, View mask, List<Menu> childList, ViewGroup parent) {
        // Entry point for offline menu screens: isOnline and isMenuProduct are both false, so
        // clicks go to openMenuTargetDefault.
        showMenuLayout(context, layoutType, bgImage, mask, childList, parent, false, false);
    }

    /**
     * childList must be non-empty, because its first entry supplies the background image and mask
     * attributes for the whole group. Background and mask are applied even when parent is null;
     * only the menu list is skipped then.
     */
    public static void showMenuLayout(Activity context, int layoutType, ImageView bgImage, View mask, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        Menu parentMenu = childList.get(0);
        // 背景图片
        ImageLoaderUtils.loadSplashImage(context, AppCacheManager.getInstance().getCompanyId(), bgImage, toAbsoluteUrl(parentMenu.bgImage), R.drawable.assets_images_product);

        MenuAttributeItem item = null;
        // menuAttributeItems holds JSON. A bgzColor sets the mask colour, and bgzColorOpacity is a
        // percentage, so 60 becomes alpha 0.6.
        if (!TextUtils.isEmpty(parentMenu.menuAttributeItems)) {
            item = JsonUtils.parseJson(parentMenu.menuAttributeItems, MenuAttributeItem.class);
            if (item != null && !TextUtils.isEmpty(item.bgzColor)) {
                mask.setBackgroundColor(Color.parseColor(item.bgzColor));
                mask.setAlpha(item.bgzColorOpacity * 1.0f / 100);
            }
        }
        // layoutType selects the renderer, and unknown values fall back to showMenuStyleOne.
        if (parent != null) {
            switch (layoutType) {
                case 2:
                    showMenuGrid(context, childList, parent, isOnline, isMenuProduct);
                    break;
                case 20:
                    showMenuStyleTwo(context, childList, parent, isOnline, isMenuProduct);
                    break;
                case 30:
                    showMenuStyleFour(context, childList, parent, isOnline, isMenuProduct);
                    break;
                case 40:
                    showMenuStyleThree(context, childList, parent, isOnline, isMenuProduct);
                    break;
                case 50:
                    showMenuStyleFive(context, childList, parent, isOnline, isMenuProduct);
                    break;
                case 300://大图样式
                    // The large-image style takes its geometry from the parsed attribute item, so
                    // without one nothing is drawn for layout 300.
                    if (item != null) {
                        showSampleMenu(context, childList, item, parent, isOnline, isMenuProduct);
                    }
                    break;
                case 101:
                    showMenuStyleSix(context, childList, parent, isOnline, isMenuProduct);
                    break;
                case 102:
                    showMenuStyleSeven(context, childList, parent, isOnline, isMenuProduct);
                    break;
                default:
                    showMenuStyleOne(context, childList, parent, isOnline, isMenuProduct);
                    break;
            }
        }
    }

    /**
     * The clicked view is not used; the player's back button just finishes the hosting activity.
     */
    private static void finishActivity(Activity context, View v) {
        context.finish();
    }

    /**
     * Shared setup for every RecyclerView-based menu style: the adapter gets the chosen entrance
     * animation, clicks open the menu target and long presses share the menu. The isOnline and
     * isMenuProduct flags are captured here and later decide where a click goes.
     */
    private static void bindMenuAdapter(final Activity context, RecyclerView recyclerView, BaseAdapter<Menu, BaseViewHolder> adapter, BaseQuickAdapter.AnimationType dataListenerSet, final boolean isOnline, final boolean isMenuProduct) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(dataListenerSet);

        // 设置点击事件
        adapter.setOnItemClickListener((OnItemClickListener) (baseQuickAdapter, view, position) ->
                onMenuItemClick(isOnline, isMenuProduct, context, adapter, baseQuickAdapter, view, position));

        // 设置长按事件
        adapter.setOnItemLongClickListener((baseQuickAdapter, view, position) ->
                onMenuItemLongClick(context, adapter, baseQuickAdapter, view, position));
    }

    /**
     * 打开文档，按文档内容类型选择文档打开方式
     */
    public static void openDocument(final Activity context, final ContentDocumentDetail document) {
        // Opens with watermarks wherever the document asks for them, since hasWaterMarkAd is
        // false.
        openDocumentContent(context, document, false);
    }

    /**
     * 打开文档
     *
     * @param context
     * @param contentDetail  文档数据
     * @param hasWaterMarkAd 为 true 时不添加水印
     */
    public static void openDocumentContent(final Activity context, ContentDocumentDetail contentDetail, boolean hasWaterMarkAd) {
        // Returns quietly for a missing document or a finishing activity, so late callbacks do not
        // start screens from an activity that is closing.
        if (contentDetail == null || context == null || context.isFinishing()) {
            return;
        }
        // Content types not handled below (such as 1, 2, 3 and 9) fall through without opening
        // anything.
        switch (contentDetail.contentType) {
            // 1:富文本内容;2:文章内容;3:视频内容;4:图片合集;5:pdf文件;6:视频文件;7:在线文档;8:超链接;9:其它文件;
            case 8://超链接
            case 7://在线文档
                // 网页地址在无网络时提示
                if (!CommonUtils.isWebUrl(contentDetail.content) || CommonUtils.isNetworkAvailable(context)) {
                    // Online documents and links open in the in-app H5 page. A web URL while
                    // offline shows a toast instead; non-web content opens either way.
                    H5Activity.start(context, contentDetail);
                } else {
                    ToastUtils.showToast("");
                }

                break;
            case 4:
                //4:图片合集;
                if (contentDetail.photoList != null && contentDetail.photoList.size() > 0) {

                    // Nine or more photos open a list screen and fewer open the detail pager. The
                    // last argument is true only when hasWaterMarkAd is false and the document has
                    // isWaterMark set.
                    if (contentDetail.photoList.size() >= 9) {
                        ImageListActivity.start(context, contentDetail.showName, contentDetail.isShare, contentDetail.photoList,
                                contentDetail.showType, hasWaterMarkAd || !contentDetail.isWaterMark ? false : true);
                    } else {
                        ImageDetailActivity.start(context, contentDetail.photoList, contentDetail.showName, contentDetail.isShare,
                                contentDetail.showType, hasWaterMarkAd || !contentDetail.isWaterMark ? false : true);
                    }
                } else {
                    ToastUtils.showToast("");
                }
                break;
            case 5:
                // 5:pdf文件;
                if (!TextUtils.isEmpty(contentDetail.content)) {
                    // The cached copy is looked up by contentName when present, otherwise by the
                    // content URL. This matches the name downloadFile stores under when it gets
                    // contentName as cacheName.
                    String contentName = TextUtils.isEmpty(contentDetail.contentName) ? contentDetail.content : contentDetail.contentName;
                    String name = AppCacheManager.getInstance().getCompanyId();
                    if (CommonUtils.isFileCached(context, name, contentName)) {
                        CommonUtils.openFile(context, getCachedFile(context, name, contentName).getAbsolutePath());
                    } else if (CommonUtils.isFileCached(context, name, contentDetail.content)) {
                        // A file cached under the URL's name is renamed to the contentName
                        // location, so later opens hit the first check. If the rename fails, the
                        // file is downloaded again.
                        File tempFile = getCachedFile(context, name, contentDetail.content);
                        File newFile = getCachedFile(context, name, contentDetail.contentName);
                        if (tempFile.renameTo(newFile)) {
                            CommonUtils.openFile(context, newFile.getAbsolutePath());
                        } else {
                            // FileDownloadTask downloads in the background and hands the local
                            // path to openFileWithActivity, which shows a toast instead when the
                            // path is empty.
                            FileDownloadTask task = new FileDownloadTask(context, contentDetail.contentName, contentDetail.content, (s) -> {
                                openFileWithActivity(context, s);
                            });
                            task.execute();
                        }
                    } else {
                        FileDownloadTask task = new FileDownloadTask(context, contentDetail.contentName, contentDetail.content, (s) -> {
                            openFileWithActivity(context, s);
                        });
                        task.execute();
                    }
                } else {
                    ToastUtils.showToast("");
                }
                break;
            case 6:
                // 6:视频文件;
                if (!TextUtils.isEmpty(contentDetail.content)) {
                    // A video document with content opens the video screen; empty content does
                    // nothing and shows no message.
                    VideoActivity.startWithDetail(context, contentDetail);
                }
                break;
            case 10:
                // 10:长图文
                if (contentDetail.photoList != null && contentDetail.photoList.size() > 0) {
                    List<String> images = new ArrayList<>();
                    for (Photo photo : contentDetail.photoList) {
                        // Each photo URL gets the global watermark suffix unless hasWaterMarkAd is
                        // set or the document has no watermark.
                        images.add(photo.logoPhotoUrl + (hasWaterMarkAd || !contentDetail.isWaterMark ? "" : LiveDataManager.getInstance().getWaterImageStr()));
                    }
                    LongImageActivity.start(context, images);
                } else {
                    ToastUtils.showToast("");
                }
                break;
            case 13:
                // 13:商品参数文档
                if (!TextUtils.isEmpty(contentDetail.content)) {
                    // Type 13 content is JSON for DocumentKeyValue, and the dialog title prefers
                    // aliasTitle over title.
                    DocumentKeyValue keyValue = JsonUtils.parseJson(contentDetail.content, DocumentKeyValue.class);
                    if (keyValue != null) {
                        MainViews.showDocumentJson(context, TextUtils.isEmpty(contentDetail.aliasTitle) ? contentDetail.title : contentDetail.aliasTitle, keyValue);
                    } else {
                        ToastUtils.showToast("数据无法解析");
                    }
                } else {
                    ToastUtils.showToast("");
                }
                break;
        }
    }

    /**
     * Sharing needs both the account's share permission and the menu's own isShare flag; each
     * missing one shows its own toast.
     */
    public static void shareMenu(final Activity context, Menu menu) {
        if (PermissManager.getInstance().isShareMenu()) {
            if (menu != null && menu.isShare) {
                String shareUrl;
                // 分享为商品
                if (menu.isData == 1) {
                    // A data menu (isData 1) is shared as a product-list link; every other menu is
                    // shared as a menu link.
                    shareUrl = buildProductShareUrl(AppCacheManager.getInstance().getCompanyId(), menu.onlyId, UserInfoManager.getInstance().getUserId());
                } else {
                    shareUrl = buildMenuShareUrl(AppCacheManager.getInstance().getCompanyId(), menu.onlyId, UserInfoManager.getInstance().getUserId());
                }
                // The dialog gets a 150 dp QR code of the link, and the share password only when
                // pwdShow is set.
                SharePicDialog dialog = new SharePicDialog(context, 1, menu.name, CodeUtils.createQRCode(shareUrl, CommonUtils.dp2px(context, 150F)),
                        shareUrl, null, menu.pwdShow ? menu.sharePwd : "");
                dialog.show();
            } else {
                ToastUtils.showToast("此菜单无法分享");
            }
        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }

    /**
     * type is the user-center entry code that callers here take from the menu's watermark
     * attributes; unknown codes open the user center itself. Nothing starts when the activity is
     * null or finishing.
     */
    public static void openMenuPage(Activity context, Menu menu, int type) {
        if (context == null || context.isFinishing()) {
            return;
        }
        switch (type) {
            case 1://离线数据
                DownDataActivity.start(context, 101);
                break;
            case 2://本地存储与缓存
                AppCacheManageActivity.start(context);
                break;
            case 3://课程
                AppCourseActivity.start(context);
                break;
            case 9://个人信息
                UserInfoActivity.start(context);
                break;
            case 10://修改密码
                UpdatePwdActivity.start(context);
                break;
            case 11://消息中心
                ChatMessageActivity.start(context);
                break;
            case 12://公告
                NoticeActivity.start(context);
                break;
            case 17://物流地址
                ActivityNavigator.startActivity(context, LogisticsAddressActivity.class);
                break;
            case 19://材料
                MaterialActivity.launch(context, menu);
                break;
            default:
                UserCenterActivity.start(context);
                break;
        }
    }

    /**
     * Online and menu-product routing by menu.isData: 1 opens a product list, 6 fetches the menu's
     * data first, 3, 4 and 5 open the platform, brand and brand-company screens, 7 opens a
     * user-center page and 8 a custom page. Other menus go by layoutType, to a grouped product
     * list (200) or the online menu screen.
     */
    public static void openMenuTarget(Activity context, Menu menu, boolean isOnline) {
        if (menu == null) {
            return;
        }
        // isOnline chooses between the online list screen and the local search list for the same
        // menu.
        if (menu.isData == 1) {
            if (isOnline) {
                ProductListOnLineActivity.start(context, menu.onlyId, menu.companyOnlyId, menu.type);
            } else {
                ProductSearchListActivity.start(context, menu.onlyId, menu.companyOnlyId, menu.type);
            }
        } else if (menu.isData == 6) {
            // The loading indicator is shown only when the host is a BaseActivity, and each
            // callback turns it off again after checking that the activity is not destroyed.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).setLoading(true);
            }
            // Fetches the menu with its data list; once the response arrives, it decides between
            // showing a list and jumping straight to a single item.
            ApiServerFactory.getInstance().getOnlySiteMenusData(menu.onlyId, 1, menu.companyOnlyId, UserInfoManager.getInstance().isLogin(), isOnline, new IHttpResponseListener<ResponseData<Menu>>() {
                @Override
                public void onSuccess(ResponseData<Menu> menuDataResponseData) {
                    if (context instanceof BaseActivity && !context.isDestroyed()) {
                        ((BaseActivity) context).setLoading(false);
                    }
                    if (menuDataResponseData.isSuccess()) {
                        Menu menuTarget = menuDataResponseData.getData();
                        if (menuTarget != null && menuTarget.datalist != null && menuTarget.datalist.size() > 0) {
                            // More than one item opens the list, just as isData 1 would.
                            if (menuTarget.datalist.size() > 1) {
                                if (isOnline) {
                                    ProductListOnLineActivity.start(context, menu.onlyId, menu.companyOnlyId, menu.type);
                                } else {
                                    ProductSearchListActivity.start(context, menu.onlyId, menu.companyOnlyId, menu.type);
                                }
                            } else {
                                ProductData productData = menuTarget.datalist.get(0);
                                if (productData != null) {
                                    // A single item of type 1 to 3 is a product and opens the
                                    // online detail directly. Any other type is treated as a
                                    // document and fetched by its objectOnlyId.
                                    if (productData.type >= 1 && productData.type <= 3) {
                                        ProductDetailOnLineActivity.launch(context, 0, isOnline, Collections.singletonList(productData), menu.onlyId, null);
                                    } else {
                                        if (context instanceof BaseActivity && !context.isDestroyed()) {
                                            ((BaseActivity) context).setLoading(true);
                                        }
                                        ApiServerFactory.getInstance().getContentDocumentByOnlyId(productData.objectOnlyId, menu.companyOnlyId, true, new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
                                            @Override
                                            public void onSuccess(ResponseData<ContentDocumentDetail> contentDocumentDetailResponseData) {
                                                if (context instanceof BaseActivity && !context.isDestroyed()) {
                                                    ((BaseActivity) context).setLoading(false);
                                                }
                                                if (contentDocumentDetailResponseData.isSuccess()) {
                                                    ContentDocumentDetail contentDocument = contentDocumentDetailResponseData.getData();
                                                    if (contentDocument != null) {
                                                        // isOnline is passed as hasWaterMarkAd, so an online
                                                        // open shows the document without the watermark
                                                        // suffix.
                                                        openDocumentContent(context, contentDocument, isOnline);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(String message) {
                                                ToastUtils.showToast(message);
                                                if (context instanceof BaseActivity && !context.isDestroyed()) {
                                                    ((BaseActivity) context).setLoading(false);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast("");
                        }
                    } else {
                        ToastUtils.showToast(menuDataResponseData.getMsg());
                    }
                }

                @Override
                public void onFailure(String s) {
                    ToastUtils.showToast(s);
                    if (context instanceof BaseActivity && !context.isDestroyed()) {
                        ((BaseActivity) context).setLoading(false);
                    }
                }
            });
        } else if (menu.isData == 3) {//平台商
            PlatformActivity.start(context);
        } else if (menu.isData == 4) {//品牌商
            BrandActivity.start(context);
        } else if (menu.isData == 5) {//品牌公司
            ActivityNavigator.startActivity(context, BrandCompanyActivity.class);
        } else if (menu.isData == 7) {
            // isData 7 needs watermark attributes; without them the click does nothing.
            WaterMarkAttr waterMarkAttr = menu.getWaterMarkAttr();
            if (waterMarkAttr != null) {
                openMenuPage(context, menu, waterMarkAttr.getUserCenter());
            }
        } else if (menu.isData == 8) {//自定义页面
            openWaterMarkPage(context, menu);
        } else if (menu.layoutType == 200) {
            // Layout 200 shows products grouped under the menu. All remaining menus open the
            // online menu screen with the menu's own layoutType.
            MenuProductListActivity.startByMenuId(context, menu.onlyId, menu.type, menu.companyOnlyId, isOnline);
        } else {
            MenuOnLineActivity.start(context, menu.layoutType, menu.onlyId, menu.companyOnlyId, isOnline);
        }
    }

    /**
     * 分享商品
     */
    public static void shareProduct(final Activity context, ProductData product) {
        // A null product is ignored, and a product without isShare shows the no-permission toast.
        // The link depends on type: 1 product detail, 2 common product detail, 3 solution. Other
        // types build an empty link and no dialog appears.
        if (product != null) {
            if (product.isShare) {
                String shareUrl;
                AppCacheManager manager = AppCacheManager.getInstance();
                switch (product.type) {
                    case 1: // 商品详情分享
                        shareUrl = buildProductInfoUrl(manager.getCompanyId(), product.objectOnlyId, UserInfoManager.getInstance().getUserId());
                        break;
                    case 2: // 常规商品详情分享
                        shareUrl = buildProductInfoUrlType2(manager.getCompanyId(), product.objectOnlyId, UserInfoManager.getInstance().getUserId());
                        break;
                    case 3: // 商品解决方案
                        shareUrl = buildSolutionShareUrl(manager.getCompanyId(), product.objectOnlyId, UserInfoManager.getInstance().getUserId(), product.name);
                        break;
                    default:
                        shareUrl = "";
                        break;
                }
                if (!TextUtils.isEmpty(shareUrl)) {
                    // The share image prefers thumbnailImage and falls back to mainPhoto, made
                    // absolute. The password is passed only when pwdShow is set.
                    SharePicDialog dialog = new SharePicDialog(context, 2, product.name, CodeUtils.createQRCode(shareUrl,
                            CommonUtils.dp2px(context, 150F)), shareUrl, toAbsoluteUrl(TextUtils.isEmpty(product.thumbnailImage) ? product.mainPhoto : product.thumbnailImage), product.pwdShow ? product.sharePwd : null);
                    dialog.show();
                }
            } else {
                ToastUtils.showToastRes(R.string.share_no_permiss);
            }
        }
    }

    /**
     * 显示升级提示消息
     */
    public static void showUpdateDialog(Activity activity, final UpdateInfo updateInfo) {
        // The memo comes from updateInfo, and a missing memo becomes an empty string.
        DialogUtils.showCancelableDialog(activity, "",
                TextUtils.isEmpty(updateInfo.getMemo()) ? "" : updateInfo.getMemo(),
                updateInfo.isForce() ? "" : "", "", false, new MessageDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // For a forced update, cancelling closes the activity, so the screen
                        // cannot be used without updating.
                        if (updateInfo.isForce()) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void sure() {
                        // 下载安装包
                        if (CommonUtils.isApkUrl(updateInfo.getAndriodAppFileName())) {
                            // APK links are downloaded through ApkDownloadTask; any other link
                            // opens in the browser.
                            ApkDownloadTask downloadTask = new ApkDownloadTask(activity, updateInfo.getAndriodAppFileName());
                            downloadTask.execute();
                        } else { // 直接打开下载链接
                            CommonUtils.openBrowser(activity, updateInfo.getAndriodAppFileName());
                        }
                    }
                });
    }

    /**
     * @param detail 文档数据
     */
    public static void setupVideoPlayer(Activity activity, CustomerStandardGSYVideoPlayer videoPlayer,
                                  ContentDocumentDetail detail,
                                  OrientationUtils orientationUtils, View.OnClickListener onClickListener) {
        // Both calls change global static settings that apply to every GSYVideoPlayer created
        // afterwards, not only to this one.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        String name = AppCacheManager.getInstance().getCompanyId();
        // A locally cached copy of the video is preferred over the network URL.
        String url = CommonUtils.isFileCached(activity, name, detail.content) ? getCachedFile(activity, name, detail.content).getAbsolutePath() : toAbsoluteUrl(detail.content);
        videoPlayer.setUp(url, true, detail.title);
        // 显示title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // 设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener((v) -> resolveFullscreenClick(orientationUtils, v));
        videoPlayer.setIsTouchWiget(true);
        //关闭按钮事件
        videoPlayer.getBackButton().setOnClickListener((v -> finishActivity(activity, v)));
        // 开始播放
        videoPlayer.startPlayLogic();
        // The share button is wired to the caller's listener only for shareable documents, and
        // hidden otherwise.
        if (detail.isShare) {
            videoPlayer.getShareView().setOnClickListener(onClickListener);
        } else {
            videoPlayer.getShareView().setVisibility(View.GONE);
        }
    }

    /**
     * 打开链接：webview 或 扫码登录
     */
    public static void openLink(final Activity activity, final String url) {
        // Web URLs open in the in-app page. Strings with the login-scan prefix have it stripped
        // and the rest passed to the scan-login screen. Anything else, including an empty url,
        // shows the same toast.
        String message = "";
        if (!TextUtils.isEmpty(url)) {
            if (CommonUtils.isWebUrl(url)) {
                //应用内打开 webview
                H5Activity.start(activity, url);
            } else if (url.startsWith(Constant.SCAN_TYPE_LOGIN)) {
                //打开扫码登录
                ScanAuthLoginActivity.start(activity, url.substring(Constant.SCAN_TYPE_LOGIN.length()));
            } else {
                ToastUtils.showToast(message);
            }
        } else {
            ToastUtils.showToast(message);
        }
    }

    /**
     * 菜单类型展示
     */
    private static void showMenuStyleOne(Activity context, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // Style one lays the menus out in one horizontal row around the screen centre. Sizes are
        // scaled from a 1024 x 768 reference using the larger of the two axis ratios.
        HorizontalListBinding binding = MainViews.inflateSingleMenu(context, parent);
        // 以 1024x768 为参照计算缩放比例
        float widthPercent = 1.0f * CommonUtils.getScreenWidth() / 1024;
        float heightPercent = 1.0f * CommonUtils.getScreenHeight() / 768;
        // Example: a 2048 x 1536 screen gives ratios 2.0 and 2.0, so scale is 2.0 and the 98 px
        // icon becomes 196 px.
        float scale = Math.max(widthPercent, heightPercent);
        int top = 85;
        // The row centre sits 85 reference px below the screen middle: with scale 2 and height
        // 1536 that is 170 + 768 = 938 px.
        int centerHeight = (int) (top * scale) + CommonUtils.getScreenHeight() / 2;
        int icon = 98;
        int iconSize = (int) (icon * scale);

        // Item width is the screen width divided by 7.5 on screens at least 1920 px wide, and by
        // 6.5 otherwise: 1920 gives 256 px and 1280 gives 196 px.
        int widthDivisor = CommonUtils.getScreenWidth() >= 1920 ? 750 : 650;
        int size = (int) (CommonUtils.getScreenWidth() / (widthDivisor / 100.0));
        // 根据入口菜单数是否超限
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.horizontalList.getLayoutParams();
        // With more items than fit (over 7 above 1920 px, over 6 at or below) the list spans the
        // full width so it can scroll; otherwise it wraps its content and stays centred. A screen
        // exactly 1920 px wide uses the 7.5 divisor but the limit of 6.
        if ((CommonUtils.getScreenWidth() > 1920 && childList.size() > 7) || (CommonUtils.getScreenWidth() <= 1920 && childList.size() > 6)) {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
        // The top margin is centerHeight minus half the icon minus a further 14 dp. With the
        // figures above that is 938 - 98 - 14 dp.
        params.topMargin = centerHeight - iconSize / 2 - CommonUtils.dpToPx(14f);
        binding.horizontalList.setLayoutParams(params);
        bindMenuAdapter(context, binding.horizontalList, new SingleLayoutMenu3Adapter(context, childList, size, iconSize), BaseQuickAdapter.AnimationType.ScaleIn, isOnline, isMenuProduct);
    }

    /**
     * 大图样式的菜单
     */
    private static void showSampleMenu(Activity context,
                                       List<Menu> childList,
                                       MenuAttributeItem item, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // The large-image style is laid out against a 1215 x 600 reference scaled by screen width
        // only, which keeps its aspect ratio. A 2430 px wide screen gives widthPercent 2 and a
        // root height of ceil(600 * 2) = 1200 px.
        FlowLayoutBaseBinding binding = MainViews.inflateSampleMenu(context, parent);
        // 参照宽度1215，高度600的界面制作
        float widthPercent = 1.0f * CommonUtils.getScreenWidth() / 1215;
        // 根据参照界面的缩放比例，缩放根布局
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        flp.height = (int) Math.ceil(600 * widthPercent);
        flp.gravity = Gravity.CENTER_VERTICAL;
        binding.rootLayout.setLayoutParams(flp);
        // 根据发布端尺寸比例，确定菜单容器大小
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.flowLayout.getLayoutParams();
        // menuShowWidth and menuShowHeight are percentages of the scaled reference frame: a width
        // of 40 on that screen gives 2430 * 0.4 = 972 px.
        params.width = (int) ((1215 * widthPercent) * item.menuShowWidth / 100);
        params.height = (int) ((600 * widthPercent) * item.menuShowHeight / 100);
        // Margins are scaled, truncated to int and then doubled: a menuShowLeft of 10 on that
        // screen gives 20 * 2 = 40 px.
        params.leftMargin = (int) (item.menuShowLeft * widthPercent) * 2;
        params.topMargin = (int) (item.menuShowTop * widthPercent) * 2;
        binding.flowLayout.setLayoutParams(params);
        // 自定义菜单项
        int fontLeft = (int) (item.menuShowFontLeft * widthPercent);
        // fontTop is also used as the underline's bottom margin below.
        int fontTop = (int) (item.menuShowFontTop * widthPercent);
        // Each item view is tagged with its index, so the shared click handlers can look the menu
        // up in childList.
        for (int i = 0; i < childList.size(); i++) {
            Menu menu = childList.get(i);
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_menu_sample, null);
            TextView nameTv = inflate.findViewById(R.id.tv_name);
            View line = inflate.findViewById(R.id.v_line);
            // 名称距离左边距
            RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) nameTv.getLayoutParams();
            nameLayoutParams.leftMargin = fontLeft;
            nameLayoutParams.rightMargin = fontLeft;
            nameLayoutParams.topMargin = fontTop;
            nameTv.setLayoutParams(nameLayoutParams);
            // 字间距
            int letterSpacing = (int) (menu.letterSpacing * widthPercent) / 2;
            // Half of the scaled letter spacing becomes padding on each side of the text.
            nameTv.setPadding(letterSpacing, 0, letterSpacing, 0);
            // 文字颜色
            String nameFontColor = TextUtils.isEmpty(menu.nameFont) ? "" : menu.nameFont;
            int color = Color.parseColor(nameFontColor);
            nameTv.setTextColor(color);
            // 文字大小
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, menu.menuFontSize * widthPercent);
            nameTv.setText(menu.name);
            // 自定义字间距（在设置字体大小的后面）
            nameTv.setLetterSpacing(menu.letterSpacing / menu.menuFontSize);

            // The underline takes the text colour and a scaled height and offset. Without
            // isUnderline it is removed from layout.
            if (item.isUnderline) {
                // 下划线高度
                RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
                lineLayoutParams.height = (int) (item.menuShowLineW * widthPercent);
                // 下划线距离顶部距离
                lineLayoutParams.topMargin = (int) (item.menuShowLineTop * widthPercent);
                // 下划线距离底部
                lineLayoutParams.bottomMargin = fontTop;
                line.setLayoutParams(lineLayoutParams);
                line.setBackgroundColor(color);
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
            inflate.setTag(i);
            // Clicks and long clicks find the menu through the index tag set above, with the same
            // online/offline routing as the adapter-based styles.
            inflate.setOnClickListener((view) -> onMenuViewClick(isOnline, isMenuProduct, context, childList, view));
            inflate.setOnLongClickListener((view -> onMenuLongClick(context, childList, view)));
            binding.flowLayout.addView(inflate);
        }
    }

    /**
     * Looks for a stored device ID before falling back to the Android ID, and puts the final value
     * in Constant.deviceId. External storage is tried first, then the app cache folder. An ID
     * found only in the cache folder is copied to external storage.
     */
    public static void initCachePath(Context context) {
        String deviceId = null;
        try {
            // External storage is read only when the read permission is granted and the storage is
            // mounted.
            boolean isReadWrite = CommonUtils.hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            // 如果存在SD卡
            if (isReadWrite && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 获得存储卡的路径
                File file = Environment.getExternalStorageDirectory();
                deviceId = readDeviceId(context, file);
            }
            if (TextUtils.isEmpty(deviceId)) {
                File cache = context.getCacheDir();
                deviceId = readDeviceId(context, cache);
                if (!TextUtils.isEmpty(deviceId)) {
                    // After this copy, later launches find the ID on external storage.
                    saveToExternalStorage(context, deviceId);
                }
            }
            // An empty result falls back to the Android ID; any stored ID marks the device as not
            // new.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DeviceUtils.getAndroidId(context);
            } else {
                Constant.isNewDevice = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception also falls back to the Android ID and leaves isNewDevice as it was.
            deviceId = DeviceUtils.getAndroidId(context);
        }
        Constant.deviceId = deviceId;
        // For a new device the ID is written to external storage and to the cache folder, so later
        // launches read it back instead of the Android ID.
        if (Constant.isNewDevice) {
            //存储secondaryUrl到外部存储
            initShareStorage(App.getInstance(), Constant.deviceId);
        }
    }

    /**
     * Writes deviceId into baseDir/.<package name>/deviceInfo.properties and replaces the file's
     * contents. A failed mkdirs is only logged; creating or writing the file then fails, and that
     * exception is printed.
     */
    private static void saveDeviceId(Context context, File baseDir, String deviceId) {
        if (baseDir != null) {
            try {
                File folder = new File(baseDir, "." + context.getPackageName());
                if (!folder.exists()) {
                    boolean result = folder.mkdirs();
                    if (!result) {
                        Logger.log("创建文件夹失败：" + folder.getAbsolutePath());
                    }
                }
                File file = new File(folder, "deviceInfo.properties");
                boolean createResult = true;
                if (!file.exists()) {
                    createResult = file.createNewFile();
                }
                if (createResult) {
                    Properties properties = new Properties();
                    properties.setProperty("deviceId", deviceId);
                    FileWriter fileWriter = new FileWriter(file, false);
                    properties.store(fileWriter, null);
                    fileWriter.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** banner点击事件 */
    private static void onBannerClick(ICustomClickListener callback, BannerViewPager mViewPager, View view, int position) {
        // The clicked item is taken from the pager's data at the given position.
        if (callback != null) {
            callback.onClick(mViewPager.getData().get(position));
        }
    }

    /** banner长按事件 */
    private static boolean onBannerLongClick(ICustomClickListener callback, ModuleContent content, View view) {
        // A long press reaches the callback only for menu content (objectType 0) that has an
        // object ID, and the press is consumed in every case.
        if (callback != null && content.getObjectType() != null && !TextUtils.isEmpty(content.getObjectOnlyId())
                && content.getObjectType() == 0) {
            callback.onLongClick(content);
        }
        return true;
    }

    /**
     * Adds a single-line text module inside a percentage-positioned card. The text size is
     * containerTextSize times the page scale, in pixels.
     */
    public static void addMarqueeText(FrameLayout moduleLayout, ConfigData configData, int w, int h, float scale, ICustomClickListener callback) {
        MaterialCardView cardView = buildCardView(0, moduleLayout, configData, w, h);

        // 文本控件
        MarqueeTextView textView = new MarqueeTextView(moduleLayout.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // A colour is applied only when it starts with "#"; other values keep the default text
        // colour and never reach Color.parseColor.
        if (!TextUtils.isEmpty(configData.getContainerTextColor()) && configData.getContainerTextColor().startsWith("#")) {
            textView.setTextColor(Color.parseColor(configData.getContainerTextColor()));
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, configData.getContainerTextSize() * scale);
        textView.setSingleLine();
        textView.setText(configData.getContainerTextContent());
        // An animated module scrolls as a marquee with no repeat limit (-1).
        if (configData.isContainerAnimate()) {
            // 跑马灯
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // 无限滚动
            textView.setMarqueeRepeatLimit(-1);
        }
        cardView.addView(textView);

        // A click listener is set when objectType is 0, or when it is another type with a
        // non-empty object ID. A null objectType leaves the card without listeners, and long press
        // is limited to type 0.
        if (configData.getObjectType() != null && (configData.getObjectType() == 0 ||
                (configData.getObjectType() != 0 && !TextUtils.isEmpty(configData.getObjectOnlyId())))) {
            cardView.setOnClickListener((v) -> onConfigClickAlt(callback, configData, v));
            if (configData.getObjectType() != null && configData.getObjectType() == 0) {
                cardView.setOnLongClickListener((v) -> onConfigLongClickAlt(callback, configData, v));
            }
        }
        moduleLayout.addView(cardView);
    }

    /** 初始化图片组件 */
    public static void addImageBlock(FrameLayout moduleLayout, ConfigData configData, int w, int h, ICustomClickListener callback) {
        // Image modules need no extra view: the image is the background that buildCardView sets
        // from bgImagesUrl. Only the card and its click handling are added here.
        MaterialCardView cardView = buildCardView(0, moduleLayout, configData, w, h);

        if (configData.getObjectType() != null && (configData.getObjectType() == 0 ||
                (configData.getObjectType() != 0 && !TextUtils.isEmpty(configData.getObjectOnlyId())))) {
            cardView.setOnClickListener((v) -> onConfigClickThird(callback, configData, v));
            if (configData.getObjectType() != null && configData.getObjectType() == 0) {
                cardView.setOnLongClickListener((v) -> onConfigLongClickThird(callback, configData, v));
            }
        }
        moduleLayout.addView(cardView);
    }

    /**
     * 初始化视频播放组件
     */
    public static void addVideoBlock(FrameLayout moduleLayout, ConfigData configData, int w, int h, ICustomClickListener callback, List<StandardGSYVideoPlayer> players) {
        // Type 1 makes buildCardView return a CustomMaterialCardView, so this cast holds.
        CustomMaterialCardView cardView = (CustomMaterialCardView) buildCardView(1, moduleLayout, configData, w, h);

        // 初始化播放器
        EmptyControlGSYVideoPlayer gsyVideoPlayer = new EmptyControlGSYVideoPlayer(moduleLayout.getContext(), true);
        gsyVideoPlayer.setUp(toAbsoluteUrl(configData.getMoviesUrl()), true, "");
        // The movie URL itself is loaded into an ImageView that serves as the player's thumbnail.
        if (!TextUtils.isEmpty(configData.getMoviesUrl())) {
            ImageView imageView = new ImageView(moduleLayout.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            gsyVideoPlayer.setThumbImageView(imageView);

            // 加载图片
            ImageLoaderUtils.loadImage(imageView.getContext(), imageView, toAbsoluteUrl(configData.getMoviesUrl()));
        }
        gsyVideoPlayer.startPlayLogic();
        // Playback is muted. The player is added to players so the caller can reach every video on
        // the page.
        gsyVideoPlayer.setNeedMute(true);
        cardView.addView(gsyVideoPlayer);

        if (configData.getObjectType() != null && (configData.getObjectType() == 0 ||
                (configData.getObjectType() != 0 && !TextUtils.isEmpty(configData.getObjectOnlyId())))) {
            cardView.setOnClickListener((v) -> onConfigClick(callback, configData, v));
            if (configData.getObjectType() != null && configData.getObjectType() == 0) {
                cardView.setOnLongClickListener((v) -> onConfigLongClick(callback, configData, v));
            }
        }
        moduleLayout.addView(cardView);

        players.add(gsyVideoPlayer);
    }

    /** 初始化折叠按钮 */
    public static void addShrinkNav(AppCompatActivity context, final FrameLayout moduleLayout, final ViewGroup navigationList,
                                    ConfigData configData, int w, int h) {
        // Does nothing for a null config or when shrinking is turned off. Otherwise builds two 15
        // dp buttons: a close button shown while the list is open and an open button shown after
        // it collapses.
        if (configData == null) {
            return;
        }
        if (configData.isShrinkIsCan()) {
            final int shrinkSize = CommonUtils.dp2px(moduleLayout.getContext(), 15f);
            // Navigation bounds in pixels, from the same percentages buildContainerParams uses.
            float navigationWidth = configData.getContainerWidth() * w * 1.0f / 100;
            float navigationHeight = configData.getContainerHeight() * h * 1.0f / 100;
            float navigationLeft = configData.getContainerX() * w * 1.0f / 100;
            float navigationTop = configData.getContainerY() * h * 1.0f / 100;
            int closedLeft = 0, openLeft = 0, closedTop = 0, openTop = 0;
            int closedIcon = R.mipmap.ic_nvg_d, openIcon = R.mipmap.ic_nvg_t;
            // shrinkDirection decides where each button sits relative to the navigation rectangle.
            // In case 1, with a list at left 100, width 200, top 50, height 100 and a 30 px
            // button, both buttons sit at x = 100 + 100 - 15 = 185, the close button below the
            // list at y = 150 and the open button at y = 50.
            switch (configData.getShrinkDirection()) {
                case 1:
                    closedIcon = R.mipmap.ic_nvg_d;
                    openIcon = R.mipmap.ic_nvg_t;
                    closedLeft = openLeft = (int) (navigationLeft + navigationWidth / 2 - shrinkSize / 2);
                    closedTop = (int) (navigationTop + navigationHeight);
                    openTop = (int) navigationTop;
                    break;
                case 2:
                    closedIcon = R.mipmap.ic_nvg_l;
                    openIcon = R.mipmap.ic_nvg_r;
                    // Direction 2: the close button sits just left of the list, centred
                    // vertically, and the open button just inside the list's right edge.
                    closedLeft = (int) (navigationLeft - shrinkSize);
                    openLeft = (int) (navigationLeft + navigationWidth - shrinkSize);
                    closedTop = openTop = (int) (navigationTop + navigationHeight / 2 - shrinkSize / 2);
                    break;
                case 3:
                    closedIcon = R.mipmap.ic_nvg_t;
                    openIcon = R.mipmap.ic_nvg_d;
                    closedLeft = openLeft = (int) (navigationLeft + navigationWidth / 2 - shrinkSize / 2);
                    // Direction 3: the close button sits above the list and the open button just
                    // inside its bottom edge.
                    closedTop = (int) (navigationTop - shrinkSize);
                    openTop = (int) (navigationTop + navigationHeight - shrinkSize);
                    break;
                case 4:
                    closedIcon = R.mipmap.ic_nvg_r;
                    openIcon = R.mipmap.ic_nvg_l;
                    // Direction 4: the close button sits just right of the list and the open
                    // button at its left edge. Any other direction leaves every position at 0.
                    closedLeft = (int) (navigationLeft + navigationWidth);
                    openLeft = (int) navigationLeft;
                    closedTop = openTop = (int) (navigationTop + navigationHeight / 2 - shrinkSize / 2);
                    break;
                default:
                    break;
            }
            // 收起按钮
            final MaterialCardView closedView = new MaterialCardView(moduleLayout.getContext());
            closedView.setTag("close_nav");
            FrameLayout.LayoutParams closedLayoutParams = new FrameLayout.LayoutParams(shrinkSize, shrinkSize);
            closedLayoutParams.leftMargin = closedLeft;
            closedLayoutParams.topMargin = closedTop;
            closedView.setLayoutParams(closedLayoutParams);
            closedView.setRadius(0);
            closedView.setCardBackgroundColor(Color.TRANSPARENT);
            // 展开按钮
            final MaterialCardView openView = new MaterialCardView(moduleLayout.getContext());
            openView.setTag("open_nav");
            FrameLayout.LayoutParams openLayoutParams = new FrameLayout.LayoutParams(shrinkSize, shrinkSize);
            openLayoutParams.leftMargin = openLeft;
            openLayoutParams.topMargin = openTop;
            openView.setLayoutParams(openLayoutParams);
            openView.setRadius(0);
            openView.setCardBackgroundColor(Color.TRANSPARENT);

            // 收起按钮图标
            ImageView imageView = new ImageView(moduleLayout.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            closedView.addView(imageView);

            // 设置图片
            imageView.setImageResource(openIcon);
            // shrinkColor must be a colour string that Color.parseColor accepts; it tints both
            // icons.
            imageView.setColorFilter(Color.parseColor(configData.getShrinkColor()));

            // The close button is added after the list card, so it is drawn above it.
            moduleLayout.addView(closedView);
            // 收起事件
            closedView.setOnClickListener(v -> toggleShrinkAlt(configData, closedView, openView, navigationList, v));

            // 展开按钮图标
            imageView = new ImageView(moduleLayout.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            openView.addView(imageView);

            // 设置图片
            imageView.setImageResource(closedIcon);
            imageView.setColorFilter(Color.parseColor(configData.getShrinkColor()));

            // The open button starts hidden; hideWithAnimation reveals it when a collapse
            // finishes.
            moduleLayout.addView(openView);
            openView.setVisibility(View.GONE);
            // 展开事件
            openView.setOnClickListener(v -> toggleShrinkClick(configData, closedView, openView, navigationList, v));

            // postDelayed with a token needs API 28, so auto-collapse only runs on Android 9 and
            // later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 自动收起
                if (configData.isAutoShrink()) {
                    if (configData.getAutoShrinkTime() != null) {
                        if (autoShrinkHandler == null) {
                            autoShrinkHandler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                        }
                        // The activity is the token, so cancelDelayed(context) removes this
                        // pending collapse. autoShrinkTime is in seconds: a value of 5 schedules
                        // the collapse after 5000 ms.
                        autoShrinkHandler.postDelayed(() ->
                                toggleShrink(configData, closedView, openView, navigationList), context, configData.getAutoShrinkTime() * 1000);
                    }
                }
            }
        }
    }

    /**
     * 导航列表组件
     */
    public static void addNavigationList(AppCompatActivity context, FrameLayout moduleLayout, ConfigData configData, int w, int h, float scale, ICustomClickListener callback) {
        // A config without data adds nothing, not even an empty card.
        if (configData.getDataList() == null || configData.getDataList().size() <= 0) {
            return;
        }
        List<ModuleContent> data = new ArrayList<>();
        // 数据校验--列表筛选
        for (ModuleContent moduleData : configData.getDataList()) {
            // Menu entries whose menu LiveDataManager does not know are dropped; other entries are
            // kept as they are.
            if (moduleData.getObjectType() != null && moduleData.getObjectType() == 0
                    && !TextUtils.isEmpty(moduleData.getObjectOnlyId())) {
                Menu menu = LiveDataManager.getInstance().getMenuByOnlyId(moduleData.getObjectOnlyId());
                if (menu == null) {
                    continue;
                }
            }
            data.add(moduleData);
        }
        // If every entry was dropped, nothing is added.
        int itemSize = data.size();
        if (itemSize <= 0) {
            return;
        }
        // 外层卡片布局
        MaterialCardView cardView = buildCardView(0, moduleLayout, configData, w, h);

        // 内层列表布局
        RecyclerView recyclerView = new RecyclerView(moduleLayout.getContext());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Frame size, in pixels, of the card that holds the list.
        int frameWidth = (int) (w * configData.getContainerWidth() * 1.0f / 100);
        int frameHeight = (int) (h * configData.getContainerHeight() * 1.0f / 100);
        // 获取单元格宽高
        int itemWidth = (int) ((Math.max(configData.getImageWidth(), configData.getNameWidth()) + configData.getNavigationMarginLR() * 2.0f) * scale);
        // A cell is the larger of image and name (the name's top margin counts towards height)
        // plus margins on both sides, all scaled. An image width of 80, a name width of 100 and a
        // side margin of 10 at scale 1.5 give (100 + 20) * 1.5 = 180 px.
        int itemHeight = (int) ((Math.max(configData.getImageHeight(), configData.getNameMarginTop() + configData.getNameHeight()) + configData.getNavigationMarginTB() * 2.0f) * scale);
        int itemDecoration, orientation;
        // isWarp 1 stacks the items vertically and centres the list horizontally; any other value
        // lays them out in a row centred vertically.
        if (configData.getIsWarp() == 1) {
            // 垂直方向布局
            orientation = LinearLayoutManager.VERTICAL;
            // 水平居中
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

            int iHeight = itemHeight * itemSize;
            if (iHeight >= frameHeight) {
                itemDecoration = 0;
            } else {
                // Spare height is spread as equal spacing around each item: a 600 px frame with 4
                // items of 100 px leaves 200 px, giving 200 / 8 = 25 px.
                itemDecoration = (frameHeight - iHeight) / (itemSize * 2);
            }
        } else {
            // 水平方向布局
            orientation = LinearLayoutManager.HORIZONTAL;
            // 垂直居中
            layoutParams.topMargin = (frameHeight - itemHeight) / 2;

            int iWidth = itemWidth * itemSize;
            if (iWidth >= frameWidth) {
                itemDecoration = 0;
            } else {
                // The same for width: a 1000 px frame with 4 items of 150 px gives (1000 - 600) /
                // 8 = 50 px. When the items fill or overflow the frame the spacing is 0 and no
                // decoration is added.
                itemDecoration = (frameWidth - iWidth) / (itemSize * 2);
            }
        }
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(moduleLayout.getContext(), orientation, false));
        // Item clicks and long clicks pass the ModuleContent at that position to the callback.
        CustomNavigationAdapter adapter = new CustomNavigationAdapter(configData, data, scale);
        adapter.setOnItemClickListener((OnItemClickListener) (bq, view, position) -> onNavItemClick(callback, adapter, bq, view, position));
        adapter.setOnItemLongClickListener((bq, view, position) -> onNavItemLongClick(callback, adapter, bq, view, position));
        recyclerView.setAdapter(adapter);
        if (itemDecoration > 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(orientation, itemDecoration));
        }

        cardView.addView(recyclerView);
        // The card, not the RecyclerView, is passed on as the list the shrink buttons hide and
        // show, so the whole card collapses.
        moduleLayout.addView(cardView);

        // 折叠按钮放在最后添加，显示在最上层
        addShrinkNav(context, moduleLayout, cardView, configData, w, h);
    }

    /** 初始化banner组件 */
    @SuppressLint({"WrongConstant"})
    public static void addBannerModule(AppCompatActivity context, FrameLayout moduleLayout, ConfigData configData, int w, int h, ICustomClickListener callback) {
        // Banner modules fill their card with a looping, auto-playing pager over configData's data
        // list.
        MaterialCardView cardView = buildCardView(0, moduleLayout, configData, w, h);

        // 内层布局
        BannerViewPager mViewPager = new BannerViewPager<ModuleContent>(moduleLayout.getContext());
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Pages change every 3000 ms with a 500 ms scroll, and the pager is tied to the activity's
        // lifecycle.
        mViewPager.setPageMargin(0);
        mViewPager.setScrollDuration(500);
        mViewPager.setInterval(3000);
        mViewPager.setLifecycleRegistry(context.getLifecycle());
        mViewPager.setOffScreenPageLimit(1);
        mViewPager.setCanLoop(true);
        mViewPager.setAutoPlay(true);
        mViewPager.setIndicatorStyle(2);
        mViewPager.setIndicatorSlideMode(3);
        mViewPager.setIndicatorSliderColor(Color.WHITE, Color.GRAY);
        mViewPager.setIndicatorMargin(0, 0, 0, 10);
        mViewPager.setIndicatorSliderWidth(CommonUtils.dp2px(moduleLayout.getContext(), 15f));
        mViewPager.setIndicatorHeight(CommonUtils.dp2px(moduleLayout.getContext(), 2f));
        mViewPager.setIndicatorSliderGap(10);
        mViewPager.setAdapter(new com.zhpan.bannerview.BaseBannerAdapter<ModuleContent>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_custom_banner;
            }

            @Override
            protected void bindData(com.zhpan.bannerview.BaseViewHolder<ModuleContent> dataBinder, ModuleContent s, int p, int l) {
                // Each page loads the full image together with a thumbnail URL one third of the
                // screen wide.
                CommonBindingAdapters.loadOnlineImage((ImageView) dataBinder.findViewById(R.id.image), toAbsoluteUrl(s.getImagesUrl()),
                        getThumbnailUrl(s.getImagesUrl()));
                // 设置长按监听
                dataBinder.itemView.setOnLongClickListener(v -> onBannerLongClick(callback, s, v));
            }
        });

        mViewPager.setOnPageClickListener((view, position) -> onBannerClick(callback, mViewPager, view, position));

        // create runs after the adapter and listeners are set; it binds the data list to the
        // pager.
        mViewPager.create(configData.getDataList());
        // 加入到卡片布局中
        cardView.addView(mViewPager);
        moduleLayout.addView(cardView);
    }

    /**
     * 按模块渲染自定义页面
     */
    public static void renderCustomPage(AppCompatActivity context, FrameLayout moduleLayout, CustomPageData pageData, ICustomClickListener callback, List<StandardGSYVideoPlayer> players) {
        // The page frame is as wide as the screen, with a 4:3 height from a 1024 x 768 reference:
        // a 1280 px screen gives widthPercent 1.25 and a height of 960 px. widthPercent is also
        // the scale passed to each module.
        float widthPercent = 1.0f * CommonUtils.getScreenWidth() / 1024;
        int w = CommonUtils.getScreenWidth();
        int h = (int) (widthPercent * 768);

        // moduleLayout must already have layout params, since they are changed here rather than
        // created.
        ViewGroup.LayoutParams layoutParams = moduleLayout.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        moduleLayout.setLayoutParams(layoutParams);

        if (pageData != null) {
            List<com.lorranex.common.model.Module> moduleData = pageData.getModuleData();
            if (moduleData != null && moduleData.size() > 0) {
                // Modules are drawn in list order, so later modules sit on top of earlier ones in
                // the FrameLayout.
                for (com.lorranex.common.model.Module module : moduleData) {
                    renderModule(context, moduleLayout, module, w, h, widthPercent, callback, players);
                }
            }
        }
    }

    private static void renderModule(AppCompatActivity context, FrameLayout moduleLayout, com.lorranex.common.model.Module module, int w, int h, float scale, ICustomClickListener callback, List<StandardGSYVideoPlayer> players) {
        if (module != null) {
            ConfigData configData = module.getConfigData();
            if (configData != null) {
                Logger.log("绘制自定义页面数据类型：" + module.getComponentType());
                // Component types 1, 2, 3, 4 and 7 are drawn; other types, and modules without
                // config, are skipped silently.
                switch (module.getComponentType()) {
                    case 1: // 图片组件
                        addImageBlock(moduleLayout, configData, w, h, callback);
                        break;
                    case 2:
                        // 跑马灯文本
                        addMarqueeText(moduleLayout, configData, w, h, scale, callback);
                        break;
                    case 3:
                        // 初始化banner
                        addBannerModule(context, moduleLayout, configData, w, h, callback);
                        break;
                    case 4:
                        // 导航列表组件
                        addNavigationList(context, moduleLayout, configData, w, h, scale, callback);
                        break;
                    case 7:
                        // 视频组件
                        addVideoBlock(moduleLayout, configData, w, h, callback, players);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 从assets中加载城市数据
     */
    public static void loadCityData(MutableLiveData<List<City>> lc, MutableLiveData<List<List<String>>> lcol1, MutableLiveData<List<List<List<String>>>> lcol2) {
        // Parses citys.json from assets into provinces, each holding cities that hold areas, and
        // posts three aligned lists for a three-column picker: provinces, city names per province,
        // and area names per city per province.
        List<City> list = JsonUtils.parseJson(readAssetText(App.getInstance(), "citys.json"), new TypeToken<List<City>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            // postValue lets this run off the main thread.
            lc.postValue(list);
            List<List<String>> city1 = new ArrayList<>();
            List<List<List<String>>> city2 = new ArrayList<>();

            for (City prov : list) {
                List<String> cityList = new ArrayList<>();
                List<List<String>> areaList = new ArrayList<>();

                // Each province and each city must have a non-null childrens list.
                for (City c : prov.childrens) {
                    cityList.add(c.text);

                    List<String> areal = new ArrayList<>();
                    for (City a : c.childrens) {
                        areal.add(a.text);
                    }

                    areaList.add(areal);
                }

                city1.add(cityList);
                city2.add(areaList);
            }
            // Index i of city1 and city2 always belongs to province i of the posted list, which
            // keeps the picker columns aligned. An empty or unparsable file posts nothing.
            lcol1.postValue(city1);
            lcol2.postValue(city2);
        }
    }

    /**
     * 设置四个角的圆角大小
     */
    public static void setCornerRadius(ShapeableImageView imageView, float radius) {
        // A negative radius leaves the current shape untouched.
        if (radius >= 0) {
            ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
            builder.setAllCorners(CornerFamily.ROUNDED, radius);
            imageView.setShapeAppearanceModel(builder.build());
        }
    }

    /**
     * Switches orientation through OrientationUtils when the full-screen button is pressed.
     */
    private static void resolveFullscreenClick(OrientationUtils orientationUtils, View v) {
        orientationUtils.resolveByClick();
    }

    public static void loadWebUrl(WebView webView, String url) {
        // 添加用户ID
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        // User parameters are added only when user info exists; appendUserParams leaves other
        // hosts, and URLs that already carry the parameters, unchanged.
        if (userInfo != null) {
            url = appendUserParams(url, userInfo.getSysUserOnlyId(), userInfo.getUserOnlyId(), AppCacheManager.getInstance().getCompanyId());
        }
        webView.loadUrl(url);
    }

    /**
     * Auto-collapse path: hides the close button and the list, then reveals the open button.
     */
    private static void toggleShrink(ConfigData configData, MaterialCardView closedView, MaterialCardView openView, ViewGroup navigationList) {
        hideWithAnimation(configData.getShrinkDirection(), closedView, openView, navigationList);
    }

    /**
     * Open-button click: expands the list again in the direction it collapsed.
     */
    private static void toggleShrinkClick(ConfigData configData, MaterialCardView closedView, MaterialCardView openView, ViewGroup navigationList, View v) {
        showWithAnimation(configData.getShrinkDirection(), closedView, openView, navigationList);
    }

    /**
     * 商品详情页：收集商品图、安装图、实景图地址
     */
    public static void collectImageUrls(ProductImageList imageList, List<String> imageUrls, boolean hasWaterMark, String watermarkUrl) {
        // Appends the three image groups in a fixed order: product, installation, real view.
        // Nothing happens if either list argument is null.
        if (imageList != null && imageUrls != null) {
            appendSuffixUrls(imageList.productImageItems, imageUrls, hasWaterMark, watermarkUrl);
            appendSuffixUrls(imageList.installationImageItems, imageUrls, hasWaterMark, watermarkUrl);
            appendSuffixUrls(imageList.realViewImageItems, imageUrls, hasWaterMark, watermarkUrl);
        }
    }

    /** 主动清除队列中token相关元素 */
    public static void cancelDelayed(Object token) {
        // removeCallbacksAndMessages removes every pending runnable posted with this token, and a
        // null token removes everything on the handler. A null handler means no auto-collapse was
        // ever scheduled.
        if (AppHelper.autoShrinkHandler != null) {
            AppHelper.autoShrinkHandler.removeCallbacksAndMessages(token);
        }
    }

    /**
     * 检查地址对应的资源状态并回调结果
     */
    public static void checkFileCached(String url, MutableLiveData<Boolean> isCached) {
        // Posts the result, so the check can run on a background thread.
        boolean result = isCachedResource(url);
        if (isCached != null) {
            isCached.postValue(result);
        }
    }

    private static void addUrlIfNew(String companyId, List<String> imagesUrl, String url) {
        // Skips empty URLs, the literal "null", URLs already in the list, and URLs whose file is
        // already cached, so each missing file is listed once.
        if (!TextUtils.isEmpty(url) && !"null".equals(url) && !imagesUrl.contains(url)) {
            if (!CommonUtils.isFileCached(App.getInstance(), companyId, url)) {
                imagesUrl.add(url);
            }
        }
    }

    /**
     * 收集商品详情列表中未缓存的图片地址
     */
    public static void collectDetailUrls(String companyId, List<String> imagesUrl, Collection<ProductDetail> c) {
        // Lists every image of each product detail that is not yet cached, with the same watermark
        // suffix the viewer will request. allDetailImagesValid checks exactly these fields, so the
        // two must change together.
        if (c != null && c.size() > 0) {
            for (ProductDetail data : c) {
                // Main and thumbnail images use the main-image watermark flag.
                addUrls(companyId, imagesUrl,
                        appendWaterMarkWithName(data.defaultImage, data.isMainWater(), data.getWaterMarkImage()),
                        appendWaterMarkWithName(data.thumbnailImage, data.isMainWater(), data.getWaterMarkImage()));
                ProductImageList imageList = data.productImageList;
                if (imageList != null) {
                    // Gallery, installation, real-view and carousel images use the details
                    // watermark flag; long images use their own flag.
                    if (imageList.productImageItems != null && imageList.productImageItems.size() > 0) {
                        for (String url : imageList.productImageItems) {
                            addUrlIfNew(companyId, imagesUrl, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()));
                        }
                    }
                    if (imageList.installationImageItems != null && imageList.installationImageItems.size() > 0) {
                        for (String url : imageList.installationImageItems) {
                            addUrlIfNew(companyId, imagesUrl, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()));
                        }
                    }
                    if (imageList.realViewImageItems != null && imageList.realViewImageItems.size() > 0) {
                        for (String url : imageList.realViewImageItems) {
                            addUrlIfNew(companyId, imagesUrl, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()));
                        }
                    }
                    if (imageList.longImageItems != null && imageList.longImageItems.size() > 0) {
                        for (String url : imageList.longImageItems) {
                            addUrlIfNew(companyId, imagesUrl, appendWaterMarkWithName(url, data.isLongWater(), data.getWaterMarkImage()));
                        }
                    }
                    if (imageList.shufflingfigureImageItems != null && imageList.shufflingfigureImageItems.size() > 0) {
                        for (String url : imageList.shufflingfigureImageItems) {
                            addUrlIfNew(companyId, imagesUrl, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()));
                        }
                    }
                }
                // Document covers and property images are listed without a watermark suffix.
                if (data.productDocumentRelationList != null && data.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation pdr : data.productDocumentRelationList) {
                        addUrlIfNew(companyId, imagesUrl, pdr.frontCoverUrl);
                    }
                }
                if (data.productAndProertyList != null && data.productAndProertyList.size() > 0) {
                    for (ProductAndProerty pap : data.productAndProertyList) {
                        addUrls(companyId, imagesUrl, pap.defaultImage, pap.thumbnailImage);
                    }
                }
            }
        }
    }

    /**
     * 递归收集菜单中未缓存的图片地址
     */
    public static void collectMenuUrls(String companyId, List<String> imagesUrl, List<Menu> cs) {
        // Walks the menu tree depth-first, adding each menu's logo and background before those of
        // its children.
        if (cs != null && cs.size() > 0) {
            for (Menu data : cs) {
                addUrls(companyId, imagesUrl, data.logoUrl, data.bgImage);
                collectMenuUrls(companyId, imagesUrl, data.children);
            }
        }
    }

    public static void addUrls(String companyId, List<String> urls, String... url) {
        // Each URL passes through addUrlIfNew, so empty entries, duplicates and cached files are
        // skipped.
        if (url != null && url.length > 0) {
            for (String s : url) {
                addUrlIfNew(companyId, urls, s);
            }
        }
    }

    /**
     * 按 showIndex 递归排序菜单
     */
    public static void sortMenus(List<Menu> c) {
        // Children are sorted before their parent's sibling list, from the bottom up, so every
        // level of the tree ends up ordered by showIndex.
        if (c != null && c.size() > 0) {
            for (Menu data : c) {
                sortMenus(data.children);
            }
            if (c.size() > 1) {
                Collections.sort(c, (s1, s2) -> compareMenusByIndex(s1, s2));
            }
        }
    }

    /**
     * Converts each model to ProductData according to its runtime type and appends it to list in
     * input order; models of other types are skipped.
     */
    private static void convertToProductData(List<ProductData> list, List<BaseModel> p2) {
        for (BaseModel model : p2) {
            List<MenuDataTag> tagList = new ArrayList<>();
            ProductData productData;

            if (model instanceof ProductDetail) {
                ProductDetail data = (ProductDetail) model;
                List<ProductTag> tags = data.productTagList;
                if (tags != null && tags.size() > 0) {
                    // The model's own tag list is sorted in place by descending priority, and only
                    // the first tag is kept on the ProductData.
                    if (tags.size() > 1) {
                        Collections.sort(tags, (v1, v2) -> compareTagsDesc(v1, v2));
                    }
                    ProductTag tag = tags.get(0);
                    MenuDataTag t = new MenuDataTag(tag.onlyId, tag.name, tag.tagsImage, tag.bgColor, tag.fontColor);
                    tagList.add(t);
                }
                productData = new ProductData(data.skuModel, data.defaultImage, data.thumbnailImage, data.onlyId, data.type, data.salePrice, tagList);
                productData.isShare = data.isShare;
                productData.pwdShow = data.pwdShow;
                productData.sharePwd = data.sharePwd;
                productData.attrs = data.attrs;
            } else if (model instanceof ProductCommonDetail) {
                ProductCommonDetail data = (ProductCommonDetail) model;
                List<ProductTag> tags = data.productTagList;
                if (tags != null && tags.size() > 0) {
                    if (tags.size() > 1) {
                        Collections.sort(tags, (v1, v2) -> compareTagsPriorityAsc(v1, v2));
                    }
                    ProductTag tag = tags.get(0);
                    MenuDataTag t = new MenuDataTag(tag.onlyId, tag.name, tag.tagsImage, tag.bgColor, tag.fontColor);
                    tagList.add(t);
                }
                // A common product's price is the sale price of its first property entry, or 0
                // when it has none.
                float salePrice = 0;
                if (data.productAndProertyList != null && data.productAndProertyList.size() > 0) {
                    ProductAndProerty item = data.productAndProertyList.get(0);
                    if (item != null) {
                        salePrice = item.salePrice;
                    }
                }
                productData = new ProductData(data.name, data.defaultImage, data.thumbnailImage, data.onlyId, data.type, salePrice, tagList);
                productData.isShare = data.isShare;
                productData.pwdShow = data.pwdShow;
                productData.sharePwd = data.sharePwd;
                productData.attrs = data.attrs;
            } else if (model instanceof ProductSolutionDetail) {
                ProductSolutionDetail data = (ProductSolutionDetail) model;
                List<ProductTag> tags = data.productTagList;
                if (tags != null && tags.size() > 0) {
                    if (tags.size() > 1) {
                        Collections.sort(tags, (v1, v2) -> AppHelper.compareTagsByPriority(v1, v2));
                    }
                    ProductTag tag = tags.get(0);
                    MenuDataTag t = new MenuDataTag(tag.onlyId, tag.name, tag.tagsImage, tag.bgColor, tag.fontColor);
                    tagList.add(t);
                }
                // Solutions are built without a price.
                productData = new ProductData(data.name, data.defaultImage, data.thumbnailImage, data.onlyId, data.type, tagList);
                productData.isShare = data.isShare;
                productData.pwdShow = data.pwdShow;
                productData.sharePwd = data.sharePwd;
                productData.attrs = data.attrs;
            } else if (model instanceof ContentDocumentDetail) {
                ContentDocumentDetail data = (ContentDocumentDetail) model;
                List<Tag> tags = data.tagList;
                if (tags != null && tags.size() > 0) {
                    Tag tag = tags.get(0);
                    MenuDataTag t = new MenuDataTag(tag.value, tag.text, tag.tagsImage, tag.bgColor, tag.fontColor);
                    tagList.add(t);
                }
                // Documents use mainPhoto, falling back to frontCoverUrl, and carry their
                // contentType and contentName. Only isShare is copied; the password fields are
                // not.
                productData = new ProductData(data.name, TextUtils.isEmpty(data.mainPhoto) ? data.frontCoverUrl : data.mainPhoto, data.onlyId, data.contentType, data.contentName, tagList);
                productData.isShare = data.isShare;
            } else {
                continue;
            }
            list.add(productData);
        }
    }

    /**
     * With a watermark flag and a non-empty suffix, the suffix is appended to each URL; otherwise
     * the URLs are copied unchanged.
     */
    private static void appendSuffixUrls(List<String> urls, List<String> imageUrls, boolean hasWaterMark, String watermarkUrl) {
        if (urls != null && urls.size() > 0) {
            if (hasWaterMark && !TextUtils.isEmpty(watermarkUrl)) {
                for (String url : urls) {
                    imageUrls.add(url + watermarkUrl);
                }
            } else {
                imageUrls.addAll(urls);
            }
        }
    }

    /**
     * Online screens and menu-product screens reach their targets through openMenuTarget; offline
     * screens use cached data through openMenuTargetDefault. Both return at once for a null item,
     * such as the padding cells of the grid styles.
     */
    private static void onMenuItemClick(boolean isOnline, boolean isMenuProduct, Activity context, BaseAdapter<Menu, BaseViewHolder> adapter, BaseQuickAdapter<?, ?> bq, View view, int position) {
        if (isOnline || isMenuProduct) {
            openMenuTarget(context, adapter.getItem(position), isOnline);
        } else {
            openMenuTargetDefault(context, adapter.getItem(position));
        }
    }

    /**
     * The position comes from the index tag set in showSampleMenu.
     */
    private static void onMenuViewClick(boolean isOnline, boolean isMenuProduct, Activity context, List<Menu> childList, View view) {
        if (isOnline || isMenuProduct) {
            openMenuTarget(context, childList.get((Integer) view.getTag()), isOnline);
        } else {
            openMenuTargetDefault(context, childList.get((Integer) view.getTag()));
        }
    }

    /** 长按：分享菜单 */
    private static boolean onMenuItemLongClick(Activity context, BaseAdapter<Menu, BaseViewHolder> adapter, BaseQuickAdapter<?, ?> bq, View view, int position) {
        // Returns false for a null item, so a long press on a grid style's padding cell is not
        // consumed.
        return openMenuIfReady(context, adapter.getItem(position));
    }

    /**
     * Always consumes the long press, even when the menu is null.
     */
    private static boolean onMenuLongClick(Activity context, List<Menu> childList, View view) {
        Menu menu = childList.get((Integer) view.getTag());
        openMenuIfReady(context, menu);
        return true;
    }

    /**
     * 首页导航列表项长按
     */
    private static boolean onNavItemLongClick(ICustomClickListener callback, CustomNavigationAdapter adapter, BaseQuickAdapter<?, ?> bq, View view, int position) {
        // Only menu content with an object ID is reported, and the long press is consumed in every
        // case.
        if (callback != null) {
            ModuleContent moduleData = adapter.getData().get(position);
            if (moduleData.getObjectType() != null && moduleData.getObjectType() == 0
                    && !TextUtils.isEmpty(moduleData.getObjectOnlyId())) {
                callback.onLongClick(moduleData);
            }
        }
        return true;
    }

    /**
     * 视频组件长按
     */
    private static boolean onConfigLongClick(ICustomClickListener callback, ConfigData configData, View view) {
        // Long press on a video module; always consumed.
        if (callback != null) {
            callback.onLongClick(configData);
        }
        return true;
    }

    /**
     * 检查启用的自定义页面备注中是否包含 navigations
     */
    public static boolean hasNavigationPage(MainInfo data) {
        // The first enabled page with a non-empty note decides the result; later pages are not
        // checked.
        if (data != null && data.menuPageList != null && data.menuPageList.size() > 0) {
            for (CustomPageData pageData : data.menuPageList) {
                if (pageData.isStatus()) {
                    String note = pageData.getNote();
                    if (!TextUtils.isEmpty(note)) {
                        return note.contains("navigations");
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches only strings contained in blankValues; null never matches.
     */
    public static boolean isBlankValue(String type) {
        return AppHelper.blankValues.contains(type);
    }

    /**
     * 检查地址对应的文件是否已缓存，空地址视为已缓存
     */
    public static boolean canLoadUrl(String companyId, String url) {
        // Empty URLs and the literal "null" count as loadable, since there is no file to fetch for
        // them.
        if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
            return CommonUtils.isFileCached(App.getInstance(), companyId, url);
        }
        return true;
    }

    /**
     * 检查商品详情列表中的图片是否都已缓存
     */
    public static boolean allDetailImagesValid(String companyId, Collection<ProductDetail> c) {
        // Returns false at the first image of any detail that is not cached, checking the same
        // fields with the same watermark flags as collectDetailUrls. Null or empty input counts as
        // fully cached.
        if (c != null && c.size() > 0) {
            for (ProductDetail data : c) {
                if (!allImagesValid(companyId, data.isMainWater(), data.getWaterMarkImage(),
                        data.defaultImage, data.thumbnailImage)) {
                    return false;
                }
                ProductImageList imageList = data.productImageList;
                if (imageList != null) {
                    if (imageList.productImageItems != null && imageList.productImageItems.size() > 0) {
                        for (String url : imageList.productImageItems) {
                            if (!canLoadUrl(companyId, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                    if (imageList.installationImageItems != null && imageList.installationImageItems.size() > 0) {
                        for (String url : imageList.installationImageItems) {
                            if (!canLoadUrl(companyId, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                    if (imageList.realViewImageItems != null && imageList.realViewImageItems.size() > 0) {
                        for (String url : imageList.realViewImageItems) {
                            if (!canLoadUrl(companyId, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                    if (imageList.longImageItems != null && imageList.longImageItems.size() > 0) {
                        for (String url : imageList.longImageItems) {
                            if (!canLoadUrl(companyId, appendWaterMarkWithName(url, data.isLongWater(), data.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                    if (imageList.shufflingfigureImageItems != null && imageList.shufflingfigureImageItems.size() > 0) {
                        for (String url : imageList.shufflingfigureImageItems) {
                            if (!canLoadUrl(companyId, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                }
                if (data.productDocumentRelationList != null && data.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation pdr : data.productDocumentRelationList) {
                        if (!canLoadUrl(companyId, pdr.frontCoverUrl)) {
                            return false;
                        }
                    }
                }
                if (data.productAndProertyList != null && data.productAndProertyList.size() > 0) {
                    for (ProductAndProerty pap : data.productAndProertyList) {
                        if (!allUrlsValid(companyId, pap.defaultImage, pap.thumbnailImage)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 递归检查菜单中的图片是否都已缓存
     */
    public static boolean allMenuImagesValid(String companyId, List<Menu> cs) {
        // Depth-first like collectMenuUrls: a menu's own images are checked before its children,
        // and the first miss ends the walk.
        if (cs != null && cs.size() > 0) {
            for (Menu data : cs) {
                if (!allUrlsValid(companyId, data.logoUrl, data.bgImage)) {
                    return false;
                }
                if (!allMenuImagesValid(companyId, data.children)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 检查带水印的地址是否都已缓存
     */
    public static boolean allImagesValid(String companyId, boolean hasWaterMark, String watermarkUrl, String... urls) {
        // Each URL gets its watermark suffix before the cache check, as the viewer would request
        // it. No URLs means true.
        if (urls != null && urls.length > 0) {
            for (String s : urls) {
                if (!canLoadUrl(companyId, appendWaterMarkWithName(s, hasWaterMark, watermarkUrl))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 检查指定的地址是否都已缓存
     */
    public static boolean allUrlsValid(String companyId, String... urls) {
        // Checks URLs as given, without a watermark. No URLs means true.
        if (urls != null && urls.length > 0) {
            for (String url : urls) {
                if (!canLoadUrl(companyId, url)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True if an item other than skipModel (compared by reference) already has text as its model.
     * Every item's getModel() must be non-null.
     */
    public static boolean isNotBlank(List<ProductItem> items, ProductItem skipModel, String text) {
        if (items != null && items.size() > 0) {
            for (ProductItem item : items) {
                if (item != skipModel && item.getModel().equals(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Higher priority first; picks the top tag of a product detail.
     */
    private static int compareTagsDesc(ProductTag a, ProductTag b) {
        return b.priority - a.priority;
    }

    public static Animation createShowAnimation() {
        // Slides a view up over 300 ms, from one parent height below its place to its place.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        translateAnimation.setDuration(300);
        return translateAnimation;
    }

    /**
     * 分享资源文件目录
     */
    public static File getShareFile(Context context, String name) {
        // Share files live in "<name>/share" under the app's external files folder.
        return getFileInDir(context, name, "share");
    }

    /**
     * 根据文件类别获取对应的缓存文件夹
     *
     * @param mobile
     */
    public static File getCacheFileForType(Context context, String mobile, String alias) {
        // Same type switch as getCachedFile, but returns only the folder; downloadFile uses it to
        // place the temp file.
        if (CommonUtils.isImageUrl(alias)) {
            return getResCacheDir(context, mobile);
        } else if (CommonUtils.isVideoUrl(alias)) {
            return getVideoCacheDir(context, mobile);
        } else {
            return getFilesDir(context, mobile);
        }
    }

    /**
     * 在居中的段落标签后拼接文本
     */
    public static String wrapHtmlParagraph(String html, String title) {
        // Returns title alone when html is empty; otherwise the html centred in a paragraph,
        // followed by title.
        if (!TextUtils.isEmpty(html)) {
            return "<p style=\"text-align:center;\">" + html + "</p>" + title;
        } else {
            return title;
        }
    }

    /**
     * @param companyId 企业ID
     * @param objectId  菜单ID
     * @return 商品列表分享地址
     */
    public static String buildProductShareUrl(String companyId, String objectId, String sysUserOnlyId) {
        // Product-list link for a menu: encoded like the other share links, with type=0 and the
        // product page path.
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + objectId + "&sysUserOnlyId=" + sysUserOnlyId + "&type=0";
        return Constant.HTTP_SUNCODE + "/#/product?str=" + encodeShareParams(param);
    }

    /** 站内H5地址且未带用户参数时，追加用户信息 */
    public static String appendUserParams(String url, String newUserId, String userOnlyId, String companyOnlyId) {
        // Only URLs under the hash routes of HTTP_RENEW are changed, and only when none of the
        // three parameters is present, so a URL never gets them twice.
        if (!TextUtils.isEmpty(url) && url.startsWith(Constant.HTTP_RENEW + "/#/") &&
                !url.contains("sysUserOnlyId") && !url.contains("vipUserOnlyId") && !url.contains("companyOnlyId")) {
            // "?" starts a query when there is none yet, otherwise "&" appends to it: ".../#/page"
            // becomes ".../#/page?sysUserOnlyId=U&vipUserOnlyId=V&companyOnlyId=C".
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }
            url += "sysUserOnlyId=" + newUserId + "&vipUserOnlyId=" + userOnlyId + "&companyOnlyId=" + companyOnlyId;
        }
        return url;
    }

    /**
     * 带动画显示View
     *
     * @param showType   显示方式，1上->下；2左->右；3下->上；4右->左
     * @param topView    动画结束后显示的View
     * @param bottomView 当前要隐藏的View
     */
    public static void showWithAnimation(final int showType, final View topView, final View bottomView, final ViewGroup recyclerView) {
        // Mirror of hideWithAnimation with the views in opposite roles: bottomView is the open
        // button here, and a hidden open button means the list is already open, so nothing
        // happens.
        if (bottomView.getVisibility() == View.GONE) {
            //当前隐藏了，不需要再执行动画
            return;
        }
        // 隐藏
        bottomView.setVisibility(View.GONE);
        // Children hidden by hideWithAnimation are made visible before the container grows back.
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                recyclerView.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
        Animation animation = null;
        switch (showType) {
            case 1://上->下（顶部显示）
                // Height grows from 0 to 1 from the top edge. Each case uses the same edge as the
                // matching collapse, so the list unfolds from where it folded.
                animation = new ScaleAnimation(1, 1, 0, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
                break;
            case 2://左->右（左部显示）
                // Width grows from 0 to 1 from the right edge.
                animation = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
                break;
            case 3://下->上（底部显示）
                // Height grows from 0 to 1 from the bottom edge.
                animation = new ScaleAnimation(1, 1, 0, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
                break;
            case 4://右->左（右部显示）
                // Width grows from 0 to 1 from the left edge; the vertical pivot has no effect
                // because the height is not scaled.
                animation = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                break;
            default:
                break;
        }

        if (animation != null) {
            animation.setDuration(100);
            animation.setFillAfter(true); // 动画结束后不恢复
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The container and the close button become visible only once the expansion
                    // has finished.
                    recyclerView.setVisibility(View.VISIBLE);
                    topView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            recyclerView.startAnimation(animation);
        }

    }

    /**
     * 离线数据下按菜单类型打开对应页面
     */
    public static void openMenuTargetDefault(Activity context, Menu menu) {
        // Offline routing by menu.isData, using cached data. For data menus (1 and 6) with exactly
        // one cached item, a product (types 1 to 3) opens its detail and a document (types 4 to
        // 10) opens when it is cached; every other data case opens the search list.
        if (menu != null) {
            if (menu.isData == 1 || menu.isData == 6) {
                AppCacheDataManager productDataCache = AppCacheDataManager.getInstance();
                List<ProductData> reads = productDataCache.getMenu2DataByOnlyId(menu.onlyId, false);
                if (reads != null && reads.size() > 0) {
                    if (reads.size() == 1) {
                        // 只有一条数据时直接打开详情
                        ProductData data = reads.get(0);
                        if (data != null) {
                            // 商品
                            if (data.type >= 1 && data.type <= 3) {
                                ProductDetailActivity.startFromMenu(context, 0, Collections.singletonList(data), menu.onlyId, null);
                                return;
                            } else if (data.type >= 4 && data.type <= 10) {
                                // 文档详情
                                ContentDocumentDetail contentDocument = AppCacheDataManager.getInstance().getDocumentByOnlyId(data.objectOnlyId, false);
                                if (contentDocument != null) {
                                    openDocument(context, contentDocument);
                                    return;
                                }
                            }
                        }
                    }
                    ProductSearchListActivity.start(context, menu.onlyId, menu.companyOnlyId, menu.type);
                } else {
                    // With no cached items the list still opens when the cache holds no menu data
                    // at all, or when the menu belongs to the current company and the user may add
                    // products. Otherwise a toast is shown.
                    if (productDataCache.menu2DataIsNull() || (AppCacheManager.getInstance().getCompanyId().equals(menu.companyOnlyId) && PermissManager.getInstance().isAddProduct())) {
                        ProductSearchListActivity.start(context, menu.onlyId, menu.companyOnlyId, menu.type);
                    } else {
                        ToastUtils.showToast("");
                    }
                }
            } else if (menu.isData == 3) {//平台商
                PlatformActivity.start(context);
            } else if (menu.isData == 4) {//品牌商
                BrandActivity.start(context);
            } else if (menu.isData == 5) {//品牌公司
                ActivityNavigator.startActivity(context, BrandCompanyActivity.class);
            } else if (menu.isData == 7) {
                WaterMarkAttr waterMarkAttr = menu.getWaterMarkAttr();
                if (waterMarkAttr != null) {
                    openMenuPage(context, menu, waterMarkAttr.getUserCenter());
                }
            } else if (menu.isData == 8) {//自定义页面
                openWaterMarkPage(context, menu);
            } else if ((menu.children != null && menu.children.size() > 0)) {
                // A menu with children opens a submenu screen, or the grouped product list for
                // layout 200. A menu without children and with no handled isData shows a toast.
                if (menu.layoutType == 200) {
                    MenuProductListActivity.startWithMenus(context, menu.children);
                } else {
                    MenuActivity.start(context, menu.layoutType, menu.onlyId, menu.children);
                }
            } else {
                ToastUtils.showToast("");
            }
        }
    }

    /** 打开下载完成的文件 */
    private static void openFileWithActivity(Activity context, String imagePath) {
        // An empty path means the download failed.
        if (!TextUtils.isEmpty(imagePath)) {
            CommonUtils.openFile(context, imagePath);
        } else {
            ToastUtils.showToast("");
        }
    }

    /**
     * 菜单类型展示
     */
    private static void showMenuStyleTwo(Activity context, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // Style two: overlapping cards in a horizontal list that takes half the screen height on
        // tablets and 70 % on phones.
        HorizontalBaseBinding binding = MainViews.inflateHorizontalMenu(context, parent);
        // The height percentage is applied through a ConstraintSet cloned from the inflated root,
        // so the layout's other constraints are kept.
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout root = (ConstraintLayout) binding.getRoot();
        constraintSet.clone(root);
        if (DeviceUtils.isPad(context)) {
            constraintSet.constrainPercentHeight(binding.rvHorizontal.getId(), 0.5f);
        } else {
            constraintSet.constrainPercentHeight(binding.rvHorizontal.getId(), 0.7f);
        }
        constraintSet.applyTo(root);
        // More than three items make the list span the full width so it can scroll.
        if (childList.size() > 3) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rvHorizontal.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvHorizontal.setLayoutParams(params);
        }
        bindMenuAdapter(context, binding.rvHorizontal, new OverlapMenuAdapter(childList), BaseQuickAdapter.AnimationType.AlphaIn, isOnline, isMenuProduct);
    }

    /**
     * 首页导航列表项点击
     */
    private static void onNavItemClick(ICustomClickListener callback, CustomNavigationAdapter adapter, BaseQuickAdapter<?, ?> bq, View view, int position) {
        if (callback != null) {
            callback.onClick(adapter.getData().get(position));
        }
    }

    /**
     * Click on a video module; passes the whole config to the callback.
     */
    private static void onConfigClick(ICustomClickListener callback, final ConfigData configData, View v) {
        if (callback != null) {
            callback.onClick(configData);
        }
    }

    /**
     * Close-button click; performs the same collapse as toggleShrink.
     */
    private static void toggleShrinkAlt(ConfigData configData, MaterialCardView closedView, MaterialCardView openView, ViewGroup navigationList, View v) {
        hideWithAnimation(configData.getShrinkDirection(), closedView, openView, navigationList);
    }

    /**
     * Lists, for each common product, its uncached main and thumbnail images (with the main
     * watermark) and its property images (without one). allCommonImagesValid checks the same
     * fields.
     */
    public static void collectCommonUrls(String companyId, List<String> imagesUrl, Collection<ProductCommonDetail> c) {
        if (c != null && c.size() > 0) {
            for (ProductCommonDetail data : c) {
                addUrls(companyId, imagesUrl,
                        appendWaterMarkWithName(data.defaultImage, data.isMainWater(), data.getWaterMarkImage()),
                        appendWaterMarkWithName(data.thumbnailImage, data.isMainWater(), data.getWaterMarkImage()));
                if (data.productAndProertyList != null && data.productAndProertyList.size() > 0) {
                    for (ProductAndProerty pap : data.productAndProertyList) {
                        addUrls(companyId, imagesUrl, pap.defaultImage, pap.thumbnailImage);
                    }
                }
            }
        }
    }

    /**
     * Equal only to the empty string; null gives false.
     */
    public static boolean isEmptyString(String type) {
        return "".equals(type);
    }

    /**
     * Returns false at the first uncached image, checking what collectCommonUrls lists.
     */
    public static boolean allCommonImagesValid(String companyId, Collection<ProductCommonDetail> c) {
        if (c != null && c.size() > 0) {
            for (ProductCommonDetail data : c) {
                if (!allImagesValid(companyId, data.isMainWater(), data.getWaterMarkImage(),
                        data.defaultImage, data.thumbnailImage)) {
                    return false;
                }
                if (data.productAndProertyList != null && data.productAndProertyList.size() > 0) {
                    for (ProductAndProerty pap : data.productAndProertyList) {
                        if (!allUrlsValid(companyId, pap.defaultImage, pap.thumbnailImage)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Lowest price first, with the smaller id first on equal prices.
     */
    private static int compareProductsByPriceAsc(ProductData a, ProductData b) {
        if (Objects.equals(a.productPrice, b.productPrice)) {
            return a.id - b.id;
        }
        return Double.compare(a.productPrice, b.productPrice);
    }

    /**
     * Higher priority first; used for the tags of common products.
     */
    private static int compareTagsPriorityAsc(ProductTag a, ProductTag b) {
        return b.priority - a.priority;
    }

    public static Animation createHideAnimation() {
        // Slides a view down over 300 ms, from its place to one parent height below, the reverse
        // of createShowAnimation.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1);
        translateAnimation.setDuration(300);
        return translateAnimation;
    }

    /**
     * Reads the record that saveOfflineData wrote, or null when nothing was saved or it does not
     * parse.
     */
    public static OfflineDataInfo readOfflineInfo(String name, String mobile) {
        return JsonUtils.parseJson(MmkvUtils.getStringInGroup(name, mobile, "offline_data_info"), OfflineDataInfo.class);
    }

    /**
     * 获取外部存储资源目录（图片用）
     *
     * @param mobile 公司ID
     */
    public static File getResCacheDir(Context context, String mobile) {
        // Images are cached in "<company>/res" under the app's external files folder.
        return getFileInDir(context, mobile, "res");
    }

    /**
     * 获取资源目录中缓存文件的完整路径
     *
     * @param mobile 公司ID
     */
    public static String getCachedFilePath(Context context, String mobile, String fileName) {
        // Always points into the res folder whatever the file type, unlike getCachedFile.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        } else {
            return new File(getResCacheDir(context, mobile), buildCacheFileName(fileName)).getAbsolutePath();
        }
    }

    /**
     * 转换为完整地址：去掉 local: 前缀，相对路径补全域名
     */
    /** Host of relative file paths; the setting lorranex.image (read once) points it at another server. */
    private static final String MEDIA_HOST = System.getProperty("lorranex.image", "http://oss.media-store.example");

    /**
     * Null, empty and http(s) URLs are returned unchanged; the "http" prefix test also covers
     * "https".
     */
    public static String toAbsoluteUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("https")) {
            // "local:" marks a local path, which is returned without the marker and without a
            // host.
            if (url.startsWith("local:")) {
                url = url.substring("local:".length());
            } else {
                // Other relative paths get MEDIA_HOST in front, with a slash added if needed:
                // "img/a.jpg" becomes MEDIA_HOST + "/img/a.jpg".
                if (url.startsWith("/")) {
                    url = MEDIA_HOST + url;
                } else {
                    url = MEDIA_HOST + "/" + url;
                }
            }
        }
        return url;
    }

    /**
     * @param companyId 企业ID
     * @param objectId  商品ID
     * @return 商品详情分享地址
     */
    public static String buildProductInfoUrl(String companyId, String objectId, String sysUserOnlyId) {
        // Product detail link, with type=1.
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + objectId + "&sysUserOnlyId=" + sysUserOnlyId + "&type=1";
        return Constant.HTTP_SUNCODE + "/#/productInfo?str=" + encodeShareParams(param);
    }

    private static void showMenuGrid(Activity context, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // The grid style uses five columns and pads short lists with null cells so the menus sit
        // centred: one item lands in the third cell, two items in cells 2 and 4, three items in
        // cells 2 to 4.
        VerticalListBaseBinding binding = MainViews.inflateGridMenu(context, parent);
        // 设置参数
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        List<Menu> list = new ArrayList<>();
        if (childList.size() == 1) {
            list.add(null);
            list.add(null);
            list.addAll(childList);
        } else if (childList.size() == 2) {
            list.add(null);
            list.add(childList.get(0));
            list.add(null);
            list.add(childList.get(1));
        } else if (childList.size() == 3) {
            list.add(null);
            list.addAll(childList);
        } else {
            // Exactly four items switch to four columns. With four or more items the list fills
            // the full width without padding.
            if (childList.size() == 4) {
                layoutManager = new GridLayoutManager(context, 4);
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rvVertical.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvVertical.setLayoutParams(params);
            list.addAll(childList);
        }
        binding.rvVertical.setLayoutManager(layoutManager);
        bindMenuAdapter(context, binding.rvVertical, new MultiLayoutMenuAdapter(list), BaseQuickAdapter.AnimationType.ScaleIn, isOnline, isMenuProduct);
    }

    /**
     * Lists, for each solution, its uncached main and thumbnail images with the main watermark,
     * gallery images with the details watermark, and related product and document covers without
     * one. allSolutionImagesValid checks the same fields.
     */
    public static void collectSolutionUrls(String companyId, List<String> imagesUrl, Collection<ProductSolutionDetail> c) {
        if (c != null && c.size() > 0) {
            for (ProductSolutionDetail data : c) {
                addUrls(companyId, imagesUrl,
                        appendWaterMarkWithName(data.defaultImage, data.isMainWater(), data.getWaterMarkImage()),
                        appendWaterMarkWithName(data.thumbnailImage, data.isMainWater(), data.getWaterMarkImage()));
                ProductImageList imageList = data.productImageList;
                if (imageList != null) {
                    if (imageList.productImageItems != null && imageList.productImageItems.size() > 0) {
                        for (String url : imageList.productImageItems) {
                            addUrlIfNew(companyId, imagesUrl, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()));
                        }
                    }
                }
                if (data.productSolutionRelationList != null && data.productSolutionRelationList.size() > 0) {
                    for (ProductSolutionRelation prs : data.productSolutionRelationList) {
                        addUrlIfNew(companyId, imagesUrl, prs.defaultImage);
                    }
                }
                if (data.productDocumentRelationList != null && data.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation pdr : data.productDocumentRelationList) {
                        addUrlIfNew(companyId, imagesUrl, pdr.frontCoverUrl);
                    }
                }
            }
        }
    }

    /**
     * 分享菜单，菜单为空时返回 false
     */
    public static boolean openMenuIfReady(Activity context, Menu menu) {
        // Shares a non-null menu and reports the long press as handled; a null menu returns false.
        if (menu != null) {
            shareMenu(context, menu);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Long press on a marquee text module; always consumed.
     */
    private static boolean onConfigLongClickAlt(ICustomClickListener callback, ConfigData configData, View v) {
        if (callback != null) {
            callback.onLongClick(configData);
        }
        return true;
    }

    /**
     * Returns false at the first uncached image, checking what collectSolutionUrls lists.
     */
    public static boolean allSolutionImagesValid(String companyId, Collection<ProductSolutionDetail> c) {
        if (c != null && c.size() > 0) {
            for (ProductSolutionDetail data : c) {
                if (!allImagesValid(companyId, data.isMainWater(), data.getWaterMarkImage(),
                        data.defaultImage, data.thumbnailImage)) {
                    return false;
                }
                ProductImageList imageList = data.productImageList;
                if (imageList != null) {
                    if (imageList.productImageItems != null && imageList.productImageItems.size() > 0) {
                        for (String url : imageList.productImageItems) {
                            if (!canLoadUrl(companyId, appendWaterMarkWithName(url, data.isDetailsWater(), data.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                }
                if (data.productSolutionRelationList != null && data.productSolutionRelationList.size() > 0) {
                    for (ProductSolutionRelation prs : data.productSolutionRelationList) {
                        if (!canLoadUrl(companyId, prs.defaultImage)) {
                            return false;
                        }
                    }
                }
                if (data.productDocumentRelationList != null && data.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation pdr : data.productDocumentRelationList) {
                        if (!canLoadUrl(companyId, pdr.frontCoverUrl)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Newest first by inDateFormat, with no tie-break; used for items with images in layout 2.
     */
    private static int compareProductsByDateDescAlt(ProductData a, ProductData b) {
        return b.inDateFormat.compareTo(a.inDateFormat);
    }

    /**
     * Highest price first, with the larger id first on ties; used for priced product items with
     * images.
     */
    private static int compareProductsPriceDescAlt(ProductData a, ProductData b) {
        if (Objects.equals(a.productPrice, b.productPrice)) {
            return b.id - a.id;
        }
        return Double.compare(b.productPrice, a.productPrice);
    }

    /**
     * Lowest price first, with the smaller id first on ties.
     */
    private static int compareProductsPriceAscAlt(ProductData a, ProductData b) {
        if (Objects.equals(a.productPrice, b.productPrice)) {
            return a.id - b.id;
        }
        return Double.compare(a.productPrice, b.productPrice);
    }

    /**
     * 获取外部存储视频目录（视频用）
     *
     * @param mobile 公司ID
     */
    public static File getVideoCacheDir(Context context, String mobile) {
        // Videos are cached in "<company>/video".
        return getFileInDir(context, mobile, "video");
    }

    /** 根据原图地址构建缩略图地址，宽度为屏幕宽度的 1/3 */
    public static String getThumbnailUrl(String imageUrl) {
        // Example: a 1080 px wide screen asks for width 360.
        return buildResizedImageUrl(imageUrl, CommonUtils.getScreenWidth() / 3);
    }

    public static File getCachedFileOrDownload(Context context, String mobile, String url) {
        // Goes straight to downloadFile with no cache name, so the file is stored under the name
        // derived from url. No existing copy is looked for first.
        return downloadFile(context, mobile, url, null);
    }

    /**
     * Common product detail link: same page path as the product detail link, with type=2.
     */
    public static String buildProductInfoUrlType2(String companyId, String objectId, String sysUserOnlyId) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + objectId + "&sysUserOnlyId=" + sysUserOnlyId + "&type=2";
        return Constant.HTTP_SUNCODE + "/#/productInfo?str=" + encodeShareParams(param);
    }

    public static void postMainTask() {
        // Runs the splash redirect on the main thread, so this can be called from any thread.
        new Handler(Looper.getMainLooper()).post(AppHelper::showCurrentActivityDialog);
    }

    public static void openWaterMarkPage(Activity context, Menu menu) {
        if (menu != null) {
            // The custom page ID comes from the menu's watermark attributes. A missing attribute,
            // an empty ID or an unknown page opens nothing.
            WaterMarkAttr waterMarkAttr = menu.getWaterMarkAttr();
            if (waterMarkAttr != null) {
                String pageId = waterMarkAttr.getMenuPage();
                if (!TextUtils.isEmpty(pageId)) {
                    CustomPageData pageData = LiveDataManager.getInstance().getPageByOnlyId(pageId);
                    if (pageData != null) {
                        // The page is passed whole as the "data" extra, so CustomPageData must be
                        // Serializable.
                        Intent intent = new Intent(context, CustomPageActivity.class);
                        intent.putExtra("data", (Serializable) pageData);
                        ActivityNavigator.startActivity(context, intent);
                    }
                }
            }
        }
    }

    /**
     * 菜单类型展示
     */
    private static void showMenuStyleFour(Activity context, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // Style four: horizontal cards, each the screen width divided by 4.5 on tablets and by 3.5
        // on phones, for example 1400 / 3.5 = 400 px. More than three items stretch the list to
        // full width.
        HorizontalBaseBinding binding = MainViews.inflateHorizontalMenu(context, parent);
        // 计算item宽度
        int itemWidth = (int) (CommonUtils.getScreenWidth() / (DeviceUtils.isPad(context) ? 4.5 : 3.5));
        if (childList.size() > 3) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rvHorizontal.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvHorizontal.setLayoutParams(params);
        }
        bindMenuAdapter(context, binding.rvHorizontal, new CardMenuAdapter(context, childList, itemWidth), BaseQuickAdapter.AnimationType.ScaleIn, isOnline, isMenuProduct);
    }

    /**
     * Click on a marquee text module; passes the config to the callback.
     */
    private static void onConfigClickAlt(ICustomClickListener callback, final ConfigData configData, View v) {
        if (callback != null) {
            callback.onClick(configData);
        }
    }

    public static void clearOfflineCache(String name, String mobile) {
        // Removes the stored offline record, its info record and every page key of the four kinds,
        // including pages beyond the last saved count.
        MmkvUtils.removeInGroup(name, mobile, "downLoadData");
        MmkvUtils.removeInGroup(name, mobile, "offline_data_info");
        // 按前缀清除分页保存的数据
        MmkvUtils.removeByPrefix(name, mobile, "offline_data_product_");
        MmkvUtils.removeByPrefix(name, mobile, "offline_data_common_");
        MmkvUtils.removeByPrefix(name, mobile, "offline_data_solution_");
        MmkvUtils.removeByPrefix(name, mobile, "offline_data_document_");
    }

    /**
     * Lists each document's uncached cover and photos, with the global watermark when isWaterMark
     * is set. For PDF, video and other files (content types 5, 6 and 9) the content file itself is
     * listed too.
     */
    public static void collectDocumentUrls(String companyId, List<String> imagesUrl, Collection<ContentDocumentDetail> c) {
        if (c != null && c.size() > 0) {
            for (ContentDocumentDetail data : c) {
                addUrlIfNew(companyId, imagesUrl, appendWaterMark(data.frontCoverUrl, data.isWaterMark));
                if (data.photoList != null && data.photoList.size() > 0) {
                    for (Photo photo : data.photoList) {
                        addUrlIfNew(companyId, imagesUrl, appendWaterMark(photo.logoPhotoUrl, data.isWaterMark));
                    }
                }
                // pdf文件，视频文件，其它文件
                if (data.contentType == 5 || data.contentType == 6 || data.contentType == 9) {
                    addUrlIfNew(companyId, imagesUrl, appendWaterMark(data.content, data.isWaterMark));
                }
            }
        }
    }

    /**
     * Returns false at the first uncached file, checking what collectDocumentUrls lists.
     */
    public static boolean allDocumentImagesValid(String companyId, Collection<ContentDocumentDetail> c) {
        if (c != null && c.size() > 0) {
            for (ContentDocumentDetail data : c) {
                if (!canLoadUrl(companyId, appendWaterMark(data.frontCoverUrl, data.isWaterMark))) {
                    return false;
                }
                if (data.photoList != null && data.photoList.size() > 0) {
                    for (Photo photo : data.photoList) {
                        if (!canLoadUrl(companyId, appendWaterMark(photo.logoPhotoUrl, data.isWaterMark))) {
                            return false;
                        }
                    }
                }
                // pdf文件，视频文件，其它文件
                if (data.contentType == 5 || data.contentType == 6 || data.contentType == 9) {
                    if (!canLoadUrl(companyId, appendWaterMark(data.content, data.isWaterMark))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Ascending type; used for items without images in layout 3.
     */
    private static int compareProductsByType(ProductData a, ProductData b) {
        return a.type - b.type;
    }

    /**
     * All other files are cached in "<company>/files".
     */
    public static File getFilesDir(Context context,String mobile) {
        return getFileInDir(context, mobile, "files");
    }

    private static File getFileInDir(Context context, String mobile, String type) {
        // The folder is "<company>/<type>" under the app's external files folder.
        String dirName = mobile + File.separator + type;
        File[] dirs = ContextCompat.getExternalFilesDirs(context, dirName);
        // The first returned folder is the one on primary external storage.
        if (dirs.length > 0) {
            return dirs[0];
        } else {
            return context.getExternalFilesDir(dirName);
        }
    }

    /**
     * 下载到内部缓存目录
     */
    public static File downloadToCache(String url) {
        // Downloads into the internal cache folder from CommonUtils.getCacheDir, with 30 s
        // timeouts, through a temp file that is renamed once complete. Returns null for a non-200
        // response, an error or a failed rename.
        Logger.log("" + url);
        String fileName = buildCacheFileName(url);
        File tempFile = new File(CommonUtils.getCacheDir(), fileName + ".temp");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        InputStream fis = null;
        FileOutputStream fos = null;
        try {
            // 获取要下载的文件的URL
            URL fileUrl = new URL(toAbsoluteUrl(url));

            // 连接网络
            HttpURLConnection connection = (HttpURLConnection) fileUrl.openConnection();
            // 设置连接方式
            connection.setRequestMethod("GET");
            // 设置连接超时时间
            connection.setConnectTimeout(30 * 1000);
            // 设置读取数据超时时间
            connection.setReadTimeout(30 * 1000);
            // 获取连接返回状态，返回 200 说明连接成功
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                fis = connection.getInputStream();
            } else {
                // Returning inside try still runs the finally block.
                return null;
            }
            //创建一个缓冲区
            byte[] buffer = new byte[4096];
            fos = new FileOutputStream(tempFile);
            //每次循环时读取到的大小
            int len;
            //开始读取
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();

            File cacheFile = new File(CommonUtils.getCacheDir(), fileName);
            // The temp file is renamed only after everything has been written and flushed, so an
            // interrupted download never leaves a file under the final name.
            if (tempFile.renameTo(cacheFile)) {
                Logger.log("" + cacheFile.getAbsolutePath());
                return cacheFile;
            } else {
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        } catch (Exception e) {
            Logger.log("" + e.getMessage());
            e.printStackTrace();
            if (tempFile.exists()) {
                tempFile.delete();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 构建订单地址
     *
     * @param companyId 企业ID
     * @param userId    对象ID
     * @return
     */
    public static String buildOrderUrl(String companyId, String userId, String sysUserOnlyId) {
        // Order link: encoded like the share links but with no type parameter, and with the user
        // ID placed in objectOnlyId.
        String target = "companyOnlyId=" + companyId + "&objectOnlyId=" + userId + "&sysUserOnlyId=" + sysUserOnlyId;
        return Constant.HTTP_SUNCODE + "/#/order?str=" + encodeShareParams(target);
    }

    /**
     * 当前页面不是登录页或启动页时回到启动页
     */
    private static void showCurrentActivityDialog() {
        // Sends the current activity back to the splash screen unless it is finishing, the app is
        // marked as killed, or it is already the login or splash screen. Activities that are not a
        // BaseActivity are left alone.
        Activity rt = ActivityNavigator.getInstance().getCurrentActivity();
        if (rt != null && !rt.isFinishing() && !AppStateManager.getInstance().isKill()) {
            if (rt instanceof BaseActivity && !(rt instanceof LoginActivity) && !(rt instanceof SplashActivity)) {
                BaseActivity activity = (BaseActivity) rt;
                activity.goSplash();
            }
        }
    }

    /**
     * 根据类型跳转
     */
    public static void openMenuByType(Activity context, Menu currentMenu) {
        // Routes by the menu's own isData: 0 opens the offline submenu with its children and 2 the
        // online menu screen. 3 to 5, 7 and 8 behave as in openMenuTarget, and any other value
        // shows a toast containing the number.
        if (currentMenu == null) {
            return;
        }
        if (currentMenu.isData == 0) {
            MenuActivity.start(context, currentMenu.layoutType, currentMenu.onlyId, currentMenu.children);
        } else if (currentMenu.isData == 2) {
            MenuOnLineActivity.start(context, currentMenu.layoutType, currentMenu.onlyId, currentMenu.companyOnlyId, true);
        } else if (currentMenu.isData == 3) {//平台商
            PlatformActivity.start(context);
        } else if (currentMenu.isData == 4) {//品牌商
            BrandActivity.start(context);
        } else if (currentMenu.isData == 5) {//品牌公司
            ActivityNavigator.startActivity(context, BrandCompanyActivity.class);
        } else if (currentMenu.isData == 7) {
            WaterMarkAttr waterMarkAttr = currentMenu.getWaterMarkAttr();
            if (waterMarkAttr != null) {
                openMenuPage(context, currentMenu, waterMarkAttr.getUserCenter());
            }
        } else if (currentMenu.isData == 8) {//自定义页面
            openWaterMarkPage(context, currentMenu);
        } else {
            ToastUtils.showToast("" + currentMenu.isData + "");
        }
    }

    /**
     * 菜单类型展示
     */
    private static void showMenuStyleThree(Activity context, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // Style three: a grid with titles under the icons. One item uses five columns with two
        // leading null cells (item in cell 3), two items use four columns with one (cells 2 and
        // 3), three items five columns with one (cells 2 to 4), and more items four columns
        // without padding.
        VerticalListBaseBinding binding = MainViews.inflateGridMenu(context, parent);
        // 设置参数
        GridLayoutManager layoutManager;
        List<Menu> list = new ArrayList<>();
        if (childList.size() == 1) {
            layoutManager = new GridLayoutManager(context, 5);
            list.add(null);
            list.add(null);
        } else if (childList.size() == 2) {
            layoutManager = new GridLayoutManager(context, 4);
            list.add(null);
        } else if (childList.size() == 3) {
            layoutManager = new GridLayoutManager(context, 5);
            list.add(null);
        } else {
            layoutManager = new GridLayoutManager(context, 4);
        }
        list.addAll(childList);
        binding.rvVertical.setLayoutManager(layoutManager);
        // The adapter is built over the list that contains nulls and is cast to the generic type
        // that bindMenuAdapter expects.
        BaseAdapter<? extends Menu, ? extends BaseViewHolder> adapter = new UpDownTitleMenuAdapter(list);
        bindMenuAdapter(context, binding.rvVertical, (BaseAdapter<Menu, BaseViewHolder>) adapter, BaseQuickAdapter.AnimationType.AlphaIn, isOnline, isMenuProduct);
    }

    /**
     * Long press on an image module; always consumed.
     */
    private static boolean onConfigLongClickThird(ICustomClickListener callback, ConfigData configData, View v) {
        if (callback != null) {
            callback.onLongClick(configData);
        }
        return true;
    }

    /**
     * Ascending type; used before items with images are split in layout 3.
     */
    private static int compareProductsByTypeAsc(ProductData a, ProductData b) {
        return a.type - b.type;
    }

    /**
     * 获取账号昵称
     */
    public static String getAccountNickName(String name, String mobile, String sysUserName) {
        // Returns the nickname stored for this account, or sysUserName when none was saved.
        return MmkvUtils.getStringInGroupWithDefault(name, mobile, "account_nick_name", sysUserName);
    }

    public static void initShareStorage(Context context, String deviceId) {
        // Writes the ID to external storage (when permitted) and to the cache folder, the two
        // places initCachePath reads from.
        saveToExternalStorage(context, deviceId);
        File cache = context.getCacheDir();
        saveDeviceId(context, cache, deviceId);
    }

    private static void showMenuStyleFive(Activity context, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // Style five: same padding and column rules as style three, but four or more items also
        // stretch the list to full width.
        VerticalListBaseBinding binding = MainViews.inflateGridMenu(context, parent);
        List<Menu> list = new ArrayList<>();
        GridLayoutManager layoutManager;
        if (childList.size() == 1) {
            layoutManager = new GridLayoutManager(context, 5);
            list.add(null);
            list.add(null);
        } else if (childList.size() == 2) {
            layoutManager = new GridLayoutManager(context, 4);
            list.add(null);
        } else if (childList.size() == 3) {
            layoutManager = new GridLayoutManager(context, 5);
            list.add(null);
        } else {
            layoutManager = new GridLayoutManager(context, 4);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rvVertical.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvVertical.setLayoutParams(params);
        }
        list.addAll(childList);
        binding.rvVertical.setLayoutManager(layoutManager);
        BaseAdapter<? extends Menu, ? extends BaseViewHolder> adapter = new UpDownCenterTitleMenuAdapter(list);
        bindMenuAdapter(context, binding.rvVertical, (BaseAdapter<Menu, BaseViewHolder>) adapter, BaseQuickAdapter.AnimationType.ScaleIn, isOnline, isMenuProduct);
    }

    /**
     * Click on an image module; passes the config to the callback.
     */
    private static void onConfigClickThird(ICustomClickListener callback, final ConfigData configData, View v) {
        if (callback != null) {
            callback.onClick(configData);
        }
    }

    /**
     * 检查地址在菜单、商品或文件数据中的状态
     */
    public static boolean isCachedResource(String url) {
        // True as soon as the menu, mapping-data or all-data check of AppCacheDataManager returns
        // true; the remaining checks are then skipped.
        return AppCacheDataManager.getInstance().checkMenuExistNotDownUrl(url) || AppCacheDataManager.getInstance().checkMappingDataExistNotDownUrl(url) || AppCacheDataManager.getInstance().checkAllDataExistNotDownUrl(url);
    }

    /**
     * Newest first, with no tie-break; used for items without images in layout 2.
     */
    private static int compareProductsByDateDesc(ProductData a, ProductData b) {
        return b.inDateFormat.compareTo(a.inDateFormat);
    }

    /**
     * 收集菜单、商品、方案的图片地址
     */
    public static List<String> collectCachedUrls(String companyId) {
        // Collects from menus, mapping data and all data, in that order, into one new list.
        ArrayList<String> list = new ArrayList<>();
        AppCacheDataManager.getInstance().addMenuNotDownUrl(companyId, list);
        AppCacheDataManager.getInstance().addMappingDataNotDownUrl(companyId, list);
        AppCacheDataManager.getInstance().addAllDataNotDownUrl(companyId, list);
        return list;
    }

    /**
     * 菜单类型展示
     */
    private static void showMenuStyleSix(Activity context, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // Style six: same card widths and full-width rule as style four, using cards without
        // titles.
        HorizontalBaseBinding binding = MainViews.inflateHorizontalMenu(context, parent);
        // 计算item宽度
        int itemWidth = (int) (CommonUtils.getScreenWidth() / (DeviceUtils.isPad(context) ? 4.5 : 3.5));
        if (childList.size() > 3) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rvHorizontal.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvHorizontal.setLayoutParams(params);
        }
        // 设置参数
        bindMenuAdapter(context, binding.rvHorizontal,
                new CardNoTitleMenuAdapter(childList, itemWidth), BaseQuickAdapter.AnimationType.ScaleIn, isOnline, isMenuProduct);
    }

    /**
     * 保存设备标识到sd卡
     */
    private static void saveToExternalStorage(Context context, String shareStoreage) {
        // Writing needs the write permission and mounted storage; otherwise nothing is stored and
        // no error is reported.
        boolean isReadWrite = CommonUtils.hasPermissions(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        if (isReadWrite && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 获得存储卡的路径
            File file = Environment.getExternalStorageDirectory();
            saveDeviceId(context, file, shareStoreage);
        }
    }

    public static String wrapHtmlPage(String htmlTxt) {
        // Wraps an HTML fragment in a page with a 26 px body font and images no wider than the
        // page.
        return "<html><head><style type=\"text/css\">body {font-size:26px;}img {max-width:100%}</style></head><body>"
                + htmlTxt + "</body></html>";
    }

    /**
     * 菜单类型展示
     */
    private static void showMenuStyleSeven(Activity context, List<Menu> childList, ViewGroup parent, boolean isOnline, boolean isMenuProduct) {
        // Style seven: the padding and column rules of style five, with an adapter that shows no
        // titles.
        VerticalListBaseBinding binding = MainViews.inflateGridMenu(context, parent);
        // 设置参数
        GridLayoutManager layoutManager;
        List<Menu> list = new ArrayList<>();
        if (childList.size() == 1) {
            layoutManager = new GridLayoutManager(context, 5);
            list.add(null);
            list.add(null);
        } else if (childList.size() == 2) {
            layoutManager = new GridLayoutManager(context, 4);
            list.add(null);
        } else if (childList.size() == 3) {
            layoutManager = new GridLayoutManager(context, 5);
            list.add(null);
        } else {
            layoutManager = new GridLayoutManager(context, 4);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rvVertical.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvVertical.setLayoutParams(params);
        }
        list.addAll(childList);
        binding.rvVertical.setLayoutManager(layoutManager);
        BaseAdapter<? extends Menu, ? extends BaseViewHolder> adapter = new UpDownNoTitleMenuAdapter(list);
        bindMenuAdapter(context, binding.rvVertical, (BaseAdapter<Menu, BaseViewHolder>) adapter, BaseQuickAdapter.AnimationType.ScaleIn, isOnline, isMenuProduct);
    }

    /**
     * 追加分享时间后进行base64编码，再做URL编码
     */
    public static String encodeShareParams(String target) {
        // A shareTime in seconds is added unless one is already present, so encoding the same
        // parameters twice adds it only once. Example: "a=1" at second 1234 becomes
        // "a=1&shareTime=1234" before encoding.
        if (!TextUtils.isEmpty(target) && !target.contains("&shareTime=")) {
            target += "&shareTime=" + System.currentTimeMillis() / 1000;
        }
        // NO_WRAP keeps the Base64 on one line; URL encoding then escapes "+", "/" and "=" as %2B,
        // %2F and %3D.
        String encode = Base64.encodeToString(target.getBytes(), Base64.NO_WRAP);
        try {
            return URLEncoder.encode(encode, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the plain parameter string, including shareTime, is returned.
            return target;
        }
    }

    /**
     * Reverses encodeShareParams by URL-decoding and then Base64-decoding; the shareTime stays in
     * the result. Returns null on any failure.
     */
    public static String decodeShareParams(String auth) {
        try {
            String param = URLDecoder.decode(auth, "UTF-8");
            return new String(Base64.decode(param.getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the part before the first space, so "Red Blue" gives "Red". Null and empty input
     * come back unchanged.
     */
    public static String firstWord(String multi) {
        if (!TextUtils.isEmpty(multi)) {
            String[] str = multi.split(" ");
            if (str.length > 0) {
                multi = str[0];
            }
        }
        return multi;
    }

    public static String base64UrlEncode(String target) {
        // URL-safe Base64 without padding: "+" becomes "-", "/" becomes "_" and "=" is removed, so
        // "a" encodes to "YQ".
        return Base64.encodeToString(target.getBytes(), Base64.NO_WRAP).replace("+", "-").replace("/", "_").replace("=", "");
    }

    /**
     * 根据地址生成缓存文件名，带水印处理参数的地址会把处理参数计入文件名
     */
    public static String buildCacheFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Plain URLs, and URLs with a processing query but no watermark step, are cached under the
        // file name that CommonUtils.getFileName derives.
        String baseName = CommonUtils.getFileName(url);
        // A watermarked URL gets a hashed name built from the base name plus its processing query,
        // so different watermarks of one image never share a file.
        if (url.contains("?x-oss-process") && url.contains("/watermark,")) {
            String suffix = CommonUtils.getFileExtension(baseName);
            // Any resize step is left out of the name. When it comes before the watermark, only
            // the last path segment after it is kept; when it comes after, everything from
            // "/resize," on is dropped.
            int index = url.indexOf("/resize,");
            if (index > -1) {
                String prefix = url.substring(0, index);
                String tail = "";
                if (!prefix.contains("/watermark,")) {
                    String rest = url.substring(index + 1);
                    // Example: "p/a.jpg?x-oss-process=image/resize,w_300/watermark,t_1" keeps the
                    // prefix "p/a.jpg?x-oss-process=image" and the tail "/watermark,t_1", so the
                    // hashed query is the same as for the watermarked URL without a resize.
                    tail = rest.substring(rest.lastIndexOf("/"));
                }
                url = prefix + tail;
            }
            // The extension of the base name is kept after the hash, so the cached file still
            // shows its type.
            return CommonUtils.toHashName(baseName + url.substring(url.lastIndexOf("?"))) + "." + suffix;
        }
        return baseName;
    }
}
