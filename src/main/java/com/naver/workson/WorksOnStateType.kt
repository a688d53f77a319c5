/*
 * Lists the three service states as Int constants and makes them an IntDef, so lint flags any
 * annotated Int given a value outside this set; the annotation is dropped at compile time.
 */
package com.naver.workson

import android.annotation.SuppressLint
import androidx.annotation.IntDef
import androidx.annotation.Keep

@SuppressLint("UniqueConstants")
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    WorksOnStateType.WORKS_ON_NOT_STARTED,
    WorksOnStateType.WORKS_ON_STARTED,
    WorksOnStateType.WORKS_ON_IN_CONFERENCE,
)
annotation class WorksOnStateType {
    @Keep
    companion object {
        /**
         * WorksOn 서비스가 시작되지 않은 상태입니다.
         */
        const val WORKS_ON_NOT_STARTED = 0x00

        /**
         * WorksOn 서비스가 시작된 상태입니다.
         */
        const val WORKS_ON_STARTED = 0x01

        /**
         * 컨퍼런스에 입장한 상태입니다.
         */
        const val WORKS_ON_IN_CONFERENCE = 0x02
    }
}
