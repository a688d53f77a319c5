package com.naver.whale.pinchout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.naver.whale.shortcut.WhaleShortcutManager;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The pinch-out screen's caller ({@link WhalePinchOutActivity}): with the gesture on in the
 * settings (WhalePreferenceManager.isPinchViewOpenGestureEnabled), pinching the page in opens the
 * screen for the current tab, with the extras the screen reads; the action the screen returns
 * (bookmark, quick bar, scrapbook, tab alarm) is taken for that tab's page.
 */
public class PinchOutLauncher extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /** The request code of the pinch-out screen's result. */
    public static final int REQUEST_PINCH_OUT = 1002;
    /** How far the fingers close on the page (the gesture's scale) before the screen opens. */
    private static final float PINCH_OUT_SCALE = 0.7f;

    private final ChromeActivity mActivity;
    private final ScaleGestureDetector mDetector;
    private Tab mTab;
    private float mScale;

    public PinchOutLauncher(ChromeActivity activity) {
        mActivity = activity;
        mDetector = new ScaleGestureDetector(activity, this);
    }

    /** Watches the touches on the given tab's page; a pinch in opens the pinch-out screen. */
    public void onTouchEvent(Tab tab, MotionEvent event) {
        if (tab == null || !WhalePreferenceManager.getInstance().isPinchViewOpenGestureEnabled()) return;
        mTab = tab;
        mDetector.onTouchEvent(event);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        mScale = 1f;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        mScale *= detector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (mScale < PINCH_OUT_SCALE) open(mTab);
    }

    /** Opens the pinch-out screen for a tab: its title, address, a picture of its page and where the page stands. */
    public void open(Tab tab) {
        // The page's content view (d()), or the native page's view.
        View page = tab.d() != null ? tab.d() : tab.getView();
        if (page == null) return;
        int[] location = new int[2];
        page.getLocationInWindow(location);
        int windowHeight = mActivity.getWindow().getDecorView().getHeight();
        Intent intent = new Intent(mActivity, WhalePinchOutActivity.class)
                .putExtra(WhalePinchOutActivity.EXTRA_TAB_ID, tab.getId())
                .putExtra(WhalePinchOutActivity.EXTRA_CONTENTS_TITLE, tab.getTitle())
                .putExtra(WhalePinchOutActivity.EXTRA_CONTENTS_URL, tab.getUrl().getSpec())
                .putExtra(WhalePinchOutActivity.EXTRA_CONTENTS_THUMBNAIL_URI, capture(page))
                .putExtra(WhalePinchOutActivity.EXTRA_CONTENTS_TOP_OFFSET, location[1])
                .putExtra(WhalePinchOutActivity.EXTRA_CONTENTS_BOTTOM_OFFSET,
                        Math.max(0, windowHeight - location[1] - page.getHeight()))
                .putExtra(WhalePinchOutActivity.EXTRA_PREV_STATUS_BAR_COLOR,
                        mActivity.getWindow().getStatusBarColor());
        mTab = tab;
        mActivity.startActivityForResult(intent, REQUEST_PINCH_OUT);
    }

    /** Takes the pinch-out screen's result; false for another request's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PINCH_OUT) return false;
        if (resultCode != Activity.RESULT_OK || data == null || mTab == null
                || data.getIntExtra(WhalePinchOutActivity.EXTRA_RESULT_TAB_ID, -1) != mTab.getId()) {
            return true;
        }
        // A page already bookmarked or on the quick bar is left as it is.
        boolean added = data.getBooleanExtra(WhalePinchOutActivity.EXTRA_RESULT_IS_REQUEST_ITEM_ADDED, false);
        String title = mTab.getTitle();
        switch (data.getIntExtra(WhalePinchOutActivity.EXTRA_RESULT_TYPE, -1)) {
            case WhalePinchOutActivity.RESULT_TYPE_BOOKMARK:
                BookmarkModel model = BookmarkModel.getForProfile(mTab.getProfile());
                if (!added) model.addBookmark(model.getMobileFolderId(), 0, title, mTab.getUrl());
                break;
            case WhalePinchOutActivity.RESULT_TYPE_SHORTCUT:
                if (!added) WhaleShortcutManager.getInstance().addShortcut(title, mTab.getUrl().getSpec());
                break;
            case WhalePinchOutActivity.RESULT_TYPE_SCRAPBOOK:
                // The scrapbook, as the menu's scrapbook item opens it, with the page's scrap check.
                mActivity.getScrapbookManager().openLanding(0, null);
                break;
            case WhalePinchOutActivity.RESULT_TYPE_ALARM:
                mActivity.getTabAlarmManager().editAlarmForTab(mTab);
                break;
            default:
                break;
        }
        return true;
    }

    /** A picture of the page, in a file of the app's cache. */
    private Uri capture(View page) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()),
                Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        File file = new File(mActivity.getCacheDir(), "pinch_out_thumbnail.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
