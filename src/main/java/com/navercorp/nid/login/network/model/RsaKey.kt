package com.navercorp.nid.login.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/** The rsakey part of the login server's JSON answers: the key to encrypt the next login with. */
@Keep
data class RsaKey(
    @SerializedName("nvalue")
    val nvalue: String?,
    @SerializedName("evalue")
    val evalue: String?,
    @SerializedName("keyname")
    val keyName: String?
)
