package com.naver.zentemex.analytics

import com.naver.zentemex.utils.Clock
import com.naver.zentemex.utils.DefaultClock

/**
 * [MovingAverage]는 이동 평균을 계산하는 클래스이다.
 */
internal class MovingAverage(
    private val clock: Clock = DefaultClock()
) {
    /** 가중치 합 */
    private var weightedSum: Long = 0L

    /** 총 가중치 */
    private var totalWeight: Long = 0L

    /** 수집된 가장 최근 시각 */
    private var lastKnownTime: Long = 0L

    /** 수집된 가장 최근 값 */
    private var lastKnownValue: Long = 0L

    /** 일시 정시된 상태의 정시 시간 */
    private var pausedDuration: Long = 0L

    /** 현재 평균값을 반환한다. */
    val average: Long
        get() {
            // No sample yet, so the average is 0.
            if (totalWeight == 0L) return 0L

            // Each value is weighted by how long it stayed the latest sample, up to now. For
            // example, 10 at t=1000 and 20 at t=1100 give sum 1010 and weight 101. At t=1200 this
            // is 3010/201 = 14.
            return if (lastKnownTime > 0) {
                val timeDiffSinceLastSample = clock.currentTime() - lastKnownTime
                // 마지막 샘플 이후 경과 시간만큼 마지막 값을 반영한다.
                (weightedSum + lastKnownValue.times(timeDiffSinceLastSample)) /
                        (totalWeight + timeDiffSinceLastSample)
            } else if (pausedDuration > 0) {
                (weightedSum + lastKnownValue.times(pausedDuration)) /
                        (totalWeight + pausedDuration)
            } else {
                // 누적된 값만으로 평균을 계산한다.
                weightedSum / totalWeight
            }
        }

    /** 이동 평균에 참여할 새로운 데이터를 추가한다. */
    fun addSample(value: Long) {
        val now = clock.currentTime()

        // A lastKnownTime of 0 means there is no running sample.
        if (lastKnownTime > 0) {
            val timeDiffSinceLastSample = now - lastKnownTime
            // 이전 샘플과의 차이를 계산하여 다음 샘플에 대한 분모를 계산한다.
            weightedSum += (lastKnownValue.times(timeDiffSinceLastSample))
            totalWeight += timeDiffSinceLastSample
        } else if (!isPaused) {
            // 초기값을 설정한다.
            weightedSum = value
            // A weight of 1 lets the first value stand alone and keeps the divisor above zero.
            totalWeight = 1
        }
        lastKnownValue = value
        lastKnownTime = now
    }

    /** 계산을 초기화한다. */
    fun reset() {
        weightedSum = 0L
        totalWeight = 0L
        lastKnownValue = 0L
        lastKnownTime = 0L
        pausedDuration = 0L
    }

    /** 일시 정지 되었는지 구분하는 값 */
    var isPaused: Boolean = false
        set(paused) {
            field = paused
            if (paused) {
                // 일시 정지하면 paused duration에 시간을 반영한다.
                if (lastKnownTime > 0) {
                    pausedDuration = clock.currentTime() - lastKnownTime
                    // Clearing lastKnownTime stops the pause from adding weight.
                    lastKnownTime = 0
                }
            } else {
                // 재개하면 paused duration을 다시 새로운 기준 time으로 반영한다.
                if (pausedDuration > 0) {
                    // Shifting back by pausedDuration leaves the pause out. For example, a sample
                    // at 1000, a pause at 1300 and a resume at 5000 give 4700.
                    lastKnownTime = clock.currentTime() - pausedDuration
                    pausedDuration = 0
                }
            }
        }
}
