package stubserver;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the login server (nid; a sign-in service, not rebuilt): answers the login SDK's
 * requests as its response classes read them. It accepts the one account it is started with and
 * refuses others. The password arrives RSA-encrypted ("len:nonce len:id len:password") with the
 * key this server makes: a test hands {@link #keyName()}, {@link #modulusHex()} and
 * {@link #exponentHex()} to the client's key store. Sessions (tokens and the NID_SES cookie) live
 * in memory until logout or token deletion. Answers are XML when the request asks for version
 * 2.6 (NidRepository's default), else JSON. Point NidRetrofit.NID_BASE_URL at {@link #baseUrl()}.
 * Endpoints: /nidlogin.login, /naver.oauth (modes req_ac_xauth, check_ac_xauth, req_xauth,
 * del_xauth, req_req_token: a one-time login number), /nidlogin.logout, /login/ext/refreshCookie.
 */
public class NidLoginServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    private final String id;
    private final String password;
    private final String idNo = "2000001";
    private final KeyPair keyPair;
    /** token -> token secret of the live sessions */
    private final Map<String, String> tokens = new HashMap<>();
    /** NID_SES cookie values of the live web sessions */
    private final Map<String, String> cookies = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    /** The last one-time login number this server gave out. */
    public String lastNumber;

    public NidLoginServer(String id, String password) throws IOException, GeneralSecurityException {
        this.id = id;
        this.password = password;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        server.setDispatcher(this);
        server.start();
    }

    /** The base URL for NidRetrofit.NID_BASE_URL. */
    public String baseUrl() {
        return server.url("/").toString();
    }

    public String keyName() {
        return "stubkey";
    }

    public String modulusHex() {
        return ((RSAPublicKey) keyPair.getPublic()).getModulus().toString(16);
    }

    public String exponentHex() {
        return ((RSAPublicKey) keyPair.getPublic()).getPublicExponent().toString(16);
    }

    public int sessionCount() {
        return tokens.size() + cookies.size();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Map<String, String> query = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        boolean xml = "2.6".equals(query.get("version"));
        String path = url.encodedPath();
        try {
            switch (path) {
                case "/nidlogin.login":
                    return passwordLogin(query, false, xml);
                case "/naver.oauth":
                    return oauth(query, cookieValue(request.getHeader("Cookie")), xml);
                case "/nidlogin.logout":
                    cookies.remove(cookieValue(request.getHeader("Cookie")));
                    return answer(xml, code("SUCCESS"), null, null)
                            .addHeader("Set-Cookie", "NID_SES=; Max-Age=0; Path=/");
                case "/login/ext/refreshCookie": {
                    // The client names no version here and reads the answer as XML.
                    String session = cookieValue(request.getHeader("Cookie"));
                    if (session == null || !cookies.containsKey(session)) {
                        return answer(true, code("Failure"), null, null);
                    }
                    return withCookie(answer(true, code("Success"), userInfo(), null));
                }
                default:
                    return new MockResponse().setResponseCode(404);
            }
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private MockResponse oauth(Map<String, String> query, String session, boolean xml) throws JSONException {
        String mode = String.valueOf(query.get("mode"));
        switch (mode) {
            case "req_ac_xauth":
                return passwordLogin(query, true, xml);
            case "check_ac_xauth":
                // A check hands back a token without opening a web session.
                return passwordLogin(query, true, xml);
            case "req_xauth": {
                if (!tokens.containsKey(query.get("oauth_token"))) {
                    return answer(xml, code("OauthFault"), null, null);
                }
                return withCookie(answer(xml, code("SUCCESS"), userInfo(), null));
            }
            case "req_req_token": {
                // A one-time login number for the session's account.
                if (session == null || !cookies.containsKey(session)) {
                    return new MockResponse().setBody(new JSONObject().put("stat", "FAIL").put("code", 1).toString());
                }
                StringBuilder digits = new StringBuilder();
                int count = Integer.parseInt(query.getOrDefault("digit", "8"));
                for (int i = 0; i < count; i++) {
                    digits.append(random.nextInt(10));
                }
                lastNumber = digits.toString();
                return new MockResponse().setBody(new JSONObject().put("stat", "SUCCESS").put("number", lastNumber)
                        .put("expires_in", "60").put("id", cookies.get(session)).put("desc", "").put("code", 0).toString());
            }
            case "del_xauth":
                tokens.remove(query.get("oauth_token"));
                return answer(xml, code("TokenDelete"), null, null);
            default:
                return answer(xml, code("BadRequest"), null, null);
        }
    }

    private MockResponse passwordLogin(Map<String, String> query, boolean withToken, boolean xml) throws JSONException {
        String[] credentials = decrypt(query.get("encnm"), query.get("encpw"));
        if (credentials == null || !id.equals(credentials[1]) || !password.equals(credentials[2])) {
            return answer(xml, code("LoginFault").put("text", "The ID or password is wrong."), null, null);
        }
        JSONObject oauth = null;
        if (withToken) {
            String token = UUID.randomUUID().toString();
            String secret = UUID.randomUUID().toString();
            tokens.put(token, secret);
            oauth = new JSONObject().put("token", token).put("token_secret", secret);
        }
        MockResponse response = answer(xml, code("SUCCESS"), userInfo(), oauth);
        return "check_ac_xauth".equals(query.get("mode")) ? response : withCookie(response);
    }

    /** The three fields of the encrypted block, or null when it isn't this server's key or form. */
    private String[] decrypt(String keyName, String encrypted) {
        if (!keyName().equals(keyName) || encrypted == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            byte[] bytes = new BigInteger(encrypted, 16).toByteArray();
            int blockSize = (((RSAPublicKey) keyPair.getPublic()).getModulus().bitLength() + 7) / 8;
            byte[] block = new byte[blockSize];
            int copy = Math.min(bytes.length, blockSize);
            System.arraycopy(bytes, bytes.length - copy, block, blockSize - copy, copy);
            String plain = new String(cipher.doFinal(block), StandardCharsets.UTF_8);
            String[] fields = new String[3];
            int at = 0;
            for (int i = 0; i < 3; i++) {
                int colon = plain.indexOf(':', at);
                int length = Integer.parseInt(plain.substring(at, colon));
                fields[i] = plain.substring(colon + 1, colon + 1 + length);
                at = colon + 1 + length;
            }
            return fields;
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private JSONObject code(String code) throws JSONException {
        return new JSONObject().put("code", code).put("issue_datetype", "")
                .put("timestamp", System.currentTimeMillis() / 1000);
    }

    private JSONObject userInfo() throws JSONException {
        return new JSONObject().put("id", id).put("id_no", idNo).put("id_type", "naver")
                .put("junior", "no").put("adult", "yes").put("realname", "yes").put("nbpterms", "yes");
    }

    private MockResponse withCookie(MockResponse response) {
        String session = UUID.randomUUID().toString();
        cookies.put(session, id);
        return response.addHeader("Set-Cookie", "NID_AUT=" + id + "; Path=/")
                .addHeader("Set-Cookie", "NID_SES=" + session + "; Path=/");
    }

    private static String cookieValue(String header) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("NID_SES")) {
                return URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** JSON as the SDK's login answers carry it, or the XML that LoginResult.parseXml reads. */
    private static MockResponse answer(boolean xml, JSONObject loginInfo, JSONObject userInfo, JSONObject oauth)
            throws JSONException {
        if (!xml) {
            // The answer classes require both parts; a refusal carries an empty user part.
            JSONObject body = new JSONObject().put("login_info", loginInfo)
                    .put("additional_user_info", userInfo != null ? userInfo : new JSONObject());
            if (oauth != null) {
                body.put("oauth_v1_result", oauth);
            }
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
        }
        Map<String, JSONObject> sections = new LinkedHashMap<>();
        sections.put("loginInfo", loginInfo);
        sections.put("additionalUserInfo", userInfo);
        sections.put("oauth", oauth);
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><data>");
        for (Map.Entry<String, JSONObject> section : sections.entrySet()) {
            if (section.getValue() == null) {
                continue;
            }
            body.append('<').append(section.getKey()).append('>');
            for (java.util.Iterator<String> keys = section.getValue().keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.append('<').append(key).append('>')
                        .append(escape(section.getValue().get(key).toString()))
                        .append("</").append(key).append('>');
            }
            body.append("</").append(section.getKey()).append('>');
        }
        body.append("</data>");
        return new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(body.toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
