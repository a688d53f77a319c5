/*
 * Wraps a WorksOnInitParameter.Preference holding launch and account settings. Its constructor is
 * internal, so callers outside the module get instances from the companion factories. Each factory
 * fills the nested Preference, which cuts the nickname to 20 characters as it is built. Its
 * getWrapper then copies all ten values into a new WorksOnInitParameter.Preference inside a new
 * InitParameterWrapper. The secondary Preference constructor starts from an existing wrapper: it
 * keeps the launch source, normalized to one of the three WorksOnLaunchedFrom values, and the
 * room, invite and meeting fields, while replacing the account details.
 */
package com.naver.workson

import androidx.annotation.Keep
import com.naver.workson.pure.WorksOnInitParameter

/**
 * preference is a var, so a holder can swap in a different value after construction.
 */
class InitParameterWrapper internal constructor(var preference: WorksOnInitParameter.Preference) {

    @Keep
    class Preference
    /**
     * from and accountType are checked only by their source-retention lint annotations; nothing
     * rejects other values at runtime.
     */
    constructor (
        @WorksOnLaunchedFrom
        private val from: String,
        private val authToken: String,
        private val authTokenDomain: String,
        @WorksOnLoginType
        private val accountType: Int,
        private val accountName: String,
        accountNickName: String?,
        private val messageRoomId: String? = null,
        private val inviteUrl: String? = null,
        private val meetingId: String? = null,
        private val inviteCode: String? = null
    ) {
        // The nickname parameter is not itself a property, so this initializer is the only place
        // it is kept, already truncated. The secondary constructor also passes through here.
        private val accountNickName: String? = InitParameterWrapper.getMaxSizeOfNickName(accountNickName)

        // keeps the launch source and meeting data of the given wrapper, with updated account info
        constructor(
            wrapper: InitParameterWrapper,
            authToken: String,
            authTokenDomain: String,
            accountType: Int,
            accountName: String,
            accountNickName: String?
        ) : this(
            when (wrapper.preference.from) {
                // Example: WHALE_SPACE stays WHALE_SPACE, while a from value such as "other" ends
                // up as WORKS_ON.
                WorksOnLaunchedFrom.WHALE -> WorksOnLaunchedFrom.WHALE
                WorksOnLaunchedFrom.WHALE_SPACE -> WorksOnLaunchedFrom.WHALE_SPACE
                else -> WorksOnLaunchedFrom.WORKS_ON
            },
            authToken,
            authTokenDomain,
            accountType,
            accountName,
            accountNickName,
            wrapper.preference.messageRoomId,
            wrapper.preference.inviteUrl,
            wrapper.preference.meetingId,
            wrapper.preference.inviteCode
        )

        // Builds a new WorksOnInitParameter.Preference on every call, so each returned wrapper
        // gets its own preference object.
        fun getWrapper(): InitParameterWrapper {
            return InitParameterWrapper(
                WorksOnInitParameter.Preference(
                    from,
                    authToken,
                    authTokenDomain,
                    accountType,
                    accountName,
                    accountNickName,
                    messageRoomId,
                    inviteUrl,
                    meetingId,
                    inviteCode
                )
            )
        }

    }

    @Keep
    companion object {

        @JvmStatic
        fun createWorksOnPreference(
            authToken: String, authTokenDomain: String, accountType: Int,
            accountName: String, accountNickName: String?,
            messageRoomId: String? = null, inviteUrl: String? = null,
            meetingId: String? = null, inviteCode: String? = null
        ): InitParameterWrapper {
            // The launch source is fixed to WORKS_ON, and the four optional room and meeting
            // values default to null.
            return Preference(
                WorksOnLaunchedFrom.WORKS_ON,
                authToken,
                authTokenDomain,
                accountType,
                accountName,
                accountNickName,
                messageRoomId,
                inviteUrl,
                meetingId,
                inviteCode
            ).getWrapper()

        }

        @JvmStatic
        fun createPreference(
            from: String, authToken: String,
            authTokenDomain: String, accountType: Int,
            accountName: String, accountNickName: String?
        ): InitParameterWrapper {
            // Room, invite and meeting fields are left null here. Use createWorksOnPreference or
            // the account-update factory when they must be carried.
            return Preference(
                from,
                authToken,
                authTokenDomain,
                accountType,
                accountName,
                accountNickName
            ).getWrapper()
        }

        @JvmStatic
        fun createAccountInfoUpdatedPreference(
            wrapper: InitParameterWrapper,
            authToken: String,
            authTokenDomain: String,
            accountType: Int,
            accountName: String,
            accountNickName: String?
        ): InitParameterWrapper {
            // Goes through the copying constructor, so from is normalized and the old wrapper's
            // room, invite and meeting values carry over.
            return Preference(
                wrapper,
                authToken,
                authTokenDomain,
                accountType,
                accountName,
                accountNickName
            ).getWrapper()
        }

        @JvmStatic
        fun getMaxSizeOfNickName(nickName: String?): String? {
            // Null passes through; anything else is cut to its first 20 characters.
            return nickName?.let {
                // Example: a 25-character nickname keeps its first 20 characters, and an
                // 8-character one comes back whole.
                nickName.take(20)
            }
        }
    }

}
