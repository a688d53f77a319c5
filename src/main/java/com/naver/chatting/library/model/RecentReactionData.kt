/*
 * Carries one emotion reaction on a numbered message and is parcelable for passing between Android
 * components.
 */
package com.naver.chatting.library.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RecentReactionData(
    var channelId: ChannelKey,
    var emotionTypeCode: Int,
    var emotionUserId: UserKey,
    var messageNo: Int,
    var updateTime: Long
) : Parcelable
