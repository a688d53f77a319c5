/*
 * Wraps string-keyed user values as a Descriptor, empty by default.
 */
package com.naver.zentemex.analytics.pcpt

import com.naver.zentemex.Descriptor

data class PcUserData(val userData: Map<String, Any> = emptyMap()) : Descriptor
