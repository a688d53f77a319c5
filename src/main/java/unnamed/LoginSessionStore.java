package unnamed;

import android.content.Context;

/**
 * The login session's holder that LoginGlobalStatus creates once per process; nothing in the
 * SDK reads more of it than the context it was made with.
 */
public final class LoginSessionStore {
    public final Context context;

    public LoginSessionStore(Context context) {
        this.context = context;
    }
}
