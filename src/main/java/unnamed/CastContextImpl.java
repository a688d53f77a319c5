/*
 * Gathers what a cast context needs: the application context, the Cast options, the runtime
 * settings and a session key derived from the options. With no namespaces in the options, the key
 * is the category for the application id alone. Otherwise the id and the namespaces both feed a
 * NamespacedAppFilter that is converted into the category.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.Collections;
import java.util.List;

public final class CastContextImpl {
    public final CastContextInternal internal;
    public final Context appContext;
    public final String sessionKey;
    public final CastOptions castOptions;
    public final CastRuntimeSettings settings;

    public CastContextImpl(Context context, CastOptions castOptions, CastRuntimeSettings runtimeSettings) {
        String applicationId;
        // castOptions.u holds the namespaces; an empty list selects the plain form.
        if (Collections.unmodifiableList(castOptions.u).isEmpty()) {
            applicationId = CastCategoryUtil.categoryFor(castOptions.k);
        } else {
            String applicationId2 = castOptions.k;
            List namespaces = Collections.unmodifiableList(castOptions.u);
            // These null checks apply only in the namespaced branch; the plain branch passes k
            // straight to categoryFor.
            if (applicationId2 == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            }
            if (namespaces == null) {
                throw new IllegalArgumentException("namespaces cannot be null");
            }
            applicationId = NamespacedAppFilter.toCategory(new NamespacedAppFilter(applicationId2, namespaces));
        }
        this.internal = new CastContextInternal(this);
        // Keeps the application context, not the one passed in.
        this.appContext = context.getApplicationContext();
        this.sessionKey = applicationId;
        this.castOptions = castOptions;
        this.settings = runtimeSettings;
    }
}
