/*
 * Turns the result of a page script into a background tint for the instant fragment. The value
 * arrives as a JSON-encoded string, so surrounding quotes are stripped first. Hex forms go to the
 * platform parser and rgb or rgba forms are parsed by hand. When a color results, it is stored on
 * the fragment and applied; otherwise nothing changes.
 */
package com.naver.workson.content.landing.instant;

import android.graphics.Color;
import android.webkit.ValueCallback;

public final class ColorParseCallback implements ValueCallback {
    public final WhaleOnWebInstantFragment fragment;

    public ColorParseCallback(WhaleOnWebInstantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceiveValue(Object o) {
        String str = (String) o;
        WhaleOnWebInstantFragment fragment = this.fragment;
        Integer num = null;
        if (str != null) {
            String trim = str.trim();
            // Evaluated script results come back JSON-quoted, so "\"#ff0000\"" becomes #ff0000; a
            // script result of null arrives as the bare text null and is skipped below.
            if (trim.length() >= 2 && trim.startsWith("\"") && trim.endsWith("\"")) {
                trim = trim.substring(1, trim.length() - 1).trim();
            }
            if (!trim.isEmpty() && !"null".equals(trim)) {
                try {
                    if (trim.startsWith("#")) {
                        num = Color.parseColor(trim);
                    } else if (trim.startsWith("rgb")) {
                        // The channel list is the text between the first opening and the first
                        // closing parenthesis, split on commas.
                        int indexOf = trim.indexOf(40);
                        int indexOf2 = trim.indexOf(41);
                        if (indexOf >= 0 && indexOf2 >= 0) {
                            String[] split = trim.substring(indexOf + 1, indexOf2).split(",");
                            if (split.length >= 3) {
                                // Channels are truncated, not rounded, so "rgb(10.7, 20, 30)"
                                // gives red 10. Any number or hex parse failure is swallowed and
                                // leaves num null.
                                int parseFloat = (int) Float.parseFloat(split[0].trim());
                                int parseFloat2 = (int) Float.parseFloat(split[1].trim());
                                int parseFloat3 = (int) Float.parseFloat(split[2].trim());
                                // Alpha is a 0..1 fraction scaled to 0..255, so 0.5 gives
                                // round(127.5) = 128; without a fourth value the color is opaque.
                                // A fully transparent result is never applied.
                                int round = split.length >= 4 ? Math.round(Float.parseFloat(split[3].trim()) * 255.0f) : 255;
                                if (round != 0) {
                                    num = Color.argb(round, parseFloat, parseFloat2, parseFloat3);
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
        if (num != null) {
            fragment.customBackgroundColor = num;
            fragment.applyBackgroundTint(num.intValue());
        }
    }
}
