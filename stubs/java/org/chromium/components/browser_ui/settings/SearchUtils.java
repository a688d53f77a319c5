// Stand-in for Chromium's org.chromium.components.browser_ui.settings.SearchUtils (browser UI code that can't be had
// here): a settings page's search menu item. Only the members the project calls.
package org.chromium.components.browser_ui.settings;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

public class SearchUtils {
    /** Told of each change of the search view's text. */
    public interface QueryChangeListener {
        void onQueryTextChange(String query);
    }

    /** Hands the item's search view's text changes to the listener, starting from the given query. */
    public static void initializeSearchView(
            MenuItem searchItem, String initialQuery, Activity activity, QueryChangeListener listener) {
        if (searchItem == null || !(searchItem.getActionView() instanceof SearchView)) return;
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                listener.onQueryTextChange(query);
                return true;
            }
        });
        if (initialQuery != null) {
            searchItem.expandActionView();
            searchView.setQuery(initialQuery, false);
        }
    }

    /** Empties the search and folds the search view back into its menu item. */
    public static void clearSearch(MenuItem searchItem, Activity activity) {
        if (searchItem == null) return;
        if (searchItem.getActionView() instanceof SearchView) {
            ((SearchView) searchItem.getActionView()).setQuery("", false);
        }
        searchItem.collapseActionView();
    }
}
