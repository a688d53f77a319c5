/*
 * Lists three masking sources: a gradient, an image or an image sequence.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

@Keep
public enum MaskingType {
    GRADIENT,
    IMAGE,
    SEQUENCE_IMAGE;
}
