/*
 * Provides top-level helpers that walk a throwable's cause chain, starting at the throwable itself
 * and following cause until it is null. JvmName fixes the class name that Java callers use. The
 * search helpers visit causes from the outermost inward and stop at the first match.
 */
@file:JvmName("ErrorInterceptorKt")

package com.naver.zentemex.player

import androidx.media3.exoplayer.ExoPlaybackException

fun containsMatchingCause(throwable: Throwable, predicate: (Throwable) -> Boolean): Boolean {
  return findMatchingCause(throwable, predicate) != null
}

fun findMatchingCause(throwable: Throwable, predicate: (Throwable) -> Boolean): Throwable? {
  var current: Throwable? = throwable
  while (current != null) {
    if (predicate(current)) return current
    current = current.cause
  }
  return null
}

fun <R : Any> firstNonNullInCauses(throwable: Throwable, transform: (Throwable) -> R?): R? {
  var current: Throwable? = throwable
  while (current != null) {
    val result = transform(current)
    if (result != null) {
      return result
    }
    current = current.cause
  }
  return null
}

/**
 * A type of -1 matches any ExoPlaybackException; any other value matches only one whose type field
 * equals it. The outermost match wins.
 */
fun getExoPlayerException(throwable: Throwable, type: Int = -1): ExoPlaybackException? {
  return firstNonNullInCauses(throwable) { e ->
    if (e is ExoPlaybackException && (type == -1 || type == e.type)) {
      e
    } else null
  }
}

/**
 * Returns the throwable itself when it has no cause.
 */
fun getRootCause(throwable: Throwable): Throwable {
  var rootCause = throwable
  var cause = rootCause.cause
  while (cause != null) {
    rootCause = cause
    cause = rootCause.cause
  }
  return rootCause
}

/**
 * The list is ordered outermost first and is never empty.
 */
fun getCauseChain(throwable: Throwable): List<Throwable> {
  val causes: MutableList<Throwable> = mutableListOf()
  var e: Throwable? = throwable
  while (e != null) {
    causes.add(e)
    e = e.cause
  }
  return causes
}
