/*
 * Holds a text position, scale and rotation, which default to the origin, scale 1 and no rotation.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import android.graphics.PointF;
import androidx.annotation.Keep;

@Keep
public class TextLocation {
    @Keep
    public PointF position = new PointF(0, 0);
    @Keep
    public float scale = 1;
    @Keep
    public float rotation = 0;

    /*===============================
    * Constructor
    *===============================*/
    public TextLocation(PointF position,
                        float scale,
                        float rotation) {
        // A null position becomes a new origin point. A non-null point is stored by reference, so
        // later changes the caller makes to it show here.
        if (position != null) this.position = position;
        else this.position = new PointF(0, 0);
        this.scale = scale;
        this.rotation = rotation;
    }
}
