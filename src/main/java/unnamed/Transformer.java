/*
 * Single-method interface turning a ComponentContainer into some result object.
 */
package unnamed;

public interface Transformer {

    Object transform(ComponentContainer container);
}
