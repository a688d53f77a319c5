/*
 * Identifies one screen instance, optionally with its parent; getUniqueKey joins name and instance
 * ID, for example "Home.3".
 */
package com.navercorp.ntracker.ntrackersdk

data class ScreenInfo (
    val screenName: String,
    val instanceId : Int,
    val type: ScreenType,
    val parentScreenName: String? = null,
    val parentInstanceId : Int? = null
) {
    fun getUniqueKey(): String {
        return "$screenName.$instanceId"
    }

}
