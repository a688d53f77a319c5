package com.naver.zentemex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.naver.zentemex.api.live.LiveWaitingResponse;
import com.naver.zentemex.live.LiveStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A live waiting poll's answer read with the SDK's pooled Gson: the live status by its exact name. */
@RunWith(RobolectricTestRunner.class)
public class LiveWaitingResponseTest {
    private static LiveWaitingResponse parse(String json) {
        Gson gson = GsonPool.INSTANCE.acquire();
        try {
            return gson.fromJson(json, LiveWaitingResponse.class);
        } finally {
            GsonPool.INSTANCE.release(gson);
        }
    }

    @Test
    public void readsTheLiveStatusAndThePollPeriod() {
        LiveWaitingResponse response = parse(
                "{\"videoId\":\"v1\",\"status\":\"STARTED\",\"cv\":3,\"pv\":10,\"callPeriod\":5000}");
        assertEquals(LiveStatus.STARTED, response.getStatus());
        assertEquals(5000L, response.getCallPeriod());
        assertEquals(3, response.getCv());

        // Names match exactly: another case or an unknown state gives no status.
        assertNull(parse("{\"videoId\":\"v1\",\"status\":\"started\"}").getStatus());
        assertNull(parse("{\"videoId\":\"v1\",\"status\":\"PAUSED\"}").getStatus());
    }
}
