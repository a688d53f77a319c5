package unnamed;

/**
 * Stand-in for the engine's feature map that the UI's feature flags are read from (the engine's
 * native feature list is not rebuilt): with no field trial here, each flag has its default.
 */
public final class FeatureScope {
    public static final FeatureScope DEFAULT = new FeatureScope();

    public boolean isEnabled(String featureName, boolean defaultValue) {
        return defaultValue;
    }
}
