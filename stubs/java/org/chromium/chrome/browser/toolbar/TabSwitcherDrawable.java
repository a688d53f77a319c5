// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.TabSwitcherDrawable (the tab-stack icon: a box with the tab count): only the members the project calls.
package org.chromium.chrome.browser.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class TabSwitcherDrawable extends Drawable {
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSizePx;
    private int mTabCount;
    private boolean mIncognito;

    private TabSwitcherDrawable(Context context, boolean incognito) {
        float density = context.getResources().getDisplayMetrics().density;
        mSizePx = Math.round(24 * density);
        mIncognito = incognito;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2 * density);
        mTextPaint.setTextSize(11 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
        updateColors();
    }

    /** The tab-stack icon of the regular or the incognito tabs. */
    public static TabSwitcherDrawable create(Context context, boolean incognito) {
        return new TabSwitcherDrawable(context, incognito);
    }

    /** The count shown in the box (":D" past 99, as Chromium draws it). */
    public void setTabCount(int tabCount, boolean incognito) {
        mTabCount = tabCount;
        mIncognito = incognito;
        updateColors();
        invalidateSelf();
    }

    public int getTabCount() {
        return mTabCount;
    }

    /** The text the box shows. */
    public String getCountText() {
        return mTabCount > 99 ? ":D" : Integer.toString(mTabCount);
    }

    private void updateColors() {
        int color = mIncognito ? Color.WHITE : 0xFF202124;
        mBoxPaint.setColor(color);
        mTextPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float inset = mBoxPaint.getStrokeWidth();
        canvas.drawRoundRect(new RectF(b.left + inset, b.top + inset, b.right - inset,
                b.bottom - inset), inset * 2, inset * 2, mBoxPaint);
        float y = b.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(getCountText(), b.exactCenterX(), y, mTextPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSizePx;
    }

    @Override
    public void setAlpha(int alpha) {
        mBoxPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBoxPaint.setColorFilter(colorFilter);
        mTextPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
