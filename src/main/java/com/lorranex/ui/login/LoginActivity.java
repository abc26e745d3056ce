package com.lorranex.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.helper.d;
import android.support.v4.app.manager.e;
import android.support.v4.app.databinding.aw;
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

import com.mobile.auth.gatewayauth.model.TokenRet;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.LoginError;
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

public class LoginActivity extends BaseActivity<aw, LoginViewModel> implements e.a {

    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private String qrContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.u.setText("版本号：3.0.9.4");
        userSession.clearUser();
        binding.a(viewModel);
        binding.a(android.support.v4.app.ix.b.a().a("LoginBGImg"));
        binding.c.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.agreementChecked.b(isChecked));

        onRefresh();

        binding.d.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.f.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            binding.f.setSelection(Objects.requireNonNull(binding.f.getText()).length());
        });
        binding.f.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.submitLogin();
            }
            return false;
        });
        binding.s.setOnClickListener(this::startScan);
        binding.s.setVisibility(e.a().b() ? View.VISIBLE : View.GONE);
        binding.p.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.p.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                d.r = binding.p.getWidth();
                d.s = binding.p.getHeight();
                MmkvUtils.putAny("activity_width", d.r);
                MmkvUtils.putAny("activity_height", d.s);
            }
        });
    }

    //协议提示文字：前段点击切换勾选，两个书名号部分点击打开对应协议
    private void onRefresh() {
        String initText = "已阅读并同意";
        final String serviceString = "《服务文档》";
        final String privacyString = "《隐私政策》";
        String allString = initText + serviceString + "及" + privacyString;

        int serviceIndex = allString.indexOf(serviceString);
        int privacyIndex = allString.indexOf(privacyString);

        SpannableString spannableString = new SpannableString(allString);

        ClickableSpan flowCheckClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                binding.c.setChecked(!binding.c.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(flowCheckClickableSpan, 0, serviceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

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

        binding.q.setHighlightColor(Color.TRANSPARENT);
        binding.q.setMovementMethod(LinkMovementMethod.getInstance());
        binding.q.setText(spannableString);
    }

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
        viewModel.loginSuccess.a(this, b -> {
            if (b) {
                openHome(null);
            }
        });
        viewModel.companyList.a(this, list -> new SelectedCompanyDialog(this, list, (dialog, companies) -> {
            dialog.dismiss();
            if (companies != null) {
                viewModel.selectCompany(companies);
            }
        }).show());

        viewModel.loginError.a(this, this::showAccountDisabled);
        viewModel.agreementType.a(this, this::openAgreement);
        viewModel.qrContent.a(this, this::showQrCode);
        viewModel.qrExpired.a(this, this::onQrExpired);
        String account = MmkvUtils.getString("loginAccount");
        String password = MmkvUtils.getString("loginPassword");
        if (!TextUtils.isEmpty(account)) {
            viewModel.accountInput.b(account);
        }
        if (!TextUtils.isEmpty(password)) {
            viewModel.passwordInput.b(password);
        }
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            binding.c.setChecked(true);
        }

    }

    private void showAccountDisabled(LoginError loginError) {
        new AccountDisableDialog(LoginActivity.this, loginError).show();
    }

    public void openHome(View view) {
        Main2Activity.resetFontScale(this);
        ActivityNavigator.getInstance().finishAll();
    }

    public void forgetPwd(View view) {
        ForgetPwdActivity.resetFontScale(this);
    }

    public void regist(View view) {
        RegistActivity.resetFontScale(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        userSession.clearUser();
    }

    public static void resetFontScale(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public void otherLogin(View view) {
        binding.o_3.setVisibility(View.GONE);
        binding.l.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(TokenRet tokenRet) {
        if (tokenRet != null) {
            viewModel.loadAccountCompanies(tokenRet.getToken());
        }
    }

    @Override
    public void a(TokenRet tokenRet) {
        if (tokenRet != null) {
            ToastUtils.showToast(tokenRet.getMsg());
        }
    }

    public void reGetCode(View view) {
        binding.r.setVisibility(View.GONE);
        binding.j.setVisibility(View.GONE);
        binding.m.setVisibility(View.VISIBLE);

        viewModel.loadQrCode();
    }

    private void showQrCode(String content) {
        binding.m.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            this.qrContent = content;
            binding.j.setVisibility(View.VISIBLE);
            binding.j.setImageBitmap(android.support.v4.app.hy.a.a(d.x + StringCipher.encrypt(content), CommonUtils.dpToPx(LoginActivity.this, 200.0F)));
            scheduleQrRefresh();
        } else {
            this.qrContent = null;
            binding.r.setVisibility(View.VISIBLE);
        }
    }

    private void onQrExpired(Boolean b) {
        if (b) {
            scheduleQrRefresh();
        }
    }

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

    public void scanLogin(View view) {
        binding.l.setVisibility(View.GONE);
        binding.o_3.setVisibility(View.VISIBLE);
        reGetCode(null);
    }

    private void startScan(View view) {
        e.a().a(this, this);
    }

}
