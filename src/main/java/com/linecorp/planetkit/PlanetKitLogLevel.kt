package com.linecorp.planetkit

import androidx.annotation.Keep

/**
 * A message is kept when the set level's importance is at least the message level's importance.
 * VERBOSE through WARN share nRepresentation 4 in the file log.
 */
@Keep
enum class PlanetKitLogLevel(internal val nRepresentation: Int, internal val importance: Int) {

    VERBOSE(nRepresentation = 4, importance = 5), // Show VERBOSE + DEBUG + INFO + WARN + ERROR

    DEBUG(nRepresentation = 4, importance = 4), // Show DEBUG + INFO + WARN + ERROR

    INFO(nRepresentation = 4, importance = 3), // Show INFO + WARN + ERROR
    WARN(nRepresentation = 4, importance = 2), // Show WARN + ERROR
    ERROR(nRepresentation = 2, importance = 1), // Show ERROR
    NONE(nRepresentation = 0, importance = 0) // Don't show
}
