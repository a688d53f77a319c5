// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RoundedIconGenerator (draws a letter icon for a site): only the members the project calls.
package org.chromium.components.browser_ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import java.util.Locale;

public class RoundedIconGenerator {
    private final int mWidth;
    private final int mHeight;
    private final float mCornerRadius;
    private final float mTextSize;
    private final int mTextColor;
    private int mBackgroundColor = Color.GRAY;

    /** Sizes in dp, for a background colour (the older form). */
    public RoundedIconGenerator(Resources res, int widthDp, int heightDp, int cornerRadiusDp,
            int backgroundColor, float textSizeDp) {
        this(dp(res, widthDp), dp(res, heightDp), (float) dp(res, cornerRadiusDp), (float) dp(res, textSizeDp),
                Color.WHITE);
        mBackgroundColor = backgroundColor;
    }

    private static int dp(Resources res, float dp) {
        return Math.round(dp * res.getDisplayMetrics().density);
    }

    public RoundedIconGenerator(int width, int height, float cornerRadius, float textSize,
            int textColor) {
        mWidth = width;
        mHeight = height;
        mCornerRadius = cornerRadius;
        mTextSize = textSize;
        mTextColor = textColor;
    }

    /** Sizes in pixels, for a background colour (Chromium's form); white letters. */
    public RoundedIconGenerator(int widthPx, int heightPx, int cornerRadiusPx, int backgroundColor,
            float textSizePx) {
        this(widthPx, heightPx, cornerRadiusPx, textSizePx, Color.WHITE);
        mBackgroundColor = backgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    /** Draws a rounded square with the first letter of a URL's host (obfuscated name). */
    public Bitmap b(String url) {
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mBackgroundColor);
        canvas.drawRoundRect(new RectF(0, 0, mWidth, mHeight), mCornerRadius, mCornerRadius, paint);
        String host = url == null ? "" : Uri.parse(url).getHost();
        if (host == null || host.isEmpty()) host = url == null ? "" : url;
        if (host.startsWith("www.")) host = host.substring(4);
        if (!host.isEmpty()) {
            paint.setColor(mTextColor);
            paint.setTextSize(mTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(host.substring(0, 1).toUpperCase(Locale.ROOT), mWidth / 2f,
                    mHeight / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }
        return bitmap;
    }
}
