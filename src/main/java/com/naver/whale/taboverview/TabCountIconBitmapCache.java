/*
 * Renders a tab-count badge into one reusable ARGB bitmap: a background icon chosen by secret
 * mode, with the count drawn on top. getModel builds up to six Model objects lazily, one per
 * IconType. Each holds a pre-rendered icon bitmap plus the text size and position measured for the
 * widest count of its type. draw picks the type from the count, copies that model's icon over the
 * whole shared bitmap and then draws the digits, so callers read the result through getBitmap
 * after each draw. Every model and draw call reconfigures the shared textPaint, so its settings
 * hold only within one call.
 */
package com.naver.whale.taboverview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 탭 갯수를 표시하기 위한 아이콘을 그린다.
 * 그린 이후에는 getBitmap으로 탭 갯수를 그린 아이콘의 비트맵을 얻는다.
 */
public class TabCountIconBitmapCache {

    /**
     * Drawn in place of any count above 99. It also sizes the many-digit models, because
     * getMaxCount returns 999 for those types and getText maps 999 to this text.
     */
    public static final String OVERFLOW_TEXT = ":D";

    /**
     * Values index the models array, so they must stay within 0 to 5.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IconType {
        int NORMAL_ONE_DIGIT = 0;
        int NORMAL_TWO_DIGITS = 1;
        int NORMAL_MANY_DIGITS = 2;
        int SECRET_ONE_DIGIT = 3;
        int SECRET_TWO_DIGITS = 4;
        int SECRET_MANY_DIGITS = 5;
    }

    public final int width;
    public final int height;
    public final boolean bold;

    public final float fontRateToHeight;
    public final RectF marginRateToFont;

    public final float extraRateToFont;
    public final RectF extraMarginRateToExtra;
    public final TextPaint textPaint;
    public final Paint paint = new Paint();
    public final Canvas canvas;
    public final Bitmap bitmap;
    public final Drawable normalDrawable;
    public final Drawable secretDrawable;
    public final Bitmap normalBitmap;
    public final Bitmap secretBitmap;
    public final TabCountIconBitmapCache.Model[] models = new TabCountIconBitmapCache.Model[6];

    public TabCountIconBitmapCache(
            @NonNull Drawable normal,
            @NonNull Drawable secret,
            int width,
            int height,
            boolean bold,
            float fontRateToHeight,
            RectF marginRateToFont,
            float extraRateToFont,
            RectF extraMarginRateToExtra) {
        // Negative sizes are clamped to zero for the stored fields, and those fields size the icon
        // bitmaps.
        this.width = Math.max(0, width);
        this.height = Math.max(0, height);
        this.bold = bold;
        this.fontRateToHeight = fontRateToHeight;
        this.marginRateToFont = marginRateToFont;
        this.extraRateToFont = extraRateToFont;
        this.extraMarginRateToExtra = extraMarginRateToExtra;

        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.create("sans-serif-condensed", bold ? Typeface.BOLD : Typeface.NORMAL));
        textPaint.setAntiAlias(true);

        // Output bitmap shared by every draw call; each draw overwrites it in place, and getBitmap
        // returns this same instance.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);

        this.normalDrawable = normal;
        secretDrawable = secret;
        // When both drawables are the same object, only one bitmap is rendered and both fields
        // point at it, as when createFromResource passes one drawable twice.
        if (normal == secret) {
            secretBitmap = normalBitmap = createIconBitmap(normal, this.width, this.height);
        } else {
            normalBitmap = createIconBitmap(normal, this.width, this.height);
            secretBitmap = createIconBitmap(secret, this.width, this.height);
        }
    }

    /**
     * Rasterises the drawable stretched to fill width by height; setBounds changes the drawable's
     * own bounds as a side effect.
     */
    public static Bitmap createIconBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Largest count each type is sized for: 9 for one-digit types, 99 for two-digit types and 999
     * for the rest. Model turns this count into the text it measures.
     */
    public final int getMaxCount(@IconType int type) {
        switch (type) {
            case IconType.SECRET_ONE_DIGIT:
                return 9;
            case IconType.SECRET_TWO_DIGITS:
            case IconType.NORMAL_TWO_DIGITS:
                return 99;
            case IconType.NORMAL_ONE_DIGIT:
                return 9;
        }

        return 999;
    }

    /**
     * 주어진 탭 갯수에 따른 아이콘 종류를 반환한다.
     */
    public final int getIconType(boolean secret, int numberOfTabs) {
        // Below 10 picks one digit, 10 to 99 two digits, and 100 or more the many-digit type; zero
        // and negative counts land in the one-digit case. For example, 42 in secret mode gives
        // SECRET_TWO_DIGITS (4).
        if (secret) {
            if (numberOfTabs < 10) {
                return IconType.SECRET_ONE_DIGIT;
            }
            if (numberOfTabs < 100) {
                return IconType.SECRET_TWO_DIGITS;
            }
            return IconType.SECRET_MANY_DIGITS;
        }
        if (numberOfTabs < 10) {
            return IconType.NORMAL_ONE_DIGIT;
        }
        if (numberOfTabs < 100) {
            return IconType.NORMAL_TWO_DIGITS;
        }
        return IconType.NORMAL_MANY_DIGITS;
    }

    /**
     * type must be 0 to 5, or the array access throws. The first request for a type builds its
     * Model, which renders the icon and measures the text once; later requests return the same
     * instance.
     */
    public final Model getModel(@IconType int type) {
        if (models[type] == null) {
            int maxCount = getMaxCount(type);
            // isBoldIcon is true for the SECRET_* types and goes into Model's secret parameter, so
            // it decides whether the model copies the secret or the normal icon.
            boolean extraLarge = isBoldIcon(type);
            models[type] = new Model(
                    paint,
                    textPaint,
                    maxCount,
                    width,
                    height,
                    extraLarge,
                    bold,
                    normalBitmap,
                    secretBitmap,
                    fontRateToHeight,
                    marginRateToFont,
                    extraRateToFont,
                    extraMarginRateToExtra);
        }

        return models[type];
    }

    public final boolean isBoldIcon(@IconType int type) {
        switch (type) {
            case IconType.NORMAL_ONE_DIGIT:
            case IconType.NORMAL_TWO_DIGITS:
            case IconType.NORMAL_MANY_DIGITS:
                return false;
        }

        return true;
    }

    /**
     * 아이콘을 그린다.
     */
    public void draw(boolean secret, int numberOfTabs) {
        Model model = getModel(getIconType(secret, numberOfTabs));
        // SRC replaces every pixel, alpha included, so the previous count is wiped rather than
        // blended under the new icon.
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawBitmap(model.bitmap, 0, 0, textPaint);
        // drawText switches the shared paint back to SRC_OVER and resets its colour and size, so
        // the SRC mode set above does not reach the text.
        model.drawText(textPaint, canvas, numberOfTabs);
    }

    /**
     * 탭 갯수에 따른 아이콘이 그려진 비트맵을 저장하여 다시 그리지 않도록 한다.
     */
    public static class Model {

        public final TextPaint textPaint;
        public final Bitmap bitmap;
        public final Canvas canvas;
        public final int dummyCount;
        public final int width;
        public final int height;
        public final boolean secret;
        public final boolean bold;
        public final Bitmap normalBitmap;
        public final Bitmap secretBitmap;
        public final float textSize;
        public final float fontRateToHeight;
        public final RectF marginRate;
        public final RectF scaledMargin;
        public final float extraRateToFont;
        public final RectF extraMarginRate;
        public final Rect textBounds = new Rect();
        public final Rect iconRect;

        public Model(Paint paint,
                TextPaint textPaint,
                int dummyCount,
                int width,
                int height,
                boolean secret,
                boolean bold,
                Bitmap normalBitmap,
                Bitmap secretBitmap,
                float fontRateToHeight,
                RectF marginRate,
                float extraRateToFont,
                RectF extraMarginRate) {
            this.textPaint = textPaint;
            this.dummyCount = dummyCount;
            this.width = width;
            this.height = height;
            this.secret = secret;
            this.bold = bold;
            this.normalBitmap = normalBitmap;
            this.secretBitmap = secretBitmap;
            this.fontRateToHeight = fontRateToHeight;
            this.marginRate = marginRate;
            this.extraRateToFont = extraRateToFont;
            this.extraMarginRate = extraMarginRate;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // Text size follows the icon height: a 48 px icon with rate 0.47 gets 22.56 px text.
            textSize = height * fontRateToHeight;
            // Bounds are measured on the widest text for this type, such as "99" for two-digit
            // types, so every count of that type starts at the same origin.
            String testString = getText(dummyCount);
            scaledMargin = getScaledMargin(textSize);
            // The size is set on the shared paint before measuring, because the paint still holds
            // whatever the last model or draw left in it.
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(testString, 0, testString.length(), textBounds);
            final int textWidth = textBounds.right - textBounds.left;
            final int textHeight = textBounds.bottom - textBounds.top;
            // Left and top centre the measured text box; width 48 with text width 20 gives a left
            // edge of 14. Right and bottom are simply the bitmap size.
            iconRect = new Rect(
                    (width - textWidth) / 2,
                    (height - textHeight) / 2,
                    width,
                    height);
            drawIcon(paint, canvas);
        }

        /**
         * Any count up to 99, negatives included, becomes its decimal form; larger values become
         * the overflow text.
         */
        public static String getText(int count) {
            return count <= 99 ? String.valueOf(count) : OVERFLOW_TEXT;
        }

        public static RectF scaleRect(RectF rect, float rate) {
            return new RectF(rect.left * rate, rect.top * rate, rect.right * rate, rect.bottom * rate);
        }

        public final RectF getScaledMargin(float textSize) {
            return scaleRect(marginRate, textSize);
        }

        public void drawText(TextPaint textPaint, Canvas canvas, int numberOfTabs) {
            final String text = getText(numberOfTabs);
            textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(textSize);
            // textBounds.left and top are offsets from the drawing origin, with top negative above
            // the baseline, so subtracting them puts the ink box at iconRect's corner. With
            // iconRect.top 15 and textBounds.top -17, the baseline lands at y 32.
            canvas.drawText(text, iconRect.left - textBounds.left, iconRect.top - textBounds.top, textPaint);
        }

        /**
         * 아이콘을 먼저 그린다.
         */
        public final void drawIcon(Paint paint, Canvas canvas) {
            paint.setColor(Color.WHITE);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawBitmap(secret ? secretBitmap : normalBitmap, 0, 0, paint);
        }

    }

}
