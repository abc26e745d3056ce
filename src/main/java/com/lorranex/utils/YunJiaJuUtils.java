/*
 * Static helpers shared by the app's screens. They turn relative or watermarked image links into
 * full URLs and stable cache file names, and download files into per-company folders under
 * external app storage. They also work out which menu, product, solution and document images are
 * still missing from that cache, and send taps on menus and documents to the right screen in
 * online or offline mode. Menu layouts are built by choosing an adapter and grid shape from a
 * layout code. Custom pages place image, text, banner, video and navigation cards at percentage
 * positions of a 1024×768 design scaled to the screen width. Offline data is saved in numbered
 * JSON chunks, share links carry Base64 and URL-encoded query strings, and a lazily created static
 * Handler plus two string view tags link navigation collapse buttons to the helpers that open or
 * close every navigation.
 */
package com.lorranex.utils;

import android.Manifest;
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
import android.text.Html;
import android.text.Spanned;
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

import android.support.v4.app.databinding.FlowLayoutBaseBinding;
import android.support.v4.app.databinding.HorizontalBaseBinding;
import android.support.v4.app.databinding.HorizontalListBinding;
import android.support.v4.app.databinding.VerticalListBaseBinding;
import android.support.v4.app.helper.MainViews;
import android.support.v4.app.task2.ApkDownloadTask;
import android.support.v4.app.task2.FileDownloadTask;
import androidx.annotation.IntRange;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.lorranex.R;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.base.adapter.BaseAdapter;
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
import com.lorranex.common.model.MenuData;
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
import com.lorranex.common.utils.DeviceUtils;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.listener.ICustomClickListener;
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
import com.lorranex.ui.main.adapter.CustomNavigationAdapter;
import com.lorranex.ui.menu.MenuActivity;
import com.lorranex.ui.menu.adapter.CardMenuAdapter;
import com.lorranex.ui.menu.adapter.CardNoTitleMenuAdapter;
import com.lorranex.ui.menu.adapter.MultiLayoutMenuAdapter;
import com.lorranex.ui.menu.adapter.OverlapMenuAdapter;
import com.lorranex.ui.menu.adapter.SingleLayoutMenu3Adapter;
import com.lorranex.ui.menu.adapter.UpDownCenterTitleMenuAdapter;
import com.lorranex.ui.menu.adapter.UpDownNoTitleMenuAdapter;
import com.lorranex.ui.menu.adapter.UpDownTitleMenuAdapter;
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
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhy.view.flowlayout.FlowLayout;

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
import java.util.Set;

public class YunJiaJuUtils {

    /**
     * Tag set on the collapse button of a custom-page navigation. isShowNav and closeAllNav find
     * visible buttons by this tag, so no other child of the page layout may use the same string.
     */
    private static final String TAG_CLOSE = "close_nav";
    /**
     * Tag set on the expand button that stands in for a collapsed navigation. openAllNav clicks
     * each visible button carrying it.
     */
    private static final String TAG_OPEN = "open_nav";

    private static File fileCacheFile;
    private static File imageCacheFile;
    private static File videoCacheFile;

    /**
     * Created by the first auto-collapse request with the looper of the calling thread, then
     * reused for every later request. Delayed collapses therefore all run on the thread that made
     * the first request. Posts use the activity as their token.
     */
    private static Handler mHandler;

    /**
     * Drops every pending auto-collapse posted with this token (addShrinkView uses the activity).
     * Calling it when the screen goes away keeps a delayed collapse from touching views that are
     * gone. It does nothing before the first handler exists.
     */
    public static void removeCallbacksAndMessages(Object token) {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(token);
        }
    }

    /**
     * Shows the upgrade prompt. An empty memo falls back to a default text. A forced update turns
     * the dismiss button into one that finishes the activity instead of only closing the dialog.
     */
    public static void showUpdateDialog(Activity activity, UpdateInfo info) {
        DialogUtils.showCancelableDialog(activity, "检测到有更新版本",
                TextUtils.isEmpty(info.getMemo()) ? "功能优化" : info.getMemo(),
                info.isForce() ? "关闭应用" : "忽略", "立即升级", false,
                new MessageDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        if (info.isForce()) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void sure() {
                        // A link that CommonUtils.isApkUrl accepts is downloaded inside the app by
                        // ApkDownloadTask. Any other link is opened in the browser. Both cases use
                        // the same getAndriodAppFileName value.
                        if (CommonUtils.isApkUrl(info.getAndriodAppFileName())) {
                            //下载APK
                            new ApkDownloadTask(activity, info.getAndriodAppFileName()).execute();
                        } else {
                            //打开浏览器
                            CommonUtils.openBrowser(activity, info.getAndriodAppFileName());
                        }
                    }
                });
    }

    /**
     * Title text is wrapped in white and the value in grey. getDetailHtml puts them one after the
     * other in a single HTML fragment for Html.fromHtml.
     */
    private static final String TITLE_SPAN = "<span style=\"color:#ffffff;\">";
    private static final String CONTENT_SPAN = "</span><span style=\"color:#aaaaaa;\">";
    private static final String END_SPAN = "</span>";

    /**
     * For name "Size" and proper "2m" the result shows a white "Size" followed directly by a grey
     * "2m", with no separator added between them.
     */
    public static Spanned getDetailHtml(String name, String proper) {
        return Html.fromHtml(TITLE_SPAN + name + END_SPAN + CONTENT_SPAN + proper + END_SPAN);
    }

    /**
     * 是否是默认企业的key
     */
    public static boolean isGeneral(String companyId) {
        // Exact string comparison, so a null id, a different casing or extra whitespace all give
        // false.
        return "88888888-8888-8888-8888-8888888888888".equals(companyId);
    }

    /**
     * Prefix that marks an image path as already local. getImageUrl strips it and returns the rest
     * as is, without adding the image host.
     */
    public static final String LOCAL_IMAGE = "local:";

    /**
     * 读取本地默认配置信息
     */
    public static CompanyAppBaseConfig loadLocalConfig(Context context, int resource) {
        // Returns null when the context is null, the raw resource cannot be read, or the
        // properties lack a non-empty CompanyAppConfig entry. Otherwise the entry is parsed as
        // JSON into the config object.
        if (context != null) {
            Properties properties;
            try {
                properties = new Properties();
                //获取raw下的app配置
                InputStream is = context.getResources().openRawResource(resource);
                properties.load(is);
            } catch (Exception e) {
                // A failed load is signalled by nulling the object, so the parse step below is
                // skipped and null is returned.
                properties = null;
            }
            if (properties != null) {
                // The whole configuration sits as one JSON string under this single property key,
                // with an empty default when the key is absent.
                String companyAppConfig = properties.getProperty("CompanyAppConfig", "");
                if (!TextUtils.isEmpty(companyAppConfig)) {
                    return JsonUtils.parseJson(companyAppConfig, CompanyAppBaseConfig.class);
                }
            }
        }
        return null;
    }

    /**
     * 获取标签
     */
    public static String getTag(List<ProductTag> tagList) {
        // A null or empty tag list gives an empty string rather than null, so callers can display
        // the result directly.
        if (tagList == null || tagList.size() == 0) {
            return "";
        }
        StringBuilder tag = new StringBuilder();
        // Each name is followed by a slash; tags named A and B build "A/B/".
        for (ProductTag t : tagList) {
            tag.append(t.name).append("/");
        }
        // Cuts the trailing slash, turning "A/B/" into "A/B". The list is non-empty here, so the
        // builder holds at least one slash.
        return tag.substring(0, tag.length() - 1);
    }

    /**
     * 将本地图片链接转化网络链接
     */
    /** Host of relative image paths; the setting lorranex.image (read once) points it at another server. */
    private static final String IMAGE_HOST = System.getProperty("lorranex.image", "http://oss.images.example");

    /**
     * Null, empty and http(s) links are returned unchanged, and a "local:" link loses its prefix.
     * Any other relative path gets the image host, with a slash inserted only when missing:
     * "a/b.jpg" becomes host + "/a/b.jpg" and "/a.jpg" becomes host + "/a.jpg".
     */
    public static String getImageUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("https")) {
            if (url.startsWith(LOCAL_IMAGE)) {
                return url.substring(LOCAL_IMAGE.length());
            }
            if (url.startsWith("/")) {
                url = IMAGE_HOST + url;
            } else {
                url = IMAGE_HOST + "/" + url;
            }
        }
        return url;
    }

    /**
     * 获取指定宽度的图片
     */
    public static String getThumbnailUrl(String url, int width) {
        // Null or empty input comes back unchanged, without host or size.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // The link already carries an image-processing query, so the size must be merged into that
        // query rather than appended as a second one.
        if (url.contains("?x-oss-process=image")) {
            // A resize step is already present. Its width is kept, and the link is only made
            // absolute.
            if (url.contains("image/resize,")) {
                return YunJiaJuUtils.getImageUrl(url);
            } else {
                // Widths below 1 fall back to 1024, so width 0 gives "/resize,w_1024".
                String param = "/resize,w_"
                        + (width < 1 ? 1024 : width);
                // 20 is the length of "?x-oss-process=image", so the resize step is inserted right
                // after "image". For example, "a.jpg?x-oss-process=image/watermark,x" with width
                // 300 becomes "a.jpg?x-oss-process=image/resize,w_300/watermark,x".
                int resizePos = url.indexOf("?x-oss-process=image") + 20;
                return YunJiaJuUtils.getImageUrl(url.substring(0, resizePos) + param + url.substring(resizePos));
            }
        }
        // No processing query yet, so one is added to the absolute link. Width 300 appends
        // "?x-oss-process=image/resize,w_300", and width 0 appends w_1024.
        return YunJiaJuUtils.getImageUrl(url) + "?x-oss-process=image/resize,w_"
                + (width < 1 ? 1024 : width);
    }

    /**
     * 获取默认缩略图
     */
    public static String getThumbnailDefaultUrl(String url) {
        // Uses a third of the screen width as the thumbnail width; a 1080 px wide screen asks for
        // w_360.
        return getThumbnailUrl(url, CommonUtils.getScreenWidth() / 3);
    }

    /**
     * 读取assets本地json文件
     */
    public static String getAssetsJson(Context context, String path) {
        // Lines are joined without separators, so line breaks in the asset are lost. That is
        // harmless for JSON but changes text that depends on newlines.
        StringBuilder Result = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(path)));
            String line;
            while ((line = bf.readLine()) != null) {
                Result.append(line);
            }
        } catch (IOException e) {
            // A missing asset or read error is only printed. The text read up to that point,
            // possibly empty, is still returned.
            e.printStackTrace();
        }
        return Result.toString();
    }

    /**
     * 获取缓存文件
     */
    public static File getCacheFile(Context context, String companyId, String name) {
        // The folder follows the name's type: images go to "res", videos to "video" and everything
        // else to "files". The file name comes from formatFileName, so watermarked links resolve
        // to the same hashed name that download writes.
        if (CommonUtils.isImageUrl(name)) {
            return new File(getCacheImageFile(context, companyId), formatFileName(name));
        }
        if (CommonUtils.isVideoUrl(name)) {
            return new File(getCacheVideoFile(context, companyId), formatFileName(name));
        }
        return new File(getCacheFilesFile(context, companyId), formatFileName(name));
    }

    /**
     * 格式化文件名
     */
    public static String formatFileName(String url) {
        // A null or empty link gives an empty file name.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Plain links keep the name CommonUtils.getFileName extracts. Only links with both a
        // processing query and a watermark step are renamed below.
        String fileName = CommonUtils.getFileName(url);
        //是否是带水印的处理链接
        if (url.contains("?x-oss-process") && url.contains("/watermark,")) {
            //需对文件名重新处理
            String suffix = CommonUtils.getFileExtension(fileName);
            // Holds the processing steps that are kept once the resize step is removed.
            String param = "";
            // The resize step is removed so that one watermarked image, cached at different
            // widths, maps to a single file name.
            int resizePos = url.indexOf("/resize,");
            if (resizePos > -1) {
                String prefix = url.substring(0, resizePos);
                // When the watermark comes after the resize step, only the last slash-separated
                // step is kept. For "…?x-oss-process=image/resize,w_300/watermark,X" the prefix is
                // "…?x-oss-process=image" and param becomes "/watermark,X". When the watermark is
                // already in the prefix, everything from "/resize," onward is dropped.
                if (!prefix.contains("/watermark,")) {
                    //水印参数在缩放之后，取最后一段参数
                    String rest = url.substring(resizePos + 1);
                    param = rest.substring(rest.lastIndexOf("/"));
                }
                //去掉缩放尺寸
                url = prefix + param;
            }
            // The hashed text is the original file name plus the remaining query, such as
            // "a.jpg?x-oss-process=image/watermark,X". The same image with different watermarks
            // therefore gets different cache files.
            param = fileName + (url.substring(url.lastIndexOf("?")));
            param = CommonUtils.toHashName(param);
            // The result is the hash, a dot and the original extension, such as "<hash>.jpg".
            fileName = param + "." + suffix;
        }
        return fileName;
    }

    /**
     * 获取缓存文件夹
     */
    public static File getCacheFileDir(Context context, String companyId, String name) {
        // Same type rule as getCacheFile, but returns only the folder. download uses it to place
        // its temporary file.
        if (CommonUtils.isImageUrl(name)) {
            return getCacheImageFile(context, companyId);
        }
        if (CommonUtils.isVideoUrl(name)) {
            return getCacheVideoFile(context, companyId);
        }
        return getCacheFilesFile(context, companyId);
    }

    /**
     * 取默认外部分享文件夹
     */
    public static File getShareParentFile(Context context, String companyId) {
        // Files prepared for sharing live beside the cache folders, under companyId/share.
        return getCacheNameFile(context, companyId, "share");
    }

    /**
     * 取默认外部图片文件夹
     */
    public static File getCacheImageFile(Context context, String companyId) {
        // Image cache folder is <external files>/companyId/res. getCacheVideoFile and
        // getCacheFilesFile build their folders the same way with "video" and "files".
        return getCacheNameFile(context, companyId, "res");
    }

    /**
     * 取默认外部视频文件夹
     */
    public static File getCacheVideoFile(Context context, String companyId) {
        return getCacheNameFile(context, companyId, "video");
    }

    /**
     * 取默认外部文件夹
     */
    public static File getCacheFilesFile(Context context, String companyId) {
        return getCacheNameFile(context, companyId, "files");
    }

    /**
     * 创建文件夹
     */
    private static File getCacheNameFile(Context context, String companyId, String name) {
        // Each company gets its own subtree: company "c1" with name "res" gives the relative path
        // "c1/res".
        String fileName = companyId + File.separator + name;
        File cacheFile = null;
        // getExternalFilesDirs returns one entry per storage volume, primary first, and the
        // primary entry is used. An entry can be null when that volume is unavailable, so callers
        // may receive null.
        final File[] dirs = ContextCompat.getExternalFilesDirs(context, fileName);
        if (dirs.length > 0) {
            cacheFile = dirs[0];
        } else {
            // Fallback for the case where no volume is reported at all.
            cacheFile = context.getExternalFilesDir(fileName);
        }
        return cacheFile;
    }

    /**
     * 取图片本地地址
     */
    public static String getLocalImagePath(Context context, String companyId, String imageName) {
        // An empty image name gives an empty path rather than the folder path.
        if (TextUtils.isEmpty(imageName)) {
            return "";
        }
        // Builds the path where download would have stored the image. It does not check that the
        // file exists.
        File imageFile = new File(getCacheImageFile(context, companyId), formatFileName(imageName));
        return imageFile.getAbsolutePath();
    }

    /**
     * 打开文档
     */
    public static void dispDocument(Activity activity, ContentDocumentDetail model) {
        // Variant for non-platform mode, so the document's own watermark setting applies.
        dispDocument(activity, model, false);
    }

    /**
     * 打开文档
     */
    public static void dispDocument(Activity activity, ContentDocumentDetail model, boolean isPlatform) {
        // Returns quietly for a missing document or an activity that is finishing, so network
        // callbacks may call it after the screen has closed.
        if (model == null || activity == null || activity.isFinishing()) {
            return;
        }
        // Content types 4, 5, 6, 7, 8, 10 and 13 are handled. Any other type matches no case and
        // opens nothing.
        switch (model.contentType) {
            case 4: //上传图片
                if (model.photoList != null && model.photoList.size() > 0) {
                    // Nine or more photos open the grid list. Fewer photos open the swipeable
                    // detail view directly.
                    if (model.photoList.size() >= 9) {
                        // Watermarks are shown only outside platform mode, and only when the
                        // document asks for them.
                        ImageListActivity.start(activity,
                                model.showName,
                                model.isShare,
                                model.photoList,
                                model.showType,
                                !isPlatform && model.isWaterMark);
                    } else {
                        ImageDetailActivity.start(activity,
                                model.photoList,
                                model.showName,
                                model.isShare,
                                model.showType,
                                !isPlatform && model.isWaterMark);
                    }
                } else {
                    ToastUtils.showToast("暂无图片");
                }
                break;
            case 6: //视频
                // An empty video address opens nothing and shows no message.
                if (TextUtils.isEmpty(model.content)) {
                    //视频地址为空
                    return;
                }
                VideoActivity.startWithDetail(activity, model);
                break;
            case 5: //文件
                if (TextUtils.isEmpty(model.content)) {
                    ToastUtils.showToast("文件地址不存在");
                } else {
                    // The display name is preferred as cache key so the opened file has a readable
                    // name; the raw link is the fallback when no display name is set.
                    String fileName = TextUtils.isEmpty(model.contentName) ? model.content : model.contentName;
                    String companyId = AppCacheManager.getInstance().getCompanyId();
                    // Already cached under the chosen name, so the file opens with no network
                    // access.
                    if (CommonUtils.isFileCached(activity, companyId, fileName)) {
                        CommonUtils.openFile(activity, getCacheFile(activity, companyId, fileName).getAbsolutePath());
                    } else {
                        //检测原文件名下载的文件是否存在
                        if (CommonUtils.isFileCached(activity, companyId, model.content)) {
                            //直接重命名文件
                            File file = getCacheFile(activity, companyId, model.content);
                            // A copy cached under the link's own name is renamed to the display
                            // name instead of being downloaded again. If the rename fails, the
                            // code goes on to download.
                            File newFile = getCacheFile(activity, companyId, model.contentName);
                            if (file.renameTo(newFile)) {
                                CommonUtils.openFile(activity, newFile.getAbsolutePath());
                                return;
                            }
                        }
                        //开启异步线程下载
                        new FileDownloadTask(activity, model.contentName, model.content, value -> {
                            // The download callback passes the local path on success and an empty
                            // value on failure.
                            if (!TextUtils.isEmpty(value)) {
                                CommonUtils.openFile(activity, value);
                            } else {
                                ToastUtils.showToast("下载失败");
                            }
                        }).execute();
                    }
                }
                break;
            case 7:
            case 8: //H5页面
                // Only a web link needs the network. Local or inline content opens even when
                // offline.
                if (CommonUtils.isWebUrl(model.content) && !CommonUtils.isNetworkAvailable(activity)) {
                    ToastUtils.showToast("暂无网络，获取失败");
                } else {
                    H5Activity.start(activity, model);
                }
                break;
            case 13: //KV数据
                if (TextUtils.isEmpty(model.content)) {
                    ToastUtils.showToast("数据为空");
                    return;
                }
                // Key–value documents carry JSON in content. An unparseable value shows a message
                // instead of opening an empty screen.
                DocumentKeyValue value = JsonUtils.parseJson(model.content, DocumentKeyValue.class);
                if (value == null) {
                    ToastUtils.showToast("数据无法解析");
                    return;
                }
                // The alias title is used when present, otherwise the plain title.
                String name = TextUtils.isEmpty(model.aliasTitle) ? model.title : model.aliasTitle;
                MainViews.showDocumentJson(activity, name, value);
                break;
            case 10: //长图
                if (model.photoList != null && model.photoList.size() > 0) {
                    // Long images are passed as URL strings. Each gets the watermark suffix under
                    // the same rule the photo lists use: not in platform mode, and only when the
                    // document asks for it.
                    List<String> images = new ArrayList<>();
                    for (Photo photo : model.photoList) {
                        images.add(photo.logoPhotoUrl + (!isPlatform && model.isWaterMark ? LiveDataManager.getInstance().getWaterImageStr() : ""));
                    }
                    LongImageActivity.start(activity, images);
                } else {
                    ToastUtils.showToast("长图不存在");
                }
                break;
        }
    }

    /**
     * 下载文件
     */
    public static File download(Context context, String companyId, String url) {
        // Caches the file under the name derived from the link itself.
        return download(context, companyId, url, null);
    }

    /**
     * 下载文件
     */
    public static File download(Context context, String companyId, String url, String name) {
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len;
        FileOutputStream fos = null;
        Logger.log(name + " 开始下载============================" + url);
        // Downloads are written to a ".temp" file first and renamed only after the whole body is
        // read. A partial file therefore never sits at the real cache name that CommonUtils.isFileCached
        // checks.
        File temp = new File(getCacheFileDir(context, companyId, url), formatFileName(url) + ".temp");
        // Any leftover temporary file from an earlier run is removed before the request starts.
        if (temp.exists()) {
            temp.delete();
        }
        try {
            // Relative links are made absolute first. A "local:" link becomes a bare path, which
            // URL rejects; that ends in the catch block and returns null.
            URL u = new URL(getImageUrl(url));
            HttpURLConnection con = (HttpURLConnection) u.openConnection();
            con.setRequestMethod("GET");
            // Connect and read each time out after 10 seconds. A timeout throws, and the catch
            // block deletes the temporary file and returns null.
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            // Any status other than 200 returns null without creating a temporary file, since the
            // output stream is only opened inside this branch.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = con.getInputStream();
                fos = new FileOutputStream(temp);
                // Copies the body in 4 KB blocks until the end of the stream.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                //本地图片命名 md5后复制
                File cacheFile = getCacheFile(context, companyId, TextUtils.isEmpty(name) ? url : name);
                // The rename makes the complete file appear under its cache name in one step. If
                // the rename fails, the temporary file is deleted and null is returned.
                if (temp.renameTo(cacheFile)) {
                    Logger.log("下载完成============================" + cacheFile.getAbsolutePath());
                    // The link is removed from the pending-download collection only once the file
                    // is in place.
                    AppCacheManager.getInstance().getDownloadImages().remove(url);
                    if (fos != null) {
                        try {
                            fos.close();
                            if (is != null) {
                                is.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return cacheFile;
                } else {
                    if (temp.exists()) {
                        temp.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("下载失败============================" + url);
            if (temp.exists()) {
                temp.delete();
            }
        } finally {
            // Runs on every path, including after the successful return, so both streams are
            // closed whatever happened.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on non-200 responses, failed renames and exceptions; callers must treat null as
        // "not downloaded".
        return null;
    }

    /**
     * 下载文件
     */
    public static File download2DCIM(String url) {
        // Same flow as download, but the target is the shared album folder, no cache folders or
        // pending set are involved, and the timeouts are 30 seconds.
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len;
        FileOutputStream fos = null;
        Logger.log(" 开始下载============================" + url);
        // The album copy is named by formatFileName, the same naming scheme the cache uses, so
        // watermarked links get hashed names here as well.
        String fileName = formatFileName(url);
        File temp = new File(CommonUtils.getAlbumDir(), fileName + ".temp");
        if (temp.exists()) {
            temp.delete();
        }
        try {
            URL u = new URL(getImageUrl(url));
            HttpURLConnection con = (HttpURLConnection) u.openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = con.getInputStream();
                fos = new FileOutputStream(temp);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                // The final file sits next to the temporary file in the album folder, so the
                // rename stays within one directory.
                File cacheFile = new File(CommonUtils.getAlbumDir(), fileName);
                if (temp.renameTo(cacheFile)) {
                    Logger.log("下载完成============================" + cacheFile.getAbsolutePath());
                    if (fos != null) {
                        try {
                            fos.close();
                            if (is != null) {
                                is.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return cacheFile;
                } else {
                    if (temp.exists()) {
                        temp.delete();
                    }
                }
            }
        } catch (Exception e) {
            Logger.log("下载失败============================" + e.getMessage());
            e.printStackTrace();
            if (temp.exists()) {
                temp.delete();
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null means a non-200 response, a failed rename or an exception.
        return null;
    }

    /**
     * 加载城市列表
     */
    public static void loadCityData(MutableLiveData<List<City>> cityLiveData, MutableLiveData<List<List<String>>> mOptionsItems, MutableLiveData<List<List<List<String>>>> mOptionsowns) {
        // citys.json holds a three-level tree: provinces, each with cities in childrens, each with
        // areas in childrens. Every province and city entry needs a non-null childrens list.
        String cityStr = getAssetsJson(App.getContext(), "citys.json");
        List<City> citys = JsonUtils.parseJson(cityStr, new TypeToken<List<City>>() {
        }.getType());
        // A missing or empty tree posts nothing, so observers keep whatever values they had.
        if (citys != null && citys.size() > 0) {
            // postValue allows this to run on a background thread; observers receive the list on
            // the main thread.
            cityLiveData.postValue(citys);
            List<List<String>> provinces = new ArrayList<>();
            List<List<List<String>>> citysAndAreas = new ArrayList<>();
            // Builds lists parallel to the province list. provinces.get(i) holds the city names of
            // province i, and citysAndAreas.get(i).get(j) holds the area names of city j in
            // province i, the shape a three-level picker takes.
            for (City city : citys) {
                List<String> ops = new ArrayList<>();
                List<List<String>> citysAndAreasOp = new ArrayList<>();
                for (City c2 : city.childrens) {
                    ops.add(c2.text);
                    List<String> areas = new ArrayList<>();
                    for (City a2 : c2.childrens) {
                        areas.add(a2.text);
                    }
                    citysAndAreasOp.add(areas);
                }
                provinces.add(ops);
                citysAndAreas.add(citysAndAreasOp);
            }
            mOptionsItems.postValue(provinces);
            mOptionsowns.postValue(citysAndAreas);
        }
    }

    /**
     * Menu share link. The fields are Base64 and URL-encoded by base64Parmas into a single str
     * parameter on the /#/menu route, with type 0 as in getSunCodeMenu2Product.
     */
    public static String getSunCodeMenu2Menu(String companyId, String productOnlyId, String userId) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + productOnlyId + "&sysUserOnlyId=" + userId + "&type=0";
        //base64转化链接
        param = base64Parmas(param);
        return Constant.HTTP_SUNCODE + "/#/menu?str=" + param;
    }

    /**
     * Same payload as getSunCodeMenu2Menu but on the /#/product route; shareMenu uses it for menus
     * with isData 1.
     */
    public static String getSunCodeMenu2Product(String companyId, String productOnlyId, String userId) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + productOnlyId + "&sysUserOnlyId=" + userId + "&type=0";
        //base64转化链接
        param = base64Parmas(param);
        return Constant.HTTP_SUNCODE + "/#/product?str=" + param;
    }

    /**
     * Type 1 on /#/productInfo. getSunCodeProductCommon uses the same route with type 2, so the
     * type field alone tells the page which kind of item to load.
     */
    public static String getSunCodeProduct(String companyId, String productOnlyId, String userId) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + productOnlyId + "&sysUserOnlyId=" + userId + "&type=1";
        //base64转化链接
        param = base64Parmas(param);
        return Constant.HTTP_SUNCODE + "/#/productInfo?str=" + param;
    }

    public static String getSunCodeProductCommon(String companyId, String productOnlyId, String userId) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + productOnlyId + "&sysUserOnlyId=" + userId + "&type=2";
        //base64转化链接
        param = base64Parmas(param);
        return Constant.HTTP_SUNCODE + "/#/productInfo?str=" + param;
    }

    /**
     * Order links carry no type field, unlike the other share links.
     */
    public static String getSunCodeOrder(String companyId, String orderOnlyId, String userId) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + orderOnlyId + "&sysUserOnlyId=" + userId;
        //base64转化链接
        param = base64Parmas(param);
        return Constant.HTTP_SUNCODE + "/#/order?str=" + param;
    }

    /**
     * Type 3 on /#/solution, with the name appended as the title field before the whole string is
     * encoded.
     */
    public static String getSunCodeSolution(String companyId, String solutionOnlyId, String userId, String name) {
        String param = "companyOnlyId=" + companyId + "&objectOnlyId=" + solutionOnlyId + "&sysUserOnlyId=" + userId + "&type=3&title=" + name;
        //base64转化链接
        param = base64Parmas(param);
        return Constant.HTTP_SUNCODE + "/#/solution?str=" + param;
    }

    /**
     * Writes the id to external storage when permitted and always to the app cache folder, so
     * getDeviceId can find it in either place later.
     */
    public static void saveDeviceId(Context context, String deviceId) {
        saveExternalStorage(context, deviceId);
        save(context, context.getCacheDir(), deviceId);
    }

    /**
     * Needs the write permission and mounted external storage; otherwise nothing is written there
     * and the cache copy is the only one.
     */
    private static void saveExternalStorage(Context context, String deviceId) {
        if (CommonUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 判断 sd 卡是否存在
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            if (sdCardExist) {
                save(context, Environment.getExternalStorageDirectory(), deviceId);
            }
        }
    }

    /**
     * Stores deviceId in <dir>/.<package name>/deviceInfo.properties. A failed folder creation is
     * only logged, and the file step that follows then fails into the catch block.
     */
    private static void save(Context context, File dir, String deviceId) {
        if (dir != null) {
            try {
                File parentDir = new File(dir, "." + context.getPackageName());
                if (!parentDir.exists()) {
                    if (!parentDir.mkdirs()) {
                        Logger.log("创建文件夹失败：" + parentDir.getAbsolutePath());
                    }
                }
                File file = new File(parentDir, "deviceInfo.properties");
                if (!file.exists()) {
                    // If the file cannot be created, the id is not stored and no error is raised.
                    if (!file.createNewFile()) {
                        return;
                    }
                }
                Properties properties = new Properties();
                properties.setProperty("deviceId", deviceId);
                // false means overwrite rather than append, so the file always holds a single
                // deviceId entry.
                FileWriter fileWriter = new FileWriter(file, false);
                properties.store(fileWriter, null);
                fileWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lookup order is external storage, then the app cache folder, then the system Android ID, and
     * the result goes into Constant.deviceId. A stored id found in either folder clears
     * Constant.isNewDevice.
     */
    public static void getDeviceId(Context context) {
        String deviceId = null;
        try {
            if (CommonUtils.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 判断 sd 卡是否存在
                boolean sdCardExist = Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED);
                if (sdCardExist) {
                    deviceId = _getDeviceId(context, Environment.getExternalStorageDirectory());
                }
            }
            // The cache copy is checked next. When found there, it is copied back to external
            // storage so both places agree.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = _getDeviceId(context, context.getCacheDir());
                if (!TextUtils.isEmpty(deviceId)) {
                    saveExternalStorage(context, deviceId);
                }
            }
            // No stored id: fall back to the system Android ID and leave isNewDevice as it was.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DeviceUtils.getAndroidId(context);
            } else {
                Constant.isNewDevice = false;
            }
        } catch (Exception e) {
            // Any failure also falls back to the Android ID and leaves isNewDevice unchanged.
            e.printStackTrace();
            deviceId = DeviceUtils.getAndroidId(context);
        }
        Constant.deviceId = deviceId;
        // Saved to both places only while isNewDevice is still set, so later runs find the same
        // value first.
        if (Constant.isNewDevice) {
            saveDeviceId(App.getContext(), Constant.deviceId);
        }
    }

    /**
     * Reads deviceId from <dir>/.<package name>/deviceInfo.properties. Returns null when the
     * folder, the file or the key is missing, or when reading fails.
     */
    private static String _getDeviceId(Context context, File dir) {
        String deviceId = null;
        if (dir != null) {
            try {
                File parentDir = new File(dir, "." + context.getPackageName());
                if (parentDir.exists()) {
                    File file = new File(parentDir, "deviceInfo.properties");
                    if (file.exists()) {
                        InputStream is = new FileInputStream(file);
                        Properties properties = new Properties();
                        properties.load(is);
                        is.close();
                        deviceId = properties.getProperty("deviceId");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deviceId;
    }

    /**
     * 检测数据是否存在未下载的资源
     */
    public static void checkDataExistNotDownUrl(String onlyId, MutableLiveData<Boolean> liveData) {
        // Runs the check and posts the result. A null LiveData just discards it.
        boolean isExist = checkDataExistNotDownUrl(onlyId);
        if (liveData != null) {
            liveData.postValue(isExist);
        }
    }

    /**
     * 检测数据是否存在未下载的资源
     */
    public static boolean checkDataExistNotDownUrl(String onlyId) {
        // True as soon as one of the three cache checks reports a missing file; the later checks
        // are skipped by short-circuit evaluation.
        return AppCacheDataManager.getInstance().checkMenuExistNotDownUrl(onlyId) || AppCacheDataManager.getInstance().checkMappingDataExistNotDownUrl(onlyId) || AppCacheDataManager.getInstance().checkAllDataExistNotDownUrl(onlyId);
    }

    /**
     * 检测需要下载的文件
     */
    public static List<String> checkDownloadFile(String onlyId) {
        // Collects missing-file links in order: menu, mapping data, then all cached data.
        // AppCacheDataManager appends into this one list.
        List<String> downloadFiles = new ArrayList<>();
        //1、菜单相关
        AppCacheDataManager.getInstance().addMenuNotDownUrl(onlyId, downloadFiles);
        //2、映射数据相关
        AppCacheDataManager.getInstance().addMappingDataNotDownUrl(onlyId, downloadFiles);
        //3、缓存数据管理相关
        AppCacheDataManager.getInstance().addAllDataNotDownUrl(onlyId, downloadFiles);
        return downloadFiles;
    }

    public static List<String> checkDownloadFile(DownLoadALLData allData) {
        return new ArrayList<>();
    }

    /**
     * 检测菜单图片
     */
    public static void checkMenuImage(String companyId, List<String> images, List<Menu> children) {
        // Depth-first walk: a menu's logo and background are collected before its children's. The
        // List checkFile skips empty links, duplicates and files that are already cached.
        if (children != null && children.size() > 0) {
            for (Menu child : children) {
                checkFiles(companyId, images, child.logoUrl, child.bgImage);
                checkMenuImage(companyId, images, child.children);
            }
        }
    }

    /**
     * Same walk for a Set, where the set itself absorbs duplicates.
     */
    public static void checkMenuImage(String companyId, Set<String> images, List<Menu> children) {
        if (children != null && children.size() > 0) {
            for (Menu child : children) {
                checkFiles(companyId, images, child.logoUrl, child.bgImage);
                checkMenuImage(companyId, images, child.children);
            }
        }
    }

    /**
     * 检测菜单数据图片
     */
    private static void checkMenuDataImage(String companyId, List<String> images, List<MenuData> menuDatas) {
        // Collects both photo fields of every product item under each menu data entry; null or
        // empty nested lists are skipped.
        if (menuDatas != null && menuDatas.size() > 0) {
            for (MenuData menuData : menuDatas) {
                if (menuData.menuDatas != null && menuData.menuDatas.size() > 0) {
                    for (ProductData productData : menuData.menuDatas) {
                        checkFiles(companyId, images, productData.contentMainPhoto, productData.mainPhoto);
                    }
                }
            }
        }
    }

    /**
     * 检测产品详情图片
     */
    public static void checkProductDetailImage(String companyId, List<String> images, Collection<ProductDetail> productDetails) {
        // List variant. URLs are collected with the watermark suffix each image kind calls for,
        // matching what checkProductDetailImageExist tests. Main and thumbnail images follow
        // isMainWater, gallery, installation, real-view and carousel images follow isDetailsWater,
        // and long images follow isLongWater.
        if (productDetails != null && productDetails.size() > 0) {
            for (ProductDetail productDetail : productDetails) {
                checkFiles(companyId, images,
                        addWaterUrl(productDetail.defaultImage, productDetail.isMainWater(), productDetail.getWaterMarkImage()), addWaterUrl(productDetail.thumbnailImage, productDetail.isMainWater(), productDetail.getWaterMarkImage()));
                if (productDetail.productImageList != null) {
                    if (productDetail.productImageList.productImageItems != null && productDetail.productImageList.productImageItems.size() > 0) {
                        for (String imageItem : productDetail.productImageList.productImageItems) {
                            checkFile(companyId, images, addWaterUrl(imageItem, productDetail.isDetailsWater(), productDetail.getWaterMarkImage()));
                        }
                    }
                    if (productDetail.productImageList.installationImageItems != null && productDetail.productImageList.installationImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.installationImageItems) {
                            checkFile(companyId, images, addWaterUrl(item, productDetail.isDetailsWater(), productDetail.getWaterMarkImage()));
                        }
                    }
                    if (productDetail.productImageList.realViewImageItems != null && productDetail.productImageList.realViewImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.realViewImageItems) {
                            checkFile(companyId, images, addWaterUrl(item, productDetail.isDetailsWater(), productDetail.getWaterMarkImage()));
                        }
                    }
                    if (productDetail.productImageList.longImageItems != null && productDetail.productImageList.longImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.longImageItems) {
                            checkFile(companyId, images, addWaterUrl(item, productDetail.isLongWater(), productDetail.getWaterMarkImage()));
                        }
                    }
                    if (productDetail.productImageList.shufflingfigureImageItems != null && productDetail.productImageList.shufflingfigureImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.shufflingfigureImageItems) {
                            checkFile(companyId, images, addWaterUrl(item, productDetail.isDetailsWater(), productDetail.getWaterMarkImage()));
                        }
                    }
                }
                // Document covers and property images are collected raw, never with a watermark
                // suffix.
                if (productDetail.productDocumentRelationList != null && productDetail.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation productDocumentRelation : productDetail.productDocumentRelationList) {
                        checkFile(companyId, images, productDocumentRelation.frontCoverUrl);
                    }
                }
                if (productDetail.productAndProertyList != null && productDetail.productAndProertyList.size() > 0) {
                    for (ProductAndProerty productAndProerty : productDetail.productAndProertyList) {
                        checkFiles(companyId, images, productAndProerty.defaultImage, productAndProerty.thumbnailImage);
                    }
                }
            }
        }
    }

    /**
     * 检测产品详情图片
     */
    public static void checkProductDetailImage(String companyId, Set<String> images, Collection<ProductDetail> productDetails) {
        // Set variant. It collects raw URLs with no watermark suffix, so it looks for the unmarked
        // files rather than the watermarked names the List variant gathers.
        if (productDetails != null && productDetails.size() > 0) {
            for (ProductDetail productDetail : productDetails) {
                checkFiles(companyId, images, productDetail.defaultImage, productDetail.thumbnailImage);
                if (productDetail.productImageList != null) {
                    if (productDetail.productImageList.productImageItems != null && productDetail.productImageList.productImageItems.size() > 0) {
                        for (String imageItem : productDetail.productImageList.productImageItems) {
                            checkFile(companyId, images, imageItem);
                        }
                    }
                    if (productDetail.productImageList.installationImageItems != null && productDetail.productImageList.installationImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.installationImageItems) {
                            checkFile(companyId, images, item);
                        }
                    }
                    if (productDetail.productImageList.realViewImageItems != null && productDetail.productImageList.realViewImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.realViewImageItems) {
                            checkFile(companyId, images, item);
                        }
                    }
                    if (productDetail.productImageList.longImageItems != null && productDetail.productImageList.longImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.longImageItems) {
                            checkFile(companyId, images, item);
                        }
                    }
                    if (productDetail.productImageList.shufflingfigureImageItems != null && productDetail.productImageList.shufflingfigureImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.shufflingfigureImageItems) {
                            checkFile(companyId, images, item);
                        }
                    }
                }
                if (productDetail.productDocumentRelationList != null && productDetail.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation productDocumentRelation : productDetail.productDocumentRelationList) {
                        checkFile(companyId, images, productDocumentRelation.frontCoverUrl);
                    }
                }
                if (productDetail.productAndProertyList != null && productDetail.productAndProertyList.size() > 0) {
                    for (ProductAndProerty productAndProerty : productDetail.productAndProertyList) {
                        checkFiles(companyId, images, productAndProerty.defaultImage, productAndProerty.thumbnailImage);
                    }
                }
            }
        }
    }

    /**
     * 检测配品详情图片
     */
    public static void chekProductCommonDetailImage(String companyId, List<String> images, Collection<ProductCommonDetail> commonDetails) {
        // Main and thumbnail images follow isMainWater; property images are collected raw.
        if (commonDetails != null && commonDetails.size() > 0) {
            for (ProductCommonDetail commonDetail : commonDetails) {
                checkFiles(companyId, images,
                        addWaterUrl(commonDetail.defaultImage, commonDetail.isMainWater(), commonDetail.getWaterMarkImage()), addWaterUrl(commonDetail.thumbnailImage, commonDetail.isMainWater(), commonDetail.getWaterMarkImage()));
                if (commonDetail.productAndProertyList != null && commonDetail.productAndProertyList.size() > 0) {
                    for (ProductAndProerty productAndProerty : commonDetail.productAndProertyList) {
                        checkFiles(companyId, images, productAndProerty.defaultImage, productAndProerty.thumbnailImage);

                    }
                }
            }
        }
    }

    /**
     * 检测配品详情图片
     */
    public static void chekProductCommonDetailImage(String companyId, Set<String> images, Collection<ProductCommonDetail> commonDetails) {
        // Set variant with raw URLs only.
        if (commonDetails != null && commonDetails.size() > 0) {
            for (ProductCommonDetail commonDetail : commonDetails) {
                checkFiles(companyId, images, commonDetail.defaultImage, commonDetail.thumbnailImage);
                if (commonDetail.productAndProertyList != null && commonDetail.productAndProertyList.size() > 0) {
                    for (ProductAndProerty productAndProerty : commonDetail.productAndProertyList) {
                        checkFiles(companyId, images, productAndProerty.defaultImage, productAndProerty.thumbnailImage);

                    }
                }
            }
        }
    }

    /**
     * 检测方案详情图片
     */
    public static void chekProductSolutionDetailImage(String companyId, List<String> images, Collection<ProductSolutionDetail> solutionDetails) {
        // Main images follow isMainWater and gallery images isDetailsWater. Related-product images
        // and document covers are collected raw.
        if (solutionDetails != null && solutionDetails.size() > 0) {
            for (ProductSolutionDetail solutionDetail : solutionDetails) {
                checkFiles(companyId, images,
                        addWaterUrl(solutionDetail.defaultImage, solutionDetail.isMainWater(), solutionDetail.getWaterMarkImage()), addWaterUrl(solutionDetail.thumbnailImage, solutionDetail.isMainWater(), solutionDetail.getWaterMarkImage()));
                if (solutionDetail.productImageList != null) {
                    if (solutionDetail.productImageList.productImageItems != null && solutionDetail.productImageList.productImageItems.size() > 0) {
                        for (String imageItem : solutionDetail.productImageList.productImageItems) {
                            checkFile(companyId, images, addWaterUrl(imageItem, solutionDetail.isDetailsWater(), solutionDetail.getWaterMarkImage()));
                        }
                    }
                }
                if (solutionDetail.productSolutionRelationList != null && solutionDetail.productSolutionRelationList.size() > 0) {
                    for (ProductSolutionRelation relation : solutionDetail.productSolutionRelationList) {
                        checkFile(companyId, images, relation.defaultImage);
                    }
                }
                if (solutionDetail.productDocumentRelationList != null && solutionDetail.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation productDocumentRelation : solutionDetail.productDocumentRelationList) {
                        checkFile(companyId, images, productDocumentRelation.frontCoverUrl);
                    }
                }
            }
        }
    }

    /**
     * 检测方案详情图片
     */
    public static void chekProductSolutionDetailImage(String companyId, Set<String> images, Collection<ProductSolutionDetail> solutionDetails) {
        // Set variant: every URL is collected raw.
        if (solutionDetails != null && solutionDetails.size() > 0) {
            for (ProductSolutionDetail solutionDetail : solutionDetails) {
                checkFiles(companyId, images,
                        solutionDetail.defaultImage, solutionDetail.thumbnailImage);
                if (solutionDetail.productImageList != null) {
                    if (solutionDetail.productImageList.productImageItems != null && solutionDetail.productImageList.productImageItems.size() > 0) {
                        for (String imageItem : solutionDetail.productImageList.productImageItems) {
                            checkFile(companyId, images, imageItem);
                        }
                    }
                }
                if (solutionDetail.productSolutionRelationList != null && solutionDetail.productSolutionRelationList.size() > 0) {
                    for (ProductSolutionRelation relation : solutionDetail.productSolutionRelationList) {
                        checkFile(companyId, images, relation.defaultImage);
                    }
                }
                if (solutionDetail.productDocumentRelationList != null && solutionDetail.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation productDocumentRelation : solutionDetail.productDocumentRelationList) {
                        checkFile(companyId, images, productDocumentRelation.frontCoverUrl);
                    }
                }
            }
        }
    }

    /**
     * 检测文档详情图片
     */
    public static void chekContentDocumentDetailImage(String companyId, List<String> images, Collection<ContentDocumentDetail> documentDetails) {
        // Collects the cover, every photo and, for content types 5, 6 and 9, the content link
        // itself. Each goes through addWaterUrl with the document's isWaterMark flag.
        if (documentDetails != null && documentDetails.size() > 0) {
            for (ContentDocumentDetail documentDetail : documentDetails) {
                checkFile(companyId, images, addWaterUrl(documentDetail.frontCoverUrl, documentDetail.isWaterMark));
                if (documentDetail.photoList != null && documentDetail.photoList.size() > 0) {
                    for (Photo photo : documentDetail.photoList) {
                        checkFile(companyId, images, addWaterUrl(photo.logoPhotoUrl, documentDetail.isWaterMark));
                    }
                }
                // Only these three types are treated as holding a file link in content; other
                // types add nothing here.
                if (documentDetail.contentType == 5
                        || documentDetail.contentType == 6
                        || documentDetail.contentType == 9) {
                    //内容本身是文件地址
                    checkFile(companyId, images, addWaterUrl(documentDetail.content, documentDetail.isWaterMark));
                }
            }
        }
    }

    /**
     * 检测文档详情图片
     */
    public static void chekContentDocumentDetailImage(String companyId, Set<String> images, Collection<ContentDocumentDetail> documentDetails) {
        // Same walk as the List variant, without watermark suffixes.
        if (documentDetails != null && documentDetails.size() > 0) {
            for (ContentDocumentDetail documentDetail : documentDetails) {
                checkFile(companyId, images, documentDetail.frontCoverUrl);
                if (documentDetail.photoList != null && documentDetail.photoList.size() > 0) {
                    for (Photo photo : documentDetail.photoList) {
                        checkFile(companyId, images, photo.logoPhotoUrl);
                    }
                }
                if (documentDetail.contentType == 5
                        || documentDetail.contentType == 6
                        || documentDetail.contentType == 9) {
                    //内容本身是文件地址
                    checkFile(companyId, images, documentDetail.content);
                }
            }
        }
    }

    /**
     * 判断图片是否存在
     */
    public static boolean checkFileExist(String companyId, String fileUrl) {
        // Empty links and the literal text "null" count as present, so missing optional images
        // never mark data as incomplete.
        if (TextUtils.isEmpty(fileUrl) || "null".equals(fileUrl)) {
            return true;
        }
        return CommonUtils.isFileCached(App.getContext(), companyId, fileUrl);
    }

    /**
     * 判断文件是否存在
     */
    public static boolean checkFilesExist(String companyId, boolean isAddWater, String waterImageUrl, String... files) {
        // Every file must be cached; a null or empty array counts as complete. Each name gets the
        // watermark suffix first when isAddWater is true, and the check stops at the first missing
        // file.
        if (files != null && files.length > 0) {
            for (String file : files) {
                if (!checkFileExist(companyId, addWaterUrl(file, isAddWater, waterImageUrl))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean checkFilesExist(String companyId, String... files) {
        // Unmarked variant, also stopping at the first missing file.
        if (files != null && files.length > 0) {
            for (String file : files) {
                if (!checkFileExist(companyId, file)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean checkMenuImageExist(String companyId, List<Menu> menus) {
        // Recursive check. A menu passes only when its logo, its background and every descendant's
        // images are cached; an empty or null tree passes.
        if (menus != null && menus.size() > 0) {
            for (Menu menu : menus) {
                if (!checkFilesExist(companyId, menu.logoUrl, menu.bgImage)) {
                    return false;
                }
                if (!checkMenuImageExist(companyId, menu.children)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 检测产品详情图片
     */
    public static boolean checkProductDetailImageExist(String companyId, Collection<ProductDetail> productDetails) {
        // Mirrors the List variant of checkProductDetailImage image by image, with the same
        // watermark rules, and returns false at the first missing file.
        if (productDetails != null && productDetails.size() > 0) {
            for (ProductDetail productDetail : productDetails) {
                if (!checkFilesExist(companyId, productDetail.isMainWater(), productDetail.getWaterMarkImage(), productDetail.defaultImage, productDetail.thumbnailImage)) {
                    return false;
                }
                if (productDetail.productImageList != null) {
                    if (productDetail.productImageList.productImageItems != null && productDetail.productImageList.productImageItems.size() > 0) {
                        for (String imageItem : productDetail.productImageList.productImageItems) {
                            if (!checkFileExist(companyId, addWaterUrl(imageItem, productDetail.isDetailsWater(), productDetail.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                    if (productDetail.productImageList.installationImageItems != null && productDetail.productImageList.installationImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.installationImageItems) {
                            if (!checkFileExist(companyId, addWaterUrl(item, productDetail.isDetailsWater(), productDetail.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                    if (productDetail.productImageList.realViewImageItems != null && productDetail.productImageList.realViewImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.realViewImageItems) {
                            if (!checkFileExist(companyId, addWaterUrl(item, productDetail.isDetailsWater(), productDetail.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                    if (productDetail.productImageList.longImageItems != null && productDetail.productImageList.longImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.longImageItems) {
                            if (!checkFileExist(companyId, addWaterUrl(item, productDetail.isLongWater(), productDetail.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                    if (productDetail.productImageList.shufflingfigureImageItems != null && productDetail.productImageList.shufflingfigureImageItems.size() > 0) {
                        for (String item : productDetail.productImageList.shufflingfigureImageItems) {
                            if (!checkFileExist(companyId, addWaterUrl(item, productDetail.isDetailsWater(), productDetail.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                }
                if (productDetail.productDocumentRelationList != null && productDetail.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation productDocumentRelation : productDetail.productDocumentRelationList) {
                        if (!checkFileExist(companyId, productDocumentRelation.frontCoverUrl)) {
                            return false;
                        }
                    }
                }
                if (productDetail.productAndProertyList != null && productDetail.productAndProertyList.size() > 0) {
                    for (ProductAndProerty productAndProerty : productDetail.productAndProertyList) {
                        if (!checkFilesExist(companyId, productAndProerty.defaultImage, productAndProerty.thumbnailImage)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 检测配品详情图片
     */
    public static boolean chekProductCommonDetailImageExist(String companyId, Collection<ProductCommonDetail> commonDetails) {
        // Same image selection and watermark rules as the List variant of
        // chekProductCommonDetailImage.
        if (commonDetails != null && commonDetails.size() > 0) {
            for (ProductCommonDetail commonDetail : commonDetails) {
                if (!checkFilesExist(companyId, commonDetail.isMainWater(), commonDetail.getWaterMarkImage(), commonDetail.defaultImage, commonDetail.thumbnailImage)) {
                    return false;
                }
                if (commonDetail.productAndProertyList != null && commonDetail.productAndProertyList.size() > 0) {
                    for (ProductAndProerty productAndProerty : commonDetail.productAndProertyList) {
                        if (!checkFilesExist(companyId, productAndProerty.defaultImage, productAndProerty.thumbnailImage)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 检测方案详情图片
     */
    public static boolean chekProductSolutionDetailImageExist(String companyId, Collection<ProductSolutionDetail> solutionDetails) {
        // Same image selection and watermark rules as the List variant of
        // chekProductSolutionDetailImage.
        if (solutionDetails != null && solutionDetails.size() > 0) {
            for (ProductSolutionDetail solutionDetail : solutionDetails) {
                if (!checkFilesExist(companyId, solutionDetail.isMainWater(), solutionDetail.getWaterMarkImage(), solutionDetail.defaultImage, solutionDetail.thumbnailImage)) {
                    return false;
                }
                if (solutionDetail.productImageList != null) {
                    if (solutionDetail.productImageList.productImageItems != null && solutionDetail.productImageList.productImageItems.size() > 0) {
                        for (String imageItem : solutionDetail.productImageList.productImageItems) {
                            if (!checkFileExist(companyId, addWaterUrl(imageItem, solutionDetail.isDetailsWater(), solutionDetail.getWaterMarkImage()))) {
                                return false;
                            }
                        }
                    }
                }
                if (solutionDetail.productSolutionRelationList != null && solutionDetail.productSolutionRelationList.size() > 0) {
                    for (ProductSolutionRelation relation : solutionDetail.productSolutionRelationList) {
                        if (!checkFileExist(companyId, relation.defaultImage)) {
                            return false;
                        }
                    }
                }
                if (solutionDetail.productDocumentRelationList != null && solutionDetail.productDocumentRelationList.size() > 0) {
                    for (ProductDocumentRelation productDocumentRelation : solutionDetail.productDocumentRelationList) {
                        if (!checkFileExist(companyId, productDocumentRelation.frontCoverUrl)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 检测文档详情图片
     */
    public static boolean chekContentDocumentDetailImageExist(String companyId, Collection<ContentDocumentDetail> documentDetails) {
        // Same image selection and watermark rules as the List variant of
        // chekContentDocumentDetailImage.
        if (documentDetails != null && documentDetails.size() > 0) {
            for (ContentDocumentDetail documentDetail : documentDetails) {
                if (!checkFileExist(companyId, addWaterUrl(documentDetail.frontCoverUrl, documentDetail.isWaterMark))) {
                    return false;
                }
                if (documentDetail.photoList != null && documentDetail.photoList.size() > 0) {
                    for (Photo photo : documentDetail.photoList) {
                        if (!checkFileExist(companyId, addWaterUrl(photo.logoPhotoUrl, documentDetail.isWaterMark))) {
                            return false;
                        }
                    }
                }
                if (documentDetail.contentType == 5
                        || documentDetail.contentType == 6
                        || documentDetail.contentType == 9) {
                    //内容本身是文件地址
                    if (!checkFileExist(companyId, addWaterUrl(documentDetail.content, documentDetail.isWaterMark))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 检测文件
     */
    private static void checkFile(String companyId, List<String> images, String imageUrl) {
        // contains scans the whole list on each call, which keeps the list free of repeats.
        if (!TextUtils.isEmpty(imageUrl) && !"null".equals(imageUrl) && !images.contains(imageUrl) && !CommonUtils.isFileCached(App.getContext(), companyId, imageUrl)) {
            //1、图片为空
            //2、已存在数组
            //3、本地已存在图片
            images.add(imageUrl);
        }
    }

    private static void checkFile(String companyId, Set<String> images, String imageUrl) {
        // No contains test here, since the set ignores a repeated add.
        if (!TextUtils.isEmpty(imageUrl) && !"null".equals(imageUrl) && !CommonUtils.isFileCached(App.getContext(), companyId, imageUrl)) {
            //1、图片为空
            //3、本地已存在图片
            images.add(imageUrl);
        }
    }

    /**
     * 检测文件
     */
    public static void checkFiles(String companyId, List<String> images, String... imageUrls) {
        // Null or empty arrays add nothing; each entry is checked independently.
        if (imageUrls != null && imageUrls.length > 0) {
            for (String item : imageUrls) {
                checkFile(companyId, images, item);
            }
        }
    }

    /**
     * 检测文件
     */
    public static void checkFiles(String companyId, Set<String> images, String... imageUrls) {
        if (imageUrls != null && imageUrls.length > 0) {
            for (String item : imageUrls) {
                checkFile(companyId, images, item);
            }
        }
    }

    /**
     * 对所有菜单多级排序
     */
    public static void sortMenu(List<Menu> menus) {
        // Children are sorted before their own level, so every level of the tree ends up in
        // ascending showIndex.
        if (menus != null && menus.size() > 0) {
            for (Menu menu : menus) {
                //递归下级菜单
                sortMenu(menu.children);
            }
            //最后再按showIndex从小到大排序
            if (menus.size() > 1) {
                // Subtraction comparator on showIndex. Collections.sort is stable, so menus with
                // equal showIndex keep their incoming order. Single-item lists skip the sort.
                Collections.sort(menus, (o1, o2) -> o1.showIndex - o2.showIndex);
            }
        }
    }

    /**
     * 菜单分享
     */
    public static void shareMenu(Activity activity, Menu menu) {
        // The global share permission is checked before the menu's own share flag, and each
        // failure shows its own message.
        if (PermissManager.getInstance().isShareMenu()) {
            if (menu != null && menu.isShare) {
                String shareProductUrl;
                // isData 1 marks a menu that lists products, which gets the product route; every
                // other menu gets the menu route.
                if (menu.isData == 1) {
                    //产品分享二维码
                    shareProductUrl = getSunCodeMenu2Product(AppCacheManager.getInstance().getCompanyId(), menu.onlyId, UserInfoManager.getInstance().getUserId());
                } else {
                    //菜单分享二维码
                    shareProductUrl = getSunCodeMenu2Menu(AppCacheManager.getInstance().getCompanyId(), menu.onlyId, UserInfoManager.getInstance().getUserId());
                }
                // Dialog mode 1. The QR image is 150 dp converted to pixels for this screen, and
                // the password is passed only when pwdShow is set, else an empty string.
                SharePicDialog sharePicDialog = new SharePicDialog(activity, 1, menu.name,
                        CodeUtils.createQRCode(shareProductUrl, CommonUtils.dp2px(activity, 150)),
                        shareProductUrl, null, menu.pwdShow ? menu.sharePwd : "");
                sharePicDialog.show();
            } else {
                ToastUtils.showToast("此菜单无法分享");
            }
        } else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }

    /**
     * 产品分享
     */
    public static void shareProduct(Activity activity, ProductData product) {
        // A null product does nothing, and a product that cannot be shared shows the no-permission
        // message.
        if (product != null) {
            if (product.isShare) {
                AppCacheManager app = AppCacheManager.getInstance();
                String shareProductUrl = "";
                // Types 1, 2 and 3 map to the product, common product and solution links. Any
                // other type leaves the link empty, and no dialog appears.
                switch (product.type) {
                    case 1:
                        shareProductUrl = getSunCodeProduct(app.getCompanyId(), product.objectOnlyId, UserInfoManager.getInstance().getUserId());
                        break;
                    case 2:
                        shareProductUrl = getSunCodeProductCommon(app.getCompanyId(), product.objectOnlyId, UserInfoManager.getInstance().getUserId());
                        break;
                    case 3:
                        shareProductUrl = getSunCodeSolution(app.getCompanyId(), product.objectOnlyId, UserInfoManager.getInstance().getUserId(), product.name);
                        break;
                }
                if (!TextUtils.isEmpty(shareProductUrl)) {
                    // Dialog mode 2, showing the product image. The thumbnail is preferred over
                    // the main photo, and the password is passed only when pwdShow is set, else
                    // null.
                    SharePicDialog sharePicDialog = new SharePicDialog(activity, 2, product.name,
                            CodeUtils.createQRCode(shareProductUrl, CommonUtils.dp2px(activity, 150)),
                            shareProductUrl, getImageUrl(TextUtils.isEmpty(product.thumbnailImage) ? product.mainPhoto : product.thumbnailImage),
                            product.pwdShow ? product.sharePwd : null);
                    sharePicDialog.show();
                }
            } else {
                ToastUtils.showToastRes(R.string.share_no_permiss);
            }
        }
    }

    /**
     * 打开动画
     */
    public static Animation getAnimationIn() {
        // Slides up from below: Y moves from one parent height to 0 over 300 ms while X stays put.
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAction.setDuration(300);
        return mShowAction;
    }

    /**
     * 关闭动画
     */
    public static Animation getAnimationOut() {
        // Reverse of getAnimationIn: slides down by one parent height over 300 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    /**
     * 标准写法
     */
    public static String getContentHtml(String content) {
        // Wraps a body fragment in a page that sets body text to 26 px and caps images at the
        // viewport width. content is inserted as given.
        return "<html>" +
                "<head>" +
                "<style type=\"text/css\">" +
                "body {font-size:26px;}" +  //这里可以直接设置返回html的文本大小
                "img {max-width:100%}" + //限定图片的宽度为屏幕宽度
                "</style>" +
                "</head>" +
                "<body>" +
                content +
                "</body>" +
                "</html>";
    }

    /**
     * 获取h5文档标题
     */
    public static String getContentHtmlTitle(String title, String content) {
        // A null or empty title returns content unchanged. Otherwise a centred paragraph holding
        // the title is placed before it.
        return !TextUtils.isEmpty(title) ? "<p style=\"text-align:center;\">" + title + "</p>" + content : content;
    }

    /**
     * 开启视频
     */
    public static void startVido(Activity activity, CustomerStandardGSYVideoPlayer videoPlayer, ContentDocumentDetail documentDetail, OrientationUtils orientationUtils, View.OnClickListener onClickListener) {
        //设置播放器内核
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        // The system player manager is chosen before setUp so this player uses it. The setting is
        // global to the player library and affects later players too.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        String companyId = AppCacheManager.getInstance().getCompanyId();
        // A cached video plays from its local file path; otherwise the absolute remote link is
        // streamed.
        if (CommonUtils.isFileCached(activity, companyId, documentDetail.content)) {
            videoPlayer.setUp(getCacheFile(activity, companyId, documentDetail.content).getAbsolutePath(), true, documentDetail.title);
        } else {
            videoPlayer.setUp(getImageUrl(documentDetail.content), true, documentDetail.title);
        }
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Fullscreen toggles orientation through orientationUtils, and the back button finishes
        // the activity.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(v -> activity.finish());
        videoPlayer.startPlayLogic();
        //判断是否要分享
        if (documentDetail.isShare) {
            // The share button gets the caller's listener only when the document allows sharing;
            // otherwise it is hidden.
            videoPlayer.getShareView().setOnClickListener(onClickListener);
        } else {
            videoPlayer.getShareView().setVisibility(View.GONE);
        }
    }

    /**
     * 菜单点击事件
     */
    public static void disMenuEventOnline(Activity activity, Menu menu) {
        // Variant for non-platform mode.
        disMenuEventOnline(activity, menu, false);
    }

    /**
     * Online dispatch on isData: 1 product list, 6 single-item lookup over the network, 3
     * platform, 4 brand, 5 brand company, 7 user-centre page, 8 custom page. For other values,
     * layoutType 200 opens the menu product list and the rest open the online menu screen. A null
     * menu does nothing.
     */
    public static void disMenuEventOnline(Activity activity, Menu menu, boolean isPlatform) {
        if (menu != null) {
            if (menu.isData == 1) {
                //产品列表
                if (isPlatform) {
                    // Platform mode uses the online list screen; otherwise the search list screen,
                    // which takes the same four arguments.
                    ProductListOnLineActivity.start(activity, menu.onlyId, menu.companyOnlyId, menu.type);
                } else {
                    ProductSearchListActivity.start(activity, menu.onlyId, menu.companyOnlyId, menu.type);
                }
            } else if (menu.isData == 6) {
                //获取菜单单产品信息
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).setLoading(true);
                }
                // Fetches the menu with its items. Both callbacks clear the loading state, but
                // only while the activity still exists.
                ApiServerFactory.getInstance().getOnlySiteMenusData(menu.onlyId, 1, menu.companyOnlyId, UserInfoManager.getInstance().isLogin(), isPlatform,
                        new IHttpResponseListener<ResponseData<Menu>>() {
                            @Override
                            public void onSuccess(ResponseData<Menu> data) {
                                if (activity instanceof BaseActivity && !activity.isDestroyed()) {
                                    ((BaseActivity) activity).setLoading(false);
                                }
                                if (data.isSuccess()) {
                                    Menu _menu = data.getData();
                                    if (_menu != null && _menu.datalist != null && _menu.datalist.size() > 0) {
                                        // More than one item shows the list, choosing the screen
                                        // the same way as isData 1.
                                        if (_menu.datalist.size() > 1) {
                                            if (isPlatform) {
                                                ProductListOnLineActivity.start(activity, menu.onlyId, menu.companyOnlyId, menu.type);
                                            } else {
                                                ProductSearchListActivity.start(activity, menu.onlyId, menu.companyOnlyId, menu.type);
                                            }
                                        } else {
                                            // Exactly one item: types 1–3 open the detail screen
                                            // directly, and anything else is treated as a document
                                            // that must be fetched first.
                                            ProductData product = _menu.datalist.get(0);
                                            if (product != null) {
                                                //跳转详情
                                                if (product.type >= 1 && product.type <= 3) {
                                                    //跳转产品详情
                                                    ProductDetailOnLineActivity.launch(activity, 0, isPlatform, Collections.singletonList(product), menu.onlyId, null);
                                                } else {
                                                    // A second request loads the document body.
                                                    // dispDocument then picks the viewer by content
                                                    // type.
                                                    if (activity instanceof BaseActivity && !activity.isDestroyed()) {
                                                        ((BaseActivity) activity).setLoading(true);
                                                    }
                                                    //请求文档信息
                                                    ApiServerFactory.getInstance().getContentDocumentByOnlyId(product.objectOnlyId, menu.companyOnlyId, true,
                                                            new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
                                                                @Override
                                                                public void onSuccess(ResponseData<ContentDocumentDetail> data) {
                                                                    if (activity instanceof BaseActivity && !activity.isDestroyed()) {
                                                                        ((BaseActivity) activity).setLoading(false);
                                                                    }
                                                                    if (data.isSuccess()) {
                                                                        ContentDocumentDetail detail = data.getData();
                                                                        if (detail != null) {
                                                                            // dispDocument returns early if the activity has
                                                                            // started finishing by the time this arrives.
                                                                            YunJiaJuUtils.dispDocument(activity, detail, isPlatform);
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFailure(String errorMessage) {
                                                                    ToastUtils.showToast(errorMessage);
                                                                    if (activity instanceof BaseActivity && !activity.isDestroyed()) {
                                                                        ((BaseActivity) activity).setLoading(false);
                                                                    }
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    } else {
                                        // A successful response without items is reported as empty
                                        // data.
                                        ToastUtils.showToast("数据为空");
                                    }
                                } else {
                                    ToastUtils.showToast(data.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                ToastUtils.showToast(errorMessage);
                                if (activity instanceof BaseActivity && !activity.isDestroyed()) {
                                    ((BaseActivity) activity).setLoading(false);
                                }
                            }
                        });
            } else if (menu.isData == 3) {
                //启动平台页
                PlatformActivity.start(activity);
            } else if (menu.isData == 4) {
                BrandActivity.start(activity);
            } else if (menu.isData == 5) {
                //启动品牌企业页
                ActivityNavigator.startActivity(activity, BrandCompanyActivity.class);
            } else if (menu.isData == 7) {
                // isData 7 needs the user-centre code from the watermark attributes. Without those
                // attributes nothing opens.
                WaterMarkAttr waterMarkAttr = menu.getWaterMarkAttr();
                if (waterMarkAttr != null) {
                    startUserCenterMenu(activity, menu, waterMarkAttr.getUserCenter());
                }
            } else if (menu.isData == 8) {
                //启动自定义页面
                openCustomPageActivity(activity, menu);
            } else if (menu.layoutType == 200) {
                //启动产品菜单搜索页面
                MenuProductListActivity.startByMenuId(activity, menu.onlyId, menu.type, menu.companyOnlyId, isPlatform);
            } else {
                MenuOnLineActivity.start(activity, menu.layoutType, menu.onlyId, menu.companyOnlyId, isPlatform);
            }
        }
    }

    /**
     * 菜单点击事件
     */
    public static void disMenuEventOff(Activity activity, Menu menu) {
        // Offline dispatch reads cached data instead of calling the server. isData 1 and 6 both
        // use the cached product data for the menu.
        if (menu != null) {
            if (menu.isData == 1 || menu.isData == 6) {
                //离线查询产品列表
                AppCacheDataManager cacheDataManager = AppCacheDataManager.getInstance();
                //获取此菜单所有数据
                List<ProductData> menuData = cacheDataManager.getMenu2DataByOnlyId(menu.onlyId, false);
                // When items are cached, a single product-like item (types 1–3) or a cached
                // document (types 4–10) opens directly. Every other case falls through to the list
                // screen.
                if (menuData != null && menuData.size() > 0) {
                    //如果菜单中只有一个直接跳转
                    if (menuData.size() == 1) {
                        //获取此产品
                        ProductData menuDatum = menuData.get(0);
                        if (menuDatum != null) {
                            //跳转详情
                            if (menuDatum.type >= 1 && menuDatum.type <= 3) {
                                //跳转产品详情
                                ProductDetailActivity.startFromMenu(activity, 0, Collections.singletonList(menuDatum), menu.onlyId, null);
                                return;
                            } else if (menuDatum.type >= 4 && menuDatum.type <= 10) {
                                //文档详情
                                ContentDocumentDetail documentDetail = AppCacheDataManager.getInstance().getDocumentByOnlyId(menuDatum.objectOnlyId, false);
                                // A document missing from the cache also falls back to the list
                                // screen.
                                if (documentDetail != null) {
                                    dispDocument(activity, documentDetail);
                                    return;
                                }
                            }
                        }
                    }
                    //跳转列表
                    ProductSearchListActivity.start(activity, menu.onlyId, menu.companyOnlyId, menu.type);
                } else if (cacheDataManager.menu2DataIsNull() || (AppCacheManager.getInstance().getCompanyId().equals(menu.companyOnlyId) && PermissManager.getInstance().isAddProduct())) {
                    //数据为空，或本公司且有添加产品权限时跳转列表
                    ProductSearchListActivity.start(activity, menu.onlyId, menu.companyOnlyId, menu.type);
                } else {
                    // Reached when this menu has no cached items, the cache does hold menu data,
                    // and the menu belongs to another company or the user may not add products.
                    ToastUtils.showToast("暂无数据");
                }
            } else if (menu.isData == 3) {
                //启动平台页
                PlatformActivity.start(activity);
            } else if (menu.isData == 4) {
                BrandActivity.start(activity);
            } else if (menu.isData == 5) {
                //启动品牌企业页
                ActivityNavigator.startActivity(activity, BrandCompanyActivity.class);
            } else if (menu.isData == 7) {
                WaterMarkAttr waterMarkAttr = menu.getWaterMarkAttr();
                if (waterMarkAttr != null) {
                    startUserCenterMenu(activity, menu, waterMarkAttr.getUserCenter());
                }
            } else if (menu.isData == 8) {
                openCustomPageActivity(activity, menu);
            } else {
                // Other menus open their cached children. A menu without children opens nothing
                // and shows a message.
                if (menu.children != null && menu.children.size() > 0) {
                    // layoutType 200 uses the product-menu screen, which takes only the children.
                    if (menu.layoutType == 200) {
                        // 启动产品菜单页
                        MenuProductListActivity.startWithMenus(activity, menu.children);
                    } else {
                        MenuActivity.start(activity, menu.layoutType, menu.onlyId, menu.children);
                    }
                } else {
                    ToastUtils.showToast("暂无数据");
                }
            }
        }
    }

    /**
     * 菜单分享事件
     */
    public static boolean shareMenuEvent(Activity activity, Menu menu) {
        // Returns whether a menu was given, not whether sharing succeeded. The long-click handlers
        // use the result as the "event consumed" flag.
        if (menu != null) {
            shareMenu(activity, menu);
            return true;
        }
        return false;
    }

    /**
     * 生成BASE64-URL
     */
    public static String base64Parmas(String params) {
        // A timestamp in seconds is appended once. An existing shareTime is left alone, so
        // encoding an already stamped string keeps its time.
        if (!TextUtils.isEmpty(params)) {
            if (!params.contains("&shareTime=")) {
                //拼接时间戳
                params += "&shareTime=" + System.currentTimeMillis() / 1000;
            }
        }
        // Standard Base64 on one line, then URL-encoded so '+', '/' and '=' survive in a query;
        // "YWI/" becomes "YWI%2F".
        String encoded = Base64.encodeToString(params.getBytes(), Base64.NO_WRAP);
        try {
            return URLEncoder.encode(encoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // On an encoding failure the unencoded text is returned, including any timestamp just
            // added.
            return params;
        }
    }

    /**
     * 解析BASE64-URL
     */
    public static String debase64Parmas(String str) {
        try {
            // Undoes base64Parmas in reverse order: URL-decode, then Base64-decode. The shareTime
            // part stays in the result, and malformed input gives null.
            str = URLDecoder.decode(str, "UTF-8");
            str = new String(Base64.decode(str.getBytes(), Base64.NO_WRAP));
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 检测需要发布收银台地址
     */
    public static String checkPayPath(String url, String userOnlyId, String vipUserOnlyId, String companyOnlyId) {
        // Only links on the renewal site's hash routes are changed. A link that already contains
        // any one of the three parameter names, even inside another word, is left as is.
        if (!TextUtils.isEmpty(url) && url.startsWith(Constant.HTTP_RENEW + "/#/")) {
            //检测如果地址不带以下参数，自行追加
            if (!url.contains("sysUserOnlyId") && !url.contains("vipUserOnlyId") && !url.contains("companyOnlyId")) {
                // "<renew>/#/pay" becomes
                // "<renew>/#/pay?sysUserOnlyId=u&vipUserOnlyId=v&companyOnlyId=c". A link that
                // already has "?" gets "&" instead.
                if (url.contains("?")) {
                    url += "&";
                } else {
                    url += "?";
                }
                url += "sysUserOnlyId=" + userOnlyId + "&vipUserOnlyId=" + vipUserOnlyId + "&companyOnlyId=" + companyOnlyId;
            }
        }
        return url;
    }

    /**
     * 加载WEBVIEW 二级路径地址
     */
    public static void loadWebViewUrl(WebView webView, String url) {
        // Without a logged-in user the link loads unchanged. Otherwise checkPayPath gets the
        // system-user id, the user id and the current company id.
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            webView.loadUrl(checkPayPath(url, userInfo.getSysUserOnlyId(), userInfo.getUserOnlyId(), AppCacheManager.getInstance().getCompanyId()));
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * 显示表样布局
     *
     * @param flowlayout MenuAttributeItem width * height = 1215 * 600
     */
    public static void showSampleLayout(Activity activity, List<Menu> menuList, FlowLayout flowlayout, MenuAttributeItem menuAttr, boolean isPlatform, int screenWidth, int screenHeight) {
        // The design area is 1215×600, and scale maps design units to pixels from the screen
        // width; a 2430 px screen gives 2.0.
        float design = 1215;
        float scale = (float) (screenWidth * 1.0) / design;
        //设置显示范围
        ConstraintLayout.LayoutParams flLp = (ConstraintLayout.LayoutParams) flowlayout.getLayoutParams();
        // menuShowWidth and menuShowHeight are percentages of the design area: at scale 2, values
        // 50 and 40 give 1215 px by 480 px.
        flLp.width = (int) (design * scale * menuAttr.menuShowWidth / 100);
        flLp.height = (int) (600f * scale * menuAttr.menuShowHeight / 100);
        // Offsets are doubled after scaling, so menuShowLeft 10 at scale 2 gives a 40 px left
        // margin. A negative value becomes a right margin instead, and top and bottom work the
        // same way.
        if (menuAttr.menuShowLeft > 0) {
            flLp.leftMargin = (int) (menuAttr.menuShowLeft * scale) * 2;
        } else if (menuAttr.menuShowLeft < 0) {
            flLp.rightMargin = (int) (Math.abs(menuAttr.menuShowLeft) * scale) * 2;
        }
        if (menuAttr.menuShowTop > 0) {
            flLp.topMargin = (int) (menuAttr.menuShowTop * scale) * 2;
        } else if (menuAttr.menuShowTop < 0) {
            flLp.bottomMargin = (int) (Math.abs(menuAttr.menuShowTop) * scale) * 2;
        }
        flowlayout.setLayoutParams(flLp);
        // Inset of the name inside each item, scaled but not doubled.
        int showFontLeft = (int) (menuAttr.menuShowFontLeft * scale);
        int showFontTop = (int) (menuAttr.menuShowFontTop * scale);
        //加载菜单
        for (int i = 0; i < menuList.size(); i++) {
            //获取菜单
            Menu menu = menuList.get(i);
            //加载样式
            View v = LayoutInflater.from(activity).inflate(R.layout.item_menu_sample, null);
            //设置菜单名称
            TextView tvName = v.findViewById(R.id.tv_name);
            View vLine = v.findViewById(R.id.v_line);
            //调整菜单名称位置
            RelativeLayout.LayoutParams nameLp = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            nameLp.leftMargin = showFontLeft;
            nameLp.rightMargin = showFontLeft;
            nameLp.topMargin = showFontTop;
            tvName.setLayoutParams(nameLp);
            //显示间距
            int padding = ((int) (menu.letterSpacing * scale)) / 2;
            tvName.setPadding(padding, 0, padding, 0);
            //获取颜色
            int nameFont = Color.parseColor(TextUtils.isEmpty(menu.nameFont) ? "#ffffff" : menu.nameFont);
            tvName.setTextColor(nameFont);
            //字号
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (menu.menuFontSize * scale));
            // Font size and spacing are in design units. The size is scaled to pixels, and
            // setLetterSpacing takes ems, so letterSpacing is divided by menuFontSize: 4 / 20
            // gives 0.2 em. menuFontSize must be non-zero.
            tvName.setText(menu.name);
            //设置字间距
            tvName.setLetterSpacing(menu.letterSpacing / menu.menuFontSize);
            //是否显示下划线
            if (menuAttr.isUnderline) {
                RelativeLayout.LayoutParams vLineLp = (RelativeLayout.LayoutParams) vLine.getLayoutParams();
                vLineLp.height = (int) (menuAttr.menuShowLineW * scale);
                vLineLp.topMargin = (int) (menuAttr.menuShowLineTop * scale);
                vLineLp.bottomMargin = showFontTop;
                vLine.setLayoutParams(vLineLp);
                vLine.setBackgroundColor(nameFont);
                vLine.setVisibility(View.VISIBLE);
            } else {
                vLine.setVisibility(View.GONE);
            }
            // The index is stored on the view and read back at click time to pick the menu.
            v.setTag(i);
            //点击跳转
            v.setOnClickListener(v1 -> disMenuEventOnline(activity, menuList.get((Integer) v1.getTag()), isPlatform));
            // Clicks in this layout always use the online dispatcher. A long press shares the menu
            // and always consumes the event.
            v.setOnLongClickListener(v1 -> {
                shareMenuEvent(activity, menuList.get((Integer) v1.getTag()));
                return true;
            });
            flowlayout.addView(v);
        }
    }

    /**
     * 展示菜单View
     */
    public static void showMenuView(Activity activity, int lay, ImageView ivBg, View cover, List<Menu> datas, ViewGroup containerView) {
        // Defaults to offline, non-platform mode.
        showMenuView(activity, lay, ivBg, cover, datas, containerView, false, false);
    }

    /**
     * 展示菜单View
     */
    public static void showMenuView(Activity activity, int lay, ImageView ivBg, View cover, List<Menu> datas, ViewGroup containerView, boolean isPlatform, boolean isOnline) {
        // The first menu supplies the background image and the style, so datas must not be empty.
        Menu menu = datas.get(0);
        ImageLoaderUtils.loadSplashImage(activity, AppCacheManager.getInstance().getCompanyId(), ivBg, getImageUrl(menu.bgImage), R.drawable.assets_images_product);
        //设置遮罩
        MenuAttributeItem menuAttributeItem = null;
        // Optional style JSON. When it has a cover colour, the overlay gets that colour with
        // opacity given in percent, so 40 becomes alpha 0.4.
        if (!TextUtils.isEmpty(menu.menuAttributeItems)) {
            //解析样式
            menuAttributeItem = JsonUtils.parseJson(menu.menuAttributeItems, MenuAttributeItem.class);
            if (menuAttributeItem != null && !TextUtils.isEmpty(menuAttributeItem.bgzColor)) {
                cover.setBackgroundColor(Color.parseColor(menuAttributeItem.bgzColor));
                cover.setAlpha(menuAttributeItem.bgzColorOpacity * 1.0f / 100);
            }
        }
        // The layout code picks the builder. Code 300 needs parsed style and draws nothing without
        // it, and unknown codes use the full-width single row.
        if (containerView != null) {
            switch (lay) {
                case 20: //轮廓
                    coverMenuView(activity, datas, containerView, isPlatform, isOnline);
                    break;
                case 2: //多列
                    multiMenuView(activity, datas, containerView, isPlatform, isOnline);
                    break;
                case 30: //卡牌
                    cardMenuView(activity, datas, containerView, isPlatform, isOnline);
                    break;
                case 40: //上下(有标题)
                    upDownTitleMenuView(activity, datas, containerView, isPlatform, isOnline);
                    break;
                case 50: //上下(居中)
                    upDownCenterTitleMenuView(activity, datas, containerView, isPlatform, isOnline);
                    break;
                case 101: //扉页
                    cardNoTitleMenuView(activity, datas, containerView, isPlatform, isOnline);
                    break;
                case 102: //上下(无标题)
                    upDownNoTitleMenuView(activity, datas, containerView, isPlatform, isOnline);
                    break;
                case 300: //表样
                    if (menuAttributeItem != null) {
                        sampleMenuView(activity, datas, menuAttributeItem, containerView, isPlatform, isOnline);
                    }
                    break;
                default: //布满
                    singleMenuView(activity, datas, containerView, isPlatform, isOnline);
                    break;
            }
        }
    }

    /**
     * 样式布满
     */
    private static void singleMenuView(Activity activity, List<Menu> menus, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Single scrolling row sized for a 1024×768 design.
        HorizontalListBinding binding = MainViews.inflateSingleMenu(activity, parent);
        //设置适配方式，设计尺寸1024*768
        float scale = Math.max(CommonUtils.getScreenWidth() * 1.0f / 1024, CommonUtils.getScreenHeight() * 1.0f / 768);
        // scale is the larger of the width and height ratios. On 1920×1080 it is max(1.875, 1.406)
        // = 1.875, giving a row height of 183 px.
        int moveHeight = (int) (scale * 98);
        // Row centre is the screen middle plus 85 design units: 540 + 159 = 699 px on 1920×1080.
        // Item width is a 7.5th of screens at least 1920 px wide (256 px at 1920) and a 6.5th of
        // narrower ones.
        int centerHeight = (int) (CommonUtils.getScreenHeight() / 2 + scale * 85);
        //做一个兼容显示效果
        int moveWidth = CommonUtils.getScreenWidth() >= 1920 ? (int) (CommonUtils.getScreenWidth() / 7.5) : (int) (CommonUtils.getScreenWidth() / 6.5);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.horizontalList.getLayoutParams();
        // The row fills the width once there are more menus than fit: more than 7 on screens wider
        // than 1920 px, more than 6 at 1920 px or less. Otherwise it wraps its content.
        if (CommonUtils.getScreenWidth() > 1920 && menus.size() > 7 || CommonUtils.getScreenWidth() <= 1920 && menus.size() > 6) {
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
        // The top margin places the row around centerHeight minus a 14 sp offset; on 1920×1080
        // that is 699 − 91 − 14 sp.
        lp.topMargin = centerHeight - moveHeight / 2 - CommonUtils.spToPx(14);
        binding.horizontalList.setLayoutParams(lp);
        setAdapter(activity, binding.horizontalList, new SingleLayoutMenu3Adapter(activity, menus, moveWidth, moveHeight),
                BaseQuickAdapter.AnimationType.ScaleIn, isPlatform, isOnline);
    }

    /**
     * 表样布局
     * content width * height = 1215 * 600
     */
    private static void sampleMenuView(Activity activity, List<Menu> menuList, MenuAttributeItem menuAttr, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Draws items the same way as showSampleLayout. Here the background frame is also sized,
        // offsets are not sign-checked, and clicks follow the online and offline flags.
        FlowLayoutBaseBinding binding = MainViews.inflateSampleMenu(activity, parent);
        float design = 1215;
        float scale = (float) (CommonUtils.getScreenWidth() * 1.0) / design;
        //设置背景-无论何时都要适配满屏
        FrameLayout.LayoutParams contentLp = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        //向上取整避免黑色边
        contentLp.height = (int) Math.ceil(600 * scale);
        // Centred vertically in its frame. A 1280 px screen gives scale 1.0535 and a height of
        // ceil(632.1) = 633 px.
        contentLp.gravity = Gravity.CENTER_VERTICAL;
        binding.rootLayout.setLayoutParams(contentLp);
        //设置显示范围
        ConstraintLayout.LayoutParams flLp = (ConstraintLayout.LayoutParams) binding.flowLayout.getLayoutParams();
        flLp.width = (int) (design * scale * menuAttr.menuShowWidth / 100);
        flLp.height = (int) (600f * scale * menuAttr.menuShowHeight / 100);
        //设置显示开始位置
        flLp.leftMargin = (int) (menuAttr.menuShowLeft * scale) * 2;
        // Offsets are doubled after scaling and applied as given, so a negative value becomes a
        // negative margin here rather than a right or bottom margin.
        flLp.topMargin = (int) (menuAttr.menuShowTop * scale) * 2;
        binding.flowLayout.setLayoutParams(flLp);
        int showFontLeft = (int) (menuAttr.menuShowFontLeft * scale);
        int showFontTop = (int) (menuAttr.menuShowFontTop * scale);
        //加载菜单
        for (int i = 0; i < menuList.size(); i++) {
            //获取菜单
            Menu menu = menuList.get(i);
            //加载样式
            View v = LayoutInflater.from(activity).inflate(R.layout.item_menu_sample, null);
            //设置菜单名称
            TextView tvName = v.findViewById(R.id.tv_name);
            View vLine = v.findViewById(R.id.v_line);
            //调整菜单名称位置
            RelativeLayout.LayoutParams nameLp = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            nameLp.leftMargin = showFontLeft;
            nameLp.rightMargin = showFontLeft;
            nameLp.topMargin = showFontTop;
            tvName.setLayoutParams(nameLp);
            //显示间距
            int padding = ((int) (menu.letterSpacing * scale)) / 2;
            tvName.setPadding(padding, 0, padding, 0);
            //获取颜色
            int nameFont = Color.parseColor(TextUtils.isEmpty(menu.nameFont) ? "#ffffff" : menu.nameFont);
            tvName.setTextColor(nameFont);
            //字号
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (menu.menuFontSize * scale));
            tvName.setText(menu.name);
            //设置字间距
            tvName.setLetterSpacing(menu.letterSpacing / menu.menuFontSize);
            //是否显示下划线
            if (menuAttr.isUnderline) {
                RelativeLayout.LayoutParams vLineLp = (RelativeLayout.LayoutParams) vLine.getLayoutParams();
                vLineLp.height = (int) (menuAttr.menuShowLineW * scale);
                vLineLp.topMargin = (int) (menuAttr.menuShowLineTop * scale);
                vLineLp.bottomMargin = showFontTop;
                vLine.setLayoutParams(vLineLp);
                vLine.setBackgroundColor(nameFont);
                vLine.setVisibility(View.VISIBLE);
            } else {
                vLine.setVisibility(View.GONE);
            }
            v.setTag(i);
            // Online or platform mode uses the network dispatcher; otherwise the cached one.
            v.setOnClickListener(v1 -> {
                //点击跳转
                if (isPlatform || isOnline) {
                    disMenuEventOnline(activity, menuList.get((Integer) v1.getTag()), isPlatform);
                } else {
                    disMenuEventOff(activity, menuList.get((Integer) v1.getTag()));
                }
            });
            v.setOnLongClickListener(v1 -> {
                shareMenuEvent(activity, menuList.get((Integer) v1.getTag()));
                return true;
            });
            binding.flowLayout.addView(v);
        }
    }

    /**
     * 轮廓
     */
    private static void coverMenuView(Activity activity, List<Menu> menus, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Overlapping cards in a horizontal list.
        HorizontalBaseBinding binding = MainViews.inflateHorizontalMenu(activity, parent);
        //动态更改布局约束
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout layout = (ConstraintLayout) binding.getRoot();
        set.clone(layout);
        // List height is a percentage of the parent: half on tablets, 70 % on phones.
        if (DeviceUtils.isPad(activity)) {
            set.constrainPercentHeight(binding.rvHorizontal.getId(), 0.5f);
        } else {
            set.constrainPercentHeight(binding.rvHorizontal.getId(), 0.7f);
        }
        set.applyTo(layout);
        // More than three items stretch the list to full width; fewer keep the width set in the
        // layout.
        if (menus.size() > 3) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rvHorizontal.getLayoutParams();
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvHorizontal.setLayoutParams(lp);
        }
        setAdapter(activity, binding.rvHorizontal, new OverlapMenuAdapter(menus),
                BaseQuickAdapter.AnimationType.AlphaIn, isPlatform, isOnline);
    }

    /**
     * 多列
     */
    private static void multiMenuView(Activity activity, List<Menu> menus, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Five-column grid in which one to three menus are padded with null cells so they sit in
        // the middle.
        VerticalListBaseBinding binding = MainViews.inflateGridMenu(activity, parent);
        GridLayoutManager manager = new GridLayoutManager(activity, 5);
        List<Menu> data = new ArrayList<>();
        // One menu: [null, null, m] puts it in the third of five columns.
        if (menus.size() == 1) {
            //创建2个补充
            data.add(null);
            data.add(null);
            data.addAll(menus);
        } else if (menus.size() == 2) {
            // Two menus: [null, m0, null, m1] put them in columns 2 and 4.
            data.add(null);
            data.add(menus.get(0));
            data.add(null);
            data.add(menus.get(1));
        } else if (menus.size() == 3) {
            // Three menus fill columns 2 to 4.
            data.add(null);
            data.addAll(menus);
        } else if (menus.size() == 4) {
            // Four menus use a full-width four-column grid. Five or more keep five columns and
            // also stretch to full width.
            manager = new GridLayoutManager(activity, 4);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rvVertical.getLayoutParams();
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvVertical.setLayoutParams(lp);
            data.addAll(menus);
        } else {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rvVertical.getLayoutParams();
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvVertical.setLayoutParams(lp);
            data.addAll(menus);
        }
        binding.rvVertical.setLayoutManager(manager);
        // Placeholder cells are null items. A tap on one passes null to the dispatchers, which do
        // nothing with it.
        setAdapter(activity, binding.rvVertical, new MultiLayoutMenuAdapter(data),
                BaseQuickAdapter.AnimationType.ScaleIn, isPlatform, isOnline);
    }

    /**
     * 推荐
     */
    private static void cardMenuView(Activity activity, List<Menu> menus, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Card width is the screen width over 4.5 on tablets and over 3.5 on phones, so 1080 / 3.5
        // gives 308 px.
        HorizontalBaseBinding binding = MainViews.inflateHorizontalMenu(activity, parent);
        int width = (int) (CommonUtils.getScreenWidth() / (DeviceUtils.isPad(activity) ? 4.5 : 3.5));
        if (menus.size() > 3) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rvHorizontal.getLayoutParams();
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvHorizontal.setLayoutParams(lp);
        }
        setAdapter(activity, binding.rvHorizontal, new CardMenuAdapter(activity, menus, width),
                BaseQuickAdapter.AnimationType.ScaleIn, isPlatform, isOnline);
    }

    /**
     * 上下(有标题)
     */
    private static void upDownTitleMenuView(Activity activity, List<Menu> menus, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Null cells centre small sets: one menu sits in column 3 of 5, two in columns 2–3 of 4,
        // three in columns 2–4 of 5. Four or more fill a four-column grid whose width is left as
        // the layout sets it.
        VerticalListBaseBinding binding = MainViews.inflateGridMenu(activity, parent);
        GridLayoutManager manager;
        List<Menu> data = new ArrayList<>();
        if (menus.size() == 1) {
            manager = new GridLayoutManager(activity, 5);
            //创建2个补充
            data.add(null);
            data.add(null);
            data.addAll(menus);
        } else if (menus.size() == 2) {
            manager = new GridLayoutManager(activity, 4);
            data.add(null);
            data.addAll(menus);
        } else if (menus.size() == 3) {
            manager = new GridLayoutManager(activity, 5);
            data.add(null);
            data.addAll(menus);
        } else {
            manager = new GridLayoutManager(activity, 4);
            data.addAll(menus);
        }
        binding.rvVertical.setLayoutManager(manager);
        setAdapter(activity, binding.rvVertical, new UpDownTitleMenuAdapter(data),
                BaseQuickAdapter.AnimationType.AlphaIn, isPlatform, isOnline);
    }

    /**
     * 上下(居中标题)
     */
    private static void upDownCenterTitleMenuView(Activity activity, List<Menu> menus, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Same cell padding as upDownTitleMenuView, but four or more menus also stretch the grid
        // to full width.
        VerticalListBaseBinding binding = MainViews.inflateGridMenu(activity, parent);
        GridLayoutManager manager;
        List<Menu> data = new ArrayList<>();
        if (menus.size() == 1) {
            manager = new GridLayoutManager(activity, 5);
            //创建2个补充
            data.add(null);
            data.add(null);
            data.addAll(menus);
        } else if (menus.size() == 2) {
            manager = new GridLayoutManager(activity, 4);
            data.add(null);
            data.addAll(menus);
        } else if (menus.size() == 3) {
            manager = new GridLayoutManager(activity, 5);
            data.add(null);
            data.addAll(menus);
        } else {
            manager = new GridLayoutManager(activity, 4);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rvVertical.getLayoutParams();
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvVertical.setLayoutParams(lp);
            data.addAll(menus);
        }
        binding.rvVertical.setLayoutManager(manager);
        setAdapter(activity, binding.rvVertical, new UpDownCenterTitleMenuAdapter(data),
                BaseQuickAdapter.AnimationType.ScaleIn, isPlatform, isOnline);
    }

    /**
     * 封面
     */
    private static void cardNoTitleMenuView(Activity activity, List<Menu> menus, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Same sizing as cardMenuView, with an adapter that shows no titles.
        HorizontalBaseBinding binding = MainViews.inflateHorizontalMenu(activity, parent);
        int width = (int) (CommonUtils.getScreenWidth() / (DeviceUtils.isPad(activity) ? 4.5 : 3.5));
        if (menus.size() > 3) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rvHorizontal.getLayoutParams();
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvHorizontal.setLayoutParams(lp);
        }
        setAdapter(activity, binding.rvHorizontal, new CardNoTitleMenuAdapter(menus, width),
                BaseQuickAdapter.AnimationType.ScaleIn, isPlatform, isOnline);
    }

    /**
     * 上下(无标题)
     */
    private static void upDownNoTitleMenuView(Activity activity, List<Menu> menus, ViewGroup parent, boolean isPlatform, boolean isOnline) {
        // Same padding and width rules as upDownCenterTitleMenuView, with the no-title adapter.
        VerticalListBaseBinding binding = MainViews.inflateGridMenu(activity, parent);
        GridLayoutManager manager;
        List<Menu> data = new ArrayList<>();
        if (menus.size() == 1) {
            manager = new GridLayoutManager(activity, 5);
            //创建2个补充
            data.add(null);
            data.add(null);
            data.addAll(menus);
        } else if (menus.size() == 2) {
            manager = new GridLayoutManager(activity, 4);
            data.add(null);
            data.addAll(menus);
        } else if (menus.size() == 3) {
            manager = new GridLayoutManager(activity, 5);
            data.add(null);
            data.addAll(menus);
        } else {
            manager = new GridLayoutManager(activity, 4);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rvVertical.getLayoutParams();
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.rvVertical.setLayoutParams(lp);
            data.addAll(menus);
        }
        binding.rvVertical.setLayoutManager(manager);
        setAdapter(activity, binding.rvVertical, new UpDownNoTitleMenuAdapter(data),
                BaseQuickAdapter.AnimationType.ScaleIn, isPlatform, isOnline);
    }

    /**
     * 设置适配页
     */
    private static void setAdapter(Activity activity, RecyclerView rv, BaseAdapter<Menu, BaseViewHolder> adapter, BaseQuickAdapter.AnimationType animationType, boolean isPlatform, boolean isOnline) {
        // Shared wiring for every menu list. Items animate in, taps go to the online dispatcher in
        // platform or online mode and to the offline one otherwise, and long presses share.
        // getItem can return a null placeholder, which both dispatchers ignore.
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(animationType);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (isPlatform || isOnline) {
                disMenuEventOnline(activity, adapter.getItem(position), isPlatform);
            } else {
                disMenuEventOff(activity, adapter.getItem(position));
            }
        });
        // A long press on a placeholder returns false, leaving the event unconsumed.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> shareMenuEvent(activity, adapter.getItem(position)));
    }

    public static void unleaseFile() {
    }

    /**
     * 处理扫码结果数据
     */
    public static void handleScanResultData(Activity activity, String value) {
        // Web links open in the in-app browser. Values starting with the login scan prefix pass
        // the remainder to the scan-login screen. Anything else, or an empty value, shows a
        // message.
        if (!TextUtils.isEmpty(value)) {
            if (CommonUtils.isWebUrl(value)) {
                H5Activity.start(activity, value);
            } else if (value.startsWith(Constant.SCAN_TYPE_LOGIN)) {
                value = value.substring(Constant.SCAN_TYPE_LOGIN.length());
                ScanAuthLoginActivity.start(activity, value);
            } else {
                ToastUtils.showToast("该二维码内容暂不支持识别");
            }
        } else {
            ToastUtils.showToast("二维码内容为空");
        }
    }

    /**
     * Companies allowed to add accounts, matched by exact string.
     */
    private static final List<String> ADD_ACCOUNT_COMPANYS = Arrays.asList(
            "1ea5646a-ad21-40d6-b324-4082026dbfb6"
    );

    /**
     * 是否允许添加账号
     */
    public static boolean isAllowAddress2AddAccount(String companyId) {
        return ADD_ACCOUNT_COMPANYS.contains(companyId);
    }

    /**
     * 是否是tv
     */
    public static boolean isTv(Context context) {
        // Exact match of the running package name against a fixed TV package id.
        return "com.lorranex.xintui.tv".equals(context.getPackageName());
    }

    /**
     * 截取Date
     */
    public static String substringDate(String dateTime) {
        // Keeps the text before the first space, so "D T" gives "D". Text without a space, null
        // and empty input come back unchanged.
        if (!TextUtils.isEmpty(dateTime)) {
            String[] splits = dateTime.split(" ");
            if (splits.length > 0) {
                dateTime = splits[0];
            }
        }
        return dateTime;
    }

    /**
     * 初始化自定义页面布局
     */
    public static void initCustomPageView(AppCompatActivity activity, FrameLayout layout, CustomPageData pageData, ICustomClickListener listener, List<StandardGSYVideoPlayer> videoPlayers) {
        //自定义页面按1024*768设计
        float scale = CommonUtils.getScreenWidth() * 1.0f / 1024;
        // The page is laid out on a 1024×768 design scaled by width. A 2048 px screen gives scale
        // 2 and a 2048×1536 area, which can be taller or shorter than the screen.
        int screenWidth = CommonUtils.getScreenWidth();
        int screenHeight = (int) (768 * scale);
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        lp.width = screenWidth;
        lp.height = screenHeight;
        layout.setLayoutParams(lp);
        // Modules are added in list order, so later modules are drawn above earlier ones in the
        // FrameLayout.
        if (pageData != null) {
            List<com.lorranex.common.model.Module> modules = pageData.getModuleData();
            if (modules != null && modules.size() > 0) {
                for (com.lorranex.common.model.Module module : modules) {
                    showItemView(activity, layout, module, screenWidth, screenHeight, scale, listener, videoPlayers);
                }
            }
        }
    }

    /**
     * 加载自定义页面布局
     */
    private static void showItemView(AppCompatActivity activity, FrameLayout layout, com.lorranex.common.model.Module module, int screenWidth, int screenHeight, float scale, ICustomClickListener listener, List<StandardGSYVideoPlayer> videoPlayers) {
        // Component types 1 image, 2 text, 3 banner, 7 video and 4 navigation are drawn. Other
        // types and modules without config are skipped.
        if (module != null) {
            ConfigData configData = module.getConfigData();
            if (configData != null) {
                Logger.log("绘制自定义页面数据类型：" + module.getComponentType());
                switch (module.getComponentType()) {
                    case 1: //图片
                        addCustomImageView(layout, configData, screenWidth, screenHeight, listener);
                        break;
                    case 2: //文本
                        addCustomTextView(layout, configData, screenWidth, screenHeight, scale, listener);
                        break;
                    case 3: //Banner
                        addCustomBanner(activity, layout, configData, screenWidth, screenHeight, listener);
                        break;
                    case 7: //短视频
                        addCustomVideoView(layout, configData, screenWidth, screenHeight, listener, videoPlayers);
                        break;
                    case 4: //导航
                        addCustomNavigation(activity, layout, configData, screenWidth, screenHeight, scale, listener);
                        break;

                }
            }
        }
    }

    /**
     * 添加自定义图片View
     */
    public static void addCustomImageView(FrameLayout layout, ConfigData configData, int screenWidth, int screenHeight, ICustomClickListener listener) {
        // Listeners depend on objectType. Type 0 always gets click and long press, other types get
        // a click only when they carry objectOnlyId, and a null type gets neither.
        MaterialCardView materialCardView = getCardView(0, layout, configData, screenWidth, screenHeight);
        if (configData.getObjectType() != null && (
                configData.getObjectType() == 0
                        ||
                        configData.getObjectType() != 0 && !TextUtils.isEmpty(configData.getObjectOnlyId()))) {
            materialCardView.setOnClickListener(v -> {
                //点击事件
                if (listener != null) {
                    listener.onClick(configData);
                }
            });
            if (configData.getObjectType() != null && configData.getObjectType() == 0) {
                //长按事件
                materialCardView.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onLongClick(configData);
                    }
                    return true;
                });
            }
        }
        layout.addView(materialCardView);
    }

    /**
     * 添加自定义文本View
     */
    public static void addCustomTextView(FrameLayout layout, ConfigData configData, int screenWidth, int screenHeight, float scale, ICustomClickListener listener) {
        // The text fills the card, centred on one line, and its size is in design units scaled to
        // pixels.
        MaterialCardView materialCardView = getCardView(0, layout, configData, screenWidth, screenHeight);
        //添加文本
        MarqueeTextView textView = new MarqueeTextView(layout.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // Colours not starting with "#" are ignored, keeping the default text colour.
        if (!TextUtils.isEmpty(configData.getContainerTextColor()) && configData.getContainerTextColor().startsWith("#")) {
            textView.setTextColor(Color.parseColor(configData.getContainerTextColor()));
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, configData.getContainerTextSize() * scale);
        //单行
        textView.setSingleLine();
        textView.setText(configData.getContainerTextContent());
        //是否跑马灯显示
        if (configData.isContainerAnimate()) {
            // Marquee with repeat limit -1 keeps scrolling indefinitely.
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(-1);
        }
        materialCardView.addView(textView);
        // Same listener rules as addCustomImageView.
        if (configData.getObjectType() != null && (
                configData.getObjectType() == 0
                        ||
                        configData.getObjectType() != 0 && !TextUtils.isEmpty(configData.getObjectOnlyId()))) {
            materialCardView.setOnClickListener(v -> {
                //点击事件
                if (listener != null) {
                    listener.onClick(configData);
                }
            });
            if (configData.getObjectType() != null && configData.getObjectType() == 0) {
                //长按事件
                materialCardView.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onLongClick(configData);
                    }
                    return true;
                });
            }
        }
        layout.addView(materialCardView);
    }

    /**
     * 添加视频
     */
    public static void addCustomVideoView(FrameLayout layout, ConfigData configData, int screenWidth, int screenHeight, ICustomClickListener listener, List<StandardGSYVideoPlayer> videoPlayers) {
        // viewType 1 makes getCardView return a CustomMaterialCardView, so this cast holds.
        CustomMaterialCardView materialCardView = (CustomMaterialCardView) getCardView(1, layout, configData, screenWidth, screenHeight);
        //添加视频，封面图同样使用视频链接
        EmptyControlGSYVideoPlayer videoPlayer = new EmptyControlGSYVideoPlayer(layout.getContext(), true);
        // The video link also serves as the thumbnail source. The image loader loads it only when
        // the link is non-empty.
        videoPlayer.setUp(getImageUrl(configData.getMoviesUrl()), true, "");
        if (!TextUtils.isEmpty(configData.getMoviesUrl())) {
            ImageView imageView = new ImageView(layout.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoPlayer.setThumbImageView(imageView);
            ImageLoaderUtils.loadImage(imageView.getContext(), imageView, getImageUrl(configData.getMoviesUrl()));
        }
        // Playback starts at once, muted.
        videoPlayer.startPlayLogic();
        videoPlayer.setNeedMute(true);
        materialCardView.addView(videoPlayer);
        // Same listener rules as addCustomImageView.
        if (configData.getObjectType() != null && (
                configData.getObjectType() == 0
                        ||
                        configData.getObjectType() != 0 && !TextUtils.isEmpty(configData.getObjectOnlyId()))) {
            materialCardView.setOnClickListener(v -> {
                //点击事件
                if (listener != null) {
                    listener.onClick(configData);
                }
            });
            if (configData.getObjectType() != null && configData.getObjectType() == 0) {
                //长按事件
                materialCardView.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onLongClick(configData);
                    }
                    return true;
                });
            }
        }
        layout.addView(materialCardView);
        //添加视频记录,便于释放
        videoPlayers.add(videoPlayer);
    }

    /**
     * 添加Banner
     */
    @SuppressLint("WrongConstant")
    public static void addCustomBanner(AppCompatActivity activity, FrameLayout layout, ConfigData configData, int screenWidth, int screenHeight, ICustomClickListener listener) {
        // Auto-playing loop of the module's images, 3 s per page with a 500 ms scroll, paused and
        // resumed with the activity lifecycle.
        MaterialCardView materialCardView = getCardView(0, layout, configData, screenWidth, screenHeight);
        //添加Banner
        BannerViewPager<ModuleContent> mViewPager = new BannerViewPager<>(layout.getContext());
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.setPageMargin(0);
        mViewPager.setScrollDuration(500);
        mViewPager.setInterval(3000);
        //关联生命周期
        mViewPager.setLifecycleRegistry(activity.getLifecycle());
        //多一页方便自动滚动，不会断档
        mViewPager.setOffScreenPageLimit(1);
        //支持循环
        mViewPager.setCanLoop(true);
        mViewPager.setAutoPlay(true);
        //指示器样式
        mViewPager.setIndicatorStyle(2);
        //指示器滑动模式
        mViewPager.setIndicatorSlideMode(3);
        //指示器颜色
        mViewPager.setIndicatorSliderColor(Color.WHITE, Color.GRAY);
        //底部距离
        mViewPager.setIndicatorMargin(0, 0, 0, 10);
        mViewPager.setIndicatorSliderWidth(CommonUtils.dp2px(layout.getContext(), 15));
        mViewPager.setIndicatorHeight(CommonUtils.dp2px(layout.getContext(), 2));
        mViewPager.setIndicatorSliderGap(10);
        mViewPager.setAdapter(new BaseBannerAdapter<ModuleContent>() {
            @Override
            protected void bindData(com.zhpan.bannerview.BaseViewHolder<ModuleContent> holder, ModuleContent data, int position, int pageSize) {
                // Loads the full image, with the screen-third thumbnail as the second argument to
                // CommonBindingAdapters.loadOnlineImage.
                CommonBindingAdapters.loadOnlineImage((ImageView) holder.findViewById(R.id.image), YunJiaJuUtils.getImageUrl(data.getImagesUrl()), YunJiaJuUtils.getThumbnailDefaultUrl(data.getImagesUrl()));
                holder.itemView.setOnLongClickListener(v -> {
                    // A long press reaches the listener only for type-0 items with an
                    // objectOnlyId, and the event is always consumed.
                    if (listener != null && data.getObjectType() != null && !TextUtils.isEmpty(data.getObjectOnlyId())
                            && data.getObjectType() == 0) {
                        //长按事件
                        listener.onLongClick(data);
                    }
                    return true;
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                // 设置item布局
                return R.layout.item_custom_banner;
            }
        });
        // Page taps always reach the listener with the tapped item, whatever its type.
        mViewPager.setOnPageClickListener((page, position) -> {
            if (listener != null) {
                listener.onClick(mViewPager.getData().get(position));
            }
        });
        // The pages are built here from the data list, after the adapter and every setting above
        // are in place.
        mViewPager.create(configData.getDataList());
        materialCardView.addView(mViewPager);
        layout.addView(materialCardView);
    }

    /**
     * 添加导航View
     */
    public static void addCustomNavigation(AppCompatActivity activity, FrameLayout layout, ConfigData configData, int screenWidth, int screenHeight, float scale, ICustomClickListener listener) {
        // Nothing is drawn when the data list is missing or empty, or when every entry is filtered
        // out below.
        if (configData.getDataList() != null && configData.getDataList().size() > 0) {
            //首次创建，校验有效性
            List<ModuleContent> datas = new ArrayList<>();
            // Entries that point at a menu (type 0 with an id) are dropped when LiveDataManager
            // holds no such menu. Every other entry is kept.
            for (ModuleContent data : configData.getDataList()) {
                //忽略缓存中不存在的菜单
                if (!(data.getObjectType() != null && data.getObjectType() == 0 && !TextUtils.isEmpty(data.getObjectOnlyId())
                        && LiveDataManager.getInstance().getMenuByOnlyId(data.getObjectOnlyId()) == null)) {
                    datas.add(data);
                }
            }
            int count = datas.size();
            if (count > 0) {
                MaterialCardView materialCardView = getCardView(0, layout, configData, screenWidth, screenHeight);
                RecyclerView recyclerView = new RecyclerView(layout.getContext());
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                recyclerView.setVerticalScrollBarEnabled(false);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //获取容器实时宽高
                int containerWidth = (int) (screenWidth * configData.getContainerWidth() / 100f);
                int containerHeight = (int) (screenHeight * configData.getContainerHeight() / 100f);
                //单个导航项的宽高
                int itemWidth = (int) ((Math.max(configData.getImageWidth(), configData.getNameWidth()) + configData.getNavigationMarginLR() * 2) * scale);
                // One item is as wide as the larger of image and name width plus both side
                // margins, scaled: image 60, name 80 and margin 10 at scale 2 give (80 + 20) × 2 =
                // 200 px. Height takes the larger of the image height and the name offset plus
                // name height, plus the top and bottom margins.
                int itemHeight = (int) ((Math.max(configData.getImageHeight(), configData.getNameMarginTop() + configData.getNameHeight()) + configData.getNavigationMarginTB() * 2) * scale);
                int orientation;
                int spacing = 0;
                // isWarp 1 stacks the items in a column. Any other value lays them out in a row.
                if (configData.getIsWarp() == 1) {
                    //设置间隔
                    lp.gravity = Gravity.CENTER_HORIZONTAL;
                    //竖向排列
                    orientation = LinearLayoutManager.VERTICAL;
                    // Spare height is shared out as equal space on both sides of every item: a 600
                    // px container with three 100 px items gives (600 − 300) / 6 = 50 px. Items
                    // that overflow get no spacing.
                    int rvHeight = itemHeight * count;
                    if (rvHeight >= containerHeight) {
                        spacing = 0;
                    } else {
                        spacing = (containerHeight - rvHeight) / (count * 2);
                    }
                } else {
                    //设置间隔
                    lp.topMargin = (containerHeight - itemHeight) / 2;
                    //横向排列
                    orientation = LinearLayoutManager.HORIZONTAL;
                    // In a row, the top margin centres the list vertically, and spare width is
                    // shared the same way as in the column case.
                    int rvWidth = itemWidth * count;
                    if (rvWidth >= containerWidth) {
                        spacing = 0;
                    } else {
                        spacing = (containerWidth - rvWidth) / (count * 2);
                    }
                }
                recyclerView.setLayoutParams(lp);
                recyclerView.setLayoutManager(new LinearLayoutManager(layout.getContext(), orientation, false));
                CustomNavigationAdapter adapter = new CustomNavigationAdapter(configData, datas, scale);
                // Taps pass the filtered item to the listener. Long presses do so only for type-0
                // items with an id, and are always consumed.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (listener != null) {
                        listener.onClick(adapter.getData().get(position));
                    }
                });
                adapter.setOnItemLongClickListener((adapter1, view, position) -> {
                    if (listener != null) {
                        ModuleContent data = adapter.getData().get(position);
                        if (data.getObjectType() != null && data.getObjectType() == 0 && !TextUtils.isEmpty(data.getObjectOnlyId())) {
                            listener.onLongClick(data);
                        }
                    }
                    return true;
                });
                recyclerView.setAdapter(adapter);
                // No decoration is added when there is no spare room.
                if (spacing > 0) {
                    recyclerView.addItemDecoration(new SpacesItemDecoration(orientation, spacing));
                }
                materialCardView.addView(recyclerView);
                layout.addView(materialCardView);
                //创建收缩的View
                addShrinkView(activity, layout, materialCardView, configData, screenWidth, screenHeight);
            }
        }
    }

    /**
     * 添加收起View
     */
    public static void addShrinkView(AppCompatActivity activity, FrameLayout layout, ViewGroup navView, ConfigData configData, int screenWidth, int screenHeight) {
        // Runs only when the config allows collapsing. Two 15 dp buttons are placed on the
        // navigation box: the collapse button outside the side opposite the direction, and the
        // expand button inside the edge the box collapses toward.
        if (configData != null && configData.isShrinkIsCan()) {
            //创建收起View
            int size = CommonUtils.dp2px(layout.getContext(), 15);
            //导航栏的容器宽高及位置
            float containerWidth = screenWidth * configData.getContainerWidth() / 100f;
            float containerHeight = screenHeight * configData.getContainerHeight() / 100f;
            float containerX = screenWidth * configData.getContainerX() / 100f;
            float containerY = screenHeight * configData.getContainerY() / 100f;
            //收起View位置：left1/top1，展开View位置：left2/top2
            int left1 = 0, top1 = 0;
            int left2 = 0, top2 = 0;
            int closeIcon = R.mipmap.ic_nvg_t;
            int openIcon = R.mipmap.ic_nvg_d;
            switch (configData.getShrinkDirection()) {
                case 1: //上
                    // Up: both buttons are centred horizontally. X 100, width 400 and size 30 give
                    // left 285; collapse sits just below the box and expand at its top.
                    left1 = left2 = (int) (containerX + containerWidth / 2 - size / 2);
                    top1 = (int) (containerY + containerHeight);
                    top2 = (int) (containerY);
                    closeIcon = R.mipmap.ic_nvg_t;
                    openIcon = R.mipmap.ic_nvg_d;
                    break;
                case 2: //右
                    // Right: collapse sits just left of the box and expand inside its right edge,
                    // both centred vertically.
                    left1 = (int) (containerX - size);
                    top1 = top2 = (int) (containerY + containerHeight / 2 - size / 2);
                    left2 = (int) (containerX + containerWidth - size);
                    closeIcon = R.mipmap.ic_nvg_r;
                    openIcon = R.mipmap.ic_nvg_l;
                    break;
                case 3: //下
                    // Down: collapse sits just above the box and expand inside its bottom edge.
                    left1 = left2 = (int) (containerX + containerWidth / 2 - size / 2);
                    top1 = (int) (containerY - size);
                    top2 = (int) (containerY + containerHeight - size);
                    closeIcon = R.mipmap.ic_nvg_d;
                    openIcon = R.mipmap.ic_nvg_t;
                    break;
                case 4: //左
                    // Left: collapse sits just right of the box and expand at its left edge.
                    left1 = (int) (containerX + containerWidth);
                    top1 = top2 = (int) (containerY + containerHeight / 2 - size / 2);
                    left2 = (int) (containerX);
                    closeIcon = R.mipmap.ic_nvg_l;
                    openIcon = R.mipmap.ic_nvg_r;
                    break;
            }
            MaterialCardView closeView = new MaterialCardView(layout.getContext());
            // The tag lets isShowNav and closeAllNav find this button among the page's children.
            closeView.setTag(TAG_CLOSE);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
            lp.leftMargin = left1;
            lp.topMargin = top1;
            closeView.setLayoutParams(lp);
            closeView.setRadius(0);
            closeView.setCardBackgroundColor(Color.TRANSPARENT);
            MaterialCardView openView = new MaterialCardView(layout.getContext());
            // The tag openAllNav searches for.
            openView.setTag(TAG_OPEN);
            FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(size, size);
            lp1.leftMargin = left2;
            lp1.topMargin = top2;
            openView.setLayoutParams(lp1);
            openView.setRadius(0);
            openView.setCardBackgroundColor(Color.TRANSPARENT);

            ImageView ivTop = new ImageView(layout.getContext());
            ivTop.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivTop.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            closeView.addView(ivTop);
            ivTop.setImageResource(closeIcon);
            // shrinkColor must be a valid colour string, since Color.parseColor throws otherwise.
            ivTop.setColorFilter(Color.parseColor(configData.getShrinkColor()));
            //添加返回收缩View
            layout.addView(closeView);
            closeView.setOnClickListener(v -> closeNvgAnimation(configData.getShrinkDirection(), closeView, openView, navView));
            //添加返回展开View
            ImageView ivBottom = new ImageView(layout.getContext());
            ivBottom.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivBottom.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            openView.addView(ivBottom);
            ivBottom.setImageResource(openIcon);
            ivBottom.setColorFilter(Color.parseColor(configData.getShrinkColor()));
            layout.addView(openView);
            //默认隐藏
            openView.setVisibility(View.GONE);
            // Expand starts hidden. Collapse hides itself at once and shows expand when its
            // animation ends; expand does the reverse.
            openView.setOnClickListener(v -> openNvgAnimation(configData.getShrinkDirection(), closeView, openView, navView));
            //是否自动收起
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && configData.isAutoShrink() && configData.getAutoShrinkTime() != null) {
                // Auto-collapse needs API 28 for postDelayed with a token. The activity is the
                // token, so removeCallbacksAndMessages(activity) cancels it. The delay is in
                // seconds, so 5 gives 5000 ms.
                if (mHandler == null) {
                    // myLooper is null on a thread without a looper, and requireNonNull then
                    // throws.
                    mHandler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                }
                mHandler.postDelayed(() -> closeNvgAnimation(configData.getShrinkDirection(), closeView, openView, navView),
                        activity,
                        configData.getAutoShrinkTime() * 1000);
            }
        }
    }

    /**
     * 创建基础View
     */
    private static MaterialCardView getCardView(@IntRange(from = 0, to = 1) int viewType, FrameLayout layout, ConfigData configData, int screenWidth, int screenHeight) {
        // viewType 1 gives the custom card used for video; 0 gives the plain card.
        MaterialCardView materialCardView = null;
        if (viewType == 1) {
            materialCardView = new CustomMaterialCardView(layout.getContext());
        } else {
            materialCardView = new MaterialCardView(layout.getContext());
        }
        materialCardView.setFocusable(true);
        // Position and size are percentages of the page area, computed by getLayoutParams.
        materialCardView.setLayoutParams(getLayoutParams(configData, screenWidth, screenHeight));
        float width = screenWidth * configData.getContainerWidth() / 100f;
        float height = screenHeight * configData.getContainerHeight() / 100f;
        // The corner radius is a percentage of the shorter side, so a 400×200 card with radius 10
        // gets 20 px.
        materialCardView.setRadius(Math.min(width, height) * configData.getContainerRadius() / 100f);
        materialCardView.setCardBackgroundColor(Color.TRANSPARENT);
        String bgImagesUrl = configData.getBgImagesUrl();
        // The background image is added first and the colour overlay after it, so the colour is
        // drawn on top and can tint the image.
        if (!TextUtils.isEmpty(bgImagesUrl)) {
            ImageView imageView = new ImageView(layout.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            materialCardView.addView(imageView);
            ImageLoaderUtils.loadImage(imageView.getContext(), imageView, getImageUrl(bgImagesUrl));
        }
        String bgArgb = configData.getBgArgb();
        if (!TextUtils.isEmpty(bgArgb)) {
            View view = new View(layout.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(Color.parseColor(bgArgb));
            materialCardView.addView(view);
        }
        return materialCardView;
    }

    /**
     * 获取各种View布局
     */
    private static FrameLayout.LayoutParams getLayoutParams(ConfigData configData, int screenWidth, int screenHeight) {
        // Width, height, left and top are all percentages of the page size: width 50 on a 2048 px
        // page gives 1024 px, and x 25 gives a 512 px left margin.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams((int) (screenWidth * configData.getContainerWidth() / 100f), (int) (screenHeight * configData.getContainerHeight() / 100f));
        frameLayoutParams.leftMargin = (int) (screenWidth * configData.getContainerX() / 100f);
        frameLayoutParams.topMargin = (int) (screenHeight * configData.getContainerY() / 100f);
        return frameLayoutParams;
    }

    /**
     * 设置ShapeableImageView圆角半径
     */
    public static void setShapeBuilder(ShapeableImageView view, int width, int height, float cornerRadius) {
        // The radius is a percentage of the shorter side, so 300×200 with 10 gives 20 px. Zero or
        // negative leaves the current shape.
        if (cornerRadius > 0) {
            ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
            float radius = Math.min(width, height) * cornerRadius / 100;
            builder.setAllCorners(CornerFamily.ROUNDED, radius);
            view.setShapeAppearanceModel(builder.build());
        }
    }

    /**
     * 设置ShapeableImageView圆角大小
     */
    public static void setShapeBuilder(ShapeableImageView view, float cornerSize) {
        // Absolute corner size in pixels. Zero gives square corners, and negative values leave the
        // shape unchanged.
        if (cornerSize >= 0) {
            ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
            builder.setAllCorners(CornerFamily.ROUNDED, cornerSize);
            view.setShapeAppearanceModel(builder.build());
        }
    }

    /**
     * 关闭收起
     */
    public static void closeNvgAnimation(@IntRange(from = 1, to = 4) int direction, View closeView, View openView, ViewGroup nvgView) {
        // Ignored while the collapse button is already hidden, so repeated taps, or an
        // auto-collapse after a manual one, do nothing.
        if (closeView.getVisibility() == View.GONE) {
            return;
        }
        closeView.setVisibility(View.GONE);
        ScaleAnimation animation = null;
        // Scales the box to zero along one axis, pivoting on the side it collapses toward: up
        // shrinks height toward the top, right shrinks width toward the right, down shrinks height
        // toward the bottom, and left shrinks width toward the left.
        switch (direction) {
            case 1: //上
                animation = new ScaleAnimation(1.f, 1.f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case 2: //右
                animation = new ScaleAnimation(1.f, 0f, 1f, 1.f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
                break;
            case 3: //下
                animation = new ScaleAnimation(1.f, 1.f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
                break;
            case 4: //左
                animation = new ScaleAnimation(1.f, 0f, 1f, 1.f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
                break;
        }
        // A direction outside 1–4 runs no animation. Only the collapse button gets hidden, and the
        // expand button does not appear.
        if (animation != null) {
            animation.setDuration(100);
            // fillAfter holds the shrunken state until the box itself is hidden at the end.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Children are hidden as well, and openNvgAnimation shows them again.
                    int childCount = nvgView.getChildCount();
                    if (childCount > 0) {
                        for (int i = 0; i < childCount; i++) {
                            nvgView.getChildAt(i).setVisibility(View.GONE);
                        }
                    }
                    nvgView.setVisibility(View.GONE);
                    openView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            nvgView.startAnimation(animation);
        }
    }

    /**
     * 打开收起
     */
    public static void openNvgAnimation(@IntRange(from = 1, to = 4) int direction, View closeView, View openView, ViewGroup nvgView) {
        // Ignored while the expand button is hidden.
        if (openView.getVisibility() == View.GONE) {
            return;
        }
        openView.setVisibility(View.GONE);
        // Children are made visible before the animation so they grow along with the box.
        int childCount = nvgView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                nvgView.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }

        ScaleAnimation animation = null;
        // Grows from zero on the same axis and edge the matching collapse used.
        switch (direction) {
            case 1: //上
                animation = new ScaleAnimation(1.f, 1.f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case 2: //右
                animation = new ScaleAnimation(0f, 1.f, 1f, 1.f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
                break;
            case 3: //下
                animation = new ScaleAnimation(1.f, 1.f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
                break;
            case 4: //左
                animation = new ScaleAnimation(0f, 1.f, 1f, 1.f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                break;
        }
        if (animation != null) {
            animation.setDuration(100);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The collapse button comes back only once the box is fully shown.
                    nvgView.setVisibility(View.VISIBLE);
                    closeView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            nvgView.startAnimation(animation);
        }
    }

    /**
     * 切换导航状态
     */
    public static void switchNavState(FrameLayout layout) {
        // Collapses every navigation if any is open, otherwise expands them all.
        if (isShowNav(layout)) {
            closeAllNav(layout);
        } else {
            openAllNav(layout);
        }
    }

    /**
     * 是否展示了导航
     */
    private static boolean isShowNav(FrameLayout layout) {
        // A page counts as showing navigation when at least one visible child carries the collapse
        // tag.
        if (layout != null && layout.getChildCount() > 0) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                Object tag = child.getTag();
                if (tag instanceof String) {
                    if (TAG_CLOSE.equals((String) tag) && child.getVisibility() == View.VISIBLE) {
                        //展示状态
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 打开全部导航
     */
    public static void openAllNav(FrameLayout layout) {
        // Expands each collapsed navigation by clicking its visible expand button, which runs the
        // same path as a user tap.
        if (layout != null && layout.getChildCount() > 0) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                Object tag = child.getTag();
                if (tag instanceof String) {
                    if (TAG_OPEN.equals((String) tag) && child.getVisibility() == View.VISIBLE) {
                        //关闭状态
                        child.performClick();
                    }
                }
            }
        }
    }

    /**
     * 关闭全部导航
     */
    public static void closeAllNav(FrameLayout layout) {
        // Collapses each open navigation through its visible collapse button.
        if (layout != null && layout.getChildCount() > 0) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                Object tag = child.getTag();
                if (tag instanceof String) {
                    if (TAG_CLOSE.equals((String) tag) && child.getVisibility() == View.VISIBLE) {
                        //展开状态
                        child.performClick();
                    }
                }
            }
        }
    }

    /**
     * 是否要升级我的页面
     */
    public static boolean isUpdateMainView(MainInfo data) {
        // Only the first active page with a non-empty note is looked at, and its answer is final
        // even if later pages differ. No such page gives false.
        if (data != null && data.menuPageList != null && data.menuPageList.size() > 0) {
            for (CustomPageData pageData : data.menuPageList) {
                if (pageData.isStatus()) {
                    //有效页面配置
                    String note = pageData.getNote();
                    if (!TextUtils.isEmpty(note)) {
                        //仅当有导航的时候才升级
                        return note.contains("navigations");
                    }
                }
            }
        }
        return false;
    }

    /**
     * 启动托管页Activity
     */
    public static void startUserCenterMenu(Activity activity, Menu menu, int userCenter) {
        // Codes 1, 2, 3, 9, 10, 11, 12, 17 and 19 open their own screens. Any other code opens the
        // user centre.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (userCenter) {
            case 1: //"资料下载"
                DownDataActivity.start(activity, 101);
                break;
            case 2: //"缓存管理"
                AppCacheManageActivity.start(activity);
                break;
            case 3: //"应用教程"
                AppCourseActivity.start(activity);
                break;
            case 9: //"基础信息"
                UserInfoActivity.start(activity);
                break;
            case 10: //"修改密码"
                UpdatePwdActivity.start(activity);
                break;
            case 11: //"消息中心"
                ChatMessageActivity.start(activity);
                break;
            case 12: //"公告栏"
                NoticeActivity.start(activity);
                break;
            case 17: //"物流地址"
                ActivityNavigator.startActivity(activity, LogisticsAddressActivity.class);
                break;
            case 19:
                MaterialActivity.launch(activity, menu);
                break;
            default: //个人中心
                UserCenterActivity.start(activity);
                break;
        }
    }

    /**
     * 打开自定义页面
     */
    public static void openCustomPageActivity(Activity activity, Menu menu) {
        // The page id comes from the watermark attributes and is looked up through
        // LiveDataManager; an unknown id opens nothing. The page is passed whole as a Serializable
        // extra named "data".
        if (menu != null) {
            WaterMarkAttr waterMarkAttr = menu.getWaterMarkAttr();
            if (waterMarkAttr != null) {
                String pageData = waterMarkAttr.getMenuPage();
                if (!TextUtils.isEmpty(pageData)) {
                    CustomPageData pageByOnlyId = LiveDataManager.getInstance().getPageByOnlyId(pageData);
                    if (pageByOnlyId != null) {
                        Intent intent = new Intent(activity, CustomPageActivity.class);
                        intent.putExtra("data", (Serializable) pageByOnlyId);
                        ActivityNavigator.startActivity(activity, intent);
                    }
                }
            }
        }
    }

    /**
     * 检测型号是否重复
     */
    public static boolean checkModelRepeat(List<ProductItem> items, ProductItem productItem, String model) {
        // Compares by identity to skip the item being edited, so another item with the same model
        // counts as a repeat. Every other item needs a non-null model.
        if (items != null && items.size() > 0) {
            for (ProductItem item : items) {
                if (item != productItem && item.getModel().equals(model)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取账号昵称
     */
    public static String getAccountNickName(String companyId, String userId, String model) {
        // Reads the nickname stored for this company and user, with model as the default value.
        return MmkvUtils.getStringInGroupWithDefault(companyId, userId, "account_nick_name", model);
    }

    /**
     * 跳转登录页
     */
    public static void gotoLogin() {
        // Posts to the main looper, so it can be called from any thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            Activity activity = ActivityNavigator.getInstance().getCurrentActivity();
            if (activity != null && !activity.isFinishing()) {
                // No navigation happens while the app state reports it is being killed.
                if (AppStateManager.getInstance().isKill()) {
                    return;
                }
                // Only a BaseActivity other than the login and splash screens is sent to the
                // splash flow, so calls made while those screens are on top do nothing.
                if (activity instanceof BaseActivity) {
                    if (!(activity instanceof LoginActivity)) {
                        if (!(activity instanceof SplashActivity)) {
                            ((BaseActivity) activity).goSplash();
                        }
                    }
                }
            }
        });
    }

    /**
     * 转化为BASE64 URL
     */
    public static String base64(String params) {
        // URL-safe Base64 without padding: "+" becomes "-", "/" becomes "_" and "=" is dropped.
        // "ab?" gives "YWI/" then "YWI_", and "a" gives "YQ==" then "YQ". Unlike base64Parmas, no
        // timestamp is added.
        params = Base64.encodeToString(params.getBytes(), Base64.NO_WRAP);
        params = params.replace("+", "-");
        params = params.replace("/", "_");
        params = params.replace("=", "");
        return params;
    }

    /**
     * Appends gallery, installation and real-view images in that order; long and carousel images
     * are not included. Null inputs add nothing.
     */
    public static void addProductImages(ProductImageList productImageList, List<String> allImages, boolean waterMark, String waterMarkImageStr) {
        if (productImageList != null && allImages != null) {
            handlerWaterImages(productImageList.productImageItems, allImages, waterMark, waterMarkImageStr);
            handlerWaterImages(productImageList.installationImageItems, allImages, waterMark, waterMarkImageStr);
            handlerWaterImages(productImageList.realViewImageItems, allImages, waterMark, waterMarkImageStr);
        }
    }

    /**
     * 添加水印
     */
    private static void handlerWaterImages(List<String> images, List<String> allImages, boolean waterMark, String waterMarkImageStr) {
        if (images != null && images.size() > 0) {
            // The suffix is added only when watermarking is on and the suffix is non-empty.
            // Otherwise the links are copied as they are.
            if (waterMark && !TextUtils.isEmpty(waterMarkImageStr)) {
                for (String image : images) {
                    allImages.add(image + waterMarkImageStr);
                }
            } else {
                allImages.addAll(images);
            }
        }
    }

    /**
     * 添加水印标识
     */
    public static String addWaterUrl(String url, boolean isWaterMark) {
        // Links that CommonUtils.canAddWaterMark rejects stay as they are. Others get the global
        // watermark suffix when isWaterMark is true.
        return CommonUtils.canAddWaterMark(url) ? (url + (isWaterMark ? LiveDataManager.getInstance().getWaterImageStr() : "")) : url;
    }

    /**
     * 添加水印标识
     */
    public static String addWaterUrl(String url, boolean isWaterMark, String waterMark) {
        // Same as the two-argument form, but LiveDataManager supplies the suffix for the given
        // watermark image.
        return CommonUtils.canAddWaterMark(url) ? (url + (isWaterMark ? LiveDataManager.getInstance().getWaterImageStr(waterMark) : "")) : url;
    }

    /**
     * 离线数据保存
     */
    public static OfflineDataInfo saveOfflineData(String companyId, String sysUserId, DownLoadALLData downLoadALLData) {
        // Each of the four lists is written in chunks under its own key prefix. A summary with the
        // sync markers and list sizes is then stored as JSON under offline_data_info and returned.
        // Null input stores nothing and returns null.
        if (downLoadALLData != null) {
            int productItemSize = savePartData(companyId, sysUserId, "offline_data_product_", downLoadALLData.productLists);
            int commonItemSize = savePartData(companyId, sysUserId, "offline_data_common_", downLoadALLData.commonListReads);
            int solutionItemSize = savePartData(companyId, sysUserId, "offline_data_solution_", downLoadALLData.solutionListReads);
            int documentItemSize = savePartData(companyId, sysUserId, "offline_data_document_", downLoadALLData.documentReads);
            OfflineDataInfo info = new OfflineDataInfo(
                    downLoadALLData.productLastSysNo,
                    downLoadALLData.productCommonLastSysNo,
                    downLoadALLData.productSolutionLastSysNo,
                    downLoadALLData.appContentLastSysNo,
                    downLoadALLData.productLastReplicationDateStr,
                    downLoadALLData.productCommonLastReplicationDateStr,
                    downLoadALLData.productSolutionLastReplicationDateStr,
                    downLoadALLData.appContentLastReplicationDateStr, productItemSize, commonItemSize, solutionItemSize, documentItemSize);
            MmkvUtils.putAnyInGroup(companyId, sysUserId, "offline_data_info", JsonUtils.toJson(info));
            return info;
        }
        return null;
    }

    private static int savePartData(String companyId, String sysUserId, String name, List<?> list) {
        // Returns the number of items, not chunks. A null list writes nothing and returns 0.
        int size = 0;
        if (list != null) {
            size = list.size();
            //最大存10000条，然后拆分几个key存
            int maxSize = 10000;
            // Ceiling division into chunks of 10,000: 25,000 items give 3 chunks, covering indexes
            // 0–9,999, 10,000–19,999 and 20,000–24,999.
            int partSize = size == 0 ? 0 : (size + maxSize - 1) / maxSize;
            int start, end;
            for (int i = 1; i <= partSize; i++) {
                start = (i - 1) * maxSize;
                end = Math.min(size, start + maxSize);
                // Keys run from name1 upward. Chunks from an earlier, longer save are not removed
                // here; cleanOfflineData removes every key with the prefix.
                MmkvUtils.putAnyInGroup(companyId, sysUserId, name + i, JsonUtils.toJson(list.subList(start, end)));
            }
        }
        return size;
    }

    /**
     * 离线数据读取
     */
    public static DownLoadALLData loadOfflineData(String companyId, String sysUserId, OfflineDataInfo info) {
        // Null info gives null. Lists whose stored size is 0 keep DownLoadALLData's defaults.
        if (info != null) {
            DownLoadALLData downLoadALLData = new DownLoadALLData();
            //读取产品
            if (info.productItemSize > 0) {
                List<ProductDetail> productDetails = new ArrayList<>();
                // The loop runs i from 1 to the stored size field and reads key prefix+i. Any
                // chunk that parses to null is skipped, and the chunks are concatenated in key
                // order.
                for (int i = 1; i <= info.productItemSize; i++) {
                    List<ProductDetail> _t = JsonUtils.parseJson(
                            MmkvUtils.getStringInGroup(companyId, sysUserId, "offline_data_product_" + i),
                            new TypeToken<List<ProductDetail>>() {
                            }.getType());
                    if (_t != null) {
                        productDetails.addAll(_t);
                    }
                }
                downLoadALLData.productLists = productDetails;
            }
            //配品
            if (info.commonItemSize > 0) {
                List<ProductCommonDetail> _t = new ArrayList<>();
                for (int i = 1; i <= info.commonItemSize; i++) {
                    List<ProductCommonDetail> _t2 = JsonUtils.parseJson(
                            MmkvUtils.getStringInGroup(companyId, sysUserId, "offline_data_common_" + i),
                            new TypeToken<List<ProductCommonDetail>>() {
                            }.getType());
                    if (_t2 != null) {
                        _t.addAll(_t2);
                    }
                }
                downLoadALLData.commonListReads = _t;
            }
            //方案
            if (info.solutionItemSize > 0) {
                List<ProductSolutionDetail> _t = new ArrayList<>();
                for (int i = 1; i <= info.solutionItemSize; i++) {
                    List<ProductSolutionDetail> _t2 = JsonUtils.parseJson(
                            MmkvUtils.getStringInGroup(companyId, sysUserId, "offline_data_solution_" + i),
                            new TypeToken<List<ProductSolutionDetail>>() {
                            }.getType());
                    if (_t2 != null) {
                        _t.addAll(_t2);
                    }
                }
                downLoadALLData.solutionListReads = _t;
            }
            //文档
            if (info.documentItemSize > 0) {
                List<ContentDocumentDetail> _t = new ArrayList<>();
                for (int i = 1; i <= info.documentItemSize; i++) {
                    List<ContentDocumentDetail> _t2 = JsonUtils.parseJson(
                            MmkvUtils.getStringInGroup(companyId, sysUserId, "offline_data_document_" + i),
                            new TypeToken<List<ContentDocumentDetail>>() {
                            }.getType());
                    if (_t2 != null) {
                        _t.addAll(_t2);
                    }
                }
                downLoadALLData.documentReads = _t;
            }
            return downLoadALLData;
        }
        return null;
    }

    /**
     * 离线数据信息读取
     */
    public static OfflineDataInfo loadOfflineInfo(String companyId, String sysUserId) {
        // Reads back the summary saveOfflineData stored for this company and user.
        return JsonUtils.parseJson(
                MmkvUtils.getStringInGroup(companyId, sysUserId, "offline_data_info"),
                OfflineDataInfo.class);
    }

    /**
     * 清理离线数据
     */
    public static void cleanOfflineData(String companyId, String sysUserId) {
        // Removes the single-key download entry, the summary, and every chunk key under the four
        // prefixes.
        MmkvUtils.removeInGroup(companyId, sysUserId, "downLoadData");
        MmkvUtils.removeInGroup(companyId, sysUserId, "offline_data_info");
        //全部清理一遍
        MmkvUtils.removeByPrefix(companyId, sysUserId, "offline_data_product_");
        MmkvUtils.removeByPrefix(companyId, sysUserId, "offline_data_common_");
        MmkvUtils.removeByPrefix(companyId, sysUserId, "offline_data_solution_");
        MmkvUtils.removeByPrefix(companyId, sysUserId, "offline_data_document_");
    }

    /**
     * 排序列表数据
     */
    public static List<ProductData> sortProductListData(List<ProductData> menuNum2DataList, int sortType, boolean isUp) {
        // Returns a new list, or null for null or empty input. Items with neither thumbnail nor
        // main photo always come after items that have one.
        if (menuNum2DataList != null && menuNum2DataList.size() > 0) {
            List<ProductData> temp = new ArrayList<>();
            List<ProductData> noImage = new ArrayList<>();
            List<ProductData> hasImage = new ArrayList<>();
            for (ProductData product : menuNum2DataList) {
                if (TextUtils.isEmpty(product.thumbnailImage) && TextUtils.isEmpty(product.mainPhoto)) {
                    noImage.add(product);
                } else {
                    hasImage.add(product);
                }
            }
            switch (sortType) {
                case 2: //最新
                    // Sort type 2 puts the newest first within each image group, comparing
                    // inDateFormat strings in reverse.
                    Collections.sort(hasImage, (o1, o2) -> o2.inDateFormat.compareTo(o1.inDateFormat));
                    Collections.sort(noImage, (o1, o2) -> o2.inDateFormat.compareTo(o1.inDateFormat));
                    //先加载有图片的在加载无图片的
                    temp.addAll(hasImage);
                    temp.addAll(noImage);
                    break;
                case 3: //产品
                    // Sort type 3 splits items into four groups. With images, types 1 and 2 count
                    // as products; without images, only type 1 does.
                    List<ProductData> hasImageProduct = new ArrayList<>();
                    List<ProductData> hasImageOther = new ArrayList<>();
                    List<ProductData> noImageProduct = new ArrayList<>();
                    List<ProductData> noImageOther = new ArrayList<>();
                    if (hasImage.size() > 0) {
                        //按照类型排序
                        Collections.sort(hasImage, (o1, o2) -> o1.type - o2.type);
                        for (ProductData product : hasImage) {
                            //分组查看
                            if (product.type == 1 || product.type == 2) {
                                hasImageProduct.add(product);
                            } else {
                                hasImageOther.add(product);
                            }
                        }
                    }
                    if (noImage.size() > 0) {
                        //按照类型排序
                        Collections.sort(noImage, (o1, o2) -> o1.type - o2.type);
                        for (ProductData product : noImage) {
                            //分组查看
                            if (product.type == 1) {
                                noImageProduct.add(product);
                            } else {
                                noImageOther.add(product);
                            }
                        }
                    }
                    //在将产品按照价格排序
                    if (hasImageProduct.size() > 0) {
                        if (isUp) {
                            // Price ascending, ties broken by id ascending: prices 30, 10, 10 with
                            // ids 5, 7, 2 give 10/id 2, 10/id 7, 30/id 5. The descending branch
                            // reverses both keys.
                            Collections.sort(hasImageProduct, (o1, o2) -> {
                                if (Objects.equals(o1.productPrice, o2.productPrice)) {
                                    return o1.id - o2.id;
                                }
                                return Double.compare(o1.productPrice, o2.productPrice);
                            });
                        } else {
                            Collections.sort(hasImageProduct, (o1, o2) -> {
                                if (Objects.equals(o1.productPrice, o2.productPrice)) {
                                    return o2.id - o1.id;
                                }
                                return Double.compare(o2.productPrice, o1.productPrice);
                            });
                        }
                    }
                    if (noImageProduct.size() > 0) {
                        if (isUp) {
                            Collections.sort(noImageProduct, (o1, o2) -> {
                                if (Objects.equals(o1.productPrice, o2.productPrice)) {
                                    return o1.id - o2.id;
                                }
                                return Double.compare(o1.productPrice, o2.productPrice);
                            });
                        } else {
                            Collections.sort(noImageProduct, (o1, o2) -> {
                                if (Objects.equals(o1.productPrice, o2.productPrice)) {
                                    return o2.id - o1.id;
                                }
                                return Double.compare(o2.productPrice, o1.productPrice);
                            });
                        }
                    }
                    //依次为有图产品、有图其他、无图产品、无图其他
                    temp.addAll(hasImageProduct);
                    temp.addAll(hasImageOther);
                    temp.addAll(noImageProduct);
                    temp.addAll(noImageOther);
                    break;
                // Any other sort type keeps the incoming order within each image group.
                default: //默认
                    temp.addAll(hasImage);
                    temp.addAll(noImage);
                    break;
            }
            return temp;
        }
        return null;
    }

    /**
     * 菜单点击事件
     */
    public static void menuClickHandler(Activity activity, Menu menu) {
        // Unlike the online and offline dispatchers, this one opens cached children for isData 0
        // and the online menu in platform mode for isData 2. It reports any other code in a toast.
        if (menu == null) {
            return;
        }
        if (menu.isData == 0) {
            MenuActivity.start(activity, menu.layoutType, menu.onlyId, menu.children);
        } else if (menu.isData == 2) {
            //启动在线菜单
            MenuOnLineActivity.start(activity, menu.layoutType, menu.onlyId, menu.companyOnlyId, true);
        } else if (menu.isData == 3) {
            //启动平台页
            PlatformActivity.start(activity);
        } else if (menu.isData == 4) {
            //启动品牌页
            BrandActivity.start(activity);
        } else if (menu.isData == 5) {
            //启动品牌企业页
            ActivityNavigator.startActivity(activity, BrandCompanyActivity.class);
        } else if (menu.isData == 7) {
            WaterMarkAttr waterMarkAttr = menu.getWaterMarkAttr();
            if (waterMarkAttr != null) {
                startUserCenterMenu(activity, menu, waterMarkAttr.getUserCenter());
            }
        } else if (menu.isData == 8) {
            //启动自定义页面
            openCustomPageActivity(activity, menu);
        } else {
            ToastUtils.showToast("数据类型：" + menu.isData + " 暂未定义");
        }
    }

    /**
     * 排序搜索列表数据
     */
    public static List<ProductData> handlerSortSearchData(List<ProductDetail> products, List<ProductCommonDetail> commonDetails, List<ProductSolutionDetail> solutions, List<ContentDocumentDetail> documentDetails) {
        // All four lists must be non-null. Output order is items with images (common products,
        // products, solutions, documents), then items without images in the same order.
        List<ProductData> menuData = new ArrayList<>();
        List<BaseModel> hasImg = new ArrayList<>();
        List<BaseModel> noImg = new ArrayList<>();
        if (commonDetails.size() > 0) {
            //配品按照新品优先排序
            List<ProductCommonDetail> _hasImg = new ArrayList<>();
            List<ProductCommonDetail> _noImg = new ArrayList<>();
            //搜索排序，先有图片 时间优先展示，,后无图片时间优先
            for (ProductCommonDetail commonDetail : commonDetails) {
                // Common products count as having an image when either the default or the
                // thumbnail image is set.
                if (TextUtils.isEmpty(commonDetail.defaultImage) && TextUtils.isEmpty(commonDetail.thumbnailImage)) {
                    _noImg.add(commonDetail);
                } else {
                    _hasImg.add(commonDetail);
                }
            }
            //按照时间排序
            if (_hasImg.size() > 1) {
                // Newest first by inDateFormat text. Equal dates fall back to onlyId in reverse
                // order, so the result does not depend on input order.
                Collections.sort(_hasImg, (o1, o2) -> {
                    int r = o2.inDateFormat.compareTo(o1.inDateFormat);
                    if (r == 0) {
                        r = o2.onlyId.compareTo(o1.onlyId);
                    }
                    return r;
                });
            }
            if (_noImg.size() > 1) {
                //按照时间排序
                Collections.sort(_noImg, (o1, o2) -> {
                    int r = o2.inDateFormat.compareTo(o1.inDateFormat);
                    if (r == 0) {
                        r = o2.onlyId.compareTo(o1.onlyId);
                    }
                    return r;
                });
            }
            hasImg.addAll(_hasImg);
            noImg.addAll(_noImg);
        }
        if (products.size() > 0) {
            //按照排序以及新品优先展示，先展示有图片，后无图片,按照排序算法展示
            List<ProductDetail> _hasImg = new ArrayList<>();
            List<ProductDetail> _noImg = new ArrayList<>();
            for (ProductDetail product : products) {
                if (TextUtils.isEmpty(product.defaultImage) && TextUtils.isEmpty(product.thumbnailImage)) {
                    _noImg.add(product);
                } else {
                    _hasImg.add(product);
                }
            }
            if (_hasImg.size() > 1) {
                // Products sort by sortIndex ascending first. Equal indexes use newest first, then
                // onlyId in reverse.
                Collections.sort(_hasImg, (o1, o2) -> {
                    int r;
                    if (o1.sortIndex == o2.sortIndex) {
                        //看更新优先级 最新优先
                        r = o2.inDateFormat.compareTo(o1.inDateFormat);
                        if (r == 0) {
                            r = o2.onlyId.compareTo(o1.onlyId);
                        }
                    } else {
                        r = o1.sortIndex - o2.sortIndex;
                    }
                    return r;
                });
            }
            if (_noImg.size() > 1) {
                Collections.sort(_noImg, (o1, o2) -> {
                    int r;
                    if (o1.sortIndex == o2.sortIndex) {
                        //看更新优先级 最新优先
                        r = o2.inDateFormat.compareTo(o1.inDateFormat);
                        if (r == 0) {
                            r = o2.onlyId.compareTo(o1.onlyId);
                        }
                    } else {
                        r = o1.sortIndex - o2.sortIndex;
                    }
                    return r;
                });
            }
            hasImg.addAll(_hasImg);
            noImg.addAll(_noImg);
        }

        if (solutions.size() > 0) {
            //方案按照新品优先排序
            List<ProductSolutionDetail> _hasImg = new ArrayList<>();
            List<ProductSolutionDetail> _noImg = new ArrayList<>();
            //搜索排序，先有图片 时间优先展示，,后无图片时间优先
            for (ProductSolutionDetail solution : solutions) {
                if (TextUtils.isEmpty(solution.defaultImage) && TextUtils.isEmpty(solution.thumbnailImage)) {
                    _noImg.add(solution);
                } else {
                    _hasImg.add(solution);
                }
            }
            //按照时间排序
            if (_hasImg.size() > 1) {
                Collections.sort(_hasImg, (o1, o2) -> {
                    int r = o2.inDateFormat.compareTo(o1.inDateFormat);
                    if (r == 0) {
                        r = o2.onlyId.compareTo(o1.onlyId);
                    }
                    return r;
                });
            }
            if (_noImg.size() > 1) {
                //按照时间排序
                Collections.sort(_noImg, (o1, o2) -> {
                    int r = o2.inDateFormat.compareTo(o1.inDateFormat);
                    if (r == 0) {
                        r = o2.onlyId.compareTo(o1.onlyId);
                    }
                    return r;
                });
            }
            hasImg.addAll(_hasImg);
            noImg.addAll(_noImg);
        }

        if (documentDetails.size() > 0) {
            //文档按照新品优先排序
            List<ContentDocumentDetail> _hasImg = new ArrayList<>();
            List<ContentDocumentDetail> _noImg = new ArrayList<>();
            //搜索排序，先有图片 时间优先展示，,后无图片时间优先
            for (ContentDocumentDetail documentDetail : documentDetails) {
                // Documents count as having an image when either the main photo or the cover is
                // set.
                if (TextUtils.isEmpty(documentDetail.mainPhoto) && TextUtils.isEmpty(documentDetail.frontCoverUrl)) {
                    _noImg.add(documentDetail);
                } else {
                    _hasImg.add(documentDetail);
                }
            }
            //按照时间排序
            if (_hasImg.size() > 1) {
                Collections.sort(_hasImg, (o1, o2) -> {
                    int r = o2.inDateFormat.compareTo(o1.inDateFormat);
                    if (r == 0) {
                        r = o2.onlyId.compareTo(o1.onlyId);
                    }
                    return r;
                });
            }
            if (_noImg.size() > 1) {
                //按照时间排序
                Collections.sort(_noImg, (o1, o2) -> {
                    int r = o2.inDateFormat.compareTo(o1.inDateFormat);
                    if (r == 0) {
                        r = o2.onlyId.compareTo(o1.onlyId);
                    }
                    return r;
                });
            }
            hasImg.addAll(_hasImg);
            noImg.addAll(_noImg);
        }
        // Each group is converted to ProductData and appended, image group first.
        if (hasImg.size() > 0) {
            //拼接数据
            assembleData(menuData, hasImg);
        }
        if (noImg.size() > 0) {
            //拼接数据
            assembleData(menuData, noImg);
        }
        return menuData;
    }

    private static void assembleData(List<ProductData> menuData, List<BaseModel> hasImg) {
        // Converts each model to a ProductData carrying at most one tag. Models of other types are
        // skipped.
        for (BaseModel datum : hasImg) {
            List<MenuDataTag> tags = new ArrayList<>();
            if (datum instanceof ProductDetail) {
                ProductDetail product = (ProductDetail) datum;
                List<ProductTag> productTagList = product.productTagList;
                if (productTagList != null && productTagList.size() > 0) {
                    if (productTagList.size() > 1) {
                        // Sorts the model's own tag list in place, highest priority first, and
                        // keeps the top tag.
                        Collections.sort(productTagList, (o1, o2) -> o2.priority - o1.priority);
                    }
                    ProductTag first = productTagList.get(0);
                    tags.add(new MenuDataTag(first.onlyId, first.name, first.tagsImage, first.bgColor, first.fontColor));
                }
                // Products use the SKU model as the display name and carry the sale price.
                ProductData productData = new ProductData(product.skuModel, product.defaultImage, product.thumbnailImage, product.onlyId, product.type, product.salePrice, tags);
                productData.isShare = product.isShare;
                productData.pwdShow = product.pwdShow;
                productData.sharePwd = product.sharePwd;
                menuData.add(productData);
            } else if (datum instanceof ProductCommonDetail) {
                ProductCommonDetail commonDetail = (ProductCommonDetail) datum;
                List<ProductTag> productTagList = commonDetail.productTagList;
                if (productTagList != null && productTagList.size() > 0) {
                    if (productTagList.size() > 1) {
                        Collections.sort(productTagList, (o1, o2) -> o2.priority - o1.priority);
                    }
                    ProductTag first = productTagList.get(0);
                    tags.add(new MenuDataTag(first.onlyId, first.name, first.tagsImage, first.bgColor, first.fontColor));
                }
                // Common products take the sale price of their first property entry, or 0 when
                // there is none.
                float price = 0;
                if (commonDetail.productAndProertyList != null && commonDetail.productAndProertyList.size() > 0) {
                    ProductAndProerty item = commonDetail.productAndProertyList.get(0);
                    if (item != null) {
                        price = item.salePrice;
                    }
                }
                ProductData productData = new ProductData(commonDetail.name, commonDetail.defaultImage, commonDetail.thumbnailImage, commonDetail.onlyId, commonDetail.type, price, tags);
                productData.isShare = commonDetail.isShare;
                productData.pwdShow = commonDetail.pwdShow;
                productData.sharePwd = commonDetail.sharePwd;
                menuData.add(productData);
            } else if (datum instanceof ProductSolutionDetail) {
                ProductSolutionDetail solution = (ProductSolutionDetail) datum;
                List<ProductTag> productTagList = solution.productTagList;
                if (productTagList != null && productTagList.size() > 0) {
                    if (productTagList.size() > 1) {
                        Collections.sort(productTagList, (o1, o2) -> o2.priority - o1.priority);
                    }
                    ProductTag first = productTagList.get(0);
                    tags.add(new MenuDataTag(first.onlyId, first.name, first.tagsImage, first.bgColor, first.fontColor));
                }
                // Solutions are built without a price.
                ProductData productData = new ProductData(solution.name, solution.defaultImage, solution.thumbnailImage, solution.onlyId, solution.type, tags);
                productData.isShare = solution.isShare;
                productData.pwdShow = solution.pwdShow;
                productData.sharePwd = solution.sharePwd;
                menuData.add(productData);
            } else if (datum instanceof ContentDocumentDetail) {
                ContentDocumentDetail documentDetail = (ContentDocumentDetail) datum;
                List<Tag> tagList = documentDetail.tagList;
                if (tagList != null && tagList.size() > 0) {
                    // Documents take their first tag as listed, without any priority sort.
                    Tag first = tagList.get(0);
                    tags.add(new MenuDataTag(first.value, first.text, first.tagsImage, first.bgColor, first.fontColor));
                }
                // The image is the main photo, or the cover when that is empty. Documents copy the
                // share flag but none of the password fields.
                ProductData productData = new ProductData(documentDetail.name, TextUtils.isEmpty(documentDetail.mainPhoto) ? documentDetail.frontCoverUrl : documentDetail.mainPhoto, documentDetail.onlyId, documentDetail.contentType, documentDetail.contentName, tags);
                productData.isShare = documentDetail.isShare;
                menuData.add(productData);
            }
        }
    }
}
