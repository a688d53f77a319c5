/*
 * Holds free-form user data plus a key alias map, which defaults to
 * DEFAULT_QOE_USER_DATA_ALIAS_MAP.
 */
package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.Descriptor

data class QoeUserData(
        val userData: Map<String, Any> = emptyMap(),
        val aliasMap: Map<String, String> = DEFAULT_QOE_USER_DATA_ALIAS_MAP
) : Descriptor
