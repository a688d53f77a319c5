/*
 * Calls b on the object Jv5.a returns for the context, walks the shared Rt5.b set, then calls
 * Wi1.a.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public abstract class GoogleSignInCommon {
    public static final G02 logger = new G02("GoogleSignInCommon");

    public static void clearSignInState(Context context) {
        Jv5.a(context).b();
        Set<Rt5> set = Rt5.b;
        synchronized (set) {
        }
        for (Rt5 rt5 : set) {
            rt5.getClass();
            // Any element in the set ends the method with this exception, so Wi1.a runs only while
            // the set is empty.
            throw new UnsupportedOperationException();
        }
        Wi1.a();
    }
}
