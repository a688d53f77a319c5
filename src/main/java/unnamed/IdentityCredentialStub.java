/*
 * Abstract binder base for a remote interface, with one constant set to 0.
 */
package unnamed;

import android.os.Binder;

public abstract class IdentityCredentialStub extends Binder implements RemoteInterface {
   public static final int NO_OP_CODE = 0;
}
