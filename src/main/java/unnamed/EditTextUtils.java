package unnamed;

import android.text.TextWatcher;
import android.widget.EditText;

/** Text-field helpers of the settings dialogs. */
public final class EditTextUtils {
    private EditTextUtils() {}

    public static void addWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
}
