/*
 * Supplies the logged-in account's nickname, description and avatar to ProfileDataResponse
 * callbacks, with a per-account cache of circular-cropped avatars. fetchProfile answers from the
 * cache when it can. Otherwise it queues the listener under lock, and only a caller arriving while
 * no request is in flight starts one; later callers wait for the same outcome. On success, the
 * nickname and description go to app shared preferences, and the avatar is loaded with Glide (with
 * the auth cookie) or replaced by a default drawable. The notifyAll methods then answer every
 * queued listener and clear the in-flight flag.
 */
package com.naver.whale.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.naver.whale.user.LoginInterface
import com.naver.whale.user.LoginManager
import com.naver.whale.util.BitmapUtils

import gen.base_module.R

import org.chromium.base.ContextUtils
import org.chromium.base.Log

class ProfileDataProvider {
    companion object {
        const val TAG: String = "ProfileProvider"
        const val NICKNAME_KEY: String = "whale.account.nickname"
        const val DESCRIPTION_KEY: String = "whale.account.description"

        @JvmStatic
        fun getProfileDefaultBitmap(viewWidth: Int, viewHeight: Int) = BitmapUtils.drawableResToBitmapSized(
                ContextUtils.getApplicationContext(),
                R.drawable.toolbar_ic_profile_normal,
                viewWidth,
                viewHeight
        )

        @JvmStatic
        var accountNickName: String
            get() = ContextUtils.getAppSharedPreferences().getString(NICKNAME_KEY, "") ?: ""
            set(value) {
                ContextUtils.getAppSharedPreferences().edit()
                        .putString(NICKNAME_KEY, value)
                        .apply()
            }

        @JvmStatic
        var accountDescription: String?
            get() = ContextUtils.getAppSharedPreferences()
                .getString(DESCRIPTION_KEY, null)
            set(value) {
                ContextUtils.getAppSharedPreferences().edit()
                    .putString(DESCRIPTION_KEY, value)
                    .apply()
            }
    }

    /**
     * Keyed by account name and holds the nickname with the circular avatar; an entry's presence
     * is what tryCache counts as a hit.
     */
    private val bitmapCache = hashMapOf<String, Pair<String, Bitmap>>()
    /**
     * Listeners waiting on the current request. isFlushing stays true from the first enqueue until
     * a notifyAll method flushes them.
     */
    private val pendingResponses = arrayListOf<ProfileDataResponse>()
    private val lock = Any()
    private var isFlushing = false

    /**
     * Pending listeners are left as they are. The description becomes "" rather than null, so
     * accountDescription then reads "".
     */
    fun clearCache() {
        bitmapCache.clear()
        accountNickName = ""
        accountDescription = ""
    }

    fun fetchProfile(context: Context, responseListener: ProfileDataResponse) {
        val lm = LoginManager.getInstance()
        // Failures from the login checks are reported at once and never queued.
        if (!lm.isLoggedIn()) {
            responseListener.onFailed()
            return
        }
        val accountName = lm.getUserId()
        if (accountName.isNullOrEmpty()) {
            responseListener.onFailed()
            return
        }
        // A cache hit answers synchronously and skips the queue and the network.
        if (tryCache(accountName, responseListener)) {
            return
        }

        synchronized (lock) {
            pendingResponses.add(responseListener)
            // Returns from fetchProfile itself, so a caller during an in-flight request is only
            // enqueued.
            if (isFlushing) return@fetchProfile
            isFlushing = true
        }

        requestProfile(context, accountName)
    }

    private fun requestProfile(context: Context, accountName: String) {
        LoginManager.getInstance().fetchProfile(object : LoginInterface.ProfileResultListener {
            override fun onSuccess(
                serverEmail: String, name: String, description: String?, imageUrl: String?
            ) {
                log("getProfile() onProfileResult called")
                // Stored before the image loads, so a later cache hit reads the description from
                // preferences.
                accountNickName = name
                accountDescription = description

                // A null or empty URL skips the network and uses the default image.
                if (imageUrl.isNullOrEmpty()) {
                    deliverDefaultImage(accountName, name, description)
                    return
                }
                loadAvatar(context, accountName, name, description, imageUrl)
            }

            override fun onFailed() {
                log("getProfile() onFailed")
                notifyAllFailed()
            }
        })
    }

    private fun tryCache(accountName: String, responseListener: ProfileDataResponse): Boolean {
        // A hit needs only a cached nickname; the description comes from preferences, not the
        // cache.
        val cachedName = getCachedName(accountName) ?: return false
        log("Hit cache!!")
        responseListener.onProfileLoaded(
            accountName,
            cachedName,
            accountDescription,
            getBitmapOrDefault(accountName)
        )
        return true
    }

    private fun deliverDefaultImage(accountName: String, name: String, description: String?) {
        getProfileSize().let {
            // Goes through cacheBitmap, which stores nothing when logged out; getBitmapOrDefault
            // then returns an uncropped default.
            cacheBitmap(accountName, name, getProfileDefaultBitmap(it, it))
        }
        log("callback with DEFAULT image")
        notifyAllSucceeded(accountName, name, description)
    }

    private fun loadAvatar(
        context: Context, accountName: String, nickname: String, description: String?,
        imageUrl: String
    ) {
        try {
            val headerBuilder = LazyHeaders.Builder()
            LoginManager.getInstance().apply {
                // The Cookie header is added only while logged in and only when the cookie is
                // non-empty.
                if (isLoggedIn() && !authCookie.isNullOrEmpty()) {
                    headerBuilder.addHeader("Cookie", authCookie!!)
                }
            }

            // The application context ties the load to the app rather than to a screen's
            // lifecycle.
            Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(GlideUrl(imageUrl, headerBuilder.build()))
                    .into(object : CustomTarget <Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            log("Glide onLoadFailed")
                            notifyAllFailed()
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            log("Glide onResourceReady: $imageUrl")
                            cacheBitmap(accountName, nickname, resource)
                            notifyAllSucceeded(accountName, nickname, description)
                        }
                    })
        } catch (e: IllegalArgumentException) {
            log("Glide IllegalArgumentException: ${e.message}")
            notifyAllFailed()
        }
    }

    private fun notifyAllSucceeded(accountName: String, nickname: String, description: String?) {
        // Listeners run while the lock is held, so a concurrent enqueue waits until the flush
        // ends. Each listener gets the cached bitmap or a fresh default.
        synchronized (lock) {
            log("flush success callbacks COUNT: ${pendingResponses.size}")
            pendingResponses.forEach { response ->
                response.onProfileLoaded(
                    accountName,
                    nickname,
                    description,
                    getBitmapOrDefault(accountName)
                    )
            }
            pendingResponses.clear()
            // Resetting the flag lets the next uncached fetch start a new request.
            isFlushing = false
        }
    }

    private fun notifyAllFailed() {
        synchronized (lock) {
            log("flush error callbacks COUNT: ${pendingResponses.size}")
            pendingResponses.forEach { response ->
                response.onFailed()
            }
            pendingResponses.clear()
            isFlushing = false
        }
    }

    fun getCachedName(accountName: String): String? {
        return bitmapCache[accountName]?.first
    }

    fun getBitmapOrDefault(accountName: String): Bitmap {
        val pair = bitmapCache[accountName]
        val size = getProfileSize()
        // The fallback is rendered anew on every call at the profile dimension in pixels.
        return pair?.second ?: getProfileDefaultBitmap(size, size)
    }

    private fun getProfileSize(): Int {
        return ContextUtils.getApplicationResources().getDimensionPixelSize(
            R.dimen.whale_sign_preference_profile_size
        )
    }

    fun removeFromCache(accountName: String) {
        bitmapCache.remove(accountName)
    }

    private fun log(msg: String) {
        Log.t("ProfileProvider", "[ProfileDataProvider] $msg")
    }

    fun cacheBitmap(accountName: String, nickName: String, bitmap: Bitmap?) {
        // Nothing is cached when logged out or when the bitmap is null, so tryCache keeps missing
        // for that account.
        if (!LoginManager.getInstance().isLoggedIn() || bitmap == null) return

        val rawImage = bitmap
        val dimen = ContextUtils.getApplicationContext().resources
            .getDimensionPixelSize(R.dimen.whale_sign_preference_profile_size)
        // extractThumbnail scales and centre-crops to a square; with a 400x300 source and a
        // dimension of 100, the result is 100x100 taken from the middle.
        var cropImage = ThumbnailUtils.extractThumbnail(rawImage, dimen, dimen)

        val circleBitmap = makeCircular(cropImage)

        bitmapCache[accountName] = Pair(nickName, circleBitmap)
    }

    private fun makeCircular(bitmap: Bitmap): Bitmap {
        // Draws a white circle and then paints the source with SRC_IN, which keeps source pixels
        // only where the circle is, leaving the corners transparent.
        var output: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        var canvas: Canvas = Canvas(output)

        var color = Color.WHITE

        var paint: Paint = Paint()
        paint.isAntiAlias = true
        paint.color = color

        var rect: Rect = Rect(0, 0, bitmap.width, bitmap.height)

        canvas.drawARGB(0, 0, 0, 0)
        // The radius is half the width, so a square input gets an inscribed circle.
        canvas.drawCircle(bitmap.width * 0.5f, bitmap.height * 0.5f, bitmap.width * 0.5f, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }
}
