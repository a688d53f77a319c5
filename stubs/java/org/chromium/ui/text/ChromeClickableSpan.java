// Stand-in for Chromium's org.chromium.ui.text.ChromeClickableSpan (UI code that can't be had
// here): a link span in the given colour, without underline, whose click goes to the callback.
package org.chromium.ui.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.chromium.base.Callback;

public class ChromeClickableSpan extends ClickableSpan {
    private final int mColor;
    private final Callback<View> mOnClick;

    public ChromeClickableSpan(int color, Callback<View> onClick) {
        mColor = color;
        mOnClick = onClick;
    }

    @Override
    public void onClick(View view) {
        mOnClick.onResult(view);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(mColor);
        paint.setUnderlineText(false);
    }
}
