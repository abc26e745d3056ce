/*
 * Stores and reads values through MMKV in two scopes: the default instance for app-wide settings,
 * and per-user instances whose id is built from a name and an id. Every write goes through
 * _putKeyValue, which picks the typed encode for String, Boolean, Integer, Float, Long or
 * Parcelable and returns false for other types. Getters without a default fall back to MMKV's own
 * defaults for missing keys. Values can be removed by exact key, or for a user's store by key
 * prefix.
 */
package com.lorranex.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

/**
 * 封装MMKV存储的工具类
 *
 */
public class SPUtils {


    /**
     * ###################################################################################################
     * 定义默认系统配置信息的KEY
     * ###################################################################################################
     */
    public static final String KEY_VISIT_PIC = "is_first_pic";
    /**
     * PictureSelectorUtils reads this key and KEY_VISIT_PIC as false until its notice dialog
     * callback stores true, and shows the notice while they are false.
     */
    public static final String KEY_VISIT_CAMERA = "is_first_camera";

    public static final String KEY_SEARCH_TAGS = "searchTags";
    public static final String KEY_SEARCH_HISTORY = "searchHistory";

    public static final String KEY_SEARCH_ITEMS = "search_item";
    public static final String KEY_SEARCH2_ITEMS = "search2_item";

    public static final String KEY_VIEW_SCREEN_WIDTH = "activity_width";
    public static final String KEY_VIEW_SCREEN_HEIGHT = "activity_height";

    //悬浮View的坐标
    public static final String KEY_FLOAT_VIEW_X = "key_float_x";
    public static final String KEY_FLOAT_VIEW_Y = "key_float_y";


    public static final String KEY_TAGS = "key_tags";
    public static final String KEY_ADD_PRODUCT_TAG = "add_product_tag";
    public static final String KEY_TAG_CLASSIFICATION = "key_tag_classification";

    public static final String KEY_COMMON_PERMISS = "commonPermiss";

    //登录信息
    public static final String KEY_LOGIN_ACCOUNT = "loginAccount";
    public static final String KEY_LOGIN_PASSWORD = "loginPassword";
    public static final String KEY_LOGIN_COMPANY = "loginCompany";
    public static final String KEY_CONFIG_ATTR = "configAttr";


    public static final String KEY_USER_INFO = "userInfo";
    public static final String KEY_DOWNLOAD_DATA = "downLoadData";
    public static final String KEY_ACCOUNT_DETAIL = "accountDetail";
    public static final String KEY_COMPANY_CAROUSEL = "companyCarousel";
    public static final String KEY_KEY_VALUE = "keyValue";


    //页面轮换时间
    public static final String KEY_CAROUSEL_TIME = "carousel_time";

    //APP 最新版
    public static final String KEY_APK_VERSION = "app_version";

    public static final String KEY_LOGIN_TIME = "loginTime";

    //菜单 保存 时间戳
    public static final String KEY_MENU_TIME = "menus_time";
    //菜单 保存的字符串 数据
    public static final String KEY_MENU = "menus";
    //菜单 字段映射
    public static final String KEY_MENU_DATA = "menus_data";


    //申请权限的时间
    public static final String KEY_REQUEST_PERMISSIONS_TIME = "request_permission_time";


    public static final String KEY_DIALOG_SHOW_PRICE = "dialog_show_price";

    //专家连接方式，视频模式-语音模式
    public static final String KEY_LINK_MODE = "link_mode";

    //隐私协议
    public static final String KEY_ACCEPT_PRIVACY_AGREEMENT = "privacy_agreement";

    //自定义方案的参数 产品备选参数
    public static final String KEY_PRODUCT_PARAMS = "product_params";
    //论证结果参数
    public static final String KEY_PRODUCT_SOLUTION_PARAMS = "product_solution_params";
    //公共参数
    public static final String KEY_PRODUCT_COMMON_PARAMS = "product_common_params";


    //离线数据
    public static final String KEY_OFFLINE_DATA_INFO = "offline_data_info";
    /**
     * Unlike the other keys, these four end with an underscore. removeUserLikeKey removes every
     * key that starts with a given string.
     */
    public static final String KEY_OFFLINE_DATA_DOCUMENT = "offline_data_document_";
    public static final String KEY_OFFLINE_DATA_PRODUCT = "offline_data_product_";
    public static final String KEY_OFFLINE_DATA_SOLUTION = "offline_data_solution_";
    public static final String KEY_OFFLINE_DATA_COMMON = "offline_data_common_";

    /**
     * 默认的存储实例
     */
    private static MMKV getDefautMMKV() {
        // MMKV must be initialized before any method here runs, since each call goes through this
        // instance or mmkvWithID.
        return MMKV.defaultMMKV();
    }

    /**
     * 存储系统自己需要的配置信息
     *
     * @param key
     * @param value
     */
    public static boolean putDefautKeyValue(String key, Object value) {
        // _putKeyValue decides the stored type from the value's runtime class, so reads must use
        // the matching getter; for example, a value stored as Integer 5 is read with
        // getDefault2Int.
        return _putKeyValue(getDefautMMKV(), key, value);
    }

    public static String getDefault2String(String key) {
        // For a missing key without a default, MMKV returns null for strings, 0 for the numeric
        // getters, and false for booleans.
        return getDefautMMKV().decodeString(key);
    }

    public static String getDefault2String(String key, String defaultValue) {
        return getDefautMMKV().decodeString(key, defaultValue);
    }

    public static int getDefault2Int(String key) {
        return getDefautMMKV().decodeInt(key);
    }

    public static int getDefault2Int(String key, int defaultValue) {
        return getDefautMMKV().decodeInt(key, defaultValue);
    }

    public static float getDefault2Float(String key) {
        return getDefautMMKV().decodeFloat(key);
    }

    public static float getDefault2Float(String key, float defaultValue) {
        return getDefautMMKV().decodeFloat(key, defaultValue);
    }

    public static long getDefault2Long(String key) {
        return getDefautMMKV().decodeLong(key);
    }

    public static long getDefault2Long(String key, long defaultValue) {
        return getDefautMMKV().decodeLong(key, defaultValue);
    }

    public static boolean getDefault2Bool(String key) {
        return getDefautMMKV().decodeBool(key);
    }

    public static boolean getDefault2Bool(String key, boolean defaultValue) {
        return getDefautMMKV().decodeBool(key, defaultValue);
    }

    public static <T extends Parcelable> T getDefault2Parcelable(String key, Class<T> clazz) {
        return getDefautMMKV().decodeParcelable(key, clazz);
    }

    /**
     * 定义用户单独使用存储的名称
     */
    public static MMKV getUserMMKV(String name, String id) {
        // Example: name "user" and id "42" open the store with id "user_42". Each call looks the
        // instance up again through MMKV.mmkvWithID.
        return MMKV.mmkvWithID(name + "_" + id);
    }

    /**
     * 存储用户单独的配置信息
     *
     * @param key
     * @param value
     */
    public static boolean putUserKeyValue(String name, String id, String key, Object value) {
        return _putKeyValue(getUserMMKV(name, id), key, value);
    }

    public static String getUser2String(String name, String id, String key) {
        return getUserMMKV(name, id).decodeString(key);
    }

    public static String getUser2String(String name, String id, String key, String defaultValue) {
        return getUserMMKV(name, id).decodeString(key, defaultValue);
    }

    public static int getUser2Int(String name, String id, String key) {
        return getUserMMKV(name, id).decodeInt(key);
    }

    public static int getUser2Int(String name, String id, String key, int defaultValue) {
        return getUserMMKV(name, id).decodeInt(key, defaultValue);
    }

    public static float getUser2Float(String name, String id, String key) {
        return getUserMMKV(name, id).decodeFloat(key);
    }

    public static float getUser2Float(String name, String id, String key, float defaultValue) {
        return getUserMMKV(name, id).decodeFloat(key, defaultValue);
    }

    public static long getUser2Long(String name, String id, String key) {
        return getUserMMKV(name, id).decodeLong(key);
    }

    public static long getUser2Long(String name, String id, String key, long defaultValue) {
        return getUserMMKV(name, id).decodeLong(key, defaultValue);
    }

    public static boolean getUser2Bool(String name, String id, String key) {
        return getUserMMKV(name, id).decodeBool(key);
    }

    public static boolean getUser2Bool(String name, String id, String key, boolean defaultValue) {
        return getUserMMKV(name, id).decodeBool(key, defaultValue);
    }

    public static <T extends Parcelable> T getUser2Parcelable(String name, String id, String key, Class<T> clazz) {
        return getUserMMKV(name, id).decodeParcelable(key, clazz);
    }

    //存储数值
    private static boolean _putKeyValue(MMKV mmkv, String key, Object value) {
        // Boxed values are matched with instanceof and unboxed into MMKV's primitive encode
        // overloads. A Double, for example, matches nothing, is logged through LogUtils.e, and
        // returns false.
        if (value instanceof String) {
            return mmkv.encode(key, (String) value);
        } else if (value instanceof Boolean) {
            return mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            return mmkv.encode(key, (Integer) value);
        } else if (value instanceof Float) {
            return mmkv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            return mmkv.encode(key, (Long) value);
        } else if (value instanceof Parcelable) {
            return mmkv.encode(key, (Parcelable) value);
        } else {
            // A null value matches no branch and reaches value.getClass(), which throws
            // NullPointerException.
            LogUtils.e("存储数据失败：类型未匹配到(" + key + ")" + value.getClass().getName());
        }
        return false;
    }

    /**
     * 移除默认的存储信息
     *
     * @param key
     */
    public static void removeDefaultValueForKey(String key) {
        // Removes without checking containsKey first, unlike removeUserValueForKey.
        getDefautMMKV().removeValueForKey(key);
    }

    /**
     * 移除用户存储信息
     *
     * @param name
     * @param id
     * @param key
     */
    public static void removeUserValueForKey(String name, String id, String key) {
        MMKV mmkv = getUserMMKV(name, id);
        if (mmkv.containsKey(key)) {
            mmkv.removeValueForKey(key);
        }
    }

    /**
     * 移除某个用户所有以某个字符串开头的存储信息
     *
     * @param name
     * @param id
     * @param likeKey
     */
    public static void removeUserLikeKey(String name, String id, String likeKey) {
        MMKV mmkv = getUserMMKV(name, id);

        // The null and length checks cover a store that has no keys.
        String[] allKeys = mmkv.allKeys();
        if (allKeys != null && allKeys.length > 0) {
            for (String oneKey : allKeys) {
                // Prefix match by startsWith: likeKey "offline_data_product_" removes
                // "offline_data_product_1" but keeps "offline_data_info". An empty likeKey matches
                // and removes every key in that user's store.
                if (oneKey.startsWith(likeKey)) {
                    mmkv.removeValueForKey(oneKey);
                }
            }
        }
    }
}
