// Stand-in for Chromium's org.chromium.chrome.browser.contextmenu.ContextMenuHelper, with what its
// ContextMenuCoordinator and ChromeContextMenuPopulator do for a link (the engine's context-menu path,
// not in the first commit): the engine makes a helper for each page and, on a long press in it, asks
// it to show the menu. The menu is the app's own view (ContextMenuContainer, from
// context_menu_fullscreen_container_whale) in a dialog over the activity, listing a link's items; the
// item tapped runs and the menu closes.
package org.chromium.chrome.browser.contextmenu;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;

import gen.base_module.R;

public class ContextMenuHelper {
    /** Chromium's TabLaunchType.FROM_LONGPRESS_BACKGROUND: a tab opened from a link's menu. */
    private static final int FROM_LONGPRESS_BACKGROUND = 5;

    private final WebContents mWebContents;

    private ContextMenuHelper(WebContents webContents) {
        mWebContents = webContents;
    }

    /** Made by the engine for a page (its native object aside). */
    public static ContextMenuHelper create(long nativeContextMenuHelper, WebContents webContents) {
        return new ContextMenuHelper(webContents);
    }

    /** The engine's long press in the page (shown in view): the menu of what was pressed. */
    public Dialog showContextMenu(ContextMenuParams params, RenderFrameHost renderFrameHost, View view,
            float topContentOffsetPx) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!params.isAnchor() || !(context instanceof ChromeActivity)) return null;
        ChromeActivity activity = (ChromeActivity) context;
        Tab tab = activity.getActivityTab();
        String url = params.getLinkUrl().getSpec();

        ViewGroup frame = (ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.context_menu_fullscreen_container_whale, null);
        ContextMenuContainer container = frame.findViewById(R.id.context_menu_layout);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        container.menuDialog = dialog;
        container.contextMenuDelegate =
                new ContextMenuNativeDelegateImpl(mWebContents, renderFrameHost, params);
        container.linkUrl = url;
        container.linkPreview = true;
        container.imageUrl = params.getSrcUrl().getSpec();
        container.imagePreview = params.isImage();
        container.headerText.setText(url);
        container.hiddenHeaderText.setText(ContextMenuContainer.getHost(url));

        boolean incognito = tab != null && tab.isIncognito();
        Runnable[] actions = {
            // The link's new tab opens behind the current one (the tabbed activity's way).
            () -> {
                if (activity instanceof ChromeTabbedActivity) {
                    ((ChromeTabbedActivity) activity).openNewTab(url, FROM_LONGPRESS_BACKGROUND,
                            false, activity.getTabModelSelector().getModel(incognito));
                } else {
                    activity.getTabModelSelector().openNewTab(new LoadUrlParams(url, 0),
                            FROM_LONGPRESS_BACKGROUND, tab, incognito);
                }
            },
            () -> activity.getTabModelSelector().openNewTab(new LoadUrlParams(url, 0),
                    FROM_LONGPRESS_BACKGROUND, tab, true),
            () -> copy(activity, url),
            () -> copy(activity, params.getLinkText()),
        };
        int[] labels = {R.string.contextmenu_open_in_new_tab, R.string.contextmenu_open_in_incognito_tab,
                R.string.contextmenu_copy_link_address, R.string.contextmenu_copy_link_text};
        container.listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return labels.length;
            }

            @Override
            public Object getItem(int position) {
                return activity.getString(labels[position]);
            }

            @Override
            public long getItemId(int position) {
                return labels[position];
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView != null ? (TextView) convertView
                        : (TextView) LayoutInflater.from(activity).inflate(R.layout.context_menu_row_whale, parent, false);
                row.setText(labels[position]);
                return row;
            }
        });
        container.listView.setOnItemClickListener((list, row, position, id) -> {
            actions[position].run();
            dialog.dismiss();
        });
        // A tap beside the menu closes it.
        frame.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(frame);
        container.updatePreviewState(true, true);
        dialog.show();
        return dialog;
    }

    private static void copy(Activity activity, String text) {
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
