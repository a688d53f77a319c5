/*
 * Binder-based client for the identity credential service, built on the base client from the
 * platform services library. It supplies the service interface name and start action the base
 * class uses to bind. It also wraps the returned binder in a local or proxy interface and declares
 * its supported features.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class IdentityCredentialClient extends com.google.android.gms.common.internal.a {
    public IdentityCredentialClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionCallback connectionCallback, ConnectionFailureListener connectionFailureListener, int i2) {
        super(context, looper, i, clientConfig, connectionCallback, connectionFailureListener, i2);
    }

    @Override
    public final int b() {
        return 17895000;
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        int i = IdentityCredentialServiceStub.NO_OP_CODE;
        // A binder in the same process returns its own implementation, which is used directly. A
        // remote binder is wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        if (queryLocalInterface instanceof IdentityCredentialService) {
            return (IdentityCredentialService) queryLocalInterface;
        }
        return new IdentityCredentialServiceProxy(iBinder);
    }

    @Override
    public final Feature[] f() {
        return IdentityCredentialFeatures.FEATURES;
    }

    /**
     * This must match the descriptor queried in c, because both name the same interface.
     */
    @Override
    public final String k() {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    }

    @Override
    public final String l() {
        return "com.google.android.gms.identitycredentials.service.START";
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final boolean s() {
        return true;
    }
}
