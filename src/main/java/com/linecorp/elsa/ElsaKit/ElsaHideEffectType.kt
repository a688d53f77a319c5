/*
 * Gives each hide effect an integer code from 0 to 3, which value() returns unchanged.
 */
package com.linecorp.elsa.ElsaKit

import androidx.annotation.Keep

@Keep
enum class ElsaHideEffectType(val effect: Int) {
    ElsaHideEffectTypeNone(0),
    ElsaHideEffectTypeBlur(1),
    ElsaHideEffectTypeSegmentationBlur(2),
    ElsaHideEffectTypeSegmentationImage(3);

    @Keep
    fun value(): Int {
        return effect
    }
}
