package com.naver.whale.shortents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.naver.whale.stubserver.WhaleApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The address bar's short-contents panel: the publisher fetches the charts from the server (the
 * stand-in at the address the settings name) and hands out one category per call, in the server's
 * order, fetching again once all have been shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortentsCategoryPublisherTest {
    private WhaleApiServer server;
    private final List<ShortentsModel.Data> shown = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 250 && shown.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, shown.size());
    }

    @Test
    public void categoriesComeOneByOneAndAreFetchedAgainAfterTheLast() throws Exception {
        server.addShortent("news", "<b>Rain</b> tomorrow", "https://example.org/rain", "rain");
        server.addShortent("news", "Markets", "https://example.org/markets", "markets");
        server.addShortent("sports", "Final score", "https://example.org/final", "final");
        ShortentsCategoryPublisher publisher = new ShortentsCategoryPublisher();
        publisher.getCategoriesSubject().subscribe(shown::add);

        publisher.fetch();
        await(1);
        ShortentsModel.Category news = (ShortentsModel.Category) shown.get(0);
        assertEquals("news", news.getCategoryDisplayName());
        assertEquals(2, news.getContentList().size());
        assertEquals("Rain tomorrow", ShortentsModel.stripHtml(news.getContentList().get(0).getTitle()));
        assertTrue(news.getContentList().get(0).isNew());

        // The next one comes from the same fetch.
        publisher.fetch();
        await(2);
        assertEquals("sports", ((ShortentsModel.Category) shown.get(1)).getCategoryDisplayName());
        assertEquals(1, server.server.getRequestCount());

        // All shown: the charts are fetched again and start over.
        publisher.fetch();
        await(3);
        assertEquals("news", ((ShortentsModel.Category) shown.get(2)).getCategoryDisplayName());
        assertEquals(2, server.server.getRequestCount());
    }

    @Test
    public void aFailedFetchIsReportedAndNotRetriedAtOnce() throws Exception {
        server.server.shutdown();
        ShortentsCategoryPublisher publisher = new ShortentsCategoryPublisher();
        publisher.getCategoriesSubject().subscribe(shown::add);

        publisher.fetch();
        await(1);
        assertTrue(shown.get(0) instanceof ShortentsModel.Error);

        // Within the retry delay a new request waits: nothing more is reported.
        publisher.fetch();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, shown.size());
    }
}
