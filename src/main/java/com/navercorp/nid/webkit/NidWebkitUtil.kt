/*
 * Helpers for a WebView-based screen: checking that a WebView provider is installed, sending the
 * user to the store page of the WebView package through a dialog that cannot be dismissed, and
 * classifying URLs by host, path and query. The dialog's buttons go to private handlers, which
 * open the store and then report to the WebkitPopupCallback. Every origin check parses the URL
 * with java.net.URL and answers false for null or malformed input instead of throwing.
 */
package com.navercorp.nid.webkit

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.webkit.WebViewCompat
import java.net.MalformedURLException
import java.net.URL

object NidWebkitUtil {

    @JvmStatic
    fun callMarket(context: Context) {
        val tryIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.webview")
            )
        // NEW_TASK is needed when the context is not an Activity, such as an application context;
        // without it startActivity throws.
        tryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(tryIntent)
    }

    @JvmStatic
    fun isNaverSignOrigin(url: String?): Boolean {
        // Null and empty strings are rejected here, and anything else goes to isNaverOrigin, so
        // the result is the same check with one extra early exit.
        if (url != null && url.isNotEmpty()) {
            return isNaverOrigin(url)
        }
        return false
    }

    /**
     * getCurrentWebViewPackage returns null when the device has no usable WebView provider, so
     * false means pages cannot be shown.
     */
    @JvmStatic
    fun hasWebViewPackage(context: Context): Boolean = WebViewCompat.getCurrentWebViewPackage(context) != null

    @JvmStatic
    fun showMarketDialog(context: Context, callback: WebkitPopupCallback) {
        // Not cancelable, so back press or an outside touch cannot close it; the user must pick a
        // button, and each button reports exactly one callback.
        AlertDialog.Builder(context)
            .setTitle("WebView앱 동작 불가 안내")
            .setMessage("Android 기본앱이 정상 동작하지 않아 앱을 실행할 수 없습니다. 앱 설치 후 재시도 해주세요.")
            .setCancelable(false)
            .setPositiveButton("확인") { dialog, _ ->
                onMarketConfirm(context = context, callback = callback, dialog = dialog)
            }
            .setNegativeButton("취소") { dialog, _ ->
                onMarketCancel(callback = callback, dialog = dialog)
            }
            .create()
            .show()
    }

    private fun onMarketConfirm(
        context: Context,
        callback: WebkitPopupCallback,
        dialog: DialogInterface?
    ) {
        // The store is launched before the callback fires, so onConfirm runs after startActivity
        // returns.
        callMarket(context)
        callback.onConfirm()
    }

    private fun onMarketCancel(
        callback: WebkitPopupCallback,
        dialog: DialogInterface?
    ) {
        callback.onCancel()
    }


    @JvmStatic
    fun isNaverOrigin(url: String?): Boolean {
        url ?: return false
        val origin = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return false
        }
        // Requires a subdomain: "m.portal.example" passes because it ends with ".portal.example",
        // while the bare "portal.example" fails because the leading dot is part of the suffix.
        // Port, path and query are ignored.
        return origin.host.contains(".portal.example") && origin.host.endsWith(".portal.example")
    }

    @JvmStatic
    fun isNidOrigin(url: String?): Boolean {
        url ?: return false
        val origin = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return false
        }
        return origin.host.contains("login.portal.example") && origin.host.endsWith("login.portal.example")
    }

    @JvmStatic
    fun isEkycOrigin(url: String?): Boolean {
        url ?: return false
        val origin = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return false
        }
        return origin.host.contains("ekyc.portal.example") && origin.host.endsWith("ekyc.portal.example")
    }

    @JvmStatic
    fun isPayOrigin(url: String?): Boolean {
        url ?: return false
        val origin = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return false
        }
        return origin.host.contains("pay.portal.example") && origin.host.endsWith("pay.portal.example")
    }

    @JvmStatic
    fun isFriendsOrigin(url: String?): Boolean {
        url ?: return false
        val origin = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return false
        }
        return origin.host.contains("friends.portal.example") && origin.host.endsWith("friends.portal.example")
    }
    @JvmStatic
    fun isDidCardOrigin(url: String?): Boolean {
        url ?: return false
        val origin = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return false
        }
        return origin.host.contains("didcard.portal.example") && origin.host.endsWith("didcard.portal.example")
    }
    @JvmStatic
    fun isDidCardHome(url: String?): Boolean {
        url ?: return false
        val origin = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return false
        }

        // isDidCardOrigin parses the same string again, and the path test is a plain prefix, so
        // "/home" and "/home/card" both pass.
        return isDidCardOrigin(url) && origin.path.startsWith("/home")
    }

    @JvmStatic
    fun isModalView(url: String?): Boolean {
        url ?: return false
        return Uri.parse(url).getQueryParameter("type") == "modal"
    }
}
