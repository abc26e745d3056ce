/*
 * Explains why a login was refused by showing the server's message and a contact phone, and offers
 * one primary action. For paying accounts that action opens a renewal page in an H5 screen with
 * the user's ids appended; otherwise it dials the phone.
 */
package com.lorranex.weight.dialogs;

import android.app.Activity;
import android.support.v4.app.databinding.PhoneDialogBinding;
import android.text.TextUtils;
import android.view.View;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.Constant;
import com.lorranex.common.model.LoginError;
import com.lorranex.common.model.LoginErrorId;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.regex.Pattern;

import org.json.JSONObject;

public class AccountDisableDialog extends BaseDialog<PhoneDialogBinding> {

    /**
     * Accepts exactly eleven digits starting with 1 and a second digit from 3 to 9: 13000000000
     * passes, 12000000000 fails.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
    private LoginError loginError;
    private Activity activity;
    private String phone;

    public AccountDisableDialog(Activity context, LoginError loginError) {
        super(context, R.layout.dialog_account_disable);
        activity=context;
        this.loginError=loginError;
    }

    @Override
    protected void initView() {
        binding.tvMsg.setText(loginError.getErrMsg());
        phone=loginError.getPhone();
        // the phone may arrive as a JSON object holding a contactPhone entry
        if (!TextUtils.isEmpty(phone)&&phone.contains("contactPhone")){
            try {
                phone=new JSONObject(loginError.getPhone()).getString("contactPhone");
            }catch (Exception e){
                // On a parse failure the raw JSON text is kept, which then fails the phone
                // pattern, so tapping it does nothing.
                phone=loginError.getPhone();
            }
        }
        binding.tvPhone.setText(phone);
        binding.tvPhone.setVisibility(TextUtils.isEmpty(phone)?View.GONE:View.VISIBLE);
        binding.tvPhone.setOnClickListener(v -> onPhoneClick(v));
        if (loginError.isPay()){
            binding.btnCall.setText("续期");
        }
        binding.btnCall.setOnClickListener(v -> onPrimaryClick(v));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));

    }

    private void onPhoneClick(View v) {
        callPhone(phone);
    }

    private void onPrimaryClick(View v) {
        if (loginError.isPay()){
            LoginErrorId loginErrorId=loginError.getLoginErrorId();
            if (loginErrorId!=null){
                // Defaults to the points page; only an account that is both pack-year cost and
                // VIP-or-child gets the child renewal page.
                String url= Constant.HTTP_PAY_POINTS;
                if (loginErrorId.isPackYearCost()&&loginErrorId.isVipOrChild()){
                    url=Constant.HTTP_PAY_RENEW_CHILD;
                }
                if (!TextUtils.isEmpty(url)){
                    H5Activity.startWithShare(activity, AppHelper.appendUserParams(url, loginError.getLoginErrorId().getSysUserOnlyId(),loginError.getLoginErrorId().getUserOnlyId(),loginError.getLoginErrorId().getAppCompanyID()), false);
                }
            }
        }else {
            // Returning early leaves the dialog open when there is no number to call.
            if (TextUtils.isEmpty(phone)){
                return;
            }
            callPhone(phone);
        }
        // The pay branch reaches this even when the error id is null, so the dialog closes without
        // opening any page.
        dismiss();

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void callPhone(String phone) {
        // Numbers failing the pattern are dropped silently, with no message to the user.
        if (TextUtils.isEmpty(phone) || !PHONE_PATTERN.matcher(phone).matches()){
            return;
        }
        CommonUtils.callPhone(activity, phone);
    }

}
