/*
 * Loads the set from this Flow2, then runs onFinally whether loadSet returns or throws.
 */
package unnamed

internal suspend fun Flow2.finallyCallback(onFinally: () -> Unit) {
    try {
        loadSet()
    } finally {
        onFinally()
    }
}
