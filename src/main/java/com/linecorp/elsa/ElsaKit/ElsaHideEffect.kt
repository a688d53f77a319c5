/*
 * Holds the settings for one hide effect: its type, intensity, image path, rotation, stretch and
 * flip.
 */
package com.linecorp.elsa.ElsaKit

import androidx.annotation.Keep

@Keep
class ElsaHideEffect(effectType: ElsaHideEffectType) {
    var effectType: ElsaHideEffectType = ElsaHideEffectType.ElsaHideEffectTypeNone
    var intensity = 0f
    var imagePath: String = ""
    var rotation: Int = 0
    var stretch: ElsaStretchType = ElsaStretchType.ElsaStretchTypeUniformFill
    var flip: ElsaFlipType = ElsaFlipType.ElsaFlipTypeNone

    init {
        // The constructor argument replaces the default type, ElsaHideEffectTypeNone.
        this.effectType = effectType
    }
}
