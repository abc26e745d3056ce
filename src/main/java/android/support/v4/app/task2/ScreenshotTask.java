/*
 * Captures a view as a PNG on a background thread and opens a share for it, with a loading dialog
 * shown meanwhile. onPreExecute shows the dialog only for an Activity that is not finishing.
 * doInBackground clears the company's share directory and draws the view into a new timestamped
 * file there. onPostExecute dismisses the dialog and either shares the file or shows a failure
 * toast.
 */
package android.support.v4.app.task2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;

import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.FileUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.LoadingDialog;
import com.lorranex.common.AppCacheManager;

import java.io.File;
import java.io.FileOutputStream;

public class ScreenshotTask extends AsyncTask {
    private LoadingDialog progressDialog;
    private Context context;
    private String companyId;
    private View view;

    public ScreenshotTask(Context context, View view) {
        this.context = context;
        this.view = view;
        companyId = AppCacheManager.getInstance().getCompanyId();
    }


    protected File captureView(Void... params) {
        // Earlier shared images are cleared before the new file is written.
        FileUtils.clearDirectory(AppHelper.getShareFile(context, companyId));
        // 创建Bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap takes the view's current size, and createBitmap rejects a zero width or
        // height, so the view must already be laid out.
        Canvas canvas = new Canvas(bitmap);
        // 将视图绘制到Bitmap上
        view.draw(canvas);
        File image = new File(AppHelper.getShareFile(context, companyId), System.currentTimeMillis() + ".png");
        // 保存Bitmap到文件
        try {
            FileOutputStream fos = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return image;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null signals failure, and onScreenshotSaved then shows the failure toast.
        return null;


    }

    protected void onScreenshotSaved(File image) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (image == null || !image.exists()) {
            ToastUtils.showToast("分享失败");
            return;
        }
        CommonUtils.shareImage(context, image.getAbsolutePath());
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // captureView ignores its arguments; the cast only matches its parameter type.
        return captureView((Void[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        onScreenshotSaved((File) o);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onScreenshotSaved checks progressDialog for null, covering the case where no dialog was
        // created here.
        if (context != null && context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                progressDialog = new LoadingDialog(context);
                progressDialog.show();
            }
        }
    }
}
