/*
 * Holds one shared EmptyValue instance, created when the class loads.
 */
package unnamed;

public final class EmptyValue  {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
