package com.lorranex.ui.user.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.databinding.TitleBarBinding;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.xintui.R;

/**
 * About screen, opened from the user center: company logo and name, the app version, and the
 * service and privacy texts of the company (loaded through AboutViewModel on first open).
 */
public class AboutActivity extends BaseActivity<TitleBarBinding, AboutViewModel> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitle.setText(R.string.usera_about);
        ImageLoaderUtils.loadImage(this, binding.icon, userSession.getCompanyLogo());
        binding.titleText.setText(userSession.getCompanyName());
        try {
            // If the package info cannot be found, the version text is left empty.
            binding.rightText.setText(getString(R.string.usera_version, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            binding.rightText.setText(null);
        }
        // leftText opens the service text (1), and subtitleText opens the privacy text (2).
        binding.leftText.setOnClickListener(v -> openAgreement(1));
        binding.subtitleText.setOnClickListener(v -> openAgreement(2));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // After loading, the view model posts the requested type, which calls openAgreement again
        // with the texts present.
        viewModel.typeMutableLiveData.observe(this, this::openAgreement);
    }

    /**
     * 1 opens the service text, 2 the privacy text; the first call loads them and comes back here
     * through typeMutableLiveData.
     */
    private void openAgreement(int type) {
        // The texts are fetched once; after that, both open directly. Any type other than 1 opens
        // the privacy text.
        if (viewModel.companyServicePrivacy == null) {
            viewModel.getServicePrivacy(type);
            return;
        }
        H5Activity.start(this, type == 1 ? viewModel.companyServicePrivacy.service : viewModel.companyServicePrivacy.privacy);
    }

    @Override
    protected Class<AboutViewModel> getViewModelClass() {
        return AboutViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
