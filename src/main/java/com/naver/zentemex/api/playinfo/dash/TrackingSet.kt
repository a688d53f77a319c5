/*
 * Groups a nullable list of Tracking entries under one tid.
 */
package com.naver.zentemex.api.playinfo.dash

data class TrackingSet(
    val tid: String,
    val trackings: List<Tracking>?
)
