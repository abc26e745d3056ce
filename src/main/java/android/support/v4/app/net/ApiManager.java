/*
 * Central client for the app's HTTP API. Each public method packs its arguments into a HashMap
 * that JsonUtils serializes into a body, or passes them straight to ApiService, then gets a Call
 * from the shared apiService. Asynchronous methods add that Call to the shared requests list and
 * enqueue it with a RequestCallback, so cancelRequest and resetRequests can cancel it later.
 * Blocking methods run execute on the calling thread and unwrap the Response with extractResponse
 * or extractData, or build an error Response instead of throwing. Most login methods pass their
 * callback through wrapLoginCallback, and resetRequests cancels every tracked call and then
 * replaces apiService.
 */
package android.support.v4.app.net;

import android.support.v4.app.helper.AppConstants;
import android.support.v4.app.helper.PermissionManager;
import android.support.v4.app.helper.SessionManager;
import android.support.v4.app.api.ApiService;
import android.support.v4.app.api2.ApiFactory;
import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.json.DeviceUtils;
import android.support.v4.app.json.JsonUtils;
import android.support.v4.app.lk.AndroidSchedulers;
import android.support.v4.app.ll.c;
import android.support.v4.app.lo.Consumer;
import android.support.v4.app.ly.Schedulers;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.mo.MediaType;
import android.support.v4.app.mo.RequestBody;
import android.support.v4.app.mo.ResponseBody;
import android.support.v4.app.nb.Call;
import android.support.v4.app.nb.Response;
import android.support.v4.app.task.SafeTask;
import android.text.TextUtils;

import com.lorranex.App;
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
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.LandscapeConfigLoader;
import com.lorranex.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * API 管理器（单例）
 * <p>
 * 所有异步请求都记录在 {@link #requests} 中，可通过 {@link #cancelRequest} 或
 * {@link #resetRequests()} 取消。部分请求同时提供同步版（直接返回数据）和异步版（回调驱动）。
 */
public class ApiManager {

    // ============================ 单例管理 ============================

    private ApiManager() {
        // Field initializers run before this body, so apiService already exists at this point.
        // requests has no initializer and is still null, so it gets its empty list here, on the
        // single construction that InstanceHolder performs.
        if (requests == null) {
            requests = new ArrayList<>();
        }
    }

    /**
     * 获取单例实例
     */
    public static ApiManager getInstance() {
        // The first call reads InstanceHolder.instance, which triggers that class's
        // initialization. The JVM runs class initialization only once, so every caller, even
        // concurrent first callers, receives the same ApiManager.
        return ApiManager.InstanceHolder.instance;
    }

    /**
     * 静态内部类持有 ApiManager 实例，实现延迟加载。
     */
    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call rather than when ApiManager itself is loaded.
         */
        private static final ApiManager instance = new ApiManager();
    }

    // ============================ 成员变量 ============================

    /**
     * API 服务实例，{@link #resetRequests()} 时会重新创建。
     */
    private volatile ApiService apiService = ApiFactory.createApi();

    /**
     * 已发出的请求列表，用于统一取消。
     */
    private volatile List<Call> requests;

    // ============================ 内部工具方法 ============================

    /**
     * 构建 JSON 请求体
     *
     * @param body 请求参数对象（Map/DTO）或原始 JSON 字符串；为 null 时请求体为 "{}"
     * @return RequestBody 实例
     */
    private RequestBody buildJsonBody(Object body) {
        // A String is taken to be finished body text and is sent verbatim. loginByToken and
        // loginByUserId rely on this by passing their token or user id straight in, so whatever
        // characters that string holds become the whole request body.
        if (body instanceof String) {
            // 已经是 JSON 字符串，直接包装
            return RequestBody.create(MediaType.b("application/json;charset=UTF-8"), String.valueOf(body));
        }
        // Map / DTO 等对象 → 序列化为 JSON
        String json = body != null ? JsonUtils.toJson(body) : "{}";
        // Callers that want an empty object body pass null. getOssInfo, getImageGroups,
        // loadOssInfo and getNotices all do this.
        return RequestBody.create(MediaType.b("application/json;charset=UTF-8"), json);
    }

    /**
     * 从 API 响应中提取 ResponseData
     *
     * @param call API 响应对象
     * @param <T>  业务数据类型
     * @return HTTP 成功时返回 {@link ResponseData}，否则返回 null
     */
    private static <T> ResponseData<T> extractResponse(Response<ResponseData<T>> call) {
        // Only the transport outcome is checked here. An HTTP-successful reply whose body reports
        // business failure is still returned, so callers of this helper, such as syncAllData and
        // getCompanyConfigList, leave the isSuccess test to their own callers.
        if (call != null && call.isSuccessful()) {
            return call.body();
        }
        return null;
    }

    /**
     * 从 API 响应中提取业务数据 T
     * <p>
     * 在 {@link #extractResponse(Response)} 的基础上增加 {@link ResponseData#isSuccess()} 判断，
     * “HTTP 成功但业务失败”也返回 null。
     *
     * @param call API 响应对象
     * @param <T>  业务数据类型
     * @return 业务成功时返回数据 T，否则返回 null
     */
    private static <T> T extractData(Response<ResponseData<T>> call) {
        ResponseData<T> resp = extractResponse(call);
        // Example: on HTTP success with a body whose isSuccess() is false, extractResponse returns
        // a non-null ResponseData but this returns null. Null also results from a failed status, a
        // null body or a null data field, so a null return cannot tell these cases apart.
        return (resp != null && resp.isSuccess()) ? resp.getData() : null;
    }

    // ============================ Token 管理 ============================

    /**
     * 每次调用时从 SessionManager 读取
     */
    private String getToken() {
        // The value sent as the token is the company id held by SessionManager. It is read fresh
        // on every call, so a company changed after startup reaches the next getCompanyConfigList
        // or loadCompanyConfigList request.
        return SessionManager.getInstance().getCompanyId();
    }

    // ============================ 登录回调包装 ============================

    /**
     * 登录请求的回调包装
     * <p>
     * 登录成功后先在后台线程获取权限列表和公司配置并保存，
     * 全部成功才在主线程通知上层回调，否则回调错误。
     *
     * @param wrapper 上层回调
     * @return 包装后的回调
     */
    private RequestCallback<ResponseData<UserInfo>> wrapLoginCallback(
            final RequestCallback<ResponseData<UserInfo>> wrapper) {
        // The returned callback stands in for the caller's callback in loginByName, loginByTel,
        // loginByToken and getVipUserInfo. Those callers therefore hear of success only after the
        // follow-up permission and configuration loads below have finished.
        return new RequestCallback<ResponseData<UserInfo>>() {

            @Override
            public void onSuccess(final ResponseData<UserInfo> loginMessage) {
                // A null body or a business failure is passed to wrapper.onSuccess, not to
                // onError, so the caller must inspect isSuccess itself. No session state is
                // touched on this path.
                if (loginMessage == null || !loginMessage.isSuccess()) {
                    wrapper.onSuccess(loginMessage);
                    return;
                }

                final UserInfo userInfo = loginMessage.getData();
                // The user is stored in UserSession before permissions and configuration are
                // fetched. It stays stored even if those later steps fail and the caller receives
                // onError.
                UserSession.getInstance().setLoginUser(userInfo);

                // 在后台线程获取权限和公司配置，完成后回到主线程
                c.a(new SafeTask() {
                            @Override
                            public Object fetch() throws Throwable {
                                // Runs as a blocking request inside the task.
                                // getAccountPermissions returns null after an IOException, and
                                // this null check turns that case into a false result.
                                Response<ResponseData<AccountPermiss>> call = getAccountPermissions();
                                if (call != null && call.isSuccessful()) {
                                    ResponseData<AccountPermiss> result = call.body();
                                    if (result != null && result.isSuccess()) {
                                        AccountPermiss appPermission = result.getData();
                                        try {
                                            // This request sends getToken's company id and runs
                                            // before SessionManager.onUserLogin below, so it
                                            // carries whatever id SessionManager held before this
                                            // login is recorded there. An IOException from it
                                            // lands in the catch and makes the task return false.
                                            ResponseData<List<CompanyConfig>> companyConfic = getCompanyConfigList();
                                            if (companyConfic != null && companyConfic.isSuccess()) {
                                                List<CompanyConfig> companyConfigList = companyConfic.getData();
                                                AppHelper.noOp();

                                                // The session, the permission save and the landscape
                                                // preload are committed only here, after both
                                                // fetches succeeded. None of them runs for a login
                                                // whose permission or configuration fetch failed.
                                                SessionManager.getInstance().onUserLogin(userInfo);

                                                // If the permissions payload from getData() is null,
                                                // reading allPermission throws inside this try
                                                // block. The catch prints the trace and the task
                                                // returns false, which the caller sees as the
                                                // message 登录失败.
                                                PermissionManager.getInstance().save(appPermission.allPermission);

                                                LandscapeConfigLoader.preloadLandscapeImage(companyConfigList);

                                                // This is the only branch that yields true. Every
                                                // other outcome, including swallowed exceptions,
                                                // falls through to return false.
                                                return true;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                                return false;
                            }
                        }).b(Schedulers.a())
                        .a(AndroidSchedulers.mainThread())
                        .a((Consumer<Boolean>) result -> {
                            // Receives the task's Boolean result. True forwards the original login
                            // response unchanged; anything else replaces it with the fixed message
                            // 登录失败, so any error text from the server is discarded.
                            if (result) {
                                wrapper.onSuccess(loginMessage);
                            } else {
                                wrapper.onError("登录失败");
                            }

                        });
            }

            /**
             * 登录失败，直接透传错误信息
             */
            @Override
            public void onError(String errorMessage) {
                // No session or permission state is changed on this path, because the follow-up
                // task only starts after a successful login body.
                wrapper.onError(errorMessage);
            }
        };
    }

    /**
     * Sends the id under menuOnlyId to checkUserMenuRelation. As in every asynchronous method
     * here, the Call is added to requests before enqueue, so resetRequests can cancel it even
     * while it is in flight. Returning the handle lets the caller cancel this one request through
     * cancelRequest.
     */
    public Call<?> updateMenuOnline(String oldOnlyId, RequestCallback<ResponseData<Boolean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("menuOnlyId", oldOnlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<Boolean>> handle = apiService.checkUserMenuRelation(requestBody);
        // In this class, entries leave requests only through removeRequest, cancelRequest or
        // resetRequests. Enqueueing and completion do not remove them.
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    /**
     * Asks getProductEditDetail for one product, keyed pcOnlyId. Nothing is returned, so the
     * caller cannot cancel this request individually; only resetRequests reaches it.
     */
    public void getProductForEdit(String onlyId, RequestCallback<ResponseData<ProductEditModel>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("pcOnlyId", onlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<ProductEditModel>> handle = apiService.getProductEditDetail(requestBody);
        requests.add(handle);

        handle.enqueue(callback);
    }

    /**
     * Sends the text as keyWord to the getSellPointTags endpoint and returns the raw Call, so the
     * caller can cancel a pending search through cancelRequest.
     */
    public Call searchMaterials(String keyword, RequestCallback<ResponseData<List<MaterialItem>>> callback) {

        Map<String, Object> param = new HashMap<>();
        param.put("keyWord", keyword);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<MaterialItem>>> handle = apiService.getSellPointTags(requestBody);
        requests.add(handle);
        handle.enqueue(callback);

        return handle;
    }

    /**
     * Fetches one material by onlyId through getMaterialDetail. The handle is tracked in requests
     * but not returned.
     */
    public void getMaterialDetail(String onlyId, RequestCallback<ResponseData<MaterialDetail>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", onlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<MaterialDetail>> handle = apiService.getMaterialDetail(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Everything comes back in one page: pageIndex is fixed at 0 and pageSize at 2000, so at most
     * 2000 entries arrive per call. The templateOnlyId argument travels under the key name, while
     * userOnlyId and seriesOnlyId keep their own names.
     */
    public Call queryPriceList(int type, String templateOnlyId, String userOnlyId, String seriesOnlyId
            , RequestCallback<ResponseData<List<PriceManagerData>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("pageSize", 2000);
        param.put("pageIndex", 0);
        param.put("name", templateOnlyId);
        param.put("userOnlyId", userOnlyId);
        param.put("seriesOnlyId", seriesOnlyId);

        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<PriceManagerData>>> handle = apiService.queryPriceList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    /**
     * Asynchronous counterpart of getCompanyConfigList. It calls the same endpoint with the same
     * getToken company id, but delivers the result to the callback and returns the Call.
     */
    public Call loadCompanyConfigList(RequestCallback<ResponseData<List<CompanyConfig>>> callback) {
        Call<ResponseData<List<CompanyConfig>>> handle = apiService.getCompanyConfigList(getToken());
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    /**
     * Pages through the replies on one order's feedback. Keys are sent exactly as written,
     * including PageSize with a capital P next to the lower-case pageIndex.
     */
    public Call getOrderFeedBackReplyList(String onlyId, int pageIndex, int pageSize
            , RequestCallback<ResponseData<List<MessageDetail>>> callBack) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderOnlyId", onlyId);
        param.put("pageIndex", pageIndex);
        param.put("PageSize", pageSize);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<MessageDetail>>> handle = apiService.getOrderFeedBackReplyList(requestBody);
        requests.add(handle);
        handle.enqueue(callBack);
        return handle;
    }

    /**
     * Lists the accounts of a company, filtered by status and by a name-or-phone text sent under
     * name. The page is fixed at index 0 with size 2000.
     */
    public Call getUserList(String companyOnlyId, int userState, String nameOrPhone
            , RequestCallback<ResponseData<List<AccountInfo>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", companyOnlyId);
        param.put("status", userState);
        param.put("name", nameOrPhone);
        param.put("pageIndex", 0);
        param.put("pageSize", 2000);

        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<AccountInfo>>> handle = apiService.getUserList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);

        return handle;
    }

    /**
     * isLogin is always sent as true, whatever the real session state is. Every filter argument is
     * put into the map even when null, so how JsonUtils renders null entries decides whether
     * unused filters appear in the body.
     */
    public Call getBrandGoods(String companyOnlyId, int type, String styleOnlyId
            , String categoryOnlyId, String seriesOnlyId, String tagOnlyId, String keyWord
            , int pageIndex, int pageSize, RequestCallback<ResponseData<List<BrandGoods>>> callback) {

        Map<String, Object> param = new HashMap<>();
        param.put("companyOnlyId", companyOnlyId);
        param.put("isLogin", true);
        param.put("type", type);
        param.put("tagOnlyId", tagOnlyId);
        param.put("seriesOnlyId", seriesOnlyId);
        param.put("styleOnlyId", styleOnlyId);
        param.put("categoryOnlyId", categoryOnlyId);
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        param.put("keyWord", keyWord);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<BrandGoods>>> handle = apiService.getBrandDataList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    /**
     * Hands its arguments straight to getOnlySiteMenusData without building a JSON body here.
     * Unlike getMenuDetail, the caller supplies isLogin instead of it being read from UserSession.
     */
    public Call getMenu(String onlyId, int type, String keyWord, boolean isLogin
            , boolean justRelevance, RequestCallback<ResponseData<Menu>> callback) {
        Call<ResponseData<Menu>> handle = apiService.getOnlySiteMenusData(onlyId, type
                , keyWord, isLogin, justRelevance);
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    /**
     * Queries the brands of one category through getCompanyShareList, paged by the given index and
     * size, with the text sent under keyWord.
     */
    public Call getBrandsByCategory(String categoryOnlyId, String key, int pageIndex
            , int pageSize, RequestCallback<ResponseData<List<BrandInfo>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("categoryOnlyId", categoryOnlyId);
        param.put("keyWord", key);
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<BrandInfo>>> handle = apiService.getCompanyShareList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);

        return handle;
    }

    /**
     * The seriesOnlyId argument is sent under the key sizeOnlyId; the other filters and the paging
     * values keep their own names.
     */
    public Call getPlatformGoods(String styleOnlyId, String categoryOnlyId, String materialOnlyId
            , String seriesOnlyId, int pageIndex, int pageSize, String key
            , RequestCallback<ResponseData<List<PlatformGoods>>> callback) {

        Map<String, Object> param = new HashMap<>();
        param.put("styleOnlyId", styleOnlyId);
        param.put("categoryOnlyId", categoryOnlyId);
        param.put("materialOnlyId", materialOnlyId);
        param.put("sizeOnlyId", seriesOnlyId);
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        param.put("keyWord", key);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<PlatformGoods>>> handle = apiService.getPlatformGoodsList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);

        return handle;
    }

    /**
     * The whole list of sell-point tag ids goes under sellPointTagOnlyIds. Page 0 and size 1000
     * are fixed, so at most 1000 materials come back per request.
     */
    public Call getSellPointMaterials(List<String> onlyId, String keyWord
            , RequestCallback<ResponseData<List<MaterialItem>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("sellPointTagOnlyIds", onlyId);
        param.put("keyWord", keyWord);
        param.put("pageIndex", 0);
        param.put("pageSize", 1000);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<MaterialItem>>> handle = apiService.getSellPoints(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    /**
     * Blocks the calling thread until the server answers. Any exception, whether from
     * serialization or from execute, is caught and replaced by an error Response, so callers
     * inspect the Response instead of catching. companyOnlyId travels under source and content
     * under note.
     */
    public Response<ResponseData<String>> addMaterial(int type, String title, String content, String link
            , List<FileModel> images, String companyOnlyId) {

        Map<String, Object> param = new HashMap<>();
        try {
            param.put("type", type);
            param.put("title", title);
            param.put("note", content);
            param.put("linkUrl", link);
            param.put("source", companyOnlyId);
            param.put("materialUrlDetailList", images);

            String jsonParams = JsonUtils.toJson(param);
            RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                    , jsonParams);
            return apiService.addMaterialList(requestBody).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Built as a raw Response so it can be returned in place of
            // Response<ResponseData<String>>. Callers can recognise this local failure by code
            // 9999 and the body text 失败.
            Response response = Response.error(9999, ResponseBody.create(MediaType.b("utf-8"), "失败"));
            return response;
        }
    }

    /**
     * Blocking removal of one image from a material: imageOnlyId goes under onlyId and materialUid
     * under materialOnlyId. Failures come back as the same code-9999 error Response that
     * addMaterial builds.
     */
    public Response<ResponseData> deleteMaterialUrl(String materialUid, String imageOnlyId) {
        Map<String, Object> param = new HashMap<>();

        try {
            param.put("onlyId", imageOnlyId);
            param.put("materialOnlyId", materialUid);

            String jsonParams = JsonUtils.toJson(param);
            RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                    , jsonParams);
            return apiService.deleteMaterialUrl(requestBody).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            Response response = Response.error(9999, ResponseBody.create(MediaType.b("utf-8"), "失败"));
            return response;
        }
    }

    /**
     * Blocking upload of file entries for one material, with the list serialized whole under
     * materialUrlDetails. The reply carries the resulting MaterialUrl list, and any exception
     * becomes the code-9999 Response.
     */
    public Response<ResponseData<List<MaterialUrl>>> saveMaterialUrls(String materialOnlyId, List<FileModel> list) {
        Map<String, Object> param = new HashMap<>();

        try {
            param.put("materialOnlyId", materialOnlyId);
            param.put("materialUrlDetails", list);

            String jsonParams = JsonUtils.toJson(param);
            RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                    , jsonParams);
            return apiService.addMaterialUrl(requestBody).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            Response response = Response.error(9999, ResponseBody.create(MediaType.b("utf-8"), "失败"));
            return response;
        }
    }

    /**
     * Blocking. An IOException propagates to the caller, while an HTTP or business failure yields
     * null through extractData.
     */
    public CompanyPoints getCompanyPoints(String companyId) throws IOException {
        Response<ResponseData<CompanyPoints>> call = apiService.getCompanyPoints(companyId).execute();
        return extractData(call);
    }

    /**
     * Blocking. The login flag is read from UserSession at call time instead of being passed in,
     * and a failed request yields null.
     */
    public Menu getMenuDetail(String id, int type, String keyWord, boolean justRelevance)
            throws IOException {
        Response<ResponseData<Menu>> call = apiService.getOnlySiteMenusData(id, type, keyWord
                , UserSession.getInstance().isLoggedIn(), justRelevance).execute();
        return extractData(call);
    }

    public MenuModel getMenuModel(String allTime, String selTime, String childTime, String
            carouseTime) throws IOException {
        Map<String, Object> param = new HashMap<>();
        param.put("menuAllTime", allTime);
        param.put("menuTime", selTime);
        // TextUtils.isEmpty is true for both null and an empty string, so either case puts null
        // under menuItems. The other three timestamps are passed as given.
        param.put("menuItems", TextUtils.isEmpty(childTime) ? null : childTime);
        param.put("carouselTime", carouseTime);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Response<ResponseData<MenuModel>> call = apiService.getMenuModel(requestBody).execute();
        return extractData(call);
    }

    /**
     * Blocking. Returns null on HTTP or business failure and throws IOException on transport
     * failure.
     */
    public ProductCommonDetail getProductCommonDetail(String onlyId, String companyOnlyId, boolean isLogin)
            throws IOException {
        Response<ResponseData<ProductCommonDetail>> call = apiService.getProductCommonDetail(onlyId
                , companyOnlyId, isLogin).execute();
        return extractData(call);
    }

    /**
     * Blocking form of loadProductDetail, with the same four arguments in the same order. Returns
     * null on any HTTP or business failure.
     */
    public ProductDetail getProductDetail(String onlyId, String companyOnlyId, boolean isLogin
            , boolean justRelevance) throws IOException {
        Response<ResponseData<ProductDetail>> call = apiService.getProductDetail(onlyId, companyOnlyId, isLogin
                , justRelevance).execute();
        return extractData(call);
    }

    /**
     * Blocking incremental sync. With a model it sends the stored replication times and last sys
     * numbers. With null it sends every time as null and every number as 0.
     */
    public ResponseData<DownLoadALLData> syncAllData(BaseAllDataInfo model, boolean isLogin) throws IOException {
        // appContentLastSysNo goes through this local so that a single put after the branch covers
        // both cases. It stays 0 when model is null.
        int maxContentId = 0;
        Map<String, Object> param = new HashMap<>();
        if (model != null) {
            param.put("productTime", model.productLastReplicationDateStr);
            param.put("productCommonTime", model.productCommonLastReplicationDateStr);
            param.put("productSolutionTime", model.productSolutionLastReplicationDateStr);
            param.put("appContentTime", model.appContentLastReplicationDateStr);
            param.put("productLastSysNo", model.productLastSysNo);
            param.put("productCommonLastSysNo", model.productCommonLastSysNo);
            param.put("productSolutionLastSysNo", model.productSolutionLastSysNo);
            maxContentId = model.appContentLastSysNo;
        } else {
            param.put("productTime", null);
            param.put("productCommonTime", null);
            param.put("productSolutionTime", null);
            param.put("appContentTime", null);
            param.put("productLastSysNo", 0);
            param.put("productCommonLastSysNo", 0);
            param.put("productSolutionLastSysNo", 0);
        }
        param.put("appContentLastSysNo", maxContentId);
        // Sent as the integer 1 or 0 rather than as a JSON boolean, unlike the isLogin values
        // elsewhere in this class.
        param.put("isLogin", isLogin ? 1 : 0);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Response<ResponseData<DownLoadALLData>> call = apiService.downloadAllData(requestBody).execute();
        // Returns the whole ResponseData, so a business failure still comes back non-null and the
        // caller must detect it with isSuccess.
        return extractResponse(call);
    }

    /**
     * Blocking. The business status is left unchecked, and the result is null only when the HTTP
     * call fails.
     */
    public ResponseData<List<MenuData>> getMenuDataList(String onlyId, boolean isLogin) throws IOException {
        Response<ResponseData<List<MenuData>>> call = apiService.getAllMenuData(onlyId, isLogin).execute();
        return extractResponse(call);
    }

    /**
     * Blocking form of loadMenuList, passing the same five arguments to the same endpoint.
     */
    public ResponseData<List<Menu>> getMenuList(String onlyId, boolean isLogin, String keyWord
                                            , String companyOnlyId, boolean justRelavant) throws IOException {
        Response<ResponseData<List<Menu>>> call = apiService.getOnlySiteMenus(onlyId, isLogin, keyWord
                , companyOnlyId, justRelavant).execute();
        return extractResponse(call);
    }

    /**
     * user is sent under customerOnlyId and the page argument under the key isNewVersion.
     */
    public void getUserOrderList(int userType, String user, int page, RequestCallback<ResponseData<OrderInfo>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", userType);
        param.put("customerOnlyId", user);
        param.put("isNewVersion", page);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<OrderInfo>> handle = apiService.getUserOrderList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * As sent, companyId goes under type, coverImage under onlyId and the type argument under
     * name.
     */
    public void validateProduct(int companyId, String coverImage, String type, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", companyId);
        param.put("onlyId", coverImage);
        param.put("name", type);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData> handle = apiService.validateProduct(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * orderNo is sent under userOnlyId and customerName under name. The time strings pass through
     * in whatever format the caller gives, and the page is fixed at index 0 with size 2000.
     */
    public void getOrderCustomerList(int type, String orderNo, String customerName
            , String startTime, String endTime, RequestCallback<ResponseData<List<Customer>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("userOnlyId", orderNo);
        param.put("name", customerName);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("pageIndex", 0);
        param.put("pageSize", 2000);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<Customer>>> handle = apiService.getOrderCustomerList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * 从请求列表中移除请求
     *
     * @param handle 请求
     */
    public void removeRequest(Call handle) {
        // The size is read before the lock is taken. The removal itself runs under the ApiManager
        // monitor, the same one resetRequests holds while it cancels and clears. List.remove
        // matches by equals, so removing a call that is not in the list does nothing.
        if (requests.size() > 0) {
            synchronized (this) {
                requests.remove(handle);
            }
        }
    }

    /**
     * LogisticsInfo is serialized whole by buildJsonBody, so the field names in the body come from
     * that model.
     */
    public void submitLogistics(LogisticsInfo info, RequestCallback<ResponseData> callback) {
        RequestBody requestBody = buildJsonBody(info);
        Call<ResponseData> handle = apiService.saveConsignorInformation(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Rebuilds the order for saveOrder from header totals plus one map per line item. costPrice
     * goes under totalPrice, retailPrice under discountPrice, orderTotal under alreadyDiscount and
     * discountPrice under ActualPrice. When orderInfos is null or empty, an empty orderInfos array
     * is still sent.
     */
    public void updateOrderPrice(OrderInfo orderDetail, float costPrice, float retailPrice
            , float orderTotal, float discountPrice, final RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", orderDetail.onlyId);
        param.put("discount", orderDetail.getDiscount());

        param.put("totalPrice", costPrice);
        param.put("discountPrice", retailPrice);
        param.put("alreadyDiscount", orderTotal);
        param.put("ActualPrice", discountPrice);

        List<Map<String, Object>> array = new ArrayList<>();
        if (orderDetail.orderInfos != null && orderDetail.orderInfos.size() > 0) {
            for (Order item : orderDetail.orderInfos) {
                // Each line item keeps only five fields, with Remarks and SalePrice capitalised
                // exactly as written. Any other Order fields are not sent.
                Map<String, Object> itemMap = new HashMap<>();
                itemMap.put("number", item.number);
                itemMap.put("retailPrice", item.retailPrice);
                itemMap.put("onlyId", item.onlyId);
                itemMap.put("Remarks", item.remarks);
                itemMap.put("SalePrice", item.salePrice);
                array.add(itemMap);
            }
        }
        param.put("orderInfos", array);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveOrder(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Sets the multiple on one price template, identified by onlyId. The float is serialized as
     * given, for example 1.5.
     */
    public void setProductPrice(String priceTemplateOnlyId, float multiple, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", priceTemplateOnlyId);
        param.put("multiple", multiple);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.updateMultiple(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * name is sent as onlyId, the selected id list as multiplesOnlyId and userType as type,
     * together with the multiple.
     */
    public void setMultiples(String name, float multiples, List<String> selectList, int userType
            , RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", name);
        param.put("multiple", multiples);
        param.put("type", userType);
        param.put("multiplesOnlyId", selectList);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.resetSeriesMultiples(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * queryName is sent as keyWord and typeSelect as productStatus. priceLevelSelect is sent as
     * pageIndex and queryCount as pageSize.
     */
    public void getProductStates(String queryName, int typeSelect, int priceLevelSelect, int
            queryCount, RequestCallback<ResponseData<List<ProductCommState>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("keyWord", queryName);
        param.put("productStatus", typeSelect);
        param.put("pageIndex", priceLevelSelect);
        param.put("pageSize", queryCount);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<ProductCommState>>> handle = apiService.getProductCommonList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The id key is spelled useronlyId, as in changeUserPassword. Keys are sent exactly as
     * written.
     */
    public void updateUserStatus(String userOnlyId, int status, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("useronlyId", userOnlyId);
        param.put("status", status);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.updateUserStatus(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * isLogin is always true in the body. The Boolean argument named isLogin is sent under status
     * instead, and a null Boolean is put into the map as null.
     */
    public void getProductTags(String companyOnlyId, int type, Boolean isLogin
            , RequestCallback<ResponseData<List<ProductTag>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("companyOnlyId", companyOnlyId);
        param.put("isLogin", true);
        param.put("type", type);
        param.put("status", isLogin);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<ProductTag>>> handle = apiService.queryProductTagList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Same body as getProductTags plus name under menuOnlyId, posted to the getPermissions
     * endpoint.
     */
    public void getBaseYunJiaJuList(String companyOnlyId, int type, Boolean isLogin, String name
            , RequestCallback<ResponseData<List<BaseYunJiaJuInfo>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("companyOnlyId", companyOnlyId);
        param.put("isLogin", true);
        param.put("type", type);
        param.put("status", isLogin);
        param.put("menuOnlyId", name);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<BaseYunJiaJuInfo>>> handle = apiService.getPermissions(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts only the given password, under passWord, to checkLoginPassword. The server's verdict
     * arrives through the callback.
     */
    public void changePassword(String userPassword, final RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("passWord", userPassword);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.checkLoginPassword(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts the solution id, the set-meal id and the price, the last under salePrice, to
     * saveVipSolution.
     */
    public void setSetmealPrice(String solutionOnlyId, String setmealOnlyId, float setMealPrice
            , RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("solutionOnlyId", solutionOnlyId);
        param.put("setmealOnlyId", setmealOnlyId);
        param.put("salePrice", setMealPrice);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveVipSolution(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The phone number and captcha type go straight to getCaptcha without a JSON body being built
     * here.
     */
    public void getCaptcha(String userPhone,String capchaType,RequestCallback<ResponseData<String>> callback) {
        Call<ResponseData<String>> handle = apiService.getCaptcha(userPhone
                                                    ,capchaType);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts the login name, the password and the captcha under capcha to findPassword. It does not
     * use wrapLoginCallback, so success sets no session or permission state.
     */
    public void loginWithCaptcha(String loginName, String loginPassword, String captcha
            , RequestCallback<ResponseData<String>> callback) {

        Map<String, Object> param = new HashMap<>();
        param.put("loginName", loginName);
        param.put("loginPassword", loginPassword);
        param.put("capcha", captcha);
        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);

        Call<ResponseData<String>> handle = apiService.findPassword(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The account is sent under name, the phone under telPhone and the captcha under capcha,
     * together with the chosen company id.
     */
    public void registerUser(String userAccount, String userPhone, String captcha
            , String companyOnlyId, RequestCallback<ResponseData<String>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("name", userAccount);
        param.put("telPhone", userPhone);
        param.put("capcha", captcha);
        param.put("companyOnlyId", companyOnlyId);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);

        Call<ResponseData<String>> handle = apiService.register(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * seriesOnlyId is sent as userOnlyId, sizeOnlyId as companyOnlyId, salePrice as retailPrice
     * and qty as type. The body is posted to insertOrder.
     */
    public void addCustomerProduct(String customerOnlyId, String categoryOnlyId, String productOnlyId
            , String seriesOnlyId, String sizeOnlyId, float salePrice, float costPrice, int qty
            , RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("customerOnlyId", customerOnlyId);
        param.put("productOnlyId", productOnlyId);
        param.put("userOnlyId", seriesOnlyId);
        param.put("companyOnlyId", sizeOnlyId);
        param.put("retailPrice", salePrice);
        param.put("type", qty);
        param.put("categoryOnlyId", categoryOnlyId);
        param.put("costPrice", costPrice);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.insertOrder(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Uses capitalised keys such as OnlyId and ContactPhone, unlike most bodies here. Each region
     * code passes through unchanged.
     */
    public void updateCustomerInfo(String customerOnlyId, String customerPhone, String customerName
            , String selectedProvinceCode, String selectedCityCode, String selectedAreaCode
            , String customerAddress, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("OnlyId", customerOnlyId);
        param.put("Name", customerName);
        param.put("ContactPhone", customerPhone);
        param.put("ProvinceCode", selectedProvinceCode);
        param.put("CityCode", selectedCityCode);
        param.put("AreaCode", selectedAreaCode);
        param.put("Address", customerAddress);

        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.updateUserInfo(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * city, area and contact fill provinceCode, cityCode and areaCode respectively. userType is
     * sent twice, under type and under userType, and allotRole is a single string under
     * sysRoleItems.
     */
    public void addAccount(String accountName, String manufacturerOnlyId, String password
            , String userName, String city, String area
            , String contact, String address, String mPriceTemplateOnlyId, String roleOnlyId
            , String allotRole, int openDay, int sellerNum, int userType
            , int points, String endTime, final RequestCallback<ResponseData<String>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("companyOnlyId", manufacturerOnlyId);
        param.put("loginAccount", accountName);
        param.put("loginPassWord", password);
        param.put("nickName", userName);
        param.put("provinceCode", city);
        param.put("cityCode", area);
        param.put("areaCode", contact);
        param.put("type", userType);
        param.put("address", address);
        param.put("priceTemplateOnlyId", mPriceTemplateOnlyId);
        param.put("sysRoleOnlyId", roleOnlyId);
        param.put("sysRoleItems", allotRole);
        param.put("userType", userType);
        param.put("openDay", openDay);
        param.put("sellerNum", sellerNum);
        param.put("points", points);
        param.put("endTime", endTime);

        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<String>> handle = apiService.addCompanyUser(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * userOnlyId goes under orderOnlyId, orderLocationOnlyId under orderPwd and remarks under
     * vipShopAddressOnlyId. The Order list is serialized whole by JsonUtils.
     */
    public void submitOrder(String userOnlyId, String customerOnlyId, String orderLocationOnlyId
            , List<Order> orderList, String remarks, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderOnlyId", userOnlyId);
        param.put("customerOnlyId", customerOnlyId);
        param.put("orderPwd", orderLocationOnlyId);
        param.put("orderInfos", orderList);
        param.put("vipShopAddressOnlyId", remarks);
        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);

        Call<ResponseData> handle = apiService.submitOrder(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Asynchronous counterpart of getProductCommonDetail. The justRelevance argument fills the
     * third position, which the blocking version fills with isLogin.
     */
    public void getProductCommon(String commonOnlyId, String manufacturerOnlyId, boolean justRelevance
            , RequestCallback<ResponseData<ProductCommonDetail>> callback) {
        Call<ResponseData<ProductCommonDetail>> handle = apiService.getProductCommonDetail(commonOnlyId
                , manufacturerOnlyId, justRelevance);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Argument-to-key mapping: productInOrderOnlyId goes to menuOnlyId, openDoorOnlyId to
     * seriesOnlyId and wardrobeOnlyId to styleOnlyId. wardrobeGroupOnlyIds goes to tagOnlyIds,
     * defaultCameraOnlyId to categoryOnlyId and cameraOnlyId to groupOnlyId. imageOnlyId goes to
     * material, model to note and isReleased to share.
     */
    public void updateProduct(String productInOrderOnlyId, String modelName, boolean isReleased
            , String openDoorOnlyId, String wardrobeOnlyId, List<String> wardrobeGroupOnlyIds
            , String defaultCameraOnlyId, String cameraOnlyId, String imageOnlyId
            , String model, List<ProductItemDto> products, String normalPlanOnlyId
            , List<String> showTypeList, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("menuOnlyId", productInOrderOnlyId);
        param.put("name", modelName);
        param.put("seriesOnlyId", openDoorOnlyId);
        param.put("styleOnlyId", wardrobeOnlyId);
        param.put("tagOnlyIds", wardrobeGroupOnlyIds);
        param.put("productList", products);
        param.put("defaultImage", normalPlanOnlyId);
        param.put("productImageItems", showTypeList);
        param.put("categoryOnlyId", defaultCameraOnlyId);
        param.put("groupOnlyId", cameraOnlyId);
        param.put("material", imageOnlyId);
        param.put("note", model);
        param.put("share", isReleased);

        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.updateProductCommon(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Differs from updateProduct in three ways: the id is keyed onlyId, whole BaseYunJiaJuInfo
     * objects go under tagList instead of id strings, and photoList is added. The body is posted
     * to saveProduct.
     */
    public void saveProduct(String productInOrderOnlyId, String modelName, boolean isReleased
            , String openDoorOnlyId, String wardrobeOnlyId, List<BaseYunJiaJuInfo> wardrobeGroupOnlyIds
            , String defaultCameraOnlyId, String cameraOnlyId, List<ProductItemDto> products
            , String normalPlanOnlyId, List<String> showTypeList, List<FileModel> photoList, String
            imageOnlyId, String model, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", productInOrderOnlyId);
        param.put("name", modelName);
        param.put("share", isReleased);
        param.put("seriesOnlyId", openDoorOnlyId);
        param.put("styleOnlyId", wardrobeOnlyId);
        param.put("tagList", wardrobeGroupOnlyIds);
        param.put("productList", products);
        param.put("defaultImage", normalPlanOnlyId);
        param.put("productImageItems", showTypeList);
        param.put("categoryOnlyId", defaultCameraOnlyId);
        param.put("groupOnlyId", cameraOnlyId);
        param.put("photoList", photoList);
        param.put("material", imageOnlyId);
        param.put("note", model);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);

        Call<ResponseData> handle = apiService.saveProduct(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Asynchronous counterpart of getProductDetail. Its justRelevance and showCount fill the
     * positions that the blocking version calls isLogin and justRelevance.
     */
    public void loadProductDetail(String orderOnlyId, String manufacturerOnlyId, boolean justRelevance
            , boolean showCount, RequestCallback<ResponseData<ProductDetail>> callback) {
        Call<ResponseData<ProductDetail>> handle = apiService.getProductDetail(orderOnlyId
                , manufacturerOnlyId, justRelevance, showCount);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void setUserPermissions(String manufacturerOnlyId, List<String> selectedUsers, String
            permissionsOnlyId, RequestCallback<ResponseData> callback) {

        // The body is a JSON array, not an object: one entry per selected user, each repeating the
        // company and role ids. An empty list sends [], and a null list throws
        // NullPointerException in the loop before anything is enqueued.
        List<Map<String, Object>> param = new ArrayList<>();

        for (String item : selectedUsers) {
            Map<String, Object> param1 = new HashMap<>();
            param1.put("userOnlyId", item);
            param1.put("companyOnlyId", manufacturerOnlyId);
            param1.put("sysRoleOnlyId", permissionsOnlyId);

            param.add(param1);
        }

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.updateSysRole(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void getUpdateInfo(String menuOnlyId, boolean isLogin, String menuTime
            , RequestCallback<ResponseData<UpdateInfo>> callback) {
        // The second argument is always the constant string 0, whatever the caller passes.
        Call<ResponseData<UpdateInfo>> handle = apiService.getUpdateInfo(menuOnlyId, "0", isLogin, menuTime);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Asynchronous form of getMenuList, passing the same five arguments to getOnlySiteMenus.
     */
    public void loadMenuList(String onlyId, boolean isLogin, String keyWord, String companyOnlyId
            , boolean justRelevance, RequestCallback<ResponseData<List<Menu>>> callback) {
        Call<ResponseData<List<Menu>>> handle = apiService.getOnlySiteMenus(onlyId
                , isLogin, keyWord, companyOnlyId, justRelevance);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Deletes several materials in one request, with the id list under onlyIds.
     */
    public void deleteItems(List<String> imageUrlOnlyIds, RequestCallback<ResponseData> callback) {

        Map<String, Object> param = new HashMap<>();
        param.put("onlyIds", imageUrlOnlyIds);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData> handle = apiService.deleteMaterial(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void assignRoles(List<String> userIds, List<String> permissions, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("userOnlyIdList", userIds);

        // 权限列表以 JSON 字符串形式传递
        param.put("appPermission", JsonUtils.toJson(permissions));
        // Because the list was serialized first, the outer body holds it as text. For example,
        // ["a","b"] arrives as the string "[\"a\",\"b\"]" under appPermission, not as a nested
        // array.
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);

        Call<ResponseData> handle = apiService.updateUserPermission(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Uses the same paging keys as getOrderFeedBackReplyList, including PageSize, but is keyed by
     * feedbackOnlyId.
     */
    public Call getFeedbackReplyList(String onlyId, int pageIndex, int pageSize
            , RequestCallback<ResponseData<List<MessageDetail>>> callBack) {
        Map<String, Object> param = new HashMap<>();
        param.put("feedbackOnlyId", onlyId);
        param.put("pageIndex", pageIndex);
        param.put("PageSize", pageSize);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<List<MessageDetail>>> handle = apiService.getFeedBackReplyList(requestBody);
        requests.add(handle);
        handle.enqueue(callBack);
        return handle;
    }

    /**
     * Blocking. Returns null on HTTP or business failure and throws IOException on transport
     * failure.
     */
    public AccountDetail getAccountDetail(String accountId) throws IOException {
        Response<ResponseData<AccountDetail>> call = apiService.getUserAppPermissions(accountId).execute();
        return extractData(call);
    }

    /**
     * Blocking form of loadContentDocument, with the same three arguments. Returns null on any
     * HTTP or business failure.
     */
    public ContentDocumentDetail getContentDocument(String onlyId, String companyOnlyId, boolean isLogin)
            throws IOException {
        Response<ResponseData<ContentDocumentDetail>> call =
                apiService.getContentDocumentDetail(onlyId, companyOnlyId, isLogin).execute();
        return extractData(call);
    }

    public ProductSolutionDetail getProductSolutionDetail(String onlyId, String companyOnlyId
            , boolean isLogin, boolean justRelevance) throws IOException {
        Response<ResponseData<ProductSolutionDetail>> call =
                apiService.getProductSolutionDetail(onlyId, companyOnlyId, isLogin, justRelevance)
                        .execute();
        return extractData(call);
    }

    /**
     * Blocking, and called from wrapLoginCallback during login. The business status is not checked
     * here, so callers test isSuccess themselves.
     */
    public ResponseData<List<CompanyConfig>> getCompanyConfigList() throws IOException {
        Response<ResponseData<List<CompanyConfig>>> call = apiService.getCompanyConfigList(getToken()).execute();
        return extractResponse(call);
    }

    public void getQrcode(RequestCallback<ResponseData<QrcodeData>> callback) {
        // The whole body is the device-info map from getDeviceInfo, serialized as a flat JSON
        // object.
        String jsonParams = JsonUtils.toJson(getDeviceInfo());
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<QrcodeData>> handle = apiService.getQrcodeToken(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void cancelRequest(Call callTask) {
        // Does nothing for a null call or when c() returns true. Otherwise it cancels the call and
        // then removes it from requests, so resetRequests will not visit it again.
        if (callTask != null && !callTask.c()) {
            callTask.cancel();
            removeRequest(callTask);
        }
    }

    /**
     * Sends the same body as updateOrderPrice, but the line items come from every category in
     * orderCategoryList, flattened in order. Two categories with 2 and 3 items send 5 maps. A
     * category whose orderInfos is null throws NullPointerException before anything is enqueued.
     */
    public void updateOrderDetail(OrderInfo orderDetail, float totalPrice, float totalSale
            , float orderTotal, float discountPrice, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", orderDetail.onlyId);
        param.put("discount", orderDetail.getDiscount());
        param.put("totalPrice", totalPrice);
        param.put("discountPrice", totalSale);
        param.put("alreadyDiscount", orderTotal);
        param.put("ActualPrice", discountPrice);

        List<Map<String, Object>> array = new ArrayList<>();
        if (orderDetail.orderCategoryList != null && orderDetail.orderCategoryList.size() > 0) {
            for (OrderCategory category : orderDetail.orderCategoryList) {
                for (Order item : category.orderInfos) {
                    Map<String, Object> itemMap = new HashMap<>();
                    itemMap.put("number", item.number);
                    itemMap.put("retailPrice", item.retailPrice);
                    itemMap.put("onlyId", item.onlyId);
                    itemMap.put("Remarks", item.remarks);
                    itemMap.put("SalePrice", item.salePrice);

                    array.add(itemMap);
                }
            }
        }
        param.put("orderInfos", array);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveOrder(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts the product id under productOnlyId and the price to updatePrice.
     */
    public void setPriceMultiple(String onlyId, float price, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("productOnlyId", onlyId);
        param.put("price", price);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.updatePrice(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Sends orderOnlyId as onlyId and orderItemPrice as status, to the saveUserMachine endpoint.
     */
    public void setOrderStatus(String orderOnlyId, int orderItemPrice, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", orderOnlyId);
        param.put("status", orderItemPrice);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveUserMachine(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts an order remark with the type and the text, the latter under description, to
     * saveOrderFeedBackReply.
     */
    public void addOrderRemark(String orderOnlyId, int feedBackType, String content
            , RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderOnlyId", orderOnlyId);
        param.put("type", feedBackType);
        param.put("description", content);
        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveOrderFeedBackReply(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * appToken is posted alone. The callback receives AccountCompanyInfo, and this path does not
     * go through wrapLoginCallback.
     */
    public void loginByAppToken(String appToken, RequestCallback<ResponseData<AccountCompanyInfo>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("appToken", appToken);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<AccountCompanyInfo>> handle =
                apiService.loginByToken(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void loginByName(String loginName, String loginPassword, RequestCallback<ResponseData<UserInfo>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("LoginName", loginName);
        param.put("LoginPassword", loginPassword);
        // The device info is nested as an object under Devicesinfo. Unlike getVipUserInfo, it is
        // not merged into the top level.
        param.put("Devicesinfo", getDeviceInfo());
        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<UserInfo>> handle = apiService.login(requestBody);
        requests.add(handle);
        // Only this login request is tracked in requests. The permission and configuration fetches
        // done later by wrapLoginCallback run as blocking calls, so resetRequests cannot cancel
        // them.
        handle.enqueue(wrapLoginCallback(callback));
    }

    /**
     * Sends useronlyId, oldpwd and pwd. A plain callback is used, so no session state changes
     * here.
     */
    public void changeUserPassword(String userOnlyId, String srcPassword, String destPassword
            , RequestCallback<ResponseData<String>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("useronlyId", userOnlyId);
        param.put("oldpwd", srcPassword);
        param.put("pwd", destPassword);

        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<String>> handle = apiService.updateUserPassword(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Updates the title, note and link of the material identified by onlyId, through saveMaterial.
     */
    public void updateMaterialLink(String onlyId, String text, String content, String link, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", onlyId);
        param.put("title", text);
        param.put("note", content);
        param.put("linkUrl", link);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);

        Call<ResponseData> handle = apiService.saveMaterial(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * province is sent as address, regionArea as isSuanceDate, remarks as inStallDate and
     * customerAddress as remarks.
     */
    public void updateCustomer(String orderOnlyId, final String userName, final String phone
            , final String province, final String regionArea, final String remarks
            , String customerAddress, RequestCallback<ResponseData<Customer>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", orderOnlyId);
        param.put("name", userName);
        param.put("phone", phone);
        param.put("address", province);
        param.put("isSuanceDate", regionArea);
        param.put("inStallDate", remarks);
        param.put("remarks", customerAddress);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<Customer>> handle = apiService.saveOrderCustomer(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Asynchronous counterpart of getContentDocument, passing the same three arguments to
     * getContentDocumentDetail.
     */
    public void loadContentDocument(String onlyId, String companyOnlyId, boolean isLogin
            , RequestCallback<ResponseData<ContentDocumentDetail>> callback) {
        Call<ResponseData<ContentDocumentDetail>> handle = apiService.getContentDocumentDetail(
                onlyId, companyOnlyId, isLogin);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * showUserIntent and showCount fill the positions that the blocking getProductSolutionDetail
     * calls isLogin and justRelevance.
     */
    public void loadProductSolution(String productSolutionOnlyId, String manufacturerOnlyId
            , boolean showUserIntent, boolean showCount
            , RequestCallback<ResponseData<ProductSolutionDetail>> callback) {
        Call<ResponseData<ProductSolutionDetail>> handle = apiService.getProductSolutionDetail(
                productSolutionOnlyId, manufacturerOnlyId, showUserIntent, showCount);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Blocking. Returns the full ResponseData from getCompanyCarousel, or null when the HTTP call
     * fails.
     */
    public ResponseData<MainInfo> getMainInfo() throws IOException {
        Response<ResponseData<MainInfo>> call = apiService.getCompanyCarousel().execute();
        return extractResponse(call);
    }

    /**
     * Enqueues the cancelAccount endpoint of ApiService, with no arguments, and reports through
     * the callback.
     */
    public void getHomeData(RequestCallback<ResponseData>  callback) {
        Call<ResponseData> handle = apiService.cancelAccount();
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts the company id under onlyId and the multiple under platformMultiple to
     * savePlatformMultiple.
     */
    public void setPlatformMultiple(String companyOnlyId, float multiple
            , RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", companyOnlyId);
        param.put("platformMultiple", multiple);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.savePlatformMultiple(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Paged material list: the key goes under keyWord with the caller's page index and size.
     */
    public void getMaterialsPage(String key, int pageIndex, int pageSize
            , RequestCallback<ResponseData<List<MaterialItem>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("keyWord", key);
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<MaterialItem>>> handle = apiService.getMaterialList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void updateProductStatus(String onlyId, int productToState, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        // The single id is wrapped in a one-element list, so the body carries onlyIds as an array
        // such as ["X"].
        param.put("onlyIds", Collections.singletonList(onlyId));
        param.put("productStatus", productToState);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveProductCommonStatus(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts a reply to one feedback thread: the id under feedbackOnlyId, the type and the text
     * under description.
     */
    public void addFeedbackReply(String messageOnlyId, int messageType, String messageContent
            , RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("feedbackOnlyId", messageOnlyId);
        param.put("type", messageType);
        param.put("description", messageContent);
        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveFeedBackReply(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Telephone-token login. It sends the same nested Devicesinfo as loginByName and passes
     * through wrapLoginCallback in the same way.
     */
    public void loginByTel(String telToken, RequestCallback<ResponseData<UserInfo>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("telToken", telToken);
        param.put("Devicesinfo", getDeviceInfo());
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<UserInfo>> handle =
                apiService.loginByTelToken(requestBody);
        requests.add(handle);
        handle.enqueue(wrapLoginCallback(callback));
    }

    /**
     * userOnlyId is sent under userId and messageId under messageId, to
     * updateMessageChannelRecord.
     */
    public void markMessageRead(String userOnlyId, String messageId, RequestCallback<ResponseData<String>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("messageId", messageId);
        param.put("userId", userOnlyId);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8")
                , jsonParams);
        Call<ResponseData<String>> handle = apiService.updateMessageChannelRecord(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The file travels inside the JSON as a base64 string, so the body is about four thirds of the
     * file size; a 3 MB file becomes roughly 4 MB of text. userOnlyId is sent under companyId.
     */
    public void uploadFile(String fileName, String base64Data, String userOnlyId, RequestCallback<ResponseData<String>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("fileName", fileName);
        param.put("fileBase64", base64Data);
        param.put("companyId", userOnlyId);

        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);

        Call<ResponseData<String>> handle = apiService.uploadBase64(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Blocking. On IOException it prints the trace and returns null, so callers such as
     * wrapLoginCallback must null-check; other exceptions are not caught here.
     */
    public Response<ResponseData<AccountPermiss>> getAccountPermissions() {
        try {
            return apiService.getSysPermissionList().execute();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Enqueues getCompanyList with no arguments and returns nothing to cancel individually.
     */
    public void getCompanyList(RequestCallback<ResponseData<List<CompanyInfo>>> callback) {
        Call<ResponseData<List<CompanyInfo>>> handle = apiService.getCompanyList();
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * orderOnlyId is sent as vipUserOnlyId and condition as agentSaleCoefficient.
     */
    public void setAgentCoefficient(String orderOnlyId, float condition
            , RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("vipUserOnlyId", orderOnlyId);
        param.put("agentSaleCoefficient", condition);
        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveUserSaleCoefficient(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void loginByToken(String token, RequestCallback<ResponseData<UserInfo>> callback) {
        // The token string becomes the entire body verbatim through buildJsonBody's String branch,
        // so the caller supplies the exact body text. The result then goes through
        // wrapLoginCallback like the other logins.
        RequestBody requestBody = buildJsonBody(token);
        Call<ResponseData<UserInfo>> handle = apiService.loginByQrcode(requestBody);
        requests.add(handle);
        handle.enqueue(wrapLoginCallback(callback));
    }

    /**
     * Posts the name and password to getManufacturerList and returns the companies through the
     * callback, without any session change.
     */
    public void loginCompanies(String userId, String password, RequestCallback<ResponseData<List<CompanyInfo>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("loginName", userId);
        param.put("loginPassword", password);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<CompanyInfo>>> handle = apiService.getManufacturerList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Blocking. Returns the full ResponseData, or null when the HTTP call fails.
     */
    public ResponseData<List<ProductTag>> getProductTagList() throws IOException {
        Response<ResponseData<List<ProductTag>>> call = apiService.getProductTagList().execute();
        return extractResponse(call);
    }

    public void getCourses(RequestCallback<ResponseData<List<AppCourse>>> callback) {
        Call<ResponseData<List<AppCourse>>> handle = apiService.getHelpCenterContents();
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Both ids go straight to getNumberByProductSysNo, and the count arrives as an Integer in the
     * callback.
     */
    public void getRemainCount(String menuOnlyId, String userOnlyId
            , RequestCallback<ResponseData<Integer>> callback) {
        Call<ResponseData<Integer>> handle = apiService.getNumberByProductSysNo(menuOnlyId, userOnlyId);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void loginByUserId(String userId, RequestCallback<ResponseData> callback) {
        // As in loginByToken, the id string is sent verbatim as the body. A plain callback is
        // used, so no session or permission state is set.
        RequestBody requestBody = buildJsonBody(userId);
        Call<ResponseData> handle = apiService.loginByScanCode(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Blocking, with an empty {} body. Any exception becomes the code-9999 error Response.
     */
    public Response<ResponseData<OSSInfo>> getOssInfo() {
        try {
            RequestBody requestBody = buildJsonBody(null);
            return apiService.getOssRoleToken(requestBody).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            Response response = Response.error(9999, ResponseBody.create(MediaType.b("utf-8"), "失败"));
            return response;
        }
    }

    public void getSimpleUserInfo(RequestCallback<ResponseData<UserSimpleInfo>> callback) {
        Call<ResponseData<UserSimpleInfo>> handle = apiService.getUserInfo();
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void getVipUserInfo(String userId, RequestCallback<ResponseData<UserInfo>> callback) {
        // Starts from a fresh device-info map and adds VipUserOnlyId to it, so this body is flat,
        // unlike loginByName's nested Devicesinfo. It goes through wrapLoginCallback like the
        // other logins.
        Map<String, String> param = getDeviceInfo();
        param.put("VipUserOnlyId", userId);
        String jsonParams = JsonUtils.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<UserInfo>> handle = apiService.userAuth(requestBody);
        requests.add(handle);
        handle.enqueue(wrapLoginCallback(callback));
    }

    public void submitFeedback(String text, String content, RequestCallback<ResponseData> callBack) {
        Map<String, Object> param = new HashMap<>();
        param.put("title", text);
        param.put("description", content);
        // softBug is sent as the string 1, not as a number.
        param.put("softBug", "1");
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.saveFeedBack(requestBody);
        requests.add(handle);
        handle.enqueue(callBack);
    }

    /**
     * The description goes straight to getAppNavigationList, and the Call is returned for
     * cancellation.
     */
    public Call getAppNavigation(String description, RequestCallback<ResponseData<List<AppNavigation>>> callBack) {
        Call<ResponseData<List<AppNavigation>>> handle = apiService.getAppNavigationList(description);
        requests.add(handle);
        handle.enqueue(callBack);
        return handle;
    }

    public Map<String, String> getDeviceInfo() {
        // Builds a new map on each call, so getVipUserInfo can add entries without affecting other
        // callers. The unique-id entry takes AppConstants.secondaryUrl, and isTablet is sent as
        // the string true or false.
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.deviceUniqueIdKey, AppConstants.secondaryUrl);
        params.put(AppConstants.deviceModelKey, DeviceUtils.getModel());
        params.put(AppConstants.deviceManufacturerKey, DeviceUtils.getManufacturer());
        params.put(AppConstants.deviceSystemNameKey, "Android");
        params.put(AppConstants.deviceIsTabletKey, String.valueOf(DeviceUtils.isTablet(App.getContext())));

        return params;
    }

    /**
     * Enqueues getSubAccounts with no arguments. The handle is tracked but not returned.
     */
    public void getAccountDetailList(RequestCallback<ResponseData<List<AccountDetail>>> callback) {
        Call<ResponseData<List<AccountDetail>>> handle = apiService.getSubAccounts();
        requests.add(handle);

        handle.enqueue(callback);
    }

    /**
     * Uses ResponseData2 instead of ResponseData. payId is sent as transaction_no and companyId as
     * sysUserOnlyId, with is_out_trade always true.
     */
    public void queryPayState(String payId, String companyId, RequestCallback<ResponseData2<PayState>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("sysUserOnlyId", companyId);
        param.put("transaction_no", payId);
        param.put("is_out_trade", true);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData2<PayState>> handle = apiService.queryRecharge(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Asynchronous counterpart of getCompanyPoints, and returns the Call for cancellation.
     */
    public Call loadCompanyPoints(String companyOnlyId
            , RequestCallback<ResponseData<CompanyPoints>> callBack) {
        Call<ResponseData<CompanyPoints>> handle = apiService.getCompanyPoints(companyOnlyId);
        requests.add(handle);
        handle.enqueue(callBack);
        return handle;
    }

    public void resetRequests() {
        // Logs the tracked count before cancelling. Finished calls also count, since nothing here
        // removes them on completion.
        Logger.log("正在执行的请求个数：-----------------" + requests.size());
        // Cancels every tracked call whose c() is false, then empties the list under the same
        // monitor that removeRequest uses.
        if (requests.size() > 0) {
            synchronized (this) {
                for (Call item : requests) {
                    if (!item.c()) {
                        item.cancel();
                    }
                }
                requests.clear();
            }
        }

        // Runs even when the list was empty. Because apiService is volatile, other threads use the
        // new instance on their next request, while the calls cancelled above belonged to the old
        // one.
        this.apiService = ApiFactory.createApi();
    }

    /**
     * Enqueues getCategoryList with no arguments.
     */
    public void getCategories(RequestCallback<ResponseData<List<Category>>> callback) {
        Call<ResponseData<List<Category>>> handle = apiService.getCategoryList();
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Asynchronous form of deleteMaterialUrl, using the same endpoint. The onlyId argument, the
     * material, goes under materialOnlyId and imageOnlyId under onlyId.
     */
    public void updateMaterialUrl(String onlyId, String imageOnlyId, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", imageOnlyId);
        param.put("materialOnlyId", onlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.deleteMaterialUrl(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Fetches up to 10000 consignor entries in a single page at index 0.
     */
    public void getLogisticsList(RequestCallback<ResponseData<List<LogisticsInfo>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", 0);
        param.put("pageSize", 10000);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<LogisticsInfo>>> handle = apiService.getConsignorInformationList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The message type goes straight to getPushMessageList.
     */
    public void getNoticeMessages(String messageType, RequestCallback<ResponseData<List<NoticeMessage>>> callBack) {
        Call<ResponseData<List<NoticeMessage>>> handle = apiService.getPushMessageList(messageType);
        requests.add(handle);
        handle.enqueue(callBack);
    }

    /**
     * Asynchronous form of getAccountPermissions. Errors reach the callback instead of becoming a
     * null return.
     */
    public void getPermissions(RequestCallback<ResponseData<AccountPermiss>> callback) {
        Call<ResponseData<AccountPermiss>> handle = apiService.getSysPermissionList();
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Lists a user's machines, with userId sent under sysUserOnlyId.
     */
    public void getMachines(String userId, RequestCallback<ResponseData<List<MachineInfo>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("sysUserOnlyId", userId);

        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<MachineInfo>>> handle = apiService.getUserMachineList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Enqueues getFeedBackList, whose items are typed as ChatMessage.
     */
    public void getChatMessages(RequestCallback<ResponseData<List<ChatMessage>>> callBack) {
        Call<ResponseData<List<ChatMessage>>> handle = apiService.getFeedBackList();
        requests.add(handle);
        handle.enqueue(callBack);
    }

    /**
     * The user id goes straight to queryPriceTemplateList.
     */
    public void getPriceList(String userOnlyId, RequestCallback<ResponseData<List<PriceList>>> callback) {
        Call<ResponseData<List<PriceList>>> handle = apiService.queryPriceTemplateList(userOnlyId);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Enqueues getAllManufacturers, whose result is typed as a MachineData list, and returns the
     * Call.
     */
    public Call getMachineData(RequestCallback<ResponseData<List<MachineData>>> callback) {
        Call<ResponseData<List<MachineData>>> handle = apiService.getAllManufacturers();
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    /**
     * hExchange is passed straight to querySysRoleList.
     */
    public void getRoles(String hExchange, RequestCallback<ResponseData<List<Role>>> callback) {
        Call<ResponseData<List<Role>>> handle = apiService.querySysRoleList(hExchange);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The company id goes straight to getCompanyIsOpenOrder, and the Call is returned for
     * cancellation.
     */
    public Call getCompanyOrderStatus(String companyOnlyId
            , RequestCallback<ResponseData<CompanyIsOpenOrder>> callback) {
        Call<ResponseData<CompanyIsOpenOrder>> handle = apiService.getCompanyIsOpenOrder(companyOnlyId);
        requests.add(handle);
        handle.enqueue(callback);

        return handle;
    }

    public void getImageGroups(RequestCallback<ResponseData<List<ImageGroup>>> callback) {
        // Sends an empty {} body through buildJsonBody(null).
        Call<ResponseData<List<ImageGroup>>> handle = apiService.getPhotoTypes(buildJsonBody(null));
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Enqueues getPlatformMultiple, whose result is typed as an IdName list.
     */
    public void getIdNames(RequestCallback<ResponseData<List<IdName>>> callback) {
        Call<ResponseData<List<IdName>>> handle = apiService.getPlatformMultiple();
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts orderOnlyId under onlyId to the deleteCustomers endpoint.
     */
    public void cancelOrder(String orderOnlyId, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", orderOnlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.deleteCustomers(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Enqueues getCommentInfo with no arguments.
     */
    public void getComments(RequestCallback<ResponseData<CommentInfo>> callback) {
        Call<ResponseData<CommentInfo>> handle = apiService.getCommentInfo();
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Posts the id under onlyId to finishOrder.
     */
    public void finishOrder(String onlyId, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("onlyId", onlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.finishOrder(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void loadOssInfo(RequestCallback<ResponseData<OSSInfo>> callback) {
        // Asynchronous counterpart of getOssInfo with the same empty body. Failures arrive through
        // the callback rather than as a code-9999 Response.
        Call<ResponseData<OSSInfo>> handle = apiService.getOssRoleToken(buildJsonBody(null));
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void closeOrder(String orderOnlyId, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        // The order id goes under orderOnlyId.
        param.put("orderOnlyId", orderOnlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.closeOrder(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void cancelOrderItem(String onlyId, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        // The argument named onlyId is sent under orderOnlyId.
        param.put("orderOnlyId", onlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.cancelOrderItem(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void getNotices(RequestCallback<ResponseData> callback) {
        // Sends an empty {} body through buildJsonBody(null).
        Call<ResponseData> handle = apiService.getNotices(buildJsonBody(null));
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void removeItem(String onlyId, RequestCallback<ResponseData> callback) {
        Map<String, Object> param = new HashMap<>();
        // The id goes under onlyId, to the removeItem endpoint.
        param.put("onlyId", onlyId);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData> handle = apiService.removeItem(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Fetches up to 10000 deliveries of one order in a single page at index 0.
     */
    public void getDeliveries(String orderOnlyId, RequestCallback<ResponseData<List<Delivery>>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderOnlyId", orderOnlyId);
        param.put("pageIndex", 0);
        param.put("pageSize", 10000);
        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<List<Delivery>>> handle = apiService.getDeliveryList(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The id goes straight to getDeliveryDetail, and the Call is returned for cancellation.
     */
    public Call getDeliveryDetail(String onlyId, RequestCallback<ResponseData<DeliveryDetailsProductInfo>> callback) {
        Call<ResponseData<DeliveryDetailsProductInfo>> handle = apiService.getDeliveryDetail(onlyId);
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    /**
     * The account goes straight to getSpaceSolutionList.
     */
    public void getSpaceSolutions(String userAccount, RequestCallback<ResponseData<List<SpaceSolutionDetail>>> callback) {
        Call<ResponseData<List<SpaceSolutionDetail>>> handle = apiService.getSpaceSolutionList(userAccount);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The account goes straight to getUpdatePriceProductList.
     */
    public void getUpdatePriceProducts(String userAccount, RequestCallback<ResponseData<List<UpdatePriceProduct>>> callback) {
        Call<ResponseData<List<UpdatePriceProduct>>> handle = apiService.getUpdatePriceProductList(userAccount);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * Asynchronous counterpart of getAccountDetail, calling the same getUserAppPermissions
     * endpoint.
     */
    public void loadAccountDetail(String userId, RequestCallback<ResponseData<AccountDetail>> callback) {
        Call<ResponseData<AccountDetail>> handle = apiService.getUserAppPermissions(userId);
        requests.add(handle);
        handle.enqueue(callback);
    }

    /**
     * The company id goes straight to getCompanyServicePrivacy, and the Call is returned.
     */
    public Call getServicePrivacy(String companyId, RequestCallback<ResponseData<CompanyServicePrivacy>> callback) {
        Call<ResponseData<CompanyServicePrivacy>> handle = apiService.getCompanyServicePrivacy(companyId);
        requests.add(handle);
        handle.enqueue(callback);
        return handle;
    }

    public void searchPlatformGoods(String keyWord, RequestCallback<ResponseData<PlatformSearchList>> callback) {
        // The keyword goes straight to getPlatformSearchList without a JSON body being built here.
        final Call<ResponseData<PlatformSearchList>> handle = apiService.getPlatformSearchList(keyWord);
        requests.add(handle);
        handle.enqueue(callback);
    }

    public void searchBrands(final String keyWord, final RequestCallback<ResponseData<BrandSearchList>> callback) {
        Map<String, Object> param = new HashMap<>();
        // The keyWord argument is sent under companyOnlyId, with isLogin always true and type
        // always 1.
        param.put("companyOnlyId", keyWord);
        param.put("isLogin", true);
        param.put("type", 1);

        String jsonParams = JsonUtils.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), jsonParams);
        Call<ResponseData<BrandSearchList>> handle = apiService.searchBrands(requestBody);
        requests.add(handle);
        handle.enqueue(callback);
    }
}
