/*
 * Gives image and text layers each a single-bit long flag in visibleSet, and isText picks out the
 * text layer.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

@Keep
public enum LayerType {
    IMAGE(0x00000800L),
    TEXT(0x00000400L);

    LayerType(long visibleSet) {
        this.visibleSet = visibleSet;
    }

    public long visibleSet = 0;

    public boolean isText() {
        return this == TEXT;
    }
}
