/*
 * Combines several focus conditions so that its own callback fires once every wrapped condition
 * has completed. All of them are awaited at the same priority, and cancel is passed on to each
 * one.
 */
package com.naver.zentemex.player

internal class AndCondition(private val conditions: List<PlayerFocus.Condition>) : BaseCondition() {
    private var completed: Int = 0
    override fun onActivate(priority: Int) {
        for (condition in conditions) {
            condition.await(priority) {
                // With three conditions, the callback runs on the third completion.
                completed++
                if (completed == conditions.size) {
                    invokeCallback()
                }
            }
        }
    }

    override fun cancel() {
        for (condition in conditions) {
            condition.cancel()
        }
    }

    override fun toString(): String {
        return conditions.joinToString(" and ")
    }
}
