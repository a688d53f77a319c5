/*
 * Selects the controllers in the constraints controller's list whose c check passes for the work
 * spec, takes each one's flow for the spec's j, combines those flows and passes every emitted
 * update to notifyConstraintUpdate while collection runs.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun collectConstraintUpdates(
    constraintsController: Ro5,
    workSpec: Vp5,
    collector: AN2
) {
    val controllers: Iterable<Od0> = constraintsController.a

    val controllersFiltered: ArrayList<Od0> = ArrayList()
    for (controller in controllers) {
        if (controller.c(workSpec)) {
            controllersFiltered.add(controller)
        }
    }

    val updateFlows: ArrayList<Flow<*>> = ArrayList()
    for (controllerFiltered in controllersFiltered) {
        updateFlows.add(controllerFiltered.b(workSpec.j))
    }

    // Combine the tracked flows into one Flow
    val flows = updateFlows.toList().toTypedArray()
    val combinedFlow = n81.b(combineAll(flows))
    combinedFlow.collect { update ->
        notifyConstraintUpdate(collector, workSpec, update)
    }
}
