package com.navercorp.nid.idp

import androidx.annotation.Keep

/**
 * Dependency Injector class for handling External IDP.
 */
@Keep
object NidIDPInjector {
    /**
     * Stays null until a provider is injected; a later injection replaces it.
     */
    var idpViewProvider: IDPViewProvider? = null

    fun injectIDPViewProvider(idpViewProvider: IDPViewProvider) {
        this.idpViewProvider = idpViewProvider
    }
}
