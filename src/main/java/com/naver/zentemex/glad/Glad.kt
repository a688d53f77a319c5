package com.naver.zentemex.glad

/**
 * Whether glad ads can be requested: they play through the ad SDK, which this build does not
 * hold (its stand-in serves no ads), so never.
 */
fun isGladAvailable(): Boolean = false
