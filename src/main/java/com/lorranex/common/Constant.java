/*
 * Holds app-wide constants: config key names looked up through AppCacheManager.getKeyValue, base
 * web addresses, device-info key names and file folder names. It also has mutable static fields
 * for screen metrics and device state that other code assigns at runtime.
 */
package com.lorranex.common;

import android.annotation.SuppressLint;

/**
 * 常量
 */
public class Constant {

    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * Last fallback of AppCacheManager.getCompanyId when no company, user or base config is
     * available.
     */
    public static final String DEFAULT_COMPANY_ID = "88888888-8888-8888-8888-8888888888888";

    public static final String CONFIG_LOGINBGIMG = "LoginBGImg";

    public static final String CONFIG_LANDSCAPEIMG = "LandscapeImg";

    /**
     * Read by AppCacheManager.initMainLayoutType; its value must parse as an int to be posted.
     */
    public static final String CONFIG_MAINLAYOUTTYPE = "MainLayoutType";

    public static final String CONST_DEVICEID = "deviceId";

    /**
     * Plain statics that stay zero until set at runtime, so reading them before that gives 0.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int contentWidth;
    public static int contentHeight;

    public static boolean isPad;  //用于判断是否是平板模式
    public static int displayCutoutHeight;  //刘海屏高度
    /**
     * Not final, so any code can change it; it defaults to false.
     */
    public static boolean isSwitchCompany;

    @SuppressLint("HardwareIds")
    public static String deviceId;

    public static final String REMOTE_IMAGE = "remote:";

    public static boolean isOffMode;

    /**
     * Base for the five page addresses below them.
     */
    public static String HTTP_RENEW = "https://points.brand-app.example";

    /**
     * Built once when the class is initialized, so assigning HTTP_RENEW later leaves these values
     * unchanged.
     */
    public static String HTTP_PAY_DAY = HTTP_RENEW + "/#/contract";
    public static String HTTP_PAY_POINTS = HTTP_RENEW + "/#/recharge";
    public static String HTTP_PAY_RENEW = HTTP_RENEW + "/#/packyear";
    public static String HTTP_PAY_RENEW_CHILD = HTTP_RENEW + "/#/sellerpackyear";
    public static String HTTP_PACK_YEAR_HOME = HTTP_RENEW + "/#/home";

    /**
     * 接口地址
     */
    public static String HTTP_BASE_URL = System.getProperty("lorranex.server", "https://app-svc.brand-app.example/");

    public static String HTTP_SUNCODE = "https://h5.brand-app.example";

    /**
     * 文件存储前缀
     */
    public static final String HTTP_IMAGE = "http://oss.brand-app.example";

    /**
     * 设备信息键名
     */
    public static String deviceUniqueID="DeviceUniqueID";
    /**
     * Key names kept as mutable statics, unlike the final file names below.
     */
    public static String deviceModel="DeviceModel";
    public static String deviceManufacturer="DeviceManufacturer";
    public static String deviceSystemName="DeviceSystemName";
    public static String deviceIsTable="DeviceIsTable";

    public static boolean isGeneralVersion =false;
    public static boolean isNewDevice=true;

    /**
     * Names ending in .properties suggest java.util.Properties format, but only the names are
     * shown here.
     */
    public static final String FILE_DEVICE="deviceInfo.properties";
    public static final String FILE_IMAGE_NAME="res";
    public static final String FILE_FILES_NAME="files";
    public static final String FILE_VIDEO_NAME="video";
    public static final String FILE_FILES_SHARE="share";

    public static final String REMOTE_MIME_TYPE="remote/image";

    public static final int IMAGE_COUNT=30;

    public static final String IMAGE_ADD="image_add";

    /**
     * Not final, so its value can change at runtime.
     */
    public static int QUEST_PAY_CODE=1001;

    public static String SCAN_TYPE_LOGIN="scanLogin:";
}
