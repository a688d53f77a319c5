/*
 * Declares a single no-argument destroy method for implementers to supply.
 */
package unnamed;

public interface Destroyable {
    void destroy();
}
