package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.chromium.chrome.browser.search_engines.settings.SearchEngineEditDialog;

/**
 * The edit dialog's URL field: while the user types, the error under it goes away once the text is a
 * search URL again, and Save follows whether both fields are filled.
 */
public final class UrlTextWatcher implements TextWatcher {
    private final SearchEngineEditDialog dialog;
    private final String errorMessage;

    public UrlTextWatcher(SearchEngineEditDialog dialog, String errorMessage) {
        this.dialog = dialog;
        this.errorMessage = errorMessage;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        Dialog shown = dialog.getDialog();
        if (!(shown instanceof AlertDialog)) return;
        EditText urlInput = shown.findViewById(ContextMenuIds.edit_engine_url);
        EditText nameInput = shown.findViewById(ContextMenuIds.edit_engine_name);
        TextView urlError = shown.findViewById(ContextMenuIds.edit_engine_url_error);
        if (dialog.getUrlErrorVisible() && SearchEngineEditResult.searchUrl(urlInput) != null) {
            SearchEngineEditDialog.Companion.updateUrlErrorVisibility(dialog, urlError, urlInput, false);
        }
        urlError.setText(errorMessage);
        SearchEngineEditDialog.Companion.updateSaveButtonState(
                ((AlertDialog) shown).getButton(AlertDialog.BUTTON_POSITIVE), nameInput, urlInput);
    }
}
