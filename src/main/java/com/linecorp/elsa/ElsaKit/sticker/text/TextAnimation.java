package com.linecorp.elsa.ElsaKit.sticker.text;

import android.support.annotation.Keep;

/**
 * Has no fields. TextRenderItem keeps lists of it.
 */
@Keep
public class TextAnimation {
}
