package com.linecorp.planetkit

import androidx.annotation.Keep

/**
 * PlanetKit호출시 오류 처리
 *
 * @param message 오류에 대한 자세한 메시지
 * @param cause 오류의 근본 원인이 되는 [Throwable]
 */
@Keep
class PlanetKitException @JvmOverloads constructor(override val message: String? = null, override val cause: Throwable? = null) : RuntimeException()
