package com.naver.whale.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;
import com.naver.whale.stubserver.WhaleApiServer;

import org.chromium.base.ContextUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The remote config, fetched from the server that ServerUrl's setting names, sets the score at
 * which the in-app review is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleRemoteConfigHelperTest {
    private WhaleApiServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.server.shutdown();
    }

    @Test
    public void theRemoteConfigSetsTheInAppReviewTarget() throws Exception {
        ContextUtils.initApplicationContext(RuntimeEnvironment.getApplication());
        server = new WhaleApiServer(18080);
        server.setInAppReviewTargetScore(7);
        WhaleInAppReviewScoreManager scores = WhaleInAppReviewScoreManager.getInstance();
        scores.setTargetScore(WhaleInAppReviewScoreManager.DEFAULT_TARGET_SCORE);

        WhaleRemoteConfigHelper.requesting = false;
        WhaleRemoteConfigHelper.requestConfig();
        for (int i = 0; i < 250 && scores.getTargetScore() != 7; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(7, scores.getTargetScore());
        assertEquals(1, server.server.getRequestCount());
    }
}
