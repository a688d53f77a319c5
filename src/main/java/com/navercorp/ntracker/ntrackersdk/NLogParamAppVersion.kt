/*
 * Wraps the app version string as a log parameter under key app_ver.
 */
package com.navercorp.ntracker.ntrackersdk

internal data class NLogParamAppVersion(
    val appVersions: String
): NLogParam {
    override val key: String = "app_ver"
    override val value: Any
        get() = appVersions
}
