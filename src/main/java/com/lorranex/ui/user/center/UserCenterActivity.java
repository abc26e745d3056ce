/*
 * Runs the user center screen: a five-column grid of feature tiles loaded by UserCenterViewModel,
 * a "name-loginName" label with an optional account alias, and an account expiry banner. initData
 * subscribes to the view model's LiveData fields, then calls syncAccountNickName and refreshAll,
 * so each server reply reaches a handler here that updates views or opens a screen. Tile taps are
 * dispatched on AppNavigation.type, and many tiles first check PermissManager and show a
 * no-permission toast on failure. Results come back through two ActivityResultLaunchers (user info
 * and scan), the camera permission callback, and onRestart, which reloads only when the last
 * tapped tile asked for it.
 */
package com.lorranex.ui.user.center;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivityUserCenterBinding;
import com.lorranex.common.Constant;
import com.lorranex.common.PermissManager;
import com.lorranex.common.AppCacheManager;
import android.support.v4.app.navigation.NavigationAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.king.zxing.CameraScan;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.AppNavigation;
import com.lorranex.common.model.CommentInfo;
import com.lorranex.common.model.CompanyIsOpenOrder;
import com.lorranex.common.model.UserInfo;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.scan.ScanActivity;
import com.lorranex.ui.user.about.AboutActivity;
import com.lorranex.ui.user.account.add.AccountActivity;
import com.lorranex.ui.user.account.manager.AccountManagerActivity;
import com.lorranex.ui.user.cache.AppCacheManageActivity;
import com.lorranex.ui.user.change.SwitchCompanyActivity;
import com.lorranex.ui.user.course.AppCourseActivity;
import com.lorranex.ui.user.down.DownDataActivity;
import com.lorranex.ui.user.info.UserInfoActivity;
import com.lorranex.ui.user.logistics.LogisticsAddressActivity;
import com.lorranex.ui.user.material.MaterialActivity;
import com.lorranex.ui.user.message.ChatMessageActivity;
import com.lorranex.ui.user.notice.NoticeActivity;
import com.lorranex.ui.user.permiss.AppPermissActivity;
import com.lorranex.ui.user.price.PriceManagerActivity;
import com.lorranex.ui.user.rolem.RoleManagerActivity;
import com.lorranex.ui.user.state.ProductStateActivity;
import com.lorranex.ui.user.statis.reserve.ProductReserveActivity;
import com.lorranex.ui.user.statis.sample.ProductSampleActivity;
import com.lorranex.ui.user.update.UpdatePwdActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.xintui.R;

import java.util.List;

public class UserCenterActivity extends BaseActivity<ActivityUserCenterBinding, UserCenterViewModel> {
    private NavigationAdapter adapter;
    /**
     * Bound once as a field, so the adapter created in initView gets the same type-based dispatch
     * method.
     */
    private OnItemClickListener itemClickListener=this::onNavigationItemClick;
    private InputDialog passwordDialog;
    /**
     * Reset to false on every tile tap and set to true only by the message and notice tiles, so
     * onRestart calls refreshAll only after returning from those two screens.
     */
    private boolean refreshOnRestart;
    /**
     * Set only when showUserName computes the nickname itself. initData passes it to
     * syncAccountNickName, where null counts as differing from any server name.
     */
    private String userNameText;
    /**
     * Both launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult to be called before the activity is started.
     */
    private ActivityResultLauncher<Intent> userInfoLauncher=registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),result->onUserInfoResult(result));
    private ActivityResultLauncher<Intent> scanLauncher=registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),result->onScanResult(result));
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passing null makes showUserName look up the locally stored nickname and record it in
        // userNameText.
        showUserName(null);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,5);
        binding.rvNavigation.setHasFixedSize(true);
        binding.rvNavigation.setLayoutManager(gridLayoutManager);
        binding.rvNavigation.setAdapter(adapter=new NavigationAdapter());
        adapter.setOnItemClickListener(itemClickListener);
        binding.ivAbout.setOnClickListener(this::openAbout);

    }
    /**
     * Hides the account panel that tile type 8 opens. It does nothing if the panel is already
     * hidden.
     */
    public void closeView(View view){
        if(binding.accountInfoLayout.getVisibility()==View.VISIBLE){
            binding.accountInfoLayout.setVisibility(View.GONE);
        }
    }
    public void sampleStatistics(View view){
        //样品统计
        ProductSampleActivity.start(this);
    }
    public void reserveStatistics(View view){
        //备货统计
        ProductReserveActivity.start(this);
    }
    public void appPermiss(View view){
        //应用权限
        if(PermissManager.getInstance().isUserPermissionManager()){
            AppPermissActivity.start(this);
        }else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }
    public void roleManager(View view){
        //角色管理
        if(PermissManager.getInstance().isRoleAssignment()){
            RoleManagerActivity.start(this);
        }else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }
    /**
     * Swaps the error view for the spinner. showNavigation hides the spinner again, whether the
     * reloaded list arrives or the request fails.
     */
    public void reLoadData(View view){
        binding.errorLayout.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        viewModel.refreshAll();
    }
    /**
     * Tiles that act on their own return straight away. Types 17, 19 and 20 instead set cls and
     * break, so the shared start at the end opens that screen. Unknown types show a "coming soon"
     * toast. Example: a type 20 tap without product-state permission shows the toast and returns
     * before cls is used.
     */
    private void onNavigationItemClick(BaseQuickAdapter<?, ?> baseItemHolder, View view, int position) {
        Class<?> cls=null;
        AppNavigation appNavigation=(AppNavigation) baseItemHolder.getItem(position);
        refreshOnRestart=false;
        switch (appNavigation.type){
            case 1:
                //下载数据
                DownDataActivity.start(this,101);
                return;
            case 2:
                //缓存管理
                AppCacheManageActivity.start(this);
                return;
            case 3:
                //应用教程
                AppCourseActivity.start(this);
                return;
            case 4:
                //输入密码后进入价格管理
                if(PermissManager.getInstance().isShowPurchasePrice()){
                    // The entered password goes to checkLoginPassWord; a true checkPwdSucc result later closes
                    // this dialog and opens price management.
                    passwordDialog=new InputDialog(this,"", InputDialog.InputType.TYPE_PASSWORD_LOGIN,this::onPasswordEntered);
                    passwordDialog.show();
                } else {
                    ToastUtils.showToastRes(R.string.share_no_permiss);
                }
                return;
            case 5:
                //订单列表
                if(PermissManager.getInstance().isOrederManager()){
                    //打开订单列表
                    viewModel.checkOpenOrder();
                }else {
                    ToastUtils.showToastRes(R.string.share_no_permiss);
                }
                return;
            case 6:
                if(PermissManager.getInstance().isUserManager()){
                    // Uses the company points fetched by loadCompanyPoints when present. Until
                    // that request has succeeded, it falls back to the tile's own data.
                    AccountActivity.start(this,viewModel.companyPoints!=null?viewModel.companyPoints:appNavigation.data);
                }else {
                    ToastUtils.showToastRes(R.string.share_no_permiss);
                }
                return;
            case 7:
                //账户管理
                if(UserInfoManager.getInstance().isLogin()&&PermissManager.getInstance().isUserManager()){
                    // Passes -1 as the warning time when company points have not loaded yet.
                    AccountManagerActivity.start(this,viewModel.companyPoints!=null?viewModel.companyPoints.warningTime:-1);
                }else {
                    ToastUtils.showToastRes(R.string.share_no_permiss);
                }
                return;
            case 8:
                // onBackPressed and closeView later hide only accountInfoLayout. The brief/detail
                // switch made here stays as set.
                binding.accountBriefLayout.setVisibility(View.GONE);
                binding.accountDetailLayout.setVisibility(View.VISIBLE);
                binding.accountInfoLayout.setVisibility(View.VISIBLE);
                return;
            case 9:
                //用户信息
                userInfoLauncher.launch(new Intent(this, UserInfoActivity.class));
                return;
            case 10:
                //修改密码
                UpdatePwdActivity.start(this);
                return;
            case 11:
                //消息中心
                refreshOnRestart=true;
                ChatMessageActivity.start(this);
                return;
            case 12:
                //公告
                refreshOnRestart=true;
                NoticeActivity.start(this);
                return;
            case 13:
                //切换公司
                SwitchCompanyActivity.start(this);
                return;
            case 14:
                // Once the user confirms, logout calls goLogin. Nothing is sent to the server.
                DialogUtils.showSimpleDialog(this, "退出登录", "确定退出登录吗？", this::logout);
                return;
            case 15:
                // On confirm, the view model calls the cancellation service. Its outcome arrives
                // through accountCancelled and onAccountCancelled.
                DialogUtils.showSimpleDialog(this, "账号注销", "确定要注销账号吗？", this::cancelAccount);
                return;
            case 16:
                // Runtime permissions exist only from API 23 (M). On older devices, or when the
                // camera is already granted, this falls through to launch the scanner. Otherwise
                // an explanation dialog appears first, and its confirm button requests the
                // permission with code 103.
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M&&!CommonUtils.hasPermissions(this,new String[]{Manifest.permission.CAMERA})){
                    DialogUtils.showDialog(this, "相机权限申请提示"
                            , "扫码功能需要用到相机，需要申请相机权限，是否进行申请？"
                            , "取消", "申请权限", this::requestCameraPermission);
                    return;
                }
                scanLauncher.launch(new Intent(this, ScanActivity.class));
                return;
            case 17:
                //物流地址
                cls = LogisticsAddressActivity.class;
                break;
            case 18:
                // The fetched value flows through commentInfo and onCommentChanged into the
                // pre-multiple input dialog.
                viewModel.loadComment();
                return;
            case 19:
                //物料中心
                cls=MaterialActivity.class;
                break;
            case 20:
                //产品状态
                if(PermissManager.getInstance().isEditProductState()){
                    cls=ProductStateActivity.class;
                }else {
                    ToastUtils.showToastRes(R.string.share_no_permiss);
                    return;
                }
                break;
            case 21:
                //修改代理价系数
                showAgentCoefficientDialog(appNavigation);
                return;
            default:
                ToastUtils.showToast("新功能正在开发中，敬请期待");
                return;

        }
        // cls is non-null only for types 17 and 19, and for type 20 when permission is held.
        if(cls!=null){
            ActivityNavigator.startActivity(this,cls);
        }
    }
    /**
     * Only RESULT_OK refreshes the label, passing null so the nickname is looked up again after
     * the profile screen.
     */
    private void onUserInfoResult(ActivityResult result) {
        if(result.getResultCode()==RESULT_OK){
            showUserName(null);
        }
    }
    /**
     * Pre-fills the formatted coefficient held in the tile's data, so navigation.data must be
     * present.
     */
    private void showAgentCoefficientDialog(final AppNavigation navigation){
        InputDialog inputDialog=new InputDialog(this,""+CommonUtils.formatNumber(navigation.data.agentSaleCoefficient), InputDialog.InputType.TYPE_AGENT_MULTIPLE,
                (dialog,s)->onAgentCoefficientEntered(navigation,dialog,s));
        inputDialog.show();
    }
    /**
     * Dismisses the dialog first, then ignores empty input. Otherwise the text is parsed and sent.
     * The tile's stored coefficient changes only when the server reports success, so the next
     * dialog shows the saved value.
     */
    private void onAgentCoefficientEntered(AppNavigation navigation, DialogInterface dialog, String s) {
        if(dialog!=null)
            dialog.dismiss();
        if(!TextUtils.isEmpty(s)){
            float multiple=CommonUtils.parseFloat(s);
            viewModel.changeAgentCoefficient(navigation,multiple);
        }
    }
    private void showPreMultipleDialog(final CommentInfo commentInfo){
        // A stored value of -1 opens the field empty. Any other value is shown formatted by
        // formatMultiple.
        InputDialog inputDialog=new InputDialog(this, commentInfo.getPlatformMultiple()==-1?"":CommonUtils.formatMultiple(commentInfo.getPlatformMultiple()),
                InputDialog.InputType.TYPE_PRE_MULTIPLE,(dialog,s)->onPreMultipleEntered(commentInfo,dialog,s));
        inputDialog.show();
    }
    private void onPreMultipleEntered(CommentInfo commentInfo, DialogInterface dialog, String s) {
        if(dialog!=null)
            dialog.dismiss();
        if(!TextUtils.isEmpty(s)){
            float multiple=CommonUtils.parseFloat(s);
            // An entered 0 is sent as -1, the value this dialog shows as an empty field. Example:
            // typing "0" saves -1, and the next dialog opens blank.
            if(multiple==0){multiple=-1;}
            viewModel.updatePreMultiple(commentInfo.getOnlyId(),multiple);
        }
    }

    private void openAbout(View view) {
        ActivityNavigator.startActivity(this, AboutActivity.class);
    }
    /**
     * Opens the order list with the company's order password only when ordering is enabled. A null
     * reply or a disabled company gets the no-permission toast.
     */
    private void onOpenOrderResult(CompanyIsOpenOrder companyIsOpenOrder) {
        if(companyIsOpenOrder!=null&&companyIsOpenOrder.isOpenOrder()){
            OrderManagerActivity.start(this,companyIsOpenOrder.orderPassWord);
        }else {
            ToastUtils.showToastRes(R.string.share_no_permiss);
        }
    }
    /**
     * Only a true result does anything: it closes the password dialog if still open and opens
     * price management. A false result leaves the dialog on screen for another try.
     */
    private void onPriceManagerResult(Boolean ok) {
        if(ok) {
            if (passwordDialog != null) {
                if (passwordDialog.isShowing()) {
                    passwordDialog.dismiss();
                }
            }
            PriceManagerActivity.start(this);
        }
    }
    private void onPasswordEntered(DialogInterface dialog, String content) {
        // The check result is delivered through the checkPwdSucc LiveData that initData observes,
        // not returned here.
        viewModel.checkLoginPassWord(content,viewModel.checkPwdSucc);
    }
    /**
     * Builds "name-loginName". A null or empty name triggers a lookup of the stored nickname by
     * company id, user id and profile name, saved in userNameText. A name pushed from userNickName
     * is shown but not saved. Without user info the label becomes empty. Because setText replaces
     * the text, any alias suffix from showAccountInfo is dropped. Example: name "Sales" and login
     * "s01" give "Sales-s01".
     */
    private void showUserName(String name) {
        StringBuilder stringBuilder=new StringBuilder();
        UserInfo userInfo=UserInfoManager.getInstance().getUserInfo();
        if(userInfo!=null){
            if(TextUtils.isEmpty(name)){
                name= AppHelper.getAccountNickName(AppCacheManager.getInstance().getCompanyId()
                        , UserInfoManager.getInstance().getUserId(), userInfo.getName());
                userNameText=name;
            }
            stringBuilder.append(name);
            stringBuilder.append("-");
            stringBuilder.append(userInfo.getLoginName());
        }
        binding.tvUserName.setText(stringBuilder.toString());
    }
    /**
     * The spinner is hidden in every case. A null or empty list shows the error layout, which
     * reLoadData clears. The highlight flag is taken from the current not-downloaded-file state
     * before the list is set, and setAdapterEnabled keeps it updated afterwards.
     */
    private void showNavigation(List<AppNavigation> navigations) {
        binding.loadingView.setVisibility(View.GONE);
        if(navigations!=null&&navigations.size()>0){
            binding.errorLayout.setVisibility(View.GONE);
            adapter.setShowHighlight(LiveDataManager.getInstance().isExistNotDownFile());
            adapter.setList(navigations);
        } else {
            binding.errorLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    protected void initData(Bundle savedInstanceState) {
        // All observers are registered first and tied to this activity's lifecycle. Then
        // syncAccountNickName receives the name computed in showUserName, and refreshAll starts
        // the tile and company-point requests.
        viewModel.navigations.observe(this, this::showNavigation);
        viewModel.openOrder.observe(this,this::onOpenOrderResult);
        LiveDataManager.getInstance().isExistNotDownFileLiveData.observe(this,this::setAdapterEnabled);
        viewModel.vipEndTime.observe(this,this::showAccountInfo);
        viewModel.accountCancelled.observe(this,this::onAccountCancelled);
        viewModel.checkPwdSucc.observe(this,this::onPriceManagerResult);
        viewModel.commentInfo.observe(this,this::onCommentChanged);
        viewModel.userNickName.observe(this,this::showUserName);
        viewModel.syncAccountNickName(userNameText);
        viewModel.refreshAll();
    }
    /**
     * A null value is ignored. A non-null value opens a new pre-multiple dialog each time it is
     * posted.
     */
    private void onCommentChanged(CommentInfo commentInfo) {
        if(commentInfo!=null){
            showPreMultipleDialog(commentInfo);
        }
    }
    /**
     * Only a successful cancellation leaves for login. A false value keeps the user here, since
     * the view model has already shown the error toast.
     */
    private void onAccountCancelled(Boolean aBoolean) {
        if(aBoolean){
            goLogin();
        }
    }
    /**
     * Runs on each successful company-point load. With 7 or fewer days left, including zero or
     * negative, it also shows the renewal prompt, so every refresh near expiry prompts again.
     */
    private void showAccountInfo(String s) {
        //账号到期日期
        binding.expireLayout.setVisibility(View.VISIBLE);
        binding.tvExpireTime.setText(s);
        if(viewModel.companyPoints!=null){
            if(viewModel.companyPoints.days<=7){
                onRefresh();
            }
            //账号的别名 ，显示在账号名称后面
            String alias=viewModel.companyPoints.getAccountAlias(UserInfoManager.getInstance().getType());
            if(!TextUtils.isEmpty(alias)&&!binding.tvUserName.getText().toString().endsWith("("+alias+")")){
                // Appends to the text already shown, so the alias follows "name-loginName"; skipped
                // when the label already ends with it, so a later expiry value does not repeat it.
                binding.tvUserName.setText(binding.tvUserName.getText()+"("+alias+")");
            }
        }
    }
    private void setAdapterEnabled(Boolean aBoolean){
        adapter.setShowHighlight(aBoolean);
    }
    /**
     * Called only from showAccountInfo after its null check, so companyPoints is set here. The
     * confirm button opens the renewal page.
     */
    private void onRefresh(){
        DialogUtils.showDialog(this,"到期提示"
                ,"账号到期日期："+viewModel.companyPoints.vipUserEndTimeFormat
                ,"取消","续期",this::openRenewalPage);
    }
    /**
     * Starts with the day-pay URL. For pack-year companies and users where isVipOrChild holds, VIP
     * users get the renew URL and other users get a toast and no page. Example: pack-year with a
     * child account sets url to null, so nothing opens.
     */
    private void openRenewalPage(){
        UserInfo userInfo=UserInfoManager.getInstance().getUserInfo();
        if(userInfo!=null){
            String url= Constant.HTTP_PAY_DAY;
            if(viewModel.companyPoints.isPackYearCost&&userInfo.isVipOrChild()){
                //vip或者用户子账号
                if(userInfo.isVip()){
                    url=Constant.HTTP_PAY_RENEW;
                }else {
                    url=null;
                    //非vip，请联系上级管理员续费
                    ToastUtils.showLongToast("请联系上级管理员续费");
                }
            }
            if(!TextUtils.isEmpty(url)){
                H5Activity.startWithShare(this,url,false);
            }
        }
    }
    /**
     * A cancelled scan or one with no data is ignored. Otherwise the decoded text is passed to
     * AppHelper.openLink.
     */
    private void onScanResult(ActivityResult result) {
        if(result.getResultCode()==RESULT_OK&&result.getData()!=null){
            Intent intent=result.getData();
            String json=CameraScan.parseScanResult(intent);
            AppHelper.openLink(this,json);
        }
    }
    /**
     * Code 103 is the one onRequestPermissionsResult matches to launch the scanner once access is
     * granted.
     */
    private void requestCameraPermission(){
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 103);
    }

    @Override
    protected Class<UserCenterViewModel> getViewModelClass() {
        return UserCenterViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_center;
    }
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserCenterActivity.class));
    }
    /**
     * Only delegates. Scan and user-info results arrive through the launchers instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * When the account panel is open, the first back press closes it instead of leaving the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if(binding.accountInfoLayout.getVisibility()==View.VISIBLE){
            binding.accountInfoLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a denial, nothing happens and no message is shown.
        if(requestCode==103){
            if(CommonUtils.hasPermissions(this,new String[]{Manifest.permission.CAMERA})){
                scanLauncher.launch(new Intent(this, ScanActivity.class));
            }
        }
    }

    private void cancelAccount(){
        viewModel.cancelAccount();
    }
    private void logout(){
        goLogin();
    }

    /**
     * Reloads tiles and company points only when the last tapped tile set refreshOnRestart.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(refreshOnRestart){
            viewModel.refreshAll();
        }
    }
}
