package unnamed

// Hands the raw connection of the transactor to [block].
internal fun <R> connectionBlock(block: (Any?) -> R): suspend (ConnectionTransactor) -> R = { transactor ->
    block((transactor as ConnectionTransactorImpl).rawConnection())
}
