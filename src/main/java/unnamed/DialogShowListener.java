package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.chromium.chrome.browser.search_engines.settings.SearchEngineEditDialog;

/**
 * Once the edit dialog shows: Save is on only while both fields hold text, and a tap on it sends the
 * edited name and URL to the engine page and closes the dialog, or shows the URL error and stays.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    private final AlertDialog dialog;
    private final EditText nameInput;
    private final EditText urlInput;
    private final TextView urlError;
    private final String keyword;
    private final SearchEngineEditDialog fragment;

    public DialogShowListener(AlertDialog dialog, EditText nameInput, EditText urlInput,
            TextView urlError, String keyword, SearchEngineEditDialog fragment) {
        this.dialog = dialog;
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        this.urlError = urlError;
        this.keyword = keyword;
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface shown) {
        Button save = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        SearchEngineEditDialog.Companion.updateSaveButtonState(save, nameInput, urlInput);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                SearchEngineEditDialog.Companion.updateSaveButtonState(save, nameInput, urlInput);
            }
        });
        save.setOnClickListener(v -> {
            String url = SearchEngineEditResult.searchUrl(urlInput);
            if (url == null) {
                urlError.setText(fragment.getString(ContextMenuStrings.prefs_edit_engine_url_invalid));
                SearchEngineEditDialog.Companion.updateUrlErrorVisibility(fragment, urlError, urlInput, true);
                return;
            }
            Bundle result = new Bundle();
            result.putString(SearchEngineEditResult.KEYWORD, keyword);
            result.putString(SearchEngineEditResult.TITLE, nameInput.getText().toString().trim());
            result.putString(SearchEngineEditResult.URL, url);
            SearchEngineEditResult.send(fragment, result);
            dialog.dismiss();
        });
    }
}
