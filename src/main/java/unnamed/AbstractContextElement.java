/*
 * A context element that is also a one-element context. It stores its key, and fold applies the
 * operation once to the initial value and this element. Lookup, key removal and combining are
 * delegated to ContextElements helpers, with this element as the receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContextElement {
    private final CoroutineContextKey key;

    public AbstractContextElement(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        return (R) operation.invoke(initial, this);
    }

    @Override
    public <E extends CoroutineContextElement> E get(CoroutineContextKey key) {
        return (E) ContextElements.get(this, key);
    }

    @Override
    public CoroutineContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plus(this, context);
    }
}
