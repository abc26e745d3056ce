// Stand-in for the shadow-layout library's ShadowLayout: a FrameLayout that keeps a margin round its
// children and paints a soft rounded shadow with a face behind them: white, or the colour the layout gives as
// its background.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Fixed sizes, and attrs are never read here; the library takes shadow and corner sizes
        // from XML attributes.
        shadowRadius = 5 * density;
        cornerRadius = 8 * density;
        paint.setColor(Color.WHITE);
        if (getBackground() instanceof ColorDrawable) {
            // the layout's background colour becomes the face, so it shows inside the shadow
            paint.setColor(((ColorDrawable) getBackground()).getColor());
            setBackground(null);
        }
        paint.setShadowLayer(shadowRadius, 0, density, 0x2A000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) shadowRadius;
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(pad, pad, pad, pad);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
