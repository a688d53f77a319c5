package stubserver;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the NeoId sign-in server (not rebuilt): answers the NeoId SDK's form posts
 * (loginById, loginByToken, check, logout) as its response classes read them. It accepts the one
 * account it is started with (an id with its password, or an SNS access token for it) and
 * refuses others; issued tokens live in memory until logout. It also stands in for Google's OAuth
 * token endpoint (a sign-in service): the account's Google auth code is traded for its SNS token.
 */
public class NeoIdServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    private final String id;
    private final String password;
    private final String snsToken;
    private final String googleAuthCode;
    private final String idNo = "1000001";
    /** access token -> token secret of the live sessions */
    private final Map<String, String> sessions = new HashMap<>();

    public NeoIdServer(String id, String password, String snsToken) throws IOException {
        this(id, password, snsToken, null);
    }

    public NeoIdServer(String id, String password, String snsToken, String googleAuthCode) throws IOException {
        this.id = id;
        this.password = password;
        this.snsToken = snsToken;
        this.googleAuthCode = googleAuthCode;
        server.setDispatcher(this);
        server.start();
    }

    /** The base URL for the manifest meta-data com.naver.neoidsdk.NEOIDSDKDomain. */
    public String baseUrl() {
        return server.url("/neoid/").toString();
    }

    /** The URL for GoogleLoginModule's token endpoint setting. */
    public String googleTokenUrl() {
        return server.url("/oauth2/v4/token").toString();
    }

    public int sessionCount() {
        return sessions.size();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Map<String, String> form = parseForm(request.getBody().readUtf8());
        String path = request.getRequestUrl().encodedPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        try {
            switch (endpoint) {
                case "loginById":
                    if (!id.equals(form.get("sessionKey"))) {
                        return answer(0, new JSONObject().put("login_status", 110), false);
                    }
                    if (!password.equals(form.get("pwd"))) {
                        return answer(0, new JSONObject().put("login_status", 210), false);
                    }
                    return answer(0, newSession(), true);
                case "loginByToken":
                    if (snsToken == null || !snsToken.equals(form.get("snsAccessToken"))) {
                        return answer(0, new JSONObject().put("login_status", 110), false);
                    }
                    return answer(0, newSession(), true);
                case "check": {
                    String token = form.get("msdk_access_token");
                    String secret = sessions.get(token);
                    if (secret == null || !secret.equals(form.get("msdk_access_token_secret"))) {
                        return answer(20, null, false);
                    }
                    return answer(0, new JSONObject().put("X-NHN-user_id", id)
                            .put("X-NHN-user_id_no", idNo).put("X-NHN-access_token_secret", secret)
                            .put("expire_time", String.valueOf(System.currentTimeMillis() / 1000 + 3600)), true);
                }
                case "logout":
                    if (sessions.remove(form.get("msdk_access_token")) == null) {
                        return answer(20, null, false);
                    }
                    return answer(0, new JSONObject().put("login_status", 0), false);
                case "token":
                    if (googleAuthCode == null || !googleAuthCode.equals(form.get("code"))
                            || !"authorization_code".equals(form.get("grant_type"))
                            || form.get("client_secret") == null) {
                        return new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
                                .setBody(new JSONObject().put("error", "invalid_grant").toString());
                    }
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(new JSONObject()
                            .put("access_token", snsToken).put("token_type", "Bearer").put("expires_in", 3599).toString());
                default:
                    return new MockResponse().setResponseCode(404);
            }
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private synchronized JSONObject newSession() throws JSONException {
        String token = UUID.randomUUID().toString();
        String secret = UUID.randomUUID().toString();
        sessions.put(token, secret);
        return new JSONObject().put("login_status", 0).put("mode", "login").put("id", id)
                .put("id_no", idNo).put("token", token).put("token_secret", secret)
                .put("expire_time", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
    }

    private MockResponse answer(int code, JSONObject data, boolean cookies) throws JSONException {
        JSONObject body = new JSONObject().put("rtn_cd", code).put("rtn_msg", code == 0 ? "success" : "fail");
        if (data != null) {
            body.put("rtn_data", data);
        }
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
        if (cookies) {
            response.addHeader("Set-Cookie", "NID_AUT=" + UUID.randomUUID() + "; Path=/");
            response.addHeader("Set-Cookie", "NID_SES=" + UUID.randomUUID() + "; Path=/");
        }
        return response;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return form;
    }
}
