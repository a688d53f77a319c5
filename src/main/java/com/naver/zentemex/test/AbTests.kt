package com.naver.zentemex.test

import com.naver.zentemex.Media
import com.naver.zentemex.api.Gpop
import com.naver.zentemex.utils.jsonArrayAt

/**
 * The player's A/B tests as GPOP lists them (`/ab_test/android`, its `ull` entries by service id).
 * A media of a service that the test names is in group A; any other media is in none.
 */
object AbTest {
    enum class Group { A }

    fun groupOf(media: Media): Group? {
        val tests = Gpop.options?.v1?.abTest?.jsonArrayAt("ull") ?: return null
        for (i in 0 until tests.length()) {
            if (tests.optJSONObject(i)?.optInt("service_id", -1) == media.mediaMeta.serviceId) return Group.A
        }
        return null
    }
}
