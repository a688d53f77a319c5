/*
 * Declares an empty class with no fields or methods, marked only with Keep.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

@Keep
public class TextAnimation {
}
