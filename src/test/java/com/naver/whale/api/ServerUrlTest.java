package com.naver.whale.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import gen.base_module.R;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ServerUrl picks a server's URL by the phase its developer setting selects; the start's
 * command-line switches take it without its trailing slash; a server it doesn't know is an error.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerUrlTest {
    @Test
    public void theServerFollowsItsPhaseSetting() {
        Context context = RuntimeEnvironment.getApplication();
        ContextUtils.initApplicationContext(context);
        WhaleDevPreferenceManager devPreferences = WhaleDevPreferenceManager.getInstance();

        devPreferences.setHandoffServerType(ServerUrl.Type.RELEASE);
        assertEquals(context.getString(R.string.naver_whale_api_url),
                ServerUrl.getServerUrl(ServerUrl.Server.WHALE_API));
        devPreferences.setHandoffServerType(ServerUrl.Type.STAGE);
        assertEquals(context.getString(R.string.naver_whale_api_stage_url),
                ServerUrl.getServerUrl(ServerUrl.Server.WHALE_API));

        String trimmed = ServerUrl.getTrimmedServerUrl(ServerUrl.Server.WHALE_API, ServerUrl.Type.DEV);
        assertEquals(context.getString(R.string.naver_whale_api_dev_url), trimmed + "/");

        assertThrows(RuntimeException.class, () -> ServerUrl.getServerUrl(-1));
    }
}
