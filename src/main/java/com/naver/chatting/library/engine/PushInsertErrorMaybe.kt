/*
 * Turns an error into a failing Maybe of Boolean, passing the throwable on to the subscriber.
 */
package com.naver.chatting.library.engine

import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal object PushInsertErrorMaybe : (Throwable?) -> MaybeSource<out Boolean> {

    override fun invoke(error: Throwable?): MaybeSource<out Boolean> {
        return Maybe.error<Boolean>(error)
    }

}
