/*
 * Wraps a lifecycle callback as a function object; invoke and accept both forward the lifecycle
 * unchanged.
 */
package com.naver.zentemex

internal class LifecycleAcceptor(
        private val callback: (Lifecycle) -> Unit
) : (Lifecycle) -> Unit {

    fun accept(lifecycle: Lifecycle) {
        callback(lifecycle)
    }

    override fun invoke(lifecycle: Lifecycle) = accept(lifecycle)
}
