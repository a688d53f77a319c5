/*
 * Binder interface that exposes only its descriptor, built by replacing each $ with a dot.
 */
package unnamed;

import android.os.IInterface;

public interface IAuthTabCallback extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$IAuthTabCallback".replace('$', '.');
}
