/*
 * Holds one shared DefaultValue instance, created when the class loads.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultValue DEFAULT_INSTANCE = new DefaultValue();
}
