/*
 * Builds the share dialog for a menu (type 1), product (type 2) or work order (type 3). It shows a
 * QR code, an optional view password, and buttons to share the link, share the product picture,
 * share a rendered share card, or save the picture. For menus and products, a price toggle stored
 * per company and per user rewrites the encoded link and regenerates the QR code, so the link and
 * the code always match. Scan sharing fills a card view and captures it with a ScreenshotTask,
 * first waiting for the product image when one must load. Each click dismisses the dialog unless a
 * picture button finds no picture URL.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.databinding.AbstractShareDialogBinding;
import android.support.v4.app.task2.FileShareTask;
import android.support.v4.app.task2.ScreenshotTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.king.zxing.util.CodeUtils;
import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.io.File;

/**
 * 菜单、产品或工单分享弹出dialog
 */
public class SharePicDialog extends BaseDialog<AbstractShareDialogBinding> implements View.OnClickListener {
    /**
     * The caller's context. It is used for image loads, tasks and opening files, and the dialog's
     * own context is not used for these.
     */
    private Context callerContext;
    /**
     * 1 menu, 2 product, 3 work order. Any other value gets no default card image in loadContent.
     */
    private int shareType;
    /**
     * Rewritten by the price toggle, so sharing the link and drawing the QR code both use the
     * latest value.
     */
    private String shareLink;
    /**
     * Only read here. When it is empty and there is no bitmap, the scan share button is hidden.
     */
    private String fileUrl;
    private String title;
    private String picUrl;
    /**
     * The QR code. It is replaced whenever the link is rewritten and is drawn into the share card
     * by loadContent.
     */
    private Bitmap bitmap;
    private String password;

    /**
     * @param type      share type 1菜单, 2:产品, 3: 工单
     * @param title     title
     * @param bitmap    生成的二维码
     * @param shareLink 分享的原始链接
     */
    public SharePicDialog(Context context, int type, String title, Bitmap bitmap, String shareLink) {
        // Passes no picture URL, so the picture share and save buttons are hidden.
        this(context, type, title, bitmap, shareLink, null);
    }

    /**
     * @param type      share type 1菜单, 2:产品, 3: 工单
     * @param title     title
     * @param bitmap    生成的二维码
     * @param shareLink 分享的原始链接
     * @param picUrl    产品图片的路径
     */
    public SharePicDialog(Context context, int type, String title, Bitmap bitmap, String shareLink, String picUrl) {
        // Passes no password, so no password text is shown.
        this(context, type, title, bitmap, shareLink, picUrl, null);
    }

    /**
     * @param type      share type 1菜单, 2:产品, 3: 工单
     * @param title     title
     * @param bitmap    生成的二维码
     * @param shareLink 分享的原始链接
     * @param picUrl    产品图片的路径
     * @param password  查看密码
     */
    public SharePicDialog(Context context, int type, String title, Bitmap bitmap, String shareLink, String picUrl, String password) {
        super(context, R.layout.dialog_share_pic, false, true);
        this.callerContext = context;
        this.shareType = type;
        this.title = title;
        this.bitmap = bitmap;
        this.shareLink = shareLink;//原始链接
        this.picUrl = picUrl;
        this.password = password;
    }


    /**
     * Callback from image loading: puts the product image into the share card, then starts a ScreenshotTask on
     * binding.viewShareView.contentLayout, so the card is captured only once the image is in place.
     */
    private void showBitmap(Bitmap bitmap) {
        binding.viewShareView.imageView.setImageBitmap(bitmap);
        ScreenshotTask shot = new ScreenshotTask(callerContext, binding.viewShareView.contentLayout);
        shot.execute();
    }

    /**
     * Saves the price toggle per company id and user id, then rewrites the share link and QR code
     * to match.
     */
    private void onPriceToggled(CompoundButton buttonView, boolean isChecked) {
        // The value is grouped under company id and then user id, so each user of each company
        // keeps a separate choice. initView reads it back with a default of true.
        MmkvUtils.putAnyInGroup(AppCacheManager.getInstance().getCompanyId(), UserInfoManager.getInstance().getUserId(), "dialog_show_price", isChecked);
        hideKeyboard(isChecked);
    }

    /*
     *  改写分享链接中 str= 之后的编码参数, 带上 showPrice, 并重新生成二维码
     */
    private void hideKeyboard(boolean isShow) {
        // Links without "str=" are left as they are, and so is the QR code.
        if (shareLink.contains("str=")) {
            // The prefix keeps everything up to and including "str=". For "X?str=abc", the prefix
            // is "X?str=" and the encoded part is "abc".
            String strPrefix = shareLink.substring(0, shareLink.indexOf("str=") + 4);

            String str = shareLink.substring(shareLink.indexOf("str=") + 4);
            str = AppHelper.decodeShareParams(str);

            if (str != null) {
                if (str.contains("showPrice=")) {
                    // Drops only the last character, which assumes the existing showPrice value is
                    // one trailing digit. For example, "a=1&showPrice=1" becomes "a=1&showPrice="
                    // before the new digit is appended.
                    str = str.substring(0, str.length() - 1);
                } else {
                    // On the first toggle the key is appended; the digit is added below.
                    str += "&showPrice=";
                }
            }
            // "1" shows the price and "0" hides it.
            str += isShow ? "1" : "0";
            str = AppHelper.encodeShareParams(str);
            shareLink = strPrefix + str;
            // The QR code is regenerated at 150 dp from the new link. The field is updated as
            // well, so a later card capture draws this new code.
            bitmap = CodeUtils.createQRCode(shareLink, CommonUtils.dpToPx(getContext(), 150));
            binding.ivSuncode.setImageBitmap(bitmap);
        }
    }

    private void loadContent() {
        // Fills the card view that is captured later with the company name, the title and the
        // current QR code.
        binding.viewShareView.nameText.setText(AppCacheManager.getInstance().getCompanyName());//厂商名称
        binding.viewShareView.msgText.setText(title);//标题
        binding.viewShareView.scanIcon.setImageBitmap(bitmap);//二维码
        //产品
        if (shareType == 2 && !TextUtils.isEmpty(picUrl)) {
            ImageLoaderUtils.loadImageBitmap(callerContext, AppHelper.getThumbnailUrl(picUrl), R.drawable.share_default_product, this::showBitmap);//图片
        } else {
            if (shareType == 1) {
                binding.viewShareView.imageView.setImageResource(R.drawable.share_default_menu);
            } else if (shareType == 3) {
                binding.viewShareView.imageView.setImageResource(R.drawable.share_default_order);
            } else if (shareType == 2) {
                binding.viewShareView.imageView.setImageResource(R.drawable.share_default_product);
            }
            // There is no image to wait for, so the card is captured straight away.
            ScreenshotTask shot = new ScreenshotTask(callerContext, binding.viewShareView.contentLayout);
            shot.execute();
        }
    }

    @Override
    protected void initView() {
        // The back key closes the dialog, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        //logo 加载展示
        ImageLoaderUtils.loadRoundImage(callerContext, binding.viewShareView.iconImage,
                AppHelper.toAbsoluteUrl(AppCacheManager.getInstance().getCompanyLogo()), R.mipmap.ic_launcher,
                CommonUtils.dpToPx(callerContext, 8));
        //展示二维码
        if (bitmap != null) {//如果有生成的二维码
            // A QR bitmap that is already built is shown directly, with no progress indicator.
            binding.progress.setVisibility(View.GONE);
            binding.ivSuncode.setImageBitmap(bitmap);//无需再生成二维码了
        } else {
            // Without a bitmap, the code image is loaded from fileUrl and drives the progress
            // view.
            ImageLoaderUtils.loadImageProgress(callerContext, binding.ivSuncode, fileUrl, binding.progress);
        }
        //密码展示
        if (!TextUtils.isEmpty(password)) {
            binding.tvCode.setText("查看密码：" + password);
        }

        // Set when either check below hides a button.
        boolean needHideSharePic = false;
        //图片 隐藏
        if (TextUtils.isEmpty(picUrl)) {
            // Without a picture URL, both picture sharing and saving are disabled and hidden.
            needHideSharePic = true;
            binding.btnSharePic.setEnabled(false);
            binding.btnSharePic.setVisibility(View.GONE);

            binding.btnSaveImage.setEnabled(false);
            binding.btnSaveImage.setVisibility(View.GONE);
        }

        //扫码分享
        if (TextUtils.isEmpty(fileUrl) && bitmap == null) {
            // Scan sharing needs either a code image URL or a bitmap.
            binding.btnShareScan.setVisibility(View.GONE);
            needHideSharePic = true;
        }

        //有按钮隐藏时, 右侧布局垂直居中
        if (needHideSharePic) {
            RelativeLayout.LayoutParams shareLayoutParams = (RelativeLayout.LayoutParams)binding.rlRight.getLayoutParams();
            shareLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            binding.rlRight.setLayoutParams(shareLayoutParams);
        }

        //公用點擊
        binding.ivClose.setOnClickListener(this);
        binding.btnSharePath.setOnClickListener(this);
        binding.btnSharePic.setOnClickListener(this);
        binding.btnShareScan.setOnClickListener(this);
        binding.btnSaveImage.setOnClickListener(this);

        // The price toggle applies only to menus and products.
        if (shareType == 1 || shareType == 2) {
            binding.llPwd.setVisibility(View.VISIBLE);
            boolean isShow = MmkvUtils.getBooleanInGroup(AppCacheManager.getInstance().getCompanyId(), UserInfoManager.getInstance().getUserId(), "dialog_show_price", true);
            binding.cbCheck.setChecked(isShow);
            // Applies the stored state to the link and QR code before the dialog is first used.
            hideKeyboard(isShow);
            // Attached after setChecked, so restoring the stored value does not trigger a save.
            binding.cbCheck.setOnCheckedChangeListener(this::onPriceToggled);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnSharePath) { //分享链接
            // Shares the link as possibly rewritten by the toggle, so it carries the chosen price
            // flag.
            CommonUtils.shareLink(callerContext, title, shareLink);
        } else if (v == binding.btnSharePic) {//分享图片
            // Returns before the dismiss at the end, so the dialog stays open.
            if (TextUtils.isEmpty(picUrl)) {
                ToastUtils.showToast("图片为空");
                return;
            }
            // The absolute URL is used for the download, while the relative picUrl is the cache
            // key.
            String saveUrl = AppHelper.toAbsoluteUrl(picUrl);
            boolean exists = CommonUtils.isFileCached(callerContext, AppCacheManager.getInstance().getCompanyId(), picUrl);
            // Uncached images are downloaded and shared by a FileShareTask; cached ones are opened from the
            // cache path.
            if (!exists) {
                FileShareTask shareTask = new FileShareTask(callerContext, saveUrl);
                shareTask.execute();
            } else {
                String fileName = AppHelper.getCachedFilePath(callerContext, AppCacheManager.getInstance().getCompanyId(), picUrl);
                CommonUtils.openFile(callerContext, fileName);
            }
        } else if (v == binding.btnShareScan) {//扫码分享
            if (bitmap != null) {
                loadContent();
            } else if (!TextUtils.isEmpty(fileUrl)) {
                //分享二维码扫描
                String saveUrl = AppHelper.toAbsoluteUrl(fileUrl);
                boolean exists = CommonUtils.isFileCached(callerContext, AppCacheManager.getInstance().getCompanyId(), fileUrl);
                // Same cached-or-download choice as the picture share, keyed by fileUrl instead.
                if (!exists) {
                    FileShareTask shareTask = new FileShareTask(callerContext, saveUrl);
                    shareTask.execute();
                } else {
                    String fileName = AppHelper.getCachedFilePath(callerContext, AppCacheManager.getInstance().getCompanyId(), fileUrl);
                    CommonUtils.openFile(callerContext, fileName);
                }
            } else {
                // There is neither a bitmap nor a file URL to share.
                ToastUtils.showToast("分享失败");
            }
        } else if (v == binding.btnSaveImage) {//保存图片
            if (TextUtils.isEmpty(picUrl)) {
                ToastUtils.showToast("图片为空");
                return;
            }
            final String picUrlAbs = AppHelper.toAbsoluteUrl(picUrl);
            // The cache file name is built from the absolute URL, the same name later passed to
            // saveBitmap.
            File cacheFile = new File(AppHelper.getResCacheDir(callerContext, AppCacheManager.getInstance().getCompanyId()), AppHelper.buildCacheFileName(picUrlAbs));
            //如果有缓存优先使用文件, 否则使用url
            Glide.with(getContext()).asBitmap().load(cacheFile.exists() ? (Object) cacheFile : (Object) picUrlAbs)
                    .into(new CustomTarget<Bitmap>() {
                // Fires after the load completes, which is after the dismiss at the end of the
                // click. The image is saved under the cache file name.
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //保存bitmap
                    CommonUtils.saveBitmap(SharePicDialog.this.getContext(), AppHelper.buildCacheFileName(picUrlAbs), resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Only a toast is shown; nothing is saved.
                    ToastUtils.showToast("图片下载失败");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // Reached by the close button and by every branch except the two early returns for an
        // empty picture URL.
        dismiss();//隐藏dialog
    }
}
