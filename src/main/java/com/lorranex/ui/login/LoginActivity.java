/*
 * Runs the login screen, which offers three ways in: an account and password form, one-tap phone
 * login through PhoneLoginManager, and a QR-code scan panel. All three are backed by
 * LoginViewModel LiveData. initView wires the widgets and clears the cached user. initData
 * subscribes to the view model's outputs and restores the saved account and password. The password
 * and phone paths may end in a company-picking dialog, and loginSuccess then opens Main2Activity
 * and finishes the tracked activities. The QR panel loads a code, then polls the server every 3
 * seconds with that same content until login succeeds or the view model reports the code expired.
 */
package com.lorranex.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.king.zxing.util.CodeUtils;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.Constant;
import com.lorranex.common.manager.PhoneLoginManager;
import com.lorranex.common.model.LoginError;
import com.lorranex.databinding.ActivityLoginBinding;
import com.lorranex.ui.forget.ForgetPwdActivity;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.regist.RegistActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.StringCipher;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.AccountDisableDialog;
import com.lorranex.weight.dialogs.SelectedCompanyDialog;
import com.lorranex.xintui.R;

import java.util.Objects;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements PhoneLoginManager.ILoginCallbackListener {

    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Last QR content drawn on screen, which refreshQrCode polls with; it is set to null when a
     * code fails to load, and that stops further polling.
     */
    private String qrContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvVerCode.setText("版本号：3.0.9.4");
        // Clears the cached user each time this screen is built; onNewIntent does the same when an
        // existing instance is brought back instead of recreated.
        userSession.removeUserCache();
        binding.setVm(viewModel);
        binding.setImageUrl(userSession.getKeyValue("LoginBGImg"));
        // submitLogin reads agreementChecked rather than the checkbox, so every change, including
        // ones made by tapping the agreement text, must be mirrored here.
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.agreementChecked.setValue(isChecked));

        initAgreementText();

        binding.cbEyeLogin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Changing the transformation method resets the caret, so it is moved back to the end
            // of the text; requireNonNull throws if the field has no text object.
            binding.etPwd.setSelection(Objects.requireNonNull(binding.etPwd.getText()).length());
        });
        binding.etPwd.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.submitLogin();
            }
            // Returning false leaves the event unconsumed, so the editor's default Done handling
            // still runs after the login is submitted.
            return false;
        });
        binding.tvPhoneLogin.setOnClickListener(this::startScan);
        // The entry is hidden entirely on devices where PhoneLoginManager reports no phone login
        // support.
        binding.tvPhoneLogin.setVisibility(PhoneLoginManager.getInstance().isSupportPhoneLogin() ? View.VISIBLE : View.GONE);
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call makes the sizes below be recorded once,
                // after the first layout pass, when the root has real dimensions.
                binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Constant.screenWidth = binding.root.getWidth();
                Constant.screenHeight = binding.root.getHeight();
                // The root view's size is used as the screen size and is also persisted under
                // activity_width and activity_height.
                MmkvUtils.putAny("activity_width", Constant.screenWidth);
                MmkvUtils.putAny("activity_height", Constant.screenHeight);
            }
        });
    }

    //协议提示文字：前段点击切换勾选，两个书名号部分点击打开对应协议
    private void initAgreementText() {
        String initText = "已阅读并同意";
        final String serviceString = "《服务文档》";
        final String privacyString = "《隐私政策》";
        // Span indices come from indexOf on the joined text: the six-character lead phrase puts
        // serviceIndex at 6, and the six-character service title plus "及" puts privacyIndex at 13,
        // in 19 characters total.
        String allString = initText + serviceString + "及" + privacyString;

        int serviceIndex = allString.indexOf(serviceString);
        int privacyIndex = allString.indexOf(privacyString);

        SpannableString spannableString = new SpannableString(allString);

        ClickableSpan flowCheckClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                binding.cbCheck.setChecked(!binding.cbCheck.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The end index is exclusive, so this span covers only the lead phrase; "及" between the
        // two titles carries no span, and tapping it does nothing.
        spannableString.setSpan(flowCheckClickableSpan, 0, serviceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The clickable spans override updateDrawState without calling super, so they apply no
        // link color; this span alone makes the title black.
        ForegroundColorSpan serviceForegroundColorSpan = new ForegroundColorSpan(Color.BLACK);
        spannableString.setSpan(serviceForegroundColorSpan, serviceIndex, serviceIndex + serviceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan serviceClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreement(1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(serviceClickableSpan, serviceIndex, serviceIndex + serviceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan privacyForegroundColorSpan = new ForegroundColorSpan(Color.BLACK);
        spannableString.setSpan(privacyForegroundColorSpan, privacyIndex, privacyIndex + privacyString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreement(2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(privacyClickableSpan, privacyIndex, privacyIndex + privacyString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the pressed background it would otherwise draw.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableString);
    }

    /**
     * Type 1 opens the service URL and 2 the privacy URL; when the URLs are not loaded yet, the
     * view model fetches them and posts the type to agreementType, which initData routes back here
     * to open the page.
     */
    private void openAgreement(int type) {
        if (viewModel.servicePrivacy != null) {
            String url = "";
            switch (type) {
                case 1:
                    url = viewModel.servicePrivacy.service;
                    break;
                case 2:
                    url = viewModel.servicePrivacy.privacy;
                    break;
                default:
                    return;
            }
            H5Activity.start(this, url);
        } else {
            viewModel.loadServicePrivacy(type);
        }
    }

    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // loginSuccess starts as false, so the value delivered immediately on observing does
        // nothing; only a later true opens the home screen.
        viewModel.loginSuccess.observe(this, b -> {
            if (b) {
                openHome(null);
            }
        });
        // A new dialog is shown for each posted list; a dismissal that yields no company does not
        // trigger a login.
        viewModel.companyList.observe(this, list -> new SelectedCompanyDialog(this, list, (dialog, companies) -> {
            dialog.dismiss();
            if (companies != null) {
                viewModel.selectCompany(companies);
            }
        }).show());

        viewModel.loginError.observe(this, this::showAccountDisabled);
        // agreementType starts at 0, so observing it calls openAgreement(0) at once; with no data
        // loaded this triggers a silent prefetch, and the 0 posted back afterward hits the default
        // branch and opens nothing.
        viewModel.agreementType.observe(this, this::openAgreement);
        viewModel.qrContent.observe(this, this::showQrCode);
        viewModel.qrExpired.observe(this, this::onQrExpired);
        // These values are written by the view model only after a successful password login; when
        // both exist, the agreement box is pre-checked as well.
        String account = MmkvUtils.getString("loginAccount");
        String password = MmkvUtils.getString("loginPassword");
        if (!TextUtils.isEmpty(account)) {
            viewModel.accountInput.setValue(account);
        }
        if (!TextUtils.isEmpty(password)) {
            viewModel.passwordInput.setValue(password);
        }
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            binding.cbCheck.setChecked(true);
        }

    }

    private void showAccountDisabled(LoginError loginError) {
        new AccountDisableDialog(LoginActivity.this, loginError).show();
    }

    public void openHome(View view) {
        Main2Activity.start(this);
        ActivityNavigator.getInstance().finishAll();
    }

    public void forgetPwd(View view) {
        ForgetPwdActivity.start(this);
    }

    public void regist(View view) {
        RegistActivity.start(this);
    }

    /**
     * Reaching this instance again through a new intent clears the user cache just as initView
     * does on creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        userSession.removeUserCache();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns from the QR panel to the account form.
     */
    public void otherLogin(View view) {
        binding.rlScanLogin.setVisibility(View.GONE);
        binding.llLogin.setVisibility(View.VISIBLE);
    }

    /**
     * The one-tap token is exchanged for the account's company list; a null result is ignored.
     */
    @Override
    public void onSuccess(TokenRet tokenRet) {
        if (tokenRet != null) {
            viewModel.loadAccountCompanies(tokenRet.getToken());
        }
    }

    @Override
    public void onFailed(TokenRet tokenRet) {
        if (tokenRet != null) {
            ToastUtils.showToast(tokenRet.getMsg());
        }
    }

    /**
     * Puts the QR panel into its loading state before asking for a new code; showQrCode or the
     * error view replaces it when the result arrives.
     */
    public void reGetCode(View view) {
        binding.tvErr.setVisibility(View.GONE);
        binding.ivScan.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        viewModel.loadQrCode();
    }

    private void showQrCode(String content) {
        binding.progressBar.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            this.qrContent = content;
            binding.ivScan.setVisibility(View.VISIBLE);
            // The bitmap encodes SCAN_TYPE_LOGIN followed by the encrypted content, at 200dp
            // converted to pixels for this screen.
            binding.ivScan.setImageBitmap(CodeUtils.createQRCode(Constant.SCAN_TYPE_LOGIN + StringCipher.encrypt(content), CommonUtils.dpToPx(LoginActivity.this, 200.0F)));
            // Every newly shown code starts a polling cycle; later polls are rescheduled from
            // onQrExpired.
            scheduleQrRefresh();
        } else {
            this.qrContent = null;
            binding.tvErr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * qrExpired starts as false, so observing it schedules one poll at startup; that poll does
     * nothing while qrContent is still null. After each failed poll, false means poll again and
     * true ends polling and shows the error view, from which reGetCode restarts.
     */
    private void onQrExpired(Boolean b) {
        if (!b) {
            scheduleQrRefresh();
        } else {
            binding.ivScan.setVisibility(View.GONE);
            binding.tvErr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The no-argument Handler posts to this thread's looper; the pending callback is not
     * cancelled, so refreshQrCode checks isFinishing itself.
     */
    private void scheduleQrRefresh() {
        new Handler().postDelayed(
                this::refreshQrCode,
                3000
        );
    }

    private void refreshQrCode() {
        if (!isFinishing() && !TextUtils.isEmpty(qrContent)) {
            viewModel.loginByQrCode(qrContent);
        }
    }

    /**
     * Switches to the QR panel and immediately requests a fresh code.
     */
    public void scanLogin(View view) {
        binding.llLogin.setVisibility(View.GONE);
        binding.rlScanLogin.setVisibility(View.VISIBLE);
        reGetCode(null);
    }

    /**
     * Starts PhoneLoginManager's phone login with this activity as the callback, so the result
     * arrives in onSuccess or onFailed.
     */
    private void startScan(View view) {
        PhoneLoginManager.getInstance().phoneLogin(this, this);
    }

}
