/*
 * A continuation bound to one KeyedPreferenceCollector. Resuming it stores the result, ORs the
 * sign bit into label while leaving the lower bits as they were, and re-enters the collector's
 * emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final KeyedPreferenceCollector collector;

    public SuspendCallContinuation(KeyedPreferenceCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
