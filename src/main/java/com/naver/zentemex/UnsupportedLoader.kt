/*
 * Ignores its source and parameter and always returns Loader.unsupported with the optional
 * message.
 */
package com.naver.zentemex

import io.reactivex.Single

class UnsupportedLoader @JvmOverloads constructor(private val message: String? = null) : Loader {

    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        return Loader.unsupported(message)
    }

}
