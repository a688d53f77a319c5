/*
 * Int typedef for launch types; with SOURCE retention it is checked by lint only, never at
 * runtime.
 */
package com.naver.workson

import androidx.annotation.IntDef
import androidx.annotation.Keep

@Retention(AnnotationRetention.SOURCE)
@IntDef(WorksOnLaunchType.NON, WorksOnLaunchType.MAKE_CONFERENCE, WorksOnLaunchType.RESERVE_CONFERENCE, WorksOnLaunchType.JOIN_CONFERENCE)
annotation class WorksOnLaunchType {
    @Keep
    companion object {
        /**
         * NON is -1, set apart from the three conference values 0 to 2.
         */
        const val NON = -1
        const val MAKE_CONFERENCE = 0
        const val RESERVE_CONFERENCE = 1
        const val JOIN_CONFERENCE = 2
    }
}
