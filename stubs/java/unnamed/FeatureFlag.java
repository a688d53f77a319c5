package unnamed;

/** Stand-in for the engine's feature flag (the engine is not rebuilt): a named feature read from its map. */
public class FeatureFlag {
    public final FeatureScope scope;
    public final String name;
    public final boolean defaultValue;

    public FeatureFlag(FeatureScope scope, String name, boolean defaultValue) {
        this.scope = scope;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public boolean isEnabled() {
        return scope.isEnabled(name, defaultValue);
    }
}
