package unnamed;

import android.text.TextUtils;

import com.naver.whale.api.model.WhaleEnterpriseAuthRequest;
import com.naver.whale.api.model.WhaleEnterpriseAuthResponse;
import com.naver.whale.invalidation.PolicyPushReceiver;

import java.io.IOException;

import retrofit2.Response;

/** The enterprise authentication of a device (client id and DM token), giving the push session's URL. */
public class AuthenticationFetcher {
    private final PolicyPushReceiver receiver;
    private final String clientId;
    private final String dmToken;

    public AuthenticationFetcher(PolicyPushReceiver receiver, String clientId, String dmToken) {
        this.receiver = receiver;
        this.clientId = clientId;
        this.dmToken = dmToken;
    }

    public String fetchSessionUrl() throws IOException {
        Response<WhaleEnterpriseAuthResponse> response = receiver.authClient.api.authenticateSession(
                "GoogleDMToken token=" + dmToken, new WhaleEnterpriseAuthRequest(clientId)).execute();
        WhaleEnterpriseAuthResponse body = response.body();
        if (!response.isSuccessful() || body == null || TextUtils.isEmpty(body.getWebSocketUrl())) {
            throw new IOException("authentication refused: " + response.code());
        }
        return body.getWebSocketUrl();
    }
}
