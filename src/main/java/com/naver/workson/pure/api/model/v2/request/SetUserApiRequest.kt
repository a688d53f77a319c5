/*
 * Maps a v1 set-user request onto the v2 shape by splitting it in two: a User that holds only the
 * display name, and a PersonalMeeting that holds the title, password and settings.
 */
package com.naver.workson.pure.api.model.v2.request

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.request.WhaleOnSetUserRequest
import com.naver.workson.pure.api.model.v2.User
import com.naver.workson.pure.api.model.v2.response.PersonalMeeting
import com.naver.workson.pure.api.model.v2.response.Settings

@Keep
data class SetUserApiRequest(
    var user: User,
    var personalMeeting: PersonalMeeting
) {
    companion object {
        /**
         * @param request [WhaleOnSetUserRequest] to transform to [SetUserApiRequest].
         * */
        @JvmStatic
        fun fromV1(request: WhaleOnSetUserRequest): SetUserApiRequest {
            val user = User()
            user.displayName = request.displayName

            val personalMeeting = PersonalMeeting()
            personalMeeting.title = request.personalRoomName
            personalMeeting.password = request.password
            val builder = Settings.Builder()
            // The v1 join-anytime flag becomes joinBeforeHost, and no other builder option is set
            // here.
            builder.joinBeforeHost(request.personalRoomJoinAnytime)
            personalMeeting.settings = builder.build()

            return SetUserApiRequest(user, personalMeeting)
        }
    }
}
