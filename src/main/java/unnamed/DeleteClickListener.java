package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import org.chromium.chrome.browser.search_engines.settings.SearchEngineEditDialog;

/** The edit dialog's remove button: asks the engine page to remove the engine. */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    private final SearchEngineEditDialog dialog;
    private final String keyword;

    public DeleteClickListener(SearchEngineEditDialog dialog, String keyword) {
        this.dialog = dialog;
        this.keyword = keyword;
    }

    @Override
    public void onClick(DialogInterface shown, int which) {
        Bundle result = new Bundle();
        result.putString(SearchEngineEditResult.KEYWORD, keyword);
        result.putBoolean(SearchEngineEditResult.DELETE, true);
        SearchEngineEditResult.send(dialog, result);
    }
}
