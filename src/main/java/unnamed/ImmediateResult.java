/*
 * A ResultHandle whose value is fixed at construction; getValue returns it and release has nothing
 * to free.
 */
package unnamed;

public final class ImmediateResult implements ResultHandle {
    public final Object value;

    public ImmediateResult(Object obj) {
        this.value = obj;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
