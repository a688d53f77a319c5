/*
 * Connects a TextView to an EmojiProcessor built for it, passing input filters, the XML enable
 * flag and later enable changes through to the processor's impl.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final EmojiProcessor emojiHelper;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView2) {
        this.textView = textView2;
        this.emojiHelper = new EmojiProcessor(textView2);
    }

    public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        return this.emojiHelper.impl.getFilters(inputFilterArr);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        // Reads the AppCompatTextView attributes with the caller's default style attribute and no
        // default style resource.
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, StyleableIds.AppCompatTextView, i, 0);
        try {
            if (obtainStyledAttributes.hasValue(StyleableIds.AppCompatTextView_emojiCompatEnabled)) {
                z = obtainStyledAttributes.getBoolean(StyleableIds.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                // The attribute is absent from the XML, so emoji support defaults to enabled.
                z = true;
            }
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading throws; the
            // flag is applied only afterwards.
            obtainStyledAttributes.recycle();
        }
        this.emojiHelper.impl.setEnabled(z);
    }

    public final void setEnabled(boolean z) {
        this.emojiHelper.impl.updateState(z);
    }
}
