package com.lorranex.common.http.api;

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
import com.lorranex.common.model.ProductData;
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
import com.lorranex.common.testmodel.ALLData;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用于存放所有api
 */
public interface ApiServer {

    /**
     * 发送短信
     * @param userphone  用户手机
     * @param companyId  公司id
     * @return  Call<ResponseData<String>>
     */
    @GET("/api/Login/GetCapcha")
    Call<ResponseData<String>> getCapcha(@Query("userphone") String userphone, @Query("companyId") String companyId);

    /**
     * 根据验证码登录
     * @param body
     * @return
     */
    @POST("/api/Login/UserAuth")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<UserInfo>> userAuth(@Body RequestBody body);

    /**
     * 根据电话号码和密码登录
     * @param body
     * @return
     */
    @POST("/api/Login/Login")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<UserInfo>> login(@Body RequestBody body);
    /**
     * 根据电话号码和一键登录token登录
     * @param body
     * @return
     */
    @POST("/api/Login/LoginByTelToken")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<UserInfo>> loginByTelToken(@Body RequestBody body);
    /**
     * 发送找回密码验证码，及注册账号
     * @param body
     * @return
     */
    @POST("/api/Login/FindPwd")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> findPwd(@Body RequestBody body);

    /**
     * 注册账号
     * @param body
     * @return
     */
    @POST("/api/Login/RegistRation")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> regist(@Body RequestBody body);

    /**
     * 二维码信息
     * @param body
     * @return
     */
    @POST("/api/Login/GetQrcodeToken")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<QrcodeData>> getQrcodeToken(@Body RequestBody body);
    /**
     * 获取隐私政策
     * @param body
     * @return
     */
    @GET("/api/Login/GetServicePrivacy")
    Call<ResponseData<CompanyServicePrivacy>> getServicePrivacy(@Query("companyOnlyId") String body);
    /**
     * 通过二维码登录
     * @param body
     * @return
     */
    @POST("/api/Login/LoginByQrcode")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<UserInfo>> loginByQrcode(@Body RequestBody body);

    /**
     * 通过toke登录
     * @param body
     * @return
     */
    @POST("/api/Login/LoginByToken")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<AccountCompanyInfo>> loginByToken(@Body RequestBody body);

    /**
     * 通过扫码登录
     * @param body
     * @return
     */
    @POST("/api/Login/LoginScanCode")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> loginScanCode(@Body RequestBody body);

    /**
     * 获取所有的生产厂家
     * @return
     */
    @GET("/api/Login/GetAllManuFacturers")
    Call<ResponseData<List<MachineData>>> getAllManuFacturers();


    /**
     * 获取所有固定菜单
     * @return
     */
    @GET("/api/Common/GetAllMenuData")
    Call<ResponseData<List<MenuData>>> getAllMenuData(@Query("compayId") String compayId,@Query("isLogin")boolean isLogin);

    /**
     * 获取菜单模型
     * @return
     */
    @POST("/api/Common/GetMenuModel")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<MenuModel>> getMenuModel(@Body RequestBody body);

    /**
     * 获取空间风格，类型，房间
     * @return
     */
    @GET("/api/Price/GetProductSolutionItem")
    Call<ResponseData<List<SpaceSolutionDetail>>> getProductSolutionItem(@Query("OnlyId") String compayId);

    /**
     * 获取标签
     * @return
     */
    @GET("/api/Common/GetProductTagList")
    Call<ResponseData<List<ProductTag>>> getProductTagList();

    /**
     * 查询价格列表
     * @return
     */
    @POST("/api/Price/QueryPriceList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<PriceManagerData>>> queryPriceList(@Body RequestBody body);

    /**
     * 获取系列加价倍数
     * @return
     */
    @GET("/api/Price/GetSeriesMultiples")
    Call<ResponseData<List<UpdatePriceProduct>>> getSeriesMultiples(@Query("seriesOnlyId") String seriesOnlyId);

    /**
     * 一次性调价
     * @return
     */
    @POST("/api/Price/UpdateMultiple")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateMultiple(@Body RequestBody body);

    /**
     * 调整设计价格
     * @return
     */
    @POST("/api/Price/UpdatePrice")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updatePrice(@Body RequestBody body);

    /**
     * 重置设计价格
     * @return
     */
    @POST("/api/Price/ResetMultiple")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> resetMultiple(@Body RequestBody body);

    /**
     * 设置系列倍数
     * @return
     */
    @POST("/api/Price/ResetSeriesMultiples")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> resetSeriesMultiples(@Body RequestBody body);


    /**
     * 获取设计公式信息
     * @return
     */
    @GET("/api/User/QueryPriceTemplateListByUserId")
    Call<ResponseData<List<PriceList>>> queryPriceTemplateListByUserId(@Query("userId") String userId);

    /**
     * 获取账户权限
     * @return
     */
    @GET("/api/Common/GetSysPermissionList")
    Call<ResponseData<AccountPermiss>> getSysPermissionList();

    /**
     * 获取员工权限
     * @return
     */
    @GET("/api/User/GetSysRoleItemsByUserId")
    Call<ResponseData<List<String>>> getSysRoleItemsByUserId(@Query("userOnlyId") String userOnlyId);

    /**
     * 修改员工权限
     * @return
     */
    @POST("/api/User/UpdateUserPermission")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateUserPermission(@Body RequestBody body);

    /**
     * 获取自定义首页菜单
     * @return
     */
    @GET("/api/Common/GetSiteMenus")
    Call<ResponseData<List<Menu>>> getSiteMenus(@Query("compayId") String compayId,@Query("isLogin")boolean isLogin);
    /**
     * 获取自定义菜单
     * @return
     */
    @GET("/api/Common/GetOnlySiteMenus")
    Call<ResponseData<List<Menu>>> getOnlySiteMenus(@Query("compayId") String compayId,@Query("isLogin")boolean isLogin,@Query("parentOnlyId") String parentOnlyId,
                                                     @Query("menusName")String menusName,@Query("isPlatform")boolean isPlatform);

    /**
     * 保存设计价格方案
     * @return
     */
    @POST("/api/Price/SaveVipSolution")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveVipSolution(@Body RequestBody body);


    /**
     * 根据菜单顺序查询菜单
     * @return
     */
    @GET("/api/Common/GetOnlySiteMenusData")
    Call<ResponseData<Menu>> getOnlySiteMenusData(@Query("menuOnlyId") String menuOnlyId,@Query("sortType")int sortType,@Query("compayId") String compayId,@Query("isLogin")boolean isLogin,@Query("isPlatform")boolean isPlatform);

    /**
     * 获取自定义菜单
     * @return
     */
    @GET("/api/Common/GetAppNavigationList")
    Call<ResponseData<List<AppNavigation>>> getAppNavigationList(@Query("companyId") String companyId);
    /**
     * 获取账号自定义菜单
     * @return
     */
    @GET("/api/Common/GetAppNavigationInfo")
    Call<ResponseData<CompanyPoints>> getAppNavigationInfo(@Query("companyId") String companyId);

    /**
     * 根据文章唯一id获取文章详情
     * @return
     */
    @GET("/api/MenuData/GetContentDocumentByOnlyId")
    Call<ResponseData<ContentDocumentDetail>> getContentDocumentByOnlyId(@Query("documentByOnlyId") String documentByOnlyId,@Query("companyOnlyId") String companyOnlyId
                                                                            ,@Query("IsLogins")boolean IsLogins);
    /**
     * 获取产品通用详情
     * @return
     */
    @GET("/api/MenuData/GetProductCommonListByCommonOnlyId")
    Call<ResponseData<ProductCommonDetail>> getProductCommonListByCommonOnlyId(@Query("productCommonOnlyId") String productCommonOnlyId,@Query("companyOnlyId") String companyOnlyId
            ,@Query("IsLogins")boolean IsLogins);

    /**
     * 根据解决方案唯一id获取解决方案详情
     * @return
     */
    @GET("/api/MenuData/GetProductSolutionListByOnlyId")
    Call<ResponseData<ProductSolutionDetail>> getProductSolutionListByOnlyId(@Query("productSolutionOnlyId") String productSolutionOnlyId,@Query("companyOnlyId") String companyOnlyId
            ,@Query("IsLogins")boolean IsLogins,@Query("isPlatform")boolean isPlatform);

    /**
     * 根据产品唯一id获取产品详情
     * @return
     */
    @GET("/api/MenuData/GetProductListByOnlyId")
    Call<ResponseData<ProductDetail>> getProductListByOnlyId(@Query("onlyId") String onlyId,@Query("companyOnlyId") String companyOnlyId
            ,@Query("IsLogins")boolean IsLogins,@Query("isPlatform")boolean isPlatform);

    /**
     * 根据MenuOnlyId获取产品数据
     * @return
     */
    @POST("/api/MenuData/GetListByMenuOnlyId")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<ProductData>>> getListByMenuOnlyId(@Body RequestBody body);

    /**
     * 上传base64
     * @return
     */
    @POST("/api/Common/UploadBase64")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> uploadBase64(@Body RequestBody body);

    /**
     * 更新用户信息
     * @return
     */
    @POST("/api/User/UpdateUserInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateUserInfo(@Body RequestBody body);

    /**
     * 进入工厂调用的方法，获取公司基本信息和用户基本信息
     * @return
     */
    @GET("/api/User/GetUserInfo")
    Call<ResponseData<UserSimpleInfo>> getUserInfo();

    /**
     * H5充值订单查询
     * @return
     */
    @POST("/api/H5Points/RechargeQuery")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData2<PayState>> rechargeQuery(@Body RequestBody body);

    /**
     * 修改员工信息
     * @return
     */
    @POST("/api/User/UpdateSysRole")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateSysRole(@Body RequestBody body);

    /**
     * 获取角色信息
     * @return
     */
    @GET("/api/User/QuerySysRoleList")
    Call<ResponseData<List<Role>>> querySysRoleList(@Query("userId") String userId);
    /**
     * 添加员工信息
     * @return
     */
    @POST("/api/User/AddCompanyUser")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> addCompanyUser(@Body RequestBody body);
    /**
     * 获取员工列表
     * @return
     */
    @POST("/api/User/GetUserList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<AccountInfo>>> getUserList(@Body RequestBody body);
    /**
     * 获取指定用户下的所有子用户列表
     * @return
     */
    @GET("/api/Order/GetUserByParentSysUserOnlyId")
    Call<ResponseData<List<AccountDetail>>> getUserByParentSysUserOnlyId();

    /**
     * 获取用户的应用权限
     * @return
     */
    @GET("/api/User/GetUseraAppPermissionsList")
    Call<ResponseData<AccountDetail>> getUseraAppPermissionsList(@Query("userOnlyId") String userOnlyId);

    /**
     * 保存销售系数
     * @return
     */
    @POST("/api/User/SaveUserSaleCoefficient")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveUserSaleCoefficient(@Body RequestBody body);
    /**
     * 保存用户机器信息
     * @return
     */
    @POST("/api/User/SaveUserMachine")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveUserMachine(@Body RequestBody body);
    /**
     * 获取用户机器信息
     * @return
     */
    @POST("/api/User/GetUserMachineList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MachineInfo>>> getUserMachineList(@Body RequestBody body);
    /**
     * 注销
     * @return
     */
    @GET("/api/User/AccountCancellation")
    Call<ResponseData> accountCancellation();

    /**
     * 校验登录密码
     * @return
     */
    @POST("/api/Common/CheckLoginPassWord")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> checkLoginPassWord(@Body RequestBody body);

    /**
     * 更新用户密码登录
     * @return
     */
    @POST("/api/User/UpdateUserPassWord")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> updateUserPassWord(@Body RequestBody body);
    /**
     * 修改用户状态
     * @return
     */
    @POST("/api/User/UpdateUserStatus")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> updateUserStatus(@Body RequestBody body);
    /**
     * 更新聊天通道id
     * @return
     */
    @POST("/api/Common/UpdateMessageChannelRecord")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> updateMessageChannelRecord(@Body RequestBody body);
    /**
     * 获取版本更新状态
     * @return
     */
    @GET("/api/Common/Getupdate")
    Call<ResponseData<UpdateInfo>> getUpdate(@Query("version") String version,@Query("platform") String platform,
                                             @Query("isGeneral") boolean isGeneral,@Query("pkgName") String pkgName);
    /**
     * 推送消息
     * @return
     */
    @GET("/api/Common/GetPushMessageInfoList")
    Call<ResponseData<List<NoticeMessage>>> getPushMessageInfoList(@Query("userId") String userId);
    /**
     * 获取公司配置
     * @return
     */
    @GET("/api/Common/GetCompanyConfigList")
    Call<ResponseData<List<CompanyConfig>>> getCompanyConfigList(@Query("companyonlyId") String companyonlyId);

    /**
     * 获取公司提点
     * @return
     */
    @GET("/api/Platform/GetPlatformMultiple")
    Call<ResponseData<CommentInfo>> getPlatformMultiple();

    /**
     * 保存公司提点
     * @return
     */
    @POST("/api/Platform/SavePlatformMultiple")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> savePlatformMultiple(@Body RequestBody body);

    /**
     * 获取物流公司
     * @return
     */
    @POST("/api/Order/GetConsignorInformationList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<LogisticsInfo>>> getConsignorInformationList(@Body RequestBody body);
    /**
     * 保存物流公司
     * @return
     */
    @POST("/api/Order/SaveConsignorInformation")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveConsignorInformation(@Body RequestBody body);
    /**
     * 删除物流信息
     * @return
     */
    @POST("/api/Order/DeleteConsignorInformation")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> deleteConsignorInformation(@Body RequestBody body);
    /**
     * 删除客户
     * @return
     */
    @POST("/api/Order/DeleteCustomers")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> deleteCustomer(@Body RequestBody body);
    /**
     * 获取产品收藏情况
     * @return
     */
    @POST("/api/Product/GetProductCommonList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<ProductCommState>>> getProductCommonList(@Body RequestBody body);
    /**
     * 保存收藏情况
     * @return
     */
    @POST("/api/Product/SaveProductCommonStatus")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveProductCommonStatus(@Body RequestBody body);
    /**
     * 获取系列信息
     * @return
     */
    @POST("/api/Product/GetSellPointList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MaterialItem>>> getSellPointList(@Body RequestBody body);

    /**
     * 获取卖点标签列表
     * @return
     */
    @POST("/api/Product/GetSellPointTagList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MaterialItem>>> getSellPointTagList(@Body RequestBody body);

    /**
     * 获取素材列表
     * @return
     */
    @POST("/api/VipUserMaterial/GetList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MaterialItem>>> getMaterialList(@Body RequestBody body);

    /**
     * 获取素材详情
     * @return
     */
    @POST("/api/VipUserMaterial/GetMaterialDetail")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<MaterialDetail>> getMaterialDetail(@Body RequestBody body);

    /**
     * 添加素材
     * @return
     */
    @POST("/api/VipUserMaterial/AddList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<String>> addMaterial(@Body RequestBody body);

    /**
     * 保存素材
     * @return
     */
    @POST("/api/VipUserMaterial/SaveMaterial")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveMaterial(@Body RequestBody body);

    /**
     * 添加素材链接
     * @return
     */
    @POST("/api/VipUserMaterial/AddMaterialUrl")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MaterialUrl>>> addMaterialUrl(@Body RequestBody body);
    /**
     * 删除素材链接
     * @return
     */
    @POST("/api/VipUserMaterial/DelMaterialUrl")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> delMaterialUrl(@Body RequestBody body);

    /**
     * 删除素材
     * @return
     */
    @POST("/api/VipUserMaterial/DelMaterial")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> delMaterial(@Body RequestBody body);
    /**
     * 根据产品Id获取这个产品数量
     * @return
     */
    @GET("/api/Order/GetNumberByProductSysNo")
    Call<ResponseData<Integer>> getNumberByProductSysNo(@Query("productOnlyId") String productOnlyId,@Query("sysUserOnlyId") String sysUserOnlyId);

    /**
     * 删除某个商品
     * @return
     */
    @POST("/api/Order/DeleteProductByOnlyId")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> deleteProductByOnlyId(@Body RequestBody body);

    /**
     * 获取客户下拉列表
     * @return
     */
    @POST("/api/Order/GetOrderCustomerList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<Customer>>> getOrderCustomerList(@Body RequestBody body);

    /**
     * 删除订单图片
     * @return
     */
    @POST("/api/Order/DelOrderSignPic")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> delOrderSignPic(@Body RequestBody body);

    /**
     * 添加客户
     * @return
     */
    @POST("/api/Order/SaveOrderCustomer")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<Customer>> saveOrderCustomer(@Body RequestBody body);
    /**
     * 添加订单
     * @return
     */
    @POST("/api/Order/InserOrder")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> inserOrder(@Body RequestBody body);

    /**
     * 提交订单
     * @return
     */
    @POST("/api/Order/SubmitOrder")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> submitOrder(@Body RequestBody body);

    /**
     * 保存订单
     * @return
     */
    @POST("/api/Order/SaveOrder")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveOrder(@Body RequestBody body);
    /**
     * 获取订单状态
     * @return
     */
    @GET("/api/Order/GetCompanyIsOpenOrder")
    Call<ResponseData<CompanyIsOpenOrder>> getCompanyIsOpenOrder(@Query("compnyOnlyId") String compnyOnlyId);
    /**
     * 获取订单列表
     * @return
     */
    @POST("/api/Order/GetUserOrderList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<OrderInfo>> getUserOrderList(@Body RequestBody body);

    /**
     * 获取订单样图
     * @return
     */
    @POST("/api/Product/GetPhotoTypeList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<ImageGroup>>> getPhotoTypeList(@Body RequestBody body);
    /**
     * 获取下单配置
     * @return
     */
    @POST("/api/Order/GetCategoryList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<Category>>> getCategoryList();
    /**
     * 保存产品信息
     * @return
     */
    @POST("/api/Product/SaveProduct")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveProduct(@Body RequestBody body);

    /**
     * 添加产品信息
     * @return
     */
    @POST("/api/Product/AddProduct")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> addProduct(@Body RequestBody body);

    /**
     * 获取产品配置
     * @return
     */
    @POST("/api/Product/GetProductDetail")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<ProductEditModel>> getProductDetail(@Body RequestBody body);

    /**
     * 验证料号
     * @return
     */
    @POST("/api/Product/ValidProduct")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> validProduct(@Body RequestBody body);

    /**
     * 保存反馈信息
     * @return
     */
    @POST("/api/Common/SaveFeedBack")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveFeedBack(@Body RequestBody body);
    /**
     * 保存反馈回复
     * @return
     */
    @POST("/api/Common/SaveFeedBackReply")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveFeedBackReply(@Body RequestBody body);

    /**
     * 查询反馈列表
     * @return
     */
    @POST("/api/Common/GetFeedBackList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<ChatMessage>>> getFeedBackList();
    /**
     * 查询回复消息
     * @return
     */
    @POST("/api/Common/GetFeedBackReplyList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MessageDetail>>> getFeedBackReplyList(@Body RequestBody body);

    /**
     * 查询订单反馈列表
     * @return
     */
    @POST("/api/Order/GetOrderFeedBackReplyList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<MessageDetail>>> getOrderFeedBackReplyList(@Body RequestBody body);

    /**
     * 保存订单反馈信息
     * @return
     */
    @POST("/api/Order/SaveOrderFeedBackReply")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveOrderFeedBackReply(@Body RequestBody body);

    /**
     * 更新订单反馈回复状态
     * @return
     */
    @POST("/api/Order/SaveOrderFeedBackReadStatus")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveOrderFeedBackReadStatus(@Body RequestBody body);

    /**
     * 获取厂家列表
     * @return
     */
    @POST("/api/User/GetFacturersList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<CompanyInfo>>> getFacturersList(@Body RequestBody body);

    /**
     * 获取移家居公司列表
     * @return
     */
    @GET("/api/User/GetCompanyList")
    Call<ResponseData<List<CompanyInfo>>> getCompanyList();

    /**
     * 获取送货明细列表
     * @return
     */
    @POST("/api/Order/GetDeliveryDetailsList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<Delivery>>> getDeliveryDetailsList(@Body RequestBody body);

    /**
     * 获取物流送货凭证
     * @return
     */
    @GET("/api/Order/GetDeliveryDetailsProductInfo")
    Call<ResponseData<DeliveryDetailsProductInfo>> getDeliveryDetailsProductInfo(@Query("onlyId") String onlyId);

    /**
     * 获取下载图片所有数据
     * @return
     */
    @POST("/api/DataDownload/DataDownLoadALLData")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<DownLoadALLData>> dataDownLoadALLData(@Body RequestBody body);

    /**
     * 根据类型查询商品列表
     * @return
     */
    @POST("/api/Common/GetBrandDataList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<BrandGoods>>> getBrandDataList(@Body RequestBody body);

    /**
     * 根据类型查询商品列表
     * @return
     */
    @POST("/api/Common/GetBrandSearchList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<BrandSearchList>> getBrandSearchList(@Body RequestBody body);

    /**
     * 根据类型查询商品列表
     * @return
     */
    @POST("/api/Common/GetBrandSearchList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<ProductTag>>> getBrandSearchList2(@Body RequestBody body);

    /**
     * 根据类型查询商品列表
     * @return
     */
    @POST("/api/Common/GetBrandSearchList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<BaseYunJiaJuInfo>>> getBrandSearchList1(@Body RequestBody body);

    /**
     * 根据类型查询分享列表
     * @return
     */
    @POST("/api/Platform/GetCompanyShareList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<BrandInfo>>> getCompanyShareList(@Body RequestBody body);

    /**
     * 获取所有类型
     * @return
     */
    @GET("/api/Platform/GetCompanyShareCategoryList")
    Call<ResponseData<List<IdName>>> getCompanyShareCategoryList();

    /**
     * 获取公司轮播图
     * @return
     */
    @GET("/api/Home/GetCompanyCarousel")
    Call<ResponseData<MainInfo>> getCompanyCarousel();
    /**
     * 获取点券
     * @return
     */
    @POST("/api/Platform/GetPlatformGoodsList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<List<PlatformGoods>>> getPlatformGoodsList(@Body RequestBody body);

    /**
     * 获取平台搜索条件
     * @return
     */
    @GET("/api/Platform/GetAllSearchList")
    Call<ResponseData<PlatformSearchList>> getAllSearchList(@Query("companyOnlyId") String companyOnlyId);
    /**
     * 获取帮助中心内容
     * @return
     */
    @GET("/api/Common/GetHelpCenterContentsList")
    Call<ResponseData<List<AppCourse>>> getHelpCenterContentsList();
    /**
     * 获取oss sts token
     * @return
     */
    @POST("/api/Home/GetAliyunOssRoleToken")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<OSSInfo>> getAliyunOssRoleToken(@Body RequestBody body);
    /**
     * 获取下载所有数据（ALLData模型）
     * @return
     */
    @POST("/api/DataDownload/DataDownLoadALLData")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<ALLData>> dataDownLoadALLData1(@Body RequestBody body);

    /**
     * 是否可复制
     * @return
     */

    @POST("/api/Product/CheckUserMenuRelation")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData<Boolean>> checkUserMenuRelation(@Body RequestBody body);

    /**
     * 记录操作时间接口
     */
    @POST("/api/Common/SaveLoginTime")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResponseData> saveLoginTime(@Body RequestBody body);


}
