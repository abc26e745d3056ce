// Stand-in for the wave-loading library's WaveLoadingView: a circle filled from the bottom up to the
// progress value (0..100) with a wavy top edge, and a title drawn in its centre.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave here is drawn as one still frame and always inside a circle, unlike the library's view,
 * which keeps the wave moving sideways and also offers other shapes.
 */
public class WaveLoadingView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final Path wave = new Path();
    private int progress = 50;
    private String centerTitle;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.parseColor("#3F51B5"));
        wavePaint.setColor(Color.parseColor("#803F51B5"));
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(18 * density);
    }

    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCenterTitle(String title) {
        centerTitle = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f - borderPaint.getStrokeWidth();
        float cx = w / 2f, cy = h / 2f;
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        float level = cy + r - 2 * r * progress / 100f;
        float amplitude = r * 0.08f;
        wave.reset();
        wave.moveTo(cx - r, cy + r);
        wave.lineTo(cx - r, level);
        for (float x = cx - r; x <= cx + r; x += 4) {
            wave.lineTo(x, level + (float) Math.sin((x - cx + r) / r * Math.PI * 2) * amplitude);
        }
        wave.lineTo(cx + r, cy + r);
        wave.close();
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, borderPaint);
        if (centerTitle != null) {
            Paint.FontMetrics fm = titlePaint.getFontMetrics();
            canvas.drawText(centerTitle, cx, cy - (fm.ascent + fm.descent) / 2, titlePaint);
        }
    }
}
