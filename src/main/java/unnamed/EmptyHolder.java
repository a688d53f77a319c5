/*
 * Empty class with one shared INSTANCE, though the public constructor still allows others.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
    public EmptyHolder() {
    }
}
