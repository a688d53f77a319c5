// Stand-in for the player SDK's native key store (its JNI library can't be had). The real one hands
// out the API base URLs, keys and salts by id; none of those are known or decoded here. This one
// answers from a local setting: the system property "zentemex.key.<id>", or a value a test or run
// sets, so that the API clients reach a server on this machine. Unset ids give "".
package com.naver.zentemex.nativesupport;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeSupport {
    private static final Map<Integer, String> KEYS = new ConcurrentHashMap<>();

    private NativeSupport() {
    }

    public static String getKey(Context context, int id) {
        String value = KEYS.get(id);
        return value != null ? value : System.getProperty("zentemex.key." + id, "");
    }

    /** The local setting: a test or run points an id at its own value (null clears it). */
    public static void setKey(int id, String value) {
        if (value == null) KEYS.remove(id); else KEYS.put(id, value);
    }
}
