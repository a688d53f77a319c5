/*
 * Gives each flip option an integer code, 0 or 1, which value() returns.
 */
package com.linecorp.elsa.ElsaKit

import androidx.annotation.Keep

@Keep
enum class ElsaFlipType(val flip: Int) {
    ElsaFlipTypeNone(0),
    ElsaFlipTypeHorizontalFlip(1);

    @Keep
    fun value(): Int {
        return flip
    }
}
