/*
 * Collector that casts each emitted value to ContextElement and forwards it, with the stored
 * target, to the owner's dispatch, returning UnitValue.INSTANCE at once without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultCollector implements ValueCollector {
    public final StateDispatcher owner;
    public final ConstraintTarget target;

    public ResultCollector(StateDispatcher owner, ConstraintTarget target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ContextElement element = (ContextElement) value;

        ConstraintTarget t = this.target;
        this.owner.dispatch(t, element);
        return UnitValue.INSTANCE;
    }
}
