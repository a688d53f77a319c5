/*
 * Parcelable call setup payload whose data string counts as valid only when its UTF-8 encoding is
 * at most 200 bytes.
 */
package com.linecorp.planetkit.session.call

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlanetKitCallInitData(
    val useResponderPrepare: Boolean = false,
    val data: String = ""
) : Parcelable {

    internal val hasValidSize: Boolean =
        data.toByteArray(Charsets.UTF_8).size <= 200

}
