/*
 * Offers two anchor choices for an image: the canvas or the text area.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

@Keep
public enum ImageAnchorType {
    CANVAS,
    TEXTAREA;
}
