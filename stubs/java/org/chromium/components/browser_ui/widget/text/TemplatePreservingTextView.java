// Stand-in for Chromium's org.chromium.components.browser_ui.widget.text.TemplatePreservingTextView (a text view that keeps a template): only the members the project calls.
package org.chromium.components.browser_ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;

public class TemplatePreservingTextView extends AppCompatTextView {
    private String mTemplate;
    private String mContentDescriptionTemplate;

    public TemplatePreservingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A template ("%1$s") the text is put into (obfuscated name). */
    public void M(String template) {
        mTemplate = template;
        if (template != null) setText(String.format(template, getText()));
    }

    /** A template for the content description (obfuscated name). */
    public void L(String template) {
        mContentDescriptionTemplate = template;
        if (template != null) setContentDescription(String.format(template, getText()));
    }

    /** The text's top margin (obfuscated name). */
    public void N(int topMargin) {
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin = topMargin;
            requestLayout();
        }
    }
}
