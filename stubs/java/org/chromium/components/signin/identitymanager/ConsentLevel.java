// Stand-in for Chromium's org.chromium.components.signin.identitymanager.ConsentLevel: how far the
// user agreed to a primary account's use.
package org.chromium.components.signin.identitymanager;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ConsentLevel.SIGNIN, ConsentLevel.SYNC})
@Retention(RetentionPolicy.SOURCE)
public @interface ConsentLevel {
    int SIGNIN = 0;
    int SYNC = 1;
}
