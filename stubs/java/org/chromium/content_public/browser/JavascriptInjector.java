// Stand-in for Chromium's org.chromium.content_public.browser.JavascriptInjector (browser engine/UI code that can't be had here):
// only the members the project calls, under the names its callers use. It keeps the page's Java
// objects by name; with no engine, no page calls them.
package org.chromium.content_public.browser;

import android.util.Pair;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavascriptInjector {
    private final Map<String, Pair<Object, Class<?>>> mInterfaces = new HashMap<>();
    private boolean mAllowInspection;

    /** setAllowInspection: whether the objects' members may be listed from the page. */
    public void e(boolean allow) {
        mAllowInspection = allow;
    }

    /** getInterfaces: the objects added so far, by name. */
    public Map<String, Pair<Object, Class<?>>> a() {
        return mInterfaces;
    }

    /** addPossiblyUnsafeInterface: the object is reachable from pages of the allowed origins. */
    public void c(Object object, String name, Class<? extends Annotation> requiredAnnotation,
            List<String> allowedOriginRules) {
        if (object == null) return;
        mInterfaces.put(name, new Pair<>(object, requiredAnnotation));
    }
}
