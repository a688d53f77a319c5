package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** The referral-code field takes letters and digits only (a code has no other characters). */
public class CodeInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (Character.isLetterOrDigit(source.charAt(i))) kept.append(source.charAt(i));
        }
        return kept.length() == end - start ? null : kept;
    }
}
