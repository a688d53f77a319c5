/*
 * Interprets incoming URIs and base64-encoded QR payloads for the DidCard flow. isValidScheme
 * accepts a URI, and getBridgeUrl and parseIntent turn its query parameters into a bridge URL or
 * an app2app request JSON. The two QR checks decode a payload into NidJSONObject and match fixed
 * fields. Every method logs its input first and keeps no state, and decoding or parsing failures
 * return a default value instead of throwing.
 */
package com.navercorp.nid.utils

import android.net.Uri
import android.util.Base64
import androidx.annotation.Keep
import com.navercorp.nid.nelo.NidNelo
import org.json.JSONObject

/**
 * DidCard 관련한 유틸
 */
@Keep
object DidCardUtil {
    const val TAG = "DidCardUtil"

    /**
     * data 스트링을 base64 디코딩하여 trxcode를 추출하고 bridge url을 생성한다.
     */
    fun getBridgeUrl(uri: Uri?): String {
        NidNelo.debug(TAG, """
            DidCardUtil#getBridgeUrl()
            uri: $uri
        """.trimIndent())
        if (uri == null) {
            return "https://didcard.naver.com/vp-submit/app2app-bridge/"
        }
        // Any exception lands here, e.g. a data value that is not valid base64 throws inside
        // Base64.decode and yields the URL with no trxcode.
        return runCatching {
            val data = uri.getQueryParameter("data").orEmpty()
            // Flag 0 is Base64.DEFAULT. A missing data parameter decodes to an empty string, which
            // NidJSONObject cannot parse, so its json stays null and trxcode becomes empty instead
            // of throwing.
            val dataDecoded = String(Base64.decode(data.toByteArray(), 0))
            val nidJsonObject = NidJSONObject(dataDecoded)
            val trxcode = nidJsonObject.getStringOrNull("trxcode").orEmpty()
            "https://didcard.naver.com/vp-submit/app2app-bridge/$trxcode"
        }.getOrElse {
            "https://didcard.naver.com/vp-submit/app2app-bridge/"
        }
    }

    /**
     * 신분증 발급용 QR인지 확인한다.
     */
    fun isValidIssuingQrCode(qrImageBase64: String): Boolean {
        return runCatching {
            NidNelo.debug(TAG, """
                isValidIssuingQrCode()
                qrImageBase64: $qrImageBase64
            """.trimIndent())
            val data = String(Base64.decode(qrImageBase64.toByteArray(), Base64.DEFAULT))
            val nidJSONObject = NidJSONObject(data)
            val prefix = nidJSONObject.getStringOrNull("prefix")
            val qrType = nidJSONObject.getStringOrNull("qrType")
            // Both fields must match exactly, including case, so a payload with only prefix MIP
            // gives false.
            prefix == "MIP" && qrType == "IS"
        }.getOrDefault(false)
    }

    /**
     * mip 용 QR코드인지 확인한다.
     */
    fun isValidQRCode(qrImageBase64: String): Boolean {
        return runCatching {
            NidNelo.debug(TAG, """
                isValidQRCode()
                qrImageBase64: $qrImageBase64
            """.trimIndent())
            val data = String(Base64.decode(qrImageBase64.toByteArray(), Base64.DEFAULT))
            val nidJSONObject = NidJSONObject(data)
            val type = nidJSONObject.getStringOrNull("type")
            // Case-sensitive, so a type of MIP gives false.
            type == "mip"
        }.getOrElse {
            false
        }
    }

    /**
     * didcard용 uri형식이 맞는지 확인한다.
     */
    fun isValidScheme(uri: Uri?): Boolean {
        NidNelo.debug(TAG, """
            isValidScheme()
            uri: $uri
        """.trimIndent())
        if (uri == null) return false
        val scheme = uri.scheme
        val host = uri.host
        if (scheme == "mobileid" && host == "verify") {
            return true
        }
        return scheme == "naversearchapp" && host == "didcard"
    }

    /**
     * uri의 쿼리 파라미터(data, clientScheme, data_type)를 app2app 요청용 JSON 문자열로 변환한다.
     */
    fun parseIntent(uri: Uri?): String {
        NidNelo.debug(TAG, """
            parseIntent()
            uri: $uri
        """.trimIndent())
        if (uri == null) return JSONObject().toString()
        return runCatching {
            // Missing parameters become empty strings, so the JSON always has all four keys, e.g.
            // a URI with only data gives empty callbackScheme and dataType.
            val data = uri.getQueryParameter("data").orEmpty()
            val callbackScheme = uri.getQueryParameter("clientScheme").orEmpty()
            val dataType = uri.getQueryParameter("data_type").orEmpty()
            JSONObject().apply {
                put("requestVpType", "app2app")
                // Unlike getBridgeUrl, data is forwarded as received, without base64 decoding.
                put("m200Message", data)
                put("callbackScheme", callbackScheme)
                put("dataType", dataType)
            }.toString()
        }.getOrElse{
            JSONObject().toString()
        }
    }
}
