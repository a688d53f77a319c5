/*
 * Binder stub registered under the cast framework's app-visibility listener descriptor, holding a
 * synchronized set of listeners and an integer visibility state that starts at 1 and counts as
 * visible only when it equals 2.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AppVisibilityListenerStub extends BinderStub {
    public static final Logger2 LOG = new Logger2("AppVisibilityProxy", null);

    public static final int DEFAULT_VISIBILITY;
    public final Set listeners = Collections.synchronizedSet(new HashSet<>());
    public int visibilityState = AppVisibilityListenerStub.DEFAULT_VISIBILITY;

    static {
        DEFAULT_VISIBILITY = 1;
    }

    public AppVisibilityListenerStub() {
        super("com.google.android.gms.cast.framework.IAppVisibilityListener");
    }

    public final boolean isVisible() {
        return visibilityState == 2;
    }
}
