/*
 * Holds clip bounds in milliseconds, where an end of Long.MIN_VALUE means no end.
 */
package com.naver.zentemex

data class Clip(val startMs: Long, val endMs: Long = Long.MIN_VALUE)
