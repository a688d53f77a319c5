/*
 * Launches ShortcutAddActivity, either with the current page's title and URL or for a bookmark
 * through a result launcher. Launches are debounced through the shared static lastLaunchTime, so a
 * request within 500 ms of the last launch is dropped. It also strips one trailing slash from a
 * URL.
 */
package com.naver.whale.shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import org.chromium.components.bookmarks.BookmarkId;

public class ShortcutUtils {

    public static final int CLICK_INTERVAL_MS = 500;
    public static final String EXTRA_CURRENT_PAGE_TITLE = "current_page_title";
    public static final String EXTRA_CURRENT_PAGE_URL = "current_page_url";

    public static long lastLaunchTime;

    /**
     * Example: after a launch at 1000 ms, a call at 1400 gives 400, which is not over 500, so it
     * returns false; a call at 1501 returns true. lastLaunchTime starts at 0, so the first call
     * passes.
     */
    public static boolean canLaunch() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastLaunchTime > CLICK_INTERVAL_MS) {
            return true;
        }
        return false;
    }

    public static void startAddShortcut(Context context) {
        startAddShortcutWithPage(context, null, null);
    }

    public static void startAddShortcutWithPage(Context context, String currentPageTitle, String currentPageUrl) {
        if (canLaunch()) {
            Intent intent = new Intent(context, ShortcutAddActivity.class);
            intent.putExtra(EXTRA_CURRENT_PAGE_TITLE, currentPageTitle);
            intent.putExtra(EXTRA_CURRENT_PAGE_URL, currentPageUrl);
            context.startActivity(intent);
            // The time is recorded only after a launch, so rejected calls do not extend the 500 ms
            // window.
            lastLaunchTime = System.currentTimeMillis();
        }
    }

    public static void launchForBookmark(Context context, @NonNull BookmarkId bookmarkId,
                                         ActivityResultLauncher<Intent> activityResultLauncher) {
        if (canLaunch()) {
            Intent intent = new Intent(context, ShortcutAddActivity.class);
            // Bookmark launches set open_type to 1 and go through the result launcher instead of
            // startActivity.
            intent.putExtra("open_type", 1);
            intent.putExtra("shortcut_bookmark_type", bookmarkId.getType());
            intent.putExtra("shortcut_bookmark_id", bookmarkId.getId());
            activityResultLauncher.launch(intent);
            lastLaunchTime = System.currentTimeMillis();
        }
    }

    public static String stripTrailingSlash(String url) {
        // Only one slash is removed: "a//" becomes "a/".
        if (url.endsWith("/")) {
            return url.substring(0, url.length() - 1);
        }
        return url;
    }

}
