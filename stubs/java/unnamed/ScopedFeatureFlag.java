package unnamed;

/** Stand-in for the engine's feature flag that a test or a caller may scope (the engine is not rebuilt). */
public class ScopedFeatureFlag extends FeatureFlag {
    public ScopedFeatureFlag(FeatureScope scope, String name, boolean defaultValue) {
        super(scope, name, defaultValue);
    }
}
