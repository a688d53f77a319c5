package com.navercorp.ntracker.ntrackersdk.util

/**
 * The app and OS versions; DeviceInfo keeps in it the previous versions that changed.
 */
data class EnvirnomentInfo(val appVersion: String?, val osVersion: String?)
