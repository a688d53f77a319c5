package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep

/**
 * The user's own meeting room; requests fill in only what they change.
 */
@Keep
data class PersonalMeeting(
    var id: String? = null,
    var title: String? = null,
    var password: String? = null,
    var inviteUrl: String? = null,
    var settings: Settings? = null
)
