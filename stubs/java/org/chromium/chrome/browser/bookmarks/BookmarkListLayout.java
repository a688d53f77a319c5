// Stand-in for Chromium's org.chromium.chrome.browser.bookmarks.BookmarkListLayout (the bookmark
// list's layout, as this app has it): only the members the project calls, under the obfuscated names
// its callers use. Tabs of the top-level folders, the list, its empty view, and a bottom bar of
// selection mode (select all, cancel, edit, delete).
package org.chromium.chrome.browser.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import unnamed.ViewIds;

public class BookmarkListLayout extends FrameLayout {
    /** The tabs of the top-level folders. */
    public final TabLayout O;
    /** The page that drives the list. */
    public BookmarkDelegate j0;
    /** The empty view's title, description and icon. */
    public final TextView v;
    public final TextView w;
    public final ImageView y;
    public final LinearLayout emptyView;
    public final RecyclerView list;
    /** The bottom bar of selection mode, its text buttons (select all, cancel, edit) and delete. */
    public final LinearLayout S;
    public final TextView x0;
    public final TextView T;
    public final TextView U;
    public final ImageView V;
    /** How many items are picked, for the bottom bar's buttons. */
    public int selectedCount;

    public BookmarkListLayout(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        O = new TabLayout(context);
        column.addView(O);
        View divider = new View(context);
        divider.setId(ViewIds.divider);
        column.addView(divider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

        FrameLayout body = new FrameLayout(context);
        column.addView(body, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        body.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        y = new ImageView(context);
        v = new TextView(context);
        w = new TextView(context);
        emptyView.addView(y);
        emptyView.addView(v);
        emptyView.addView(w);
        body.addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        S = new LinearLayout(context);
        x0 = new TextView(context);
        T = new TextView(context);
        U = new TextView(context);
        V = new ImageView(context);
        x0.setText(unnamed.ContextMenuStrings.whale_bookmark_select_all);
        T.setText(android.R.string.cancel);
        U.setText(unnamed.ContextMenuStrings.whale_bookmark_edit);
        V.setImageResource(unnamed.DrawableIds.bonui_foundation_icon_trash_type_outlined_variant_medium);
        V.setContentDescription(context.getString(unnamed.ContextMenuStrings.whale_bookmark_delete));
        for (View button : new View[] {x0, T, U, V}) {
            S.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        S.setVisibility(GONE);
        column.addView(S);
    }

    public void setDelegate(BookmarkDelegate delegate) {
        j0 = delegate;
    }

    /** Shows the empty view (with nothing to list) or the list. */
    public void showEmptyView(boolean empty) {
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        list.setVisibility(empty ? GONE : VISIBLE);
    }

    /** The empty view of a search that found nothing. */
    public void D() {
        v.setText(unnamed.ContextMenuStrings.whale_bookmark_no_result);
        w.setText("");
    }

    /** The bottom bar's text buttons follow the selection: edit takes exactly one item. */
    public void L() {
        x0.setEnabled(true);
        T.setEnabled(true);
        U.setEnabled(selectedCount == 1);
    }

    /** Delete takes one item or more. */
    public void F() {
        V.setEnabled(selectedCount > 0);
    }

    /** Scrolls the list to a position. */
    public void K(int position) {
        list.scrollToPosition(position);
    }
}
