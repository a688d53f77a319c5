package unnamed

internal class SafeCollector<T>(
    private val delegate: l81<T>,
    private val errorHolder: AbortHolder
) : l81<T> {

    // Records a failure of the delegate before rethrowing it.
    override suspend fun c(value: T) {
        // runCatching catches every Throwable, so a CancellationException is also recorded before
        // it is rethrown.
        runCatching {
            delegate.c(value)
        }.onFailure { error ->
            errorHolder.error = error
        }.getOrThrow()
    }
}
