/*
 * Gives each stretch mode an integer code from 0 to 5, which value() returns as stored.
 */
package com.linecorp.elsa.ElsaKit

import androidx.annotation.Keep

@Keep
enum class ElsaStretchType(val stretch: Int) {
    ElsaStretchTypeNone(0),
    ElsaStretchTypeFill(1),
    ElsaStretchTypeFillHorizontal(2),
    ElsaStretchTypeFillVertical(3),
    ElsaStretchTypeUniform(4),
    ElsaStretchTypeUniformFill(5);

    @Keep
    fun value(): Int {
        return stretch
    }
}
