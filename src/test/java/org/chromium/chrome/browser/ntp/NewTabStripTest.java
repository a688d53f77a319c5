package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import gen.base_module.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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

import java.net.InetAddress;

/**
 * The new-tab page's strip: the strips of the new-tab common-resource server (its address is the
 * app's setting, on this machine) that are within their dates show in turn each time the page
 * shows; a close hides the closed one for good, and a tap opens its page in the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTabStripTest {
    private static final String STRIPS = "{\"newTabStripUrls\":["
            + "{\"id\":\"s0\",\"url\":\"https://old.example/\",\"region\":\"ALL\","
            + "\"begin\":\"2020-01-01 00:00:00\",\"end\":\"2020-02-01 00:00:00\","
            + "\"title\":{\"en\":\"Old news\"}},"
            + "{\"id\":\"s1\",\"url\":\"https://news.example/\",\"region\":\"ALL\","
            + "\"begin\":\"2020-01-01 00:00:00\",\"end\":\"2099-12-31 00:00:00\","
            + "\"title\":{\"en\":\"Winter news\",\"ko\":\"겨울 소식\"}},"
            + "{\"id\":\"s2\",\"url\":\"https://spring.example/\",\"region\":\"ALL\","
            + "\"begin\":\"2020-01-01 00:00:00\",\"end\":\"2099-12-31 00:00:00\","
            + "\"title\":{\"en\":\"Spring news\"}}]}";
    private final MockWebServer mServer = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        LibraryLoader.getInstance().ensureInitialized();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("/common/newtab-strip.json")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody(STRIPS);
            }
        });
        mServer.start(InetAddress.getByName("127.0.0.1"), 18080);
        NewTabPageStripCoordinator.Companion.setCachedStrips(null);
    }

    @After
    public void tearDown() throws Exception {
        NewTabPageViewWhaleHolder.destroyView();
        NewTabPageViewWhaleHolder.openCount = 0;
        mServer.shutdown();
    }

    @Test
    public void theNewTabPageShowsTheServersStripsInTurnAndATapOpensOneInTheTab() throws Exception {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        Tab tab = activity.getActivityTab();
        NewTabPageRenewalViewWhale view =
                (NewTabPageRenewalViewWhale) activity.getCurrentNewTabPage().getView();
        View strip = view.findViewById(R.id.ntp_strip_container);
        TextView text = view.findViewById(R.id.ntp_strip_text);
        for (int i = 0; i < 250 && text.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The old strip is past its dates.
        assertEquals("Winter news", text.getText().toString());
        assertEquals(View.VISIBLE, strip.getVisibility());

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
