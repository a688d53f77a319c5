package com.navercorp.nid.login.ext

import android.annotation.SuppressLint
import android.content.Context
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.NidCoreFeatureModule
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.nelo.base.LoginInfoService
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import unnamed.LoginGlobalStatus
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.broadcast.NidBroadcastReceiver
import com.navercorp.nid.login.broadcast.NidStateCallback
import com.navercorp.nid.login.cookie.CustomCookieManager
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.exception.NidLoginException
import com.navercorp.nid.preference.NidLoginPreferenceManager
import com.navercorp.nid.webkit.NidWebkitUtil

internal fun NaverLoginSdk.isVersionAllowed(context: Context): Boolean {
    // Never returns false: this throws unless the version is "8.9.0" or the app's package is one
    // of the listed ones.
    if (version != "8.9.0" && context.packageName !in listOf("com.navercorp.nid.sample", "com.nhn.android.search")) {
        throw NidLoginException("Naver Login SDK's version can only be initialized if allowed.")
    }
    return true
}

internal fun NaverLoginSdk.enableAutofill() {
    NaverLoginSdk.isEnableAutofill = true
}

internal fun NaverLoginSdk.enableModalViewAutofill() {
    NaverLoginSdk.isEnableModalViewAutofill = true
}

internal fun NaverLoginSdk.createBroadcastReceiver(): NidBroadcastReceiver {
    return NidBroadcastReceiver()
}

@SuppressLint("ImplicitSamInstance")
internal fun NaverLoginSdk.initSdk(context: Context, serviceCode: String, linkUrlCkey: String, managingNnb: Boolean) {
    val applicationContext = context.applicationContext

    // The application context is registered before any other step runs.
    NidAppContext.init(applicationContext)

    val sdk = this

    sdk.serviceCode = serviceCode
    sdk.version = "8.9.0"

    // These callbacks read NidLoginManager on every call, so they report the current login, not
    // the one at init time.
    NidCoreFeatureModule.init(
        object : LoginInfoService {
            override fun id(): String? {
                return NidLoginManager.getEffectiveId()
            }

            override fun idNo(): String? {
                return NidLoginManager.idNo
            }
        }
    )

    LoginDefine.SVC = serviceCode
    LoginDefine.LINK_URL_CKEY = linkUrlCkey
    // VERSION copies sdk.version, so this must come after the assignment above.
    LoginDefine.VERSION = version

    // 로그인에 사용하는 쿠키에 대해 초기화 작업을 수행합니다.
    NidCookieManager.getInstance().init()

    // 웹뷰패키지가 설치되어있지 않으면 sdk의 모든 기능을 비활성화 처리합니다 .
    // 웹뷰패키지가 설치되어있지 않으면 쿠키를 전달할 수 없고 이로 인해 네아로 sdk 기능을 사용할 수 없습니다
    if (NidCookieManager.getInstance().isWebkit() && !NidWebkitUtil.hasWebViewPackage(applicationContext)) {
        // Returning here skips account, network, NNB cookie, cookie manager, migration and logging
        // setup. registerStateCallback then throws.
        NaverLoginSdk.isNotInitialized = true
        return
    }
    LoginGlobalStatus.initialize(applicationContext)
    NidAccountManager.init()
    // The network helpers (NidNetworkUtil) read NidAppContext, set at the top of init; the
    // obfuscated NetworkUtil.c(context) step names no member the SDK holds.
    // Only the path with a WebView package records this flag.
    LoginDefine.MANAGING_NNB = managingNnb

    if (managingNnb) {
        // An existing NNB cookie is kept; one is set only when none exists.
        if (!NidCookieManager.getInstance().isExistNNBCookie()) {
            NidCookieManager.getInstance().setNNBCookie(applicationContext, serviceCode)
        }
    }
    // 시스템 기본 쿠키매니저를 초기화합니다
    CustomCookieManager.setDefaultCookieManager()

    // 로그인 설정 마이그레이션은 별도 스레드에서 수행합니다
    Thread {
        NidLoginPreferenceManager.checkNeedMigration(null)
    }.start()

    NidLog.init()
    NidLog.setPrefix("NID_LOG")
}

/**
 * Same steps as initSdk, except the migration thread is given the callback.
 */
@SuppressLint("ImplicitSamInstance")
internal fun NaverLoginSdk.initSdkWithMigration(
    context: Context,
    serviceCode: String,
    linkUrlCkey: String,
    managingNnb: Boolean,
    callback: NaverLoginSdk.MigrationCallback
) {
    val applicationContext = context.applicationContext

    NidAppContext.init(applicationContext)

    val sdk = this

    sdk.serviceCode = serviceCode
    sdk.version = "8.9.0"

    NidCoreFeatureModule.init(
        object : LoginInfoService {
            override fun id(): String? {
                return NidLoginManager.getEffectiveId()
            }

            override fun idNo(): String? {
                return NidLoginManager.idNo
            }
        }
    )

    LoginDefine.SVC = serviceCode
    LoginDefine.LINK_URL_CKEY = linkUrlCkey
    LoginDefine.VERSION = version

    // 로그인에 사용하는 쿠키에 대해 초기화 작업을 수행합니다.
    NidCookieManager.getInstance().init()

    // 웹뷰패키지가 설치되어있지 않으면 sdk의 모든 기능을 비활성화 처리합니다 .
    // 웹뷰패키지가 설치되어있지 않으면 쿠키를 전달할 수 없고 이로 인해 네아로 sdk 기능을 사용할 수 없습니다
    if (NidCookieManager.getInstance().isWebkit() && !NidWebkitUtil.hasWebViewPackage(applicationContext)) {
        NaverLoginSdk.isNotInitialized = true
        return
    }
    LoginGlobalStatus.initialize(applicationContext)
    NidAccountManager.init()
    LoginDefine.MANAGING_NNB = managingNnb

    if (managingNnb) {
        if (!NidCookieManager.getInstance().isExistNNBCookie()) {
            NidCookieManager.getInstance().setNNBCookie(applicationContext, serviceCode)
        }
    }
    // 시스템 기본 쿠키매니저를 초기화합니다
    CustomCookieManager.setDefaultCookieManager()

    // 로그인 설정 마이그레이션은 별도 스레드에서 수행하고 완료 시 callback을 호출합니다
    Thread {
        NidLoginPreferenceManager.checkNeedMigration(callback)
    }.start()

    NidLog.init()
    NidLog.setPrefix("NID_LOG")
}

internal fun NaverLoginSdk.registerStateCallback(context: Context, callback: NidStateCallback) {
    // This throws once setup has been marked not initialized, as on the missing-WebView path.
    if (NaverLoginSdk.isNotInitialized) {
        throw NidLoginException("Login Sdk is not initialized.")
    }
    // Each call registers a newly created receiver.
    createBroadcastReceiver().register(context, callback)
}

fun NaverLoginSdk.unregisterStateCallback(context: Context) {
    createBroadcastReceiver().unregister(context)
}
