package unnamed;

/**
 * Exposes one shared INSTANCE of this class, which has no fields or methods of its own.
 */
public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
}
