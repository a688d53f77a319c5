/*
 * Pairs blur and embossing each with a distinct single-bit long value kept in visibleSet.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

@Keep
public enum EffectType {
    BLUR(0x00008000L),
    EMBOSSING(0x00010000L);

    EffectType(long visibleSet) {
        this.visibleSet = visibleSet;
    }

    public long visibleSet = 0;
}
