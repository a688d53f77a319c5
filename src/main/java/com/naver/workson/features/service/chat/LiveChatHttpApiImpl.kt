/*
 * Supplies one fixed client access token to the live chat library: the shared instance is created
 * lazily, init wraps the token, and getAccessToken returns that token whatever user key is asked
 * for.
 */
package com.naver.workson.features.service.chat

import com.naver.chatting.library.api.LiveHttpApi
import com.naver.chatting.library.model.AccessToken
import com.naver.chatting.library.model.UserKey
import io.reactivex.Single

/**
 * Holds the client access token used for live chat HTTP requests.
 */
class LiveChatHttpApiImpl private constructor() : LiveHttpApi {

    private lateinit var mAccessToken: AccessToken

    public fun init(clientAccessToken: String) {
        this.mAccessToken = AccessToken(null, clientAccessToken)
    }

    override fun getAccessToken(userKey: UserKey): Single<AccessToken> {
        // init must run first, because reading the unset lateinit field throws
        // UninitializedPropertyAccessException.
        return Single.just(mAccessToken)
    }

    companion object {
        private var mInstance: LiveChatHttpApiImpl? = null

        @JvmStatic
        fun clearInstance() {
            // The next read of instance builds a fresh object whose token stays unset until init
            // is called on it again.
            mInstance = null
        }

        @JvmStatic
        val instance: LiveChatHttpApiImpl
            get() {
                if (null == mInstance) {
                    mInstance = LiveChatHttpApiImpl()
                }
                return mInstance!!
            }
    }
}
