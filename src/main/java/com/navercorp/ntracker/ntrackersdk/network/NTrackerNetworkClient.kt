package com.navercorp.ntracker.ntrackersdk.network

/**
 * Sends one request to the collector and gives back its response.
 */
interface NTrackerNetworkClient {
    fun execute(request: NTrackerNetworkRequest): NTrackerNetworkResponse
}
