/*
 * Declares lookup of an element by its integer position.
 */
package unnamed;

public interface IndexedGetter {
    Object get(int index);
}
