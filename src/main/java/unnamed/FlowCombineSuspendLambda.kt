package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

object FlowCombineSuspendLambda {
    // Emits the first element that differs from the default one, or the default when all are equal to it
    fun combine(flows: Array<Flow<ContextElement>>): Flow<ContextElement> {
        // Nothing is emitted until every flow has produced at least one value.
        return combine(*flows) { flowSlots ->
            flowSlots.find {
                it != DefaultContextElement
            } ?: DefaultContextElement
        }
    }
}
