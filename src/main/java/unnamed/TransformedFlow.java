/*
 * Wraps an upstream Flow with a suspend transform. Each collect call wraps the caller's collector
 * in a new TransformingCollector that carries the transform, then collects the upstream into it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class TransformedFlow implements Flow {
    public final Flow upstream;
    public final SuspendLambda transform;

    public TransformedFlow(Flow flow, Function2 transform) {
        this.upstream = flow;
        // The transform must be a SuspendLambda, or construction fails with ClassCastException.
        this.transform = (SuspendLambda) transform;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        TransformingCollector transformingCollector = new TransformingCollector(flowCollector, (Function2) this.transform);
        Object result = this.upstream.collect(transformingCollector, continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other completion
        // is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
