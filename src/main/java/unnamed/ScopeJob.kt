/*
 * Collects owner.flow until the flow completes and discards each emitted value.
 */
package unnamed

internal class ScopeJob(
    private val owner: ScopeOwner,
) {
    suspend fun invokeSuspend() {
        owner.flow.collect()
    }
}
