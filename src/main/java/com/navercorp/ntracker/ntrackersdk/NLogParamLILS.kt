/*
 * Builds a log parameter whose value maps "state" to a one-letter code, merged with optional
 * extras.
 */
package com.navercorp.ntracker.ntrackersdk

internal data class NLogParamLILS constructor(
    val state: State,
    val extra: Map<String, Any>? = null
): NLogParam {
    enum class State(val value: String) {
        HIT("h"),
        START("s"),
        END("e")
    }

    override val key: String = "lils"
    /**
     * Extras are added after state, so an extra "state" key replaces the code.
     */
    override val value: Any
        get() = extra?.let { mapOf("state" to state.value) + it } ?: mapOf("state" to state.value)
}
