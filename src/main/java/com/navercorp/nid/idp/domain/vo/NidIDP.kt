package com.navercorp.nid.idp.domain.vo

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * Obtain the information of an external identity provider.
 * @param type Obtain the identity provider type.
 * @param name Obtain the name of the identity provider
 * @param iconResourceIdForRoundedButton Obtain an icon resource id for buttons with rounded corners.
 * @param iconDescription Obtains a character description of the icon resource
 */
@Keep
data class NidIDP(
    val type: NidIDPType,
    val name: String,
    @DrawableRes val iconResourceIdForRoundedButton: Int,
    @StringRes val iconDescription: Int,
)
