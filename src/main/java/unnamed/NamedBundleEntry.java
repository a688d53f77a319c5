/*
 * Passes a string and a Bundle straight to the Credential constructor and adds nothing of its own.
 */
package unnamed;

import android.os.Bundle;

public final class NamedBundleEntry extends Credential {
    public NamedBundleEntry(String str, Bundle bundle) {
        super(str, bundle);
    }
}
