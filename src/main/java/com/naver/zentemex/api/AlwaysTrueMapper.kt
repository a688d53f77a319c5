/*
 * Maps every input string to true, ignoring its content.
 */
package com.naver.zentemex.api

import io.reactivex.functions.Function

internal object AlwaysTrueMapper : Function<String, Boolean> {

    override fun apply(it: String) = true
}
