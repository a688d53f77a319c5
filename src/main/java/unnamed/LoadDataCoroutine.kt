/*
 * Suspends until the given DataViewModel's load call returns.
 */
package unnamed

private suspend fun loadData(viewModel: DataViewModel) {
    viewModel.load()
}
