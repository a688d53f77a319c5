package unnamed;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.chromium.chrome.browser.search_engines.settings.SearchEngineEditDialog;

import java.net.URI;

/**
 * The search-engine edit dialog's result, handed to the engine page through the fragment result
 * "whale/edit_search_engine_result": the keyword with the new name and URL, or the keyword to
 * remove. The URL field shows the query as %s; the store keeps it as {searchTerms}.
 */
public final class SearchEngineEditResult {
    public static final String KEY = "whale/edit_search_engine_result";
    public static final String KEYWORD = "keyword";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String DELETE = "delete";

    private SearchEngineEditResult() {}

    /**
     * The URL the field's text stands for, or null when it is no search URL: a text without a
     * scheme (or a bare host:port) is taken as http, and the query's %s must be in it.
     */
    public static String searchUrl(EditText urlInput) {
        String text = urlInput.getText().toString().trim();
        if (!text.contains("%s")) return null;
        boolean hasScheme = SearchEngineEditDialog.Companion.getSCHEME_PATTERN().containsMatchIn(text)
                && !SearchEngineEditDialog.Companion.getHOST_PORT_PATTERN().containsMatchIn(text);
        String url = hasScheme ? text : "http://" + text;
        try {
            URI uri = new URI(url.replace("%s", "x"));
            if (uri.getHost() == null || uri.getHost().isEmpty()) return null;
        } catch (Exception e) {
            return null;
        }
        return url.replace("%s", "{searchTerms}");
    }

    public static void send(Fragment dialog, Bundle result) {
        dialog.getParentFragmentManager().setFragmentResult(KEY, result);
    }
}
