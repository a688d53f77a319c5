package com.naver.zentemex.utils

import java.util.Locale

/** What NetworkUtils.getTelephonyInfo reads from the TelephonyManager: roaming, the SIM operator's MCC/MNC, country ISOs. */
data class TelephonyInfo(
    val isNetworkRoaming: Boolean,
    val mcc: String?,
    val mnc: String?,
    val networkCountryIso: String?,
    val simCountryIso: String?
) {
    /** The country the device is in (else its SIM's), upper case like Locale's country. */
    val countryCode: String?
        get() = (networkCountryIso ?: simCountryIso)?.uppercase(Locale.US)
}
