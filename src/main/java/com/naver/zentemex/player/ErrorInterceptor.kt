/*
 * Declares a hook that a player asks when an error occurs; it returns a Result, or null to make no
 * decision. A Result carries one of the TYPE_ constants plus a delay, a surface-invalidation flag,
 * features to deny and free-form extras. The companion builds the default TYPE_3 result and full
 * TYPE_1 and TYPE_2 results, with every option defaulted.
 */
package com.naver.zentemex.player

import com.naver.zentemex.Feature
import kotlin.annotation.AnnotationRetention

/**
 * 에러 발생 시 처리 방식을 결정하는 인터셉터.
 */
interface ErrorInterceptor {
  /**
   * SOURCE retention only marks the type members for tooling and leaves nothing at runtime, so
   * nothing checks that type holds one of the TYPE_ constants.
   */
  @Retention(AnnotationRetention.SOURCE)
  annotation class ResultType

  /**
   * 발생한 에러에 대한 처리 결과를 결정한다.
   *
   * @return 처리 결과. 결정하지 않는 경우 null.
   */
  fun intercept(throwable: Throwable, type:Int, fromPosition:Long, player: Player): Result?

  /**
   * Intercept 결과.
   */
  data class Result @JvmOverloads constructor(
    @get:ResultType @param:ResultType val type: Int,
    val delayMs: Long = 0L,
    val invalidateSurface:Boolean = false,
    val deniedFeatures: Set<Feature> = emptySet(),
    val extras: Map<String, Any> = emptyMap(),
  )

  companion object {

    const val TYPE_0 = 0
    const val TYPE_1 = 1
    const val TYPE_2 = 2
    const val TYPE_3 = 3

    fun defaultResult():Result {
      return Result(TYPE_3)
    }

    @JvmOverloads
    fun createType2Full(
      delayMs: Long = 0,
      invalidateSurface: Boolean = false,
      deniedFeatures: Set<Feature> = emptySet(),
      extras: Map<String, Any> = emptyMap(),
    ) = Result(
      TYPE_2,
      delayMs,
      invalidateSurface,
      deniedFeatures,
      extras,
    )

    @JvmOverloads
    fun createType1Full(
      delayMs: Long = 0,
      invalidateSurface: Boolean = false,
      deniedFeatures: Set<Feature> = emptySet(),
      extras: Map<String, Any> = emptyMap(),
    ) = Result(
      TYPE_1,
      delayMs,
      invalidateSurface,
      deniedFeatures,
      extras,
    )

    const val EXTRA_REASON_KEY = "EI_EXTRA_REASON"
  }
}
