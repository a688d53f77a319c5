/*
 * Reports a status string with optional dialog texts and a contact link to a listener.
 */
package com.navercorp.nid.idp

import androidx.annotation.Keep

interface IDPStatusCallback {
    @Keep
    fun onResult(
        status: String,
        message: String?,
        buttonText: String?,
        cancelButtonText: String?,
        contactUsButtonText: String?,
        contactUsLink: String?
    )
}
