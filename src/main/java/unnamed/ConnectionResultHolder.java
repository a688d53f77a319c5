/*
 * Holds a Play services ConnectionResult together with an int error code; both fields are final
 * and set once in the constructor.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionResultHolder(final ConnectionResult connectionResult, final int errorCode) {
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
