/*
 * A sign-in client that turns a result Intent into a SignInCredential. The static block builds one
 * ApiDescriptor per class load, and every instance shares it. Each instance also gets its own
 * sessionId when it is created.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class SignInClient extends ApiClient {
    public static final ApiDescriptor signInApi;
    public final String sessionId = SecureTokens.generateToken();

    static {
        ApiClientKey apiOptions = new ApiClientKey();
        SignInClientFactory callbacks = new SignInClientFactory();
        signInApi = new ApiDescriptor("Auth.Api.Identity.SignIn.API", callbacks, apiOptions);
    }

    public SignInClient(Context context, SignInConfig config) {
        super(context, null, signInApi, config, ApiSettings.defaultSettings);
    }

    /**
     * Decodes the byte-array extra "status" first and then "sign_in_credential". A null intent or
     * a missing credential throws ApiException carrying Status.z, and a missing status throws with
     * Status.B. A decoded status for which a() returns false is thrown as is, so the credential is
     * read only after that check passes.
     */
    public final SignInCredential getCredentialFromIntent(Intent intent) throws ApiException {
        Status status = Status.z;
        if (intent == null) {
            throw new ApiException(status);
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        byte[] byteArrayExtra = intent.getByteArrayExtra("status");
        Status status2 = (Status) (byteArrayExtra == null ? null : ParcelableBytes.fromBytes(byteArrayExtra, creator));
        if (status2 == null) {
            throw new ApiException(Status.B);
        }
        if (!status2.a()) {
            throw new ApiException(status2);
        }
        Parcelable.Creator<SignInCredential> creator2 = SignInCredential.CREATOR;
        byte[] byteArrayExtra2 = intent.getByteArrayExtra("sign_in_credential");
        SignInCredential signInCredential = (SignInCredential) (byteArrayExtra2 == null ? null : ParcelableBytes.fromBytes(byteArrayExtra2, creator2));
        if (signInCredential != null) {
            return signInCredential;
        }
        throw new ApiException(status);
    }
}
