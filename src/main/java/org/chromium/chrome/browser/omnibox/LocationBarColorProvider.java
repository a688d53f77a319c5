/*
 * Supplies the location bar's base color and, by default, turns any color into a state list whose
 * disabled state is the same color at about 30% opacity; DEFAULT answers black.
 */
package org.chromium.chrome.browser.omnibox;

import android.content.res.ColorStateList;
import android.graphics.Color;

public interface LocationBarColorProvider {
    LocationBarColorProvider DEFAULT = new LocationBarColorProvider.Empty();

    default ColorStateList getColorStateList(int color) {
        // Alpha 76 of 255 is about 30%; for 0xFF2196F3 the disabled color is 0x4C2196F3.
        int disabledColor =
                Color.argb(
                        76, // off=30%
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color));
        // States match in order: activated uses the full color even when disabled, then disabled
        // gets the faded color, and the empty set matches everything else.
        int[][] stateList = new int[][] {new int[] {android.R.attr.state_activated}, new int[] {-android.R.attr.state_enabled}, new int[0] /* default = all */};
        return new ColorStateList(stateList, new int[] {color, disabledColor, color});
    }

    int getBaseColor();

    class Empty implements LocationBarColorProvider {
        @Override
        public int getBaseColor() {
            return Color.BLACK;
        }
    }
}
