/*
 * Glide transformation that copies the source bitmap into a pooled bitmap of the same size and
 * draws the watermark text onto it in blue at size 48. The output keeps the source dimensions;
 * outWidth and outHeight only decide where the text goes.
 */
package com.lorranex.other;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

public class WatermarkTransformation extends BitmapTransformation {

    private String watermarkText;

    public WatermarkTransformation(String watermarkText) {
        this.watermarkText = watermarkText;
    }

    @Override
    protected Bitmap transform(@NonNull @NotNull BitmapPool pool, @NonNull @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        // A bitmap with no reported config falls back to ARGB_8888 so that pool.get receives a
        // valid config.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        Canvas canvas = new Canvas(result);

        // 绘制原始图像
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(48); // 设置水印文字大小
        paint.setColor(Color.BLUE); // 设置水印文字颜色
        // The image is drawn before the text so that the text lands on top; with a null paint the
        // bitmap is drawn without a filter.
        canvas.drawBitmap(toTransform, 0, 0, null);

        // 绘制水印文字
        float x = outWidth / 2.0f;
        float y = outHeight / 2.0f;
        canvas.drawText(watermarkText, x, y, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull @NotNull MessageDigest messageDigest) {

    }
}
