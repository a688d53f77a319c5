package com.naver.whale.exam_mode

import android.content.Context
import android.net.Uri
import android.util.Log
import com.naver.whale.encryption.CipherHelper
import org.chromium.components.embedder_support.util.UrlUtilities

class ExamModeInfoCrypto {
    companion object {
        const val TAG = "ExamModeInfoCrypto"

        // URL that opens Exam Mode
        const val CLASS_EXAM_URL = "whale://class_exam"

        const val PARAM_URL = "u"
        const val PARAM_AT = "at"
        const val PARAM_AD = "ad"
        const val PARAM_FR = "i"

        fun parseUri(context: Context, urlString: String): ExamModeInfo? {
            return if (UrlUtilities.isClassExamUrl(urlString)) {
                val uri = Uri.parse(urlString)
                val encAt = uri.getQueryParameter(PARAM_AT)
                val encAd = uri.getQueryParameter(PARAM_AD)
                val encUrl = uri.getQueryParameter(PARAM_URL)
                val encFr = uri.getQueryParameter(PARAM_FR)
                try {
                    val url = CipherHelper.decrypt(encUrl, context)
                    // Optional parameters missing from the query stay null instead of being
                    // decrypted.
                    val ad = if (encAd != null) CipherHelper.decrypt(encAd, context) else null
                    val at = if (encAt != null) CipherHelper.decrypt(encAt, context) else null
                    val fr = if (encFr != null) CipherHelper.decrypt(encFr, context) else null
                    // logDebug discards its message, so these lines produce no output.
                    logDebug("uri: $uri")
                    logDebug("url: $urlString -> $url")
                    logDebug("ad: $encAd -> $ad")
                    logDebug("at: $encAt -> $at")
                    logDebug("fr: $encFr -> $fr")
                    if (url.isNullOrEmpty()) {
                        // Data is not valid.
                        logError("(WhaleClass) Data is not valid.")
                        return null
                    }
                    // fr is true only when the decrypted text equals "true" ignoring case; a
                    // missing i parameter gives false.
                    ExamModeInfo(url, at, ad, fr?.toBoolean() ?: false)
                } catch (e: Exception) {
                    logError(e.message ?: "Unknown error")
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

        fun buildUri(context: Context, info: ExamModeInfo): Uri {
            val encUrl = CipherHelper.encrypt(info.url, context)
            // at and ad are left out of the link when null; url and fr are always encrypted, fr
            // from the text "true" or "false".
            val encAt = info.at?.let { CipherHelper.encrypt(it, context) }
            val encAd = info.ad?.let { CipherHelper.encrypt(it, context) }
            val encFr = CipherHelper.encrypt(info.fr.toString(), context)

            logDebug("(ExamModeInfoCrypto) ${String.format("url: %s -> %s", info.url, encUrl)}")
            logDebug("(ExamModeInfoCrypto) ${String.format("at: %s -> %s", info.at, encAt)}")
            logDebug("(ExamModeInfoCrypto) ${String.format("an: %s -> %s", info.ad, encAd)}")
            logDebug("(ExamModeInfoCrypto) ${String.format("fr: %s -> %s", info.fr, encFr)}")

            val sb = StringBuilder()
            sb.append(CLASS_EXAM_URL)
            sb.append("?")
            sb.append(PARAM_URL)
            sb.append("=")
            sb.append(encUrl)
            if (encAd != null) {
                sb.append("&")
                sb.append(PARAM_AD)
                sb.append("=")
                sb.append(encAd)
            }
            if (encAt != null) {
                sb.append("&")
                sb.append(PARAM_AT)
                sb.append("=")
                sb.append(encAt)
            }
            if (encFr != null) {
                sb.append("&")
                sb.append(PARAM_FR)
                sb.append("=")
                sb.append(encFr)
            }
            return Uri.parse(sb.toString())
        }

        fun logError(message: String) {
            Log.e(TAG, message)
        }

        fun logDebug(message: String) {
            // Debug logging is disabled.
        }
    }
}
