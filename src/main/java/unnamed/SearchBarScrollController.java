package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The downloads list's search bar in its app bar: it scrolls away with the list, except in the edit
 * mode, where it stays shown.
 */
public class SearchBarScrollController {
    private final AppBarLayout appBarLayout;
    private final ViewGroup searchBar;

    public SearchBarScrollController(AppBarLayout appBarLayout, ViewGroup searchBar) {
        this.appBarLayout = appBarLayout;
        this.searchBar = searchBar;
    }

    public void setScrollEnabled(boolean enabled) {
        if (searchBar == null || !(searchBar.getLayoutParams() instanceof AppBarLayout.LayoutParams)) return;
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) searchBar.getLayoutParams();
        params.setScrollFlags(enabled ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0);
        searchBar.setLayoutParams(params);
        if (!enabled && appBarLayout != null) appBarLayout.setExpanded(true, false);
    }

    /** A view that scrolls under the app bar (the empty view's scroll view). */
    public void addScrollingView(View view) {
        if (view != null) view.setNestedScrollingEnabled(true);
    }
}
