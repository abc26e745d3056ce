package android.support.v4.app.ix;

/**
 * 应用全局常量定义类
 * <p>
 * 用途：统一管理应用中使用的各种常量值，包括URL、设备信息键名等。
 * 所有常量均为公开静态字段，便于全局访问。包含服务器地址、支付链接、设备标识键名及通用标志位等分类。
 */
public class d {

    /**点数服务基础地址*/
    public static String pointsBaseUrl = "https://points.vendor.example";


    /**
     * 备用服务基础地址
     */
    public static String secondaryUrl;

    /**合同协议页面地址*/
    public static String contractUrl = pointsBaseUrl + "/#/contract";

    /**点数充值页面地址*/
    public static String rechargeUrl = pointsBaseUrl + "/#/recharge";

    /**包年套餐页面地址*/
    public static String packYearUrl = pointsBaseUrl + "/#/packyear";

    /**卖家包年套餐页面地址*/
    public static String sellerPackYearUrl = pointsBaseUrl + "/#/sellerpackyear";

    /**点数平台首页地址*/
    public static String homeUrl = pointsBaseUrl + "/#/home";

    /**API服务基础地址*/
    public static String apiBaseUrl = "https://app-svc.vendor.example/";
    /**H5页面服务基础地址*/
    public static String h5BaseUrl = "https://h5.vendor.example";

    /**
     * 调试模式标志
     */
    public static boolean debugFlag = false;


    // ==================== 设备信息标识键名 ====================

    /**设备唯一标识键名*/
    public static String deviceUniqueIdKey = "DeviceUniqueID";

    /**设备型号键名*/
    public static String deviceModelKey = "DeviceModel";

    /**设备制造商键名*/
    public static String deviceManufacturerKey = "DeviceManufacturer";

    /**设备系统名称键名*/
    public static String deviceSystemNameKey = "DeviceSystemName";

    /**设备是否为平板电脑的标识键名（注意拼写：并非"DeviceIsTablet"）*/
    public static String deviceIsTabletKey = "DeviceIsTable";

    // ==================== 预留标志位/数值 ====================

    /**预留标志位，默认关闭*/
    public static boolean firstSpareFlag = false;

    /**预留标志位，默认开启*/
    public static boolean secondSpareFlag = true;

    /**预留整型数值*/
    public static int firstSpareInt = 0;

    /**预留整型数值*/
    public static int secondSpareInt = 0;

    /**预留整型数值*/
    public static int thirdSpareInt = 0;

    /**预留整型数值*/
    public static int fourthSpareInt = 0;

    /**预留整型数值*/
    public static int fifthSpareInt = 0;

    // ==================== 扫码登录相关常量 ====================

    /**扫码登录结果请求码*/
    public static int scanRequestCode = 1001;

    /**登录信息前缀标识（用于二维码内容识别）*/
    public static String scanLoginPrefix = "scanLogin:";
}
