/*
 * Deletes a token through NidApi, passing the consumer key, token and optional auth type
 * unchanged.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi

internal suspend fun logoutRequest(api: NidApi, consumerKey: String, token: String, authType: String?) =
	api.deleteToken(consumerKey, token, authType)
