// Stand-in for Google Play services' AppSet: without Play services the lookup fails.
package com.google.android.gms.appset;

import android.content.Context;
import com.google.android.gms.tasks.Task;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return () -> new Task<>(null, new IllegalStateException("Play services are not available"));
    }
}
