/*
 * Splits a live extra into pending status and metadata.
 */
package com.naver.zentemex.live

internal fun destructureLiveExtra(extra: Any?): Pair<LiveStatus?, Any?> = if (extra is TimeMachineLiveProvider.Extra) {
    extra.pendingStatus to extra.metadata
} else {
    // Any other extra, even null, becomes metadata alone.
    null to extra
}
