// Stand-in for Chromium's org.chromium.base.UserDataHost (per-object data keyed by class, e.g. a tab's): only the members the project calls.
package org.chromium.base;

import java.util.HashMap;
import java.util.Map;

public final class UserDataHost {
    private final Map<Class<? extends UserData>, UserData> mUserDataMap = new HashMap<>();

    public <T extends UserData> T setUserData(Class<T> key, T object) {
        mUserDataMap.put(key, object);
        return object;
    }

    public <T extends UserData> T getUserData(Class<T> key) {
        return key.cast(mUserDataMap.get(key));
    }

    public <T extends UserData> T removeUserData(Class<T> key) {
        return key.cast(mUserDataMap.remove(key));
    }
}
