/*
 * Declares an empty abstract base type with no members, which @Keep keeps from being removed
 * during code shrinking.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
abstract class NativeEventParam
