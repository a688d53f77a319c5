/*
 * Flow that combines the flows in its array. Each collect builds a combine continuation from a
 * FlowLayout of those flows, a combining lambda and the collector. It then starts that
 * continuation undispatched in a scope tied to the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;

    public CombinedFlow(Flow[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation frame) {
        FlowLayout flowLayout = new FlowLayout(this.flows);
        FlowCombineSuspendLambda kFunction = new FlowCombineSuspendLambda(3, null);
        CombineFlowsContinuation combine = new CombineFlowsContinuation(this.flows, flowLayout, kFunction, collector, null);
        ScopedFlowCoroutine scope = new ScopedFlowCoroutine(frame.getContext(), frame);
        Object res = UndispatchedStarter.start(scope, scope, combine);
        UnitValue unitValue = UnitValue.INSTANCE;

        // The suspended marker is passed back to the caller; a completed run yields Unit.
        return (res == CoroutineState.COROUTINE_SUSPENDED) ? res : unitValue;
    }
}
