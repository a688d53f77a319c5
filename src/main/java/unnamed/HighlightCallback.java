package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.search_engines.settings.WhaleSearchEngineSettings;

import kotlin.jvm.functions.Function1;

/**
 * The search-engine page's row for a settings search result's key, for SettingsHighlighter to point out; null while
 * the row is not laid out or the page has no row for the key.
 */
public final class HighlightCallback implements Function1<String, View> {
    private final WhaleSearchEngineSettings page;

    public HighlightCallback(WhaleSearchEngineSettings page) {
        this.page = page;
    }

    @Override
    public View invoke(String key) {
        RecyclerView.ViewHolder holder = page.recyclerView.findViewHolderForAdapterPosition(
                page.adapter.getPositionForKey(key));
        return holder != null ? holder.itemView : null;
    }
}
