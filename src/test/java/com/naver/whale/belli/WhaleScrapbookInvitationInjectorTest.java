package com.naver.whale.belli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.content.browser.JavascriptInjectorImpl;
import org.chromium.content_public.browser.WebContents;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/**
 * The scrapbook's invitation pages get the page bridge (whale.scrapbookPrivate.openScrapbook)
 * once, on https and the scrapbook's own hosts only; the page's call opens the browser's scrapbook
 * panel.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleScrapbookInvitationInjectorTest {
    private ActivityController<ChromeTabbedActivity> screen;

    /** The screen closes after the test: the panel it leaves open would keep the panels' shared visibility flag set. */
    @After
    public void closeTheScreen() {
        if (screen != null) screen.pause().stop().destroy();
    }

    private static Map<String, Pair<Object, Class<?>>> bridges(WebContents page) {
        return JavascriptInjectorImpl.b(page).a();
    }

    @Test
    public void anInvitationPageGetsTheBridgeWhichOpensTheScrapbook() {
        screen = Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ChromeTabbedActivity activity = screen.get();
        WebContents invitation = new WebContents() {};
        WhaleScrapbookInvitationInjector.injectBridge(activity, invitation, "https://scrapbook.naver.com/invite/7");
        WhaleScrapbookInvitationInjector.injectBridge(activity, invitation, "https://scrapbook.naver.com/invite/7");
        assertEquals(1, bridges(invitation).size());

        WebContents other = new WebContents() {};
        WhaleScrapbookInvitationInjector.injectBridge(activity, other, "http://scrapbook.naver.com/invite/7");
        WhaleScrapbookInvitationInjector.injectBridge(activity, other, "https://evil.scrapbook.naver.com/");
        assertTrue(bridges(other).isEmpty());

        ((WhaleScrapbookInvitationInjector.ScrapbookPrivateBridge) bridges(invitation)
                .get(WhaleScrapbookInvitationInjector.bridgeName).first).openScrapbook();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getScrapbookManager().instantPanelManager.getCurrentFragment() instanceof ScrapbookMainFragment);
    }
}
