package com.navercorp.nid.idp.domain.vo

import androidx.annotation.Keep

/**
 * Defines the type of identity provider linked to the user's ID.
 * @param idpName A name can be used to identify the type of IDP.
 */
@Keep
enum class NidIDPType(val idpName: String) {
    NONE("None"),
    APPLE("Apple"),
    GOOGLE("Google"),
    LINE("LINE"),
    ;

    companion object {
        @Keep
        fun from(name: String?): NidIDPType {
            // Null, or a name that matches no constant, yields NONE.
            return name?.let {
                values().find { it.name == name }
            } ?: NONE
        }
    }
}
