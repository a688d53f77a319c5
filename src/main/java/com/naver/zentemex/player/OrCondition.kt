/*
 * Completes when the first of several focus conditions completes. All conditions are awaited at
 * the same priority. The first one to fire is remembered, the rest are cancelled, and then this
 * condition's own callback runs.
 */
package com.naver.zentemex.player

class OrCondition(
    private val conditions: List<PlayerFocus.Condition>
) : BaseCondition() {
    private var triggered: PlayerFocus.Condition? = null

    override fun onActivate(priority: Int) {
        conditions.forEach {
            it.await(priority) {
                triggered = it
                cancelOthers()
                invokeCallback()
            }
        }
    }

    override fun cancel() {
        conditions.forEach { it.cancel() }
    }

    private fun cancelOthers() {
        conditions.forEach {
            if (it != triggered) {
                it.cancel()
            }
        }
    }

    override fun toString() = conditions.joinToString(separator = " or ")
}
