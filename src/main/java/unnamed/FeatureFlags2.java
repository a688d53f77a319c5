/*
 * Builds three flags once, in the static block, from the shared FeatureFlagSource: two named
 * flags, created with false and true, and an int parameter.
 */
package unnamed;

public abstract class FeatureFlags2 {
    public static final IntFeatureFlag MAX_DEFERRED_BINDINGS;
    public static final FeatureFlag USE_SHARED_REBIND_SERVICE_CONNECTION;
    public static final FeatureFlag VIRTUAL_KEYBOARD_GEOMETRY_AND_INSET_FIXES;

    static {
        FeatureFlagSource featureFlagSource = FeatureFlagSource.INSTANCE;
        FeatureFlag featureFlag = new FeatureFlag(featureFlagSource, "UseSharedRebindServiceConnection", false);
        USE_SHARED_REBIND_SERVICE_CONNECTION = featureFlag;
        // The int parameter is made from the first flag with 0, so it must follow that flag's
        // creation.
        MAX_DEFERRED_BINDINGS = featureFlag.createIntParam(0, "max-deferred-bindings");
        VIRTUAL_KEYBOARD_GEOMETRY_AND_INSET_FIXES = new FeatureFlag(featureFlagSource, "VirtualKeyboardGeometryAndInsetFixes", true);
    }
}
