package com.naver.whale.belli.imageviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.contents.model.BelliImageItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A saved photo opens in the scrapbook's image viewer (as the scrapbook's list opens it): its title and the page it
 * came from show, the page's link opens it and closes the viewer, and a drag down closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageItemViewerTest {
    private AppCompatActivity activity;
    private final List<String> opened = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static BelliImageItem photo(String provider, String imageUrl, String page) {
        return new BelliImageItem(new Gson().fromJson("{\"id\":3,\"url\":\"" + imageUrl + "\",\"imageUrl\":\""
                + imageUrl + "\",\"title\":\"Harbour\",\"contentType\":\"PHOTO\",\"contentProvider\":\"" + provider
                + "\",\"createAt\":" + System.currentTimeMillis()
                + ",\"extra\":{\"capturedUserImage\":{\"websiteUrl\":\"" + page + "\"}}}", BelliListResponse.class));
    }

    private ImageItemViewer show(BelliImageItem item) {
        BelliUtils.showImageViewer(activity, android.R.id.content, item, new ImageItemViewer.Delegate() {
            @Override
            public void onUrlClicked(String url) {
                opened.add(url);
            }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ImageItemViewer viewer = (ImageItemViewer) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        if (viewer != null) viewer.urlView.getViewTreeObserver().dispatchOnGlobalLayout();
        return viewer;
    }

    private boolean viewerShown() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ImageItemViewer;
    }

    @Test
    public void aPhotoShowsItsPageWhoseLinkOpensIt() {
        ImageItemViewer viewer = show(photo("whale.photo", "http://127.0.0.1:18080/p.png", "https://example.org/gallery"));
        assertEquals("Harbour", viewer.titleView.getText().toString());
        assertTrue(viewer.urlView.getText().toString().endsWith(" >"));
        assertEquals("https://example.org/gallery", viewer.urlView.getTag());

        assertTrue(viewer.urlView.performClick());
        assertEquals(List.of("https://example.org/gallery"), opened);
        assertFalse(viewerShown());
    }

    @Test
    public void aCaptureOfTheBrowsersOwnPageLinksNowhere() {
        ImageItemViewer viewer = show(photo("whale.capture", "http://127.0.0.1:18080/c.png", "whale://settings"));
        assertEquals("settings", viewer.urlView.getText().toString());
        assertFalse(viewer.urlView.performClick());
        assertTrue(opened.isEmpty());
        assertTrue(viewerShown());
    }

    @Test
    public void aPhotoWithoutAnAddressClosesTheViewer() {
        show(photo("whale.photo", "", "https://example.org/gallery"));
        assertFalse(viewerShown());
    }

    @Test
    public void aDragDownClosesTheViewerAndAShortOneSpringsBack() {
        ImageItemViewer viewer = show(photo("whale.photo", "http://127.0.0.1:18080/p.png", "https://example.org/g"));
        View photo = viewer.photoView;
        photo.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        drag(viewer, 60);
        assertTrue(viewerShown());
        assertEquals(0f, photo.getTranslationY(), 0.01f);

        drag(viewer, 400);
        assertFalse(viewerShown());
    }

    private void drag(ImageItemViewer viewer, float dy) {
        long t = SystemClock.uptimeMillis();
        viewer.handleTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        viewer.handleTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100 + dy / 2, 0));
        viewer.handleTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 100 + dy, 0));
        viewer.handleTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 100 + dy, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
