package com.navercorp.ntracker.ntrackersdk

/**
 * Gives the cookie sent with the event requests; null sends none.
 */
interface NTrackerCookieProvider {
    fun getCookie(): String?
}
