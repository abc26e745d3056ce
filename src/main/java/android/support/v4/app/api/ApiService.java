/*
 * Declares the app's HTTP endpoints as annotated interface methods, in the declarative style of
 * the bundled retrofit and okhttp types, covering home data, login, menus, brands, orders, prices,
 * materials, products, users and messages. Each method maps one relative path to a request: GET
 * methods take their inputs as query parameters, and most POST methods take a prebuilt JSON
 * RequestBody and declare a JSON content-type header. Every method returns a Call whose payload is
 * wrapped in ResponseData, or in ResponseData2 for the recharge query. Callers build the JSON body
 * themselves, since nothing here defines its fields.
 */
package android.support.v4.app.api;

import android.support.v4.app.http.Body;
import android.support.v4.app.http.GET;
import android.support.v4.app.http.Headers;
import android.support.v4.app.http.POST;
import android.support.v4.app.http.Query;
import android.support.v4.app.okhttp.RequestBody;
import android.support.v4.app.retrofit.Call;

import com.lorranex.common.model.AccountCompanyInfo;
import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.AccountPermiss;
import com.lorranex.common.model.AppCourse;
import com.lorranex.common.model.AppNavigation;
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

import java.util.List;

/**
 * Changing a Java parameter name is harmless, but the strings inside the Query, GET and POST
 * annotations are sent exactly as written, such as "compayId", "compnyOnlyId", "companyonlyId" and
 * "/api/Order/InserOrder", so editing them changes what the server receives. Three methods
 * (searchBrandInfo, searchBrands and searchBrandTags) post to the same
 * "/api/Common/GetBrandSearchList" path but declare different result types, so the caller must
 * choose the method whose type matches the response that its body asks for. getCategoryList and
 * getFeedBackList are POSTs declared with no body parameter.
 */
public interface ApiService {

    /**
     * 获取主界面轮播数据
     */
    @GET("/api/Home/GetCompanyCarousel")
    Call<ResponseData<MainInfo>> getCompanyCarousel();

    /**
     * 下载检查更新
     */
    @GET("/api/Common/Getupdate")
    Call<ResponseData<UpdateInfo>> getUpdateInfo(@Query("version") String version, @Query("platform") String platformType,
                                                                @Query("isGeneral") boolean isGeneral, @Query("pkgName") String pkgname);

    /**
     * 检测登录密码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Common/CheckLoginPassWord")
    Call<ResponseData> checkLoginPassword(@Body RequestBody json);


    /**
     * 获取帮助中心列表
     */
    @GET("/api/Common/GetHelpCenterContentsList")
    Call<ResponseData<List<AppCourse>>> getHelpCenterContents();

    /**
     * 获取应用导航列表
     */
    @GET("/api/Common/GetAppNavigationList")
    Call<ResponseData<List<AppNavigation>>> getAppNavigationList(@Query("companyId") String compnyOnlyId);

    /**
     * 获取文档详情
     */
    @GET("/api/MenuData/GetContentDocumentByOnlyId")
    Call<ResponseData<ContentDocumentDetail>> getContentDocumentDetail(@Query("documentByOnlyId") String onlyId,
                                                                                @Query("companyOnlyId") String companyOnlyId,
                                                                                @Query("IsLogins") boolean isLogins);


    /**
     * 根据产品获取数量
     */
    @GET("/api/Order/GetNumberByProductSysNo")
    Call<ResponseData<Integer>> getNumberByProductSysNo(@Query("productOnlyId") String onlyId,
                                                                  @Query("sysUserOnlyId") String sysUserOnlyId);
    /**
     * 获取产品库产品详情
     */
    @GET("/api/MenuData/GetProductListByOnlyId")
    Call<ResponseData<ProductDetail>> getProductDetail(@Query("onlyId") String onlyId, @Query("companyOnlyId") String companyOnlyId,
                                                                @Query("IsLogins") boolean isLogins, @Query("isPlatform") boolean isPlatform);


    /**
     * 获取公共产品详情
     */
    @GET("/api/MenuData/GetProductCommonListByCommonOnlyId")
    Call<ResponseData<ProductCommonDetail>> getProductCommonDetail(@Query("productCommonOnlyId") String onlyId, @Query("companyOnlyId") String companyOnlyId, @Query("IsLogins") boolean isLogins);

    /**
     * 获取方案详情
     */
    @GET("/api/MenuData/GetProductSolutionListByOnlyId")
    Call<ResponseData<ProductSolutionDetail>> getProductSolutionDetail(@Query("productSolutionOnlyId") String onlyId, @Query("companyOnlyId") String companyOnlyId, @Query("IsLogins") boolean isLogins, @Query("isPlatform") boolean isPlatform);

    /**
     * 获取空间方案详情
     */
    @GET("/api/Price/GetProductSolutionItem")
    Call<ResponseData<List<SpaceSolutionDetail>>> getSpaceSolutionItems(@Query("OnlyId") String onlyId);


    /**
     * 获取登录验证码
     */
    @GET("/api/Login/GetCapcha")
    Call<ResponseData<String>> getCaptcha(@Query("userphone") String phone, @Query("companyId") String customId);

    /**
     * 密码登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/Login")
    Call<ResponseData<UserInfo>> login(@Body RequestBody json);

    /**
     * 手机号验证码登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/LoginByTelToken")
    Call<ResponseData<UserInfo>> loginByTelToken(@Body RequestBody json);

    /**
     * 手机号token登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/LoginByToken")
    Call<ResponseData<AccountCompanyInfo>> loginByToken(@Body RequestBody json);

    /**
     * 扫码登录获取二维码token
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/GetQrcodeToken")
    Call<ResponseData<QrcodeData>> getQrcodeToken(@Body RequestBody json);

    /**
     * 二维码登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/LoginByQrcode")
    Call<ResponseData<UserInfo>> loginByQrcode(@Body RequestBody json);

    /**
     * 扫码确认登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/LoginScanCode")
    Call<ResponseData> loginByScanCode(@Body RequestBody json);

    /**
     * 登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/UserAuth")
    Call<ResponseData<UserInfo>> userAuth(@Body RequestBody json);


    /**
     * 注册
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/RegistRation")
    Call<ResponseData<String>> register(@Body RequestBody json);

    /**
     * 根据parentId得到菜单集合
     *
     * @param parentOnlyId 父栏目ID
     * @param menusName    栏目名
     */
    @GET("/api/Common/GetOnlySiteMenus")
    Call<ResponseData<List<Menu>>> getOnlySiteMenus(@Query("compayId") String compayId, @Query("isLogin") boolean isLogin,
                                                             @Query("parentOnlyId") String parentOnlyId, @Query("menusName") String menusName, @Query("isPlatform") boolean isPlatform);

    /**
     * 获取全部菜单数据
     */
    @GET("/api/Common/GetAllMenuData")
    Call<ResponseData<List<MenuData>>> getAllMenuData(@Query("compayId") String companyId, @Query("isLogin") boolean isLogin);

    /**
     * 获取单独菜单信息，根据菜单模块和栏目id
     */
    @GET("/api/Common/GetOnlySiteMenusData")
    Call<ResponseData<Menu>> getOnlySiteMenusData(@Query("menuOnlyId") String onlyId, @Query("sortType") int sortType, @Query("compayId") String compayId, @Query("isLogin") boolean isLogin,
                                                           @Query("isPlatform") boolean isPlatform);


    /**
     * 云家居品牌接口
     */

    /**
     * 获取账号分享品牌一级分类列表
     */
    @GET("/api/Platform/GetCompanyShareCategoryList")
    Call<ResponseData<List<IdName>>> getCompanyShareCategories();

    /**
     * 获取账号分享品牌二级分类列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Common/GetBrandSearchList")
    Call<ResponseData<List<BaseYunJiaJuInfo>>> searchBrandInfo(@Body RequestBody json);
    /**
     * 获取云家居品牌二级分类
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Common/GetBrandSearchList")
    Call<ResponseData<BrandSearchList>> searchBrands(@Body RequestBody json);

    /**
     * 获取账号分享品牌列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Common/GetBrandDataList")
    Call<ResponseData<List<BrandGoods>>> getBrandDataList(@Body RequestBody json);

    /**
     * 获取品牌标签列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Common/GetBrandSearchList")
    Call<ResponseData<List<ProductTag>>> searchBrandTags(@Body RequestBody json);


    /**
     * 获取云家居订单列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/GetUserOrderList")
    Call<ResponseData<OrderInfo>> getUserOrderList(@Body RequestBody json);

    /**
     * 删除客户接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/DeleteCustomers")
    Call<ResponseData> deleteCustomers(@Body RequestBody json);

    /**
     * 删除订单主项目接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/DeleteProductByOnlyId")
    Call<ResponseData> deleteProductByOnlyId(@Body RequestBody json);


    /**
     * 生成订单接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/SaveOrder")
    Call<ResponseData> saveOrder(@Body RequestBody json);

    /**
     * 提交订单接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/SubmitOrder")
    Call<ResponseData> submitOrder(@Body RequestBody json);


    /**
     * 删除订单内图片接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/DelOrderSignPic")
    Call<ResponseData> deleteOrderSignPic(@Body RequestBody json);

    /**
     * 内部人员-获取订单留言接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/GetOrderFeedBackReplyList")
    Call<ResponseData<List<MessageDetail>>> getOrderFeedBackReplyList(@Body RequestBody json);

    /**
     * 内部人员-保存留言答复接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/SaveOrderFeedBackReply")
    Call<ResponseData> saveOrderFeedBackReply(@Body RequestBody json);

    /**
     * 内部人员-保存订单留言已读状态接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/SaveOrderFeedBackReadStatus")
    Call<ResponseData> saveOrderFeedBackReadStatus(@Body RequestBody json);

    /**
     * 获取物流信息列表接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/GetConsignorInformationList")
    Call<ResponseData<List<LogisticsInfo>>> getConsignorInformationList(@Body RequestBody json);

    /**
     * 保存物流信息列表接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/SaveConsignorInformation")
    Call<ResponseData> saveConsignorInformation(@Body RequestBody json);

    /**
     * 删除物流信息列表接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/DeleteConsignorInformation")
    Call<ResponseData> deleteConsignorInformation(@Body RequestBody json);

    /**
     * 订单客户列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/GetOrderCustomerList")
    Call<ResponseData<List<Customer>>> getOrderCustomerList(@Body RequestBody json);

    /**
     * 保存订单客户
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/SaveOrderCustomer")
    Call<ResponseData<Customer>> saveOrderCustomer(@Body RequestBody json);

    /**
     * 生成订单
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/InserOrder")
    Call<ResponseData> insertOrder(@Body RequestBody json);


    /**
     * 获取生产日程进度
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/GetDeliveryDetailsList")
    Call<ResponseData<List<Delivery>>> getDeliveryDetailsList(@Body RequestBody json);


    /**
     * 生产日程获取产品详情
     */
    @GET("/api/Order/GetDeliveryDetailsProductInfo")
    Call<ResponseData<DeliveryDetailsProductInfo>> getDeliveryProductInfo(@Query("onlyId") String onlyId);

    /**
     * 获取服务隐私协议
     */
    @GET("/api/Login/GetServicePrivacy")
    Call<ResponseData<CompanyServicePrivacy>> getServicePrivacy(@Query("companyOnlyId") String onlyId);


    /**
     * 获取订单是否开始使用标志位
     */
    @GET("/api/Order/GetCompanyIsOpenOrder")
    Call<ResponseData<CompanyIsOpenOrder>> getCompanyIsOpenOrder(@Query("compnyOnlyId") String onlyId);

    /**
     * 获取所有品牌类型
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Order/GetCategoryList")
    Call<ResponseData<List<Category>>> getCategoryList();


    /**
     * 获取价格列表
     */
    @POST("/api/Price/QueryPriceList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<PriceManagerData>>> queryPriceList(@Body RequestBody json);

    /**
     * 获取价格模板列表
     */
    @GET("/api/User/QueryPriceTemplateListByUserId")
    Call<ResponseData<List<PriceList>>> queryPriceTemplateList(@Query("userId") String userId);

    /**
     * 更新多倍价格
     */
    @POST("/api/Price/UpdateMultiple")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateMultiple(@Body RequestBody json);

    /**
     * 更新品牌价格
     */
    @POST("/api/Price/UpdatePrice")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updatePrice(@Body RequestBody json);


    /**
     * 保存VIP方案
     */
    @POST("/api/Price/SaveVipSolution")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveVipSolution(@Body RequestBody json);

    /**
     * 恢复平台默认价格
     */
    @POST("/api/Price/ResetSeriesMultiples")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> resetSeriesMultiples(@Body RequestBody json);

    /**
     * 获取云家居品牌平台商品列表
     */
    @POST("/api/Platform/GetPlatformGoodsList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<PlatformGoods>>> getPlatformGoodsList(@Body RequestBody json);


    /**
     * 获取二级菜单分享品牌列表
     */
    @POST("/api/Platform/GetCompanyShareList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<BrandInfo>>> getCompanyShareList(@Body RequestBody json);

    /**
     * 查询下单流程 是否成功
     */
    @POST("/api/H5Points/RechargeQuery")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData2<PayState>> queryRecharge(@Body RequestBody json);

    /**
     * 保存商品多倍模板
     */
    @POST("/api/Platform/SavePlatformMultiple")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> savePlatformMultiple(@Body RequestBody json);

    /**
     * 获取商品多倍模板
     */
    @GET("/api/Platform/GetPlatformMultiple")
    Call<ResponseData<CommentInfo>> getPlatformMultiple();


    /**
     * 修改系数
     */
    @POST("/api/User/SaveUserSaleCoefficient")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveUserSaleCoefficient(@Body RequestBody json);

    /**
     * 保存生产物料列表接口
     */
    @POST("/api/VipUserMaterial/AddList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> addMaterialList(@Body RequestBody json);

    /**
     * 获取生产物料列表接口
     */
    @POST("/api/VipUserMaterial/GetList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MaterialItem>>> getMaterialList(@Body RequestBody json);

    /**
     * 获取生产物料详情接口
     */
    @POST("/api/VipUserMaterial/GetMaterialDetail")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<MaterialDetail>> getMaterialDetail(@Body RequestBody json);

    /**
     * 保存生产物料接口
     */
    @POST("/api/VipUserMaterial/SaveMaterial")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveMaterial(@Body RequestBody json);

    /**
     * 删除生产物料URL接口
     */
    @POST("/api/VipUserMaterial/DelMaterialUrl")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> deleteMaterialUrl(@Body RequestBody json);

    /**
     * 删除生产物料接口
     */
    @POST("/api/VipUserMaterial/DelMaterial")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> deleteMaterial(@Body RequestBody json);

    /**
     * 保存生产物料URL接口
     */
    @POST("/api/VipUserMaterial/AddMaterialUrl")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MaterialUrl>>> addMaterialUrl(@Body RequestBody json);

    /**
     * 获取阿里云认证
     */
    @POST("/api/Home/GetAliyunOssRoleToken")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<OSSInfo>> getOssRoleToken(@Body RequestBody json);

    /**
     * 分享产品库，审核产品接口
     */
    @POST("/api/Product/ValidProduct")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> validateProduct(@Body RequestBody json);

    /**
     * 获取账号设置分享产品列表接口
     */
    @POST("/api/Product/GetProductCommonList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<ProductCommState>>> getProductCommonList(@Body RequestBody json);

    /**
     * 保存账号设置分享产品列表接口
     */
    @POST("/api/Product/SaveProductCommonStatus")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveProductCommonStatus(@Body RequestBody json);


    /**
     * 获取子账号权限列表接口
     */
    @GET("/api/User/QuerySysRoleList")
    Call<ResponseData<List<Role>>> querySysRoleList(@Query("userId") String userId);

    /**
     * 获取所有品牌
     */
    @GET("/api/Platform/GetAllSearchList")
    Call<ResponseData<PlatformSearchList>> getPlatformSearchList(@Query("companyOnlyId") String companyOnlyId);

    /**
     * 获取登录账号用户所拥有的权限功能列表接口
     */
    @GET("/api/Common/GetSysPermissionList")
    Call<ResponseData<AccountPermiss>> getSysPermissionList();

    /**
     * 获取产品标签列表
     */
    @GET("/api/Common/GetProductTagList")
    Call<ResponseData<List<ProductTag>>> getProductTags();

    /**
     * 获取菜单模型
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Common/GetMenuModel")
    Call<ResponseData<MenuModel>> getMenuModel(@Body RequestBody json);

    /**
     * 分享产品库，获取分享产品详情接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Product/GetProductDetail")
    Call<ResponseData<ProductEditModel>> getProductEditDetail(@Body RequestBody json);

    /**
     * 新增产品接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Product/AddProduct")
    Call<ResponseData> addProduct(@Body RequestBody json);

    /**
     * 保存产品接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Product/SaveProduct")
    Call<ResponseData> saveProduct(@Body RequestBody json);

    /**
     * 获取卖点标签列表接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Product/GetSellPointTagList")
    Call<ResponseData<List<MaterialItem>>> getSellPointTagList(@Body RequestBody json);

    /**
     * 获取卖点列表接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Product/GetSellPointList")
    Call<ResponseData<List<MaterialItem>>> getSellPointList(@Body RequestBody json);

    /**
     * 获取图片分类列表接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Product/GetPhotoTypeList")
    Call<ResponseData<List<ImageGroup>>> getPhotoTypeList(@Body RequestBody json);

    /**
     * 检查用户与菜单的关联接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Product/CheckUserMenuRelation")
    Call<ResponseData<Boolean>> checkUserMenuRelation(@Body RequestBody json);

    /**
     * 获取产品库批量更新调价接口
     */
    @GET("/api/Price/GetSeriesMultiples")
    Call<ResponseData<List<UpdatePriceProduct>>> getSeriesMultiples(@Query("seriesOnlyId") String onlyId);


    /**
     * 获取数据下载列表接口
     */
    @POST("/api/DataDownload/DataDownLoadALLData")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<DownLoadALLData>> downloadAllData(@Body RequestBody json);

    /**
     * 获取公司用户列表接口
     */
    @POST("/api/User/GetUserList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<AccountInfo>>> getUserList(@Body RequestBody json);

    /**
     * 新增公司用户接口
     */
    @POST("/api/User/AddCompanyUser")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> addCompanyUser(@Body RequestBody json);

    /**
     * 修改用户状态接口
     */
    @POST("/api/User/UpdateUserStatus")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateUserStatus(@Body RequestBody json);

    /**
     * 更新用户权限接口
     */
    @POST("/api/User/UpdateUserPermission")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateUserPermission(@Body RequestBody json);

    /**
     * 更新子账号角色接口
     */
    @POST("/api/User/UpdateSysRole")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateSysRole(@Body RequestBody json);

    /**
     * 修改密码接口
     */
    @POST("/api/User/UpdateUserPassWord")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> updateUserPassword(@Body RequestBody json);

    /**
     * 修改用户信息接口
     */
    @POST("/api/User/UpdateUserInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateUserInfo(@Body RequestBody json);

    /**
     * 保存用户设备接口
     */
    @POST("/api/User/SaveUserMachine")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveUserMachine(@Body RequestBody json);

    /**
     * 获取用户关联公司列表接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/User/GetFacturersList")
    Call<ResponseData<List<CompanyInfo>>> getManufacturerList(@Body RequestBody json);

    /**
     * 忘记密码接口，找回密码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/Login/FindPwd")
    Call<ResponseData<String>> findPassword(@Body RequestBody json);

    /**
     * 获取所有厂商
     */
    @GET("/api/Login/GetAllManuFacturers")
    Call<ResponseData<List<MachineData>>> getAllManufacturers();


    /**
     * 获取用户设备列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/User/GetUserMachineList")
    Call<ResponseData<List<MachineInfo>>> getUserMachineList(@Body RequestBody json);

    /**
     * 获取会员中心信息
     */
    @GET("/api/Common/GetAppNavigationInfo")
    Call<ResponseData<CompanyPoints>> getCompanyPoints(@Query("companyId") String compnyOnlyId);


    /**
     * 获取推送消息列表
     */
    @GET("/api/Common/GetPushMessageInfoList")
    Call<ResponseData<List<NoticeMessage>>> getPushMessageList(@Query("userId") String userId);

    /**
     * 获取留言消息列表
     */
    @POST("/api/Common/GetFeedBackList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<ChatMessage>>> getFeedBackList();

    /**
     * 获取留言回复列表
     */
    @POST("/api/Common/GetFeedBackReplyList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MessageDetail>>> getFeedBackReplyList(@Body RequestBody json);


    /**
     * 保存回复
     */
    @POST("/api/Common/SaveFeedBackReply")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveFeedBackReply(@Body RequestBody json);


    /**
     * 保存留言
     */
    @POST("/api/Common/SaveFeedBack")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveFeedBack(@Body RequestBody json);

    /**
     * 更新消息通道记录
     */
    @POST("/api/Common/UpdateMessageChannelRecord")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> updateMessageChannelRecord(@Body RequestBody json);

    /**
     * 获取公司列表
     */
    @GET("/api/User/GetCompanyList")
    Call<ResponseData<List<CompanyInfo>>> getCompanyList();

    /**
     * 获取公司配置列表
     */
    @GET("/api/Common/GetCompanyConfigList")
    Call<ResponseData<List<CompanyConfig>>> getCompanyConfigList(@Query("companyonlyId") String companyId);

    /**
     * 获取用户信息
     */
    @GET("/api/User/GetUserInfo")
    Call<ResponseData<UserSimpleInfo>> getUserInfo();

    /**
     * 记录操作时间接口
     */
    @POST("/api/Common/SaveLoginTime")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveLoginTime(@Body RequestBody json);


    /**
     * 上传Base64数据接口
     */
    @POST("/api/Common/UploadBase64")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> uploadBase64(@Body RequestBody json);


    /**
     * 获取用户应用权限列表接口
     */
    @GET("/api/User/GetUseraAppPermissionsList")
    Call<ResponseData<AccountDetail>> getUserAppPermissions(@Query("userOnlyId") String userOnlyId);


    /**
     * 子账号列表
     */
    @GET("/api/Order/GetUserByParentSysUserOnlyId")
    Call<ResponseData<List<AccountDetail>>> getSubAccounts();

    /**
     * 注销账号接口
     */
    @GET("/api/User/AccountCancellation")
    Call<ResponseData> cancelAccount();
}
