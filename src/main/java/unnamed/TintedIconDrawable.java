package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * The tab-list button's icon at a button's size, its tab count written in its middle, icon and
 * count in one colour.
 */
public class TintedIconDrawable extends Drawable {
    public final Drawable icon;
    public final int width;
    public final int height;
    public final String count;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TintedIconDrawable(Drawable icon, int width, int height, int count) {
        this.icon = icon.mutate();
        this.width = width;
        this.height = height;
        this.count = Integer.toString(count);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(height / 3f);
    }

    public static TintedIconDrawable create(Context context, int iconRes, int width, int height, int count) {
        return new TintedIconDrawable(context.getDrawable(iconRes), width, height, count);
    }

    public void setIconColor(int color) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        textPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        icon.setBounds(getBounds());
        icon.draw(canvas);
        float baseline = getBounds().exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(count, getBounds().exactCenterX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
