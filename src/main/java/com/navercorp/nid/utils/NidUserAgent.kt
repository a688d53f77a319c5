/*
 * Builds two user-agent strings from device build fields and the host app's package info, read
 * through NidAppContext. create() gives a detailed string with app, version and LoginMod parts,
 * and falls back to only the OS and model header when the package lookup fails. createForNLog()
 * gives a shorter nApps-style string that ends in the app version, or unknown if the lookup
 * throws.
 */
package com.navercorp.nid.utils

import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.Keep

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.core.ext.refine
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.NaverLoginSdk

/**
 * User Agent 생성 유틸리티 클래스
 */
@Keep
class NidUserAgent {
    @Keep
    companion object Factory {
        const val TAG = "NidUserAgent"

        /**
         * User Agent format 대로 생성
         * @return User Agent String
         */
        @JvmStatic
        fun create(): String {
            val ctx = NidAppContext.ctx
            val osVersion = with(AppUtil) {
                "Android/${Build.VERSION.RELEASE}"
            }
            val model = with(AppUtil) {
                "Model/${Build.MODEL}"
            }
            // Built first as the fallback result; the full string below repeats these two parts
            // and then adds the app and SDK parts.
            val header = "${osVersion.refine()} ${model.refine()}"

            return try {
                val info = ctx.packageManager.getPackageInfo(
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES or
                            PackageManager.GET_META_DATA or
                            PackageManager.GET_GIDS
                )
                val describe = info.applicationInfo?.loadDescription(ctx.packageManager)
                // A missing description adds nothing, so the parenthesis then holds only the
                // version code and uid.
                val appIdMeta = if (describe == null) "" else ",appId:$describe"

                // With versionName 1.0, versionCode 7 and uid 10100, this part reads pkg/1.0 1000;
                // (7,uid:10100), followed by any appId text before the closing parenthesis.
                val appAndVer = "${ctx.packageName}/${info.versionName} 1000; " +
                        "(${info.versionCode},uid:${info.applicationInfo?.uid}$appIdMeta)"
                val nidSdkVer = "LoginMod/${NaverLoginSdk.version}"

                "${osVersion.refine()} ${model.refine()} $appAndVer ${nidSdkVer.refine()}"
            } catch (e: PackageManager.NameNotFoundException) {
                NidNelo.error("$TAG::create()", e)
                header
            }
        }

        /**
         * N-Log Format 대로 생성
         * @return User Agent String
         */
        fun createForNLog(): String {
            val osVersion = "Android ${Build.VERSION.RELEASE}"
            val vendor = Build.MANUFACTURER
            val model = Build.MODEL
            val header = "nApps ($osVersion; $vendor $model; nid_sdk; "

            // If the lookup throws, unknown is used instead. A successful lookup whose versionName
            // is null is printed as null.
            return header + runCatching {
                val ctx = NidAppContext.ctx
                ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            }
                .map { pi -> pi.versionName }
                .getOrDefault("unknown") + ")"
        }
    }

}
