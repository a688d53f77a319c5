/*
 * Enumerates four blur styles, from normal and solid to outer and inner.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

@Keep
public enum BlurType {
    NORMAL,
    SOLID,
    OUTER,   //外圍模糊
    INNER;   //內圍模糊
}
