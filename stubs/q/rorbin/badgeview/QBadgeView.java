// Stand-in for the badge library's QBadgeView: draws a round badge with a count (0 hides it, a negative
// number shows a plain dot, above 99 shows "99+" unless exact mode) in a corner of the target view, as a
// drawable in the target's overlay, so the target's place in its layout is left alone.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

/**
 * This view draws nothing itself and needs no place in a layout, because the badge is painted by a
 * drawable added to the target's overlay. The library's QBadgeView draws the badge in its own
 * onDraw and lets the user drag the badge away, which this stub does not offer.
 */
public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int badgeNumber;
    private boolean exact;
    private boolean showShadow = true;
    private float padding;
    private float offset;
    private int gravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        padding = 5 * density;
        offset = 1 * density;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) target.getOverlay().remove(drawable);
        target = targetView;
        if (target != null) {
            target.getOverlay().add(drawable);
            drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> drawable.setBounds(0, 0, r - l, b - t));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        refresh();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        exact = isExact;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(isDpValue ? size * density : size);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? padding * density : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        this.offset = isDpValue ? offset * density : offset;
        refresh();
        return this;
    }

    private void refresh() {
        drawable.invalidateSelf();
        invalidate();
    }

    private String badgeText() {
        if (badgeNumber < 0) return "";
        if (!exact && badgeNumber > 99) return "99+";
        return String.valueOf(badgeNumber);
    }

    private final class BadgeDrawable extends Drawable {
        private final RectF rect = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (badgeNumber == 0) return;
            Rect bounds = getBounds();
            String text = badgeText();
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float height = text.isEmpty() ? padding * 2 : textHeight + padding;
            float width = text.isEmpty() ? height : Math.max(height, textPaint.measureText(text) + padding * 2);
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? bounds.left + offset
                    : horizontal == Gravity.CENTER_HORIZONTAL ? bounds.centerX() - width / 2 : bounds.right - offset - width;
            float top = vertical == Gravity.BOTTOM ? bounds.bottom - offset - height
                    : vertical == Gravity.CENTER_VERTICAL ? bounds.centerY() - height / 2 : bounds.top + offset;
            rect.set(left, top, left + width, top + height);
            if (showShadow) {
                backgroundPaint.setShadowLayer(density, 0, density, 0x33000000);
            } else {
                backgroundPaint.clearShadowLayer();
            }
            canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
            if (!text.isEmpty()) {
                canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
