/*
 * Link movement method that handles a finger lift. It finds the character under the touch and, if
 * a URLSpan covers it, opens a web page through the report dialog's delegate.
 */
package com.naver.workson.widget.dialog;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class LinkTouchMovementMethod extends LinkMovementMethod {
    @Override // android.text.method.LinkMovementMethod, android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // Every other action keeps the default handling.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(textView, spannable, motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Turns view coordinates into layout coordinates: subtract the padding, then add the
        // scroll. For example, x 120 with left padding 20 and scrollX 0 gives 100.
        int totalPaddingLeft = x - textView.getTotalPaddingLeft();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        int scrollX = textView.getScrollX() + totalPaddingLeft;
        int scrollY = textView.getScrollY() + totalPaddingTop;
        Layout layout = textView.getLayout();
        // First the line at the vertical position, then the character offset nearest the
        // horizontal position on that line.
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
        URLSpan[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, URLSpan.class);
        if (spans.length != 0) {
            spans[0].getURL();
            // The cast only works for a ReportUrlLinkMovement, and any other subclass throws
            // ClassCastException. The page opened is the URL held by this instance.
            ReportUrlLinkMovement linkMovement = (ReportUrlLinkMovement) this;
            linkMovement.dialog.delegate.startWebActivity(linkMovement.url);
        }
        // A lift is consumed even when no link was hit.
        return true;
    }
}
