/*
 * Image span that draws its drawable either centred vertically in the line or resting on the line
 * bottom lifted by the font descent; the choice is set once from the constructor's alignment.
 */
package com.naver.workson.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class WhaleOnImageSpan extends ImageSpan {
    public boolean centerAligned = false;

    public WhaleOnImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);

        if(verticalAlignment == ImageSpan.ALIGN_CENTER) {
            centerAligned = true;
        }
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence text, final int start,
                           final int end, final float x, final int top, final int y, final int bottom,
                           final Paint paint) {
        int transY = bottom - getDrawable().getBounds().bottom;

        // save and restore keep the translation from affecting later text drawing.
        canvas.save();

        if (centerAligned) {
            // Line centre minus half the drawable height: top 0, bottom 40, height 20 gives 10.
            transY = (bottom - top) / 2 + top;
            transY -= getDrawable().getBounds().height() / 2;
        } else {
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
