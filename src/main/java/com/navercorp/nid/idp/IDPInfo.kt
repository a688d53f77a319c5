/*
 * Pairs a drawable icon resource with a display name for a provider.
 */
package com.navercorp.nid.idp

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class IDPInfo(
    @DrawableRes val iconId: Int,
    val name: String,
)
