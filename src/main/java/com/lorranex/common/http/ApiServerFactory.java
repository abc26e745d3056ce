/*
 * Wraps the ApiServer interface in one shared object that turns method arguments into request
 * bodies and starts the HTTP calls. Most async methods put their arguments into a map, serialize
 * it to a JSON body with getRequestBody, add the Call to callList and enqueue it with the caller's
 * listener; some also return that Call so the caller can cancel it through closeCall. Overloads
 * that return data instead run the request on the calling thread, are not added to callList, and
 * pass the response through handleExecuteBody or handleExecuteData, so a non-2xx reply yields null
 * rather than an exception. login, loginByTelToken, loginByQrcode and userAuth report through
 * handerLoginResult, which loads permissions and company configuration before announcing success.
 * closeAllCall cancels every tracked call and replaces the ApiServer instance.
 */
package com.lorranex.common.http;

import android.text.TextUtils;

import com.lorranex.App;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.Constant;
import com.lorranex.common.PermissManager;
import com.lorranex.common.http.api.ApiServer;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.http.utils.RetrofitUtils;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.AccountCompanyInfo;
import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.AccountPermiss;
import com.lorranex.common.model.AppCourse;
import com.lorranex.common.model.AppNavigation;
import com.lorranex.common.model.BaseAllDataInfo;
import com.lorranex.common.model.BaseYunJiaJuInfo;
import com.lorranex.common.model.BrandGoods;
import com.lorranex.common.model.BrandInfo;
import com.lorranex.common.model.BrandSearchList;
import com.lorranex.common.model.Category;
import com.lorranex.common.model.ChatMessage;
import com.lorranex.common.model.CommentInfo;
import com.lorranex.common.model.CompanyConfig;
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.common.model.CompanyIsOpenOrder;
import com.lorranex.common.model.CompanyPoints;
import com.lorranex.common.model.CompanyServicePrivacy;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Delivery;
import com.lorranex.common.model.DeliveryDetailsProductInfo;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.FileModel;
import com.lorranex.common.model.IdName;
import com.lorranex.common.model.ImageGroup;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.common.model.MachineData;
import com.lorranex.common.model.MachineInfo;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.MaterialDetail;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.common.model.MaterialUrl;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuData;
import com.lorranex.common.model.MenuModel;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.common.model.NoticeMessage;
import com.lorranex.common.model.OSSInfo;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.common.model.PayState;
import com.lorranex.common.model.PlatformGoods;
import com.lorranex.common.model.PlatformSearchList;
import com.lorranex.common.model.PriceList;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductEditModel;
import com.lorranex.common.model.ProductItemDto;
import com.lorranex.common.model.ProductSolutionDetail;
import com.lorranex.common.model.ProductTag;
import com.lorranex.common.model.QrcodeData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.ResponseData2;
import com.lorranex.common.model.Role;
import com.lorranex.common.model.SpaceSolutionDetail;
import com.lorranex.common.model.UpdateInfo;
import com.lorranex.common.model.UpdatePriceProduct;
import com.lorranex.common.model.UserInfo;
import com.lorranex.common.model.UserSimpleInfo;
import com.lorranex.common.testmodel.ALLData;
import com.lorranex.common.utils.DeviceUtils;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.subscribe.SimpleSubscribe;
import com.lorranex.utils.Logger;
import com.lorranex.utils.StoreDataUtils;
import com.lorranex.utils.YunJiaJuUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reached only through getInstance, so every screen shares the same apiServer reference and the
 * same callList of in-flight requests.
 */
public class ApiServerFactory {

    /**
     * Built by RetrofitUtils.getApi in the constructor and rebuilt at the end of closeAllCall; it
     * is volatile so a thread starting a request after closeAllCall reads the replacement rather
     * than a stale reference.
     */
    private volatile ApiServer apiServer;
    /**
     * Holds each Call started by the async methods. Nothing in this class removes a call when it
     * finishes; entries leave only through removeCall, closeCall or closeAllCall, so without those
     * the list keeps every call ever started.
     */
    private volatile List<Call> callList;

    /**
     * Runs once, when the holder class is initialized, so callList starts as an empty list and
     * apiServer comes from RetrofitUtils at that moment.
     */
    private ApiServerFactory() {
        apiServer = RetrofitUtils.getApi();
        if (callList == null) {
            callList = new ArrayList<>();
        }
    }

    /**
     * The holder class is not loaded until this is first called, so the factory is created lazily;
     * JVM class initialization guarantees the constructor runs only once even when several threads
     * make the first call together.
     */
    public static ApiServerFactory getInstance() {
        return ApiServerSingleFactory.instance;
    }

    private static class ApiServerSingleFactory {
        private static final ApiServerFactory instance = new ApiServerFactory();
    }

    /**
     * 校验登录密码
     *
     * @param passWord
     * @param iHttpResponseListener
     */
    public void checkLoginPassWord(String passWord, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // The password is sent as a JSON object with the single key passWord. The Call is tracked
        // but not returned, so only closeAllCall can cancel it.
        Map<String, Object> map = new HashMap<>();
        map.put("passWord", passWord);

        Call<ResponseData> contentDocumentListBOnlyId = apiServer.checkLoginPassWord(getRequestBody(map));
        callList.add(contentDocumentListBOnlyId);
        contentDocumentListBOnlyId.enqueue(iHttpResponseListener);
    }


    /**
     * 是否有版本更新
     *
     * @param companyOnlyId :
     * @param isShowMessage :
     * @param iHttpResponseListener
     */
    public void getUpdate(String companyOnlyId, boolean isShowMessage, String channel,
                          IHttpResponseListener<ResponseData<UpdateInfo>> iHttpResponseListener) {

        // The second argument to ApiServer.getUpdate is always the string "0"; only the company
        // id, the message flag and the channel vary between calls.
        Call<ResponseData<UpdateInfo>> getUpdate = apiServer.getUpdate(companyOnlyId, "0", isShowMessage, channel);
        callList.add(getUpdate);
        getUpdate.enqueue(iHttpResponseListener);
    }

    /**
     * Reads the company id from AppCacheManager through getCompanyId instead of taking it as a
     * parameter, so the cache must already hold the right company. The returned Call can be handed
     * to closeCall to cancel only this request.
     */
    public Call getCompanyConfigList(IHttpResponseListener<ResponseData<List<CompanyConfig>>> iHttpResponseListener) {

        Call<ResponseData<List<CompanyConfig>>> getCompanyConfigList = apiServer.getCompanyConfigList(getCompanyId());
        callList.add(getCompanyConfigList);
        getCompanyConfigList.enqueue(iHttpResponseListener);
        return getCompanyConfigList;
    }

    /**
     * Blocking form, used by handerLoginResult on an IO thread. It returns the whole ResponseData,
     * which may still report isSuccess false, returns null when the HTTP status is not 2xx, and
     * throws IOException on a network failure; it is not added to callList, so closeAllCall cannot
     * stop it.
     */
    public ResponseData<List<CompanyConfig>> getCompanyConfigList() throws IOException {
        return handleExecuteBody(apiServer.getCompanyConfigList(getCompanyId()).execute());
    }


    /**
     * Takes no arguments; whatever selects the carousel is left to the ApiServer declaration and
     * the shared Retrofit setup.
     */
    public Call getCompanyCarousel(IHttpResponseListener<ResponseData<MainInfo>> iHttpResponseListener) {
        Call<ResponseData<MainInfo>> companyCarousel = apiServer.getCompanyCarousel();
        callList.add(companyCarousel);
        companyCarousel.enqueue(iHttpResponseListener);
        return companyCarousel;
    }

    /**
     * Returns the response envelope rather than MainInfo, so the caller has to check isSuccess and
     * then read the data; a non-2xx status gives null.
     */
    public ResponseData<MainInfo> getCompanyCarousel() throws IOException {
        return handleExecuteBody(apiServer.getCompanyCarousel().execute());
    }


    public void getSiteMenus(String menuPositionCode, boolean isLogin, IHttpResponseListener<ResponseData<List<Menu>>> iHttpResponseListener) {

        // The listener receives the raw envelope; because no Call is returned, the only way to
        // cancel this request is closeAllCall.
        Call<ResponseData<List<Menu>>> getSiteMenus = apiServer.getSiteMenus(menuPositionCode, isLogin);
        callList.add(getSiteMenus);
        getSiteMenus.enqueue(iHttpResponseListener);
    }

    /**
     * 获取某级菜单
     *
     * @param menuPositionCode
     * @param menuOnlyId
     * @param menuKeyword
     * @param iHttpResponseListener
     */
    public void getOnlySiteMenus(String menuPositionCode, boolean isLogin, String menuOnlyId, String menuKeyword, boolean isShowProduct,
                                 IHttpResponseListener<ResponseData<List<Menu>>> iHttpResponseListener) {

        // Passes all five filters straight through as ApiServer arguments; no JSON body is built
        // here, so how they reach the server is set by the ApiServer declaration.
        Call<ResponseData<List<Menu>>> getOnlySiteMenus = apiServer.getOnlySiteMenus(menuPositionCode, isLogin, menuOnlyId, menuKeyword, isShowProduct);
        callList.add(getOnlySiteMenus);
        getOnlySiteMenus.enqueue(iHttpResponseListener);
    }

    /**
     * Same request as the listener overload, run on the calling thread; it must not be called on
     * the main thread, and it returns null for a non-2xx status.
     */
    public ResponseData<List<Menu>> getOnlySiteMenus(String menuPositionCode, boolean isLogin, String menuOnlyId, String menuKeyword,
                                                     boolean isShowProduct) throws IOException {
        return handleExecuteBody(apiServer.getOnlySiteMenus(menuPositionCode, isLogin, menuOnlyId, menuKeyword, isShowProduct).execute());
    }

    /**
     * 获取所有菜单数据
     *
     * @param menuPositionCode
     * @param iHttpResponseListener
     */
    public Call getAllMenuData(String menuPositionCode, boolean isLogin, IHttpResponseListener<ResponseData<List<MenuData>>> iHttpResponseListener) {

        // Returns the Call so a screen that is closed while menus load can cancel just this
        // request with closeCall.
        Call<ResponseData<List<MenuData>>> getAllMenuData = apiServer.getAllMenuData(menuPositionCode, isLogin);
        callList.add(getAllMenuData);
        getAllMenuData.enqueue(iHttpResponseListener);
        return getAllMenuData;
    }

    /**
     * Blocking twin of the listener version; the envelope is returned unchecked, so a reply with
     * isSuccess false still comes back non-null.
     */
    public ResponseData<List<MenuData>> getAllMenuData(String menuPositionCode, boolean isLogin) throws IOException {
        return handleExecuteBody(apiServer.getAllMenuData(menuPositionCode, isLogin).execute());
    }

    /**
     * 获取某级菜单商品列表
     *
     * @param menuPositionCode
     * @param menuOnlyId
     * @param iHttpResponseListener
     */
    public Call getOnlySiteMenusData(String menuPositionCode, int menuType, String menuOnlyId, boolean isLogin, boolean isShowProduct, IHttpResponseListener<ResponseData<Menu>> iHttpResponseListener) {

        // menuType is an int passed through unchanged; isLogin is whatever the caller supplies,
        // unlike the blocking overload below.
        Call<ResponseData<Menu>> getOnlySiteMenusData = apiServer.getOnlySiteMenusData(menuPositionCode, menuType, menuOnlyId, isLogin, isShowProduct);
        callList.add(getOnlySiteMenusData);
        getOnlySiteMenusData.enqueue(iHttpResponseListener);
        return getOnlySiteMenusData;
    }

    /**
     * Unlike the listener overload, the login flag is not a parameter but read from
     * UserInfoManager at call time. Returns the Menu only when the HTTP status is 2xx and the
     * envelope reports success, otherwise null.
     */
    public Menu getOnlySiteMenusData(String menuPositionCode, int menuType, String menuOnlyId, boolean isShowProduct) throws IOException {
        return handleExecuteData(apiServer.getOnlySiteMenusData(menuPositionCode, menuType, menuOnlyId, UserInfoManager.getInstance().isLogin(), isShowProduct).execute());
    }

    /**
     * 获取菜单以及轮播广告最后修改时间戳
     *
     * @param menuAllTime
     * @param menuTime
     * @param carouselTime
     * @param iHttpResponseListener
     */
    public Call getMenuModel(String menuAllTime, String menuTime, String menuItems, String carouselTime, IHttpResponseListener<ResponseData<MenuModel>> iHttpResponseListener) {

        // An empty or null menuItems is sent as null rather than "", because TextUtils.isEmpty
        // treats both as empty; the three timestamps go through unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("menuAllTime", menuAllTime);
        map.put("menuTime", menuTime);
        map.put("menuItems", TextUtils.isEmpty(menuItems) ? null : menuItems);
        map.put("carouselTime", carouselTime);

        Call<ResponseData<MenuModel>> getMenuModel = apiServer.getMenuModel(getRequestBody(map));
        callList.add(getMenuModel);
        getMenuModel.enqueue(iHttpResponseListener);
        return getMenuModel;
    }

    /**
     * Builds the same four-key body as the listener version and returns just the MenuModel, or
     * null when the status is not 2xx or the envelope reports failure.
     */
    public MenuModel getMenuModel(String menuAllTime, String menuTime, String menuItems, String carouselTime) throws IOException {

        Map<String, String> map = new HashMap<>();
        map.put("menuAllTime", menuAllTime);
        map.put("menuTime", menuTime);
        map.put("menuItems", TextUtils.isEmpty(menuItems) ? null : menuItems);
        map.put("carouselTime", carouselTime);

        return handleExecuteData(apiServer.getMenuModel(getRequestBody(map)).execute());
    }

    /*****************登录 注册*************************/

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void getCapcha(String phone, String type, IHttpResponseListener<ResponseData<String>> iHttpResponseListener) {
        // Phone and type are handed straight to ApiServer; the returned string is delivered to the
        // listener without any handling here.
        Call<ResponseData<String>> initCapcha = apiServer.getCapcha(phone, type);
        callList.add(initCapcha);
        initCapcha.enqueue(iHttpResponseListener);
    }

    /**
     * 密码登录
     *
     * @param loginPassword
     * @param iHttpResponseListener
     */
    public void login(String loginName, String loginPassword, IHttpResponseListener<ResponseData<UserInfo>> iHttpResponseListener) {

        // The device description from getCommonParams is nested as an object under Devicesinfo.
        // The listener is wrapped by handerLoginResult, so it hears success only after permissions
        // and company config have loaded too.
        Map<String, Object> map = new HashMap<>();
        map.put("LoginName", loginName);
        map.put("LoginPassword", loginPassword);
        map.put("Devicesinfo", getCommonParams());

        Call<ResponseData<UserInfo>> login = apiServer.login(getRequestBody(map));
        callList.add(login);
        login.enqueue(handerLoginResult(iHttpResponseListener));
    }

    /**
     * Unlike the other login methods this one is not wrapped by handerLoginResult, so no
     * permissions or company config are loaded and the listener gets the raw AccountCompanyInfo
     * envelope.
     */
    public void loginByToken(String loginToken, IHttpResponseListener<ResponseData<AccountCompanyInfo>> iHttpResponseListener) {


        Map<String, Object> map = new HashMap<>();
        map.put("appToken", loginToken);

        Call<ResponseData<AccountCompanyInfo>> loginByToken = apiServer.loginByToken(getRequestBody(map));
        callList.add(loginByToken);
        loginByToken.enqueue(iHttpResponseListener);
    }

    /**
     * 短信登录
     */
    public void loginByTelToken(String telToken, IHttpResponseListener<ResponseData<UserInfo>> iHttpResponseListener) {

        // Sends the SMS token together with the same nested Devicesinfo map as password login, and
        // reports through handerLoginResult.
        Map<String, Object> map = new HashMap<>();
        map.put("telToken", telToken);
        map.put("Devicesinfo", getCommonParams());

        Call<ResponseData<UserInfo>> loginByTelToken = apiServer.loginByTelToken(getRequestBody(map));
        callList.add(loginByTelToken);
        loginByTelToken.enqueue(handerLoginResult(iHttpResponseListener));
    }

    /**
     * 扫码登录 获取二维码token
     */
    public void getQrcodeToken(IHttpResponseListener<ResponseData<QrcodeData>> iHttpResponseListener) {

        // The request body is only the device description map, serialized as a flat JSON object.
        Call<ResponseData<QrcodeData>> getQrcodeToken = apiServer.getQrcodeToken(getRequestBody(getCommonParams()));
        callList.add(getQrcodeToken);
        getQrcodeToken.enqueue(iHttpResponseListener);
    }

    /**
     * 扫码登录 AC段扫码登录
     */
    public void loginByQrcode(String qrcodeToken, IHttpResponseListener<ResponseData<UserInfo>> iHttpResponseListener) {

        // The token is a String, so getRequestBody sends its text as the whole body, unquoted and
        // not wrapped in an object. Success is reported only after handerLoginResult finishes
        // loading permissions and config.
        Call<ResponseData<UserInfo>> loginByQrcode = apiServer.loginByQrcode(getRequestBody(qrcodeToken));
        callList.add(loginByQrcode);
        loginByQrcode.enqueue(handerLoginResult(iHttpResponseListener));
    }

    /**
     * 扫码登录 PC段扫码登录
     */
    public void loginScanCode(String qrcodeToken, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // Also sends the token text as the raw body, but this path skips handerLoginResult, so
        // nothing is cached locally on success.
        Call<ResponseData> loginScanCode = apiServer.loginScanCode(getRequestBody(qrcodeToken));
        callList.add(loginScanCode);
        loginScanCode.enqueue(iHttpResponseListener);
    }

    /**
     * AC注销账号
     *
     * @param iHttpResponseListener
     */
    public void accountCancellation(IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // No arguments and no body are built here; the listener alone decides what to do with the
        // reply.
        Call<ResponseData> accountCancellation = apiServer.accountCancellation();
        callList.add(accountCancellation);
        accountCancellation.enqueue(iHttpResponseListener);
    }


    /**
     * 记录操作时间
     */
    public void saveLoginTime(IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // Passing null makes getRequestBody send the empty JSON object "{}".
        Call<ResponseData> saveLoginTime = apiServer.saveLoginTime(getRequestBody(null));
        callList.add(saveLoginTime);
        saveLoginTime.enqueue(iHttpResponseListener);
    }

    /**
     * 用户授权登录
     */
    public void userAuth(String appToken, IHttpResponseListener<ResponseData<UserInfo>> iHttpResponseListener) {

        // getCommonParams builds a fresh map on each call, so adding VipUserOnlyId here changes
        // only this request's body. The reply goes through handerLoginResult like the other full
        // logins.
        Map<String, String> map = getCommonParams();
        map.put("VipUserOnlyId", appToken);

        Call<ResponseData<UserInfo>> userAuth = apiServer.userAuth(getRequestBody(map));
        callList.add(userAuth);
        userAuth.enqueue(handerLoginResult(iHttpResponseListener));
    }

    /**
     * 帐号注册
     *
     * @param userName              用户名
     * @param telPhone              电话号码
     * @param capcha                短信验证码
     * @param companyOnlyId         工厂唯一id
     * @param iHttpResponseListener
     */
    public void regist(String userName, String telPhone, String capcha, String companyOnlyId, IHttpResponseListener<ResponseData<String>> iHttpResponseListener) {

        // Keys are name, telPhone, capcha and companyOnlyId; the userName parameter is sent under
        // name.
        Map<String, Object> map = new HashMap<>();
        map.put("name", userName);
        map.put("telPhone", telPhone);
        map.put("capcha", capcha);
        map.put("companyOnlyId", companyOnlyId);

        Call<ResponseData<String>> regist = apiServer.regist(getRequestBody(map));
        callList.add(regist);
        regist.enqueue(iHttpResponseListener);
    }

    /**
     * 找回密码
     *
     * @param LoginPassword         密码
     * @param iHttpResponseListener
     */
    public void findPwd(String loginName, String LoginPassword, String capcha, IHttpResponseListener<ResponseData<String>> iHttpResponseListener) {

        // The new password goes under loginPassword with the SMS code under capcha; no password
        // check happens on this side.
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("loginPassword", LoginPassword);
        map.put("capcha", capcha);

        Call<ResponseData<String>> findPwd = apiServer.findPwd(getRequestBody(map));
        callList.add(findPwd);
        findPwd.enqueue(iHttpResponseListener);
    }

    /**
     * 修改密码
     *
     * @param userOnlyId            用户唯一id
     * @param oldpwd                原密码
     * @param pwd                   密码
     * @param iHttpResponseListener
     */
    public void updateUserPassWord(String userOnlyId, String oldpwd, String pwd, IHttpResponseListener<ResponseData<String>> iHttpResponseListener) {

        // The user id is sent under the lowercase key useronlyId; old and new passwords are sent
        // as given.
        Map<String, Object> map = new HashMap<>();
        map.put("useronlyId", userOnlyId);
        map.put("oldpwd", oldpwd);
        map.put("pwd", pwd);

        Call<ResponseData<String>> findPwd = apiServer.updateUserPassWord(getRequestBody(map));
        callList.add(findPwd);
        findPwd.enqueue(iHttpResponseListener);
    }

    /**
     * Keys here start with capitals (OnlyId, Name, ContactPhone, ProvinceCode and so on), unlike
     * most bodies in this class, and the id parameter is sent as OnlyId.
     */
    public void updateUserInfo(String useronlyId, String ContactPhone, String Name, String provinceCode, String cityCode, String areaCode, String address, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("OnlyId", useronlyId);
        map.put("Name", Name);
        map.put("ContactPhone", ContactPhone);
        map.put("ProvinceCode", provinceCode);
        map.put("CityCode", cityCode);
        map.put("AreaCode", areaCode);
        map.put("Address", address);

        Call<ResponseData> findPwd = apiServer.updateUserInfo(getRequestBody(map));
        callList.add(findPwd);
        findPwd.enqueue(iHttpResponseListener);
    }

    /**
     * Company id is an explicit parameter here rather than the cached one used by
     * getCompanyConfigList.
     */
    public Call getAppNavigationList(String companyOnlyId, IHttpResponseListener<ResponseData<List<AppNavigation>>> iHttpResponseListener) {
        Call<ResponseData<List<AppNavigation>>> navigation = apiServer.getAppNavigationList(companyOnlyId);
        callList.add(navigation);
        navigation.enqueue(iHttpResponseListener);
        return navigation;
    }

    public Call getAppNavigationInfo(String companyOnlyId, IHttpResponseListener<ResponseData<CompanyPoints>> iHttpResponseListener) {
        Call<ResponseData<CompanyPoints>> navigation = apiServer.getAppNavigationInfo(companyOnlyId);
        callList.add(navigation);
        navigation.enqueue(iHttpResponseListener);
        return navigation;
    }

    /**
     * Returns the CompanyPoints payload, or null when the status is not 2xx or the envelope
     * reports failure.
     */
    public CompanyPoints getAppNavigationInfo(String companyOnlyId) throws IOException {
        return handleExecuteData(apiServer.getAppNavigationInfo(companyOnlyId).execute());
    }

    /**
     * 获取推送消息
     *
     * @param userOnlyId            登录用户唯一id
     * @param iHttpResponseListener
     */
    public void getPushMessageInfoList(String userOnlyId, IHttpResponseListener<ResponseData<List<NoticeMessage>>> iHttpResponseListener) {

        // The user id is passed as an ApiServer argument instead of a JSON body.
        Call<ResponseData<List<NoticeMessage>>> getPushMessageInfoList = apiServer.getPushMessageInfoList(userOnlyId);
        callList.add(getPushMessageInfoList);
        getPushMessageInfoList.enqueue(iHttpResponseListener);
    }

    /**
     * 修改消息通道的状态
     *
     * @param userOnlyId            登录用户唯一id
     * @param iHttpResponseListener
     */
    public void updateMessageChannelRecord(String userOnlyId, String messageId, IHttpResponseListener<ResponseData<String>> iHttpResponseListener) {

        // The message id goes under messageId and the user id under userId.
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", messageId);
        map.put("userId", userOnlyId);

        Call<ResponseData<String>> updateMessageChannelRecord = apiServer.updateMessageChannelRecord(getRequestBody(map));
        callList.add(updateMessageChannelRecord);
        updateMessageChannelRecord.enqueue(iHttpResponseListener);
    }

    /**
     * 获取生产厂家列表
     *
     * @param loginName
     * @param loginPassword
     * @param iHttpResponseListener
     */
    public void getFacturersList(String loginName, String loginPassword, IHttpResponseListener<ResponseData<List<CompanyInfo>>> iHttpResponseListener) {

        // Sends the login name and password to get the companies that account can use, before any
        // session exists.
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("loginPassword", loginPassword);

        Call<ResponseData<List<CompanyInfo>>> companyList = apiServer.getFacturersList(getRequestBody(map));
        callList.add(companyList);
        companyList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取生产厂家列表
     *
     * @param iHttpResponseListener
     */
    public void getCompanyList(IHttpResponseListener<ResponseData<List<CompanyInfo>>> iHttpResponseListener) {

        // No filters; the whole list comes back in one reply.
        Call<ResponseData<List<CompanyInfo>>> companyList = apiServer.getCompanyList();
        callList.add(companyList);
        companyList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取帮助中心目录列表
     *
     * @param iHttpResponseListener
     */
    public void getHelpCenterContentsList(IHttpResponseListener<ResponseData<List<AppCourse>>> iHttpResponseListener) {

        // No parameters; the help-centre contents arrive as one list.
        Call<ResponseData<List<AppCourse>>> courseList = apiServer.getHelpCenterContentsList();
        callList.add(courseList);
        courseList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取员工列表
     *
     * @param onlyId                登录用户唯一id
     * @param iHttpResponseListener
     */
    public Call getUserList(String onlyId, int status, String key, IHttpResponseListener<ResponseData<List<AccountInfo>>> iHttpResponseListener) {

        // Always asks for page 0 with 2000 rows, so a single reply is the whole result up to that
        // many; status is sent as an int and the search text under name.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("status", status);
        map.put("name", key);
        map.put("pageIndex", 0);
        map.put("pageSize", 2000);

        Call<ResponseData<List<AccountInfo>>> userList = apiServer.getUserList(getRequestBody(map));
        callList.add(userList);
        userList.enqueue(iHttpResponseListener);
        return userList;
    }

    /**
     * @param useronlyId
     * @param status
     * @param iHttpResponseListener
     */
    public void updateUserStatus(String useronlyId, int status, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // Status is sent as an int under status beside useronlyId; the listener gets the bare
        // envelope.
        Map<String, Object> map = new HashMap<>();
        map.put("useronlyId", useronlyId);
        map.put("status", status);

        Call<ResponseData> updateUserStatus = apiServer.updateUserStatus(getRequestBody(map));
        callList.add(updateUserStatus);
        updateUserStatus.enqueue(iHttpResponseListener);
    }

    /**
     * 获取用户绑定的设备
     *
     * @param sysUserOnlyId
     * @param iHttpResponseListener
     */
    public void getUserMachineList(String sysUserOnlyId, IHttpResponseListener<ResponseData<List<MachineInfo>>> iHttpResponseListener) {

        // The user id is the only key, sysUserOnlyId.
        Map<String, Object> map = new HashMap<>();
        map.put("sysUserOnlyId", sysUserOnlyId);

        Call<ResponseData<List<MachineInfo>>> userMachineList = apiServer.getUserMachineList(getRequestBody(map));
        callList.add(userMachineList);
        userMachineList.enqueue(iHttpResponseListener);
    }

    /**
     * 将设备绑定到用户或者解绑
     *
     * @param onlyId
     * @param status
     */
    public void saveUserMachine(String onlyId, int status, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // The same status-plus-onlyId body serves both binding and unbinding; the server tells
        // them apart by status.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("status", status);

        Call<ResponseData> saveUserMachine = apiServer.saveUserMachine(getRequestBody(map));
        callList.add(saveUserMachine);
        saveUserMachine.enqueue(iHttpResponseListener);
    }

    /**
     * 获取用户信息和权限信息
     *
     * @param iHttpResponseListener
     */
    public void getUserInfo(IHttpResponseListener<ResponseData<UserSimpleInfo>> iHttpResponseListener) {

        // No arguments; the current session identifies the user.
        Call<ResponseData<UserSimpleInfo>> userList = apiServer.getUserInfo();
        callList.add(userList);
        userList.enqueue(iHttpResponseListener);
    }


    /***************************************************** 数据下载 *****************************************************/

    /**
     * 全量数据下载
     *
     * @param baseAllDataInfo
     * @param iHttpResponseListener
     */
    public void dataDownLoadALLData(BaseAllDataInfo baseAllDataInfo, boolean isLogin, IHttpResponseListener<ResponseData<DownLoadALLData>> iHttpResponseListener) {
        // A null baseAllDataInfo sends null for every timestamp and 0 for every last sequence
        // number, asking for a download from the start; otherwise the four timestamp strings and
        // four sequence numbers are copied from it. isLogin becomes 1 or 0 here, not a boolean.
        Map<String, Object> map = new HashMap<>();
        if (baseAllDataInfo != null) {
            map.put("productTime", baseAllDataInfo.productLastReplicationDateStr);
            map.put("productCommonTime", baseAllDataInfo.productCommonLastReplicationDateStr);
            map.put("productSolutionTime", baseAllDataInfo.productSolutionLastReplicationDateStr);
            map.put("appContentTime", baseAllDataInfo.appContentLastReplicationDateStr);

            map.put("productLastSysNo", baseAllDataInfo.productLastSysNo);
            map.put("productCommonLastSysNo", baseAllDataInfo.productCommonLastSysNo);
            map.put("productSolutionLastSysNo", baseAllDataInfo.productSolutionLastSysNo);
            map.put("appContentLastSysNo", baseAllDataInfo.appContentLastSysNo);

        } else {
            map.put("productTime", null);
            map.put("productCommonTime", null);
            map.put("productSolutionTime", null);
            map.put("appContentTime", null);

            map.put("productLastSysNo", 0);
            map.put("productCommonLastSysNo", 0);
            map.put("productSolutionLastSysNo", 0);
            map.put("appContentLastSysNo", 0);
        }

        map.put("isLogin", isLogin ? 1 : 0);

        Call<ResponseData<DownLoadALLData>> dataDownLoadALLData = apiServer.dataDownLoadALLData(getRequestBody(map));
        callList.add(dataDownLoadALLData);
        dataDownLoadALLData.enqueue(iHttpResponseListener);
    }

    /**
     * Blocking form with exactly the same body; it returns the envelope, or null for a non-2xx
     * status, and throws IOException on network failure.
     */
    public ResponseData<DownLoadALLData> dataDownLoadALLData(BaseAllDataInfo baseAllDataInfo, boolean isLogin) throws IOException {
        Map<String, Object> map = new HashMap<>();
        if (baseAllDataInfo != null) {
            map.put("productTime", baseAllDataInfo.productLastReplicationDateStr);
            map.put("productCommonTime", baseAllDataInfo.productCommonLastReplicationDateStr);
            map.put("productSolutionTime", baseAllDataInfo.productSolutionLastReplicationDateStr);
            map.put("appContentTime", baseAllDataInfo.appContentLastReplicationDateStr);

            map.put("productLastSysNo", baseAllDataInfo.productLastSysNo);
            map.put("productCommonLastSysNo", baseAllDataInfo.productCommonLastSysNo);
            map.put("productSolutionLastSysNo", baseAllDataInfo.productSolutionLastSysNo);
            map.put("appContentLastSysNo", baseAllDataInfo.appContentLastSysNo);

        } else {
            map.put("productTime", null);
            map.put("productCommonTime", null);
            map.put("productSolutionTime", null);
            map.put("appContentTime", null);

            map.put("productLastSysNo", 0);
            map.put("productCommonLastSysNo", 0);
            map.put("productSolutionLastSysNo", 0);
            map.put("appContentLastSysNo", 0);
        }

        map.put("isLogin", isLogin ? 1 : 0);

        return handleExecuteBody(apiServer.dataDownLoadALLData(getRequestBody(map)).execute());
    }

    /**
     * Same body layout, but seeded from a DownLoadALLData, the reply type of the other two
     * overloads, so a previous reply can be passed back in directly; the result arrives as
     * ALLData.
     */
    public void dataDownLoadALLData1(DownLoadALLData baseAllDataInfo, boolean isLogin, IHttpResponseListener<ResponseData<ALLData>> iHttpResponseListener) {
        Map<String, Object> map = new HashMap<>();
        if (baseAllDataInfo != null) {
            map.put("productTime", baseAllDataInfo.productLastReplicationDateStr);
            map.put("productCommonTime", baseAllDataInfo.productCommonLastReplicationDateStr);
            map.put("productSolutionTime", baseAllDataInfo.productSolutionLastReplicationDateStr);
            map.put("appContentTime", baseAllDataInfo.appContentLastReplicationDateStr);

            map.put("productLastSysNo", baseAllDataInfo.productLastSysNo);
            map.put("productCommonLastSysNo", baseAllDataInfo.productCommonLastSysNo);
            map.put("productSolutionLastSysNo", baseAllDataInfo.productSolutionLastSysNo);
            map.put("appContentLastSysNo", baseAllDataInfo.appContentLastSysNo);

        } else {
            map.put("productTime", null);
            map.put("productCommonTime", null);
            map.put("productSolutionTime", null);
            map.put("appContentTime", null);

            map.put("productLastSysNo", 0);
            map.put("productCommonLastSysNo", 0);
            map.put("productSolutionLastSysNo", 0);
            map.put("appContentLastSysNo", 0);
        }

        map.put("isLogin", isLogin ? 1 : 0);

        Call<ResponseData<ALLData>> dataDownLoadALLData = apiServer.dataDownLoadALLData1(getRequestBody(map));
        callList.add(dataDownLoadALLData);
        dataDownLoadALLData.enqueue(iHttpResponseListener);
    }

    /**
     * 通过二级菜单唯一id获取商品
     *
     * @param secondLevelMenuOnlyId
     * @param industryClassificationId
     * @param keyWord
     * @param sortOrder
     * @param pageIndex
     * @param iHttpResponseListener
     */
    public Call getListByMenuOnlyId(String secondLevelMenuOnlyId, String industryClassificationId, String keyWord, int sortOrder, boolean sortType,
                                    int pageIndex, int pageSize, boolean isLogin, IHttpResponseListener<ResponseData<List<ProductData>>> iHttpResponseListener) {

        // The priceSort key carries sortType, the login flag goes under isLogins, and
        // industryClassificationId is sent as companyOnlyId.
        Map<String, Object> map = new HashMap<>();
        map.put("menuOnlyId", secondLevelMenuOnlyId);
        map.put("sort", sortOrder);
        map.put("priceSort", sortType);
        map.put("isLogins", isLogin);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("keyWord", keyWord);
        map.put("companyOnlyId", industryClassificationId);

        Call<ResponseData<List<ProductData>>> ListByMenuOnlyId = apiServer.getListByMenuOnlyId(getRequestBody(map));
        callList.add(ListByMenuOnlyId);
        ListByMenuOnlyId.enqueue(iHttpResponseListener);
        return ListByMenuOnlyId;
    }


    /**
     * 查询价目列表
     *
     * @param iHttpResponseListener
     */
    public void queryPriceTemplateListByUserId(String userId, IHttpResponseListener<ResponseData<List<PriceList>>> iHttpResponseListener) {

        // The user id is an ApiServer argument; no body is built.
        Call<ResponseData<List<PriceList>>> queryPriceTemplateListByUserId = apiServer.queryPriceTemplateListByUserId(userId);

        callList.add(queryPriceTemplateListByUserId);
        queryPriceTemplateListByUserId.enqueue(iHttpResponseListener);
    }

    /**
     * 系统角色
     *
     * @param iHttpResponseListener
     */
    public void querySysRoleList(String companyOnlyId, IHttpResponseListener<ResponseData<List<Role>>> iHttpResponseListener) {

        // Company id is passed through as given rather than read from the cache.
        Call<ResponseData<List<Role>>> sysRoleList = apiServer.querySysRoleList(companyOnlyId);

        callList.add(sysRoleList);
        sysRoleList.enqueue(iHttpResponseListener);
    }

    /**
     * 添加 修改员工
     *
     * @param loginAccount
     * @param companyOnlyId
     * @param loginPassWord
     * @param name
     * @param provinceCode
     * @param cityCode
     * @param areaCode
     * @param address
     * @param priceTemplateOnlyId
     * @param roleItems
     * @param iHttpResponseListener
     */
    public void addCompanyUser(String loginAccount, String companyOnlyId, String loginPassWord, String name, String provinceCode, String cityCode, String areaCode, String address, String priceTemplateOnlyId,
                               String roleItems, String sysRoleItems, int userDays, int sales, int type, int points, String endTime, IHttpResponseListener<ResponseData<String>> iHttpResponseListener) {

        // type is sent twice, under type and userType; roleItems goes under sysRoleOnlyId while
        // sysRoleItems keeps its own key; userDays and sales map to openDay and sellerNum.
        Map<String, Object> map = new HashMap<>();
        map.put("companyOnlyId", companyOnlyId);
        map.put("loginAccount", loginAccount);
        map.put("loginPassWord", loginPassWord);
        map.put("nickName", name);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);
        map.put("type", type);
        map.put("address", address);
        map.put("priceTemplateOnlyId", priceTemplateOnlyId);
        map.put("sysRoleOnlyId", roleItems);
        map.put("sysRoleItems", sysRoleItems);
        map.put("userType", type);
        map.put("openDay", userDays);
        map.put("sellerNum", sales);
        map.put("points", points);
        map.put("endTime", endTime);

        Call<ResponseData<String>> addCompanyUser = apiServer.addCompanyUser(getRequestBody(map));
        callList.add(addCompanyUser);
        addCompanyUser.enqueue(iHttpResponseListener);
    }

    /**
     * 获取商品数据
     *
     * @param onlyId
     * @param iHttpResponseListener
     */
    public void getProductListByOnlyId(String onlyId, String companyOnlyId, boolean isShowProduct, boolean isLogin, IHttpResponseListener<ResponseData<ProductDetail>> iHttpResponseListener) {

        // All four values are ApiServer arguments; the listener receives the whole ProductDetail
        // envelope.
        Call<ResponseData<ProductDetail>> products = apiServer.getProductListByOnlyId(onlyId, companyOnlyId, isShowProduct, isLogin);
        callList.add(products);
        products.enqueue(iHttpResponseListener);
    }

    /**
     * Returns the ProductDetail itself, or null when the status is not 2xx or the envelope reports
     * failure.
     */
    public ProductDetail getProductListByOnlyId(String onlyId, String companyOnlyId, boolean isShowProduct, boolean isLogin) throws IOException {
        return handleExecuteData(apiServer.getProductListByOnlyId(onlyId, companyOnlyId, isShowProduct, isLogin).execute());
    }

    /**
     * Shortcut that always sends isLogin as false.
     */
    public void getProductListByOnlyId(String onlyId, String companyOnlyId, boolean isShowProduct, IHttpResponseListener<ResponseData<ProductDetail>> iHttpResponseListener) {
        getProductListByOnlyId(onlyId, companyOnlyId, isShowProduct, false, iHttpResponseListener);
    }

    /**
     * 获取公共商品数据
     *
     * @param onlyId
     * @param iHttpResponseListener
     */
    public void getProductCommonListByCommonOnlyId(String onlyId, String companyOnlyId, boolean isLogin, IHttpResponseListener<ResponseData<ProductCommonDetail>> iHttpResponseListener) {

        // Three values go straight to ApiServer; there is no shortcut overload for this one.
        Call<ResponseData<ProductCommonDetail>> productsCommon = apiServer.getProductCommonListByCommonOnlyId(onlyId, companyOnlyId, isLogin);
        callList.add(productsCommon);
        productsCommon.enqueue(iHttpResponseListener);
    }

    /**
     * Returns ProductCommonDetail or null, following handleExecuteData.
     */
    public ProductCommonDetail getProductCommonListByCommonOnlyId(String onlyId, String companyOnlyId, boolean isLogin) throws IOException {
        return handleExecuteData(apiServer.getProductCommonListByCommonOnlyId(onlyId, companyOnlyId, isLogin).execute());
    }

    /**
     * Same argument shape as getProductListByOnlyId, for product solutions.
     */
    public void getProductSolutionListByOnlyId(String onlyId, String companyOnlyId, boolean isShowProduct, boolean isLogin, IHttpResponseListener<ResponseData<ProductSolutionDetail>> iHttpResponseListener) {

        Call<ResponseData<ProductSolutionDetail>> productSolution = apiServer.getProductSolutionListByOnlyId(onlyId, companyOnlyId, isShowProduct, isLogin);
        callList.add(productSolution);
        productSolution.enqueue(iHttpResponseListener);
    }

    /**
     * Blocking form; null when the status is not 2xx or the envelope reports failure.
     */
    public ProductSolutionDetail getProductSolutionListByOnlyId(String onlyId, String companyOnlyId, boolean isShowProduct, boolean isLogin) throws IOException {
        return handleExecuteData(apiServer.getProductSolutionListByOnlyId(onlyId, companyOnlyId, isShowProduct, isLogin).execute());
    }

    /**
     * Shortcut that always sends isLogin as false.
     */
    public void getProductSolutionListByOnlyId(String onlyId, String companyOnlyId, boolean isShowProduct, IHttpResponseListener<ResponseData<ProductSolutionDetail>> iHttpResponseListener) {
        getProductSolutionListByOnlyId(onlyId, companyOnlyId, isShowProduct, false, iHttpResponseListener);
    }

    /**
     * Passes the document id, company id and login flag to ApiServer unchanged.
     */
    public void getContentDocumentByOnlyId(String onlyId, String companyOnlyId, boolean isLogin, IHttpResponseListener<ResponseData<ContentDocumentDetail>> iHttpResponseListener) {

        Call<ResponseData<ContentDocumentDetail>> contentDocumentListBOnlyId = apiServer.getContentDocumentByOnlyId(onlyId, companyOnlyId, isLogin);
        callList.add(contentDocumentListBOnlyId);
        contentDocumentListBOnlyId.enqueue(iHttpResponseListener);
    }

    /**
     * Returns the ContentDocumentDetail, or null following handleExecuteData.
     */
    public ContentDocumentDetail getContentDocumentByOnlyId(String onlyId, String companyOnlyId, boolean isLogin) throws IOException {
        return handleExecuteData(apiServer.getContentDocumentByOnlyId(onlyId, companyOnlyId, isLogin).execute());
    }

    /**
     * 查询下单设置
     *
     * @param iHttpResponseListener
     */
    public Call getCompanyIsOpenOrder(String companyOnlyId, IHttpResponseListener<ResponseData<CompanyIsOpenOrder>> iHttpResponseListener) {

        // Returns the Call so a caller can cancel this check with closeCall.
        Call<ResponseData<CompanyIsOpenOrder>> orderSetting = apiServer.getCompanyIsOpenOrder(companyOnlyId);
        callList.add(orderSetting);
        orderSetting.enqueue(iHttpResponseListener);
        return orderSetting;
    }

    /**
     * 获取客户信息列表
     *
     * @param type
     * @param userOnlyId
     * @param name
     * @param beginTime
     * @param endTime
     * @param iHttpResponseListener
     */
    public void getOrderCustomerList(int type, String userOnlyId, String name, String beginTime, String endTime, IHttpResponseListener<ResponseData<List<Customer>>> iHttpResponseListener) {

        // Requests page 0 with 2000 rows, so the reply is the full list up to that size; beginTime
        // is sent under startTime.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userOnlyId", userOnlyId);
        map.put("name", name);
        map.put("startTime", beginTime);
        map.put("endTime", endTime);
        map.put("pageIndex", 0);
        map.put("pageSize", 2000);

        Call<ResponseData<List<Customer>>> customerList = apiServer.getOrderCustomerList(getRequestBody(map));
        callList.add(customerList);
        customerList.enqueue(iHttpResponseListener);
    }


    /**
     * 添加客户信息
     *
     * @param onlyId
     * @param name
     * @param phone
     * @param address
     * @param isSuanceDate
     * @param inStallDate
     * @param remarks
     * @param iHttpResponseListener
     */
    public void saveOrderCustomer(String onlyId, String name, String phone, String address, String isSuanceDate, String inStallDate, String remarks, IHttpResponseListener<ResponseData<Customer>> iHttpResponseListener) {

        // Both dates are strings passed through as given; no format is checked here.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("isSuanceDate", isSuanceDate);
        map.put("inStallDate", inStallDate);
        map.put("remarks", remarks);

        Call<ResponseData<Customer>> saveCustomerList = apiServer.saveOrderCustomer(getRequestBody(map));
        callList.add(saveCustomerList);
        saveCustomerList.enqueue(iHttpResponseListener);
    }


    /**
     * 订单转单寄回
     *
     * @param customerOnlyId
     * @param productOnlyId
     * @param userOnlyId
     * @param companyOnlyId
     * @param retailPrice
     * @param costPrice
     * @param iHttpResponseListener
     */
    public void inserOrder(String customerOnlyId, String categoryOnlyId, String productOnlyId, String userOnlyId, String companyOnlyId, float retailPrice, float costPrice, int type, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // Prices are floats serialized as JSON numbers; type and categoryOnlyId travel with the
        // ids.
        Map<String, Object> map = new HashMap<>();
        map.put("customerOnlyId", customerOnlyId);
        map.put("productOnlyId", productOnlyId);
        map.put("userOnlyId", userOnlyId);
        map.put("companyOnlyId", companyOnlyId);
        map.put("retailPrice", retailPrice);
        map.put("type", type);
        map.put("categoryOnlyId", categoryOnlyId);
        map.put("costPrice", costPrice);

        Call<ResponseData> inserOrder = apiServer.inserOrder(getRequestBody(map));
        callList.add(inserOrder);
        inserOrder.enqueue(iHttpResponseListener);
    }


    /**
     * 获取商品数量
     *
     * @param SysNo                 商品唯一标识
     * @param userOnlyId
     * @param iHttpResponseListener
     */
    public void getNumberByProductSysNo(String SysNo, String userOnlyId, IHttpResponseListener<ResponseData<Integer>> iHttpResponseListener) {

        // The product number and user id are ApiServer arguments; the listener receives an Integer
        // envelope.
        Call<ResponseData<Integer>> Number = apiServer.getNumberByProductSysNo(SysNo, userOnlyId);
        callList.add(Number);
        Number.enqueue(iHttpResponseListener);
    }

    /**
     * 获取员工列表
     *
     * @param iHttpResponseListener
     */
    public void getUserByParentSysUserOnlyId(IHttpResponseListener<ResponseData<List<AccountDetail>>> iHttpResponseListener) {

        // No arguments; the current session decides whose staff are returned.
        Call<ResponseData<List<AccountDetail>>> Number = apiServer.getUserByParentSysUserOnlyId();
        callList.add(Number);
        Number.enqueue(iHttpResponseListener);
    }

    /**
     * 订单查询
     *
     * @param type
     * @param customerOnlyId
     * @param iHttpResponseListener
     */
    public void getUserOrderList(int type, String customerOnlyId, int isNewVersion, IHttpResponseListener<ResponseData<OrderInfo>> iHttpResponseListener) {

        // isNewVersion is an int chosen by the caller and sent with type and customerOnlyId.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("customerOnlyId", customerOnlyId);
        map.put("isNewVersion", isNewVersion);

        Call<ResponseData<OrderInfo>> orderList = apiServer.getUserOrderList(getRequestBody(map));

        callList.add(orderList);
        orderList.enqueue(iHttpResponseListener);
    }

    /**
     * 删除客户
     *
     * @param onlyId                customerOnlyId
     * @param iHttpResponseListener
     */
    public void deleteCustomer(String onlyId, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // Only the customer id goes in the body, under onlyId.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        Call<ResponseData> deleteCustomer = apiServer.deleteCustomer(getRequestBody(map));
        callList.add(deleteCustomer);
        deleteCustomer.enqueue(iHttpResponseListener);
    }

    /**
     * Same body shape as deleteCustomer, sent to a different endpoint.
     */
    public void deleteProductByOnlyId(String onlyId, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        Call<ResponseData> deleteCustomer = apiServer.deleteProductByOnlyId(getRequestBody(map));
        callList.add(deleteCustomer);
        deleteCustomer.enqueue(iHttpResponseListener);
    }


    /**
     * 保存订单
     *
     * @param orderInfo
     * @param iHttpResponseListener
     */
    public void saveOrder(OrderInfo orderInfo, float totalPrice, float discountPrice, float alreadyDiscount,
                          float ActualPrice, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // Each Order is reduced to five keys (number, retailPrice, onlyId, Remarks, SalePrice). A
        // null or empty orderInfos still sends "orderInfos" as an empty array. orderInfo itself
        // must not be null, since onlyId and getDiscount are read first.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", orderInfo.onlyId);
        map.put("discount", orderInfo.getDiscount());
        map.put("totalPrice", totalPrice);
        map.put("discountPrice", discountPrice);
        map.put("alreadyDiscount", alreadyDiscount);
        map.put("ActualPrice", ActualPrice);


        List<Map<String, Object>> infos = new ArrayList<>();
        if (orderInfo.orderInfos != null && orderInfo.orderInfos.size() > 0) {
            for (Order order : orderInfo.orderInfos) {
                Map<String, Object> info = new HashMap<>();
                info.put("number", order.number);
                info.put("retailPrice", order.retailPrice);
                info.put("onlyId", order.onlyId);
                info.put("Remarks", order.remarks);
                info.put("SalePrice", order.salePrice);
                infos.add(info);
            }
        }

        map.put("orderInfos", infos);

        Call<ResponseData> saveOrder = apiServer.saveOrder(getRequestBody(map));
        callList.add(saveOrder);
        saveOrder.enqueue(iHttpResponseListener);
    }

    /**
     * Flattens every category's orders into one orderInfos array with the same five keys and posts
     * it to the same saveOrder endpoint. Two categories of 2 and 3 orders give a five-entry array
     * in category order.
     */
    public void saveOrderNew(OrderInfo orderInfo, float totalPrice, float discountPrice, float alreadyDiscount,
                             float ActualPrice, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", orderInfo.onlyId);
        map.put("discount", orderInfo.getDiscount());
        map.put("totalPrice", totalPrice);
        map.put("discountPrice", discountPrice);
        map.put("alreadyDiscount", alreadyDiscount);
        map.put("ActualPrice", ActualPrice);


        List<Map<String, Object>> infos = new ArrayList<>();
        if (orderInfo.orderCategoryList != null && orderInfo.orderCategoryList.size() > 0) {
            for (OrderCategory category :
                    orderInfo.orderCategoryList) {
                for (Order order : category.orderInfos) {
                    Map<String, Object> info = new HashMap<>();
                    info.put("number", order.number);
                    info.put("retailPrice", order.retailPrice);
                    info.put("onlyId", order.onlyId);
                    info.put("Remarks", order.remarks);
                    info.put("SalePrice", order.salePrice);
                    infos.add(info);
                }
            }
        }

        map.put("orderInfos", infos);

        Call<ResponseData> saveOrder = apiServer.saveOrder(getRequestBody(map));
        callList.add(saveOrder);
        saveOrder.enqueue(iHttpResponseListener);
    }


    /**
     * 提交订单
     *
     * @param OnlyId
     * @param orderOnlyId
     * @param orderPwd
     * @param infos
     * @param iHttpResponseListener
     */
    public void submitOrder(String OnlyId, String orderOnlyId, String orderPwd, List<Order> infos, String cabinetOnlyId, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // Key mapping as written: OnlyId goes under orderOnlyId, the orderOnlyId parameter under
        // customerOnlyId, and cabinetOnlyId under vipShopAddressOnlyId. The Order list is
        // serialized whole, not reduced like in saveOrder.
        Map<String, Object> map = new HashMap<>();
        map.put("orderOnlyId", OnlyId);
        map.put("customerOnlyId", orderOnlyId);
        map.put("orderPwd", orderPwd);
        map.put("orderInfos", infos);
        map.put("vipShopAddressOnlyId", cabinetOnlyId);

        Call<ResponseData> saveOrder = apiServer.submitOrder(getRequestBody(map));
        callList.add(saveOrder);
        saveOrder.enqueue(iHttpResponseListener);
    }


    /**
     * 删除签名
     *
     * @param orderOnlyId
     * @param iHttpResponseListener
     */
    public void delOrderSignPic(String orderOnlyId, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // Only the order id is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("orderOnlyId", orderOnlyId);
        Call<ResponseData> orderSignPic = apiServer.delOrderSignPic(getRequestBody(map));
        callList.add(orderSignPic);
        orderSignPic.enqueue(iHttpResponseListener);
    }


    /**
     * 获取所有品类列表
     *
     * @param iHttpResponseListener
     */
    public void getCategoryList(IHttpResponseListener<ResponseData<List<Category>>> iHttpResponseListener) {

        // No filters; the whole category list comes back.
        Call<ResponseData<List<Category>>> companyList = apiServer.getCategoryList();
        callList.add(companyList);
        companyList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取订单反馈回复列表信息
     *
     * @param orderOnlyId
     * @param pageIndex
     * @param pageSize
     * @param iHttpResponseListener
     */
    public Call getOrderFeedBackReplyList(String orderOnlyId, int pageIndex, int pageSize, IHttpResponseListener<ResponseData<List<MessageDetail>>> iHttpResponseListener) {

        // The page size goes under PageSize with a capital P, while pageIndex is lowercase; the
        // Call is returned for cancelling.
        Map<String, Object> map = new HashMap<>();
        map.put("orderOnlyId", orderOnlyId);
        map.put("pageIndex", pageIndex);
        map.put("PageSize", pageSize);

        Call<ResponseData<List<MessageDetail>>> orderFeedBackReplyList = apiServer.getOrderFeedBackReplyList(getRequestBody(map));
        callList.add(orderFeedBackReplyList);
        orderFeedBackReplyList.enqueue(iHttpResponseListener);
        return orderFeedBackReplyList;
    }

    /**
     * 保存反馈信息
     *
     * @param orderOnlyId
     * @param type
     * @param description
     * @param iHttpResponseListener
     */
    public void saveOrderFeedBackReply(String orderOnlyId, int type, String description, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // type is an int sent with the order id and description text.
        Map<String, Object> map = new HashMap<>();
        map.put("orderOnlyId", orderOnlyId);
        map.put("type", type);
        map.put("description", description);
        Call<ResponseData> saveOrderFeedBackReply = apiServer.saveOrderFeedBackReply(getRequestBody(map));
        callList.add(saveOrderFeedBackReply);
        saveOrderFeedBackReply.enqueue(iHttpResponseListener);
    }

    /**
     * 保存反馈信息状态为已读
     *
     * @param orderOnlyId
     * @param iHttpResponseListener
     */
    public void saveOrderFeedBackReadStatus(String orderOnlyId, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // Only the order id is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("orderOnlyId", orderOnlyId);
        Call<ResponseData> saveOrderFeedBackReadStatus = apiServer.saveOrderFeedBackReadStatus(getRequestBody(map));
        callList.add(saveOrderFeedBackReadStatus);
        saveOrderFeedBackReadStatus.enqueue(iHttpResponseListener);
    }

    /**
     * 获取公共承运商信息列表
     *
     * @param iHttpResponseListener
     */
    public void getConsignorInformationList(IHttpResponseListener<ResponseData<List<LogisticsInfo>>> iHttpResponseListener) {
        // Fixed page 0 of size 10000, so one reply holds the whole list up to that many.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", 0);
        map.put("pageSize", 10000);
        Call<ResponseData<List<LogisticsInfo>>> consignorInformationList = apiServer.getConsignorInformationList(getRequestBody(map));
        callList.add(consignorInformationList);
        consignorInformationList.enqueue(iHttpResponseListener);
    }

    /**
     * 新增 修改承运商信息
     *
     * @param logisticsInfo
     * @param iHttpResponseListener
     */
    public void saveConsignorInformation(LogisticsInfo logisticsInfo, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // The whole LogisticsInfo object is serialized as the body, so every field it serializes
        // reaches the server.
        Call<ResponseData> saveConsignorInformation = apiServer.saveConsignorInformation(getRequestBody(logisticsInfo));
        callList.add(saveConsignorInformation);
        saveConsignorInformation.enqueue(iHttpResponseListener);
    }

    /**
     * 删除承运商信息
     *
     * @param iHttpResponseListener
     */
    public void deleteConsignorInformation(String onlyId, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // Only the record id is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        Call<ResponseData> deleteConsignorInformation = apiServer.deleteConsignorInformation(getRequestBody(map));
        callList.add(deleteConsignorInformation);
        deleteConsignorInformation.enqueue(iHttpResponseListener);
    }

    /**
     * 根据订单唯一id获取配送信息列表
     *
     * @param orderOnlyId
     * @param iHttpResponseListener
     */
    public void getDeliveryDetailsList(String orderOnlyId, IHttpResponseListener<ResponseData<List<Delivery>>> iHttpResponseListener) {
        // Also fixed to page 0 of size 10000 for the given order.
        Map<String, Object> map = new HashMap<>();
        map.put("orderOnlyId", orderOnlyId);
        map.put("pageIndex", 0);
        map.put("pageSize", 10000);
        Call<ResponseData<List<Delivery>>> deliveryDetailsList = apiServer.getDeliveryDetailsList(getRequestBody(map));
        callList.add(deliveryDetailsList);
        deliveryDetailsList.enqueue(iHttpResponseListener);
    }

    /**
     * 根据配送明细唯一id获取订单中产品配置列表
     *
     * @param onlyId
     * @param iHttpResponseListener
     */
    public Call getDeliveryDetailsProductInfo(String onlyId, IHttpResponseListener<ResponseData<DeliveryDetailsProductInfo>> iHttpResponseListener) {

        // The id is an ApiServer argument; the Call is returned so it can be cancelled.
        Call<ResponseData<DeliveryDetailsProductInfo>> deliveryDetailsProductInfo = apiServer.getDeliveryDetailsProductInfo(onlyId);
        callList.add(deliveryDetailsProductInfo);
        deliveryDetailsProductInfo.enqueue(iHttpResponseListener);
        return deliveryDetailsProductInfo;
    }

    /**
     * Page 0 with 2000 rows; keyword is sent under name and pricelistOnlyId under userOnlyId.
     */
    public Call queryPriceList(int type, String keyword, String pricelistOnlyId, String seriesOnlyId, IHttpResponseListener<ResponseData<List<PriceManagerData>>> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageSize", 2000);
        map.put("pageIndex", 0);
        map.put("name", keyword);
        map.put("userOnlyId", pricelistOnlyId);
        map.put("seriesOnlyId", seriesOnlyId);

        Call<ResponseData<List<PriceManagerData>>> priceList = apiServer.queryPriceList(getRequestBody(map));
        callList.add(priceList);
        priceList.enqueue(iHttpResponseListener);
        return priceList;
    }

    /**
     * The float multiple is sent under lowercase multiple.
     */
    public void updateMultiple(String onlyId, float Multiple, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("multiple", Multiple);

        Call<ResponseData> updateMultiple = apiServer.updateMultiple(getRequestBody(map));
        callList.add(updateMultiple);
        updateMultiple.enqueue(iHttpResponseListener);
    }

    /**
     * Only the id is sent.
     */
    public void resetMultiple(String onlyId, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);

        Call<ResponseData> updateMultiple = apiServer.resetMultiple(getRequestBody(map));
        callList.add(updateMultiple);
        updateMultiple.enqueue(iHttpResponseListener);
    }


    /**
     * The id is sent under productOnlyId and the price as a float.
     */
    public void updatePrice(String onlyId, float price, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("productOnlyId", onlyId);
        map.put("price", price);

        Call<ResponseData> updateMultiple = apiServer.updatePrice(getRequestBody(map));
        callList.add(updateMultiple);
        updateMultiple.enqueue(iHttpResponseListener);
    }

    /**
     * 添加专享价格
     *
     * @param vipUserOnlyId
     * @param setmealOnlyId
     * @param price
     * @param iHttpResponseListener
     */
    public void saveVipSolution(String vipUserOnlyId, String setmealOnlyId, float price, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // vipUserOnlyId is sent under solutionOnlyId and price under salePrice.
        Map<String, Object> map = new HashMap<>();
        map.put("solutionOnlyId", vipUserOnlyId);
        map.put("setmealOnlyId", setmealOnlyId);
        map.put("salePrice", price);

        Call<ResponseData> updateMultiple = apiServer.saveVipSolution(getRequestBody(map));
        callList.add(updateMultiple);
        updateMultiple.enqueue(iHttpResponseListener);
    }


    /**
     * 验证方案套餐数据不为空
     *
     * @param solutionOnlyId
     * @param iHttpResponseListener
     */
    public void getProductSolutionItem(String solutionOnlyId, IHttpResponseListener<ResponseData<List<SpaceSolutionDetail>>> iHttpResponseListener) {

        // The solution id is an ApiServer argument; the listener decides what an empty list means.
        Call<ResponseData<List<SpaceSolutionDetail>>> productSolutionItem = apiServer.getProductSolutionItem(solutionOnlyId);
        callList.add(productSolutionItem);
        productSolutionItem.enqueue(iHttpResponseListener);
    }

    /**
     * 获取下级成员加价率
     *
     * @param useronlyId
     * @param iHttpResponseListener
     */
    public void getSeriesMultiples(String useronlyId, IHttpResponseListener<ResponseData<List<UpdatePriceProduct>>> iHttpResponseListener) {

        // The user id is an ApiServer argument.
        Call<ResponseData<List<UpdatePriceProduct>>> seriesMultiples = apiServer.getSeriesMultiples(useronlyId);
        callList.add(seriesMultiples);
        seriesMultiples.enqueue(iHttpResponseListener);
    }

    /**
     * 设置下级系列加价率
     *
     * @param onlyId
     * @param multiple
     * @param iHttpResponseListener
     */
    public void resetSeriesMultiples(String onlyId, float multiple, List<String> seriesOnlyIds, int type, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // The series ids are sent as a JSON array under multiplesOnlyId, with the multiple and
        // type alongside.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("multiple", multiple);
        map.put("type", type);
        map.put("multiplesOnlyId", seriesOnlyIds);

        Call<ResponseData> updateMultiple = apiServer.resetSeriesMultiples(getRequestBody(map));
        callList.add(updateMultiple);
        updateMultiple.enqueue(iHttpResponseListener);
    }


    /**
     * 获取权限
     *
     * @param iHttpResponseListener
     */
    public void getSysPermissionList(IHttpResponseListener<ResponseData<AccountPermiss>> iHttpResponseListener) {
        // Listener form; handerLoginResult uses the blocking getSysPermissionList_sync instead.
        Call<ResponseData<AccountPermiss>> sysPermissionList = apiServer.getSysPermissionList();
        callList.add(sysPermissionList);
        sysPermissionList.enqueue(iHttpResponseListener);
    }

    /**
     * Returns the raw Retrofit Response, which may be non-2xx, or null when an IOException occurs;
     * the exception is printed and not rethrown. Not tracked in callList.
     */
    public Response<ResponseData<AccountPermiss>> getSysPermissionList_sync() {
        try {
            return apiServer.getSysPermissionList().execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取员工权限
     *
     * @param useronlyId
     * @param iHttpResponseListener
     */
    public void getUseraAppPermissionsList(String useronlyId, IHttpResponseListener<ResponseData<AccountDetail>> iHttpResponseListener) {
        // The user id is an ApiServer argument.
        Call<ResponseData<AccountDetail>> sysPermissionList = apiServer.getUseraAppPermissionsList(useronlyId);
        callList.add(sysPermissionList);
        sysPermissionList.enqueue(iHttpResponseListener);
    }

    /**
     * Returns AccountDetail or null, following handleExecuteData.
     */
    public AccountDetail getUseraAppPermissionsList(String useronlyId) throws IOException {
        return handleExecuteData(apiServer.getUseraAppPermissionsList(useronlyId).execute());
    }


    /**
     * 获取当前用户角色权限列表
     *
     * @param useronlyId
     * @param iHttpResponseListener
     */
    public void getSysRoleItemsByUserId(String useronlyId, IHttpResponseListener<ResponseData<List<String>>> iHttpResponseListener) {
        // The user id is an ApiServer argument.
        Call<ResponseData<List<String>>> sysPermissionList = apiServer.getSysRoleItemsByUserId(useronlyId);
        callList.add(sysPermissionList);
        sysPermissionList.enqueue(iHttpResponseListener);
    }


    /**
     * 批量设置用户权限
     *
     * @param userOnlyIdList
     * @param appPermission
     * @param iHttpResponseListener
     */
    public void updateUserPermission(List<String> userOnlyIdList, List<String> appPermission, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // appPermission is turned into a JSON string first, so it travels as a string value inside
        // the body, while userOnlyIdList is serialized as a normal array.
        Map<String, Object> map = new HashMap<>();
        map.put("userOnlyIdList", userOnlyIdList);
        map.put("appPermission", JsonUtils.toJson(appPermission));

        Call<ResponseData> userPermission = apiServer.updateUserPermission(getRequestBody(map));
        callList.add(userPermission);
        userPermission.enqueue(iHttpResponseListener);
    }

    /**
     * 批量设置用户角色
     *
     * @param listOnlyId
     * @param roleId
     * @param iHttpResponseListener
     */
    public void updateSysRole(String companyId, List<String> listOnlyId, String roleId, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // The body is a JSON array, not an object, with one entry per user id that repeats the
        // company and role. Two ids give two entries; an empty list sends "[]".
        List<Map<String, Object>> rolelist = new ArrayList<>();
        for (String userOnlyId :
                listOnlyId) {
            Map<String, Object> map = new HashMap<>();
            map.put("userOnlyId", userOnlyId);
            map.put("companyOnlyId", companyId);
            map.put("sysRoleOnlyId", roleId);
            rolelist.add(map);
        }

        Call<ResponseData> userPermission = apiServer.updateSysRole(getRequestBody(rolelist));
        callList.add(userPermission);
        userPermission.enqueue(iHttpResponseListener);
    }

    /**
     * 获取最新产品标签列表
     *
     * @param iHttpResponseListener
     */
    public void getProductTagList(IHttpResponseListener<ResponseData<List<ProductTag>>> iHttpResponseListener) {
        // No arguments.
        Call<ResponseData<List<ProductTag>>> productTagList = apiServer.getProductTagList();
        callList.add(productTagList);
        productTagList.enqueue(iHttpResponseListener);
    }

    /**
     * Blocking form; returns the envelope, or null for a non-2xx status.
     */
    public ResponseData<List<ProductTag>> getProductTagList() throws IOException {
        return handleExecuteBody(apiServer.getProductTagList().execute());
    }

    /**
     * 获取反馈问题列表
     *
     * @param iHttpResponseListener
     */
    public void getFeedBackList(IHttpResponseListener<ResponseData<List<ChatMessage>>> iHttpResponseListener) {
        // No arguments.
        Call<ResponseData<List<ChatMessage>>> feedBackList = apiServer.getFeedBackList();
        callList.add(feedBackList);
        feedBackList.enqueue(iHttpResponseListener);
    }


    /**
     * 获取反馈回复列表信息
     *
     * @param streamOnlyId
     * @param pageIndex
     * @param pageSize
     * @param iHttpResponseListener
     */
    public Call getFeedBackReplyList(String streamOnlyId, int pageIndex, int pageSize, IHttpResponseListener<ResponseData<List<MessageDetail>>> iHttpResponseListener) {

        // Like the order version, page size goes under PageSize; the stream id is sent as
        // feedbackOnlyId.
        Map<String, Object> map = new HashMap<>();
        map.put("feedbackOnlyId", streamOnlyId);
        map.put("pageIndex", pageIndex);
        map.put("PageSize", pageSize);

        Call<ResponseData<List<MessageDetail>>> orderFeedBackReplyList = apiServer.getFeedBackReplyList(getRequestBody(map));
        callList.add(orderFeedBackReplyList);
        orderFeedBackReplyList.enqueue(iHttpResponseListener);
        return orderFeedBackReplyList;
    }

    /**
     * 保存反馈信息
     *
     * @param streamOnlyId
     * @param type
     * @param description
     * @param iHttpResponseListener
     */
    public void saveFeedBackReply(String streamOnlyId, int type, String description, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // Same body shape as saveOrderFeedBackReply, keyed by feedbackOnlyId.
        Map<String, Object> map = new HashMap<>();
        map.put("feedbackOnlyId", streamOnlyId);
        map.put("type", type);
        map.put("description", description);
        Call<ResponseData> saveFeedBackReply = apiServer.saveFeedBackReply(getRequestBody(map));
        callList.add(saveFeedBackReply);
        saveFeedBackReply.enqueue(iHttpResponseListener);
    }

    /**
     * 添加反馈
     *
     * @param title
     * @param description
     * @param iHttpResponseListener
     */
    public void saveFeedBack(String title, String description, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // softBug is always sent as the string "1".
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("description", description);
        map.put("softBug", "1");
        Call<ResponseData> saveFeedBackReply = apiServer.saveFeedBack(getRequestBody(map));
        callList.add(saveFeedBackReply);
        saveFeedBackReply.enqueue(iHttpResponseListener);
    }


    /**
     * The base64 text is sent inside the JSON body, so the body grows with the file size; the
     * company id goes under companyId.
     */
    public void uploadBase64(String name, String base64String, String companyOnlyId, IHttpResponseListener<ResponseData<String>> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("fileName", name);
        map.put("fileBase64", base64String);
        map.put("companyId", companyOnlyId);

        Call<ResponseData<String>> updateMultiple = apiServer.uploadBase64(getRequestBody(map));
        callList.add(updateMultiple);
        updateMultiple.enqueue(iHttpResponseListener);
    }

    /**
     * No arguments; the Call is returned for cancelling.
     */
    public Call getAllManuFacturers(IHttpResponseListener<ResponseData<List<MachineData>>> iHttpResponseListener) {

        Call<ResponseData<List<MachineData>>> allManuFacturers = apiServer.getAllManuFacturers();
        callList.add(allManuFacturers);
        allManuFacturers.enqueue(iHttpResponseListener);
        return allManuFacturers;
    }

    /**
     * Company id is passed as given; the Call is returned for cancelling.
     */
    public Call getServicePrivacy(String companyOnlyId, IHttpResponseListener<ResponseData<CompanyServicePrivacy>> iHttpResponseListener) {

        Call<ResponseData<CompanyServicePrivacy>> allManuFacturers = apiServer.getServicePrivacy(companyOnlyId);
        callList.add(allManuFacturers);
        allManuFacturers.enqueue(iHttpResponseListener);
        return allManuFacturers;
    }


    /**
     * 获取热门搜索数据
     *
     * @param keyWord
     * @param iHttpResponseListener
     */
    public void getAllSearchList(String keyWord, IHttpResponseListener<ResponseData<PlatformSearchList>> iHttpResponseListener) {

        // The keyword is an ApiServer argument, not a JSON body.
        Call<ResponseData<PlatformSearchList>> platformSearchList = apiServer.getAllSearchList(keyWord);
        callList.add(platformSearchList);
        platformSearchList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取热门搜索数据
     *
     * @param iHttpResponseListener
     */
    public void getBrandSearchList(String companyOnlyId, IHttpResponseListener<ResponseData<BrandSearchList>> iHttpResponseListener) {

        // isLogin is always true and type always 1 for this request.
        Map<String, Object> map = new HashMap<>();
        map.put("companyOnlyId", companyOnlyId);
        map.put("isLogin", true);
        map.put("type", 1);
        Call<ResponseData<BrandSearchList>> brandSearchList = apiServer.getBrandSearchList(getRequestBody(map));
        callList.add(brandSearchList);
        brandSearchList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取空间数据
     *
     * @param iHttpResponseListener
     */
    public void getBrandSearchList1(String keyWord, int menuType, Boolean isParent, String parentOnlyId, IHttpResponseListener<ResponseData<List<BaseYunJiaJuInfo>>> iHttpResponseListener) {

        // keyWord is sent as companyOnlyId and isParent as status; a null Boolean is handed to
        // JsonUtils as null. isLogin is always true.
        Map<String, Object> map = new HashMap<>();
        map.put("companyOnlyId", keyWord);
        map.put("isLogin", true);
        map.put("type", menuType);
        map.put("status", isParent);
        map.put("menuOnlyId", parentOnlyId);
        Call<ResponseData<List<BaseYunJiaJuInfo>>> brandSearchList = apiServer.getBrandSearchList1(getRequestBody(map));
        callList.add(brandSearchList);
        brandSearchList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取空间标签数据
     *
     * @param iHttpResponseListener
     */
    public void getBrandSearchList2(String keyWord, int menuType, Boolean isParent, IHttpResponseListener<ResponseData<List<ProductTag>>> iHttpResponseListener) {

        // Same mapping as getBrandSearchList1, without the menu id.
        Map<String, Object> map = new HashMap<>();
        map.put("companyOnlyId", keyWord);
        map.put("isLogin", true);
        map.put("type", menuType);
        map.put("status", isParent);
        Call<ResponseData<List<ProductTag>>> brandSearchList = apiServer.getBrandSearchList2(getRequestBody(map));
        callList.add(brandSearchList);
        brandSearchList.enqueue(iHttpResponseListener);
    }


    /**
     * 获取素材分组列表
     *
     * @param iHttpResponseListener
     */
    public void getPhotoTypeList(IHttpResponseListener<ResponseData<List<ImageGroup>>> iHttpResponseListener) {

        // Passing null makes the body "{}".
        Call<ResponseData<List<ImageGroup>>> photoTypeList = apiServer.getPhotoTypeList(getRequestBody(null));
        callList.add(photoTypeList);
        photoTypeList.enqueue(iHttpResponseListener);
    }

    /**
     * 验证当前用户与菜单的关联
     *
     * @param companyOnlyId
     * @param iHttpResponseListener
     */
    public Call<?> checkUserMenuRelation(String companyOnlyId, IHttpResponseListener<ResponseData<Boolean>> iHttpResponseListener) {

        // The parameter named companyOnlyId is sent under menuOnlyId.
        Map<String, Object> map = new HashMap<>();
        map.put("menuOnlyId", companyOnlyId);

        Call<ResponseData<Boolean>> call = apiServer.checkUserMenuRelation(getRequestBody(map));
        callList.add(call);
        call.enqueue(iHttpResponseListener);
        return call;
    }

    /**
     * 添加产品
     *
     * @param categoryOnlyId
     * @param name
     * @param iHttpResponseListener
     */
    public void addProduct(String categoryOnlyId, String name, boolean share, String seriesOnlyId, String styleOnlyId,
                           List<String> productTag, String tagOnlyId, String sxp, String supplyer, String note, List<ProductItemDto> productTypeList,
                           String cover, List<String> productImageList, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // categoryOnlyId is sent as menuOnlyId and tagOnlyId as categoryOnlyId; sxp and supplyer
        // go under groupOnlyId and material. Lists are serialized as JSON arrays.
        Map<String, Object> map = new HashMap<>();
        map.put("menuOnlyId", categoryOnlyId);
        map.put("name", name);
        map.put("seriesOnlyId", seriesOnlyId);
        map.put("styleOnlyId", styleOnlyId);
        map.put("tagOnlyIds", productTag);
        map.put("productList", productTypeList);
        map.put("defaultImage", cover);
        map.put("productImageItems", productImageList);
        map.put("categoryOnlyId", tagOnlyId);
        map.put("groupOnlyId", sxp);
        map.put("material", supplyer);
        map.put("note", note);
        map.put("share", share);

        Call<ResponseData> addProduct = apiServer.addProduct(getRequestBody(map));
        callList.add(addProduct);
        addProduct.enqueue(iHttpResponseListener);
    }

    /**
     * 保存修改中的产品信息
     *
     * @param onlyId
     * @param name
     * @param iHttpResponseListener
     */
    public void saveProduct(String onlyId, String name, boolean share, String seriesOnlyId,
                            String styleOnlyId, List<BaseYunJiaJuInfo> productTag,
                            String tagOnlyId, String sxp, List<ProductItemDto> productTypeList, String cover, List<String> productImageList
            , List<FileModel> photoList, String supplyer, String note, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // Tags are sent as full BaseYunJiaJuInfo objects under tagList, unlike addProduct which
        // sends ids under tagOnlyIds; photoList is serialized whole.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("name", name);
        map.put("share", share);
        map.put("seriesOnlyId", seriesOnlyId);
        map.put("styleOnlyId", styleOnlyId);
        map.put("tagList", productTag);
        map.put("productList", productTypeList);
        map.put("defaultImage", cover);
        map.put("productImageItems", productImageList);
        map.put("categoryOnlyId", tagOnlyId);
        map.put("groupOnlyId", sxp);
        map.put("photoList", photoList);
        map.put("material", supplyer);
        map.put("note", note);

        Call<ResponseData> saveProduct = apiServer.saveProduct(getRequestBody(map));
        callList.add(saveProduct);
        saveProduct.enqueue(iHttpResponseListener);
    }

    /**
     * 获取产品详情
     *
     * @param onlyId
     * @param iHttpResponseListener
     */
    public void getProductDetail(String onlyId, IHttpResponseListener<ResponseData<ProductEditModel>> iHttpResponseListener) {

        // The id is sent under pcOnlyId.
        Map<String, Object> map = new HashMap<>();
        map.put("pcOnlyId", onlyId);

        Call<ResponseData<ProductEditModel>> productDetail = apiServer.getProductDetail(getRequestBody(map));
        callList.add(productDetail);
        productDetail.enqueue(iHttpResponseListener);
    }

    /**
     * 获取卖点分组标签
     *
     * @param iHttpResponseListener
     */
    public Call getSellPointTagList(String keyWord, IHttpResponseListener<ResponseData<List<MaterialItem>>> iHttpResponseListener) {

        // Only the keyword is sent; the Call is returned for cancelling.
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", keyWord);

        Call<ResponseData<List<MaterialItem>>> sellPointTagList = apiServer.getSellPointTagList(getRequestBody(map));
        callList.add(sellPointTagList);
        sellPointTagList.enqueue(iHttpResponseListener);
        return sellPointTagList;
    }

    /**
     * 获取卖点列表
     *
     * @param iHttpResponseListener
     */
    public Call getSellPointList(List<String> tagOnlyIds, String keyWord, IHttpResponseListener<ResponseData<List<MaterialItem>>> iHttpResponseListener) {

        // Fixed page 0 with 1000 rows; the tag ids go as an array under sellPointTagOnlyIds.
        Map<String, Object> map = new HashMap<>();
        map.put("sellPointTagOnlyIds", tagOnlyIds);
        map.put("keyWord", keyWord);
        map.put("pageIndex", 0);
        map.put("pageSize", 1000);

        Call<ResponseData<List<MaterialItem>>> sellPointList = apiServer.getSellPointList(getRequestBody(map));
        callList.add(sellPointList);
        sellPointList.enqueue(iHttpResponseListener);
        return sellPointList;
    }

    /**
     * 获取分享商品分类
     *
     * @param iHttpResponseListener
     */
    public void getCompanyShareCategoryList(IHttpResponseListener<ResponseData<List<IdName>>> iHttpResponseListener) {

        // No arguments.
        Call<ResponseData<List<IdName>>> shareCategoryList = apiServer.getCompanyShareCategoryList();
        callList.add(shareCategoryList);
        shareCategoryList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取平台商品列表
     */
    public Call getPlatformGoodsList(String styleOnlyId, String brandOnlyId, String seriesOnlyId, String materialOnlyId, int pageIndex, int pageSize, String keyWord, IHttpResponseListener<ResponseData<List<PlatformGoods>>> iHttpResponseListener) {

        // Key mapping as written: brandOnlyId goes under categoryOnlyId, seriesOnlyId under
        // materialOnlyId and materialOnlyId under sizeOnlyId; styleOnlyId keeps its own key.
        Map<String, Object> map = new HashMap<>();
        map.put("styleOnlyId", styleOnlyId);
        map.put("categoryOnlyId", brandOnlyId);
        map.put("materialOnlyId", seriesOnlyId);
        map.put("sizeOnlyId", materialOnlyId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("keyWord", keyWord);

        Call<ResponseData<List<PlatformGoods>>> platformGoodsList = apiServer.getPlatformGoodsList(getRequestBody(map));
        callList.add(platformGoodsList);
        platformGoodsList.enqueue(iHttpResponseListener);
        return platformGoodsList;
    }

    /**
     * isLogin is always true; the request is sent to ApiServer.getBrandDataList.
     */
    public Call getBrandGoodsList(String companyOnlyId, int menuType, String styleOnlyId, String categoryOnlyId, String seriesOnlyId, String tagOnlyId, String keyWord, int pageIndex, int pageSize, IHttpResponseListener<ResponseData<List<BrandGoods>>> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("companyOnlyId", companyOnlyId);
        map.put("isLogin", true);
        map.put("type", menuType);
        map.put("tagOnlyId", tagOnlyId);
        map.put("seriesOnlyId", seriesOnlyId);
        map.put("styleOnlyId", styleOnlyId);
        map.put("categoryOnlyId", categoryOnlyId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("keyWord", keyWord);

        Call<ResponseData<List<BrandGoods>>> platformSearchList = apiServer.getBrandDataList(getRequestBody(map));
        callList.add(platformSearchList);
        platformSearchList.enqueue(iHttpResponseListener);
        return platformSearchList;
    }

    /**
     * @param iHttpResponseListener
     */
    public Call getCompanyShareList(String brand, String category, int pageIndex, int pageSize, IHttpResponseListener<ResponseData<List<BrandInfo>>> iHttpResponseListener) {
        // brand is sent as categoryOnlyId and category as keyWord.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryOnlyId", brand);
        map.put("keyWord", category);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        Call<ResponseData<List<BrandInfo>>> brandDataList = apiServer.getCompanyShareList(getRequestBody(map));
        callList.add(brandDataList);
        brandDataList.enqueue(iHttpResponseListener);
        return brandDataList;
    }

    /**
     * Expects the ResponseData2 envelope instead of ResponseData. onlyId is sent as transaction_no
     * and is_out_trade is always true.
     */
    public void rechargeQuery(String onlyId, String userOnlyId, IHttpResponseListener<ResponseData2<PayState>> iHttpResponseListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("sysUserOnlyId", userOnlyId);
        map.put("transaction_no", onlyId);
        map.put("is_out_trade", true);

        Call<ResponseData2<PayState>> brandSearchList = apiServer.rechargeQuery(getRequestBody(map));
        callList.add(brandSearchList);
        brandSearchList.enqueue(iHttpResponseListener);
    }

    /**
     * 获取获取平台加价率
     *
     * @param iHttpResponseListener
     */
    public void getPlatformMultiple(IHttpResponseListener<ResponseData<CommentInfo>> iHttpResponseListener) {

        // No arguments.
        Call<ResponseData<CommentInfo>> platformMultiple = apiServer.getPlatformMultiple();
        callList.add(platformMultiple);
        platformMultiple.enqueue(iHttpResponseListener);
    }

    /**
     * 保存平台加价
     *
     * @param iHttpResponseListener
     */
    public void savePlatformMultiple(String onlyId, float platformMultiple, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // The float is sent under platformMultiple.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("platformMultiple", platformMultiple);

        Call<ResponseData> savePlatformMultiple = apiServer.savePlatformMultiple(getRequestBody(map));
        callList.add(savePlatformMultiple);
        savePlatformMultiple.enqueue(iHttpResponseListener);
    }

    /**
     * 保存系数
     *
     * @param iHttpResponseListener
     */
    public void saveUserSaleCoefficient(String onlyId, float saleCoefficient, IHttpResponseListener<ResponseData> iHttpResponseListener) {

        // onlyId is sent as vipUserOnlyId and the coefficient as agentSaleCoefficient.
        Map<String, Object> map = new HashMap<>();
        map.put("vipUserOnlyId", onlyId);
        map.put("agentSaleCoefficient", saleCoefficient);

        Call<ResponseData> saveUserSaleCoefficient = apiServer.saveUserSaleCoefficient(getRequestBody(map));
        callList.add(saveUserSaleCoefficient);
        saveUserSaleCoefficient.enqueue(iHttpResponseListener);
    }

    /**
     * 获取文件对象存储服务临时token
     *
     * @param iHttpResponseListener
     */
    public void getAliyunOssRoleToken(IHttpResponseListener<ResponseData<OSSInfo>> iHttpResponseListener) {

        // Passing null makes the body "{}".
        Call<ResponseData<OSSInfo>> aliyunOssRoleToken = apiServer.getAliyunOssRoleToken(getRequestBody(null));
        callList.add(aliyunOssRoleToken);
        aliyunOssRoleToken.enqueue(iHttpResponseListener);
    }

    /**
     * 获取文件对象存储服务临时token
     */
    public Response<ResponseData<OSSInfo>> getAliyunOssRoleToken() {

        // Never throws: any exception is printed and turned into a non-successful Response with
        // code 9999 and a short text body, so callers only need to check isSuccessful. Runs on the
        // calling thread and is not tracked.
        try {
            Call<ResponseData<OSSInfo>> aliyunOssRoleToken = apiServer.getAliyunOssRoleToken(getRequestBody(null));
            return aliyunOssRoleToken.execute();
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(9999, ResponseBody.create(MediaType.parse("utf-8"), "失败"));
        }
    }


    /**
     * Blocking and untracked; videoImageUrl is sent under source and the file list under
     * materialUrlDetailList. Any exception becomes a code 9999 error Response instead of
     * propagating.
     */
    public Response<ResponseData<String>> addMaterial(int type, String title, String note, String linkUrl, List<FileModel> fileModelList, String videoImageUrl) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("title", title);
            map.put("note", note);
            map.put("linkUrl", linkUrl);
            map.put("source", videoImageUrl);
            map.put("materialUrlDetailList", fileModelList);

            return apiServer.addMaterial(getRequestBody(map)).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(9999, ResponseBody.create(MediaType.parse("utf-8"), "失败"));
        }
    }

    /**
     * Blocking and untracked; the file list goes under materialUrlDetails and failures come back
     * as a code 9999 Response.
     */
    public Response<ResponseData<List<MaterialUrl>>> addMaterialUrl(String onlyId, List<FileModel> fileModelList) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("materialOnlyId", onlyId);
            map.put("materialUrlDetails", fileModelList);

            return apiServer.addMaterialUrl(getRequestBody(map)).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(9999, ResponseBody.create(MediaType.parse("utf-8"), "失败"));
        }
    }

    /**
     * Paging is left to the caller here, unlike the fixed-size list requests above.
     */
    public void getMaterialList(String key, int pageIndex, int pageSize, IHttpResponseListener<ResponseData<List<MaterialItem>>> iHttpResponseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", key);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);

        Call<ResponseData<List<MaterialItem>>> materialList = apiServer.getMaterialList(getRequestBody(map));
        callList.add(materialList);
        materialList.enqueue(iHttpResponseListener);
    }

    /**
     * Only the id is sent.
     */
    public void getMaterialDetail(String onlyId, IHttpResponseListener<ResponseData<MaterialDetail>> iHttpResponseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);

        Call<ResponseData<MaterialDetail>> materialDetail = apiServer.getMaterialDetail(getRequestBody(map));
        callList.add(materialDetail);
        materialDetail.enqueue(iHttpResponseListener);
    }

    /**
     * Updates only title, note and link; files are handled by addMaterialUrl and delMaterialUrl.
     */
    public void saveMaterial(String onlyId, String title, String note, String linkUrl, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("title", title);
        map.put("note", note);
        map.put("linkUrl", linkUrl);

        Call<ResponseData> materialOnlyId = apiServer.saveMaterial(getRequestBody(map));
        callList.add(materialOnlyId);
        materialOnlyId.enqueue(iHttpResponseListener);
    }

    /**
     * Both ids are sent; the listener gets the bare envelope.
     */
    public void delMaterialUrl(String materialOnlyId, String onlyId, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("onlyId", onlyId);
        map.put("materialOnlyId", materialOnlyId);

        Call<ResponseData> data = apiServer.delMaterialUrl(getRequestBody(map));
        callList.add(data);
        data.enqueue(iHttpResponseListener);
    }

    /**
     * Blocking form with the same body; exceptions become a code 9999 error Response.
     */
    public Response<ResponseData> delMaterialUrl(String materialOnlyId, String onlyId) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("onlyId", onlyId);
            map.put("materialOnlyId", materialOnlyId);

            return apiServer.delMaterialUrl(getRequestBody(map)).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(9999, ResponseBody.create(MediaType.parse("utf-8"), "失败"));
        }
    }

    /**
     * The ids are sent as one array under onlyIds.
     */
    public void delMaterial(List<String> onlyIds, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("onlyIds", onlyIds);

        Call<ResponseData> materialOnlyId = apiServer.delMaterial(getRequestBody(map));
        callList.add(materialOnlyId);
        materialOnlyId.enqueue(iHttpResponseListener);
    }

    /**
     * type, onlyId and name are sent for the server to check.
     */
    public void validProduct(int type, String onlyId, String name, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("onlyId", onlyId);
        map.put("name", name);

        Call<ResponseData> productOnlyId = apiServer.validProduct(getRequestBody(map));
        callList.add(productOnlyId);
        productOnlyId.enqueue(iHttpResponseListener);
    }

    /**
     * The search text goes under keyWord and the status under productStatus.
     */
    public void getProductCommonList(String searchTxt, int status, int pageIndex, int pageSize, IHttpResponseListener<ResponseData<List<ProductCommState>>> iHttpResponseListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", searchTxt);
        map.put("productStatus", status);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);

        Call<ResponseData<List<ProductCommState>>> productStatus = apiServer.getProductCommonList(getRequestBody(map));
        callList.add(productStatus);
        productStatus.enqueue(iHttpResponseListener);
    }

    /**
     * 设为同步或者取消同步到所有公司
     *
     * @param onlyId
     * @param type
     * @param iHttpResponseListener
     */
    public void saveProductCommonStatus(String onlyId, int type, IHttpResponseListener<ResponseData> iHttpResponseListener) {
        // The single id is wrapped in a one-element list because the body key onlyIds expects an
        // array.
        Map<String, Object> map = new HashMap<>();
        map.put("onlyIds", Collections.singletonList(onlyId));
        map.put("productStatus", type);
        Call<ResponseData> call = apiServer.saveProductCommonStatus(getRequestBody(map));
        callList.add(call);
        call.enqueue(iHttpResponseListener);
    }


    /**
     * Wraps a login listener so that success is reported only once local session setup is done.
     * Transport failures and server replies with isSuccess false pass through unchanged; the
     * caller still has to check isSuccess on what it receives.
     */
    private IHttpResponseListener<ResponseData<UserInfo>> handerLoginResult(IHttpResponseListener<ResponseData<UserInfo>> iHttpResponseListener) {


        return new IHttpResponseListener<ResponseData<UserInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserInfo> userInfoResponseData) {
                // A null reply or one reporting failure skips all setup and is handed to onSuccess
                // as it is.
                if (userInfoResponseData != null && userInfoResponseData.isSuccess()) {
                    UserInfo userInfo = userInfoResponseData.getData();
                    // The user is stored as temporary first; the permanent step, loginSuccess,
                    // runs only after permissions and company config have both loaded.
                    UserInfoManager.getInstance().setUserInfoTemp(userInfo);
                    // 登录成功后加载权限和公司配置，都成功才算登录成功
                    Observable.create(new SimpleSubscribe<Boolean>() {

                        // Runs on an IO thread because both loads below block on the network.
                        @Override
                        public Boolean execute() throws Throwable {
                            // A null here means an IOException; a non-2xx response fails the same
                            // check.
                            Response<ResponseData<AccountPermiss>> result = getSysPermissionList_sync();
                            if (result != null && result.isSuccessful()) {
                                ResponseData<AccountPermiss> permissionResponseData = result.body();
                                if (permissionResponseData != null && permissionResponseData.isSuccess()) {
                                    AccountPermiss permissionList = permissionResponseData.getData();
                                    // Company config uses the company id cached in AppCacheManager
                                    // at this point, which is read before loginSuccess updates the
                                    // cache.
                                    try {
                                        ResponseData<List<CompanyConfig>> configListBaseModelData = getCompanyConfigList();
                                        // Every local side effect waits until both replies have
                                        // succeeded, so a failed config load leaves permissions
                                        // and the cache untouched.
                                        if (configListBaseModelData != null && configListBaseModelData.isSuccess()) {
                                            // Order matters: the file step runs first, then the
                                            // user is cached, then permissions and company config
                                            // are stored.
                                            YunJiaJuUtils.unleaseFile();
                                            AppCacheManager.getInstance().loginSuccess(userInfo);
                                            PermissManager.getInstance().updatePermiss(permissionList.allPermission);
                                            StoreDataUtils.updateCompanyConfigInfo(configListBaseModelData.getData());
                                            return true;
                                        }
                                    } catch (Exception e) {
                                        // An IOException from the config request, or any exception
                                        // from the setup steps, ends here and the method falls
                                        // through to return false.
                                        e.printStackTrace();
                                    }

                                }
                            }
                            // Any failed step lands here, and the wrapped listener gets onFailure
                            // with the fixed text 登录失败 instead of the server's message.
                            return false;
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        // Delivered on the main thread by the observeOn above, so the caller's
                        // listener can touch the UI.
                        if (aBoolean) {
                            iHttpResponseListener.onSuccess(userInfoResponseData);
                        } else {
                            iHttpResponseListener.onFailure("登录失败");
                        }
                    });

                } else {
                    // Unsuccessful server replies still go to onSuccess, so the wrapped listener
                    // must inspect isSuccess.
                    iHttpResponseListener.onSuccess(userInfoResponseData);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Transport errors are forwarded with their original message.
                iHttpResponseListener.onFailure(errorMessage);
            }
        };
    }


    /**
     * Returns the parsed body only for a non-null 2xx response; any other status gives null. The
     * envelope's own isSuccess is not checked here.
     */
    private static <T> ResponseData<T> handleExecuteBody(Response<ResponseData<T>> execute) {

        ResponseData<T> data = null;
        if (execute != null && execute.isSuccessful()) {
            data = execute.body();
        }
        return data;
    }

    /**
     * Adds the envelope check on top of handleExecuteBody: the payload is returned only when the
     * body exists and isSuccess is true, so callers cannot tell an HTTP error from a server-side
     * failure, as both give null.
     */
    private static <T> T handleExecuteData(Response<ResponseData<T>> execute) {

        ResponseData<T> data = handleExecuteBody(execute);
        if (data != null && data.isSuccess()) {
            return data.getData();
        }

        return null;
    }

    /**
     * Builds a new map on each call, so callers such as userAuth can add keys without affecting
     * other requests. Keys come from Constant; the tablet flag is the text "true" or "false".
     */
    public Map<String, String> getCommonParams() {

        Map<String, String> params = new HashMap<>();
        params.put(Constant.deviceUniqueID, Constant.deviceId);
        params.put(Constant.deviceModel, DeviceUtils.getDeviceModel());
        params.put(Constant.deviceManufacturer, DeviceUtils.getDeviceManufacturer());
        // The system name is always the literal Android.
        params.put(Constant.deviceSystemName, "Android");
        params.put(Constant.deviceIsTable, String.valueOf(DeviceUtils.isPad(App.getContext())));
        return params;
    }

    private RequestBody getRequestBody(Object object) {

        RequestBody requestBody;
        // A String is assumed to be ready JSON or raw text and is sent unchanged, without quoting;
        // this is how the QR-code token methods send a bare token.
        if (object instanceof String) {
            requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), String.valueOf(object));
        } else {
            // Any other object is serialized by JsonUtils; null becomes the empty object "{}",
            // which is what the no-argument POST requests rely on.
            requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object != null ? JsonUtils.toJson(object) : "{}");
        }
        return requestBody;
    }

    /**
     * Reads the cached company id on every call, so it always reflects the current AppCacheManager
     * state.
     */
    private String getCompanyId() {
        return AppCacheManager.getInstance().getCompanyId();
    }

    /**
     * 移除请求
     *
     * @param call
     */
    public void removeCall(Call call) {

        // An empty list skips the lock entirely; otherwise the call is removed by equality while
        // holding the instance lock.
        if (callList.size() > 0) {
            synchronized (this) {
                callList.remove(call);
            }
        }
    }

    /**
     * 取消所有请求
     */
    public void closeAllCall() {

        // Logs how many calls are still listed, including finished ones that were never removed.
        Logger.log("正在执行的请求个数：-----------------" + callList.size());

        if (callList.size() > 0) {
            // The cancel loop and clear run under the same lock as removeCall, so a removeCall
            // cannot change the list while it is being walked.
            synchronized (this) {
                for (Call call :
                        callList) {
                    // Already-cancelled calls are skipped; cancelling a call that has finished
                    // does not affect a reply already delivered.
                    if (!call.isCanceled()) {
                        call.cancel();
                    }
                }
                // After clearing, closeCall and removeCall on the old calls find nothing to
                // remove.
                callList.clear();
            }
        }


        // Requests started afterwards use this fresh ApiServer from RetrofitUtils; blocking
        // requests already running are not stopped by this method.
        apiServer = RetrofitUtils.getApi();
    }


    /**
     * 取消单个请求
     */
    public void closeCall(Call call) {

        // A null or already-cancelled call is ignored and, in that case, also left in callList.
        if (call != null && !call.isCanceled()) {
            call.cancel();
            // Removed after cancelling so the list shrinks; removeCall takes the lock itself.
            removeCall(call);
        }
    }
}
