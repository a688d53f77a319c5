/*
 * Builds the sign-in client. buildClient casts the untyped options to GoogleSignInOptions and both
 * callbacks to ClientRequest, so callers must pass objects of those types or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInClientFactory extends ClientBuilder {
  @Override
  public final BaseClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    return new SignInClientImpl(context, looper, clientSettings, (GoogleSignInOptions) obj, (ClientRequest) connectionCallbacks, (ClientRequest) connectionFailedListener);
  }
}
