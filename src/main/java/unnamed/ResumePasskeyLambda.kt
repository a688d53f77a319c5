/*
 * Suspends until the repository's pending task completes, then discards its result.
 */
package unnamed

class ResumePasskeyLambda(private val repository: ScopeOwner) {

    suspend fun run() {
        repository.pending.await()
    }
}
