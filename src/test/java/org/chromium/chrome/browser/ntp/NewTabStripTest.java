package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import gen.base_module.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The new-tab page's strip: a strip of the new-tab common-resource server (its address is the
 * app's setting, on this machine) shows within its dates; a tap opens its page, a close hides it
 * for good.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTabStripTest {
    private static final String STRIPS = "{\"newTabStripUrls\":["
            + "{\"id\":\"s0\",\"url\":\"https://old.example/\",\"region\":\"ALL\","
            + "\"begin\":\"2020-01-01 00:00:00\",\"end\":\"2020-02-01 00:00:00\","
            + "\"title\":{\"en\":\"Old news\"}},"
            + "{\"id\":\"s1\",\"url\":\"https://news.example/\",\"region\":\"ALL\","
            + "\"begin\":\"2020-01-01 00:00:00\",\"end\":\"2099-12-31 00:00:00\","
            + "\"title\":{\"en\":\"Winter news\",\"ko\":\"겨울 소식\"}}]}";
    private final MockWebServer mServer = new MockWebServer();

    @Before
    public void setUp() throws Exception {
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
        mServer.shutdown();
    }

    @Test
    public void serverStripShowsInItsDatesAndACloseHidesItForGood() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        View strip = view(page, new FrameLayout(context), R.id.ntp_strip_container);
        TextView text = (TextView) view(page, new TextView(context), R.id.ntp_strip_text);
        View close = view(page, new FrameLayout(context), R.id.ntp_strip_close);
        view(page, new ImageView(context), R.id.ntp_strip_close_icon);
        List<String> opened = new ArrayList<>();
        NewTabPageStripCoordinator.Delegate delegate = new NewTabPageStripCoordinator.Delegate() {
            @Override
            public void loadUrl(String url) {
                opened.add(url);
            }

            @Override
            public void showWhatsNew(Integer featuredId) {}
        };

        new NewTabPageStripCoordinator(page, new NewTabPageColorProvider(context), delegate).load();
        for (int i = 0; i < 250 && text.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Winter news", text.getText().toString());
        assertEquals(View.VISIBLE, strip.getVisibility());

        strip.performClick();
        assertEquals(List.of("https://news.example/"), opened);
        close.performClick();
        assertEquals(View.GONE, strip.getVisibility());

        strip.setVisibility(View.VISIBLE);
        new NewTabPageStripCoordinator(page, new NewTabPageColorProvider(context), delegate).load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, strip.getVisibility());
    }

    private static View view(FrameLayout page, View view, int id) {
        view.setId(id);
        page.addView(view);
        return view;
    }
}
