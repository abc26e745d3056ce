/*
 * Static helpers with no instance state: number and date formatting, version checks, dp/sp/px
 * conversion, keyboard and window flags, network checks, URL and file-name tests, local files and
 * images, and Intents for opening and sharing. Many public methods only delegate; for example,
 * parsePrice, parseAmount, stringToFloat and parseNumber all call parseFloat, so changing a core
 * method changes every alias with it. The name tests are layered: getFileName drops the query and
 * the path, getFileExtension reads its result, and the image, video, apk, watermark and PhotoView
 * tests read that extension. openFile and shareFile both hand out content URIs built by fileUri.
 */
package com.lorranex.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lorranex.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具方法：数字格式、尺寸换算、文件与缓存、分享、网络、键盘
 */
public class CommonUtils {

    /**
     * Anchored pattern for an 11-digit number: a 1, then a digit from 3 to 9, then nine more
     * digits. "13812345678" matches, while "12812345678" and "138 1234 5678" do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    // ---------------- 数字 ----------------

    /**
     * 保留两位小数，去掉末尾的0
     */
    public static String formatPrice(float value) {
        // Going through String.valueOf keeps the float's short decimal text instead of its exact
        // binary value, so 1.005f rounds half-up to 1.01. stripTrailingZeros then turns 2.50 into
        // 2.5, and toPlainString prints 10.00 as "10" rather than 1E+1. NaN or infinity makes the
        // BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatNumber(float value) {
        return formatPrice(value);
    }

    public static String formatMultiple(float value) {
        return formatPrice(value);
    }

    /**
     * 空或无法解析时返回0
     */
    public static float parseFloat(String value) {
        // Null, empty and unparsable text all give 0, so a caller can't tell "0" from bad input;
        // surrounding spaces are trimmed before parsing.
        if (TextUtils.isEmpty(value)) return 0f;
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static float parsePrice(String value) {
        return parseFloat(value);
    }

    public static float parseAmount(String value) {
        return parseFloat(value);
    }

    public static float stringToFloat(String value) {
        return parseFloat(value);
    }

    public static float parseNumber(String value) {
        return parseFloat(value);
    }

    public static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            // Text like "3.7" fails the integer parse and falls back to parseFloat. The cast then
            // truncates toward zero, giving 3, and "-2.9" gives -2, while "abc" ends as 0.
            return (int) parseFloat(value);
        }
    }

    public static int toInt(String value) {
        return parseInt(value);
    }

    /**
     * 四舍五入到两位小数
     */
    public static float round(float value) {
        // Same half-up rounding as formatPrice but returned as a float, so 2.345f becomes 2.35,
        // held as the nearest float value.
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    // ---------------- 日期 ----------------

    public static String formatDate(Date date) {
        // A new SimpleDateFormat is made per call because that class keeps mutable parsing state
        // and isn't safe to share between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static Date getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries over month and year boundaries, so 1 on the last day of a year gives
        // the first day of the next; negative values go back, and the time of day is kept.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒转为 分:秒
     */
    public static String formatDuration(long duration) {
        // Integer division drops leftover milliseconds, so 125000 gives "02:05". Minutes are not
        // capped at 59, so 3725000 gives "62:05".
        long seconds = duration / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 时间（yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd）距今是否在指定天数之内
     */
    public static boolean isWithinDays(String time, int days) {
        if (TextUtils.isEmpty(time)) return false;
        Date date = null;
        // The full date-time pattern is tried before the date-only one, and the loop stops at the
        // first pattern that parses. A string matching neither pattern leaves date null.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
                break;
            } catch (Exception ignored) {
            }
        }
        if (date == null) return false;
        // The 24L widens the product to long, so 7 days is 604800000 ms without int overflow. A
        // time in the future gives a negative difference and so counts as within any non-negative
        // range.
        return System.currentTimeMillis() - date.getTime() <= days * 24L * 60 * 60 * 1000;
    }

    /**
     * 安装包文件名中的版本号是否比当前版本新
     */
    public static boolean isNewerVersion(String fileName) {
        if (TextUtils.isEmpty(fileName)) return false;
        // Takes the first run of digits joined by dots in the last path segment, and at least one
        // dot is needed. "app-2.10.3.apk" yields "2.10.3", while "app-2.apk" finds nothing and
        // returns false.
        java.util.regex.Matcher m = Pattern.compile("(\\d+(\\.\\d+)+)").matcher(getFileName(fileName));
        if (!m.find()) return false;
        try {
            Context context = App.getContext();
            String current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String[] a = m.group(1).split("\\.");
            String[] b = current.split("\\.");
            // Segments compare as numbers, not text, and a missing segment counts as 0. "2.10.3"
            // against "2.9" is newer because 10 > 9, while "2.1" against "2.1.0" is equal and
            // gives false.
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? parseInt(a[i]) : 0;
                int y = i < b.length ? parseInt(b[i]) : 0;
                if (x != y) return x > y;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // ---------------- 尺寸 ----------------

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        // Reads the device-wide metrics from Resources.getSystem(), so it works without a Context
        // but doesn't see a Context's own configuration.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so the same sp gives more pixels
        // when larger text is chosen.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int toPx(int sp) {
        return spToPx(sp);
    }

    public static int scaledPx(int sp) {
        return spToPx(sp);
    }

    /**
     * Device-wide metrics from the system Resources; the Context overloads below read that
     * Context's resources instead.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 主页内容区域的宽高（主页布局完成后保存）
     */
    public static int getActivityWidth() {
        // 0 is the default passed in, so a 0 result can mean no width has been stored yet.
        return MmkvUtils.getInt("activity_width", 0);
    }

    public static int getActivityHeight() {
        return MmkvUtils.getInt("activity_height", 0);
    }

    // ---------------- 键盘与窗口 ----------------

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies a window token, so the keyboard can
        // be hidden even when nothing has focus.
        if (view == null) view = activity.getWindow().getDecorView();
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, View view) {
        // A null view returns at once. hideSoftInputFromWindow needs the view's window token, and
        // flags 0 hides the keyboard without the implicit-only restriction.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardFrom(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity, View view) {
        hideKeyboard(activity, view);
    }

    /**
     * 全屏、常亮
     */
    public static void setupWindow(Activity activity) {
        // setFlags with the same value as mask turns fullscreen on without touching other flags;
        // addFlags then adds keep-screen-on to the existing flags.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // ---------------- 权限与网络 ----------------

    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns false at the first permission not granted. With no permissions passed the loop
        // never runs and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // offline.
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // The network must be both connected and of type TYPE_WIFI, so a connected mobile or
        // ethernet network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 受限模式（电视版）下不提供下载数据和扫码
     */
    public static boolean isRestrictedMode(Context context) {
        return YunJiaJuUtils.isTv(context);
    }

    /**
     * 后台同步线程被中断时停止
     */
    public static boolean shouldStopSync() {
        // isInterrupted reads the current thread's flag without clearing it, so repeated checks in
        // a sync loop keep seeing the interrupt, unlike Thread.interrupted().
        return Thread.currentThread().isInterrupted();
    }

    // ---------------- 文件名与地址 ----------------

    /**
     * 地址中最后一段路径（去掉参数）
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) return "";
        int query = url.indexOf("?");
        String path = query > -1 ? url.substring(0, query) : url;
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * 后缀（不含点）
     */
    public static String getFileExtension(String name) {
        if (TextUtils.isEmpty(name)) return "";
        String fileName = getFileName(name);
        int index = fileName.lastIndexOf(".");
        return index > -1 ? fileName.substring(index + 1) : "";
    }

    /**
     * md5 摘要（32位小写）
     */
    public static String toHashName(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255 so negative bytes still print as two
                // hex digits; 16 digest bytes make the 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static boolean isImageUrl(String url) {
        // Locale.ROOT keeps lowercasing independent of the default locale, so "JPG" matches
        // everywhere. A name without an extension gives "" and so false.
        String suffix = getFileExtension(url).toLowerCase(Locale.ROOT);
        return suffix.equals("jpg") || suffix.equals("jpeg") || suffix.equals("png") || suffix.equals("gif")
                || suffix.equals("bmp") || suffix.equals("webp");
    }

    public static boolean isVideoUrl(String url) {
        String suffix = getFileExtension(url).toLowerCase(Locale.ROOT);
        return suffix.equals("mp4") || suffix.equals("avi") || suffix.equals("mov") || suffix.equals("3gp")
                || suffix.equals("mkv") || suffix.equals("flv") || suffix.equals("wmv") || suffix.equals("m4v");
    }

    public static boolean isApkUrl(String url) {
        // The comparison ignores case and the query is dropped first, so "a.APK?v=2" counts.
        return "apk".equalsIgnoreCase(getFileExtension(url));
    }

    public static boolean isWebUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isUrl(String url) {
        return isWebUrl(url);
    }

    /**
     * 图片且不是gif时可以加水印
     */
    public static boolean canAddWaterMark(String url) {
        // gif is excluded here even though isImageUrl accepts it.
        return isImageUrl(url) && !"gif".equalsIgnoreCase(getFileExtension(url));
    }

    /**
     * gif 用 PhotoView 显示
     */
    public static boolean needsPhotoView(String url) {
        return "gif".equalsIgnoreCase(getFileExtension(url));
    }

    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    public static boolean isMobile(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isListEqual(List<?> a, List<?> b) {
        if (a == b) return true;
        // The same reference, including both null, counts as equal; one null or a different size
        // does not.
        if (a == null || b == null || a.size() != b.size()) return false;
        // Order is ignored and each element only has to appear somewhere in the other list, so
        // repeat counts aren't compared: [a, a, b] and [a, b, b] compare equal.
        return a.containsAll(b) && b.containsAll(a);
    }

    /**
     * 密钥原样使用
     */
    public static String normalizeKey(String key) {
        return key;
    }

    // ---------------- 缓存 ----------------

    /**
     * 公司缓存目录中是否已有该地址的文件
     */
    public static boolean isFileCached(Context context, String companyId, String url) {
        // An empty url gives false without asking AppHelper for a file.
        if (TextUtils.isEmpty(url)) return false;
        return AppHelper.getCachedFile(context, companyId, url).exists();
    }

    public static boolean isCached(Context context, String companyId, String url) {
        return isFileCached(context, companyId, url);
    }

    public static boolean isImageCached(Context context, String companyId, String url) {
        return isFileCached(context, companyId, url);
    }

    public static File getCacheDir() {
        return App.getContext().getCacheDir();
    }

    /**
     * 相册目录
     */
    public static File getAlbumDir() {
        // The public DCIM directory is created when it is missing, so saveBitmap can write into it
        // directly.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getStorageDirectory() {
        return Environment.getExternalStorageDirectory();
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * 读取文件内容，返回 base64
     */
    public static String readFile(String path) {
        // The whole file is read into memory in 4096-byte chunks, and try-with-resources closes
        // the stream on both the success and the error path.
        try (InputStream in = new FileInputStream(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP gives a single line with no newlines. An empty file and a failed read both
            // return "".
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // ---------------- 图片 ----------------

    public static int getImageOrientation(Uri uri) {
        try {
            // The URI's path is opened as a local file path. If ExifInterface can't read it, the
            // catch below returns 0.
            ExifInterface exif = new ExifInterface(uri.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Maps the EXIF tag to clockwise degrees; flipped, transposed and missing orientations
            // all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap drawable2Bmp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap rather than a new one, so recycling the
            // result also affects the drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1, so each side is
        // clamped to at least 1 pixel.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds, and they stay set after this method
        // returns.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 水平翻转
     */
    public static Bitmap bitmapFlip(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors around the left edge. createBitmap with this matrix places the
        // result back at the origin, and true turns on filtering.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存图片到相册
     */
    public static void saveBitmap(Context context, String name, Bitmap bitmap) {
        // The file takes the given name and replaces any file of that name. It is always written
        // as JPEG at quality 100, whatever extension the name has.
        File file = new File(getAlbumDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // Asking the media scanner to index the path makes the picture show up in gallery
            // apps.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            ToastUtils.showToast("图片已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("图片保存失败");
        }
    }

    // ---------------- 打开与分享 ----------------

    private static Uri fileUri(Context context, File file) {
        // The authority is the package name plus ".provider" and has to match the app's declared
        // FileProvider. getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        return FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".provider", file);
    }

    /**
     * 用其他应用打开本地文件
     */
    public static void openFile(Context context, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        try {
            File file = new File(path);
            String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path).toLowerCase(Locale.ROOT));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri(context, file), type == null ? "*/*" : type);
            // The read grant lets the chosen app open the content URI. NEW_TASK allows starting
            // from a non-Activity Context and is added to the chooser Intent too, since that is
            // the Intent actually started.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, "打开方式").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // Any exception here, such as one from fileUri, ends with the no-app toast.
            e.printStackTrace();
            ToastUtils.showToast("没有可以打开该文件的应用");
        }
    }

    public static void openBrowser(Activity activity, String url) {
        try {
            // Any failure, such as no app for the URI, is only printed, and the user sees nothing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void callPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        try {
            // ACTION_DIAL opens the dialer with the number filled in and doesn't place the call,
            // so the CALL_PHONE permission isn't needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dialPhone(Activity activity, String phone) {
        callPhone(activity, phone);
    }

    public static void shareLink(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text is the title and url on two lines, or the url alone when the title is empty;
        // the title is also set as the subject.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + "\n" + url);
        context.startActivity(Intent.createChooser(intent, "分享到").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void shareWebPage(Context context, String title, String url) {
        shareLink(context, title, url);
    }

    public static void copyLink(Context context, String title, String url) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The title becomes the clip's label and the url its text. No toast appears when the
            // clipboard service is missing.
            cm.setPrimaryClip(ClipData.newPlainText(title, url));
            ToastUtils.showToast("链接已复制");
        }
    }

    public static void shareImage(Context context, String path) {
        shareFile(context, path, "image/*");
    }

    public static void shareImageFile(Context context, String path) {
        shareImage(context, path);
    }

    public static void shareFile(Context context, String path) {
        shareFile(context, path, "*/*");
    }

    private static void shareFile(Context context, String path, String type) {
        // Existence is checked before the URI is built. The file then goes out as a content URI in
        // EXTRA_STREAM with a read grant, using the MIME type passed by the caller.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri(context, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享到").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * 视频保存后打开微信
     */
    public static void afterSaveFirstMode(Activity activity) {
        openApp(activity, "com.tencent.mm");
    }

    /**
     * 视频保存后打开QQ
     */
    public static void afterSaveSecondMode(Activity activity) {
        openApp(activity, "com.tencent.mobileqq");
    }

    private static void openApp(Activity activity, String packageName) {
        // getLaunchIntentForPackage returns null when the package isn't installed or has no
        // launcher activity, and that case shows the toast.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast("未安装该应用");
        }
    }
}
