/*
 * Wraps a list of tag strings as the log parameter nds_tags.
 */
package com.navercorp.ntracker.ntrackersdk

internal data class NLogParamNdsTags(
    val tags: List<String>
): NLogParam {
    override val key: String = "nds_tags"
    override val value: Any
        get() = tags
}
