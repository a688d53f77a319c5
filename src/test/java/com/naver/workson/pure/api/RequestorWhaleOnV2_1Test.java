package com.naver.workson.pure.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.naver.workson.pure.api.model.v1.request.WhaleOnJoinRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnPrepareRequest;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnPrepareResponse;
import com.naver.workson.pure.api.model.v2_1.request.WsoPrepareApiRequest;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.stub.ConferenceApiServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import unnamed.HmacFactory;
import unnamed.HmacHolder;

/** Rooms over the v2.1 API as the conference service calls it: prepare, join by password, the plan's limit. */
@RunWith(RobolectricTestRunner.class)
public class RequestorWhaleOnV2_1Test {
    private ConferenceApiServer server;
    private RequestorWhaleOnV2_1 api;
    /** The session token the requestor sends: each participant is the client of its own session. */
    private volatile String token = "session-token";

    @Before
    public void setUp() throws Exception {
        synchronized (HmacHolder.lock) {
            if (HmacHolder.instance == null) {
                HmacHolder.instance = HmacFactory.createMac(1, "test-hmac-key");
            }
        }
        // A plan that admits two participants.
        server = new ConferenceApiServer(2).start();
        api = new RequestorWhaleOnV2_1(server.baseUrl(), WhaleOnRequestorBase.NetworkLogType.NONE,
                new WhaleOnApiInterceptor.AuthTokenProvider() {
                    @Override public String getAuthToken() { return ""; }
                    @Override public boolean isStudyMode() { return false; }
                    @Override public int getLoginType() { return 1; }
                }, () -> token);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Object outcome = result.get();
        assertTrue(String.valueOf(outcome), outcome instanceof Response);
        return ((Response<T>) outcome).body();
    }

    private static <T> Callback<T> into(AtomicReference<Object> result) {
        return new Callback<T>() {
            @Override public void onResponse(Response<T> response) { result.set(response); }
            @Override public void onFailure(Throwable t) { result.set(t); }
        };
    }

    private WhaleOnPrepareResponse prepare() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        api.prepare(WhaleOnPrepareRequest.create(null, "Weekly sync", new WsoPrepareApiRequest.FeaturesToEnable(false, false,
                new WsoPrepareApiRequest.FeaturesToEnable.Feature(false), new WsoPrepareApiRequest.FeaturesToEnable.Feature(false))),
                null, into(result));
        return await(result);
    }

    private WhaleOnJoinResponse join(String roomId, String password, String name) throws InterruptedException {
        token = "token-" + name;
        server.sessions.put(token, "client-" + name);
        AtomicReference<Object> result = new AtomicReference<>();
        api.join(WhaleOnJoinRequest.createPasswordRequest("client-" + name, roomId, password, name, null, null), into(result));
        return await(result);
    }

    @Test
    public void aPreparedRoomIsJoinedByItsPasswordAndRefusesAWrongOne() throws Exception {
        WhaleOnPrepareResponse room = prepare();
        assertEquals(Boolean.TRUE, room.getSuccess());
        assertEquals("Weekly sync", room.getRoomName());

        WhaleOnJoinResponse joined = join(room.getRoomId(), room.getPassword(), "Ann");
        assertEquals(Boolean.TRUE, joined.getSuccess());
        assertEquals(room.getRoomId(), joined.getRoomId());
        assertEquals("Ann", joined.getDisplayName());

        WhaleOnJoinResponse refused = join(room.getRoomId(), "000000".equals(room.getPassword()) ? "111111" : "000000", "Bob");
        assertEquals(Boolean.FALSE, refused.getSuccess());
        assertEquals("INVALID_PASSWORD", refused.getErrorCode());
    }

    @Test
    public void aRoomAtThePlansParticipantLimitRefusesTheNextJoin() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        api.getProductPolicy(into(result));
        ProductPolicyResponse policy = await(result);
        int limit = policy.getResult().getSpecifications().getMaxParticipantsCount();
        assertEquals(2, limit);

        WhaleOnPrepareResponse room = prepare();
        for (int i = 0; i < limit; i++) {
            assertEquals(Boolean.TRUE, join(room.getRoomId(), room.getPassword(), "guest" + i).getSuccess());
        }
        WhaleOnJoinResponse full = join(room.getRoomId(), room.getPassword(), "late");
        assertEquals(Boolean.FALSE, full.getSuccess());
        assertEquals("FULL", full.getErrorCode());
    }
}
