package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.naver.whale.stubserver.WhaleApiServer;

import gen.base_module.R;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/**
 * The new-tab page's strip and banner from the browser's API server stand-in (its address is the
 * app's setting, on this machine): the strips within their dates show in turn each time the page
 * shows, a close hides the closed one for good, a tap opens its page in the tab; the banner within
 * its dates shows beside them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTabStripTest {
    private WhaleApiServer mServer;

    @Before
    public void setUp() throws Exception {
        LibraryLoader.getInstance().ensureInitialized();
        mServer = new WhaleApiServer(18080);
        mServer.addStripUrl("s0", "https://old.example/", "ALL", "2020-01-01 00:00:00",
                "2020-02-01 00:00:00", Map.of("en", "Old news"));
        mServer.addStripUrl("s1", "https://news.example/", "ALL", "2020-01-01 00:00:00",
                "2099-12-31 00:00:00", Map.of("en", "Winter news", "ko", "겨울 소식"));
        mServer.addStripUrl("s2", "https://spring.example/", "ALL", "2020-01-01 00:00:00",
                "2099-12-31 00:00:00", Map.of("en", "Spring news"));
        mServer.addNewTabBanner("b1", "christmas", "2020-01-01 00:00:00", "2099-12-31 00:00:00",
                "ALL", Map.of("en", "Christmas theme"), Map.of("en", "Snow on the new tab"));
        NewTabPageStripCoordinator.Companion.setCachedStrips(null);
        // The shared page view outlives an earlier test's main screen, with its strip's load: this
        // test starts without it.
        NewTabPageViewWhaleHolder.destroyView();
        NewTabPageViewWhaleHolder.openCount = 0;
    }

    @After
    public void tearDown() throws Exception {
        NewTabPageViewWhaleHolder.destroyView();
        NewTabPageViewWhaleHolder.openCount = 0;
        mServer.server.shutdown();
    }

    @Test
    public void theNewTabPageShowsTheServersBannerAndStripsInTurnAndATapOpensOneInTheTab() throws Exception {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        Tab tab = activity.getActivityTab();
        NewTabPageRenewalViewWhale view =
                (NewTabPageRenewalViewWhale) activity.getCurrentNewTabPage().getView();
        View strip = view.findViewById(R.id.ntp_strip_container);
        TextView text = view.findViewById(R.id.ntp_strip_text);
        for (int i = 0; i < 250 && (text.getText().length() == 0
                || view.bannerContainer.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The old strip is past its dates.
        assertEquals("Winter news", text.getText().toString());
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, view.bannerContainer.getVisibility());
        assertEquals("Christmas theme", ((TextView) view.findViewById(R.id.ntp_event_banner_title))
                .getText().toString());

        // Shown again, the page shows the next strip; the one closed stays hidden.
        view.onShown();
        assertEquals("Spring news", text.getText().toString());
        view.findViewById(R.id.ntp_strip_close).performClick();
        assertEquals(View.GONE, strip.getVisibility());
        view.onShown();
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("Winter news", text.getText().toString());

        strip.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://news.example/", tab.getUrl().getSpec());
    }
}
