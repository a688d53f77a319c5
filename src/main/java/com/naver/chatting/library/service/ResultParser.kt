package com.naver.chatting.library.service

import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

/**
 * Per-entry parser of a JSON list: a subclass names the entry type as its type argument. Gson only
 * accepts direct subclasses of TypeToken, so the list type is built from the subclass's own
 * generic superclass.
 */
open class ResultParser<T> {
    val typeToken: TypeToken<*> = TypeToken.getParameterized(
        List::class.java, (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    )
}
