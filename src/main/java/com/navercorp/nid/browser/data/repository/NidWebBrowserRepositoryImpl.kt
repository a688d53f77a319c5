/*
 * Builds a signed OAuth 1.0 style request that exchanges an access token, and sends it through the
 * data source. Device, locale, network and time values come from the device utilities. A fresh
 * random nonce is made on every call, and an HMAC signature over all the other parameters is added
 * last. The encoded device model is computed once per instance and reused across calls.
 */
package com.navercorp.nid.browser.data.repository

import android.os.Build
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.browser.data.remote.NidWebBrowserDataSource
import com.navercorp.nid.browser.data.remote.model.NidWebBrowserOAuthResponse
import com.navercorp.nid.browser.domain.respository.NidWebBrowserRepository
import com.navercorp.nid.crypto.NidHmac
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.crypto.loginHmacSignatureWithoutUrlEncoder
import com.navercorp.nid.login.network.repository.buildQueryString
import com.navercorp.nid.utils.ApplicationUtil
import com.navercorp.nid.utils.NetworkState
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.SecureRandom

internal class NidWebBrowserRepositoryImpl(
    private val dataSource: NidWebBrowserDataSource,
) : NidWebBrowserRepository {

    /**
     * Whitespace is stripped before URL encoding, so a model of "Pixel 7" becomes "Pixel7"; if the
     * encoding is unsupported, the fixed value "noname" is used instead.
     */
    private val encodedDeviceModel = try {
        URLEncoder.encode(
            String.format("%s", Build.MODEL).replace(Regex("\\s"), ""), LoginDefine.ENCODE_MODE_URL
        )
    } catch (e: UnsupportedEncodingException) {
        "noname"
    }

    override suspend fun requestOAuthResponse(
        accessToken: String,
    ): NidWebBrowserOAuthResponse {
        val context = NidAppContext.ctx
        val oauthConsumerKey = "YOUR_OAUTH_CONSUMER_KEY"
        val oauthConsumerSecret = "YOUR_OAUTH_CONSUMER_SECRET"
        val appId = DeviceUtil.getUniqueDeviceIdAceClient(context)
        val applicationId =
            ApplicationUtil.getUniqueApplicationId(oauthConsumerKey, appId)
        val device =
            encodedDeviceModel.replace(" ", "")
        val locale = DeviceUtil.getLocale(context)
        val network = NetworkState.getNetworkState(context)
        // Twenty characters are drawn with SecureRandom from a pool of 61 (upper and lower case
        // letters and the digits 1 to 9, with no 0), so each call sends a different nonce.
        val nonce = run {
            val sb = StringBuffer()
            val random = SecureRandom()
            val pool =
                "A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z,a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z,1,2,3,4,5,6,7,8,9".split(
                    ","
                )

            var i = 0
            while (i < 20) {
                sb.append(pool[random.nextInt(pool.size)])
                i += 1
            }
            sb.toString()
        }
        val timeStamp =
            DeviceUtil.getCorrectedTimeStamp(context)
        // Same encoding as the device model: a release of "14" yields "Android14", and "noname" is
        // used on failure.
        val os = try {
            URLEncoder.encode(
                String.format("Android%s", Build.VERSION.RELEASE)
                    .replace(Regex("\\s"), ""), LoginDefine.ENCODE_MODE_URL
            )
        } catch (e: UnsupportedEncodingException) {
            "noname"
        }

        // Keys are inserted in alphabetical order, and mutableMapOf keeps insertion order.
        val map: MutableMap<String, String?> = mutableMapOf(
            "access_token" to accessToken,
            "app_id" to applicationId,
            "device" to device,
            "device_id" to appId,
            "locale" to locale,
            "mode" to "req_join_xauth",
            "network" to network,
            "nvlong" to "on",
            "oauth_consumer_key" to oauthConsumerKey,
            "oauth_nonce" to nonce,
            "oauth_signature_method" to "HMAC_SHA1",
            "oauth_timestamp" to timeStamp,
            "oauth_version" to "1.0",
            "os" to os,
            "smart_LEVEL" to "-1",
            "statistics" to "post_join",
            "svc" to LoginDefine.SVC,
            "version" to "2.7",
        )
        // The query string is built before oauth_signature is added, so the signature covers every
        // other parameter but not itself; the signature is then put into the same map that is sent
        // as the request queries.
        val param = buildQueryString(map)
        map["oauth_signature"] =
            NidHmac.loginHmacSignatureWithoutUrlEncoder(param, oauthConsumerSecret, null)

        return dataSource.requestOAuth(queries = map)
    }
}
