package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.content_public.browser.LoadUrlParams;

/**
 * Opens a bookmark from the bookmark list: in the browser's current tab, or else through the
 * browser's own activity (the component given).
 */
public final class BookmarkOpenerDelegate {
    private final Supplier<BookmarkModel> mModelSupplier;
    private final Activity mActivity;
    private final ComponentName mComponentName;
    /** The bookmarks opened from this page, in order. */
    public final List<BookmarkId> entries = new ArrayList<>();

    public BookmarkOpenerDelegate(Supplier<BookmarkModel> modelSupplier, Activity activity,
            ComponentName componentName) {
        mModelSupplier = modelSupplier;
        mActivity = activity;
        mComponentName = componentName;
    }

    /** False when the id names no bookmark with an address. */
    public boolean openBookmarkInCurrentTab(BookmarkId id) {
        BookmarkItem item = mModelSupplier.get().getBookmarkById(id);
        if (item == null || item.isFolder() || item.getUrl() == null) return false;
        String url = item.getUrl().getSpec();
        entries.add(id);
        Tab tab = mActivity instanceof ChromeActivity ? ((ChromeActivity) mActivity).getActivityTab() : null;
        if (tab != null) {
            tab.loadUrl(new LoadUrlParams(url));
        } else {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setComponent(mComponentName));
        }
        return true;
    }
}
