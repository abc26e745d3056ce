/*
 * Sets up the auth page UI. It replaces any registered custom views with a layout whose close
 * button quits the page, and fixes the orientation to sensor landscape. It then derives vertical
 * offsets from the visible window height and hands the built AuthUIConfig to the helper.
 * applyOrientation from the base class fills widthDp and heightDp, and heightDp feeds the login
 * button margin.
 */
package android.support.v4.app.auth;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

/**
 * 授权页 ui配置
 */
public class AuthUiConfigurator extends AuthPageBase {


    /**
     * Holds the activity's requested orientation from before configure overrides it; it is
     * assigned only on API 26.
     */
    private int savedOrientation;

    public AuthUiConfigurator(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * 授权页界面个性化UI设置
     */
    public void configure() {
        /*
         * 移除自定义控件
         */
        authHelper.removeAuthRegisterXmlConfig();
        // Both kinds of registration are cleared first, so only the layout added below stays
        // registered.
        authHelper.removeAuthRegisterViewConfig();

        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_phone_auth, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View generatedOrCustomView) {
                        // The layout's own title is hidden, and its close button quits the login
                        // page through the helper.
                        findViewById(R.id.tv_title).setVisibility(View.GONE);
                        findViewById(R.id.btn_close).setOnClickListener(v -> {
                            onCloseClick(v);
                        });
                    }

                    /**
                     * 点击关闭按钮，退出授权页
                     */
                    private void onCloseClick(View v) {
                        authHelper.quitLoginPage();
                    }
                })
                .build());

        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        // Only on API 26 is the landscape lock set on the activity directly and BEHIND passed on,
        // so applyOrientation and the page config both resolve to the activity's requested
        // orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            savedOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        applyOrientation(orientation);
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        int screenHeightDp = CommonUtils.px2dp(activity, height);

        // 50 dp is reserved and the rest is split into ten units. For a 411 dp frame, 361 / 10
        // gives 36, which puts the logo at 36, the number at 108, the button at 180 with height
        // 43, and the switch at 252.
        int residueHeight = screenHeightDp - 50;
        int unit = residueHeight / 10;
        // The button margin is (heightDp - 339) / 2, which centres the 339 dp button; a heightDp
        // of 411 gives 36.
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setAppPrivacyOne("《隐私协议》", "https://h5.privacy.example/service.html")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#7B84FF")) //*（协议文字颜色、基准协议的颜色）
                .setSloganHidden(true) //隐藏slogan
                .setNavHidden(true) //隐藏导航栏
                .setCheckedImgPath("checked")// 选中按钮
                .setNumberSizeDp(35)//手机号字体大小
                .setStatusBarHidden(true)//隐藏状态栏
                .setLogBtnText("一键登录")//登录按钮文字
                .setLogBtnTextColor(Color.WHITE)//登录按钮文字颜色
                .setLogoOffsetY(unit)//logo顶部相对于屏幕顶部Y偏移量
                .setLogoImgPath("logo")//logo图片
                .setLogoWidth(50)//logo图片宽度
                .setLogoHeight(50)//logo图片高度
                .setNumFieldOffsetY(unit * 3)//号码栏相对于屏幕顶部y偏移量
                .setLogBtnOffsetY(unit * 5)//登录按钮相对于屏幕顶部y偏移量
                .setLogBtnHeight((int) (unit * 1.2))//登录按钮高度
                .setSwitchOffsetY(unit * 7)//切换到其他类型页面按钮相对于屏幕顶部y偏移量
                .setLogBtnMarginLeftAndRight((heightDp - 339) / 2)//登录按钮左右间距
                .setPrivacyMargin(115)//协议文字左右边距
                .setLogBtnWidth(339)
                .setAuthPageActIn("in_activity", "out_activity")//设置授权页弹入和弹出的动画
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnBackgroundPath("btn_main_bg_5")
                .setScreenOrientation(orientation)
                .create();

        authHelper.setAuthUIConfig(config);
    }

}
