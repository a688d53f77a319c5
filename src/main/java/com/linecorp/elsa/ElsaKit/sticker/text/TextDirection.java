package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

/**
 * Used to set the text to be arranged horizontally or vertically
 *
 */
@Keep
public enum TextDirection {
    LEFT_TO_RIGHT,  // 橫排
    TOP_TO_BOTTOM;  // 直排

    TextDirection() {
    }

    /**
     * Only TOP_TO_BOTTOM counts as vertical. TextSticker defaults to LEFT_TO_RIGHT.
     */
    public boolean isVertical() {
        return TOP_TO_BOTTOM == this;
    }
}
