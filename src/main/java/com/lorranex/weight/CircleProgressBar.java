/*
 * Draws a fixed-size circular progress indicator. It shows a white disc with a grey ring, a
 * gradient arc that sweeps clockwise from the top in proportion to progress, and the percentage
 * with a caption beneath it. setProgress clamps the value to 0–100 and invalidates, so onDraw
 * repaints by calling drawRing and then drawText with the same centre and radius. The three paints
 * and the size settings are built once in the constructor and reused on every draw.
 */
package com.lorranex.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lorranex.utils.CommonUtils;

public class CircleProgressBar extends View {
    //进度
    private float progress;
    //画笔
    private Paint arcPaint;
    private Paint percentPaint;
    private Paint hintPaint;
    private float sweepAngle; //滑过的角度
    //画笔宽度
    private int strokeWidth;
    //圆环颜色
    private int ringColor;
    //渐变色
    private int[] gradientColors;

    private int viewSize;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * The colour is assigned after the chained constructor has set the default grey, so this value
     * takes effect.
     */
    public CircleProgressBar(Context context, int ringColor) {
        this(context, null);
        this.ringColor = ringColor;
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progress = 0;
        gradientColors = new int[]{Color.parseColor("#0074EF"), Color.parseColor("#009FFA")};
        strokeWidth = CommonUtils.dp2px(getContext(), 10);
        ringColor = 0xffcccccc;
        // Width and height of the view; onMeasure reports this for both, whatever the parent asks
        // for.
        viewSize = CommonUtils.dp2px(getContext(), 150);

        //圆环画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true); //去除锯齿效果
        arcPaint.setDither(true); //防抖动
        arcPaint.setStrokeWidth(strokeWidth);


        //百分比画笔
        percentPaint = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint.setDither(true);
        percentPaint.setTextAlign(Paint.Align.CENTER);
        percentPaint.setColor(Color.parseColor("#0074EF"));
        percentPaint.setFakeBoldText(true);
        percentPaint.setStrokeWidth(0);
        // Text sizes scale with the stroke width: 2.6 times here and 1.2 times for the hint, so a
        // 10 dp stroke gives 26 dp and 12 dp text.
        percentPaint.setTextSize(strokeWidth * 2.6f);

        hintPaint = new Paint();
        hintPaint.setAntiAlias(true);
        hintPaint.setDither(true);
        hintPaint.setColor(Color.parseColor("#999999"));

        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setFakeBoldText(true);
        hintPaint.setStrokeWidth(0);
        hintPaint.setTextSize(strokeWidth * 1.2f);
    }

    /**
     * 绘制外圆环
     *
     * @param canvas
     * @param centre 中心点
     * @param radius 半径
     */
    private void drawRing(Canvas canvas, int centre, int radius) {
        // The previous draw leaves the gradient shader on this paint, and a shader overrides the
        // colour, so it is cleared before the white fill and the grey ring are drawn.
        arcPaint.setShader(null);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStyle(Paint.Style.FILL); //设置实心
        canvas.drawCircle(centre, centre, radius, arcPaint); //画出背景圆
        arcPaint.setColor(ringColor); //设置圆环颜色
        arcPaint.setStyle(Paint.Style.STROKE); //设置空心
        canvas.drawCircle(centre, centre, radius, arcPaint); //画出圆环
        //圆弧的外围矩形
        RectF rectF = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        // The gradient runs diagonally from the top-left to the bottom-right of the measured
        // bounds, inset by the stroke width, and mirrors beyond those ends.
        Shader mShader = new LinearGradient(strokeWidth, strokeWidth, getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth,
                gradientColors, null, Shader.TileMode.MIRROR);
        arcPaint.setShader(mShader);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Progress maps linearly to degrees: 25 gives 90 and 100 gives a full 360. The arc starts
        // at -90, the top of the circle, and goes clockwise.
        sweepAngle = (progress * 360 / 100f) * 1f;
        canvas.drawArc(rectF, -90, sweepAngle, false, arcPaint);
    }

    /**
     * 绘制内容文字
     *
     * @param canvas
     */
    private void drawText(Canvas canvas, int centre, int radius) {
        //绘制当前进度百分比
        float perpn = progress;
        // Two decimals and a percent sign, so 25 becomes "25.00%"; the decimal separator follows
        // the default locale.
        String proTxt = String.format("%.2f", perpn) + "%";
        Rect textBound = new Rect();
        percentPaint.getTextBounds(proTxt, 0, proTxt.length(), textBound);
        Paint.FontMetricsInt fontMetrics = percentPaint.getFontMetricsInt();
        // Adding half the font height and subtracting its bottom places the text's vertical middle
        // on the centre point.
        int baseline = centre + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom; //居中
        canvas.drawText(proTxt, centre, baseline, percentPaint);
        String text = "下载中...";
        Rect textBound2 = new Rect();
        hintPaint.getTextBounds(text, 0, text.length(), textBound2);
        Paint.FontMetricsInt fontMetricsh = hintPaint.getFontMetricsInt();
        // The caption's centre sits half a percent-text height plus 40 pixels below the centre,
        // and the caption is then centred on that point by its own font metrics.
        baseline = centre + (fontMetrics.bottom - fontMetrics.top) / 2 + 40 + (fontMetricsh.bottom - fontMetricsh.top) / 2  - fontMetricsh.bottom;
        canvas.drawText(text, centre, baseline, hintPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width alone gives both centre coordinates, which holds because onMeasure makes the
        // view square.
        int centre = getWidth() / 2;
        // Taking off half the stroke keeps the ring inside the view: a 300 px view with a 20 px
        // stroke gives centre 150 and radius 140, so the stroke spans 130 to 150.
        int radius = (centre - strokeWidth / 2);
        //绘制圆环
        drawRing(canvas, centre, radius);
        //绘制百分比
        drawText(canvas, centre, radius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(viewSize, viewSize);
    }

    /**
     * Values below 0 or above 100 are clamped, so 120 shows as a full ring with "100.00%".
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        this.progress = progress;
        invalidate();
    }
}
