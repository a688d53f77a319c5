package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.naver.whale.api.model.WhaleEnterpriseAuthResponse;
import com.naver.whale.invalidation.PolicyPushReceiver;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to the first enterprise authentication of policy push. The receiver's callback opens
 * its client's session at the URL given; the wrapping one passes on only an answer that gives one,
 * and a refusal as a failure.
 */
public class AuthCallback implements Callback<WhaleEnterpriseAuthResponse> {
    @Nullable private final PolicyPushReceiver receiver;
    @Nullable private final AuthCallback next;

    public AuthCallback(PolicyPushReceiver receiver) {
        this.receiver = receiver;
        this.next = null;
    }

    public AuthCallback(AuthCallback next) {
        this.receiver = null;
        this.next = next;
    }

    @Override
    public void onResponse(Call<WhaleEnterpriseAuthResponse> call, Response<WhaleEnterpriseAuthResponse> response) {
        WhaleEnterpriseAuthResponse body = response.body();
        if (next != null) {
            if (response.isSuccessful() && body != null && !TextUtils.isEmpty(body.getWebSocketUrl())) {
                next.onResponse(call, response);
            } else {
                next.onFailure(call, new IOException("authentication refused: " + response.code()));
            }
            return;
        }
        receiver.invalidationClient.connect(body.getWebSocketUrl());
    }

    @Override
    public void onFailure(Call<WhaleEnterpriseAuthResponse> call, Throwable t) {
        if (next != null) {
            next.onFailure(call, t);
            return;
        }
        receiver.invalidationClient.onAuthenticationFailed();
    }
}
