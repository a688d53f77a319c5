/*
 * Abstract ValueHolder that only forwards its value to the parent constructor.
 */
package unnamed;

public abstract class BaseWrapper extends ValueHolder {
    public BaseWrapper(Object value) {
        super(value);
    }
}
