/*
 * Holds one shared SingletonRegistry, created at class initialization.
 */
package unnamed;

public abstract class SingletonHolder {

    public static final SingletonRegistry INSTANCE = new SingletonRegistry();

}
