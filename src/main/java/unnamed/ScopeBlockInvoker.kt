/*
 * Hands the scope and block to the executor's run and returns its result.
 */
package unnamed

private suspend fun ScopeBlockInvoker(
    executor: ScopedExecutor,
    scope: ExecutionScope,
    block: suspend ExecutionScope.() -> Any?
): Any? {
    return executor.run(scope, block)
}
