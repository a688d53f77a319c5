/*
 * Registers this device's Firebase Cloud Messaging token with a server for the logged-in account,
 * and unregisters it, using WhalePreferenceManager to remember the last token and account id that
 * were sent successfully. registerFcmToken makes sure a FirebaseApp exists, fetches the token
 * asynchronously and sends it only when the token or account id differs from the stored pair.
 * unregisterFcmToken clears the stored pair first and then sends the old token. Both requests run
 * on the io scheduler and report on the main thread, sharing one CompositeDisposable and a pending
 * counter.
 */
package com.naver.whale.user

import android.text.TextUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.naver.whale.api.RequestorPushNotification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.preferences.WhalePreferenceManager

/**
 * The private constructor leaves the lazily created companion instance as the only way to obtain a
 * manager.
 */
class PushNotificationManager private constructor() {
    /**
     * Tracks in-flight register and unregister requests. It is cleared once every outstanding request has finished.
     */
    private val disposables = CompositeDisposable()
    /**
     * Counts requests that have started but not yet reached a success or error callback; it is
     * incremented before each subscription and decremented in both callbacks.
     */
    private val pendingRequests = AtomicInteger()

    companion object {
        const val LOG_TAG = "PUSH_LOG"
        // Kotlin's default lazy mode is synchronized, so the manager is created once, on first
        // access, even when several threads ask at the same time.
        @JvmStatic
        val instance: PushNotificationManager by lazy {
            PushNotificationManager()
        }
    }

    /**
     * Only the callback that brings the count to zero clears the container, so a request that
     * finishes early does not dispose another one still in flight.
     */
    private fun clearDisposables(isSuccess: Boolean) {
        if (pendingRequests.decrementAndGet() == 0) {
            disposables.clear()
        }
    }

    fun registerFcmToken() {
        // If no FirebaseApp exists, one manual initialization is tried; if it throws or the app
        // list is still empty, the call ends without fetching a token.
        if (FirebaseApp.getApps(ContextUtils.getApplicationContext()).isEmpty()) {
            LoginManager.log("registerFcmToken -> FirebaseApp is not initialized, trying manual init")
            try {
                FirebaseApp.initializeApp(ContextUtils.getApplicationContext())
            } catch (e: Exception) {
                LoginManager.log(
                    "registerFcmToken -> FirebaseApp manual init failed: %s",
                    e.message
                )
                return
            }
            if (FirebaseApp.getApps(ContextUtils.getApplicationContext()).isEmpty()) {
                LoginManager.log(
                    "registerFcmToken -> FirebaseApp is not initialized even after manual init, skip"
                )
                return
            }
        }
        // The token arrives asynchronously, so every later step runs inside this listener, and
        // each failed check logs and returns without contacting the server.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { token ->
            if (!token.isSuccessful) {
                LoginManager.log("registerFcmToken -> get FCM token : FAIL (cannot get token)")
                return@addOnCompleteListener
            }
            val newToken = token.result
            if (TextUtils.isEmpty(newToken)) {
                LoginManager.log("registerFcmToken -> get FCM token : FAIL (token is empty)")
                return@addOnCompleteListener
            }
            // Without a gaia id there is no account to tie the token to, so nothing is registered.
            val accountId = LoginManager.getInstance().gaiaId
            if (accountId == null) {
                LoginManager.log("registerFcmToken -> getAccountId is null")
                return@addOnCompleteListener
            }
            val registeredToken = WhalePreferenceManager.getInstance().getRegisteredPushToken()
            val registeredId = WhalePreferenceManager.getInstance().getRegisteredPushId()
            // 동일한 데이터는 중복 등록하지 않는다.
            if (TextUtils.equals(newToken, registeredToken)
                    && TextUtils.equals(accountId.toString(), registeredId)) {
                LoginManager.log("registerFcmToken -> skip(already registered)")
                return@addOnCompleteListener
            }
            // 서버에 등록 시작
            val requestor = RequestorPushNotification()
            // Incremented before subscribing, so the count already includes this request when one
            // of its callbacks decrements it.
            pendingRequests.incrementAndGet()
            disposables.add(
                    requestor.registerPushToken(newToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        // 등록 성공시 -> 토큰, id를 preference에 저장한다.
                                        WhalePreferenceManager.getInstance()
                                                .setRegisteredPushToken(newToken)
                                        WhalePreferenceManager.getInstance().setRegisteredPushId(accountId.toString())
                                        LoginManager.log("registerFcmToken -> register token to server : SUCCESS")
                                        clearDisposables(true)
                                    }
                            ) {
                                LoginManager.log("registerFcmToken -> register token to server : FAIL\n%s", it.message)
                                clearDisposables(false)
                            }
            )
        }
    }

    fun unregisterFcmToken() {
        val token = WhalePreferenceManager.getInstance().getRegisteredPushToken()
        // The stored token and id are cleared before the server call, so they stay cleared even if
        // unregistering fails.
        WhalePreferenceManager.getInstance().setRegisteredPushToken(null)
        WhalePreferenceManager.getInstance().setRegisteredPushId(null)
        // 이전에 성공적으로 등록한 바 없으면 스킵한다.
        if (token == null) {
            LoginManager.log("unregisterFcmToken -> skip(not registered)")
            return
        }
        val requestor = RequestorPushNotification()
        // Uses the same counter as registration, so a finishing unregister cannot clear a
        // registration that is still in flight, and the reverse.
        pendingRequests.incrementAndGet()
        disposables.add(
                requestor.unregisterPushToken(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    LoginManager.log("unregisterFcmToken -> unregister token to server : SUCCESS")
                                    clearDisposables(true)
                                }
                        ) {
                            LoginManager.log("unregisterFcmToken -> unregister token to server : FAIL\n%s", it.message)
                            clearDisposables(false)
                        }
        )
    }
}
