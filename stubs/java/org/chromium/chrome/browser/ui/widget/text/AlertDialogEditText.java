// Stand-in for Chromium's org.chromium.chrome.browser.ui.widget.text.AlertDialogEditText (browser UI
// code that can't be had here): the text field of a dialog, a plain AppCompat text field.
package org.chromium.chrome.browser.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AlertDialogEditText extends AppCompatEditText {
    public AlertDialogEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
