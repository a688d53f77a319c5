// Stand-in for Chromium's org.chromium.chrome.browser.bookmarks.BookmarkToolbar (the bookmark list's
// toolbar, as this app styles it): only the members the project calls, under the obfuscated names its
// callers use. It shows the folder's title, a back button out of a sub-folder, a menu and a search box.
package org.chromium.chrome.browser.bookmarks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.chromium.components.browser_ui.widget.NumberRollView;

public class BookmarkToolbar extends Toolbar {
    public static final int NAVIGATION_BUTTON_NONE = 0;
    public static final int NAVIGATION_BUTTON_BACK = 1;

    /** Whether the toolbar shows the list's own look (title and new-folder item). */
    public boolean e1 = true;
    /** The background colour. */
    public int J0;
    /** The title. */
    public TextView Q0;
    /** The tint of the navigation button. */
    public ColorStateList K0;
    /** The navigation button shown (NAVIGATION_BUTTON_*). */
    public int D0;
    /** The toolbar's display style (kept as set). */
    public int j1;
    /** Whether the title is shown (false while selection mode counts items instead). */
    public boolean Z0 = true;
    /** Whether the toolbar has a search box: its bar (d1, v0) with the icon, text (w0) and clear. */
    public boolean f1 = true;
    public View d1;
    public EditText w0;
    public ViewGroup v0;
    /** Whether selection mode shows its count (B0). */
    public boolean g1 = true;
    public NumberRollView B0;

    public BookmarkToolbar(Context context) {
        super(context);
        Q0 = new TextView(context);
        addView(Q0);
        B0 = new NumberRollView(context);
        B0.setVisibility(GONE);
        addView(B0);
        LinearLayout searchView = new LinearLayout(context);
        searchView.setId(unnamed.ViewIds.search_view);
        ImageView icon = new ImageView(context);
        icon.setId(unnamed.ViewIds.search_icon);
        icon.setImageResource(unnamed.DrawableIds.bookmark);
        searchView.addView(icon);
        w0 = new EditText(context);
        w0.setId(unnamed.ViewIds.search_text);
        w0.setSingleLine(true);
        w0.setHint(unnamed.ContextMenuStrings.whale_bookmark_search_hint);
        searchView.addView(w0, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageView clear = new ImageView(context);
        clear.setId(unnamed.ViewIds.clear_text_button);
        clear.setImageResource(unnamed.DrawableIds.new_era_sheet_ic_arrow_back);
        clear.setOnClickListener(v -> w0.setText(""));
        searchView.addView(clear);
        searchView.setVisibility(GONE);
        addView(searchView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        v0 = searchView;
        d1 = searchView;
    }

    /** Shows the search box in place of the title (or the title again), with its text cleared. */
    public void showSearchView(boolean show) {
        w0.setText("");
        v0.setVisibility(show ? VISIBLE : GONE);
        Q0.setVisibility(show ? GONE : VISIBLE);
        getMenu().setGroupVisible(0, !show);
        if (show) w0.requestFocus();
    }

    /** Shows the navigation button (NAVIGATION_BUTTON_*), tinted with K0. */
    public void U(int navigationButton) {
        D0 = navigationButton;
        if (navigationButton == NAVIGATION_BUTTON_BACK) {
            Drawable icon = getContext().getDrawable(unnamed.DrawableIds.new_era_sheet_ic_arrow_back).mutate();
            if (K0 != null) icon.setTintList(K0);
            setNavigationIcon(icon);
        } else {
            setNavigationIcon(null);
        }
    }

    /** Shows the title, or the selection count in its place. */
    public void h0(boolean showTitle) {
        Z0 = showTitle;
        Q0.setVisibility(showTitle ? VISIBLE : GONE);
        B0.setVisibility(showTitle ? GONE : VISIBLE);
    }
}
