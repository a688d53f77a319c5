/*
 * Fits text into pixel widths measured with a Paint: trimTextToWidth drops trailing characters
 * until the text fits, ellipsizeWithSuffix trims and appends a suffix, and wrapTextToLines splits
 * text into newline-separated lines that each fit.
 */
package com.naver.whale.util;

import android.graphics.Paint;

import androidx.annotation.NonNull;

public class EllipsizeUtil {

    public static String ellipsizeWithSuffix(@NonNull String src, int width, float contentWidth, Paint p, @NonNull final String suffix) {
        String dst = src;
        // no width given or enough width: keep the text as is
        if (width <= 0 || width >= contentWidth)
            return dst;

        float suffixWidth = p.measureText(suffix);
        // A suffix wider than width leaves only the suffix; for width 50 and a suffix 12 wide, the
        // text is trimmed to 38.
        dst = width > suffixWidth ? trimTextToWidth(src, width - suffixWidth, p) : "";
        dst += suffix;

        return dst;
    }

    public static String wrapTextToLines(@NonNull String orgText, float width, Paint p) {
        String textToLine = "";
        String line;
        do {
            line = trimTextToWidth(orgText, width, p);
            // A character wider than the line still takes a line of its own.
            if (line.isEmpty()) line = orgText.substring(0, 1);
            if (line.equals(orgText)) {
                textToLine += line;
                orgText = "";
            } else {
                textToLine += (line + "\n");
                // Each pass takes at least one character, so the loop ends.
                orgText = orgText.substring(line.length());
            }
        } while (orgText.length() != 0);
        return textToLine;
    }

    @NonNull
    public static String trimTextToWidth(@NonNull String text, float width, Paint paint) {
        String result = text;
        float textWidth = paint.measureText(text);
        // Width 0 or less means no limit; otherwise characters leave from the end one at a time,
        // possibly down to an empty string.
        if (width <= 0.f || width >= textWidth)
            return result;

        result = result.substring(0, result.length() - 1);
        textWidth = paint.measureText(result);
        while (textWidth > width) {
            result = result.substring(0, result.length() - 1);
            textWidth = paint.measureText(result);
        }
        return result;
    }
}
