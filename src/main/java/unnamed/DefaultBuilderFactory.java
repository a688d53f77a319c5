/*
 * Creates a new DefaultBuilder, passing null to its constructor on every call.
 */
package unnamed;

public abstract class DefaultBuilderFactory {
    public static DefaultBuilder create() {
        return new DefaultBuilder(null);
    }
}
