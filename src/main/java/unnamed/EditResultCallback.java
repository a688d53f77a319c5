package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import org.chromium.chrome.browser.search_engines.settings.WhaleSearchEngineSettings;
import org.chromium.components.search_engines.TemplateUrlService;

/** The engine page hears the edit dialog's result: the engine is edited or removed, then listed again. */
public final class EditResultCallback implements FragmentResultListener {
    private final WhaleSearchEngineSettings page;

    public EditResultCallback(WhaleSearchEngineSettings page) {
        this.page = page;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        TemplateUrlService service = page.getTemplateUrlService();
        if (service == null) return;
        String keyword = result.getString(SearchEngineEditResult.KEYWORD);
        if (result.getBoolean(SearchEngineEditResult.DELETE)) {
            service.removeSearchEngine(keyword);
        } else {
            service.editSearchEngine(keyword, result.getString(SearchEngineEditResult.TITLE),
                    result.getString(SearchEngineEditResult.URL));
        }
        page.rebuildSearchEngineList();
    }
}
