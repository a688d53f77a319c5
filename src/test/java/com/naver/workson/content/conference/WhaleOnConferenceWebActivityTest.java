package com.naver.workson.content.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ViewIds;

/**
 * The meeting's web page activity, started as the meeting screen starts it (startWebActivity: the page's URL in the
 * "url" extra): it loads the page in a WebView, shows the page's title, and its close button ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleOnConferenceWebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensItsPageAndShowsItsTitle() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        Intent intent = new Intent(app, WhaleOnConferenceWebActivity.class).putExtra("url", "https://help.example/report");
        WhaleOnConferenceWebActivity activity = Robolectric.buildActivity(WhaleOnConferenceWebActivity.class, intent).setup().get();

        assertEquals("https://help.example/report", shadowOf(activity.webView).getLastLoadedUrl());
        shadowOf(activity.webView).getWebChromeClient().onReceivedTitle(activity.webView, "Report a problem");
        assertEquals("Report a problem", ((TextView) activity.findViewById(ViewIds.title)).getText().toString());

        activity.findViewById(ViewIds.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAPageItEndsAtOnce() {
        WhaleOnConferenceWebActivity activity = Robolectric.buildActivity(WhaleOnConferenceWebActivity.class,
                new Intent(app, WhaleOnConferenceWebActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.webView);
    }
}
