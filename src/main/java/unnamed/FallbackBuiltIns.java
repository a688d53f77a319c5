/*
 * Provides one eagerly built singleton. The static block creates it with a storage manager named
 * "FallbackBuiltIns" and calls initialize() before publishing it to INSTANCE. Its provider is
 * always DefaultBuiltInsProvider.INSTANCE.
 */
package unnamed;

public final class FallbackBuiltIns extends BuiltInsBase {
    public static final FallbackBuiltIns INSTANCE;

    @Override // unnamed.BuiltInsBase
    public final BuiltInsProvider getBuiltInsProvider() {
        return DefaultBuiltInsProvider.INSTANCE;
    }

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new NamedStorageManager("FallbackBuiltIns"));
        fallbackBuiltIns.initialize();
        INSTANCE = fallbackBuiltIns;
    }

    public FallbackBuiltIns(NamedStorageManager storageManager) {
        super(storageManager);
    }
}
