/*
 * Holds one shared Intent, limited to a single package, for binding to an age-verification
 * service.
 */
package unnamed;

import android.content.Intent;

public abstract class AgeVerificationIntents {
    public static final Intent ageVerificationBindIntent = new Intent("com.google.android.finsky.ageverification.BIND").setPackage("com.android.vending");
}
