// Stand-in for Chromium's com.google.android.apps.chrome.appwidget.bookmarks.BookmarkThumbnailWidgetProvider,
// the home-screen bookmarks widget: no widget is declared here, so an update finds none to redraw.
package com.google.android.apps.chrome.appwidget.bookmarks;

import android.appwidget.AppWidgetProvider;

public class BookmarkThumbnailWidgetProvider extends AppWidgetProvider {
}
