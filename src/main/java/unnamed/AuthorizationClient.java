/*
 * Client bound to an activity that turns a finished authorization intent back into an
 * AuthorizationResult. Each instance gets a new request id when constructed.
 * parseAuthorizationResult checks the serialized status extra first and reads the result extra
 * only after that, throwing ApiException if either step fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class AuthorizationClient extends ApiClient {
    /**
     * Shared descriptor that registers this API's name together with its builder and client key.
     */
    public static final ApiDescriptor API = new ApiDescriptor("Auth.Api.Identity.Authorization.API", new AuthorizationClientBuilder(), new ClientKey());
    public final String requestId;

    public AuthorizationClient(Activity activity, AuthorizationOptions options) {
        super(activity, activity, API, options, ApiSettings.DEFAULT);
        this.requestId = SecureTokens.generateToken();
    }

    public final AuthorizationResult parseAuthorizationResult(Intent intent) throws ApiException {
        byte[] extras = intent.getByteArrayExtra("status");
        Parcelable.Creator<Status> CREATOR = Status.CREATOR;
        // A missing status extra gives null here, which is reported below with a fixed status
        // instead of failing on a null dereference.
        Status status = (Status) (extras == null ? null : ParcelableSerializer.deserialize(extras, CREATOR));
        if (status == null) {
            throw new ApiException(Status.B);
        }
        // A status that fails this check is thrown as it is, so the caller gets the decoded status
        // itself.
        if (!status.a()) {
            throw new ApiException(status);
        }
        Parcelable.Creator<AuthorizationResult> creator = AuthorizationResult.CREATOR;
        byte[] resultBytes = intent.getByteArrayExtra("authorization_result");
        AuthorizationResult processed = (AuthorizationResult) (resultBytes != null ? ParcelableSerializer.deserialize(resultBytes, creator) : null);
        // The result is read only after the status has passed, and a missing result is reported
        // with a different fixed status than a missing status.
        if (processed == null) {
            throw new ApiException(Status.z);
        }
        return processed;
    }
}
