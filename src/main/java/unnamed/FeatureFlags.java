/*
 * Declares feature flags in one default scope, each off by default, and at class load gathers the
 * two ScopedFeatureFlag instances into an unmodifiable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class FeatureFlags {
    /**
     * Exposed only through this field and not included in ALL_FEATURES.
     */
    public static final FeatureFlag REQUIRE_LEADING_IN_TEXT_VIEW_WITH_LEADING;

    public static final ScopedFeatureFlag ANDROID_WINDOW_MANAGEMENT_WEB_API;

    public static final List ALL_FEATURES;

    static {
        FeatureScope scope = FeatureScope.DEFAULT;
        REQUIRE_LEADING_IN_TEXT_VIEW_WITH_LEADING =
                new FeatureFlag(scope, "RequireLeadingInTextViewWithLeading", false);
        // No field holds this flag, so it is reachable only through ALL_FEATURES.
        ScopedFeatureFlag windowOcclusion =
                new ScopedFeatureFlag(scope, "AndroidWindowOcclusion", false);
        ANDROID_WINDOW_MANAGEMENT_WEB_API =
                new ScopedFeatureFlag(scope, "AndroidWindowManagementWebApi", false);
        Object[] flags = {windowOcclusion, ANDROID_WINDOW_MANAGEMENT_WEB_API};
        ArrayList list = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object flag = flags[i];
            // A null entry fails class initialization here instead of entering the list.
            Objects.requireNonNull(flag);
            list.add(flag);
        }
        ALL_FEATURES = Collections.unmodifiableList(list);
    }
}
